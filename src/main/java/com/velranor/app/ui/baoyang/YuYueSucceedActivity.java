/*
 * Shows a maintenance booking confirmation filled entirely from Intent extras, with buttons to go
 * back, call the hotline, open the appointment list, or leave for another tab. After the view is
 * filled, a coupon dialog may appear. It uses the count passed in directly, or, when isXian is
 * set, that count plus the number of tickets the getTicket request returns. The coupon step runs
 * only when isMake is false and dealerId is non-empty.
 */
package com.velranor.app.ui.baoyang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.Info;
import com.velranor.app.https.Http;
import com.velranor.app.ui.jiuyuan.ActivityBean;
import com.velranor.app.ui.main.MyApplication;
import com.velranor.app.ui.my.MyYuyueActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class YuYueSucceedActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_byyy_type)
    TextView tvByyyType;
    @BindView(R.id.tv_byyy_time)
    TextView tvByyyTime;
    @BindView(R.id.tv_byyy_del)
    TextView tvByyyDel;
    @BindView(R.id.goActivity)
    RelativeLayout goActivity;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.tv_byyy_addr)
    TextView tvByyyAddr;
    @BindView(R.id.tv_byyy_tel)
    TextView tvByyyTel;
    @BindView(R.id.btn_find_details)
    Button btnFindDetails;
    private Intent intent;
    private Context mContext;
    private String SERVICE_HOTLINE;
    private List<Info> infos = new ArrayList<Info>();
    private String dealerId;
    private  Http http = new Http();
    private boolean isMake;
    private  Http http2 = Http.getInstance();
    private int couponCount = 0;
    private Gson gson=new Gson();
    private List<ActivityBean> activityBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yue_succeed);
        ButterKnife.bind(this);
        mContext = this;
        intent = getIntent();
        // init only sets the title, so it can run before the extras are read.
        init();
        dealerId =  intent.getStringExtra("dealerId");

        SERVICE_HOTLINE = intent.getStringExtra("SERVICE_HOTLINE");
        isMake = intent.getBooleanExtra("isMake", false);
        String count = intent.getStringExtra("couponCount");

        // A non-empty couponCount must be numeric, or parseInt throws. Missing or empty leaves 0.
        if(!TextUtils.isEmpty(count)){
            couponCount = Integer.parseInt(count);
        }


        String yyxmName = intent.getStringExtra("yyxmName");
        String tempType = "";
        // Only yyxmType "1" keeps yyxmName. "2" and every other value, including a missing extra,
        // clear it. A type of "3", for example, shows the third label followed by two trailing
        // spaces.
        if ("1".equals(intent.getStringExtra("yyxmType"))) {
            tempType = "定期保养";
        } else if ("2".equals(intent.getStringExtra("yyxmType"))) {
            tempType = "一般维修";
            yyxmName = "";
        } else {
            tempType = "钣金喷漆";
            yyxmName = "";
        }

        tvByyyType.setText(tempType + "  " + yyxmName);
        tvByyyTime.setText(intent.getStringExtra("yyxmTime"));
        tvByyyDel.setText(intent.getStringExtra("yyDlr"));
        tvByyyAddr.setText(intent.getStringExtra("yyxmAddr"));
        tvByyyTel.setText(SERVICE_HOTLINE);
        // Without a hotline there is nothing to dial, so the call icon is hidden.
        if (SERVICE_HOTLINE == null || SERVICE_HOTLINE.equals("")) {
            img_call.setVisibility(View.GONE);
        }

        if(!isMake){
            if(!TextUtils.isEmpty(dealerId)){
                boolean isXian = intent.getBooleanExtra("isXian",false);
                // When isXian is set, the dialog waits for the server. Otherwise it shows at once
                // with couponCount alone.
                if(isXian){
                    String dataId = intent.getStringExtra("dataId");
                    receiveCoupons(this, "2", "1",dealerId,dataId);
                }else{
                    showCouponDialog(couponCount);
                }
            }
        }

    }


    @Override
    @OnClick({R.id.btn_back, R.id.btn_find_details, R.id.img_call, R.id.goActivity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_call:
                // Dials whatever the hotline TextView currently shows, which is SERVICE_HOTLINE or
                // an empty string.
                Tools.TELCall(mContext, tvByyyTel.getText()+"");
                break;
            case R.id.btn_find_details:
                Intent intent = new Intent(this, MyYuyueActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.goActivity:
                // The activity finishes before tab 3 is recorded on the application object for
                // whichever screen reads it next.
                finish();
                ((MyApplication)getApplicationContext()).setFragment(3);
                break;
        }
    }

    private void init() {
        tvtitle.setText("维修预约");
    }


    public void receiveCoupons(final Context mContext,String bizCode,String triggerCode,String dealerCode,String dataId) {

        String url = Constants.HTTP_URL +
                "AppDiscountTicketAction/getTicket.json";

        // http2 comes from Http.getInstance(). Clearing the params first stops values from an
        // earlier request on that instance from being sent with this one.
        http2.ClearParams();
        http2.addParams("dealerCode", dealerCode);
        http2.addParams("bizCode", bizCode);
        http2.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http2.addParams("triggerCode", triggerCode);
        http2.addParams("dataId",dataId);

        http2.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    try {
                        // Each entry of serialNo counts as one new ticket. With two entries and
                        // couponCount 1, for example, the dialog reports 3.
                        JSONArray jsonArray = new JSONArray(Tools.getJsonStr(result,"serialNo"));

                        // If the array is empty, no dialog appears, even when couponCount is above
                        // zero.
                        if(jsonArray.length() > 0){
                            int count = jsonArray.length();
                            count += couponCount;
                            showCouponDialog(count);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A serialNo value that is not a JSON array ends here, with a toast and no
                        // dialog.
                        Tools.showToast(mContext, "解析错误");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }

        }, mContext, false);
    }

    private void showCouponDialog(int count){
        // A count of zero or less shows nothing.
        if(count > 0){
            new MaterialDialog.Builder(mContext)
                    .title("提示")
                    .content("获得优惠券" + count + "张")
                    .positiveText("确定")
                    .show();
        }
    }
 }
