/*
 * Keeps the processors created by the listener, keyed by class name, and forwards lifecycle events
 * to each one. onCreate must come first: it asks the listener for processors, registers them, then
 * calls onCreate on each. onResume and onPause only forward. onDestroy forwards and then empties
 * the map, so later events reach nothing until onCreate runs again. Processors are called in
 * HashMap order, not in the order they were created.
 */
package com.quameren.zhicheng.zc2processor.abs;

import android.content.Context;

import java.util.HashMap;

/**
 * 将IProcessor管理起来
 */
public class ProcessorManager {

    /**
     * Internal codes used only to choose the callback in doProcessor.
     */
    private static final int EVENT_CREATE = 9001;
    private static final int EVENT_DESTROY = 9002;
    private static final int EVENT_RESUME = 9003;
    private static final int EVENT_PAUSE = 9004;

    protected Context mContext;
    private OnAbsManagerListener mOnAbsManagerListener;
    /**
     * Keyed by getClass().toString(), such as "class a.b.Foo", so a second processor of the same
     * class replaces the first and only one of them gets events.
     */
    private HashMap<String, IProcessor> mapProcessor;

    public interface OnAbsManagerListener {

        IProcessor[] createProcessor(Context context);
    }

    public ProcessorManager(Context context, OnAbsManagerListener listener) {
        mapProcessor = new HashMap<String, IProcessor>();
        // Holding the application context keeps an Activity from staying referenced; context must
        // be non-null.
        mContext = context.getApplicationContext();
        mOnAbsManagerListener = listener;
    }

    public void onCreate() {
        if (mOnAbsManagerListener == null) {
            // The listener is only checked here, so a null listener in the constructor fails at
            // the first onCreate.
            throw new RuntimeException("OnAbsManagerListener is null");
        }
        onCreateProcessor(mOnAbsManagerListener.createProcessor(mContext));
        doProcessor(EVENT_CREATE);
    }

    public void onResume() {
        doProcessor(EVENT_RESUME);
    }

    public void onPause() {
        doProcessor(EVENT_PAUSE);
    }

    public void onDestroy() {
        doProcessor(EVENT_DESTROY);
        mapProcessor.clear();
    }

    private void onCreateProcessor(IProcessor... processors) {
        if (processors != null) {
            // A null element in the array throws NullPointerException at getClass().
            for (IProcessor processor : processors) {
                mapProcessor.put(processor.getClass().toString(), processor);
            }
        }
    }

    private void doProcessor(int event) {
        if (mapProcessor != null) {
            for (IProcessor processor : mapProcessor.values()) {
                switch (event) {
                    case EVENT_CREATE:
                        processor.onCreate();
                        break;
                    case EVENT_DESTROY:
                        processor.onDestroy();
                        break;
                    case EVENT_RESUME:
                        processor.onResume();
                        break;
                    case EVENT_PAUSE:
                        processor.onPause();
                        break;
                }
            }
        }
    }
}
