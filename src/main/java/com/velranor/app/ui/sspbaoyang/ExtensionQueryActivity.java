/*
 * Lets the user type a VIN and query extended-warranty plans for another car. The query button
 * hides the keyboard, rejects input shorter than 17 characters with a toast, and passes the text
 * to EwQueryPresenter. The presenter reports messages back through toast. It is created in
 * onCreate right after initView, before any click can reach queryVIN.
 */
package com.velranor.app.ui.sspbaoyang;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.sspbaoyang.presenter.EwQueryPresenter;
import com.velranor.app.ui.sspbaoyang.view.SSPQueryView;
import com.velranor.app.utils.Tools;

public class ExtensionQueryActivity extends BaseActivity implements SSPQueryView {


    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    View btnBack;
    @BindView(R.id.ssp_vin_num)
    EditText sspVinNum;
    private EwQueryPresenter queryPresenter;
    private InputMethodManager inputMethodManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sspquery);
        ButterKnife.bind(this);
        initView();
        queryPresenter = new EwQueryPresenter(this,this);
    }

    private void initView() {
        title.setText("延保套餐");
        btnBack.setVisibility(View.VISIBLE);
        // The keyboard service is fetched once here and reused on every query.
        inputMethodManager =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick(R.id.btn_back)
    void onClick() {
        finish();
    }

    @OnClick(R.id.ssp_query)
    void query(){
        queryVIN();
    }

    private void queryVIN() {
        // The keyboard is hidden before validation, so it also closes when the input is rejected.
        inputMethodManager.hideSoftInputFromWindow(this.sspVinNum.getWindowToken(), 0);
        //query
        String vinNUm = sspVinNum.getText().toString();
        // Only the length is checked. "ABC" is rejected, while 17 or more characters of any kind
        // are passed on untrimmed.
        if(vinNUm.length()<17){
            Tools.showToast(this,"请输入完整的VIN码");
            return;
        }
        queryPresenter.vinQuery(this,vinNUm);
    }

    @Override
    public void toast(String message) {
        Tools.showToast(this,message);
    }

}
