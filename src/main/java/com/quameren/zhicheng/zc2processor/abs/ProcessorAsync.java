/*
 * Runs a processor's doBackground on an AsyncTask and hands the result to doForeground on the main
 * thread, keyed by an integer action. Callers choose the serial executor, the thread pool, or
 * AsyncTask's default execute. Each execute call creates a new task and overwrites mAsyncTask, so
 * onDestroy cancels only the most recent task.
 */
package com.quameren.zhicheng.zc2processor.abs;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Processor的子类
 * 特别用于AsyncTask使用
 */
public abstract class ProcessorAsync extends ThreadProcessor<Object, Object> {

    /**
     * Values for the way argument; any other value, including the 0 used by the shorter overloads,
     * falls through to execute().
     */
    protected static final int ASYNC_SERIAL = 0X1;
    protected static final int ASYNC_POOL = 0X2;

    protected MyAsyncTask mAsyncTask;

    protected class MyAsyncTask extends AsyncTask<Object, Integer, Object> {

        private int action;

        public void setAction(int action) {
            this.action = action;
        }

        @Override
        protected Object doInBackground(Object... params) {
            // 无参数执行时params为空数组
            return ProcessorAsync.this.doBackground(action, params != null && params.length > 0 ? params[0] : null);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // AsyncTask skips onPostExecute for a cancelled task, so doForeground is not called
            // after onDestroy cancels it.
            ProcessorAsync.this.doForeground(action, result);
        }
    }

    public ProcessorAsync(Context mContext) {
        super(mContext);
    }

    public void execute(int action, Object params, int way) {
        mAsyncTask = new MyAsyncTask();
        mAsyncTask.setAction(action);

        switch (way) {
            case ASYNC_SERIAL:
                // params has static type Object, so varargs wraps it in a one-element array;
                // passing null gives {null}, and doBackground receives null.
                mAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
                break;
            case ASYNC_POOL:
                mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
                break;
            default:
                mAsyncTask.execute(params);
                break;
        }
    }

    public void execute(int action, Object params) {
        // Way 0 picks the default branch, which uses AsyncTask.execute.
        execute(action, params, 0);
    }

    public void execute(int action, int way) {
        mAsyncTask = new MyAsyncTask();
        mAsyncTask.setAction(action);

        switch (way) {
            case ASYNC_SERIAL:
                mAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                break;
            case ASYNC_POOL:
                mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            default:
                mAsyncTask.execute();
                break;
        }
    }

    public void execute(int action) {
        execute(action, 0);
    }

    @Override
    public void onDestroy() {
        if (mAsyncTask != null) {
            // true interrupts the worker thread if doBackground is already running.
            mAsyncTask.cancel(true);
        }
    }
}
