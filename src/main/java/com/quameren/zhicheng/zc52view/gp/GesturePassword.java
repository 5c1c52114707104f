/*
 * Compound view that inflates its own layout, which holds a point grid and a line-drawing view,
 * links the two, and forwards configuration and clearing calls to the line view. init runs from
 * every constructor, so gestureDrawLine is set before either forwarding method can be called.
 */
package com.quameren.zhicheng.zc52view.gp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quameren.zhicheng.R;

public class GesturePassword extends FrameLayout {

    GestureDrawLine gestureDrawLine;

    public GesturePassword(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        init();
    }

    public GesturePassword(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        init();
    }

    public GesturePassword(Context context){
        super(context);
        init();
    }

    public void init(){
        // attachToRoot is true, so the inflated views go straight into this FrameLayout, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gesture_password, this, true);
        GestureContentView gestureContentView = findViewById(R.id.gestureContentView);
        gestureDrawLine = findViewById(R.id.gestureDrawLine);
        gestureContentView.setGestureDrawLine(gestureDrawLine);  //设置解锁自定义view的级联关系
    }

    /**
     * 配置参数
     * @param state true 为解锁；false 为绘制密码
     * @param password
     * @param gestureCallBack
     */
    public void setConfig(boolean state, String password, GestureDrawLine.GestureCallBack gestureCallBack){
        gestureDrawLine.setConfig(state, password, gestureCallBack);
    }

    /**
     * 清除绘制的线条状态
     * 传递进来的参数为清除状态延迟的时间
     * @param delayTime
     */
    public void clearDrawLineState(long delayTime){
        gestureDrawLine.clearDrawLineState(delayTime);
    }
}
