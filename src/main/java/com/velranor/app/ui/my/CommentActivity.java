/*
 * Rates a test drive, identified by tdId, on four star bars with an optional text suggestion, then
 * submits the rating. After that it looks up a questionnaire, requests coupons, and opens either a
 * success screen or the questionnaire. Each request clears and reuses one shared Http instance, so
 * the three requests run strictly one after another through their callbacks: comment, then
 * searchDriveQuestionnaire, then receiveCoupons. The rating bars' listeners keep four int fields
 * current, and the submit click checks them before sending. When the comment succeeds, isOK is
 * set, and onResume then closes this screen once the user returns from the next one.
 */
package com.velranor.app.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.questionnaire.QuestionnaireContentActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.MyRatingBar;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价
 */
public class CommentActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_pingjia_ok)
    Button btnPingjiaOk;
    @BindView(R.id.xing_fwty)
    MyRatingBar xingFwty;
    @BindView(R.id.xing_clzt)
    MyRatingBar xingClzt;
    @BindView(R.id.xing_zyd)
    MyRatingBar xingZyd;
    @BindView(R.id.xing_fwtd)
    MyRatingBar xingFwtd;
    @BindView(R.id.edt_yijian)
    EditText edtYijian;
    @BindView(R.id.txt_gqview)
    TextView txtGqview;
    @BindView(R.id.tv_mytestcar_pinpai)
    TextView tv_mytestcar_pinpai;
    /**
     * Assigned to this in onCreate after initViews. Dialogs, toasts and requests use it, so
     * nothing that runs before that assignment may read it.
     */
    private Context mContext;
    private Intent intent;
    /**
     * Each rating starts at 0, which getCommentData treats as not yet rated; the listeners
     * overwrite it with the star count.
     */
    private int serviceExperience, vehicleState, professionalDegree,
            serviceAttitude;
    /**
     * suggestion is set as a side effect of getCommentData, so comment sends whatever text was in
     * the box at the last check.
     */
    private String suggestion, tdId, dealerCode;
    private PopupWindow pop_fenxiang;
    private Http http;
    private String tv_mytestcar_name, tv_mytestcar_pinpai1, txt_type;
    /**
     * Becomes true only after the server accepts the comment; onResume finishes the activity when
     * it is true.
     */
    private boolean isOK = false;
    /**
     * Questionnaire id from the last searchDriveQuestionnaire response. Empty means there is no
     * questionnaire, and receiveCoupons then opens the success screen.
     */
    private String qneId = "";
    private View view;
    /**
     * Parsed questionnaire response, kept so receiveCoupons can read its ownerQuestion array
     * later.
     */
    private JSONObject obj;
    private String searchDriveQuestionnaireResult;

    TextView tvFenshu4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_comment, null);
        setContentView(view);
        // Binding must come before initViews, which attaches listeners to the bound rating bars.
        ButterKnife.bind(this);
        initViews();
        tvTitle.setText("在线评价");
        mContext = this;
        intent = getIntent();
        http = Http.getInstance();
        getData();
        // Resets the stored flag SP_SHARE_ISOK to false each time this screen is created.
        SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", false);
        txtGqview.setText(tv_mytestcar_name);
        // Plain string concatenation: if either extra is absent, the text "null" appears in its
        // place.
        tv_mytestcar_pinpai
                .setText(tv_mytestcar_pinpai1 + txt_type );
    }

    private void initViews() {
        // Each bar writes its current count into its own field, so tapping the third star on this
        // bar sets serviceExperience to 3.
        xingFwty.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(MyRatingBar ratingBar, int RatingCount) {
                serviceExperience = RatingCount;
            }
        });
        xingClzt.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(MyRatingBar ratingBar, int RatingCount) {
                vehicleState = RatingCount;
            }
        });
        xingZyd.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(MyRatingBar ratingBar, int RatingCount) {
                professionalDegree = RatingCount;
            }
        });
        xingFwtd.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(MyRatingBar ratingBar, int RatingCount) {
                serviceAttitude = RatingCount;
            }
        });
    }

    private void getData() {
        tdId = intent.getStringExtra("tdId");
        dealerCode = intent.getStringExtra("dealerCode");// 经销商编码
        tv_mytestcar_name = intent.getStringExtra("tv_mytestcar_name");
        tv_mytestcar_pinpai1 = intent.getStringExtra("tv_mytestcar_pinpai1");
        txt_type = intent.getStringExtra("tv_mytestcar_pinpai");
    }

    @OnClick({R.id.btn_back, R.id.btn_pingjia_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_pingjia_ok:
                // Example with ratings 5,4,4,5: both checks pass and comment runs at once. With
                // 5,3,4,5 the second check fails, because 3 is not above 3, so a confirm dialog
                // must be accepted first. With any rating still 0, only a prompt to finish rating
                // is shown.
                if (getCommentData(1)) {
                    if (getCommentData(2)) {
                        comment();
                    } else {
                        final MaterialDialog mMaterialDialog = new MaterialDialog(
                                mContext);
                        mMaterialDialog
                                .setTitle("提示信息")
                                .setMessage("您真的要如此残忍的评价？")
                                .setNegativeButton("取消",
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                mMaterialDialog
                                                        .dismiss();

                                            }
                                        })
                                .setPositiveButton("确定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mMaterialDialog.dismiss();
                                                comment();
                                            }
                                        }).show();
                    }
                } else {
                    final MaterialDialog mMaterialDialog = new MaterialDialog(
                            mContext);
                    mMaterialDialog
                            .setTitle("提示信息").setMessage("请先完成评价后，再提交！")
                            .setPositiveButton("确定",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            mMaterialDialog.dismiss();
                                        }
                                    }).show();
                }
                break;
        }
    }

    /**
     * 判断评价星数
     *
     * @param DjType 1 判断是否都已评价；其他判断是否都大于3星
     */
    private boolean getCommentData(int DjType) {
        boolean flag = false;
        // Appending "" turns the editable text into a String; an empty box gives an empty
        // suggestion.
        suggestion = edtYijian.getText() + "";
        if (DjType == 1) {
            if (serviceExperience == 0 || vehicleState == 0
                    || professionalDegree == 0 || serviceAttitude == 0) {
                flag = false;
            } else {
                flag = true;
            }
        } else {
            // Strict comparison, so only 4 or 5 stars on every bar count as a good rating.
            if (serviceExperience > 3 && vehicleState > 3
                    && professionalDegree > 3 && serviceAttitude > 3) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    private void comment() {
        // Clearing is required because the shared Http instance still holds the parameters of any
        // earlier request.
        http.ClearParams();
        String url = Constants.HTTP_URL + "driveTest/DriveTestManager/CommentDriveTest.json";
        LogUtils.e(url);
        http.addParams("userId",
                SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("tdId", tdId);
        http.addParams("serviceExperience", serviceExperience + "");// 服务体验
        http.addParams("vehicleState", vehicleState + "");// 车辆状态
        http.addParams("professionalDegree", professionalDegree + "");// 专业度
        http.addParams("serviceAttitude", serviceAttitude + "");// 服务态度
        http.addParams("suggestion", suggestion);// 宝贵意见

        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // Only a result code of exactly "1" counts as success; anything else shows the
                // server's error message and leaves the form editable.
                if ("1".equals(Tools.getResultCode(result))) {
                    Tools.showToast(mContext, "评价成功");
                    // After success, the bars, the button and the text box are all locked, so the
                    // same test drive cannot be submitted again from this screen.
                    xingZyd.setmClickable(false);
                    xingClzt.setmClickable(false);
                    xingFwty.setmClickable(false);
                    xingFwtd.setmClickable(false);
                    isOK = true;
                    btnPingjiaOk.setBackgroundResource(R.drawable.bg_fillet_gray);
                    btnPingjiaOk.setClickable(false);
                    edtYijian.setFocusable(false);
                    // The filter freezes the text. An insertion has a non-empty src and is
                    // replaced by "". A deletion has an empty src, and returning dst's own span
                    // for that range puts the removed characters back.
                    edtYijian.setFilters(new InputFilter[]{new InputFilter() {
                        public CharSequence filter(CharSequence src, int start,
                                                   int end, Spanned dst, int dstart, int dend) {
                            if (src.length() < 1) {
                                return dst.subSequence(dstart, dend);
                            }
                            return "";
                        }
                    }});
                    // The questionnaire lookup starts only after a successful comment and reuses
                    // tdId.
                    searchDriveQuestionnaire();
                } else {
                    Tools.showToast(mContext, Tools.getErrMsg(result));
                }
            }
        }, mContext, true);
    }

