/*
 * Edits one profile value: the address when the intent's type is "zhuzhi", otherwise the name,
 * prefilled from the oldContent extra. On confirm, a non-blank trimmed value goes to
 * MySetPresenter together with userId, type and the endpoint URL. The presenter reports back
 * through getdosettingResult. A result of "1" returns the new value to the caller as the "data"
 * extra with RESULT_OK and closes the screen.
 */
package com.velranor.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.https.Http;
import com.velranor.app.ui.my.presenter.MySetPresenter;
import com.velranor.app.ui.my.view.IMySetView;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改个人资料（姓名或地址）
 */
public class MySetActivity extends BaseActivity implements View.OnClickListener, IMySetView {

    @BindView(R.id.edt_setname)
    EditText edtSetname;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_my_set)
    TextView tvMySet;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Http http = Http.getInstance();
    private Context mContext;
    private Intent intent;
    private String type;
    private String oldContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set);
        ButterKnife.bind(this);
        mContext = this;
        mySetPresenter = new MySetPresenter(this, this);
        inits();
    }

    private void inits() {
        intent = getIntent();
        type = intent.getStringExtra("type");
        oldContent = intent.getStringExtra("oldContent");
        // Only the exact string "zhuzhi" selects the address layout; any other or missing type
        // falls into the name layout.
        if ("zhuzhi".equals(type)) {
            tvTitle.setText("地址");
            tvMySet.setText("地址");
            tvHint.setVisibility(View.GONE);
            edtSetname.setHint("请输入通讯地址");
        } else {
            edtSetname.setVisibility(View.VISIBLE);
            layoutName.setVisibility(View.VISIBLE);
            tvTitle.setText("个人资料");
            // Only the name layout sets this filter, capping input at ten characters.
            edtSetname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }
        edtSetname.setText(oldContent);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_ok:
                if (check()) {
                    dosetting();
                }
                break;

            default:
                break;
        }
    }

    private MySetPresenter mySetPresenter;
    /**
     * Kept as a field because getdosettingResult reads the submitted content from it; dosetting
     * sets it before calling the presenter.
     */
    private Map<String, String> map;

    private void dosetting() {
        String url = Constants.HTTP_URL + "setCarOwnerInfo/SetCarOwnerInfo/updateCarOwnerInfo.json";
        map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Trimmed so leading and trailing spaces are not saved; check applies the same trim, so
        // blank input never reaches this point.
        String content = (edtSetname.getText() + "").trim();
        map.put("content", content);
        // The endpoint URL is passed inside the map along with the form values.
        map.put("url", url);
        map.put("type", type);
        mySetPresenter.getdosettingResult(map);
    }

    private boolean check() {
        boolean isOk = true;
        // Input of only spaces counts as empty and shows a toast instead of sending.
        if (edtSetname.getText().toString().trim().length() == 0) {
            Tools.showToast(this, "信息不能为空");
            isOk = false;
        }
        return isOk;
    }


    @Override
    public void getdosettingResult(String result) {
        // Any result other than "1" leaves the screen open, and this method shows no message for
        // it.
        if ("1".equals(result)) {
            Tools.showToast(mContext, "修改成功");
            Intent intent = new Intent();
            // Returns the trimmed value that was sent, not the field's current text.
            intent.putExtra("data", map.get("content"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
