/*
 * Shows one notification's text and, when its case code has a target, a button that opens the
 * matching screen. onCreate copies the message fields from the launching intent's extras into the
 * string fields. initialize binds the views and hides the button for codes with no target, and
 * onClick switches on BIZ_CASE_NAME. Some cases start an activity at once or go through
 * FunctionPresenter; others call a helper that sends a request through the shared Http object,
 * with parameters taken from the BIZ_FIELD values or the stored userId. The helper's callback then
 * opens the result screen or shows a toast.
 */
package com.velranor.app.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarBean;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.add_cars.AddCarContextActivity;
import com.velranor.app.ui.buycar.BuyCarActivity;
import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.huodong.SaleDetailsActivity;
import com.velranor.app.ui.legalquery.IllegalListActivity;
import com.velranor.app.ui.main.iview.IFunctionView;
import com.velranor.app.ui.main.presenter.FunctionPresenter;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.my.MyTestCarActivity;
import com.velranor.app.ui.my.MyYuyueActivity;
import com.velranor.app.ui.questionnaire.QuestionnairePrepare;
import com.velranor.app.ui.set.OpinionListActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.ui.weixiu.RepairCommentActivity;
import com.velranor.app.ui.weixiu.RepairProgressActivity;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IFunctionView so that this activity can be handed to FunctionPresenter as its view,
 * and OnClickListener so that one onClick handles both the back button and the detail button.
 */
public class NotificationActivityImple extends BaseActivity implements View.OnClickListener,IFunctionView {

    private LinearLayout lvStatusBar;
    private Button btn_info;
    RelativeLayout btn_back;
    TextView tv_title;
    /**
     * One Http object shared by every request helper below; each helper calls ClearParams on it
     * before adding its own parameters and sending.
     */
    private Http http = new Http();
    private Gson gson = new Gson();

    /**
     * These fields are filled from the intent extras in onCreate, which replaces the empty-string
     * defaults, so an extra missing from the bundle leaves its field null rather than empty.
     */
    String MSG_ID = "";
    String CONTENT = "";
    String RECEIVER = "";
    String SEND_WAY = "";
    String SEND_TIME = "";
    /**
     * Case code compared as text, such as "6" or "17"; it decides whether the detail button is
     * shown and where onClick sends the user.
     */
    String BIZ_CASE_NAME = "";
    /**
     * The meaning of BIZ_FIELD1 to BIZ_FIELD4 depends on the case. For example, BIZ_FIELD1 is sent
     * as qneId for questionnaires and as vin for repair progress, BIZ_FIELD2 as the news or
     * marketing id, BIZ_FIELD3 as mrCode, and BIZ_FIELD4 as orderNo for the repair rating.
     */
    String BIZ_FIELD1 = "";
    String BIZ_FIELD2 = "";
    String BIZ_FIELD3 = "";
    String BIZ_FIELD4 = "";

    private TextView edtmsginfo;

    private View vwMSGID,vwRECEIVER,vwSENDWAY,vwSENDTIME,vwBIZCASENAME,vwBIZFIELD1,vwBIZFIELD2,vwBIZFIELD3;

