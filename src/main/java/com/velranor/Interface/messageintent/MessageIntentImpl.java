/*
 * Turns a push-message payload, a string map, into navigation for a single shared instance.
 * messageIntent reads BIZ_CASE_NAME and for each listed code either starts an activity, calls the
 * FunctionPresenter, or calls a private helper. Each helper that makes a network request calls the
 * static Http.ClearParams, adds its parameters to the shared http field, and sends. The helper's
 * callback then starts a screen with data from the response or shows a toast. The presenter, its
 * Context and the http field are kept between calls and shared by every caller of getInstance.
 */
package com.velranor.Interface.messageintent;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.entity.CarBean;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.add_cars.AddCarContextActivity;
import com.velranor.app.ui.huodong.NewsActivity;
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
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.kotlin.ui.MaintenanceBillActivity;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Description:推送处理中转
 */

public class MessageIntentImpl  implements IFunctionView {

    /**
     * Private so that the only instance is the one built by the holder class below.
     */
    private MessageIntentImpl(){}
    /**
     * Holder idiom: the JVM initialises Inner, and so builds the instance, on the first
     * getInstance call, and class initialisation runs only once even with concurrent callers.
     */
    private static class Inner {
        static MessageIntentImpl messageIntent = new MessageIntentImpl();
    }

    /**
     * Returns the same object on every call, so presenter and http state carry over between
     * messages.
     */
    public static MessageIntentImpl getInstance() {

        return Inner.messageIntent;
    }

    /**
     * Created on a messageIntent call and reused while later calls pass the same Context; a call
     * with a different Context creates a new one.
     */
    private FunctionPresenter functionPresenter;
    /**
     * Compared by reference in messageIntent, not with equals, so any other Context object counts
     * as different.
     */
    private Context presenterContext;


    /**
     *
     * @param mContext
     * @param map  BIZ_CASE_NAME--业务标识
     * othercode1--当BizCaseName=37 存放维保单号
     * othercode2--活动专用 BizCaseName=26  NaiId新闻ID
     */

