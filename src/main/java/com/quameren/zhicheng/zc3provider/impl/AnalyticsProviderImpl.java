/*
 * Measures how long each page stays visible: every start hook records
 * SystemClock.elapsedRealtime() under the page's name in pageStartTimes, and the matching end hook
 * removes that entry and logs the elapsed milliseconds. Activities and fragments use the names
 * passed in, while fragment activities are keyed by their class's simple name.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.AnalyticsProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地页面统计: 记录每个页面的开始时间, 结束时输出停留时长到日志, 不上报任何服务
 */
public class AnalyticsProviderImpl extends AbsProvider implements AnalyticsProvider {

    private static final String TAG = "Analytics";

    /**
     * One pending start time per page name; a second start before the end overwrites the first.
     */
    private final Map<String, Long> pageStartTimes = new HashMap<String, Long>();

    public AnalyticsProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }

    @Override
    public void init() {
        // Drops start times left over from pages that never ended.
        pageStartTimes.clear();
    }

    @Override
    public void onActivityStart(Context context, String activityName) {
        pageStart(activityName);
    }

    @Override
    public void onActivityEnd(Context context, String activityName) {
        pageEnd(activityName);
    }

    @Override
    public void onFragmentActivityStart(Context context) {
        // Two open instances of the same activity class share one key, so the later start replaces
        // the earlier one.
        pageStart(context.getClass().getSimpleName());
    }

    @Override
    public void onFragmentActivityEnd(Context context) {
        pageEnd(context.getClass().getSimpleName());
    }

    @Override
    public void onFragmentStart(String fragmentName) {
        pageStart(fragmentName);
    }

    @Override
    public void onFragmentEnd(String fragmentName) {
        pageEnd(fragmentName);
    }

    private void pageStart(String page) {
        pageStartTimes.put(page, SystemClock.elapsedRealtime());
    }

    private void pageEnd(String page) {
        Long start = pageStartTimes.remove(page);
        // An end with no recorded start logs nothing; for a start at 1000 ms and an end at 3500 ms
        // the log shows the page name followed by 2500ms.
        if (start != null) {
            Log.d(TAG, page + " " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
