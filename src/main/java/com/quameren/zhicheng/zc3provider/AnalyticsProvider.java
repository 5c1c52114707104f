/*
 * Analytics hooks: a setup call plus start and end pairs for activities, fragment-hosting
 * activities and fragments.
 */
package com.quameren.zhicheng.zc3provider;

import android.content.Context;

public interface AnalyticsProvider {

    void init();

    void onActivityStart(Context context, String activityName);

    void onActivityEnd(Context context, String activityName);

    void onFragmentActivityStart(Context context);

    void onFragmentActivityEnd(Context context);

    void onFragmentStart(String fragmentName);

    void onFragmentEnd(String fragmentName);

}
