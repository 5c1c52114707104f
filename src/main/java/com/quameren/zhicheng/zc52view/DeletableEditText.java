/*
 * Adds a clear-text icon in an EditText's right compound drawable slot. The icon shows only while
 * the field has focus and non-empty text, switches to its pressed image while a touch rests on it,
 * and clears the text when the touch is released over it. Focus and text listeners decide whether
 * it is shown, and onTouchEvent handles the presses.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

/**
 * 可编辑的EditText，自动带入有删除图标效果
 */
public class DeletableEditText extends EditText {
    Drawable delUpStateDrawable, delDownStateDrawable;

    private Drawable mRightAreaDrawable;

    public DeletableEditText(Context context) {
        super(context);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //设置图标大小
        ButterKnife.bind(this);
        delUpStateDrawable = getResources().getDrawable(R.mipmap.mc_delete_normal);
        delDownStateDrawable = getResources().getDrawable(R.mipmap.mc_delete_pressed);
        // setCompoundDrawables needs bounds to be set, so both images get their minimum intrinsic
        // size.
        delUpStateDrawable.setBounds(0, 0, delUpStateDrawable.getMinimumWidth(), delUpStateDrawable.getMinimumHeight());
        delDownStateDrawable.setBounds(0, 0, delDownStateDrawable.getMinimumWidth(), delDownStateDrawable.getMinimumHeight());
        // Installs this class's own focus listener; a later setOnFocusChangeListener call replaces
        // it, and the icon then no longer follows focus.
        setOnFocusChangeListener(new FocusChangeListenerImpl());
        addTextChangedListener(new TextWatcherImpl());
        setClearDrawableVisible(false, true);

    }

    private boolean isClickDeleteArea(@NonNull MotionEvent event) {
        // True when x lies in the right drawable strip, e.g. width 300, total right padding 60 and
        // plain right padding 10 accept x between 240 and 290.
        return event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches act only while an icon is shown: DOWN inside shows the pressed image, UP
                // inside empties the text, which hides the icon through the text watcher, and MOVE
                // outside restores the normal image.
                if(isClickDeleteArea(event) && mRightAreaDrawable != null)
                    setClearDrawableVisible(true, false);
                break;
            case MotionEvent.ACTION_UP:
                if(isClickDeleteArea(event) && mRightAreaDrawable != null)
                    setText("");
                break;
            case MotionEvent.ACTION_MOVE:
                if(!isClickDeleteArea(event) && mRightAreaDrawable != null)
                    setClearDrawableVisible(true, true);
                break;
        }
        // The event is always passed on, so normal cursor and focus handling still run.
        return super.onTouchEvent(event);
    }


    protected void setClearDrawableVisible(boolean isVisible, boolean isNormalStates) {
        if(isVisible)
            mRightAreaDrawable = (isNormalStates ? delUpStateDrawable : delDownStateDrawable);
        else
            mRightAreaDrawable = null;

        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mRightAreaDrawable,
                getCompoundDrawables()[3]);
    }

    private class FocusChangeListenerImpl implements OnFocusChangeListener {
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Gaining focus shows the icon only when there is text; losing focus always hides
                // it.
                boolean isVisible = getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible, true);
            } else {
                setClearDrawableVisible(false, true);
            }

        }
    }

    private class TextWatcherImpl implements TextWatcher {
        public void afterTextChanged(Editable editable) {
            boolean isVisible = getText().toString().length() >= 1;
            setClearDrawableVisible(isVisible, true);
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }
}
