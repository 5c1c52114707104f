/*
 * A tab button that inflates its own layout of a title and a badge dot, with a setter for each.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

/**
 * 智行tab菜单的按钮类
 */
public class TabMcButton extends RelativeLayout {
    @Bind(R.id.ivMcTabDot)
    ImageView ivMcTabDot;
    @Bind(R.id.tvMcTabTitle)
    TextView tvMcTabTitle;

    public TabMcButton(Context context) {
        this(context, null);
    }

    public TabMcButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabMcButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mc_tab_btn, this, true);
        // The fields are bound here, so the setters below work as soon as the constructor returns.
        ButterKnife.bind(this, this);
    }

    /**
     * 设置Tab标签文字
     * @param title 文案
     */
    public void setTitle(String title) {
        tvMcTabTitle.setText(title);
    }

    /**
     * 设置Tab签落角标的显示状态
     * @param visibility 显示状态
     */
    public void setDotVisibility(int visibility) {
        // Takes View visibility constants such as VISIBLE or GONE and applies them to the dot
        // only.
        ivMcTabDot.setVisibility(visibility);
    }

}
