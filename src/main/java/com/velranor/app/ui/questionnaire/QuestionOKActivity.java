/*
 * Runs after a questionnaire is submitted. On create it reads the launch extras, asks the server
 * for coupons tied to the finished business, and shows a dialog with the total coupon count. It
 * then maps the questionnaire type to a share module id, key and value. Those three fields feed
 * the direct Moments share button and the share bean given to the menu popup, so getkey must run
 * before the bean is built. On each resume a shared-preferences flag set after a finished share is
 * cleared and closes the screen. The Umeng share API is released in onDestroy and receives
 * activity results.
 */
package com.velranor.app.ui.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.UmengSharePopUtil;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.socialize.UMShareAPI;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 调查问卷-答完问卷提交成功的子界面
 */

public class QuestionOKActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pengyouquanfenxiang)
    LinearLayout fenxiang;
    private PopupWindow popupWindow;
    private View view;
    private MaterialDialog mMaterialDialog;
    private Http http;
    @BindView(R.id.btn_menu)
    RelativeLayout btnmenu;
    @BindView(R.id.img_back)
    ImageView imageView;
    private  Context mContext;
    /**
     * Sent as the triggerCode parameter of the coupon request; it is never changed.
     */
    private String triggerCode = "1";
    private String dealerCode;
    private String bizCode;
    private String QNE_TYPE;
    private String WXvalue;
    /**
     * Starts from the "couponsCount" extra (0 if absent), and the server's coupon count is added
     * to it, so the dialog shows both together.
     */
    private int couponsCount = 0;