/**
     问卷调查---------------------------------- start      */

    /**
     * 获取调查问卷
     */
    private void searchDriveQuestionnaire() {
        http.ClearParams();
        String url = Constants.HTTP_URL
                + "questionnaire/questionNaireSurveyApp/searchDriveQuestionnaire.json";
        http.addParams("tdId", tdId);
        LogUtils.i("------------------"+tdId);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {

                    try {
                        obj = new JSONObject(result);
                        // A missing qneId is treated as empty. A malformed response shows the
                        // parse-error toast.
                        qneId = "";
                        // A missing qneId is treated as empty. A malformed response shows the
                        // parse-error toast.
                        qneId = obj.optString("qneId", "");
                        // An empty qneId sends isPrompt true, which opens the success screen.
                        // Otherwise the raw response is kept for the questionnaire screen, and
                        // isPrompt false opens that screen instead.
                        if (TextUtils.isEmpty(qneId)) {
                            receiveCoupons(CommentActivity.this, "12", "1",
                                    dealerCode, "评价成功！获得优惠券",true);
                        } else {
                            searchDriveQuestionnaireResult = result;
                            receiveCoupons(CommentActivity.this, "12", "1",
                                    dealerCode, "评价成功！获得优惠券",false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Tools.showToast(mContext, "解析错误");
                    }

                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext,true);
    }

    /**
     * The mContext parameter hides the field of the same name in this method; the msg parameter is
     * not read here. isPrompt chooses which screen follows the coupon request.
     */
    public void receiveCoupons(final Activity mContext, String bizCode,
                               String triggerCode, final String dealerCode, final String msg,final boolean isPrompt) {
        String url = Constants.HTTP_URL
                + "AppDiscountTicketAction/getTicket.json";

        http.ClearParams();
        http.addParams("dealerCode", dealerCode);
        http.addParams("bizCode", bizCode);
        http.addParams("userId",
                SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("triggerCode", triggerCode);
        LogUtils.e("dealerCode===" + dealerCode);
        LogUtils.e("bizCode===" + bizCode);
        LogUtils.e("userId==="
                + SharedPreferencesUtils.getValue(mContext, "userId"));
        LogUtils.e("triggerCode===" + triggerCode);

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    try {
                        // The text that Tools.getJsonStr returns for serialNo is parsed as a JSON
                        // array, and its length is the coupon count, so two serial numbers give
                        // couponsCount 2. Text that is not an array ends in the parse-error toast.
                        JSONArray jsonArray = new JSONArray(Tools.getJsonStr(
                                result, "serialNo"));
                        int couponsCount = jsonArray.length();
                        if(isPrompt){
                            Intent it = new Intent(mContext, PjSucessActivity.class);
                            it.putExtra("couponsCount", couponsCount);//优惠卷个数
                            it.putExtra("tdId",tdId);
                            it.putExtra("dealerCode", dealerCode);//经销商编码
                            startActivity(it);
                            LogUtils.e("试乘试驾评价完成  获得优惠券  ："+couponsCount);
                        }else{
                            QuestionBean questionBean = new QuestionBean();
                            questionBean.setQNE_ID(qneId);
                            // Only the first ownerQuestion entry is used. A missing array, an
                            // empty array or a missing key throws JSONException, and the user gets
                            // the parse-error toast.
                            JSONObject ownerQuestion = obj.getJSONArray("ownerQuestion").getJSONObject(0);
                            questionBean.setID(ownerQuestion.getString("ID"));//问卷ID
                            questionBean.setDEALER_CODE(ownerQuestion.getString("DEALER_CODE"));
                            questionBean.setBIZ_CODE1(ownerQuestion.getString("BIZ_CODE1"));// 业务代码
                            questionBean.setQNE_TITLE(ownerQuestion.getString("QNE_TITLE"));// 问卷标题
                            questionBean.setQNE_TYPE(ownerQuestion.getString("QNE_TYPE"));
                            // The intent that started this activity is reused, so its original
                            // extras, such as tdId and dealerCode, travel to the questionnaire
                            // screen along with the new ones.
                            intent.setClass(mContext,
                                    QuestionnaireContentActivity.class);
                            intent.putExtra("Question", questionBean);
                            intent.putExtra("result",searchDriveQuestionnaireResult);
                            intent.putExtra("couponsCount", couponsCount);//优惠卷个数
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Tools.showToast(mContext, "解析错误");
                    }

                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext,false);
    }

    /**
     问卷调查---------------------------------- end      */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, when isOK is still false. After a successful
        // rating, coming back from the next screen closes this one.
        if (isOK) {
            finish();
        }
    }
}
