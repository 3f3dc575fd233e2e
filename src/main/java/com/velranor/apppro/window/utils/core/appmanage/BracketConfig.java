/*
 * Reads the sub app ids from this package's manifest meta-data, loads one properties file per id
 * from the classpath, and registers a SubAppContext for each in the shared BracketContext map and
 * list. Progress goes to an IPrepare listener as a percentage built from eight equal steps per sub
 * app, ending at exactly 100 after successPrepare. A missing piece stops the run at that point,
 * leaving earlier sub apps registered.
 */
package com.velranor.apppro.window.utils.core.appmanage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.core.context.BracketContext;
import com.velranor.apppro.window.utils.core.exception.BracketError;
import com.velranor.apppro.window.utils.core.exception.BracketException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 操作BracketConfig.getAppInfo 方法可能得到以下异常
 * BracketError.PACKAGENAME_NOT_FOUND	Bracket Apk is not install
 * BracketError.INTERNAL_ERROR	Meta data read from apk file error
 * BracketError.INTERNAL_ERROR	Sub app config properties file read error
 * BracketError.SUB_APP_NOT_FOUND	Sub app config properties file not found
 */

public class BracketConfig {

    public static final String SUBAPPIDS = "sub_app_ids";
    public static final String SUB_PROVIDER_NAME = "provider_name";
    public static final String SUB_APP_KEY = "app_key";
    public static final String SUB_APP_NAME = "app_name";
    public static final String SUB_APP_ICON = "app_icon";
    public static final String SUB_DEFAULT_ACTIVITY = "default_activity";


    /**
     * Shared by getAppInfo and doProgress: currentProgress is the running percentage and
     * cacheNumber the amount added per step.
     */
    public float currentProgress = 0;
    public float cacheNumber = 0;