    public  void messageIntent(Context mContext, HashMap<String, String> map) {
        // Returns before the presenter is touched, so a null or empty map creates nothing.
        if(null==map||map.size()==0){
            return;
        }
        // A call with a different Context replaces the presenter.
        if(functionPresenter==null||presenterContext!=mContext){
            // The presenter is given this object as its IFunctionView.
            functionPresenter=new FunctionPresenter(mContext,this);
            presenterContext=mContext;
        }

        // An absent BIZ_CASE_NAME, codes that are not listed, and listed cases with only a break
        // do nothing.
        switch (map.get("BIZ_CASE_NAME") == null ? "" : map.get("BIZ_CASE_NAME")){
            case "1"://1待测试
                break;
            case "2"://2待调研
                break;
            case "3"://3预约
                // Codes 3 and 5 open the same screen with no extras.
                Intent intent3=new Intent(mContext,MyYuyueActivity.class);
                mContext.startActivity(intent3);
                break;
            case "4"://4竞品车正在行驶
                break;
            case "5"://5竞品车测试
                Intent intent5=new Intent(mContext,MyYuyueActivity.class);
                mContext.startActivity(intent5);
                break;
            case "6"://6维修进场
                // Codes 6 and 7 share this path; the helper needs vin and mrCode in the map.
                getRepairProgress(mContext, map);
                break;
            case "7"://7维修出场
                getRepairProgress(mContext, map);
                break;
            case "8"://8维修评价
                // Code 8 looks the order up by orderNo and opens the comment screen only if the
                // order is not yet evaluated.
                getMaintainOrderInfo(mContext, map);
                break;
            case "9"://9问卷调查
                // Codes 9, 10 and 19 all go through the questionnaire lookup, which reads qneId
                // from the map.
                getQuestionView(mContext, map);
                break;
            case "10"://10车辆出场调研
                getQuestionView(mContext, map);
                break;
            case "11"://11下次保养预约
                break;
            case "12":
                    // Codes 12 and 18 call goKaBoao2, and codes 29 and 35 call goKaBoao; the
                    // presenter is non-null here because of the check above.
                    functionPresenter.goKaBoao2();
                break;
            case "13"://13自主预约通用车
                // Codes 13 and 14 both call goAppoint with null as the second argument.
                GalnoVexManage.appoint().goAppoint(mContext,null);
                break;
            case "14"://14预约进场
                GalnoVexManage.appoint().goAppoint(mContext,null);
                break;
            case "15"://15车辆年审
                getMyCar(mContext);
                break;
            case "16":
                Intent intent16=new Intent(mContext,InsuranceActivity.class);
                // The page address is the domain constant followed by a fixed path, opened in
                // InsuranceActivity with a fixed title.
                intent16.putExtra("url", Constants.HTTP_URL_DOMAIN+"fs01/appfiles/nianjian.html");
                intent16.putExtra("title","年审");
                mContext.startActivity(intent16);
                break;
            case "17"://17个人信息
                getData(mContext);
                break;
            case "18":
                functionPresenter.goKaBoao2();
                break;
            case "19"://19问卷调查
                getQuestionView(mContext, map);
                break;
            case "20"://20报名
                break;
            case "21":
                break;
            case "22"://22在线购车
                break;
            case "23"://23下订提车
                break;
            case "24"://24进厂缴费
                break;
            case "25"://25打款提醒
                break;
            case "26"://26活动
                getNewsData(mContext, map);
                break;
            case "27"://27投票
                break;
            case "28"://28电子合格证生成通知
                break;
            case "29"://29卡保宝
                functionPresenter.goKaBoao();//卡保宝
                break;
            case "30"://30卡保宝申请失败
                break;
            case "31":
                // Passes selType 1 to the test-drive screen.
                getMyTestCarData(mContext,1);
                break;
            case "32"://32补胎处理
                break;
            case "33"://33意见反馈
                Intent intent33=new Intent(mContext, OpinionListActivity.class);
                mContext.startActivity(intent33);
                break;
            case "34"://34第三方问卷
                break;
            case "35":
                functionPresenter.goKaBoao();//卡保宝
                break;
            case "36":
                // Code 36 hands off to the presenter's goSSP.
                functionPresenter.goSSP();
                break;
            case "37"://维保单
                Intent intent37=new Intent(mContext, MaintenanceBillActivity.class);
                // If othercode1 is absent from the map, map.get returns null and the extra is
                // null.
                intent37.putExtra("code",map.get("othercode1"));
                mContext.startActivity(intent37);

                break;
        }


    }

    /**
     * One instance serves every helper; each helper clears and refills its parameters before
     * sending.
     */
    private Http http= new Http();



    /**
     * Needs both vin and mrCode to be non-null and non-empty; for example vin "A1" with mrCode ""
     * shows the toast and sends no request.
     */
    private void getRepairProgress(final Context mContext, HashMap<String, String> map) {
        final String BIZ_FIELD1 = map.get("vin");
        final String BIZ_FIELD3 = map.get("mrCode");

        if (BIZ_FIELD1 == null || BIZ_FIELD1.equals("") || BIZ_FIELD3 == null || BIZ_FIELD3.equals("")) {
            Tools.showToast(mContext, "维修工单号为空");
            return;
        }
        // Called before the parameters are added, so values from an earlier request made by
        // another helper are not sent with this one.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairProgress.json";
        http.addParams("vin", BIZ_FIELD1);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("mrCode", BIZ_FIELD3);
        // versionType is a fixed value, not taken from the message.
        http.addParams("versionType", "1230");
        LogUtils.e("调用url" + url + "  参数：mrCode=" + BIZ_FIELD3 + "&userId=" + SharedPreferencesUtils.getValue(mContext, "userId"));
        // The callback opens the progress screen only on success with a non-empty repairProgress.
        // It passes the whole response string s, not only repairProgress, plus the two keys.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String s) {
                LogUtils.e(s);
                if (Tools.isSuccess(s)) {
                    String dataStr = Tools.getJsonStr(s, "repairProgress");
                    // An empty string, empty object or empty array in repairProgress counts as
                    // having no data.
                    if ("".equals(dataStr) || "{}".equals(dataStr) || "[]".equals(dataStr)) {
                        Tools.showToast(mContext, "没有对应的数据信息");
                        return;
                    }
                    Intent it = new Intent(mContext, RepairProgressActivity.class);
                    it.putExtra("data", s);
                    it.putExtra("vin", BIZ_FIELD1);
                    it.putExtra("mrCode", BIZ_FIELD3);
                    mContext.startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, s);
                }
            }
        }, mContext, true);
    }
