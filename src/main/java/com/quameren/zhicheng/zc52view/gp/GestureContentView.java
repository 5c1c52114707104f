/*
 * Builds a square grid of ranks×ranks point images (3×3 here) and keeps one GesturePoint for each
 * image, in the same order as the children. init reads the normal point drawable to choose a
 * default side length, then addChild adds each ImageView together with its point. onMeasure
 * chooses the square side, derives blockWidth from it and sizes every child and the linked line
 * view. onLayout then uses blockWidth to place each child and copy its bounds into the matching
 * point, so it depends on a measure having run first. setGestureDrawLine hands the points list to
 * the line view, which is measured here but not laid out here.
 */
package com.quameren.zhicheng.zc52view.gp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quameren.zhicheng.R;

import java.util.ArrayList;
import java.util.List;

public class GestureContentView  extends ViewGroup {

    /**
     * Total point count, set to ranks*ranks in every constructor before init runs, because
     * addChild loops up to it.
     */
    private int baseNum;//最多的点的数目
    private int ranks = 3;//最多的行数
    private List<GesturePoint> points; //九官格图片位置
    private static final int number = 6;//每格内边距为格宽的 1/number
    private GestureDrawLine mGestureDrawLine;//没有参与 onlayout，ondraw 等绘制工作
    /**
     * Default side length of the grid; it stays 0 if the drawable is null, and then AT_MOST and
     * UNSPECIFIED measurement both give a size of 0.
     */
    private int baseRadius = 0;
    /**
     * Written only in onMeasure and read by onLayout; before the first measure it is 0, and every
     * child would be laid out with zero size.
     */
    private int blockWidth; //每格的宽度，每个点的中心相距该宽度

    public GestureContentView(Context context) {
        super(context);
        this.baseNum = ranks*ranks;
        init();
    }

    public GestureContentView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        this.baseNum = ranks*ranks;
        init();
    }

    public GestureContentView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.baseNum = ranks*ranks;
        init();
    }

    private int min(int a, int b){
        return a<=b?a:b;
    }

    private void init(){
        Drawable drawable = getResources().getDrawable(R.mipmap.gesture_password_normal);
        int dWidth = 0, dHeight = 0;
        if (drawable != null) {
            dWidth = drawable.getIntrinsicWidth();
            dHeight = drawable.getIntrinsicHeight();
            int num = min(dWidth, dHeight);
            // With a 60×60 drawable this gives 180, so an unconstrained grid is three drawables
            // wide.
            baseRadius = ranks * num;
        }
        points = new ArrayList<GesturePoint>();
        addChild();
    }

    private void addChild(){
        // Child index and point index always match, and num is index+1, so the points are numbered
        // 1 to 9 row by row.
        for (int index = 0; index < baseNum; index++){
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.gesture_password_normal);
            addView(imageView); //add to viewgroup, 这里放置内部的子线圆图片
            GesturePoint point = new GesturePoint();
            point.setImageView(imageView); //这里该点关联图片
            point.setPointState(GesturePoint.POINT_STATE_NORMAL);
            point.setNum(index + 1);
            points.add(point); //记录每个对应点的值，同时该点显示普通视图
        }
    }

    /**
     * 按 ranks x ranks 的网格摆放每个点，每格四周留出 blockWidth / number 的空隙，
     * 同时把每个点的位置记录到对应的 GesturePoint 中
     * @param changed
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int index = 0; index < getChildCount(); index++){
            // i is the row and j the column: index 5 gives row 1, column 2.
            int i = index / ranks;   //0 ---0 1 2
            int j = index % ranks; //3 ---0 1 2
            //---0为第一行， 1为第2行， 2为第3行
            //---0 是第一列，1为第2列，2为第3列
            int cl = blockWidth * j + blockWidth / number;  //左边线加距离再加空一点
            int cr = blockWidth * j + blockWidth - blockWidth / number;  //右边线+距离再-空的
            int ct = blockWidth * i + blockWidth / number  ;   //顶边线+距离再加空一点
            int cb = blockWidth * i + blockWidth - blockWidth / number   ;  //顶边线+距离再-空的
            View view = getChildAt(index);
            view.layout(cl, ct, cr, cb);
            // points.get(index) relies on addChild adding children and points in the same order.
            GesturePoint point = points.get(index);
            point.setXY(cl, cr, ct, cb);
        }

    }

    /**
     * 这里的参数主要是 widthMeasureSpec 和 heightMeasureSpec: 它们是父控件传进去的建议值,
     * 它们封装了 mode 和 size, Mode有  EXACTLY, AT_MOST, UNSPECIFIED。
     * 容器本身取宽高中较小的值作为正方形边长，再为每个子view和画线的view设定精确的大小
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width, height;
        int givenHeightMode = MeasureSpec.getMode(heightMeasureSpec);  //父容器设置的值
        int givenHeight = MeasureSpec.getSize(heightMeasureSpec);
        int givenWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int givenWidth = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the parent's size, AT_MOST caps it at baseRadius, and UNSPECIFIED uses
        // baseRadius alone.
        if (givenHeightMode == MeasureSpec.EXACTLY){
            height = givenHeight;
        } else if (givenHeightMode == MeasureSpec.AT_MOST){
            height = Math.min(givenHeight, baseRadius); //取小的限制值
        } else{
            height = baseRadius;
        }
        if (givenWidthMode == MeasureSpec.EXACTLY){
            width = givenWidth;
        }else if (givenWidthMode == MeasureSpec.AT_MOST){
            width =  Math.min(givenWidth, baseRadius);
        } else {
            width = baseRadius;
        }
        // The smaller side wins so the grid stays square; for example, an exact width of 1080 and
        // an exact height of 900 give 900 and a blockWidth of 300.
        int num = min(width, height);
        setMeasuredDimension(num, num);  //设置容器本身大小
        // Integer division can leave up to ranks-1 pixels unused along the right and bottom edges.
        blockWidth = num / ranks;
        for (int i = 0; i < getChildCount(); i++){
            View view = getChildAt(i);
            int wms = MeasureSpec.makeMeasureSpec(blockWidth, MeasureSpec.EXACTLY);
            int hms = MeasureSpec.makeMeasureSpec(blockWidth, MeasureSpec.EXACTLY);
            view.measure(wms, hms); //对于里面每个子view，设定为一格的大小
        }
        // The line view covers the whole square, so its coordinates line up with the point bounds
        // set in onLayout.
        if (mGestureDrawLine != null){
            int wms = MeasureSpec.makeMeasureSpec(num, MeasureSpec.EXACTLY);
            int hms = MeasureSpec.makeMeasureSpec(num, MeasureSpec.EXACTLY);
            mGestureDrawLine.measure(wms, hms); //画线的view与容器同样大小，也同时测量
        }
    }

    /**
     * The argument must not be null, since its setPoints is called right away.
     */
    public void setGestureDrawLine(GestureDrawLine mGestureDrawLine) {
        this.mGestureDrawLine = mGestureDrawLine;
        this.mGestureDrawLine.setPoints(points); //设置画线的每个显示的点
    }
}
