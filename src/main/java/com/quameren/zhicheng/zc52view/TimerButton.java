/*
 * A button that disables itself and counts down a given number of seconds, showing the seconds
 * left, then re-enables with a retry label. startLocalTimeBtn drives a linear ValueAnimator from 0
 * to the second count, and each animation frame rewrites the label. The final frame restores the
 * enabled state. The animator and the isAnimationStart flag are the shared state, and cancelTimer,
 * which also runs on detach, stops the animator and clears the flag.
 */
package com.quameren.zhicheng.zc52view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.quameren.zhicheng.R;

public class TimerButton extends Button {
    /**
     * The last animator started, kept so cancelTimer can stop it; it is null until the first
     * countdown.
     */
    ValueAnimator animation;
    private boolean isAnimationStart = false;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator before the view leaves the window, so its update listener no longer
        // touches this button.
        cancelTimer();
        super.onDetachedFromWindow();
    }

    public boolean isLocalAnimationStart() {
        return isAnimationStart;
    }

    private void startTimeAnim(int second) {
        animation = ValueAnimator.ofInt(0, second);
        // Each counted unit gets one second, so with the linear interpolator the value rises by
        // one per second; for example, 60 gives 60000 ms.
        animation.setDuration(second * 1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener((anim) -> {
            int value = (int) anim.getAnimatedValue();

            // The value reaches second only at the end; earlier frames show second minus value, so
            // value 15 of 60 shows 45.
            if (value >= second) {
                // 停止timer
                setTimerButtonEnable();
                isAnimationStart = false;
            } else {
                setTimerButtonUnable(getContext().getString(R.string.rest_operation_text, String.valueOf(second - value)));
            }


        });
        animation.start();
        // Set after start so isLocalAnimationStart reports true while counting; the final frame
        // resets it.
        isAnimationStart = true;
    }

    public void setTimerButtonEnable() {
        setEnabled(true);
        setText(getResources().getText(R.string.get_again));
    }

    public void setTimerButtonUnable(CharSequence text) {
        setEnabled(false);
        setText(text);
    }

    public void startLocalTimeBtn(int second) {
        setEnabled(false);
        startTimeAnim(second);
    }

    /**
     * Does not restore the enabled state or the text; they stay as the last frame left them.
     */
    public void cancelTimer() {
        if (animation != null) {
            animation.cancel();
        }
        isAnimationStart = false;
    }


}
