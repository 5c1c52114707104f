/*
 * Compound input row: an EditText with an image button beside it, inflated from a layout and bound
 * by ButterKnife. The three-argument constructor inflates and binds first, then reads styled
 * attributes to set input type, hint, length limit and an optional allowed-character set. Image
 * clicks reach the listener given to addActionListener, and the remaining methods pass text, IME
 * and visibility settings straight to the inner views.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;

/**
 * 自定义EditText组件
 */
public class ActionEditText extends LinearLayout {
    @Bind(R.id.ivAET)
    ImageView ivAET;
    @Bind(R.id.etAET)
    EditText etAET;

    private View.OnClickListener imageOnClickListener;
    /**
     * Starts as TYPE_NULL; the constructor may replace it, and the digits key listener reports it
     * as its own input type.
     */
    private int currentInputType = InputType.TYPE_NULL;

    public ActionEditText(Context context) {
        this(context, null);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ActionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init must run first: it inflates the layout and binds etAET, which is null until then.
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionEditText);
        // Attribute value 1 selects numeric input, 2 selects hidden-password text; 0 (the default)
        // or any other value keeps TYPE_NULL.
        int inputType = typedArray.getInteger(R.styleable.ActionEditText_inputType, 0);
        switch (inputType) {
            case 1:
                currentInputType = InputType.TYPE_CLASS_NUMBER;
                break;
            case 2:
                currentInputType = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
                break;
            default:
                break;
        }
        etAET.setInputType(currentInputType);

        String hint = typedArray.getString(R.styleable.ActionEditText_hint);
        // A missing or empty hint becomes an empty string.
        etAET.setHint(TextUtils.isEmpty(hint) ? "" : hint);

        // Defaults to 25 characters; the single LengthFilter replaces any filters etAET already
        // had.
        int maxLength = typedArray.getInteger(R.styleable.ActionEditText_maxLength, 25);
        etAET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        final String digits = typedArray.getString(R.styleable.ActionEditText_digits);
        // With a digits attribute only its characters are accepted, e.g. "0123456789X" lets
        // through those 11 characters; the listener keeps reporting currentInputType so the
        // keyboard type chosen above still applies.
        if (!TextUtils.isEmpty(digits)) {
            etAET.setKeyListener(new NumberKeyListener() {
                @Override
                public int getInputType() {
                    return currentInputType;
                }

                @Override
                protected char[] getAcceptedChars() {
                    return digits.toCharArray();
                }
            });
        }
        // Recycled only after every attribute read; the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Setting the click listener here replaces the debouncing one ButterKnife installed, so later
     * clicks reach the given listener directly rather than through submitLogin.
     */
    public void addActionListener(OnClickListener onClickListener) {
        this.imageOnClickListener = onClickListener;
        ivAET.setOnClickListener(imageOnClickListener);
    }

    public void setRightImage(int rid) {
        ivAET.setImageResource(rid);
    }

    /**
     * Sets the IME action id and the handler run when the keyboard's action key is pressed.
     */
    public void setLeftEditorDoneType(int actionId, TextView.OnEditorActionListener imeActionListener) {
        etAET.setImeOptions(actionId);
        etAET.setOnEditorActionListener(imeActionListener);
    }

    private void init() {
        // attachToRoot is true, so the inflated children join this LinearLayout and
        // ButterKnife.bind(this) can find ivAET and etAET.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_action_edit_text, this, true);
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER);
        // setText is final, so this call from the constructor cannot land in a subclass override.
        setText("");
    }

    /**
     * Adds rather than replaces: each call registers one more watcher.
     */
    public void setTextChangedListener(TextWatcher watcher) {
        etAET.addTextChangedListener(watcher);
    }
    /**
     * Forwards to the listener set by addActionListener with the image view as argument; does
     * nothing while none is set.
     */
    @OnClick(R.id.ivAET)
    public void submitLogin() {
        if (this.imageOnClickListener != null) {
            this.imageOnClickListener.onClick(ivAET);
        }
    }

    public void setRightImageVisibility(int visibility) {
        ivAET.setVisibility(visibility);
    }

    public final void setText(CharSequence text) {
        etAET.setText(text);
    }

    /**
     * Returns the live Editable of the inner field, so editing it changes the displayed text.
     */
    public Editable getText() {
        return etAET.getText();
    }
}
