/*
 * Holds the Context a processor is built with in mContext, stored as given with no null check. The
 * field is protected and not final, so subclasses can read or replace it.
 */
package com.quameren.zhicheng.zc2processor.abs;

import android.content.Context;

/**
 * 所有Processor的基类
 * 生命周期回调默认什么都不做，子类按需覆盖
 */
public abstract class AbsProcessor implements IProcessor {

    protected Context mContext;

    public AbsProcessor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
