/*
 * Runs the repair-order rating screen: it reads order details from the launching Intent, shows
 * them in a list header, and lets RepairCommentPresenter load the questions, which arrive through
 * getQuestionSuc. With intentType "y" the list is read-only and can only be shared. Submitting
 * calls checkComment, and the presenter answers through the IRepairCommentView callbacks. After
 * commentSuc, two requests run in sequence on the shared Http singleton: a questionnaire lookup,
 * then a coupon request. That chain opens either the success screen or the questionnaire screen,
 * and isOK makes this screen close when it is resumed again.
 */
package com.velranor.app.ui.weixiu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gyf.barlibrary.ImmersionBar;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.entity.even.RepairCommentInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.questionnaire.QuestionnaireContentActivity;
import com.velranor.app.ui.weixiu.adapter.CommentItemDecoration;
import com.velranor.app.ui.weixiu.adapter.RepairCommentAdapter;
import com.velranor.app.ui.weixiu.entity.Answer;
import com.velranor.app.ui.weixiu.entity.CommentScore;
import com.velranor.app.ui.weixiu.entity.Question;
import com.velranor.app.ui.weixiu.presenter.RepairCommentPresenter;
import com.velranor.app.ui.weixiu.view.IRepairCommentView;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.UmengSharePopUtil;
import com.velranor.app.views.MaterialDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairCommentActivity extends BaseActivity implements View.OnClickListener, IRepairCommentView {

    @BindView(R.id.rv_questionlist)
    RecyclerView recyclerView;

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_menu)
    RelativeLayout btn_menu;
    @BindView(R.id.btn_pingjia_ok)
    Button btnPingjiaOk;
    @BindView(R.id.img_title_type)
    ImageView imgTitleType;


    /**
     * Process-wide Http instance whose request parameters persist between calls, so each request
     * method clears them before adding its own.
     */
    private Http http = Http.getInstance();
    /**
     * The launch Intent, kept for reading extras and later reused at the questionnaire hand-off,
     * so its original extras travel along with the new ones.
     */
    private Intent intent;
    private UmengshareBean umengshareBean;
    private View view;

    private Context mContext;
    private RepairCommentPresenter prenseter;
    private RepairCommentAdapter commentAdapter;
    private String orderNo;
    private String intentType;
    private String mrDate;
    private String vin_value;
    private String dealerCode;
    private String fenxiang;
    /**
     * Raw questionnaire response, forwarded unchanged to QuestionnaireContentActivity.
     */
    private String searchDriveQuestionnaireResult;
    private String qneId;
    /**
     * Parsed questionnaire response. receiveCoupons reads ownerQuestion from it, so it must be set
     * by searchDriveQuestionnaire before a coupon call with isPrompt false.
     */
    private JSONObject obj;


    private String carModel;
    private String xiangmuName;
    private String delName;
    /**
     * Set once a rating is accepted. onResume then closes the screen, for example on returning
     * from the questionnaire.
     */
    private boolean isOK = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is in place when the base onCreate runs; this
        // screen configures ImmersionBar itself just below.
        setSkipImmersionBar(true);
        super.onCreate(savedInstanceState);
        // 初始化沉浸式
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // 键盘弹起来隐藏确认按钮
                    btnPingjiaOk.setVisibility(isPopup ? View.GONE : View.VISIBLE);
                }).init();

        LayoutInflater inflater = getLayoutInflater();
        // Root view kept in a field because the share popup is anchored to it.
        view = inflater.inflate(R.layout.activity_repair_comment, null);
        // Header inflated without a parent; it is attached to the adapter and filled by
        // setRepairInfo.
        View headView = inflater.inflate(R.layout.layout_repair_comment_head, null);
        setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        prenseter = new RepairCommentPresenter(this);
        // Clears the share-done flag that RepairCommentSuccessActivity checks in onResume, so a
        // stale true from an earlier share cannot close that screen early.
        SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", false);
        tv_title.setText("在线评价");
        intent = getIntent();
        orderNo = intent.getStringExtra("orderNo"); // 工单号
        intentType = intent.getStringExtra("intentType"); // y表示只读查看
        mrDate = intent.getStringExtra("mrDate"); // 维修日期
        vin_value = intent.getStringExtra("vin_value"); // 车架号
        dealerCode = intent.getStringExtra("dealerCode"); // 经销商code
        carModel = intent.getStringExtra("carModel"); // 车型
        xiangmuName = intent.getStringExtra("xiangmuName"); // 维修项目
        delName = intent.getStringExtra("delName");
        fenxiang = intent.getStringExtra("fenxiang"); // 为"1"时隐藏分享按钮

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new CommentItemDecoration(this));

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);

        commentAdapter = new RepairCommentAdapter(new ArrayList<>());
        commentAdapter.addHeaderView(headView);
        recyclerView.setAdapter(commentAdapter);

        // setData runs before the question request so the presenter already knows the order and
        // read-only mode. It also runs before setRepairInfo because it may replace carModel,
        // xiangmuName and delName with values from repairCommentInfo.
        setData();
        prenseter.requestCommentQuestion(this);
        setRepairInfo(headView);

        DataAcquisitionPresenter.addPageRecord(CodeConstants.MAINTAIN_EVALUATE, mContext);
        // Share payload of type "8" keyed by mrDate. Its mrCode is the order number, held in the
        // local named vin.
        String url = "null";
        String type = "8";
        String key = "mrDate";
        String value = mrDate;
        String title = "";
        String imgUrl = "";
        String msg = "";
        String vin = orderNo;

        umengshareBean = new UmengshareBean.Builder()
                .url(url)
                .title(title)
                .imgurl(imgUrl)
                .modle_type(type)
                .key(key)
                .value(value)
                .dealerCode(dealerCode)
                .msg(msg)
                .mrCode(vin)
                .build();


        // Tapping the advice row toggles that score's expansion in the adapter and turns the arrow
        // to 180° while expanded and 0° while collapsed.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_repair_advise) {
                CommentScore score = (CommentScore) commentAdapter.getData().get(position);
                commentAdapter.switchQuestion(score);
                view.findViewById(R.id.img_repair_comment_down).setRotation(score.isExpand() ? 180 : 0);
            }
        });

        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
            // Only items of type 2 are Answers; taps on any other type, or any tap in read-only
            // mode, are ignored.
            if (entity.getItemType() != 2 || commentAdapter.isReadOnly()) {
                return;
            }
            Answer choiceAnswer = (Answer) entity;
            // Checked is stored as 0/1 and flipped, so tapping a checked answer unchecks it.
            choiceAnswer.setChecked(choiceAnswer.getChecked() == 1 ? 0 : 1);
            if (choiceAnswer.getChecked() == 1) {
                // 单选，将该题中的其他答案全部取消选择
                for (int i = position; i >= 0; i--) {
                    MultiItemEntity e = (MultiItemEntity) adapter.getData().get(i);
                    if (e instanceof Question) {
                        Question question = (Question) e;
                        if (question.getType() == 1) {
                            for (Answer a : question.getAnswer()) {
                                if (a != choiceAnswer) {
                                    a.setChecked(0);
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // Runs after every accepted toggle, including an uncheck, so the presenter can rebuild
            // the list from the changed answers.
            prenseter.resetAdapterData();
        });
    }

    /**
     * 设置评价数据
     */
    private void setData() {
        // Editable by default. Only intentType "y" switches to view mode: the submit button is
        // hidden, and the share menu shows unless fenxiang is "1".
        boolean isReadyOnly = false;
        RepairCommentInfo repairCommentInfo = null;
        if ("y".equals(intentType)) {
            btnPingjiaOk.setVisibility(View.GONE);
            imgTitleType.setImageResource(R.mipmap.galnovex_new_fenxiang_jl);
            if ("1".equals(fenxiang)) {
                btn_menu.setVisibility(View.GONE);
            } else {
                btn_menu.setVisibility(View.VISIBLE);
            }
            isReadyOnly = true;
            // The passed rating supplies the header values: license goes into carModel, repairType
            // into xiangmuName and customerName into delName. When the extra is absent, the values
            // from the Intent stay.
            repairCommentInfo = intent.getParcelableExtra("repairCommentInfo");
            if (repairCommentInfo != null) {
                carModel = repairCommentInfo.getLicense();
                xiangmuName = repairCommentInfo.getRepairType();
                delName = repairCommentInfo.getCustomerName();
            }
            commentAdapter.setReadOnly(isReadyOnly);
        }
        // Called in both modes; in editable mode repairCommentInfo is null.
        prenseter.setRepairCommentData(orderNo, isReadyOnly, repairCommentInfo, mrDate);
    }

    /**
     * 加载维修信息
     */
    private void setRepairInfo(View headView) {
        // Header fields for project, model and dealer name are written only when non-empty, so the
        // layout's defaults stay otherwise. orderNo and tv_gd are always written, and tv_gd
        // receives carModel as well.
        if (xiangmuName != null && !"".equals(xiangmuName)) {
            ((TextView)headView.findViewById(R.id.tv_xiangmu)).setText(xiangmuName);
        }
        if (carModel != null && !"".equals(carModel)) {
            ((TextView)headView.findViewById(R.id.tv_carmodel)).setText(carModel);
        }
        ((TextView)headView.findViewById(R.id.orderNo_tv)).setText(orderNo);
        ((TextView)headView.findViewById(R.id.tv_gd)).setText(carModel);
        if (delName != null && !"".equals(delName)) {
            ((TextView)headView.findViewById(R.id.tv_repair_delname)).setText(delName);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_menu, R.id.btn_pingjia_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_menu:
                UmengSharePopUtil.UmengSharePopView(mContext, view, umengshareBean);
                break;
            case R.id.btn_pingjia_ok:// 提交确定
                // Submission goes through the presenter's check, which replies with one of
                // fillCommentTip, longTextTip, lowCommentTip, commentSuc or commentFail.
                prenseter.checkComment(this);
                break;
            default:
                break;
        }
    }

    /**
     * 加载问卷
     */
    private void searchDriveQuestionnaire() {
        // Must come first because the singleton still holds the previous request's parameters.
        http.ClearParams();
        // Looks up a questionnaire for this order. Its result decides where receiveCoupons sends
        // the user next.
        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/searchWorkOrderQuestionnaire.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Concatenating with "" turns a null orderNo into the text "null" instead of passing null.
        http.addParams("orderNo", "" + orderNo);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    searchDriveQuestionnaireResult = result;
                    try {
                        obj = new JSONObject(result);
                        // getString throws if qneId is missing; the catch only logs, so no coupon
                        // request follows and the user stays here.
                        qneId = obj.getString("qneId");
                        // No questionnaire ID sends the user to the success screen (isPrompt
                        // true); otherwise the questionnaire opens. Both paths request coupons
                        // with bizCode "10" and triggerCode "1".
                        if (TextUtils.isEmpty(qneId)) {
                            receiveCoupons(mContext, "10", "1", dealerCode, true);
                        } else {
                            receiveCoupons(mContext, "10", "1", dealerCode, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    private void receiveCoupons(Context mContext, String bizCode,
                                String triggerCode, String dealerCode, final boolean isPrompt) {
        String url = Constants.HTTP_URL + "AppDiscountTicketAction/getTicket.json";
        http.ClearParams();
        http.addParams("dealerCode", dealerCode);
        http.addParams("bizCode", bizCode);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("triggerCode", triggerCode);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // 获取成功发放优惠券
                if (Tools.isSuccess(result)) {
                    try {
                        // The number of coupons granted is the length of the serialNo array; for
                        // example, two serial numbers give couponsCount 2.
                        JSONArray jsonArray = new JSONArray(Tools.getJsonStr(result, "serialNo"));
                        int couponsCount = jsonArray.length();
                        if (isPrompt) {
                            // This path finishes the rating screen itself. The questionnaire path
                            // does not finish it and relies on isOK in onResume instead.
                            Intent it = new Intent(mContext, RepairCommentSuccessActivity.class);
                            it.putExtra("couponsCount", couponsCount);
                            it.putExtra("dealerCode", dealerCode);
                            it.putExtra("vin_value", vin_value);
                            it.putExtra("mrDate", mrDate);
                            startActivity(it);
                            finish();
                        } else {
                            QuestionBean questionBean = new QuestionBean();
                            questionBean.setQNE_ID(qneId);
                            // Takes only the first ownerQuestion entry. An empty array throws
                            // JSONException and ends in the "解析错误" toast.
                            JSONObject ownerQuestion = obj.getJSONArray("ownerQuestion")
                                    .getJSONObject(0);
                            questionBean.setID(ownerQuestion.getString("ID"));
                            questionBean.setDEALER_CODE(ownerQuestion.getString("DEALER_CODE"));
                            questionBean.setBIZ_CODE1(ownerQuestion.getString("BIZ_CODE1"));
                            questionBean.setQNE_TITLE(ownerQuestion.getString("QNE_TITLE"));
                            questionBean.setQNE_TYPE(ownerQuestion.getString("QNE_TYPE"));
                            // Reuses the launch Intent with a new target class, so orderNo, mrDate
                            // and the other launch extras reach the questionnaire screen too.
                            intent.setClass(mContext, QuestionnaireContentActivity.class);
                            intent.putExtra("Question", questionBean);
                            intent.putExtra("result", searchDriveQuestionnaireResult);
                            intent.putExtra("couponsCount", couponsCount);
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
        }, mContext, true);
    }

    private void fenxiang() {

        // Asks whether to share after submission: confirming opens the share popup, and cancelling
        // closes the screen.
        final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
        mMaterialDialog.setTitle("提示").setMessage("提交成功，是否分享?")
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                        UmengSharePopUtil.UmengSharePopView(mContext, view, umengshareBean);
                    }
                }).setNegativeButton("取消", new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
                finish();
            }
        }).show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, when isOK is still false, so only a resume after a
        // successful submit closes the screen.
        if (isOK){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so it can finish share flows started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getQuestionSuc(List<MultiItemEntity> entities) {
        commentAdapter.setNewData(entities);
    }

    @Override
    public void commentSuc() {
        // Locks the answers and disables and greys out the submit button so the same rating cannot
        // be sent twice; the coupon and questionnaire chain then starts.
        commentAdapter.setReadOnly(true);
        commentAdapter.notifyDataSetChanged();
        isOK = true;

        searchDriveQuestionnaire();
        btnPingjiaOk.setClickable(false);
        btnPingjiaOk.setBackgroundResource(R.drawable.bg_fillet_gray);
        Tools.showToast(mContext, "评价成功");
    }

    @Override
    public void fillCommentTip() {
        final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
        mMaterialDialog.setTitle("提示信息")
                .setMessage(" 请先评价完成后，再提交！")
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();

                    }
                }).show();
    }

    @Override
    public void longTextTip() {
        final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
        mMaterialDialog.setTitle("提示信息")
                .setMessage("评价字数不能超过550个字！")
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();

                    }
                }).show();
    }

    @Override
    public void lowCommentTip() {
        final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
        mMaterialDialog.setTitle("提示信息")
                .setMessage("您真的要如此残忍的评价？")
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
                // Confirming submits the low rating through presenter.comment, going past the
                // check that triggered this dialog.
                prenseter.comment(RepairCommentActivity.this);
            }
        }).show();
    }

    @Override
    public void commentFail(String msg) {
        Tools.showToast(mContext, msg);
    }
}
