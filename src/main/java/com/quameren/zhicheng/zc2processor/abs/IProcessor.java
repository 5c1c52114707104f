/*
 * Lifecycle callbacks that ProcessorManager forwards to each registered processor.
 */
package com.quameren.zhicheng.zc2processor.abs;

public interface IProcessor {

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();
}