/**
 * Sends only orderNo and userId. The vin_value, mrDate and dealerCode map values are not sent and
 * are only passed on as extras to the comment screen.
 */
private void getMaintainOrderInfo(final Context mContext,HashMap<String, String> map){
    final String BIZ_FIELD1 = map.get("vin_value");
    final String BIZ_FIELD2 = map.get("mrDate");
    final String BIZ_FIELD3 = map.get("dealerCode");
    final String BIZ_FIELD4 = map.get("orderNo");

    Http.ClearParams();

    http.addParams("orderNo", BIZ_FIELD4);
    http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
    String url = Constants.HTTP_URL + "maintanOrder/MaintainOrderInfoAction/getOrderInfoByNo.json";
    http.send(url, new Http.MyCallBack() {
        @Override
        public void callback(String s) {
            if (Tools.isSuccess(s)) {
                Tools tools = new Tools();
                // Only an isEvaluated value of "0" opens the comment screen; any other value shows
                // the server's message field as a toast.
                if (Tools.getJsonStr(s, "isEvaluated").equals("0")) {
                    String orderInfo = Tools.getJsonStr(s, "orderInfo");
                    Intent it = new Intent(mContext, RepairCommentActivity.class);
                    it.putExtra("mrDate", BIZ_FIELD2);
                    it.putExtra("vin_value", BIZ_FIELD1);
                    it.putExtra("dealerCode", BIZ_FIELD3);
                    it.putExtra("orderNo", BIZ_FIELD4);
                    // These three extras are read from the nested orderInfo JSON string; carModel
                    // is filled from REGIST_NO.
                    it.putExtra("xiangmuName", Tools.getJsonStr(orderInfo, "ORDER_TYPE"));//服务项目
                    it.putExtra("carModel", Tools.getJsonStr(orderInfo, "REGIST_NO"));
                    it.putExtra("delName", Tools.getJsonStr(orderInfo, "DEALER_NAME"));
                    mContext.startActivity(it);
                }
                else {
                    Tools.showToast(mContext, Tools.getJsonStr(s, "message"));
                }
            }
            else {
                // A failed request is logged and the error message from the response is shown.
                LogUtils.e("维修评价 请求失败");
                Tools.showErrMsg(mContext, s);
            }
        }
    }, mContext, true);
}
/**
 * Success here is tested by a result code of "1" from Tools.getResultCode, not by Tools.isSuccess
 * as in the other helpers.
 */
