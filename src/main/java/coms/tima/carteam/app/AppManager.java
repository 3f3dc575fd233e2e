package coms.tima.carteam.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's open screens, in the order they were created.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activityList = new ArrayList<>();

    private AppManager() {
    }

    public synchronized static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        synchronized (activityList) {
            if (!activityList.contains(activity)) {
                activityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityList) {
            activityList.remove(activity);
        }
    }

    /**
     * The screen created last that is still open, or null.
     */
    public Activity getCurrentActivity() {
        synchronized (activityList) {
            return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
        }
    }

    /**
     * Finishes every open screen of the module and forgets them.
     */
    public void clear() {
        List<Activity> activities;
        synchronized (activityList) {
            activities = new ArrayList<>(activityList);
            activityList.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
