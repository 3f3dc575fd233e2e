/*
 * Lets the user look up a spare part by label code, either typed into a field that must hold 10
 * characters or read from a barcode scan, and shows the server's answer in a full-screen popup.
 * Both inputs end in handleData, which cuts the code at its first comma, sends a GET request and,
 * in the callback, parses the "model" field into a PartBean. showPopup then inflates a success or
 * failure layout and stores that layout's close button in iv_close, which is wired to dismiss the
 * popup just created.
 */
package com.velranor.app.ui.quickmark;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

/**
 * ================================================
 * Description: 快速标记
 * ================================================
 */

public class QuickMarkActivity extends BaseActivity {

    private static final String TAG = "QuickMarkActivity";

    private TextView tv_title;
    private RelativeLayout rl_back;
    private EditText et_code;
    private Button btn_verify;
    private ImageView iv_scan;

    private ImageView iv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window rather than resizing it when the keyboard opens, so the focused code
        // field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_quick_mark);
        initView();
        initListener();
    }

    private void initListener() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integrator launches the scanner; its result comes back through
                // onActivityResult.
                IntentIntegrator intentIntegrator = new IntentIntegrator(QuickMarkActivity.this);
                //设置是否允许横竖屏识别
                intentIntegrator.setOrientationLocked(false);
                intentIntegrator.initiateScan();
            }
        });

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = et_code.getText().toString();
                // Only typed codes are length-checked; scanned codes go to handleData unchecked.
                // For example, "ABCDEFGHIJ" passes, while a 9-character entry only shows a toast.
                if (code.length() != 10) {
                    Tools.showToast(mContext, "正确标签码为10位");
                    return;
                }
                handleData(code);

            }
        });
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("远航客户");
        rl_back = (RelativeLayout) findViewById(R.id.btn_back);

        iv_scan = (ImageView) findViewById(R.id.iv_scan);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_verify = (Button) findViewById(R.id.btn_verify);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not from the scanner, and those go
        // to the superclass. A cancelled scan yields a result with null contents, which is
        // ignored.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            //处理扫描结果（在界面上显示）
            if (null != scanResult.getContents()) {
                if (!TextUtils.isEmpty(scanResult.getContents())) {
                    handleData(scanResult.getContents());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
    备件扫码流程
	*/
    private void handleData(String contents) {
        // Everything from the first comma on is dropped, e.g. "A123456789,X" is sent as
        // "A123456789"; input without a comma is sent whole.
        String content = contents;
        if (!TextUtils.isEmpty(contents) && contents.contains(",")) {
            content = contents.substring(0, contents.indexOf(","));
        }

        String url = Constants.HTTP_URL + "ScanPartInfoAppAction/getPartInfoByScan.json";
        Http http = new Http();
        // Called statically on the class, not on the new instance, before this request's
        // parameters are added.
        Http.ClearParams();
        http.addParams("lableCode", content);
        http.addParams("clientType", "android");
        http.sendGET(url, new Http.MyCallBack() {
            @Override
            public void callback(String response) {
                Log.i(TAG, "onResponse: response--->" + response);
                if (Tools.isSuccess(response)) {
                    String model = Tools.getJsonStr(response, "model");
                    PartBean partBean = new Gson().fromJson(model, PartBean.class);
                    showPopup(partBean);
                } else if (!"998".equals(Tools.getJsonStr(response, "errCode"))) {
                    showPopup(null);
                }
            }
        }, mContext, true);
    }

    //显示备件扫码弹出框
    private void showPopup(PartBean bean) {
        // The bean picks the layout: a non-null bean fills the success view's text fields, and
        // null shows the failure view.
        View contentView;
        if (bean != null) {
            //成功内容
            contentView = getLayoutInflater().inflate(R.layout.popup_scan_succ, null);
            iv_close = contentView.findViewById(R.id.iv_close);
            TextView tv_index = contentView.findViewById(R.id.tv_index);
            TextView tv_number = contentView.findViewById(R.id.tv_number);
            TextView tv_name = contentView.findViewById(R.id.tv_name);
            TextView tv_count = contentView.findViewById(R.id.tv_count);
            TextView tv_price = contentView.findViewById(R.id.tv_price);
            TextView tv_scan_times = contentView.findViewById(R.id.tv_scan_times);
            tv_index.setText(bean.getLABLE_CODE());
            tv_number.setText(bean.getPART_CODE());
            tv_name.setText(bean.getPART_NAME());
            // The ints are concatenated with "" because setText(int) would treat them as string
            // resource ids.
            tv_scan_times.setText(bean.getSCAN_NUMS() + "");
            tv_count.setText(bean.getPART_AMOUNT() + "");
            tv_price.setText(bean.getPART_PRICE());

        } else {
            //失败内容
            contentView = getLayoutInflater().inflate(R.layout.popup_scan_failed, null);
            iv_close = contentView.findViewById(R.id.iv_close);
        }

        // The trailing true makes the popup focusable, so it receives touches and the back key
        // while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置外部可触摸,点击外部，popupWindow也会消失
        popupWindow.setOutsideTouchable(true);
        //设置背景图片，点击外部的时候才会消失;或者设置透明，点击外部也不会消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Centred over the activity's ll_root view with no offset.
        popupWindow.showAtLocation(findViewById(R.id.ll_root), Gravity.CENTER, 0, 0);

        // iv_close is reassigned on every call, so this listener dismisses only the popup created
        // in this call.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
