/*
 * Wraps android.util.Log with one static method per level, and each method swallows any exception
 * thrown while logging. The info level is the only one that goes through a splitter, which logs
 * text longer than 3000 characters as several consecutive entries so that no single Logcat entry
 * grows long enough to be cut off.
 */
package com.velranor.apppro.window.utils;

import android.util.Log;

public class SuperLogUtils {
    public static void e(String tag, String msg){
        try{

            Log.e(tag,msg);
        }catch (Exception e){

        }
    }
    public static void d(String tag, String msg){
        try{

            Log.d(tag,msg);
        }catch (Exception e){

        }
    }
    public static void i(String tag, String msg){
        try{
            // A null message makes length() throw inside showLargeLog; the catch here absorbs it,
            // so nothing is logged.
            showLargeLog(msg,3000,tag);
        }catch (Exception e){

        }
    }
    public static void v(String tag, String msg){
        try{

            Log.v(tag,msg);
        }catch (Exception e){

        }
    }
    //log过长问题
    private static void showLargeLog(String logContent,int showLength,String tag) {
        // Logs the first 3000 characters, then either recurses on the rest or logs the rest
        // directly. For a 7000-character text: 3000 are logged, 4000 remain and recurse, then 3000
        // more are logged and the last 1000 go through the else branch. For exactly 6000
        // characters, the remaining 3000 are not more than 3000, so they are logged in one piece.
        if (logContent.length() > showLength) {
            String show = logContent.substring(0, showLength);
            Log.i(tag, show);
            if ((logContent.length() - showLength) > showLength) {
                String partLog = logContent.substring(showLength, logContent.length());
                showLargeLog(partLog,showLength,tag);
            } else {
                String printLog = logContent.substring(showLength, logContent.length());
                Log.i(tag, printLog);
            }
        } else {
            Log.i(tag, logContent);
        }
    }
}
