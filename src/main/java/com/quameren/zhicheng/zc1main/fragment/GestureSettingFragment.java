/*
 * Lets the user set a gesture password by drawing it twice. The first drawing is kept; a matching
 * second one is saved through GesturePasswordProvider with state HAVE, and a mismatch shakes the
 * tip and clears the pad. On success it pops the back stack, notifies an optional
 * GestureSettingCallback and shows a toast. ButterKnife binds the views in onCreateView, and the
 * gesture callback is installed in onActivityCreated once they exist.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc52view.gp.GestureDrawLine;
import com.quameren.zhicheng.zc52view.gp.GesturePassword;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 设置手势密码，需要确认两次输入的密码一致
 */

public class GestureSettingFragment extends AbsFragment {

    @Inject
    GesturePasswordProvider gesturePasswordProvider;
    @Bind(R.id.tvGSTips)
    TextView tvGSTips;
    @Bind(R.id.gpSetting)
    GesturePassword gpSetting;

    /**
     * Optional listener set through setCallback; when it is null, success is not reported.
     */
    private GestureSettingCallback callback;

    @Inject
    public GestureSettingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gesture_setting, container, false);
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments may carry an initial tip under "gpTips"; with no arguments the layout's own
        // text stays.
        if (getArguments() != null) {
            tvGSTips.setText(getArguments().getString("gpTips"));
        }
        initGesturePassword();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        super.goBack();
    }

    private void initGesturePassword() {
        // The anonymous callback holds the first drawing itself, so calling initGesturePassword
        // again starts a fresh two-step entry.
        gpSetting.setConfig(false, "", new GestureDrawLine.GestureCallBack() {

            private boolean isFirstInput = true;
            private String firstPassword;

            @Override
            public void onGestureCodeInput(String inputCode) {
                // Example: drawing A stores A and asks for a repeat; drawing A again saves it;
                // drawing B instead shakes the tip and waits for another try.
                if (isFirstInput) {
                    firstPassword = inputCode;
                    gpSetting.clearDrawLineState(0L);
                    tvGSTips.setText(R.string.please_input_gp_again);
                } else if (inputCode.equals(firstPassword)) {
                    gpSetting.clearDrawLineState(0L);
                    // The password is stored before the state flag, and only then does the
                    // fragment leave the stack.
                    gesturePasswordProvider.setGesturePassword(inputCode);
                    gesturePasswordProvider.setState(GesturePasswordProvider.HAVE);
                    // popBackStack is asynchronous, so the callback and toast below still run
                    // before the pop is carried out.
                    getFragmentManager().popBackStack();
                    if (callback != null) {
                        callback.onSettingSuccess();
                    }
                    ToastUtils.showToast(getActivity(), getString(R.string.setting_success), true);
                } else {
                    Animation shake = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.shake);
                    setTipContent(R.string.sp_pass_wrong_tips, shake);
                    // The delay of 300, instead of the 0 used in the other branches, keeps the
                    // wrong drawing visible briefly before the pad clears.
                    gpSetting.clearDrawLineState(300L);
                }
                // This flag is set false after every input and never reset. A mismatch therefore
                // does not restart the flow: later drawings are still compared with the first one.
                isFirstInput = false;
            }

            @Override
            public void checkSuccess() {

            }

            @Override
            public void checkFail() {

            }
        });
    }

    private void setTipContent(int tipContentResId, Animation animation) {
        tvGSTips.setText(getResources().getString(tipContentResId));
        tvGSTips.setAnimation(animation);
    }

    public void setCallback(GestureSettingCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by whoever needs to know that a password was saved; it is called once per
     * successful setting.
     */
    public interface GestureSettingCallback {
        void onSettingSuccess();
    }
}
