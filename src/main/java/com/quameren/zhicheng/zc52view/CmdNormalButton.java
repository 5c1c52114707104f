/*
 * Command button with image and caption whose state field combines two bit flags, DISABLED and
 * ACTIVATED. disabled and activated each set or clear only their own flag and re-enable this view
 * only when no flag remains, so either condition alone keeps it disabled. selected sets the views
 * directly without touching the flags, while initIdle clears the flags and enables everything.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

/**
 * 远程一般命令按钮
 */
public class CmdNormalButton extends LinearLayout {
    /**
     * IDLE means no bits set; DISABLED (1) and ACTIVATED (2) are separate bits, so both can hold
     * at once as state 3.
     */
    static final int IDLE = 0;
    static final int DISABLED = 1;
    static final int ACTIVATED = 2;
    @Bind(R.id.ivCmdNormal)
    ImageView ivCmdNormal;
    @Bind(R.id.tvCmdNormal)
    TextView tvCmdNormal;

    int state = IDLE;

    public CmdNormalButton(Context context) {
        this(context, null);
    }

    public CmdNormalButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmdNormalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_cmd_normal_btn, this, true);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CmdNormalButton);
        // Image and caption come from the srcImage and stringText attributes, read as 0 and null
        // when absent.
        ivCmdNormal.setImageResource(typedArray.getResourceId(R.styleable.CmdNormalButton_srcImage, 0));
        tvCmdNormal.setText(typedArray.getText(R.styleable.CmdNormalButton_stringText));
        typedArray.recycle();
    }

    public void disabled(boolean disabled) {
        if (disabled) {
            state = state | DISABLED;
            super.setEnabled(false);
            ivCmdNormal.setEnabled(false);
        } else {
            // Clears the bit only when set, since XOR on an unset bit would set it; e.g. state 3
            // becomes 2, and this view stays disabled because ACTIVATED remains.
            if ((state & DISABLED) == DISABLED) {
                state = state ^ DISABLED;
            }
            ivCmdNormal.setEnabled(true);
            if (state == IDLE) {
                super.setEnabled(true);
            }
        }
        // Every call clears the selected look that selected() sets.
        ivCmdNormal.setSelected(false);
    }

    public void activated(boolean activated) {
        if (activated) {
            // Activating disables this view but leaves the image enabled and activated, so it
            // shows the activated drawable state.
            state = state | ACTIVATED;
            ivCmdNormal.setActivated(true);
            super.setEnabled(false);
        } else {
            // Same guarded XOR as in disabled; e.g. state 2 becomes 0 and this view is enabled
            // again.
            if ((state & ACTIVATED) == ACTIVATED) {
                state = state ^ ACTIVATED;
            }
            ivCmdNormal.setActivated(false);
            if (state == IDLE) {
                super.setEnabled(true);
            }
        }
        ivCmdNormal.setSelected(false);
    }

    /**
     * Leaves state unchanged, so a later disabled(false) or activated(false) re-enables this view
     * if no flag is set.
     */
    public void selected() {
        super.setEnabled(false);
        ivCmdNormal.setSelected(true);
        ivCmdNormal.setEnabled(true);
        ivCmdNormal.setActivated(false);
    }

    public void initIdle() {
        // Resets both flags at once, unlike disabled and activated, which clear only their own
        // bit.
        state = IDLE;
        super.setEnabled(true);
        ivCmdNormal.setEnabled(true);
        ivCmdNormal.setSelected(false);
        ivCmdNormal.setActivated(false);
    }

    public void setImageResource(int rid) {
        ivCmdNormal.setImageResource(rid);
    }

    public void setTextResource(int rid) {
        tvCmdNormal.setText(rid);
    }
}
