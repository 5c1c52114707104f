/*
 * Shows the "my" settings screen: it enables or disables its entries according to login and
 * device-binding state, opens the matching activity on click, and drives logout. Dagger fills the
 * providers and the LogoutProcessor in inject, and the LogoutModule receives this fragment
 * (through processorProxy) as the processor's listener, so logout progress returns through start,
 * finish, success and fail. Views are bound in onCreateView, styled and checked in
 * onActivityCreated, and unbound in onDestroyView. EventBus registration lasts from onCreate to
 * onDestroy, and each LoginEvent or BindEvent re-runs initAuth so the enabled states follow
 * changes made on other screens.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.activity.AboutActivity;
import com.quameren.zhicheng.zc1main.activity.AccountSecurityActivity;
import com.quameren.zhicheng.zc1main.activity.CarInfoActivity;
import com.quameren.zhicheng.zc1main.activity.CarStartHistoryActivity;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.PersonInfoActivity;
import com.quameren.zhicheng.zc1main.activity.PersonSettingActivity;
import com.quameren.zhicheng.zc1main.component.DaggerSettingsComponent;
import com.quameren.zhicheng.zc2processor.logout.LogoutModule;
import com.quameren.zhicheng.zc2processor.logout.LogoutProcessor;
import com.quameren.zhicheng.zc2processor.logout.LogoutProcessorListener;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc51model.event.BindEvent;
import com.quameren.zhicheng.zc51model.event.LoginEvent;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 设置界面， 我的信息，个人设置 系统设置
 */
public class SettingsFragment extends AbsFragment implements LogoutProcessorListener {
    /**
     * Filled by SettingsFragment$$ViewBinder during onCreateView and set back to null in
     * onDestroyView.
     */
    @Bind(R.id.tvMSAuth)
    TextView tvMSAuth;
    @Bind(R.id.tvMSSetting)
    TextView tvMSSetting;
    @Bind(R.id.tvMSCarInfo)
    TextView tvMSCarInfo;
    @Bind(R.id.tvMSAccountSecurity)
    TextView tvMSAccountSecurity;
    @Bind(R.id.tvMSPersonInfo)
    TextView tvMSPersonInfo;
    @Bind(R.id.tvMSCarStartHistory)
    TextView tvMSCarStartHistory;
    /**
     * Set by SettingsFragment_MembersInjector when inject runs; the two providers are read again
     * on every state check instead of being cached.
     */
    @Inject
    BindDeviceProvider bindDeviceProvider;
    @Inject
    LogoutProcessor logoutProcessor;
    @Inject
    UserAuthProvider userAuthProvider;
    /**
     * Wrapped in Lazy, so the loading dialog is built on the first get() and the same instance is
     * then returned for both show and dismiss.
     */
    @Inject
    Lazy<LoadingDialogFragment> loadingDialogFragment;

