/*
 * Builds the info window shown for a map marker: a centred layout holding one address text view.
 * setLocationAddress only stores the address, which is displayed when fillInfoWindowData is called
 * with a style.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

/**
 * 地图上maker点中后弹出的info窗口样式定义
 */

public class MarkerInfoView extends LinearLayout {
    public static final int NORMAL_STYLE = 0;
    public static final int LARGE_STYLE = 1;

    private String locationAddress;
    @Bind(R.id.tvSafeLocationAddress)
    TextView tvSafeLocationAddress;

    public MarkerInfoView(Context context) {
        this(context, null);
    }

    public MarkerInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.safe_marker_info_window_bg_shape);
        // Inflates into this view, so the returned view is this layout itself, and binding it
        // fills tvSafeLocationAddress.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_window_marker_info, this);
        ButterKnife.bind(view);
        setGravity(Gravity.CENTER);
    }

    /**
     * 设置位置信息
     * @param address 当前位置
     */
    public void setLocationAddress(String address) {
        locationAddress = address;
    }

    /**
     * 填充信息窗口的数据
     * @param style 窗口中的数据填充风格
     */
    public void fillInfoWindowData(int style) {
        // An unknown style leaves this empty, so the text view is cleared.
        String location = "";
        switch(style) {
            case LARGE_STYLE:
                if (locationAddress == null) {
                    location = "";
                } else {
                    location = locationAddress;
                }
                break;
            case NORMAL_STYLE:
                if(TextUtils.isEmpty(locationAddress)) {
                    location = "";
                }
                else if(locationAddress.length() >= 20){
                    // Keeps only the last 20 characters behind an ellipsis, e.g. a 25-character
                    // address shows "..." plus characters 5 to 24; an address of exactly 20
                    // characters still gets the prefix.
                    location = "..." + locationAddress.substring(locationAddress.length() - 20);
                }
                else {
                    location = locationAddress;
                }
                break;
            default:
                break;
        }
        tvSafeLocationAddress.setText(location);
    }

}
