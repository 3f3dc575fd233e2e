/*
 * Holds the app's shared constants: preference and bundle key strings, integer result and event
 * codes, the database file name, and a few mutable static settings.
 */
package com.velranor.apppro.window.utils;

public class SuperConfig {

	/**
	 * The string keys below are used only as lookup keys, so changing any value makes data stored
	 * under the old key unreachable.
	 */
	public static final String SUPER_TOKEN_KEY = "TIMANETWORK_SUPERAPP_TOKEN_KEY";
	public static final String LOGIN_RESULT = "TIMANETWORK_SUPERAPP_LOGINRESULT";
	public static final String ISTESTURL = "TIMANETWORK_IS_TESTURL";


	public static final String LOGIN_TYPE_KEY = "TIMANETWORK_SUPERAPP_LOGINTYPE";
	public static final String LOGINED_TYPE_KEY = "TIMANETWORK_SUPERAPP_LOGINEDTYPE";
	public static final String EXPASSWORD_KEY = "TIMANETWORK_SUPERAPP_EXPASSWORD_KEY";
	public static final String NEW_VERSION_KEY = "TIMANETWORK_SUPERAPP_NEW_VERSION";
	/**
	 * RESULT_OK through RESULT_LOGIN run 10001 to 10004, and LOGIN_SUCCESS and LOGIN_Fail continue
	 * at 10005 and 10006. Keep new codes distinct from these so that result handlers can tell them
	 * apart.
	 */
	public static final int RESULT_OK=10001;
	public static final int RESULT_FAIL=10002;
	public static final int RESULT_VALUE=10003;
	public static final int RESULT_LOGIN=10004;
	public static final String DBNAME="supertima.db";

	public static final int LOGIN_SUCCESS=10005;
	public static final int  LOGIN_Fail=10006;
	public static final int CAR_SERVICE=12300;
	public static final int HOT_POINT_PIN=12345;
	public static final int CHANGE_CAR=12346;
	/**
	 * The CHECK_ values form an ordered state scale from 0 to 3. Code that compares them
	 * numerically relies on this order.
	 */
	public static final int CHECK_NO_DATA=0;
	public static final int CHECK_ING=1;
	public static final int CHECK_RIGHT=2;
	public static final int CHECK_ERROR=3;
	public static final String LOGINPHONE="TIMANETWORK_LOGIN_PHONENUMBER_2";
	public static final String RE_PERSONAL_INFOR="TIMA_REPERSONAL_INFO";
	public static final String RESULT_VALUE_KEY="TIMA_REPERSONAL_INFO_KEY";
	/**
	 * A user-facing message text, not a key, so it can be changed without touching stored data.
	 */
	public static final String Fail2003="您的登录信息已过期或账号在其他手机上登录";
	public static final String REGISTIDKEY="TIMANETWORK_REGISTRATION_ID_KEY";
	public static final String UID="TIMANETWORK_IS_UID_KEY";
	public static final String FIRSTLOGIN="TIMANETWORK_GIRSTLOGIN_KEY";
	public static final String WELCOMEAD="TIMANETWORK_WELCOME_AD_PICTURE";
	public static final String SUPER_MESSAGE_TIPS_KEY="TIMANETWORK_SUPERAPP_MESSAGE_TIPS_KEY";//消息提醒的相关信息
	public static final String CURRENTTAB="TIMANETWORK_CURRENT_TAB_KEY";
	public static final String COUNTMESSAGE="TIMANETWORK_COUNTMESSAGE_KEY";//消息提醒的相关信息
	public static final String COORDINATESBEAN="TIMANETWORK_LOCATION_SAVE_COORDINATESBEAN";

	public static final String SETTINGMESSAGEST="TIMANETWORK_SETTINGMESSAGEST_KEY";//信息设置设置
	public static final String SHOWP="TIMANETWORK_PRIVATE_HIDEORSHOW_KEY";//信息隐私开胶囊

	/**
	 * VIEW_EVENT1 to VIEW_EVENT5 are consecutive values from 1101 to 1105.
	 */
	public static final int VIEW_EVENT1=1101;
	public static final int VIEW_EVENT2=1102;
	public static final int VIEW_EVENT3=1103;
	public static final int VIEW_EVENT4=1104;
	public static final int VIEW_EVENT5=1105;

	public static final  String ISNEWFEATURE="TIMANETWORK_IS_NEWFEATURE_SHOW";
	public static final  String ISNEEDGUIDE="TIMANETWORK_HOME_IS_NEED_GUIDE";
	public static final  String ISLOGINAGIN="TIMANETWORK_HOME_FRAGMENT_LOGIN_AGAIN";
	//我的车鉴
	public static final String	NSBC="TIMANETWORK_IS_NEVER_SHOW_BIND_CAR_KEY";

	//我的页面 个人信息/车辆信息/用户账号 标签
	public static final String IS_SHOWED_TAG = "IS_SHOWED_TAG";
	public static final String IS_SETTED_TAG = "IS_SETTED_TAG";


	//上传头像要用到的key
	public static final String CLIENTTYPEKEY="TIMANETWORK_CLIENTTYPE_KEY";
	public static final String IMAGEURLKEY="TIMANETWORK_HEADIMAGEURL_KEY";
	public static final String NAMEKEY="TIMANETWORK_NAME_KEY";
	public static final String NICNAMEKEY="TIMANETWORK_NICNAME_KEY";
	public static final String PHONENUMBERKEY="TIMANETWORK_PHONENUMBER_KEY";
	public static final String GENDERTTYPEKEY="TIMANETWORK_GENDERTTYPE_KEY";
	public static final String USERTYPEKEY="TIMANETWORK_USERTYPE_KEY";
	//刷新车辆信息
	public static final int REFRESH_CAR_INFO=1008;
	public static final  int REQUST_CODE =10000;// 请求码
	/**
	 * Not final, so this is process-wide mutable state. It stays null until some code assigns it
	 * and is lost when the process ends.
	 */
	public static String mCurrentCity;

	//直播 调试信息开关
	public static boolean liveDebugInfo=false;


}
