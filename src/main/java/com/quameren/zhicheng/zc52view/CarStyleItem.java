/*
 * List row with an optional title and divider above an item text and a radio button. The view
 * inflates its layout into itself and binds the four child views, and its setters pass straight
 * through to them. The Checkable methods delegate wholly to the radio button, so any container
 * that checks or toggles Checkable views drives that button, and its state is the row's checked
 * state.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

/**
 * Car Style Item
 */
public class CarStyleItem extends LinearLayout implements Checkable {
    @Bind(R.id.tvCarStyleItemTitle)
    TextView tvCarStyleItemTitle;

    @Bind(R.id.viewCarStyleItemLine)
    View viewCarStyleItemLine;

    @Bind(R.id.tvCarStyleItem)
    TextView tvCarStyleItem;

    @Bind(R.id.rbCarStyleItem)
    RadioButton rbCarStyleItem;

    public CarStyleItem(Context context) {
        this(context, null);
    }

    public CarStyleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarStyleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with this as root attaches the layout's views to this LinearLayout before
        // ButterKnife binds the fields.
        inflate(getContext(), R.layout.layout_item_car_style, this);
        ButterKnife.bind(this);
    }


    /**
     * Title and divider share one visibility, so hiding the title also hides its line.
     */
    public void setTitleVisibility(int visibility) {
        tvCarStyleItemTitle.setVisibility(visibility);
        viewCarStyleItemLine.setVisibility(visibility);
    }

    public void setTitleText(CharSequence charSequence) {
        tvCarStyleItemTitle.setText(charSequence);
    }

    public void setText(CharSequence charSequence) {
        tvCarStyleItem.setText(charSequence);
    }

    @Override
    public void setChecked(boolean checked) {
        rbCarStyleItem.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return rbCarStyleItem.isChecked();
    }

    @Override
    public void toggle() {
        rbCarStyleItem.toggle();
    }
}
