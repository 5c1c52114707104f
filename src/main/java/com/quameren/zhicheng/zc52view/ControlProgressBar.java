/*
 * Shows a simulated loading bar that creeps forward in timed stages while work runs, then rushes
 * to full when the caller finishes it. start() chains four ValueAnimator stages (0 to 200, 200 to
 * 350, 350 to 750, 750 to 950 out of 1000), each starting the next from its end callback unless
 * mManualCancel is set. finish() stops the current stage and runs a half-second stage to 1000 that
 * notifies the listener, hides the view and marks it idle, while cancel() stops and hides at once.
 * The shared progress value drives both the bar and the marker image's left padding.
 */
package com.quameren.zhicheng.zc52view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class ControlProgressBar extends FrameLayout {
    private static final int MAX = 1000;
    @Bind(R.id.pbControlProgress)
    ProgressBar pbControlProgress;
    @Bind(R.id.ivControlProgress)
    ImageView ivControlProgress;

    private float progress = 0.0f;
    /**
     * Holds the running stage; each stage stores itself here right after starting, so finish() and
     * cancel() can stop whichever one is active.
     */
    private ValueAnimator animator;
    //标记进度动画是否被人手动取消掉了
    //初始状态下要确保值为false
    private boolean mManualCancel = false;
    //标记进度条是否空闲
    private boolean isIdle = true;

    public ControlProgressBar(Context context) {
        this(context, null);
    }

    public ControlProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_control_progress_bar, this, true);
        ButterKnife.bind(this);
        this.setVisibility(INVISIBLE);
        // Hidden until start() is called; the max must equal MAX because every stage writes
        // progress on the 0 to 1000 scale.
        pbControlProgress.setMax(MAX);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running stage when the view leaves the window, so animator callbacks stop
        // touching it.
        cancel();
    }

    public void start() {
        // Calls during an active run are ignored, because the flag is only reset by cancel() or by
        // the end of the finishing stage; clearing mManualCancel lets stage end callbacks chain
        // again.
        if (isIdle) {
            isIdle = false;
            mManualCancel = false;
            this.setVisibility(VISIBLE);
            part1();
        }
    }

    public void finish() {
        // Set before cancelling, because cancelling a ValueAnimator also fires onAnimationEnd, and
        // the flag stops that callback from starting the next stage.
        mManualCancel = true;
        if (null != animator) {
            animator.cancel();
        }
        part5(null);
    }

    public void finish(ControlProgressBarListener listener) {
        mManualCancel = true;
        if (null != animator) {
            animator.cancel();
        }
        part5(listener);
    }

    /**
     * Hides at once without the finishing stage; if the finishing stage is running, its end
     * callback still fires on cancel, so its listener is still called.
     */
    public void cancel() {
        mManualCancel = true;
        if (null != animator) {
            animator.cancel();
        }
        isIdle = true;
        this.setVisibility(INVISIBLE);
    }

    private void updatePoint() {
        // Moves the marker by left padding in proportion to progress, e.g. progress 500 on a 400
        // px wide bar gives 200 px; before layout the width is 0, so the marker stays at the left.
        float marginLeft = progress / MAX * pbControlProgress.getWidth();
        ivControlProgress.setPadding((int) marginLeft, 0, 0, 0);
    }

    private void part1() {
        // Stage one: the value runs 0 to 5 over 5 s and maps to progress 0 to 200, e.g. value 2.5
        // gives 100; it decelerates, so it moves fastest at first.
        final ValueAnimator anim1 = ValueAnimator.ofFloat(0, 5);
        anim1.setDuration(5000);
        anim1.setInterpolator(new DecelerateInterpolator());
        anim1.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            progress = 200 * value / 5;
            pbControlProgress.setProgress((int) progress);
            updatePoint();
        });
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs both on a natural end and after a cancel; only a natural end moves on to
                // the next stage.
                if (!mManualCancel) {
                    part2();
                }
                anim1.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Removing the update listener stops a cancelled stage from writing progress any
                // further.
                anim1.removeAllUpdateListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim1.start();
        animator = anim1;
    }

    private void part2() {
        final ValueAnimator anim2 = ValueAnimator.ofFloat(0, 10);
        anim2.setDuration(10000);
        anim2.setInterpolator(new DecelerateInterpolator());
        anim2.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Stage two: the value runs 0 to 10 over 10 s and maps to 200 to 350, e.g. value 4
            // gives 260.
            progress = 200 + 150 * value / 10;
            pbControlProgress.setProgress((int) progress);
            updatePoint();
        });
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mManualCancel) {
                    part3();
                }
                anim2.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                anim2.removeAllUpdateListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim2.start();
        animator = anim2;
    }

    private void part3() {
        final ValueAnimator anim3 = ValueAnimator.ofFloat(0, 15);
        anim3.setDuration(15000);
        anim3.setInterpolator(new AccelerateInterpolator());
        anim3.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Stage three accelerates; the value runs 0 to 15 over 15 s and maps to 350 to 750,
            // e.g. value 7.5 gives 550.
            progress = 350 + 400 * value / 15;
            pbControlProgress.setProgress((int) progress);
            updatePoint();
        });
        anim3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mManualCancel) {
                    part4();
                }
                anim3.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                anim3.removeAllUpdateListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim3.start();
        animator = anim3;
    }

    private void part4() {
        final ValueAnimator anim4 = ValueAnimator.ofFloat(0, 10);
        anim4.setDuration(10000);
        anim4.setInterpolator(new LinearInterpolator());
        anim4.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Last automatic stage, linear from 750 to 950 over 10 s; its end callback starts
            // nothing, so the bar waits at 950 until finish() or cancel().
            progress = 750 + 200 * value / 10;
            pbControlProgress.setProgress((int) progress);
            updatePoint();
        });
        anim4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                anim4.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                anim4.removeAllUpdateListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim4.start();
        animator = anim4;
    }

    private void part5(ControlProgressBarListener listener) {
        // Captured once, so the finishing stage interpolates from the progress reached when
        // finish() was called.
        final int currentProgress = (int) progress;
        final ValueAnimator anim5 = ValueAnimator.ofFloat(0, 0.5f);
        anim5.setDuration(500);
        anim5.setInterpolator(new DecelerateInterpolator());
        anim5.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Covers the remaining distance to MAX in 0.5 s, e.g. from 420 a value of 0.25 gives
            // 420 + 580 × 0.5 = 710.
            progress = currentProgress + (MAX - currentProgress) * value / 0.5f;
            pbControlProgress.setProgress((int) progress);
            updatePoint();
        });
        anim5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener runs before the view is hidden and marked idle, so a start() call
                // made from it is ignored while isIdle is still false.
                if (listener != null) {
                    listener.onFinish();
                }
                setVisibility(INVISIBLE);
                isIdle = true;
                anim5.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                anim5.removeAllUpdateListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim5.start();
        animator = anim5;
    }

    public interface ControlProgressBarListener {
        void onFinish();
    }

}
