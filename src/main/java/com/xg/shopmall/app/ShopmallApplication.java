package com.xg.shopmall.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ShopmallApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static ShopmallApplication instance;
    private static int startedActivities;

    public static ShopmallApplication getInstance() {
        return instance;
    }

    /** True while one of the app's activities is started (visible). */
    public static boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startedActivities = 0;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
