/*
 * Collects free-text feedback and posts it with the stored userId, the app version and OS type
 * "1", then shows a thank-you dialog that leads on to OpinionListActivity. The list button
 * requests the first page of the user's feedback. It passes the raw response JSON to
 * OpinionListActivity as "result", or shows a notice when there is none. Both requests clear the
 * Http parameters before adding their own.
 */
package com.velranor.app.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;

public class OpinionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.goOpinionList)
    RelativeLayout goOpinionList;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.btn_ok)
    Button btnok;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    /*
     * popupView
     */
    private PopupWindow popupWindow;
    /**
     * 绑定本页面布局的View
     */
    private View parentView;
    private Http http = Http.getInstance();

    // 当次请求状态
    private boolean isVersionOk = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentView = getLayoutInflater().inflate(R.layout.activity_opinion, null);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
        mContext = this;
    }

    // 按钮监听事件
    @OnClick({R.id.btn_back, R.id.btn_ok, R.id.goOpinionList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // 返回
                finish();
                break;
            case R.id.btn_ok:
                // 保存意见反馈
                saveFeedback();
                break;
            case R.id.goOpinionList:
                // 去我的反馈列表
                getOpinionListData();
                break;
            default:
                break;
        }
    }

    // 获取意见反馈列表
    private void getOpinionListData() {
        Http.ClearParams();
        String url = Constants.HTTP_URL + "userfeedback/UserfeedbackManager/feedbackInfo.json";

        // Asks for page 0 with 10 entries. The list screen receives this response as it is rather
        // than requesting it again.
        http.addParams("pageSize", "10");
        http.addParams("pageNo", "0");
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // 成功回调
                    // 判断有无数据
                    if (Tools.isThereData(result, "total")) {
                        // 取得所需要的数据
                        Intent intent = new Intent(OpinionActivity.this.mContext, OpinionListActivity.class);
                        // The whole response string goes into the extra, not just its rows.
                        intent.putExtra("result", result);
                        OpinionActivity.this.startActivity(intent);
                    } else {
                        // 无反馈数据
                        showFailDialog();
                    }
                } else {
                    // 失败回调
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    // 提交意见反馈
    private void saveFeedback() {
        String content = "" + editText.getText();
        // Only a completely empty box is rejected; text made only of spaces is still sent.
        if ("".equals(content)) {
            Tools.showToast(mContext, "内容不能为空");
        } else {
            String appVersion = Tools.getVersion(mContext);
            LogUtils.e(appVersion);
            // ClearParams runs first, so the four parameters added below are the only ones this
            // request carries.
            Http.ClearParams();
            String url = Constants.HTTP_URL + "userfeedback/UserfeedbackManager/saveFeedback.json";

            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            http.addParams("content", content);
            http.addParams("appVersion", appVersion);
            // appOsType is the same fixed "1" on every submission.
            http.addParams("appOsType", "1");
            http.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        // The guard lets the success dialog appear at most once for this activity
                        // instance.
                        if (isVersionOk) {
                            showSuccessDialog();
                            isVersionOk = false;
                        }
                    } else {
                        // 失败回调
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);
        }
    }

    private void showSuccessDialog() {
        new MaterialDialog(mContext)
                .setMessage("您的反馈已提交成功,请保持通信流畅,稍后我们可能回复您,感谢您的支持!")
                .setTitle("感谢反馈")
                .setPositiveButton("知道了", new View.OnClickListener() {
                    public void onClick(View view) {
                        // Finishes this screen and opens the list without a "result" extra, unlike
                        // getOpinionListData, which passes the fetched response.
                        OpinionActivity.this.finish();
                        Intent intent = new Intent(OpinionActivity.this.mContext, OpinionListActivity.class);
                        OpinionActivity.this.startActivity(intent);
                    }
                }).show();
    }

    private void showFailDialog() {
        // Kept final so the button listener can dismiss this same dialog. The success dialog's
        // button finishes the activity instead.
        final MaterialDialog materialDialog = new MaterialDialog(mContext);
        materialDialog.setMessage("暂无意见反馈内容").setTitle("提示")
                .setPositiveButton("知道了", new View.OnClickListener() {
                    public void onClick(View view) {
                        materialDialog.dismiss();
                    }
                }).show();
    }
}
