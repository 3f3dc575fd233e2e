/*
 * Runs the second verification step when adding a car: the "choose" extra decides whether the user
 * types an identity document number ("0") or an engine number ("1"). The submit button sends that
 * input, plus the vin and userId extras, to checkSecond.json. On success it starts a VIN sync on a
 * separate Http client. It then either asks getTicket.json for coupons, when the is_reg extra is
 * "reg", or goes straight to AddCarContextActivity. Both paths pass the checkSecond response on as
 * "result" and finish. On failure a full-screen popup shows the server message, and idonclick
 * blocks a second submit while a request is pending.
 */
package com.velranor.app.ui.add_cars;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

import org.json.JSONArray;
import org.json.JSONException;

public class OtherCheckActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    @BindView(R.id.tv_biaoti)
    TextView tvBiaoTi;

    @BindView(R.id.btn_tjcar_ok)
    Button btnTjcar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.edt_tjcar_other)
    EditText edtTjcarOther;

    private Intent intent;
    /**
     * True while no checkSecond request is outstanding. onClick sets it false before addCar, and
     * callback and fail set it true again.
     */
    private boolean idonclick=true;
    /**
     * Read from the intent before init. Only "0" and "1" change the title and hint, and only they
     * add identityNo and engineNo in addCar.
     */
    private String choose;
    private Context mContext;
    private Http http;
    private String vin;
    private String userId;
    /**
     * Root view kept as the anchor for the error popup.
     */
    private View parentView;
    private PopupWindow popcheckdialog;
    /**
     * A separate client keeps the sync request's params apart from http, which receiveCoupons
     * clears and reuses right after the sync starts.
     */
    private Http http_syncUserDataByVIN=new Http();

    /**
     * Two independent checks on choose. With any value other than "0" or "1", the layout's default
     * title and hint stay.
     */
    private void init(){
        if(choose.equals("0")){
            tvBiaoTi.setText("身份证件");
            edtTjcarOther.setHint("请输入购车时使用的身份证号码或组织机构代码");
        }
        if(choose.equals("1")){
            tvBiaoTi.setText("发动机号");
            edtTjcarOther.setHint("请输入发动机号后四位");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so its root can be kept in parentView for the popup.
        parentView = getLayoutInflater().inflate(R.layout.activity_other_check, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        tv_title.setText("验证");
        http= Http.getInstance();
        mContext=this;
        intent=getIntent();
        // choose must be read before init, which reads it.
        choose=intent.getStringExtra("choose");
        init();
        getData();
    }

    /**
     * Only copies the vin and userId extras for addCar; it makes no network call.
     */
    private void getData(){
        vin=intent.getStringExtra("vin");
        userId=intent.getStringExtra("userId");
    }

    @Override
    @OnClick({R.id.btn_back,R.id.btn_tjcar_ok})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.btn_tjcar_ok) {
            // check runs only when no request is pending, so taps while one is in flight are
            // ignored.
            if (idonclick && check()) {
                idonclick = false;
                addCar();
            }

        }

    }

    /*
     * 验证：身份证号\发动机号必填
     */

    private boolean check() {
        boolean isok = false;
        // Only emptiness is tested. Empty input shows a toast chosen by choose and returns false.
        // Any non-empty text, such as "1234", returns true.
        if (edtTjcarOther.getText().length() == 0) {
            if(choose.equals("0"))
                Tools.showToast(mContext, "身份证号不正确");
            else if(choose.equals("1"))
                Tools.showToast(mContext, "发动机号不正确");
        } else {
            isok = true;
        }
        return isok;
    }

    private void addCar() {
        String url = Constants.HTTP_URL + "AppCarOwnerAction/checkSecond.json";
        LogUtils.e("vin="+vin+"="+"userId="+userId+"engineNo"+(edtTjcarOther.getText()+"").trim());
        http.addParams("vin", vin);
        http.addParams("userId", userId);
        // phoneNumber and checkcode are always sent, and always empty.
        http.addParams("phoneNumber", "");
        http.addParams("checkcode", "");
        // choose picks which param carries the trimmed input and which is sent empty. For example,
        // choose "1" with " A1B2 " sends engineNo=A1B2 and an empty identityNo.
        if(choose.equals("0"))
        {
            http.addParams("identityNo",(edtTjcarOther.getText()+"").trim() );
            http.addParams("engineNo", "");
        }
        if(choose.equals("1"))
        {
            http.addParams("identityNo", "");
            http.addParams("engineNo",  (edtTjcarOther.getText()+"").trim());
        }

        http.send(url, new Http.MyCallBack() {
                    @Override
                    public void callback(final String result) {
                        // Success here means a result code of "1" from Tools.getResultCode, while
                        // receiveCoupons uses Tools.isSuccess.
                        if ("1".equals(Tools.getResultCode(result))) {
                            // The vin is read from the car object in the response, not from the
                            // intent.
                            String check_vin= Tools.getJsonStr(Tools.getJsonStr(result,"car"),"vin");
                            // The sync runs without being awaited, and its response is only
                            // logged, so navigation does not depend on it.
                            syncUserDataByVIN(check_vin);
                            // The is_reg extra must be present, or this line throws. A value of
                            // "reg" marks a first registration, which goes through the coupon
                            // request.
                            if (getIntent().getExtras().get("is_reg").toString().equals("reg")) {
                                LogUtils.e("首次添加成功。。。。。。。。。。。。");
                                // The flag is cleared under the key sp_Frist_addcar before the
                                // coupon request, so it stays cleared even if that request fails.
                                SharedPreferencesUtils.saveValue(mContext, "sp_Frist_addcar", false);
                                String dealerCode = Tools.getJsonStr(Tools.getJsonStr(result, "car"), "dealerCode");
                                // The checkSecond response is passed along as carResult so the next
                                // screen gets the car data, not the coupon response.
                                receiveCoupons(result, "1", "1", dealerCode);

                            } else {
                                // Outside first registration the checkSecond response goes to the
                                // next screen directly.
                                Intent it = new Intent(mContext, AddCarContextActivity.class);
                                it.putExtra("result", result);
                                it.putExtra("type", "addcar");
                                it.putExtra("is_reg", getIntent().getExtras().get("is_reg").toString());
                                startActivity(it);
                                finish();
                            }
                        } else {
                            // A refused check leaves the user here with the server's message, free
                            // to edit and submit again.
                            identityPop(Tools.getErrMsg(result));
                        }
                        // Runs after both the success and the refusal branch, so submit is enabled
                        // again either way.
                        idonclick = true;
                    }

                    @Override
                    public void fail(String errStr) {
                        super.fail(errStr);
                        // A network failure also re-enables submit after the parent handler runs.
                        idonclick = true;
                    }
                }
                ,mContext,true);
    }

    /**
     * @param errMsg 错误弹窗显示信息
     */
    private void identityPop(String errMsg) {
        // A new popup is built on each call, and popcheckdialog is reassigned so the cancel button
        // dismisses the one on screen.
        View viewpoo = LayoutInflater.from(mContext).inflate(R.layout.pop_check, null);
        Button btn_cancel = (Button) viewpoo.findViewById(R.id.btn_cancel);
        TextView tv_xinxi = (TextView) viewpoo.findViewById(R.id.tv_xinxi);
        tv_xinxi.setText(errMsg);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popcheckdialog.dismiss();
            }
        });
        // The window is full-screen and focusable. It also gets a background drawable, which lets
        // outside touches dismiss it.
        popcheckdialog = new PopupWindow(viewpoo, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popcheckdialog.setFocusable(true);
        popcheckdialog.setOutsideTouchable(true);
        popcheckdialog.setTouchable(true);
        popcheckdialog.setBackgroundDrawable(new BitmapDrawable());
        popcheckdialog.showAtLocation(parentView,Gravity.CENTER, 0, 0);
    }

    /*发送优惠券请求*/
    private void receiveCoupons(final String carResult, String bizCode, String triggerCode, String dealerCode) {
        String url = Constants.HTTP_URL + "AppDiscountTicketAction/getTicket.json";
        // Clears the vin, userId and other addCar params from the shared client before the coupon
        // params are added.
        http.ClearParams();
        http.addParams("dealerCode", dealerCode);
        http.addParams("bizCode", bizCode);
        // This userId comes from SharedPreferences, not from the intent extra that addCar used.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("triggerCode", triggerCode);
        http.send(url, new Http.MyCallBack() {
                    @Override
                    public void callback(final String result) {
                        if (Tools.isSuccess(result)) {
                            try {
                                // serialNo holds a JSON array, and its length is the coupon count.
                                // Two entries show a dialog saying two coupons were received, and
                                // navigation waits for its confirm button.
                                JSONArray array = new JSONArray(Tools.getJsonStr(result, "serialNo"));
                                if (array.length() > 0) {
                                    final int count = array.length();
                                    final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
                                    mMaterialDialog.setTitle("提示").setMessage("获得优惠券" + count + "张").
                                            setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mMaterialDialog.dismiss();
                                                    Intent it = new Intent(mContext, AddCarContextActivity.class);
                                                    it.putExtra("result", carResult);
                                                    it.putExtra("type", "addcar");
                                                    it.putExtra("is_reg", getIntent().getExtras().get("is_reg").toString());
                                                    startActivity(it);
                                                    finish();
                                                }
                                            }).show();
                                } else {
                                    // With no coupons the next screen opens at once, with no
                                    // dialog.
                                    LogUtils.e("首次注册车辆，没有领取到优惠券");
                                    Intent it = new Intent(mContext, AddCarContextActivity.class);
                                    it.putExtra("result", carResult);
                                    it.putExtra("type", "addcar");
                                    it.putExtra("is_reg", getIntent().getExtras().get("is_reg").toString());
                                    startActivity(it);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Tools.showToast(mContext, "解析错误");
                            }

                        } else {
                            // A failed coupon request shows the server message and the activity
                            // stays open. The car was already verified, and the first-add flag was
                            // already cleared.
                            Tools.showErrMsg(mContext, result);
                        }
                    }
                }
                ,mContext,true);
    }


    /**
     * The vin parameter shadows the field, so the VIN taken from the checkSecond response is the
     * one sent.
     */
    private void syncUserDataByVIN(String vin) {
        String url = Constants.HTTP_URL + "AppCarOwnerAction/syncUserDataByVIN.json";
        http_syncUserDataByVIN.ClearParams();
        http_syncUserDataByVIN.addParams("vin", vin);
        http_syncUserDataByVIN.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result+"=========================================");
            }
        },mContext,false);
    }
}
