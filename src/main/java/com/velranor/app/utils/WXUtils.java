/*
 * Fetches a share template from the server's message/ywShareApp/seachInfo.json endpoint and turns
 * it into a Umeng web-link share to WeChat, WeChat moments, QQ, QZone or Sina Weibo. Each of the
 * three getWXContent overloads clears the shared Http parameters, adds ssiId plus a key/value pair
 * and parses the "shareList" part of a successful reply into a WXBean. Two overloads then build
 * the UMWeb and share it in the callback, while the third goes through getBitmap, which loads the
 * icon and calls wechatShare. After a share is started, the module type, value and dealer code are
 * stored under the sp_Share_* preference keys.
 */
package com.velranor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velranor.app.R;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.entity.WXBean;
import com.velranor.app.https.Http;
import com.velranor.app.share.MyUMShareListener;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.social.tool.UMImageMark;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 微信分享
 * 
 */
public class WXUtils {
	/**
	 * One Http instance serves every request, so each getWXContent call starts with ClearParams to
	 * drop the parameters the previous request left behind.
	 */
	private static Http http = new Http();
	/**
	 * Holds the link of the most recently built share; every share path assigns a new UMWeb here
	 * before setting its title, thumbnail and description.
	 */
	private static UMWeb web;
	private static UMImage imageurl;
	/**
	 * Shares the template's link with its CONTENT as title, TIGGER_CONDITION as description and the
	 * bitmap as thumbnail: flag 0 to WeChat friends, any other flag to moments. A LINK_URL that is
	 * not absolute becomes HTTP_URL + LINK_URL + value + "&type=2", as in getWXContent.
	 */
	public static void wechatShare(int flag, WXBean wxBean, final Context mContext, Bitmap bitmap, final String module_type, final String value, String dealerCode) {
		// mContext must be an Activity, or this cast throws ClassCastException.
		final Activity activity = (Activity) mContext;
		if(wxBean.getLINK_URL().startsWith("http")){
			web = new UMWeb(wxBean.getLINK_URL());
		} else {
			// Worked example: LINK_URL "course.html?id=" with value "42" gives HTTP_URL +
			// "course.html?id=42&type=2".
			web = new UMWeb(Constants.HTTP_URL + wxBean.getLINK_URL() + value + "&type=2");
		}
		web.setTitle(wxBean.getCONTENT());//标题
		web.setThumb(new UMImage(activity, bitmap));  //缩略图
		web.setDescription(wxBean.getTIGGER_CONDITION());   //描述
		new ShareAction(activity).setPlatform(flag == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
				.withText(wxBean.getCONTENT())
				.withMedia(web)
				.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
				.share();
		// These keys are written once the share has been started and overwrite whatever an earlier
		// share stored.
		SharedPreferencesUtils.saveValue(mContext, "sp_Share_type", module_type);
		SharedPreferencesUtils.saveValue(mContext, "sp_Share_value", value);
		SharedPreferencesUtils.saveValue(mContext, "sp_Share_dealerCode", dealerCode);
	}

	/**
	 * type picks the target: 0 WeChat, 1 moments, 2 QQ, 3 QZone, 4 Sina. Any other value builds
	 * the link but starts no share, though the preferences are still saved. murl set to the string
	 * "null" means the link comes from the template.
	 */
	public static void getWXContent(final Activity activity, final  Context mContext, final String module_type, final int type, String key, final String value, String murl, final String title, final String mimgurl, final String dealerCode,final String msg){
		http.ClearParams();
		String url = Constants.HTTP_URL + "message/ywShareApp/seachInfo.json";
		LogUtils.e("203===============");
		http.addParams("ssiId", module_type);
		http.addParams(key, value);
		LogUtils.i(key + " == " + value);
		http.send(url, new Http.MyCallBack() {
			@Override
			public void callback(String result) {
				LogUtils.i("课程分享 ----- " + result);
				// On a failed reply nothing is shared and the server's message is shown instead.
				if (Tools.isSuccess(result)) {
					LogUtils.e(result);
					String para = Tools.getJsonStr(result, "shareList");
					WXBean wxBean = Tools.getJsonBean(para, WXBean.class);

					UMImageMark mark = new UMImageMark();
					mark.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
					mark.setMarkBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.umsocial_defaultwatermark));
					imageurl = new UMImage(activity,  mimgurl);
					imageurl.setThumb(new UMImage(activity, R.mipmap.galnovex_jmc_logo));
					// The literal text "null", not a null reference, selects the template link: an
					// absolute LINK_URL is used as is, otherwise it is completed with HTTP_URL,
					// value and "&type=2".
					if ("null".equals(murl)) {
						if(wxBean.getLINK_URL().startsWith("http")){
							web = new UMWeb(wxBean.getLINK_URL());
						} else {
							web = new UMWeb(Constants.HTTP_URL + wxBean.getLINK_URL() + value + "&type=2");
						}
						LogUtils.e("wxBean.getLINK_URL() " + wxBean.getLINK_URL() + "value" + value);
					}else{
						web = new UMWeb(murl);
					}
					web.setTitle(title);//标题
					// An empty image URL falls back to the app logo resource as the thumbnail.
					if ("".equals(mimgurl)) {
						web.setThumb(new UMImage(activity, R.mipmap.galnovex_jmc_logo));  //缩略图
					}else{
						web.setThumb(new UMImage(activity, mimgurl));  //缩略图
					}
					// The template's TIGGER_CONDITION is the description only when module_type is
					// non-empty and that condition is non-empty; otherwise the caller's msg is
					// used.
					if (!"".equals(module_type)) {
						if (!"".equals(wxBean.getTIGGER_CONDITION())) {
							web.setDescription(wxBean.getTIGGER_CONDITION());
						} else {
							web.setDescription(msg);   //描述
						}
					} else {
						web.setDescription(msg);    //描述
					}
					if(type==0) {
						// The platform is set a second time from UmengSharePopUtil.mPlatforms,
						// with the index matching type, after the fixed SHARE_MEDIA value.
						new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
								.withText(title)
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(0).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					}else if(1 == type) {
						new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
								.withText(title)
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(1).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					}else if(2 == type){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
								.withText(title)
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(2).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					}else if(3 == type){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
								.withText(title)
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(3).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					}else if(4 == type){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
								.withText(title)
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(4).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					}

					SharedPreferencesUtils.saveValue(mContext, "sp_Share_type", module_type);
					SharedPreferencesUtils.saveValue(mContext, "sp_Share_value", value);
					SharedPreferencesUtils.saveValue(mContext, "sp_Share_dealerCode", dealerCode);



				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);

	}

	/**
	 * Same template fetch, driven by an UmengshareBean. Here type is numbered from 1: 1 WeChat, 2
	 * moments, 3 QQ, 4 QZone, 5 Sina.
	 */
	public static void getWXContent(final Context mContext, final int type,final  UmengshareBean bean){
		// mContext must be an Activity for this cast to succeed.
		final Activity activity = (Activity) mContext;
		http.ClearParams();
		String url = Constants.HTTP_URL + "message/ywShareApp/seachInfo.json";
		LogUtils.e("203===============");
		http.addParams("ssiId", bean.getModle_type());
		// An empty key sends only ssiId (plus mrCode for module "8") instead of adding an
		// empty-named parameter.
		if(!"".equals(bean.getKey())){
			http.addParams(bean.getKey(), bean.getValue());
		}
		// Module type "8" also sends the bean's mrCode to the server.
		if("8".equals(bean.getModle_type())){
			http.addParams("mrCode", bean.getMrCode());
			LogUtils.e("vin==========" + bean.getMrCode());
		}
		LogUtils.i(bean.getKey() + " == " + bean.getValue());
		http.send(url, new Http.MyCallBack() {
			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					String para = Tools.getJsonStr(result, "shareList");
					WXBean wxBean = Tools.getJsonBean(para, WXBean.class);

					UMImageMark mark = new UMImageMark();
					mark.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
					mark.setMarkBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.umsocial_defaultwatermark));


					// A url of "null" takes the link from the template. An empty LINK_URL falls
					// back to a fixed site address, an absolute one is used directly, and a
					// relative one becomes HTTP_URL + LINK_URL + value + "&type=2".
					if("null".equals(bean.getUrl())){
						if("".equals(wxBean.getLINK_URL())){
							web = new UMWeb("http://www.autobrand.example");
						} else

						if(wxBean.getLINK_URL().startsWith("http")){
							web = new UMWeb(wxBean.getLINK_URL());
						} else {
							web = new UMWeb(Constants.HTTP_URL + wxBean.getLINK_URL() + bean.getValue() + "&type=2");
						}
					} else {
						web = new UMWeb(bean.getUrl());
					}
					// An empty bean title falls back to the template's CONTENT for the page title.
					// withText below still passes bean.getTitle().
					if("".equals(bean.getTitle())){
						web.setTitle(wxBean.getCONTENT());
					} else {
						web.setTitle(bean.getTitle());
					}
					if("".equals(bean.getImgurl())) {
						web.setThumb(new UMImage(activity, R.mipmap.galnovex_jmc_logo)); //缩略图
					} else {
						web.setThumb(new UMImage(activity, bean.getImgurl()));  //缩略图
					}
					if(!"".equals(bean.getModle_type())){
						if(!"".equals(wxBean.getTIGGER_CONDITION())){
							web.setDescription(wxBean.getTIGGER_CONDITION());
						} else {
							web.setDescription(bean.getMsg());
						}
					} else {
						web.setDescription(bean.getMsg());
					}
					// Each branch picks the mPlatforms entry at type − 1. A type outside 1..5
					// shares nothing, but the preferences below are still written.
					if(1 == type){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
								.withText(bean.getTitle())
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(0).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					} else if(2 == type){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
								.withText(bean.getTitle())
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(1).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					} else if(3 == type){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
								.withText(bean.getTitle())
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(2).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					} else if(4== type ){
						new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
								.withText(bean.getTitle())
								.withMedia(web)
								.setPlatform(UmengSharePopUtil.mPlatforms.get(3).mPlatform)//传入平台
								.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
								.share();
					}else if(5 == type){

						// Sina shares start only when the Weibo package is installed; otherwise a
						// toast tells the user it is missing, and the preferences are still saved.
						if (isweibotAvailable(mContext)){
							new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
									.withText(bean.getTitle())
									.withMedia(web)
									.setPlatform(UmengSharePopUtil.mPlatforms.get(4).mPlatform)//传入平台
									.setCallback(new MyUMShareListener(mContext, activity))//回调监听器
									.share();
						}else {
							Tools.showToast(mContext,"抱歉，您的手机没有安装新浪微博");
						}


					}
					SharedPreferencesUtils.saveValue(mContext, "sp_Share_type", bean.getModle_type());
					SharedPreferencesUtils.saveValue(mContext, "sp_Share_value", bean.getValue());
					SharedPreferencesUtils.saveValue(mContext, "sp_Share_dealerCode", bean.getDealerCode());
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);

	}

	/**
	 * The only overload that does not take its link from an explicit URL. It always sends
	 * key/value, adds vin_value as mrCode for module "8" and passes the template to getBitmap,
	 * whose flag treats 0 as WeChat friends and any other value as moments.
	 */
	public static void getWXContent(final Context mContext, final String module_type, final int type, String key, final String value, final String vin_value, final String dealerCode){
		http.ClearParams();
		String url = Constants.HTTP_URL + "message/ywShareApp/seachInfo.json";
		LogUtils.e("235=============");
		http.addParams("ssiId", module_type);
		http.addParams(key, value);
		if(module_type.equals("8")){
			http.addParams("mrCode", vin_value);
			LogUtils.e("vin==========" + vin_value);
		}
		LogUtils.e(key + "==" + value);
		http.send(url, new Http.MyCallBack() {
			@Override
			public void fail(String errStr) {
				super.fail(errStr);
				LogUtils.e("分享获取模板，加载失败");
			}

			@Override
			public void callback(String result) {
				LogUtils.e(result);
				if (Tools.isSuccess(result)) {
					String para = Tools.getJsonStr(result, "shareList");
					WXBean wxBean = Tools.getJsonBean(para, WXBean.class);
					// Control passes on to getBitmap, which may finish later inside Glide's
					// callback before wechatShare runs.
					getBitmap(type, wxBean, mContext,module_type, value, dealerCode);
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);
	}

	/**
	 * Loads the template's ICO_IMAGE as a bitmap (the app's logo when there is none, or when it
	 * fails to load) and hands it to wechatShare.
	 */
	public static void getBitmap(final int flag, final WXBean wxBean, final Context mContext, final String module_type, final String value, final String dealerCode){
		// The logo is decoded up front so the no-icon path and the load-failure path hand
		// wechatShare the same fallback bitmap.
		final Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.galnovex_jmc_logo);
		// TextUtils.isEmpty treats both null and "" as having no icon, so no Glide request is
		// made.
		if (TextUtils.isEmpty(wxBean.getICO_IMAGE())) {
			wechatShare(flag, wxBean, mContext, logo, module_type, value, dealerCode);
			return;
		}
		// The SimpleTarget asks Glide for a 150×150 bitmap. The share starts only when the load
		// ends, with the loaded image on success or the logo on failure.
		Glide.with(mContext).load(wxBean.getICO_IMAGE()).asBitmap().into(new SimpleTarget<Bitmap>(150, 150) {
			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				wechatShare(flag, wxBean, mContext, resource, module_type, value, dealerCode);
			}

			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				wechatShare(flag, wxBean, mContext, logo, module_type, value, dealerCode);
			}
		});
	}
	//判断微博是否安装
	public static boolean isweibotAvailable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Flag 0 asks for basic package info only. The full installed list is scanned in order,
		// and the first match returns true.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		// A null list is treated as Weibo not installed.
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.sina.weibo")) {
					return true;
				}
			}
		}
		return false;
	}
}
