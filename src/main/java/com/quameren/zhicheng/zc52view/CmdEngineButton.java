/*
 * Engine start/stop control with a countdown. setStartup switches to the running look and starts
 * an endlessly repeating rotation of the timer image, whose update callback shows the remaining
 * seconds; once that time has passed the animator is cancelled, which runs its end callback,
 * notifies the listener and restores the stopped look through setFlameout. disabled, selected and
 * initIdle set the enabled and selected flags of the container, the two timer views and the icon
 * as a group. Detaching from the window also cancels the animator.
 */
package com.quameren.zhicheng.zc52view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc53common.utils.DateUtils;

/**
 * 远程发动机控制组件
 */
public class CmdEngineButton extends LinearLayout {

    @Bind(R.id.rlCmdEngine)
    RelativeLayout rlCmdEngine;
    @Bind(R.id.tvCmdEngine)
    TextView tvCmdEngine;
    @Bind(R.id.ivCmdEngineIcon)
    ImageView ivCmdEngineIcon;
    @Bind(R.id.tvCmdEngineTime)
    TextView tvCmdEngineTime;
    @Bind(R.id.ivCmdEngineTime)
    ImageView ivCmdEngineTime;

    /**
     * The current countdown animator; startTimer checks it so only one runs at a time.
     */
    private ObjectAnimator animator;
    private OnCmdButtonListener listener;

    public CmdEngineButton(Context context) {
        this(context, null);
    }

    public CmdEngineButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmdEngineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_cmd_engine_btn, this, true);
        ButterKnife.bind(this);
    }

    /**
     * disabled(true) disables this view and all four children, false enables them; both clear the
     * selected state.
     */
    public void disabled(boolean disabled) {
        super.setEnabled(!disabled);
        rlCmdEngine.setEnabled(!disabled);
        tvCmdEngineTime.setEnabled(!disabled);
        ivCmdEngineTime.setEnabled(!disabled);
        ivCmdEngineIcon.setEnabled(!disabled);
        rlCmdEngine.setSelected(false);
        tvCmdEngineTime.setSelected(false);
        ivCmdEngineTime.setSelected(false);
        ivCmdEngineIcon.setSelected(false);
    }

    /**
     * Disables this view itself while enabling and selecting each child, so the children show
     * their selected drawable state but the button no longer takes input.
     */
    public void selected() {
        super.setEnabled(false);
        rlCmdEngine.setEnabled(true);
        rlCmdEngine.setSelected(true);
        tvCmdEngineTime.setEnabled(true);
        tvCmdEngineTime.setSelected(true);
        ivCmdEngineTime.setEnabled(true);
        ivCmdEngineTime.setSelected(true);
        ivCmdEngineIcon.setEnabled(true);
        ivCmdEngineIcon.setSelected(true);
    }

    /**
     * Enables this view and the children and clears selection, undoing selected or disabled.
     */
    public void initIdle() {
        super.setEnabled(true);
        rlCmdEngine.setEnabled(true);
        tvCmdEngineTime.setEnabled(true);
        ivCmdEngineTime.setEnabled(true);
        ivCmdEngineIcon.setEnabled(true);
        rlCmdEngine.setSelected(false);
        tvCmdEngineTime.setSelected(false);
        ivCmdEngineTime.setSelected(false);
        ivCmdEngineIcon.setSelected(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * time is in seconds; the label, background and visible views switch to the running look
     * before the countdown starts.
     */
    public void setStartup(int time) {
        tvCmdEngine.setText(R.string.flameout);
        rlCmdEngine.setBackgroundResource(R.drawable.cmd_engine_start_bg_selector);

        ivCmdEngineIcon.setVisibility(View.GONE);

        tvCmdEngineTime.setVisibility(View.VISIBLE);
        ivCmdEngineTime.setVisibility(View.VISIBLE);

        startTimer(time);
    }

    /**
     * Cancelling a running countdown fires its end callback, so the listener is notified even when
     * the stop comes from here.
     */
    public void setFlameout() {
        if (animator != null) {
            animator.cancel();
        }
        tvCmdEngine.setText(R.string.startup);
        rlCmdEngine.setBackgroundResource(R.drawable.cmd_btn_bg_selector);

        ivCmdEngineIcon.setVisibility(View.VISIBLE);

        tvCmdEngineTime.setVisibility(View.GONE);
        ivCmdEngineTime.setVisibility(View.GONE);
    }

    /**
     * One full turn of the timer image every 10 000 ms; protected so a subclass can supply a
     * different animator.
     */
    protected ObjectAnimator getAnimator() {
        return ObjectAnimator.ofFloat(ivCmdEngineTime, "rotation", 0f, 360f).setDuration(10000);
    }

    private void startTimer(final int seconds) {
        // With seconds <= 0 the update callback never changes the text or cancels, so the rotation
        // runs until setFlameout or detach cancels it.
        if (seconds < 0) {
            tvCmdEngineTime.setText(R.string.flameout);
        }
        // A countdown already running makes this call do nothing, so a repeated setStartup keeps
        // the first start time.
        if (animator != null && animator.isStarted()) {

        } else {
            // The product is taken in int and then widened, so seconds above 2 147 483 overflow
            // before the conversion to long.
            final long time = seconds * 1000;
            // Remaining time is measured on the wall clock from here, not from the animation's own
            // progress.
            final long startTime = System.currentTimeMillis();

            animator = getAnimator();
            // Repeats forever; the elapsed-time check, not the animation duration, decides when it
            // stops.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            // counts down the remaining time and stops the animation once it has elapsed
            animator.addUpdateListener(animation -> {
                // e.g. seconds = 600 gives time = 600 000; 150 000 ms after start the text shows
                // formatSeconds(450), and once elapsed exceeds 600 000 the animator is cancelled.
                if (time > 0) {
                    long current = System.currentTimeMillis() - startTime;
                    if (current > time) {
                        animator.cancel();
                    } else {
                        tvCmdEngineTime.setText(DateUtils.formatSeconds((time - current) / 1000));
                    }
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener is told first, then the view returns to its stopped look, then
                    // all listeners are removed so this animator fires no further callbacks.
                    if (listener != null) {
                        listener.onAnimationEnd(CmdEngineButton.this);
                    }
                    setFlameout();
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Cancel runs before end; dropping the update listeners here stops the
                    // countdown text from changing during end handling.
                    animator.removeAllUpdateListeners();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();

        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setListener(OnCmdButtonListener listener) {
        this.listener = listener;
    }

    public interface OnCmdButtonListener {
        void onAnimationEnd(View view);
    }
}
