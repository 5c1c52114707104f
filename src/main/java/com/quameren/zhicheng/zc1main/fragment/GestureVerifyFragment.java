/*
 * Shows a gesture-pattern screen that checks the drawn pattern against the stored one and reports
 * the result to an optional callback. Views are bound in onCreateView and released in
 * onDestroyView. onActivityCreated then sets the tip from the "gpTips" argument and configures the
 * pattern view. A correct pattern pops the back stack, reports success and resets the provider's
 * error count. Each wrong pattern raises that count and either shows the tries left or, at the
 * limit, pops and reports failure.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc52view.gp.GestureDrawLine;
import com.quameren.zhicheng.zc52view.gp.GesturePassword;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

import javax.inject.Inject;

public class GestureVerifyFragment extends AbsFragment {

    @Inject
    GesturePasswordProvider gesturePasswordProvider;
    @Bind(R.id.gpVerify)
    GesturePassword gpVerify;
    @Bind(R.id.tvGVTips)
    TextView tvGVTips;

    /**
     * When this is null, results only pop the back stack and nobody is notified.
     */
    private GestureVerifyCallback callback;

    @Inject
    public GestureVerifyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gesture_verify, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.gesture_password), R.color.transparent);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        super.goBack();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the tip keeps the text the layout gives it.
        if (getArguments() != null) {
            String tips = getArguments().getString("gpTips");
            tvGVTips.setText(tips);
        }

        initGesturePassword();
    }

    private void initGesturePassword() {
        //设定手势密码
        GestureDrawLine.GestureCallBack gestureCallBack = new GestureDrawLine.GestureCallBack() {

            @Override
            public void onGestureCodeInput(String inputCode) {
            }

            @Override
            public void checkSuccess() {
                //手势密码输入正确
                getFragmentManager().popBackStack();
                if (callback != null) {
                    callback.onGestureVerifySuccess();
                }
                gesturePasswordProvider.clearInputError();
            }

            @Override
            public void checkFail() {

                tvGVTips.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));

                // The returned count drives the branch. For example, if MAX_ERROR_COUNT were 5, a
                // third miss gives errorCount 3 and the tip reports 5 - 3 = 2 tries left, while a
                // fifth miss closes the screen.
                int errorCount = gesturePasswordProvider.setInputError();

                // 如果输入达到5次
                if (errorCount >= GesturePasswordProvider.MAX_ERROR_COUNT) {
                    getFragmentManager().popBackStack();
                    if (callback != null) {
                        callback.onGestureVerifyFailed();
                    }
                } else {
                    gpVerify.clearDrawLineState(300L);
                    tvGVTips.setText(getString(R.string.gesture_password_error_tips, GesturePasswordProvider.MAX_ERROR_COUNT - errorCount));
                }
            }
        };

        // The pattern view gets the stored password and the callback above, and only calls from
        // that view reach checkSuccess or checkFail.
        gpVerify.setConfig(true, gesturePasswordProvider.getGesturePassword(), gestureCallBack);
    }

    @OnClick(R.id.tvGVForget)
    public void forgetPwd() {
        // Treated as a failed verification, the same as reaching the error limit, but the stored
        // error count is left unchanged.
        getFragmentManager().popBackStack();
        if (callback != null) {
            callback.onGestureVerifyFailed();
        }
    }

    public void setCallback(GestureVerifyCallback callback) {
        this.callback = callback;
    }

    /**
     * Each close of this screen through the code shown fires one of these: success for a correct
     * pattern, failed for the error limit or the forget action.
     */
    public interface GestureVerifyCallback {
        void onGestureVerifySuccess();

        void onGestureVerifyFailed();
    }
}
