/*
 * Tracks live activities in one static stack: callers push with addActivity and pop with
 * removeActivity. The other methods read that stack. currentActivity peeks at the newest entry,
 * which SuperHttpUtil uses to fetch a token. The finish methods only call finish() and never pop,
 * so an entry leaves the stack only through removeActivity. AppExit finishes everything and then
 * ends the process.
 */
package com.velranor.apppro.window.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Stack;

public class SuperActivityManager {
    private static final String TAG="SuperActivityManager";
    /**
     * Static, so every caller shares the same stack; the last pushed element is treated as the
     * current activity.
     */
    private static Stack<Activity> activityStack = new Stack<>();//方便所有人调用
    private static SuperActivityManager manage = null;

    /**
     * Double-checked lazy creation: the lock is taken only while no instance exists yet.
     */
    public static SuperActivityManager instanse() {
        if (manage == null) {
            synchronized (SuperActivityManager.class) {
                if (manage == null) {
                    manage = new SuperActivityManager();
                }
            }
        }
        return manage;
    }

    /**
     * The activity must be non-null, because its local class name is logged right after the push.
     */
    public void addActivity(Activity activity) {
        activityStack.push(activity);
        SuperLogUtils.i(TAG,"add activity: "+activity.getLocalClassName());
    }

    /**
     * 结束指定的Activity
     *
     * @param activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }


    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(String...activityName) {
        // Matches on getLocalClassName(), not the fully qualified name, and finishes every stacked
        // entry whose name matches each given string, so duplicates of the same screen all finish.
        for (String s:activityName) {
            for (Activity activity : activityStack) {
                if (activity.getLocalClassName().equals(s)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitys(Class<? extends Activity> cls) {
        // Uses exact class equality, so an instance of a subclass of cls is not finished.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity(Class<? extends Activity> pointActivity) {
        // A null pointActivity finishes every entry. Otherwise an entry survives only when its
        // class name equals pointActivity.getName(). Entries are finished but not removed
        // from the stack.
        String pointName = null;
        if (pointActivity != null) {
            pointName = pointActivity.getName();
        }
        for (Activity activity : activityStack) {
            if (activity != null && !TextUtils.isEmpty(pointName) && !pointName.equals(activity.getClass().getName())) {
                SuperLogUtils.i(TAG,"remove activity: "+activity.getLocalClassName());

                activity.finish();
            } else if (activity != null && TextUtils.isEmpty(pointName)) {
                SuperLogUtils.i(TAG,"remove activity: "+activity.getLocalClassName());
                activity.finish();
            }
        }
    }

    /**
     * 从堆栈中移除指定的Activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        // An empty stack is left as is and nothing is logged; otherwise remove() drops the first
        // matching entry, if any.
        if (!activityStack.empty()) {
            activityStack.remove(activity);
            SuperLogUtils.i(TAG,"remove activity: "+activity.getLocalClassName());
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return
     */
    public Activity currentActivity() {
        try {
            // Returns null when nothing has been pushed; callers such as signParams must handle
            // that case.
            if (!activityStack.empty()) {
                SuperLogUtils.i(TAG,"activity name: "+activityStack.lastElement().getLocalClassName());
                return activityStack.lastElement();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns true when any entry's class name equals activity.getName().
     */
    public boolean findActivity(Class<? extends Activity> activity) {
        if (!activityStack.isEmpty()) {
            for (Activity a : activityStack) {
                // Compares fully qualified names, so two different class objects that share a name
                // also count as a match.
                if (a.getClass().getName().equals(activity.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void AppExit(Context context) {
        try {
            // Passing null makes finishAllActivity finish every entry. System.exit(0) then ends
            // the process, so nothing after it runs when the call succeeds.
            finishAllActivity(null);
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
