package com.quameren.zhicheng.zc53common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class CountTimer {

    private String phone;// Listen for this phone number
    private int currentTime = -1;// Remaining seconds, -1 when not counting
    private Timer timer;// timer
    private TimerChangeListener timerChangeListener;// timer callback
    private final static int EVENT_OUT_TIME = 0;//  event that  timeout  to run
    private final static int EVENT_INNER_TIME = 1;// event to run in  time interval
    UpdateHandler updateHandler;

    /**
     * Callback for time events
     *
     */
    public interface TimerChangeListener {
        void outTime(int times);

        void innerTime(int times);
    }

    /**
     * Adding timer monitor
     */
    public void addOnTimerChangeListener(TimerChangeListener listener) {
        timerChangeListener = listener;
    }

    public TimerChangeListener getTimerChangeListener(){
        return timerChangeListener;
    }

    /**
     * Clearing timer monitor
     */
    public void removeTimerChangeListener() {
        timerChangeListener = null;
    }

    /**
     * Triggers timer
     *  @param phone listen for this phone number
     * @param time default time
     */
    public void startTime(String phone, int time) {

        cancelTimer();
        this.phone = phone;
        currentTime = time;
        // Update the handler to reach back to the UI thread
        updateHandler = new UpdateHandler(this, Looper.getMainLooper());

        if (timer == null) {
            timer = new Timer();
        }
        // Schedules the task to be run in an interval
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                --currentTime;
                // 向UI线程传送消息
                if (currentTime > 0) {
                    sendIntervalMessage(updateHandler, EVENT_INNER_TIME, currentTime);
                } else {
                    sendIntervalMessage(updateHandler, EVENT_OUT_TIME, currentTime);
                }
            }
        }, 0, 1000);
    }


    /**
     * Send the current count to the UI thread through the handler
     *
     * @param handler which use to send message
     * @param event   message use to notify ui
     * @param times   current seconds  timing
     */
    private void sendIntervalMessage(Handler handler, int event, int times) {
        Message msg = Message.obtain(handler, event);
        msg.obj = times;
        msg.sendToTarget();
    }

    private static class UpdateHandler extends Handler {

        private WeakReference<CountTimer> countTimer;

        public UpdateHandler(CountTimer countTimer, Looper looper) {
            super(looper);
            this.countTimer = new WeakReference<>(countTimer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CountTimer timer = countTimer.get();
            if (timer != null) {
                int count = (int) msg.obj;
                switch (msg.what) {
                    case EVENT_INNER_TIME:
                        TimerChangeListener innerTimeListener = timer.getTimerChangeListener();
                        if (innerTimeListener != null) {
                            timer.getTimerChangeListener().innerTime(count);
                        }
                        break;
                    case EVENT_OUT_TIME:
                        TimerChangeListener outTimeListener = timer.getTimerChangeListener();
                        if (outTimeListener != null) {
                            timer.getTimerChangeListener().outTime(count);
                        }
                        timer.cancelTimer();
                        break;
                }
            }
        }
    }

    /**
     * Gets the current second  timing
     */
    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Gets  phone number to monitor the
     */
    public String getPhone() {
        return phone;
    }

    /**
     * cancel timer
     *
     */
    public void cancelTimer() {
        currentTime = -1;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
