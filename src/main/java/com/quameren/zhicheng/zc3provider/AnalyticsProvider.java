package com.quameren.zhicheng.zc3provider;

import android.content.Context;

/**
 * Analytics lifecycle hooks. Each start method has a matching end method that takes the same kind
 * of argument.
 */
public interface AnalyticsProvider {

    void init();

    void onActivityStart(Context mContext, String activityName);

    void onActivityEnd(Context mContext, String activityName);

    void onFragmentActivityStart(Context mContext);

    void onFragmentActivityEnd(Context mContext);

    void onFragmentStart(String fragmentname);

    void onFragmentEnd(String fragmentname);

}
