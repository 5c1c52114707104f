/*
 * Times the logo display. onResume queues ACTION_LOGO for the foreground with LOGO_TIMER, onPause
 * removes it, and when it runs in doForeground the listener's logoFinish is called. doBackground
 * does no work.
 */
package com.quameren.zhicheng.zc2processor.logo;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.quameren.zhicheng.zc2processor.abs.ProcessorHandler;

class LogoProcessorImpl extends ProcessorHandler implements LogoProcessor {

    private LogoProcessorListener logoProcessorListener;
    private static final int ACTION_LOGO=1001;
    private static final int LOGO_TIMER=2000;

    public LogoProcessorImpl(Context context,LogoProcessorListener listener) {
        super(context);
        this.logoProcessorListener = listener;
    }


    @Override
    protected Looper getLooper() {
        return null;
    }

    @Override
    public Message doBackground(int action, Message message) {
        return null;
    }

    @Override
    public void doForeground(int action, Message message) {
        switch (action){
            case ACTION_LOGO:
                logoProcessorListener.logoFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        executeByForeground(ACTION_LOGO,LOGO_TIMER);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the action on pause keeps a paused screen from getting logoFinish. The next
        // onResume queues it afresh.
        removeForeground(ACTION_LOGO);
    }
}