    @Override
    protected void inject(AppComponent appComponent) {
        // The listener handed to LogoutModule is processorProxy(this), not this itself, so the
        // processor's callbacks reach start/finish/success/fail through whatever wrapping
        // AbsFragment applies.
        DaggerSettingsComponent.builder().appComponent(appComponent).logoutModule(new LogoutModule(processorProxy(this))).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is required for the two onEventMainThread methods to receive LoginEvent and
        // BindEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must happen here, before onActivityCreated, because that method reads
        // tvMSSetting and initAuth writes to the other bound views.
        ButterKnife.bind(this, rootView);
        TitleUtils.initTitle(rootView, getString(R.string.my), R.color.purple);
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

        // tvMSSetting 从第三个字符起使用小一号的字体和浅灰色
        CharSequence cs = tvMSSetting.getText();
        // Styles characters from index 2 to the end. For an 8-character label, characters 2 to 7
        // shrink and turn gray and the first two keep the layout style. The label must be longer
        // than two characters for the range to be non-empty.
        SpannableStringBuilder ssb = new SpannableStringBuilder(cs);
        ssb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_small)), 2, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_gray)), 2, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMSSetting.setText(ssb);
        // Runs after binding, so the first render already reflects the current login and binding
        // state.
        initAuth();
    }

    /**
     * Applies two independent checks. The first needs both login and binding; the second needs
     * login only. Example: logged in but not bound disables Settings, Car info and Start history,
     * enables Account security and Person info, and labels the auth row as logout.
     */
    private void initAuth() {
        boolean isLogin = userAuthProvider.isLogin();
        boolean isBind = bindDeviceProvider.isBind();

        // 需登录且绑定设备
        if (isLogin && isBind) {
            tvMSSetting.setEnabled(true);
            tvMSCarInfo.setEnabled(true);
            tvMSCarStartHistory.setEnabled(true);
        } else {
            tvMSSetting.setEnabled(false);
            tvMSCarInfo.setEnabled(false);
            tvMSCarStartHistory.setEnabled(false);
        }

        // 只需登录验证
        if (isLogin) {
            tvMSAuth.setText(getString(R.string.logout_account));
            tvMSAccountSecurity.setEnabled(true);
            tvMSPersonInfo.setEnabled(true);
        } else {
            tvMSAuth.setText(getString(R.string.login_account));
            tvMSAccountSecurity.setEnabled(false);
            tvMSPersonInfo.setEnabled(false);
        }
    }

    private void showDialog() {
        // Shown under a fixed tag through the fragment manager; the Lazy wrapper makes this the
        // same instance that dismissDialog closes.
        loadingDialogFragment.get().show(getFragmentManager(), "loadingDialogFragment");

    }

    private void dismissDialog() {
        loadingDialogFragment.get().dismiss();
    }

    /**
     * Login is checked before binding, so a user who is neither logged in nor bound sees only the
     * not-logged-in toast. Settings, car info and start history require both checks; personal info
     * and account security, which initAuth enables on login alone, check only the login.
     */
    private boolean isAuth() {
        // Login is checked before binding, so a user who is neither logged in nor bound sees only
        // the not-logged-in toast.
        if (!userAuthProvider.isLogin()) {
            ToastUtils.showToast(getActivity(), getString(R.string.user_not_login), false);
            return false;
        }
        if (!bindDeviceProvider.isBind()) {
            ToastUtils.showToast(getActivity(), getString(R.string.user_not_bind), false);
            return false;
        }

        return true;
    }

    /**
     * Checks state at click time through isAuth, so a failed check shows a toast instead of
     * opening the activity.
     */
    @OnClick(R.id.tvMSSetting)
    public void JumpPersonSetting() {
        if (isAuth()) {
            startActivity(new Intent(getContext(), PersonSettingActivity.class));
        }
    }

    @OnClick(R.id.tvMSCarStartHistory)
    public void JumpCarStartHistory() {
        if (isAuth()) {
            startActivity(new Intent(getContext(), CarStartHistoryActivity.class));
        }
    }

    /**
     * Checks only login, matching initAuth; when the user is not logged in the click does nothing
     * and shows no toast.
     */
    @OnClick(R.id.tvMSPersonInfo)
    public void JumpPersonInfo() {
        if (userAuthProvider.isLogin()) {
            startActivity(new Intent(getContext(), PersonInfoActivity.class));
        }
    }

    @OnClick(R.id.tvMSCarInfo)
    public void JumpCarInfo() {
        if (isAuth()) {
            startActivity(new Intent(getContext(), CarInfoActivity.class));
        }
    }

    @OnClick(R.id.tvMSAccountSecurity)
    public void JumpAccountSecurity() {
        if (userAuthProvider.isLogin()) {
            startActivity(new Intent(getContext(), AccountSecurityActivity.class));
        }
    }

    @OnClick(R.id.tvMSAbout)
    public void JumpAbout() {
        // About needs no login or binding.
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    @OnClick(R.id.tvMSFeedBack)
    public void feedBack() {
    }

    @OnClick(R.id.tvMSAuth)
    public void auth() {
        // The same row toggles behaviour: when logged in it asks for logout confirmation,
        // otherwise it opens LoginActivity.
        boolean isLogin = userAuthProvider.isLogin();
        if (isLogin) {
            // 登录状态，点击登出
            LogoutDialogFragment logoutDialog = appComponent.getLogoutDialogFragment();
            // The method reference means logoutProcessor.logout runs only when the dialog calls
            // its listener, not when the dialog is shown.
            logoutDialog.setOnLogoutListener(logoutProcessor::logout);
            logoutDialog.show(getFragmentManager(), "logoutDialogFragment");
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    // 登出流程回调，结束时关闭loading并跳转到登录页
    @Override
    public void start() {
        // Called by LogoutProcessor when logout begins; shows the lazily created loading dialog.
        showDialog();
    }

    @Override
    public void finish() {
        // Closes the loading dialog and always opens LoginActivity, whether success or fail was
        // reported before it.
        dismissDialog();
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void success() {
        ToastUtils.showToast(getActivity(), getString(R.string.logout_success), true);
    }

    @Override
    public void fail(String errorStr) {
        // The error text comes from the processor and is shown as it is.
        ToastUtils.showToast(getActivity(), errorStr, false);
    }

    /**
     * EventBus delivers onEventMainThread on the main thread, so initAuth can update the views
     * directly.
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        initAuth();
    }

    public void onEventMainThread(BindEvent bindEvent) {
        initAuth();
    }
}
