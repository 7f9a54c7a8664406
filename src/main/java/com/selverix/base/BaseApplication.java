package com.selverix.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口: 记录打开的页面, 以便一次全部关闭
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    private List<Activity> activities = new ArrayList<Activity>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有记录的页面
     */
    public void exitAll() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
