/*
 * Account-security screen that opens the system-password screen or one of three gesture-password
 * screens on top of itself. Clicks reach the handlers through the view binder set up in
 * onCreateView. The gesture path reads the current state from GesturePasswordProvider and hands
 * control to a child fragment, which reports back through the verify callbacks implemented here.
 * Every screen is added over this one under the same back-stack name, so back returns here, and
 * the gesture fragments are built lazily on first need.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;

import dagger.Lazy;

import javax.inject.Inject;

public class AccountSecurityFragment extends AbsFragment implements
        GestureVerifyFragment.GestureVerifyCallback,
        PasswordVerifyFragment.PasswordVerifyCallback {

    @Inject
    GesturePasswordProvider gesturePasswordProvider;

    /**
     * DoubleCheckLazy builds the fragment on the first get() and returns that same instance
     * afterwards, so jumpGesturePwd and the verify callbacks share one GestureSettingFragment.
     */
    @Inject
    Lazy<GestureSettingFragment> gestureSettingFragment;

    @Inject
    Lazy<GestureVerifyFragment> gestureVerifyFragment;

    @Inject
    public AccountSecurityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_security, container, false);
        TitleUtils.initTitle(view, getString(R.string.account_security), R.color.purple);
        TitleUtils.initTitleLeft(view, TitleUtils.titleBack(getContext()));
        // Binding comes after the title setup, so every id the binder requires must already exist
        // in the view at this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the binding made in onCreateView once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }

    @OnClick(R.id.tvASSystemPwd)
    public void jumpSystemPwd() {
        // add keeps this fragment underneath instead of replacing it; the back-stack name is the
        // class's toString, for example "class
        // com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment".
        getFragmentManager().beginTransaction().add(getContainerId(), new SystemPasswordFragment())
                .addToBackStack(AccountSecurityFragment.class.toString()).commit();
    }

    // Opens setting, verification of the old gesture, or password verification depending on the gesture state
    @OnClick(R.id.tvASGesturePwd)
    public void jumpGesturePwd() {
        // States are checked in the order NONE, HAVE, WRONG. If none matches, the click does
        // nothing.
        if (gesturePasswordProvider.verifyState(GesturePasswordProvider.NONE)) {
            GestureSettingFragment settingFragment = gestureSettingFragment.get();
            addArguments(settingFragment, getString(R.string.please_set_gp));
            addFragment(settingFragment);
        } else if (gesturePasswordProvider.verifyState(GesturePasswordProvider.HAVE)) {
            GestureVerifyFragment verifyFragment = gestureVerifyFragment.get();
            verifyFragment.setCallback(this);
            addArguments(verifyFragment, getString(R.string.please_input_old_gp));
            addFragment(verifyFragment);
        } else if (gesturePasswordProvider.verifyState(GesturePasswordProvider.WRONG)) {
            // This state goes straight to password verification, the same screen a failed gesture
            // check leads to.
            PasswordVerifyFragment verifyFragment = new PasswordVerifyFragment();
            verifyFragment.setCallback(this);
            addFragment(verifyFragment);
        }
    }

    /**
     * Sets a new Bundle as the fragment's arguments with the prompt text under the key "gpTips",
     * replacing any arguments set before.
     */
    private void addArguments(Fragment fragment, String tips) {
        Bundle args = new Bundle();
        args.putString("gpTips", tips);
        fragment.setArguments(args);
    }

    private void addFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().add(getContainerId(), fragment)
                .addToBackStack(AccountSecurityFragment.class.toString()).commit();
    }

    @Override
    public void onGestureVerifySuccess() {
        // Old gesture confirmed, so the next step is choosing a new gesture, shown with the "new
        // gesture" prompt.
        GestureSettingFragment settingFragment = gestureSettingFragment.get();
        addArguments(settingFragment, getString(R.string.please_set_new_gp));
        addFragment(settingFragment);
    }

    @Override
    public void onGestureVerifyFailed() {
        // A failed gesture check falls back to password verification, whose success returns
        // through onPasswordVerifySuccess below.
        PasswordVerifyFragment verifyFragment = new PasswordVerifyFragment();
        verifyFragment.setCallback(this);
        addFragment(verifyFragment);
    }

    @Override
    public void onPasswordVerifySuccess() {
        // After password verification the gesture is set from scratch, so the first-time prompt is
        // used rather than the "new gesture" one.
        GestureSettingFragment settingFragment = gestureSettingFragment.get();
        addArguments(settingFragment, getString(R.string.please_set_gp));
        addFragment(settingFragment);
    }
}
