/*
 * Lets a user reset a password by requesting a validation code, then submitting a new password,
 * plus an 18-character driver license when the account is bound. getInstance stores the user name
 * and bind flag as arguments, and onCreate leaves the screen at once if the name is empty. Every
 * edit in the three text fields re-runs checkFindPwdStatus, and a submit click validates again
 * before calling userAuthProvider. The fragment listens to both providers and to
 * validateCodeProvider's countdown: it registers in onActivityCreated and unregisters in
 * onDestroy. Request callbacks show and hide the loading dialog and toast the results.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc3provider.listener.ResetPwdListener;
import com.quameren.zhicheng.zc3provider.listener.ValidateCodeListener;
import com.quameren.zhicheng.zc52view.TimerButton;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.CountTimer;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import javax.inject.Inject;

/**
 * 重置密码
 */
public class ResetPasswordFragment extends AbsFragment implements ValidateCodeListener,
        ResetPwdListener, CountTimer.TimerChangeListener {

    /**
     * getInstance writes these argument keys, and onCreate and initView read them back.
     */
    public static final String USER_NAME_KEY = "user_name_key";
    public static final String USER_BIND_KEY = "user_bind_key";
    @Inject
    ValidateCodeProvider validateCodeProvider;
    @Inject
    UserAuthProvider userAuthProvider;
    @Inject
    LoadingDialogFragment loadingFragment;
    @Bind(R.id.etResetDriverLicense)
    EditText etResetDriverLicense;
    @Bind(R.id.etResetPassword)
    EditText etResetPassword;
    @Bind(R.id.etResetCode)
    EditText etResetCode;
    @Bind(R.id.btnResetGetCode)
    TimerButton btnResetGetCode;
    @Bind(R.id.btnResetSubmit)
    Button btnResetSubmit;
    /**
     * Read from the arguments in onCreate and passed to both the code request and the reset
     * request.
     */
    public String userName;

    /**
     * userName may be null here, but onCreate then leaves the screen; isBind decides whether the
     * driver license field is shown and checked.
     */
    public static ResetPasswordFragment getInstance(@Nullable final String userName,
                                                    final boolean isBind) {
        final ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(USER_NAME_KEY, userName);
        bundle.putBoolean(USER_BIND_KEY, isBind);
        resetPasswordFragment.setArguments(bundle);
        return resetPasswordFragment;
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the destroyed view hierarchy is not held; they stay null
        // until onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated so the provider stops calling
        // innerTime and outTime on this fragment.
        validateCodeProvider.removeTimerChangeListener();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.password_reset), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        // initialize views
        ButterKnife.bind(this, rootView);
        // initView must run after bind, since it reads the bound fields.
        initView();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle set by getInstance; without one, getArguments returns
        // null.
        userName = getArguments().getString(USER_NAME_KEY);
        if (TextUtils.isEmpty(userName)) {
            // Both requests need the name, so an empty or null name sends the user straight back.
            goBack();
        }
    }

    private void initView() {
        // Defaults to false when the key is absent, which hides the license field.
        final boolean isUserBind = getArguments().getBoolean(USER_BIND_KEY, false);
        // With the field GONE, checkFindPwdStatus treats the license as satisfied and the submit
        // click skips both license checks.
        etResetDriverLicense.setVisibility(isUserBind ? View.VISIBLE : View.GONE);
        // update hint
        SpannableStringBuilder ss = new SpannableStringBuilder(etResetDriverLicense.getHint());
        int textSize = getResources().getDimensionPixelSize(R.dimen.font_hint_small);
        // Shrinks the hint from index 3 to its end to font_hint_small, so the first three
        // characters keep their normal size; a hint shorter than three characters would make
        // setSpan throw.
        ss.setSpan(new AbsoluteSizeSpan(textSize), 3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etResetDriverLicense.setHint(ss);
        // set button state
        btnResetSubmit.setEnabled(false);
        // add textChangedListener
        etResetDriverLicense.addTextChangedListener(new TextWatcherImpl());
        // Each field gets its own watcher instance, but all of them funnel into the same
        // checkFindPwdStatus.
        etResetPassword.addTextChangedListener(new TextWatcherImpl());
        // update hint
        ss = new SpannableStringBuilder(etResetPassword.getHint());
        textSize = getResources().getDimensionPixelSize(R.dimen.font_hint_small);
        // Same shrinking as the license hint, but starting at index 2, so only the first two
        // characters keep their normal size.
        ss.setSpan(new AbsoluteSizeSpan(textSize), 2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etResetPassword.setHint(ss);
        // add textChangedListener
        etResetCode.addTextChangedListener(new TextWatcherImpl());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A positive value is treated as a countdown still running from an earlier request, so the
        // button is shown disabled at once instead of waiting for the next tick.
        final int currentTime = validateCodeProvider.getCurrentTime();
        if (currentTime > 0) {
            innerTime(currentTime);
        }
        // Registered after the sync above so later ticks arrive through innerTime and outTime.
        validateCodeProvider.addOnTimerChangeListener(this);
    }

    @Override
    public void innerTime(int time) {
        // The remaining count is inserted as a string into the rest_operation_text format for the
        // button label.
        btnResetGetCode.setTimerButtonUnable(getContext().getString(R.string.rest_operation_text, String.valueOf(time)));
    }

    @Override
    public void outTime(int time) {
        // The count is ignored; the button simply returns to its enabled state.
        btnResetGetCode.setTimerButtonEnable();
    }

    private void checkFindPwdStatus() {
        // The non-short-circuit | evaluates both sides; the result is true when the field is
        // hidden or holds any text, e.g. hidden and empty gives true.
        final boolean isDriverLicenseStatus = (etResetDriverLicense.getVisibility() == View.GONE) |
                !TextUtils.isEmpty(etResetDriverLicense.getText());
        // Texts are not trimmed here, so a field holding only spaces enables the button but then
        // fails the trimmed checks on submit.
        if (isDriverLicenseStatus && !TextUtils.isEmpty(etResetPassword.getText())
                && !TextUtils.isEmpty(etResetCode.getText())) {
            btnResetSubmit.setEnabled(true);
        } else {
            btnResetSubmit.setEnabled(false);
        }
    }

    private void showDialog() {
        loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // dismissAllowingStateLoss avoids an IllegalStateException when requestFinish arrives
        // after the activity has saved its state.
        loadingFragment.dismissAllowingStateLoss();
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        // dismiss keyboard before going back
        dismissKeyboard();
        super.goBack();
    }

    @OnClick(R.id.btnResetGetCode)
    public void btnGetCodeClick() {
        // request the validate code
        validateCodeProvider.sendCodeFindPwdRequest(userName, providerProxy(this));
    }

    @OnClick(R.id.btnResetSubmit)
    public void btnSubmitPasswordClick() {
        // Visibility is read at click time and decides both whether the license is checked and
        // whether it is sent.
        final boolean isDriverLicenseVisible = etResetDriverLicense
                .getVisibility() == View.VISIBLE;
        final String license = etResetDriverLicense.getText().toString().trim();
        final String newPassword = etResetPassword.getText().toString().trim();
        final String validateCode = etResetCode.getText().toString().trim();
        //dismiss keyboard on reset button clicked
        dismissKeyboard();
        // Checks run in order and only the first failure is toasted; e.g. all fields filled with
        // password "abc12" reaches the \w{6,16} check and shows the format error, since five
        // characters cannot hold six word characters.
        if (isDriverLicenseVisible && TextUtils.isEmpty(license)) {
            ToastUtils.showToast(getActivity(), R.string.driver_license_is_null, false);
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(getActivity(), R.string.password_is_null, false);
        } else if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showToast(getActivity(), R.string.validate_code_is_null, false);
        } else if (!VerifyUtils.validatePassword(newPassword, "\\w{6,16}")) {
            ToastUtils.showToast(getActivity(), R.string.password_format_error, false);
        } else if (isDriverLicenseVisible && license.length() != 18) {
            ToastUtils.showToast(getActivity(), R.string.driver_license_format_error, false);
        } else { // driver license format is correct
            // send reset password request
            userAuthProvider.sendResetPwdRequest(userName, newPassword, validateCode,
                    isDriverLicenseVisible ? license : "", providerProxy(this));
        }
    }

    /**
     * reset password success
     */
    @Override
    public void resetSuccess() {
        ToastUtils.showToast(getActivity(), R.string.password_modify_success, true);
        FragmentManager fragmentManager = getFragmentManager();
        // Pops every entry down to and including the latest one named
        // LoginFragment.class.toString(), a name that starts with "class "; it must match the name
        // used when that entry was added, or nothing is popped.
        fragmentManager.popBackStackImmediate(LoginFragment.class.toString(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void codeSuccess(String userName) {
        // The userName argument is not used; only a success toast is shown.
        ToastUtils.showToast(getActivity(), getResources().getString(
                R.string.send_validate_code_success), true);
    }

    @Override
    public void requestStart() {
        // requestStart and requestFinish bracket each provider request, so the loading dialog
        // covers the whole call.
        showDialog();
    }

    @Override
    public void requestFinish() {
        dismissDialog();
    }

    @Override
    public void failed(String errorStr) {
        // The provider's error text is shown exactly as given.
        ToastUtils.showToast(getActivity(), errorStr, false);
    }

    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including programmatic ones, so the submit state always
            // matches the current text.
            checkFindPwdStatus();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