    /**
     * All work and every listener callback run on a new background thread, not the caller's. The
     * three meta-data checks and the try block below all report failures to failedPrepare
     * before throwing. Each run adds to the shared BracketContext collections, and nothing here clears
     * them first.
     */
    public void getAppInfo(final IPrepare listener, final Context context) {

        new Thread(){
            @Override
            public void run() {
                listener.startPrepare();
                // Reset so a second call on the same instance starts again from 0 rather than from
                // the last run's 100.
                currentProgress = 0;
                String bracketId;//子app id列表
                ApplicationInfo ai;
                String subAppId;//子app id
                String subAppProviderName;//子app的provider name
                String subAppKey;//子app key
                String subAppName;//子app名称
                String subAppIcon;//自app icon路径
                String subAppDefaultActivity;//子app的默认activity

                try {
                    // GET_META_DATA is needed for ai.metaData to be filled in; without it the
                    // bundle is null and the check below fails.
                    ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                } catch (Exception e) {
                    listener.failedPrepare();
                    // Thrown inside run(), so it ends the background thread and goes to that
                    // thread's uncaught-exception handler, never to the caller of getAppInfo.
                    throw new BracketException("package name not found.", BracketError.PACKAGENAME_NOT_FOUND);
                }
                if (null == ai) {
                    listener.failedPrepare();
                    throw new BracketException("load meta-data failed.", BracketError.INTERNAL_ERROR);
                }

                Bundle bundle = ai.metaData;
                if (null == bundle) {
                    listener.failedPrepare();
                    throw new BracketException("meta-data is null.", BracketError.INTERNAL_ERROR);
                }

                try {
                    if (bundle.containsKey(SUBAPPIDS)) {
                        bracketId = bundle.getString(SUBAPPIDS);
                    } else {
                        bracketId = "";
                    }
                    // Bundle.getString returns null when the key holds a non-String value, so both
                    // null and empty are rejected here.
                    if (null == bracketId || "".equals(bracketId)) {
                        throw new BracketException("no sub app id found.", BracketError.INTERNAL_ERROR);
                    }

                    // The pipe is escaped because split takes a regular expression; example: a|b
                    // gives [a, b], trailing empty entries are dropped, and a value of just |
                    // gives an empty array.
                    String[] ids = bracketId.split("\\|");
                    SuperLogUtils.d("Bracket:", ids.toString());


                    // Eight steps per id: with two ids each step is 100/16 = 6.25, so the first
                    // sub app ends at 50 and the second at 100.
                    cacheNumber = doProgress(ids.length);




                    for (int i = 0; i < ids.length; i++) {
                        //从classpath读取对应的配置文件
                        subAppId = ids[i];

                        // Looked up at the classpath root through the class loader: id maps reads
                        // maps.properties.
                        InputStream is = BracketConfig.class.getClassLoader().getResourceAsStream(subAppId + ".properties");
                        if (null == is) {
                            throw new BracketException("Sub app config file "+subAppId+".properties not found.", BracketError.SUB_APP_NOT_FOUND);
                        }

                        //开始处理当前进度

                        doProgress(listener,false);

                        Properties props= new Properties();

                        doProgress(listener,false);
                        try {
                            props.load(is);
                        } catch (IOException e) {
                            throw new BracketException("load sub app config properties file failed",e, BracketError.INTERNAL_ERROR);
                        } finally {
                            // Runs whether or not loading succeeded, so the stream is always
                            // closed; a failure to close is ignored.
                            try {
                                is.close();
                            } catch (IOException ignored) {
                            }
                        }

                        doProgress(listener,false);
                        // Five keys are required; the first one missing ends the whole run, and
                        // sub apps already put into BracketContext by earlier iterations stay
                        // there.
                        subAppProviderName = props.getProperty(SUB_PROVIDER_NAME);
                        if (null == subAppProviderName) {
                            throw new BracketException("provider_name name not set in " + ids[i] + ".properties", BracketError.INTERNAL_ERROR);
                        }

                        doProgress(listener,false);
                        subAppKey = props.getProperty(SUB_APP_KEY);
                        if (null == subAppKey) {
                            throw new BracketException("app_key not set in " + ids[i] + ".properties", BracketError.INTERNAL_ERROR);
                        }

                        doProgress(listener,false);
                        subAppName = props.getProperty(SUB_APP_NAME);
                        if (null == subAppName) {
                            throw new BracketException("app_name not set in " + ids[i] + ".properties", BracketError.INTERNAL_ERROR);
                        }

                        doProgress(listener,false);
                        subAppIcon = props.getProperty(SUB_APP_ICON);
                        if (null == subAppIcon) {
                            throw new BracketException("app_icon not set in " + ids[i] + ".properties");
                        }

                        doProgress(listener,false);
                        subAppDefaultActivity = props.getProperty(SUB_DEFAULT_ACTIVITY);
                        if (null == subAppDefaultActivity) {
                            throw new BracketException("default_activity not set in " + ids[i] + ".properties", BracketError.INTERNAL_ERROR);
                        }


                        doProgress(listener,false);
                        // This local named context hides the Context parameter inside the loop;
                        // the constructor takes the default activity first.
                        SubAppContext context = new SubAppContext(subAppDefaultActivity, subAppProviderName, subAppId, subAppName, subAppKey, subAppIcon);
                        // The map is keyed by id, so a repeated id replaces the earlier map entry
                        // while the list keeps both.
                        BracketContext.getSubAppContexts().put(subAppId, context);
                        BracketContext.getSubAppContextList().add(context);

                        SuperLogUtils.d("Bracket:", "subAppId:" + subAppId+"\nsubAppProviderName:"+subAppProviderName+"\nsubAppKey:"+subAppKey+"\nsubAppName:"+subAppName+"\nsubAppIcon:"+subAppIcon+"\nsubAppDefaultActivity:"+subAppDefaultActivity);

                        // Same callback as the percentage updates but with a zero-based index and
                        // the id count, so the first sub app reports (0, n) here.
                        listener.updatePrepare(i,ids.length);


                    }
                    // Called before the final progress update, so the listener sees success first
                    // and the jump to 100 after it.
                    listener.successPrepare(BracketContext.getSubAppContextList());

                    doProgress(listener,true);
                } catch (BracketException e) {
                    listener.failedPrepare();
                    throw e;
                }
            }
        }.start();


    }

    // 每个子app处理时会推进8次进度
    public float doProgress(int number){
        // Returns the per-step share of 100; number 0, as from an id string of only pipes, gives
        // Infinity, but then the loop never uses it.
        return 100f/(number * 8);
    }

    public void doProgress(IPrepare iPrepare,boolean isEnd){
        if (isEnd){
            // Sets exactly 100 rather than adding a step, because summed float steps need not land
            // on 100; with three ids each step is about 4.1667.
            currentProgress = 100;
        } else {
            currentProgress+=cacheNumber;
        }
        iPrepare.updatePrepare(currentProgress,100);
    }


}
