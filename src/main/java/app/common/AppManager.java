/*
 * Tracks live activities and fragments in two static stacks, so any code can find the top screen,
 * look one up by class, finish screens or quit. pushActivity and pushFragment create each stack on
 * first use. Entries leave only through removeActivity, removeFragment or backToMain's clear, and
 * finishing an activity does not remove it. The stacks are static, so every instance and the
 * static getters see the same contents.
 */
package app.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.MainActivity;
import com.xg.shopmall.ui.self.MyHongbaoListActivity;

import app.util.LogUtils;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {
    public static Stack<Activity> activityStack;//Activity栈
    public static Stack<Fragment> fragmentStack;//Fragment栈
    /**
     * getInstance fills this lazily with no locking, and the instance holds no state of its own.
     */
    public static AppManager instance;//单例模式

    /**
     * 获取Activity栈
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 单一实例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 获取Fragment栈
     */
    public static Stack<Fragment> getFragmentStack(){
        return fragmentStack;
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        // If backToMain throws, killProcess is skipped and the catch only clears the stack, so the
        // process keeps running.
        try {
            backToMain();
            android.os.Process.killProcess(android.os.Process.myPid());//退出程序
        } catch (Exception e) {
            activityStack.clear();
            e.printStackTrace();
        }
    }

    /**
     * 把一个activity压入栈中
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 把一个fragment压入栈中
     */
    public void pushFragment(Fragment fragment){
        if (fragmentStack == null) {
            fragmentStack = new Stack<Fragment>();
        }
        fragmentStack.add(fragment);
    }

    /**
     * 包含红包界面
     */
    public boolean hasHongbaoActivity(){
        // Reads activityStack without a null check, so pushActivity must have run first.
        // instanceof also matches subclasses.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null
                    && activityStack.get(i) instanceof MyHongbaoListActivity) {
                LogUtils.w("oksocket","包含红包页面");
                return true;
            }
        }
        return false;
    }

    /**
     * 获取栈顶activity
     */
    public Activity getTopActivity() {
        // On an empty stack lastElement throws NoSuchElementException instead of returning null.
        Activity activity = activityStack.lastElement();
        return activity;
    }

    /**
     * 获取栈顶Fragment
     */
    public Fragment getTopFragment(){
        if(fragmentStack != null){
            // A created but empty stack still throws here. null comes back only before the first
            // pushFragment.
            return fragmentStack.lastElement();
        }
        return null;
    }

    /**
     * 结束栈顶activity
     */
    public void finishTopActivity() {
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的activity
     */
    public void finishActivity(Activity activity) {
        // MainActivity is never finished here. An activity already finishing is skipped so finish
        // is not called twice, and it stays in the stack either way.
        if (activity != null && !activity.isFinishing() && !(activity instanceof MainActivity)) {
                activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<?> cls) {
        // Matches the exact runtime class, not subclasses, and stops at the first hit from the
        // bottom, so only the oldest such activity is finished.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void backToMain() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                finishActivity(activityStack.get(i));
            }
        }
        // Clearing also drops MainActivity from tracking, although finishActivity left it running.
        activityStack.clear();
    }

    /**
     * 根据指定类名获取Activity
     */
    public Activity findActivityOfClass(Class<?> cls) {
        if (activityStack != null) {
            // Returns the oldest match, since iteration starts at the bottom of the stack.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 获取Activity列表状态
     */
    public boolean hasActivities() {
        boolean has = false;
        if (activityStack != null) {
            has = !activityStack.isEmpty();
        }
        return has;
    }

    /**
     * 获取Fragment列表状态
     */
    public boolean hasFragments() {
        boolean has = false;
        if (fragmentStack != null) {
            has = !fragmentStack.isEmpty();
        }
        return has;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentStack.remove(fragment);
        }
    }

    public Activity getTopActivityIfDeep(){
        // Returns the top only when at least three activities are tracked. With 3 it returns index
        // 2, and with 2 it returns null.
        if(activityStack.size() > 2){
            return activityStack.elementAt(activityStack.size() - 1);
        }
        return null;
    }
}