private void getQuestionView( Context mContext,HashMap<String, String> map){

    final String BIZ_FIELD1 = map.get("qneId");
    final Context myContext = mContext;

    String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/view.json";
    Http.ClearParams();
    http.addParams("qneId", BIZ_FIELD1);
    LogUtils.e(BIZ_FIELD1 + "====================");

    http.send(url, new Http.MyCallBack() {
        @Override
        public void callback(String s) {
            if ("1".equals(Tools.getResultCode(s))) {
                String s1 = Tools.getJsonStr(s, "view");
                if (!"".equals(s1)) {
                    Gson g = new Gson();
                    // The view object is parsed into a QuestionBean with Gson and later passed
                    // whole as an extra.
                    QuestionBean qb = g.fromJson(s1, new TypeToken<QuestionBean>() {
                    }.getType());
                    // FLAG "1" or the literal string "null" means the questionnaire is done. A
                    // real null FLAG, or a value such as "0", opens the questionnaire.
                    if (null != qb.getFLAG() && ("1".equals(qb.getFLAG()) || "null".equals(qb.getFLAG()))) {
                        Toast.makeText(myContext, "已做过问卷调查", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent it = new Intent(myContext, QuestionnairePrepare.class);
                        it.putExtra("Question", qb);
                        myContext.startActivity(it);
                    }
                } else {
                    // An empty view field means the server has nothing for this id, and the id is
                    // shown in the toast.
                    Tools.showToast(myContext, "qneId:" + BIZ_FIELD1 + "没有数据");
                }
            } else {
                Tools.showToast(myContext, Tools.getErrMsg(s));
            }
        }
    }, myContext, true);
}

/**
 * Loads the user's car list and, on a result code of "1", opens the car screen in "mycar" mode
 * with the raw response as result.
 */
private void getMyCar(final Context mContext){

    String url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarinfoList.json";
    Http.ClearParams();
    http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
    final Context myContext = mContext;

    http.send(url, new Http.MyCallBack() {
        @Override
        public void callback(String s) {
            LogUtils.e(s);
            String resultCode = Tools.getResultCode(s);
            if ("1".equals(resultCode)) {
                String content = Tools.getJsonStr(s, "carList");
                Gson gson = new Gson();
                // The parsed list is not passed on; the activity receives the response string
                // instead.
                List<CarBean> data = gson.fromJson(content, new TypeToken<List<CarBean>>() {
                }.getType());
                Intent it = new Intent(myContext, AddCarContextActivity.class);
                it.putExtra("result",s);
                it.putExtra("type","mycar");
                myContext.startActivity(it);
            } else {
                // Any result code other than "1" shows the server's error text.
                Tools.showToast(myContext, Tools.getErrMsg(s));
            }
        }
    }, myContext, true);


}

/**
 * Code 17 delegates to UserManage and makes no request.
 */
private void getData(Context mContext){
    UserManage.gotoPersonInfo(mContext);
}
/**
 * othercode2 is sent as the news id and reused to build the detail page address. For example,
 * othercode2 "42" gives a URL ending in go.do?NAI_ID=42.
 */
private void getNewsData(final Context mContext,HashMap<String, String> map){
    final String BIZ_FIELD2 = map.get("othercode2");

    Http.ClearParams();
    String url = Constants.HTTP_URL + "activity/NewsInformation/getNewsInformationById.json";

    http.addParams("id", BIZ_FIELD2);
    http.send(url, new Http.MyCallBack() {
        @Override
        public void callback(String s) {
            if (Tools.isSuccess(s)) {
                String rows = Tools.getJsonStr(s, "rows");
                // An empty rows field is reported to the user as an expired activity.
                if (!"".equals(rows)) {
                    String TITLE_IMAGE = Tools.getJsonStr(rows, "TITLE_IMAGE");
                    // The key TITILE is read as spelled, and its value becomes the share title.
                    String TITILE = Tools.getJsonStr(rows, "TITILE");
                    String url = Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + BIZ_FIELD2;
                    Intent intent = new Intent(mContext, NewsActivity.class);
                    intent.putExtra("nai_id", BIZ_FIELD2);
                    intent.putExtra("shareTitle", TITILE);
                    intent.putExtra("shareTitleImgUrl", TITLE_IMAGE);
                    intent.putExtra("news_url", url);
                    intent.putExtra("urltype","1");
                    mContext.startActivity(intent);
                } else {
                    Tools.showToast(mContext, "该活动已过期");
                }
            } else {
                Tools.showErrMsg(mContext, s);
            }
        }
    }, mContext, true);
}
/**
 * Requests the first page of ten test-drive records for the stored userId.
 */
private void getMyTestCarData(final Context mContext,final int selType){
    Http.ClearParams();
    String url = Constants.HTTP_URL + "driveTest/DriveTestManager/SearchMyDriveInfo.json";
    http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
    http.addParams("pageSize", "10");
    http.addParams("pageNo", "1");
    http.send(url, new Http.MyCallBack() {
        @Override
        public void callback(String s) {
            // Opens the screen in every case, success or failure, and leaves handling of the raw
            // response string to MyTestCarActivity.
            Intent it = new Intent(mContext, MyTestCarActivity.class);
            it.putExtra("result", s);
            it.putExtra("selType", selType);
            mContext.startActivity(it);
        }
    }, mContext, true);

}


}
