/*
 * Lets the user type a VIN and start an SSP package query. The back button closes the screen, and
 * the query button hides the keyboard, checks the VIN's length and passes it to SSPQueryPresenter.
 * toast is the SSPQueryView callback that shows a given message.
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
import com.velranor.app.ui.sspbaoyang.presenter.SSPQueryPresenter;
import com.velranor.app.ui.sspbaoyang.view.SSPQueryView;
import com.velranor.app.utils.Tools;

public class SSPQueryActivity extends BaseActivity implements SSPQueryView {



    @BindView(R.id.ibt_back)
    View btnBack;
    @BindView(R.id.back_title)
    TextView title;
    @BindView(R.id.ssp_vin_num)
    EditText sspVinNum;

    private SSPQueryPresenter queryPresenter;

    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sspquery);

        // Binding must come before initView, which uses the bound title and back button.
        ButterKnife.bind(this);

        initView();

        queryPresenter = new SSPQueryPresenter(this,this);
    }

    private void initView(){
        title.setText("SSP 保养套餐");
        btnBack.setVisibility(View.VISIBLE);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick(R.id.ibt_back)
    void onClick(){

        finish();
    }

    @OnClick(R.id.ssp_query)
    void query(){
        queryVIN();
    }

    private void queryVIN(){
        // The keyboard is hidden before validation, so it closes even when the VIN is rejected.
        inputMethodManager.hideSoftInputFromWindow(sspVinNum.getWindowToken(),0);
        String vinNUm = sspVinNum.getText().toString();
        // Input shorter than 17 characters, such as a 16-character entry, is refused with a toast;
        // longer input is not cut and goes to the presenter as typed.
        if(vinNUm.length() < 17) {
            Tools.showToast(this, "请输入完整的VIN码");
            return;
        }

        queryPresenter.vinQuery(this,vinNUm);
    }

    @Override
    public void toast(String str) {
        Tools.showToast(this,str);
    }
}
