/*
 * Plays a frame sequence described by AnimConfig. A background HandlerThread loads the current
 * frame's bitmap from the app's BmpResCache, computes a matrix that stretches it to the view, and
 * posts an invalidate. onDraw then paints that bitmap and schedules the next load after the
 * current frame's time, advancing the frame index. The draw thread is created lazily by runDraw
 * and torn down on detach or when a non-repeating sequence ends. animConfig and matrix are shared
 * between the draw thread and the UI thread, and setAnimConfig must come before start.
 */
package com.quameren.zhicheng.zc52view.cs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.zc53common.BmpResCache;

import java.lang.ref.WeakReference;

class SequenceView extends View {
    /**
     * Message code for "load the current frame" on drawHandler; it is the only code handled.
     */
    private static final int LOOP_DRAW = 1001;

    private HandlerThread mHandlerThread;
    private DrawHandler drawHandler;
    /**
     * Written by loopDraw on the draw thread and read by onDraw on the UI thread.
     */
    private Matrix matrix = new Matrix();

    private BmpResCache bmpResCache;
    private AnimConfig animConfig;

    public SequenceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SequenceView(Context context) {
        this(context, null);
    }

    public SequenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        // The layout editor has no App instance, so the cache is only fetched at run time.
        if (!isInEditMode())
            bmpResCache = ((App) context.getApplicationContext()).bmpResCache;
    }

    public void setAnimConfig(AnimConfig animConfig) {
        this.animConfig = animConfig;
    }


    public void start() {
        // Restarts from the first entry, with its first load 50 ms later.
        animConfig.frame = 0;
        runDraw(50);
    }

    private void runDraw(int time) {
        if (animConfig == null) return;

        startThread();

        // Keeps at most one pending load, so repeated calls keep the earlier delay instead of
        // queuing extra loads that would skip frames.
        if (!drawHandler.hasMessages(LOOP_DRAW)) {
            drawHandler.sendEmptyMessageDelayed(LOOP_DRAW, time);
        }
    }

    private void startThread() {
        if (drawHandler == null) {
            // Named after the view's toString, so each view gets its own looper.
            mHandlerThread = new HandlerThread(toString());
            mHandlerThread.start();
            drawHandler = new DrawHandler(this, mHandlerThread.getLooper());
        }
    }

    private void closeThread() {
        if (drawHandler != null) {
            drawHandler.removeMessages(LOOP_DRAW);
            mHandlerThread.quit();
            // With drawHandler null, startThread builds a fresh thread and onDraw skips its
            // pending-load check.
            drawHandler = null;
            mHandlerThread = null;
        }
    }

    protected static class DrawHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a detached view alive.
         */
        private WeakReference<SequenceView> mView;

        public DrawHandler(SequenceView sequenceView, Looper looper) {
            super(looper);
            mView = new WeakReference<>(sequenceView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SequenceView view = mView.get();
            if (view == null)
                return;

            switch (msg.what) {
                case LOOP_DRAW:
                    view.loopDraw();
                    break;
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Loads the current frame at once when the window shows again; runDraw returns early if no
        // config is set.
        if (visibility == VISIBLE) runDraw(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The thread is built again when the window shows the view again.
        closeThread();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (animConfig == null) return;

        // The bitmap is held weakly, so if the cache dropped or recycled it, this pass draws
        // nothing.
        canvas.save();
        if (animConfig.bitmap != null && animConfig.bitmap.get() != null && !animConfig.bitmap.get().isRecycled())
            canvas.drawBitmap(animConfig.bitmap.get(), matrix, null);

        // A redraw while the next load is pending (a layout pass, a parent's invalidate) doesn't
        // step. With 5 entries in res, frames 0 to 3 schedule the next load and step forward. At
        // frame 4 the sequence jumps back to repeat after frame 4's time, or, if repeat is -1, it
        // stays on the last frame and the thread stops.
        if (drawHandler != null && drawHandler.hasMessages(LOOP_DRAW)) {
            return;
        }
        if (animConfig.frame < animConfig.res.length - 1) {
            // The load is scheduled before frame++, but loopDraw runs later and reads the
            // incremented index; at frame 0 with time 80, frame 1 is loaded 80 ms later.
            runDraw(animConfig.res[animConfig.frame].time);
            animConfig.frame++;
        } else {
            if (animConfig.repeat != -1) {
                runDraw(animConfig.res[animConfig.frame].time);
                animConfig.frame = animConfig.repeat;
            } else {
                animConfig.frame=animConfig.res.length-1;
                closeThread();
            }
        }
    }

    private void loopDraw() {
        // Reads the index chosen by onDraw; a cache miss stores null and onDraw then draws
        // nothing.
        Bitmap bmp = bmpResCache.get(animConfig.res[animConfig.frame].res);
        animConfig.bitmap = new WeakReference<>(bmp);

        if (bmp != null && !bmp.isRecycled()) {
            // Stretches without keeping the aspect ratio: a 300x600 view and a 150x200 bitmap give
            // sx 2.0 and sy 3.0.
            float sx = getWidth() * 1.0f / bmp.getWidth();
            float sy = getHeight() * 1.0f / bmp.getHeight();
            matrix.setScale(sx, sy);
        }
        // postInvalidate because this runs on the draw thread; the resulting onDraw schedules the
        // next frame.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the spec sizes whatever the mode, so wrap_content takes the full size the parent
        // offers.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, height);
    }
}