    /**
     * Built in onCreate with this activity as its view; cases 12, 18, 29, 35 and 36 hand
     * navigation to it.
     */
    private FunctionPresenter functionPresenter ;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_message_info);
        functionPresenter = new FunctionPresenter(mContext,this);
        // getExtras() is dereferenced directly, so starting this activity with no extras at all
        // throws here. Each getString returns null for a key that is absent.
        MSG_ID = getIntent().getExtras().getString("MSG_ID");
        CONTENT = getIntent().getExtras().getString("CONTENT");
        RECEIVER = getIntent().getExtras().getString("RECEIVER");
        SEND_WAY = getIntent().getExtras().getString("SEND_WAY");
        SEND_TIME = getIntent().getExtras().getString("SEND_TIME");
        BIZ_CASE_NAME = getIntent().getExtras().getString("BIZ_CASE_NAME");
        BIZ_FIELD1 = getIntent().getExtras().getString("BIZ_FIELD1");
        BIZ_FIELD2 = getIntent().getExtras().getString("BIZ_FIELD2");
        BIZ_FIELD3 = getIntent().getExtras().getString("BIZ_FIELD3");
        BIZ_FIELD4 = getIntent().getExtras().getString("BIZ_FIELD4");

        LogUtils.i("NotificationActivityImple MSG_ID:"+MSG_ID+" CONTENT:"+CONTENT+" RECEIVER:"+RECEIVER+" SEND_WAY:"+
                SEND_WAY+" SEND_TIME:"+SEND_TIME+" BIZ_CASE_NAME:"+BIZ_CASE_NAME+" BIZ_FIELD1:"+BIZ_FIELD1
                +" BIZ_FIELD2:"+BIZ_FIELD2+" BIZ_FIELD3:"+BIZ_FIELD3
                +" BIZ_FIELD4: "+BIZ_FIELD4);

        // initialize reads BIZ_CASE_NAME and CONTENT, so it has to run after the extras are copied
        // above.
        initialize();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MSG_DETAILED,mContext);
    }

    private void initialize()
    {

        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("通知详情");

        edtmsginfo = (TextView) findViewById(R.id.edt_msg_info);

        vwMSGID = findViewById(R.id.vw_MSG_ID);
        vwRECEIVER = findViewById(R.id.vw_RECEIVER);
        vwSENDWAY = findViewById(R.id.vw_SEND_WAY);
        vwSENDTIME = findViewById(R.id.vw_SEND_TIME);
        vwBIZCASENAME = findViewById(R.id.vw_BIZ_CASE_NAME);
        vwBIZFIELD1 = findViewById(R.id.vw_BIZ_FIELD1);
        vwBIZFIELD2 = findViewById(R.id.vw_BIZ_FIELD2);
        vwBIZFIELD3 = findViewById(R.id.vw_BIZ_FIELD3);
        btn_info = (Button) findViewById(R.id.btn_info);
        // Hides the detail button for codes with no target: "4" hides it, while "6" leaves it
        // visible so that onClick can load the repair progress. A null BIZ_CASE_NAME matches none
        // of these tests, so the button stays visible, and onClick maps null to the default case,
        // which does nothing.
        if("".equals(BIZ_CASE_NAME) || "0".equals(BIZ_CASE_NAME) // 其他
                || "4".equals(BIZ_CASE_NAME) // 舆情反馈不显示详情
                || "24".equals(BIZ_CASE_NAME) // 竞价系统不显示详情
                || "30".equals(BIZ_CASE_NAME) // 点评
                || "34".equals(BIZ_CASE_NAME) // 舆情反馈不显示详情
                )
        {
            btn_info.setVisibility(View.GONE);
        }
        edtmsginfo.setText(CONTENT);

        btn_back.setOnClickListener(this);
        btn_info.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.btn_info) {

            // A switch on a null String would throw, so null is turned into "", which falls to
            // default. Codes with no case, such as "1" or "30", also do nothing. Several codes
            // share a target: "3" and "5" both open MyYuyueActivity, "6" and "7" both load repair
            // progress, and "9", "10" and "19" all load the questionnaire.
            switch (BIZ_CASE_NAME == null ? "" : BIZ_CASE_NAME) {
                case "3":// 3：预约试驾确认
                    Intent intent = new Intent(this, MyYuyueActivity.class);
                    startActivity(intent);
                    break;
                case "5":// 5：点餐提醒
                    Intent dcintent = new Intent(this, MyYuyueActivity.class);
                    startActivity(dcintent);
                    break;
                case "6":// 6：报修提醒1
                    getRepairProgress();
                    break;
                case "7":// 7：报修提醒2
                    getRepairProgress();
                    break;
                case "8":// 8：维修评价
                    getMaintainOrderInfo();
                    break;
                case "9":// 9：问卷调查1
                    getQuestionView();
                    break;
                case "10":// 10:问卷调查2
                    getQuestionView();
                    break;
                case "12":// 12:P1科系购车
                    functionPresenter.goKaBoao2();
                    break;
                case "13":// 13:CRM线索创建提醒
                    GalnoVexManage.appoint().goAppoint(mContext,null);
                    break;
                case "14":// 14:CRM预约提醒
                    GalnoVexManage.appoint().goAppoint(mContext,null);
                    break;
                case "15":// 15:绑定车辆提醒
                    getMyCar();
                    break;
                case "16":// 16:年检提醒
                    Intent nianjianIntent = new Intent(mContext, InsuranceActivity.class);
                    // Opens a fixed page under HTTP_URL_DOMAIN in InsuranceActivity; none of the
                    // message fields change the page that is shown.
                    nianjianIntent.putExtra("url", Constants.HTTP_URL_DOMAIN+"fs01/appfiles/nianjian.html");
                    nianjianIntent.putExtra("title", "年审");
                    startActivity(nianjianIntent);
                    break;
                case "17":// 17:绑定成功提醒
                    getData();
                    break;
                case "18":// 18:购车指导
                    functionPresenter.goKaBoao2();
                    break;
                case "19":// 19:问卷调查(CRM)
                    getQuestionView();
                    break;
                case "26":// 26:消息推送-系统新闻
                    getNewsData();
                    break;
                case "29":// 29:金融中心
                    functionPresenter.goKaBoao();
                    break;
                case "31":// 31:申请试驾总部拒绝
                    // The 1 is passed on unchanged as the selType extra of MyTestCarActivity.
                    getMyTestCarData(1);
                    break;
                case "33":
                    Intent opinionIntent = new Intent(mContext, OpinionListActivity.class);
                    startActivity(opinionIntent);
                    break;
                case "35"://35：消费贷消息通知
                    functionPresenter.goKaBoao();
                    break;
                case "36":// 36：胜诉消费贷通知
                    functionPresenter.goSSP();
                    break;
                // These labels only mark "4" and "34" as doing nothing on purpose; initialize
                // already hides the button for both codes, so they are normally not reached.
                case "4":// 4：舆情反馈
                case "34":// 34：一级活动消息推送
                default:
                    break;
            }
        }
    }

    /**
     * 获取问卷调查
     */
    private void getQuestionView() {
        // Loads the questionnaire whose id is BIZ_FIELD1, and opens it only if the server reports
        // that it has not been answered yet.
        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/view.json";
        http.ClearParams();
        http.addParams("qneId", BIZ_FIELD1);
        LogUtils.e(BIZ_FIELD1+"====================");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // A result code of "1" counts as success; the "view" object is then parsed into a
                // QuestionBean.
                if("1".equals(Tools.getResultCode(result))) {
                    String s = Tools.getJsonStr(result, "view");
                    if(!"".equals(s)) {
                        QuestionBean qb = gson.fromJson(s, new TypeToken<QuestionBean>() {
                        }.getType());
                        // A FLAG of "1", or the literal text "null", counts as already answered
                        // and only shows a toast. A real null FLAG, or any other value such as
                        // "0", opens QuestionnairePrepare with the bean attached.
                        if(qb.getFLAG() != null && ("1".equals(qb.getFLAG()) || "null".equals(qb.getFLAG()))){
                            Toast.makeText(mContext,"已做过问卷调查", Toast.LENGTH_SHORT).show();
                        }else {
                            Intent it = new Intent(mContext, QuestionnairePrepare.class);
                            it.putExtra("Question", qb);
                            startActivity(it);
                        }
                    }else {
                        // An empty "view" means the server sent no questionnaire for this id, so
                        // the id is shown in the toast.
                        Tools.showToast(mContext,"qneId:"+BIZ_FIELD1+"没有数据");
                    }
                }else {
                    Tools.showToast(mContext,Tools.getErrMsg(result));
                }
            }
        },mContext,true);
    }

    /**
     * 获取维修进度
     */

    private void getRepairProgress() {
        LogUtils.e("BIZ_FIELD1"+BIZ_FIELD1);
        LogUtils.e("BIZ_FIELD3"+BIZ_FIELD3);

        // Needs both the VIN in BIZ_FIELD1 and the repair code in BIZ_FIELD3. If either one is
        // null or empty, no request is sent and a toast is shown instead.
        if (BIZ_FIELD1 != null && !BIZ_FIELD1.equals("") && BIZ_FIELD3 != null && !BIZ_FIELD3.equals("")) {
            http.ClearParams();
            String url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairProgress.json";
            http.addParams("vin", BIZ_FIELD1);
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            http.addParams("mrCode", BIZ_FIELD3);
            http.addParams("versionType", "1230");
            LogUtils.e("调用url" + url + "  参数：mrCode="+BIZ_FIELD3+"&userId="+SharedPreferencesUtils.getValue(mContext,"userId"));
            http.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    LogUtils.e(result);
                    if (Tools.isSuccess(result)) {
                        String dataStr = Tools.getJsonStr(result, "repairProgress");
                        // Empty text, an empty object and an empty array all count as having no
                        // progress data. Otherwise the whole response, not just repairProgress,
                        // goes to RepairProgressActivity together with vin and mrCode.
                        if("".equals(dataStr) || "{}".equals(dataStr) || "[]".equals(dataStr)){
                            Tools.showToast(mContext, "没有对应的数据信息");
                        }else {
                            Intent it = new Intent(mContext, RepairProgressActivity.class);
                            it.putExtra("data", result);
                            it.putExtra("vin", BIZ_FIELD1);
                            it.putExtra("mrCode", BIZ_FIELD3);
                            startActivity(it);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);
        } else {
            Tools.showToast(mContext, "维修工单号为空");
        }
    }
    /**
     * 获取我的试驾车记录
     */
    private void getMyTestCarData(final int selType) {
        // Asks for the first page of up to 10 test-drive records for the stored user. Unlike the
        // other helpers, the callback does not check for success and always opens
        // MyTestCarActivity with the raw response.
        http.ClearParams();
        String url = Constants.HTTP_URL + "driveTest/DriveTestManager/SearchMyDriveInfo.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("pageSize", "10");
        http.addParams("pageNo", "1");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                Intent it = new Intent(mContext, MyTestCarActivity.class);
                it.putExtra("result", result);
                it.putExtra("selType", selType);
                startActivity(it);
            }
        }, mContext, true);
    }

    /**
     * 获取购车状态信息
     */
    private void getBuyCarData() {
        // Loads the purchase status for the order id in BIZ_FIELD1; on success the raw response is
        // passed to BuyCarActivity, and otherwise the error is shown.
        http.ClearParams();
        String url = Constants.HTTP_URL + "BuyCarStatus/showCarInfo.json";
        http.addParams("orderId", BIZ_FIELD1);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, BuyCarActivity.class);
                    it.putExtra("result", result);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * 获取活动详情
     */
    private void getSaleDetails() {
        // Loads the activity group named by BIZ_FIELD1 for the stored user; an empty rows value is
        // reported to the user as an expired activity.
        http.ClearParams();
        String url = Constants.HTTP_URL + "DiscountActivity/showActivityGroupDetail.json";
        http.addParams("activityGroupCode", BIZ_FIELD1);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    String rows = Tools.getJsonStr(result, "rows");
                    if (!"".equals(rows)) {
                        try {
                            JSONObject jsonObject = new JSONObject(rows);
                            String shareTitleImgUrl = "";
                            if (jsonObject.has("PICTURES")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("PICTURES");
                                boolean ishave = false;
                                // Chooses the share image by priority: the first picture flagged
                                // "1", and only if none has that flag, the first picture flagged
                                // "2". For example, pictures flagged 2 and then 1 yield the
                                // address of the flag-1 entry. If nothing matches, the URL stays
                                // empty and the details screen still opens.
                                if (jsonArray.length() > 0) {
                                    String[] tu = {"1", "2"};
                                    for (String s : tu) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject item = jsonArray.getJSONObject(i);
                                            String PHOTH_FLAG = item.getString("PHOTH_FLAG");
                                            if (s.equals(PHOTH_FLAG)) {
                                                shareTitleImgUrl = item.getString("PHOTH_ADDRESS");
                                                ishave = true;
                                                break;
                                            }
                                        }
                                        if (ishave) {
                                            break;
                                        }
                                    }
                                }
                            }
                            Intent it = new Intent(mContext, SaleDetailsActivity.class);
                            it.putExtra("result", result);
                            it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
                            startActivity(it);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Tools.showToast(mContext, "该活动已过期");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * 获取新闻活动
     */
    private void getNewsData() {
        // Looks up the news item whose id is BIZ_FIELD2; the same id is the request parameter and
        // also the NAI_ID of the detail page URL.
        http.ClearParams();
        String url = Constants.HTTP_URL + "activity/NewsInformation/getNewsInformationById.json";
        http.addParams("id", BIZ_FIELD2);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    String rows = Tools.getJsonStr(result, "rows");
                    if (!"".equals(rows)) {
                        // Only the share title and image come from rows. The page URL is built
                        // from HTTP_URL and BIZ_FIELD2 rather than read from the response.
                        String TITLE_IMAGE = Tools.getJsonStr(rows, "TITLE_IMAGE");
                        String TITILE = Tools.getJsonStr(rows, "TITILE");
                        String url = Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + BIZ_FIELD2;
                        Intent intent = new Intent(mContext, NewsActivity.class);
                        intent.putExtra("nai_id", BIZ_FIELD2);
                        intent.putExtra("shareTitle", TITILE);
                        intent.putExtra("shareTitleImgUrl", TITLE_IMAGE);
                        intent.putExtra("news_url", url);
                        intent.putExtra("urltype", "1");
                        startActivity(intent);
                    } else {
                        Tools.showToast(mContext, "该活动已过期");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * 跳转外键营销详情
     */
    private void getMarketingDetails() {
        http.ClearParams();
        // Fetches the marketing item BIZ_FIELD2 for the stored user. The "data" value has to parse
        // as a JSON object holding TITILE and TITLE_IMAGE; otherwise the JSONException is only
        // printed and nothing opens.
        String url = Constants.HTTP_URL + "activity/MarketingActivtiy/searchOne.json";
        http.addParams("NAV_ID", BIZ_FIELD2);
        http.addParams("USER_ID", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    try {
                        JSONObject data = new JSONObject(Tools.getJsonStr(result, "data"));
                        Intent it = new Intent(mContext, MarketingActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("NAV_ID", BIZ_FIELD2);
                        it.putExtra("shareTitle", data.getString("TITILE"));
                        it.putExtra("shareTitleImgUrl", data.getString("TITLE_IMAGE"));
                        it.putExtra("url", Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + BIZ_FIELD2);
                        LogUtils.i(Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + BIZ_FIELD2);
                        startActivity(it);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * 获取维修评价
     */
    private void getMaintainOrderInfo() {
        // Looks up repair order BIZ_FIELD4 and opens RepairCommentActivity only if the order has
        // not been rated yet.
        http.ClearParams();
        http.addParams("orderNo", BIZ_FIELD4);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        String url = Constants.HTTP_URL + "maintanOrder/MaintainOrderInfoAction/getOrderInfoByNo.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Tools tools = new Tools();

                    // Any isEvaluated value other than "0", such as "1", shows the server's
                    // message instead of opening the rating screen.
                    if(tools.getJsonStr(result,"isEvaluated").equals("0")){

                        String orderInfo = tools.getJsonStr(result, "orderInfo");
                        Intent intent = new Intent(mContext, RepairCommentActivity.class);
                        // The four message fields are passed under other names: BIZ_FIELD2 as
                        // mrDate, BIZ_FIELD1 as vin_value, BIZ_FIELD3 as dealerCode and BIZ_FIELD4
                        // as orderNo.
                        intent.putExtra("mrDate", BIZ_FIELD2);
                        intent.putExtra("vin_value", BIZ_FIELD1);
                        intent.putExtra("dealerCode", BIZ_FIELD3);
                        intent.putExtra("orderNo", BIZ_FIELD4);
                        // The extra names differ from the orderInfo keys: xiangmuName comes from
                        // ORDER_TYPE and carModel from REGIST_NO, so a change on either side has
                        // to be matched on the other.
                        intent.putExtra("xiangmuName", tools.getJsonStr(orderInfo, "ORDER_TYPE"));
                        intent.putExtra("carModel", tools.getJsonStr(orderInfo, "REGIST_NO"));
                        intent.putExtra("delName", tools.getJsonStr(orderInfo, "DEALER_NAME"));
                        startActivity(intent);
                    }else{
                        Tools.showToast(NotificationActivityImple.this,tools.getJsonStr(result,"message"));
                    }
                } else {
                    LogUtils.e("维修评价 请求失败");
                    Tools.showErrMsg(NotificationActivityImple.this, result);
                }
            }
        }, this, true);
    }

    /**
     * 获取违章详情列表
     */
    private void getRegulationsDetailList() {
        // regulationsId (BIZ_FIELD4) goes through addQueryStringParameter instead of addParams. On
        // failure the callback does nothing, so the user sees no message, and on success
        // IllegalListActivity gets the raw response with BIZ_FIELD3 as pai_no.
        String url = Constants.HTTP_URL+"AppRegulations/getRegulationsDetailList.json";
        http.ClearParams();
        http.addQueryStringParameter("regulationsId",BIZ_FIELD4);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it=new Intent( mContext, IllegalListActivity.class);
                    it.putExtra("data", result);
                    it.putExtra("pai_no", BIZ_FIELD3);
                    startActivity(it);
                }
            }
        }, mContext, true);
    }


    /**
     * 查询车主名下车辆信息  绑定车辆
     */
    private void getMyCar() {
        // Loads the stored user's car list. On result code "1" it opens AddCarContextActivity in
        // "mycar" mode with the whole response string; on any other code it shows the server's
        // error text.
        String url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarinfoList.json";
        http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if ("1".equals(com.velranor.app.utils.Tools.getResultCode(result))) {
                    List<CarBean> resultlist = gson.fromJson(com.velranor.app.utils.Tools.getJsonStr(result, "carList"), new TypeToken<List<CarBean>>() {
                    }.getType());
                    Intent it = new Intent(mContext, AddCarContextActivity.class);
                    it.putExtra("result", result);
                    it.putExtra("type", "mycar");
                    startActivity(it);
                } else {
                    Tools.showToast(mContext, com.velranor.app.utils.Tools.getErrMsg(result));
                }
            }
        }, mContext, true);
    }
    /**
     * Reached from case 17; opens the user's personal info screen through UserManage.
     */
    public void getData() {
        UserManage.gotoPersonInfo(mContext);
    }
}