@BindView(R.id.ll_fenxiang)
LinearLayout ll_fenxiang;
    /**
     * Mirrors the "SP_SHARE_ISOK" preference, read on every resume.
     */
    private boolean isFenXiangOk= false;
    private String ssiId="";
    private String key="";
    private String value="";
    private Intent  intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    view = getLayoutInflater().inflate(R.layout.activity_question_ok, null);
    setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        tvTitle.setText("问卷调查");
        http = Http.getInstance();
    btnmenu.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.galnovex_fengxiang);
        intent = getIntent();
        dealerCode = intent.getStringExtra("dealerCode");
        QNE_TYPE = intent.getStringExtra("QNE_TYPE");
        bizCode = intent.getStringExtra("bizCode");
        WXvalue = intent.getStringExtra("WXvalue");
        couponsCount = intent.getIntExtra("couponsCount",0);
        // The coupon request runs asynchronously, so the dialog can appear after the share fields
        // below are set.
        getCoupons();
        // Must come before the builder, which copies ssiId, key and value as they stand at this
        // point.
        getkey();
        umengshareBean = new UmengshareBean.Builder()
                .url("null")
                .title("")
                .imgurl("")
                .modle_type(ssiId)
                .key(key)
                .value(value)
                .dealerCode(dealerCode)
                .msg("")
                .build();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read from shared preferences, so it survives while the share flow has this
        // screen in the background.
        isFenXiangOk = SharedPreferencesUtils.getValueBoolean(mContext,"SP_SHARE_ISOK");
        if(isFenXiangOk){
            ll_fenxiang.setVisibility(View.GONE);
            // Resets the flag before finishing, so a later screen that reads it does not close at
            // once.
            SharedPreferencesUtils.saveValue(mContext,"SP_SHARE_ISOK",false);
            finish();
        }
    }
    @Override
    @OnClick({R.id.btn_back,R.id.pengyouquanfenxiang,R.id.btn_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
            break;

            case R.id.pengyouquanfenxiang:
                // Uses share mode 1, the same mode the popup's Moments button uses, with the
                // ssiId, key and value prepared by getkey.
                WXUtils.getWXContent(this,mContext,ssiId,1,key,value,"null","问卷调查","",dealerCode,"");

                LogUtils.e(ssiId+"======="+key+"======="+value);
                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
            break;
            case R.id.btn_menu:
                // Anchors the share popup on the root view inflated in onCreate.
                UmengSharePopUtil.UmengSharePopView(mContext,view,umengshareBean);
            break;
        }
    }

    private void getCoupons() {
        receiveCoupons(bizCode, triggerCode, dealerCode);
    }

    private void getkey() {
        // QNE_TYPE must be non-null, since equals is called on it. Types "1" to "4" select module
        // ids 9, 3, 10 and 11, and any other value falls to "12". For example, "2" gives ssiId
        // "3", key "classSeq" and value = WXvalue. The value is always WXvalue; only the id and
        // key name change.
        if(QNE_TYPE.equals("1")){
            ssiId = "9";
            key="vin";
            value=WXvalue;
        }else if(QNE_TYPE.equals("2")){
            ssiId = "3";
            key="classSeq";
            value=WXvalue;
        }else if(QNE_TYPE.equals("3")){
            ssiId = "10";
            key="td_id";
            value=WXvalue;
        }else if(QNE_TYPE.equals("4")){
            ssiId = "11";
            key="orderNo";
            value=WXvalue;
        }else{
            ssiId = "12";
            key="narieName";
            value=WXvalue;
        }
        LogUtils.e(ssiId+"======="+key+"======="+value);
    }

    /**
     * The parameters shadow the fields of the same name, so the listeners share the values passed
     * in. Each button dismisses the popup first, then shares with mode 0 (WeChat) or 1 (Moments).
     */
    private void showPopupWindow_fenxiang(final String ssiId,final  String key,  final String value) {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_fenxiang, null);
        View weixin = contentView.findViewById(R.id.weixinfenxiang);
        View pengyouquan = contentView
                .findViewById(R.id.pengyouquanfenxiang);
         TextView tv_ok = (TextView) contentView
                .findViewById(R.id.tv_ok);
        // Hides the popup's OK text so only the two share targets are offered.
        tv_ok.setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                popupWindow.dismiss();
                WXUtils.getWXContent(mContext,ssiId,0,key,value,"",dealerCode);
                Toast.makeText(mContext, "分享到微信", Toast.LENGTH_SHORT).show();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                popupWindow.dismiss();
                WXUtils.getWXContent(mContext,ssiId,1,key,value,"",dealerCode);
                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
            }
        });

        // 创建弹出窗口
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // PopupWindow参数设置
        // 设置焦点
        popupWindow.setFocusable(true);
        //设置点击外部取消窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置背景透明， 如果点击屏幕其它区域，点击外部消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 在根布局底部显示
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }




    /**
     * 领取优惠券
     */
    private void receiveCoupons(String bizCode, String triggerCode, String dealerCode) {
        String url = Constants.HTTP_URL + "AppDiscountTicketAction/getTicket.json";
        // Http is taken from getInstance, so parameters are cleared before this request's four are
        // added.
        Http.ClearParams();
        http.addParams("dealerCode", dealerCode);
        http.addParams("bizCode", bizCode);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("triggerCode",  triggerCode);
        LogUtils.e("dealerCode===" + dealerCode);
        LogUtils.e("bizCode===" + bizCode);
        LogUtils.e("userId===" + SharedPreferencesUtils.getValue(mContext, "userId"));
        LogUtils.e("triggerCode===" + triggerCode);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                // On a network failure, the count passed in by the launcher is still shown when it
                // is above zero.
                if (couponsCount > 0) {
                    prompt(true);
                } else {
                    prompt(false);
                }
            }

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    try {
                        // The "serialNo" field holds a JSON array with one entry per issued
                        // coupon. For example, an extra of 2 plus 3 serial numbers gives a dialog
                        // saying 5 coupons.
                        JSONArray jsonArray = new JSONArray(Tools.getJsonStr(result, "serialNo"));
                        int count = jsonArray.length();
                        couponsCount += count;
                        if (couponsCount > 0) {
                            prompt(true);
                        } else {
                            prompt(false);
                        }
                    } catch (JSONException e) {
                        // A malformed array leaves couponsCount unchanged and shows a parse-error
                        // toast instead of the dialog.
                        e.printStackTrace();
                        Tools.showToast(mContext, "解析错误");
                    }
                } else {
                    // A non-success result shows the server's error and no coupon dialog.
                    Tools.showErrMsg(mContext, result);
                }

            }
        }, mContext, false);
    }

    private void prompt(boolean have) {
        // A new dialog is built on every call, and it is shown only when have is true.
        mMaterialDialog = new MaterialDialog(mContext);
        if (have) {
            String msg = " 您获得了" + couponsCount + "张优惠券，您可以到优惠券中查看详情";
            mMaterialDialog.setTitle("提示").setMessage(msg).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            }).show();
        }
    }
    private UmengshareBean umengshareBean;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share resources tied to this activity.
        UMShareAPI.get(QuestionOKActivity.this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to Umeng so share callbacks started from this screen complete.
        UMShareAPI.get(QuestionOKActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
