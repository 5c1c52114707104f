/*
 * Base processor that splits work into doBackground, which turns an Input into a Result, and
 * doForeground, which consumes that Result.
 */
package com.quameren.zhicheng.zc2processor.abs;

import android.content.Context;

/**
 * 业务处理，按功能划分
 */
public abstract class ThreadProcessor<Result, Input> extends AbsProcessor {

    public ThreadProcessor(Context mContext) {
        super(mContext);
    }

    public abstract Result doBackground(int action, Input param);

    public abstract void doForeground(int action, Result result);
}
