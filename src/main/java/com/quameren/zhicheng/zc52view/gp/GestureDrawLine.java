/*
 * Turns finger strokes over a grid of GesturePoints into a code and hands it to a GestureCallBack.
 * setPoints supplies the hit areas; without them, touches select nothing. setConfig has to come
 * before the first finished stroke, because onInputFinished calls the callback directly.
 * onTouchEvent adds each newly touched point and its number, onDraw joins them, and the first up
 * or cancel with a point selected locks input. Points, lines and colour stay as left until
 * clearDrawLineState runs its delayed reset.
 */
package com.quameren.zhicheng.zc52view.gp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quameren.zhicheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the lines between the selected points and the finger, and turns the touched points into a
 * code string of their numbers, e.g. "1235". It covers GestureContentView at the same size, so
 * touch coordinates are the points' coordinates.
 */
public class GestureDrawLine extends View {

    /**
     * These are the same GesturePoint objects the caller holds, so state changes made here show up
     * in those points.
     */
    private List<GesturePoint> points; //九宫格的所有点
    private List<GesturePoint> selectedPoints = new ArrayList<GesturePoint>(); //已连接的点
    /**
     * Gains one number per point added to selectedPoints and is emptied only by
     * clearDrawLineState.
     */
    private StringBuilder passwordSb = new StringBuilder();
    private Paint paint;

    /**
     * Last touch position in view pixels, truncated to int; onDraw uses it as the loose end of the
     * line.
     */
    private int moveX;
    private int moveY;
    private boolean isMoving = false; //手指是否在屏幕上
    private boolean isDrawEnable = true; //是否允许绘制，输入完成后需等待 clearDrawLineState

    private boolean isVerify; //true 为校验密码；false 为设置密码
    private String password;
    private GestureCallBack callBack;

    public GestureDrawLine(Context context) {
        this(context, null);
    }

    public GestureDrawLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureDrawLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.gp_line_width));
        paint.setColor(getResources().getColor(R.color.green));
    }

    public void setPoints(List<GesturePoint> points) {
        this.points = points;
    }

    /**
     * @param state    true 为解锁；false 为绘制密码
     * @param password 解锁时比对的密码
     */
    public void setConfig(boolean state, String password, GestureCallBack callBack) {
        this.isVerify = state;
        this.password = password;
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starting at 1 draws one segment per consecutive pair: four points give three lines.
        for (int i = 1; i < selectedPoints.size(); i++) {
            GesturePoint from = selectedPoints.get(i - 1);
            GesturePoint to = selectedPoints.get(i);
            canvas.drawLine(from.getCenterX(), from.getCenterY(), to.getCenterX(), to.getCenterY(), paint);
        }
        // The loose end follows the finger while it is down.
        if (isMoving && !selectedPoints.isEmpty()) {
            GesturePoint last = selectedPoints.get(selectedPoints.size() - 1);
            canvas.drawLine(last.getCenterX(), last.getCenterY(), moveX, moveY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed while locked, so views underneath do not receive them.
        if (!isDrawEnable) {
            return true;
        }
        moveX = (int) event.getX();
        moveY = (int) event.getY();
        // getAction is compared without masking, so a second finger's down and up actions match no
        // case and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isMoving = true;
                // ACTION_DOWN is handled like a move, so pressing straight on a point selects it.
                GesturePoint point = getPointAt(moveX, moveY);
                // A point can be joined only once.
                if (point != null && !selectedPoints.contains(point)) {
                    point.setPointState(GesturePoint.POINT_STATE_PRESSED);
                    selectedPoints.add(point);
                    // Example: touching points numbered 1, 2, 3 and 5 in turn builds "1235";
                    // passing back over 2 adds nothing.
                    passwordSb.append(point.getNum());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isMoving = false;
                // A stroke that touched no point neither locks input nor calls back; it only drops
                // the loose line.
                if (!selectedPoints.isEmpty()) {
                    // Input stays locked until clearDrawLineState.
                    isDrawEnable = false;
                    onInputFinished(passwordSb.toString());
                }
                invalidate();
                break;
        }
        return true;
    }

    private void onInputFinished(String inputCode) {
        if (isVerify) {
            // The match is an exact string comparison, so the same points joined in another order
            // fail.
            if (inputCode.equals(password)) {
                callBack.checkSuccess();
            } else {
                for (GesturePoint point : selectedPoints) {
                    point.setPointState(GesturePoint.POINT_STATE_WRONG);
                }
                // Lines stay red and points stay WRONG until clearDrawLineState restores green and
                // NORMAL.
                paint.setColor(getResources().getColor(R.color.dark_red));
                callBack.checkFail();
            }
        } else {
            callBack.onGestureCodeInput(inputCode);
        }
    }

    private GesturePoint getPointAt(int x, int y) {
        if (points == null) {
            return null;
        }
        for (GesturePoint point : points) {
            // Right and bottom edges are excluded, and the first point in list order whose box
            // holds the touch wins.
            if (x >= point.getLeftX() && x < point.getRightX()
                    && y >= point.getTopY() && y < point.getBottomY()) {
                return point;
            }
        }
        return null;
    }

    /**
     * 清除绘制的线条状态，延迟 delayTime 毫秒后恢复所有点并重新允许输入
     */
    public void clearDrawLineState(long delayTime) {
        // The reset runs on the UI thread after delayTime; each call posts its own reset, and none
        // cancels one posted earlier.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (GesturePoint point : selectedPoints) {
                    point.setPointState(GesturePoint.POINT_STATE_NORMAL);
                }
                selectedPoints.clear();
                passwordSb.setLength(0);
                paint.setColor(getResources().getColor(R.color.green));
                isDrawEnable = true;
                invalidate();
            }
        }, delayTime);
    }

    public interface GestureCallBack {
        /**
         * 设置密码时，每次输入完成后回调
         */
        void onGestureCodeInput(String inputCode);

        /**
         * 解锁时密码正确
         */
        void checkSuccess();

        /**
         * 解锁时密码错误
         */
        void checkFail();
    }
}
