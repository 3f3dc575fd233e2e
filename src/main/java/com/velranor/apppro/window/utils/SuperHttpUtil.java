/*
 * Wraps xUtils HTTP calls behind a process-wide singleton. Each request method first passes its
 * signMap through signParams, which builds the full signed URL. It then adds the maps entries as
 * query or body parameters and submits with a callback: SuperCommonCallback or SuperRawCallback
 * for text, or an inline progress callback for downloads. The download method posts its results
 * through a Handler bound to the main looper.
 */
package com.velranor.apppro.window.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velranor.apppro.window.utils.sign.SuperSignConstants;
import com.velranor.apppro.window.utils.sign.SuperSignatureGenerator;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SuperHttpUtil {
	private static final String TAG = "SuperHttpUtil";
	private static volatile SuperHttpUtil instance;
	private Handler handler;

	/**
	 * Not read by any request: downLoadFile times itself with a field of its own callback, and
	 * other requests time themselves with a local variable.
	 */
	private long startTime;

	private SuperHttpUtil() {
		// A Handler bound to the main looper, so callbacks posted through it run on the UI thread.
		handler = new Handler(Looper.getMainLooper());
	}

	public static SuperHttpUtil getInstance() {
		if (instance == null) {
			synchronized (SuperHttpUtil.class) {
				if (instance == null) {
					instance = new SuperHttpUtil();
				}
			}
		}
		return instance;
	}

	/**
	 * 增加SUper 请求
	 * 
	 * @param signMap
	 * @param maps
	 * @param callBack
	 */
	public void get(Map<String, String> signMap,
			final Map<String, String> maps, final SuperNewCallBack callBack) {
		// signParams changes the caller's signMap: it removes "url" and adds the auth fields. A
		// map that is reused for another request therefore no longer holds its url.
		String urls = signParams(signMap);
		RequestParams parms = new RequestParams(urls);
		// A 10000 ms connect timeout; newGet with an int timeout lets the caller choose the value
		// instead.
		parms.setConnectTimeout(10000);
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				parms.addQueryStringParameter(entry.getKey(), entry.getValue());
			}
		}
		parms.setAsJsonContent(true);// 这次使用json提交判断是否能parmas的参数是{}
		long startTime = System.currentTimeMillis();

		x.http().get(parms,
				new SuperCommonCallback(callBack, startTime, urls));
	}

	/**
	 * 原始数据的get请求
	 * @param signMap
	 * @param maps
	 * @param callBack
	 */
	public void rawGet(Map<String, String> signMap, Map<String, String> maps,
			SuperNewCallBack callBack){
		newGet(signMap,maps,callBack,true);
	}

	/**
	 * 增加Super get 请求采用增加自定义数据处理。
	 * @param signMap
	 * @param maps
	 * @param callBack
	 */
	public void newGet(Map<String, String> signMap, final Map<String, String> maps,
			SuperNewCallBack callBack) {
		newGet(signMap,maps,callBack,false);
	}

	/**
	 * 增加Super get 请求采用增加自定义数据处理。
	 * @param signMap
	 * @param maps
	 * @param callBack
	 * @param isRaw
	 */
	public void newGet(Map<String, String> signMap, final Map<String, String> maps,
								SuperNewCallBack callBack,boolean isRaw) {
		String urls = signParams(signMap);
		RequestParams parms = new RequestParams(urls);
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				parms.addQueryStringParameter(entry.getKey(), entry.getValue());
			}
		}
		parms.setAsJsonContent(true);// 这次使用json提交判断是否能parmas的参数是{}
		parms.setCharset("UTF-8");
		long startTime = System.currentTimeMillis();
		// isRaw selects the callback: false uses SuperCommonCallback's marker checks, and true
		// hands the response to SuperRawCallback.
		x.http().get(parms,!isRaw? new SuperCommonCallback(callBack, startTime, urls):new SuperRawCallback(callBack, startTime, urls));
	}

	/**
	 * 增加Super get 请求采用增加自定义数据处理带时间参数
	 * @param signMap
	 * @param maps
	 * @param callBack
	 * @param time
	 */
	public void newGet(Map<String, String> signMap,
					   final Map<String, String> maps,
					   SuperNewCallBack callBack,
					   int time) {
		String urls = signParams(signMap);
		RequestParams parms = new RequestParams(urls);
		// The time value goes straight to setConnectTimeout, which xUtils reads as milliseconds.
		parms.setConnectTimeout(time);
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				parms.addQueryStringParameter(entry.getKey(), entry.getValue());
			}
		}
		parms.setAsJsonContent(true);// 这次使用json提交判断是否能parmas的参数是{}
		long startTime = System.currentTimeMillis();
		x.http()
				.get(parms, new SuperCommonCallback(callBack, startTime, urls));
	}


	/**
	 * 原始数据的Post请求
	 * @param signMap
	 * @param maps
	 * @param callBack
	 */
	public void rawPost(Map<String, String> signMap, Map<String, String> maps,
						   SuperNewCallBack callBack){
		post(signMap,maps,callBack,true);
	}

	/**
	 * 增加Super：post请求
	 * 
	 * @param signMap
	 * @param maps
	 * @param callBack
	 */
	public void post(Map<String, String> signMap, Map<String, String> maps,
			SuperNewCallBack callBack) {
		post(signMap,maps,callBack ,false);
	}

	/**
	 * 增加Super：post请求，可携带request data放在body中
	 *
	 * @param signMap
	 * @param maps
	 * @param callBack
	 */
	public void post(Map<String, String> signMap, Map<String, String> maps,
							SuperNewCallBack callBack,boolean isRaw) {
		String urls = signParams(signMap);
		RequestParams params = new RequestParams(urls);
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				// Unlike the GET variants, this method sends the entries as body parameters, not
				// in the query string.
				params.addBodyParameter(entry.getKey(), entry.getValue());
			}
		}
		params.setAsJsonContent(true);// 这次使用json提交判断是否能parmas的参数是{}
		long startTime = System.currentTimeMillis();
		x.http().post(params,!isRaw? new SuperCommonCallback(callBack, startTime, urls):new SuperRawCallback(callBack, startTime, urls));
	}

	/**
	* desc   ：网络缓存
	*        网络返回数据添加缓存
	*        设置了请求头中包含 result-cache-max-age 等字段时, 表示需要服务端支持缓存 :result-cache-max-age 该返回码必须>0, 会影响服务端缓存的过期时间
	*        对同样的请求结果进行缓存, 请确保你的请求具有幂等性.
	*        缓存的有效时间要根据 maxAge逻辑自行判断, 缓存并不会帮你自动判断是否过期.
	*/
	public void getCache(Map<String, String> signMap, Map<String, String> maps, boolean isAllPart, int maxAge, SuperNewCallBack callBack) {
		String urls = signParams(signMap);

		RequestParams params = new RequestParams(urls);
		// Passes maxAge to xUtils; as the doc above says, the caller must judge whether a cached
		// result is still valid.
		params.setCacheMaxAge(maxAge);

		//数据
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				params.addQueryStringParameter(entry.getKey(), entry.getValue());
			}
		}
		long startTime = System.currentTimeMillis();
		x.http().get(params,new SuperCommonCallback(callBack, startTime, urls));
	}

	public void postCache(Map<String, String> signMap, Map<String, String> maps, boolean isAllPart, int maxAge, SuperNewCallBack callBack) {
		String urls = signParams(signMap);

		RequestParams params = new RequestParams(urls);
		params.setCacheMaxAge(maxAge);

		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				params.addBodyParameter(entry.getKey(), entry.getValue());
			}
		}
		params.setAsJsonContent(true);// 这次使用json提交判断是否能parmas的参数是{}
		long startTime = System.currentTimeMillis();
		x.http().post(params,new SuperCommonCallback(callBack, startTime, urls));

	}

	/**
	 * desc   ：上传文件
	 * @param file
	 */
	public void upLoadFile(Map<String, String> signMap, Map<String, String> maps, Map<String, File> file, SuperNewCallBack callBack) {
		String urls = signParams(signMap);
		RequestParams params = new RequestParams(urls);
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				params.addBodyParameter(entry.getKey(), entry.getValue());
			}
		}

		if (file != null) {
			for (Map.Entry<String, File> entry : file.entrySet()) {
				// Each file is sent under its map key as multipart/form-data. A null file map
				// sends only the text fields.
				params.addBodyParameter(entry.getKey(), entry.getValue().getAbsoluteFile(), "multipart/form-data");
			}
		}
		// Multipart mode is forced so that both the files and the text fields go in one multipart
		// body.
		params.setMultipart(true);
		long startTime = System.currentTimeMillis();
		x.http().post(params, new SuperCommonCallback(callBack, startTime, urls));
	}

	/**
	 * 下载文件
	 *
	 * @param maps
	 * @param callBack
	 */
	public Callback.Cancelable downLoadFile(Map<String, String> signMap, Map<String, String> maps, final SuperDownLoadCallBack callBack) {
		final String urls = signParams(signMap);

		RequestParams params = new RequestParams(urls);
		//数据
		if (maps != null && !maps.isEmpty()) {
			for (Map.Entry<String, String> entry : maps.entrySet()) {
				params.addBodyParameter(entry.getKey(), entry.getValue());
			}
		}
		params.setAutoRename(true);
		params.setAutoRename(true);
		// The Cancelable lets the caller stop the download. Success, progress and finish are
		// re-posted to the main thread, while errors are only logged and are not passed to
		// callBack.
		Callback.Cancelable super_common = x.http().post(params, new Callback.ProgressCallback<File>() {
			private long startTime;

			@Override
			public void onSuccess(final File result) {
				SuperLogUtils.i(TAG, "请求链接:" + urls + "\n下载成功");
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callBack != null) {
							callBack.onResponse(result);
						}
					}
				});
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				SuperLogUtils.i(TAG, "请求链接:" + urls + "\n返回内容：");
				SuperLogUtils.i(TAG, ex.getMessage());

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
			}

			@Override
			public void onFinished() {
				long endTime = System.currentTimeMillis();
				long takeTime = endTime - startTime;
				SuperLogUtils.i(TAG, "请求耗时：" + takeTime);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callBack != null) {
							callBack.onFinished();
						}
					}
				});
			}

			@Override
			public void onWaiting() {
			}

			@Override
			public void onStarted() {
				// Stored in this callback's own field, which onFinished reads back.
				startTime = System.currentTimeMillis();
			}

			@Override
			public void onLoading(final long total, final long current,
					final boolean isDownloading) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callBack != null) {
							callBack.onLoading(total, current, isDownloading);
						}
					}
				});
			}
		});
		return super_common;
	}

	private String signParams(Map<String, String> signMap) {
		String url = null;
		// signMap must be non-null and should hold "url", the path appended after
		// SuperUrl.getService(). The key is removed so that it is neither signed nor sent as a
		// parameter.
		if (signMap.containsKey("url")) {
			url = signMap.get("url");
			signMap.remove("url");
		}

		//自动加入token以及其他验证
		String sign = "";
		Activity currentActivity = SuperActivityManager.instanse()
				.currentActivity();

		// These fixed fields and the timestamp are written into signMap before signing. They are
		// therefore part of the signature and are also sent in the query string.
		signMap.put("appKey", "SUPERAPP");
		signMap.put("sysType", "1");
		signMap.put("currentVersion", "3.4.0");
		signMap.put("timestamp", "" + System.currentTimeMillis());
		// A token is added only when some activity is on the SuperActivityManager stack and its
		// stored token is non-empty; otherwise the request goes out without one.
		if (currentActivity != null) {
			String token = SuperCommonImplUtils.getSuperCommon()
					.getSuperAppToken(currentActivity);
			if (!TextUtils.isEmpty(token)) {
				signMap.put("token", token);
			}
		}
		try {
			// The signature is computed over the path and the final signMap, so any change to
			// signMap after this point would not match the sign value.
			sign = SuperSignatureGenerator.generate(url, signMap,
					SuperSignConstants.getAppSecret("SUPERAPP"));
			StringBuilder sb = new StringBuilder();
			sb.append("?sign=");
			sb.append(sign);
			// The query string starts with sign and then every signMap entry in the map's own
			// iteration order. For example, url "/a" with id=5 gives service +
			// "/a?sign=…&id=5&appKey=SUPERAPP&…".
			for (Map.Entry<String, String> entry : signMap.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				// Only these two keys are URL-encoded as UTF-8; every other value is appended
				// exactly as given.
				if ("s_regionName".equals(key) || "faqTitle".equals(key)) {
					try {
						value = URLEncoder.encode(value, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				sb.append("&");
				sb.append(key);
				sb.append("=");
				sb.append(value);
			}
			// If signing throws, this line is skipped and the method returns the bare path,
			// without the service prefix or any parameters.
			url = SuperUrl.getService() + url + sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}

	public interface SuperNewCallBack {

		void onSuccess(String results);

		void onFail(String exMessage);
	}

	/**
	 * Extends SuperNewCallBack, so implementers must also provide onSuccess and onFail, although
	 * downLoadFile calls only the three methods declared here.
	 */
	public interface SuperDownLoadCallBack extends SuperNewCallBack {

		void onResponse(File file);

		void onLoading(long total, long current, boolean isDownloading);

		void onFinished();
	}

}
