/*
 * Holds one grid point: its ImageView, the bounds and center set by the grid's layout, its number
 * and its selection state. Changing the state swaps the image to the drawable for that state, and
 * equality compares the view, bounds, number and state.
 */
package com.quameren.zhicheng.zc52view.gp;

import android.widget.ImageView;

import com.quameren.zhicheng.R;

public class GesturePoint {
    // 点状态：普通状态（未选择）、按下状态（选择）、错误状态
    public final static int POINT_STATE_NORMAL = 0, POINT_STATE_PRESSED = 1,
            POINT_STATE_WRONG = 2;

    private ImageView imageView;  //每个点对应的imageview
    private int leftX;
    private int rightX;
    private int topY;
    private int  bottomY;
    private int pointState; //3种状态
    private int centerX;
    private int centerY;
    /**
     * Set by the grid to index+1, so it runs from 1 to 9 in row order.
     */
    private int num; //对应的数字

    /**
     * The center is the integer midpoint of the bounds, so bounds of 350 and 550 give 450.
     */
    public void setXY(int l, int r, int t, int b){
        this.leftX = l;
        this.rightX = r;
        this.topY = t;
        this.bottomY = b;
        centerX = (leftX + rightX)/2;
        centerY = (topY + bottomY)/2;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public void setImageView(ImageView view){
        this.imageView = view;
    }

    public int getCenterX(){
        return centerX;
    }

    public int getCenterY(){
        return centerY;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPointState() {
        return pointState;
    }

    /**
     * The image view must be attached first, because each of the three known states calls into it;
     * any other value is stored and the image is left unchanged.
     */
    public void setPointState(int pointState) {
        this.pointState = pointState;
        switch (pointState) {
            case POINT_STATE_NORMAL:
                imageView.setImageResource(R.mipmap.gesture_password_normal);
                break;
            case POINT_STATE_PRESSED:
                imageView.setImageResource(R.mipmap.gesture_password_pressed);
                break;
            case POINT_STATE_WRONG:
                imageView.setImageResource(R.mipmap.gesture_password_error);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GesturePoint other = (GesturePoint) o;
        return (imageView == null ? other.imageView == null : imageView
                .equals(other.imageView))
                && leftX == other.leftX && rightX == other.rightX
                && topY == other.topY && bottomY == other.bottomY
                && num == other.num && pointState == other.pointState;
    }
}
