/*
 * Runs the registration screen, where the user enters a mobile number, a password and a
 * verification code. Text watchers keep the get-code and register buttons enabled only while the
 * needed fields are non-empty. Clicks validate the trimmed input, show a toast for the first
 * problem found, and otherwise send a request through the injected providers with this fragment as
 * listener. Listener callbacks show or dismiss the loading dialog, start the code button's timer,
 * or pop the back stack after a successful registration. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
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
import com.quameren.zhicheng.zc1main.activity.WebActivity;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc3provider.listener.RegisterListener;
import com.quameren.zhicheng.zc3provider.listener.ValidateCodeListener;
import com.quameren.zhicheng.zc52view.TimerButton;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import javax.inject.Inject;

public class RegisterFragment extends AbsFragment implements RegisterListener, ValidateCodeListener {

    @Bind(R.id.etRegisterUser)
    EditText etRegisterUser;
    @Bind(R.id.etRegisterPassword)
    EditText etRegisterPassword;
    @Bind(R.id.etRegisterCode)
    EditText etRegisterCode;
    @Bind(R.id.btnRegisterGetCode)
    TimerButton btnRegisterGetCode;
    @Bind(R.id.btnRegister)
    Button btnRegister;

    /**
     * One dialog instance is shared by showDialog and dismissDialog, so the request start and
     * finish callbacks act on the same dialog.
     */
    @Inject
    LoadingDialogFragment loadingFragment;
    @Inject
    UserAuthProvider userAuthProvider;
    @Inject
    ValidateCodeProvider validateCodeProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register, container, false);
        // The layout must contain ivTitleBack, btnTitleBuy and btnTitleInstall, because the
        // generated binder requires them.
        TitleUtils.initTitle(rootView, getString(R.string.register), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        TitleUtils.initTitleRight(rootView, TitleUtils.titleGuide(getContext()));
        // Binding has to come before init, which uses the bound fields; swapping the two lines
        // would make init hit null views.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        // Both buttons start disabled; checkRegisterStatus is the only place that turns them on as
        // text is typed.
        btnRegisterGetCode.setEnabled(false);
        btnRegister.setEnabled(false);
        etRegisterUser.addTextChangedListener(new TextWatcherImpl());
        // Text from index 2 to the end of the hint gets the smaller font while the first two
        // characters keep the normal size; for a 10-character hint, characters 2 to 9 shrink. A
        // hint shorter than two characters makes the start pass the end, and setSpan then throws.
        SpannableStringBuilder ssb = new SpannableStringBuilder(etRegisterPassword.getHint());
        ssb.setSpan(
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_hint_small)),
                2, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        etRegisterPassword.setHint(ssb);
        // All three fields share the same watcher logic, and any edit recomputes both buttons from
        // scratch.
        etRegisterPassword.addTextChangedListener(new TextWatcherImpl());
        etRegisterCode.addTextChangedListener(new TextWatcherImpl());
    }

    /**
     * Only afterTextChanged acts, so the button state is recomputed once per completed edit.
     */
    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkRegisterStatus();
        }

    }

    /**
     * Only emptiness is checked, without trimming, so whitespace-only input enables the buttons;
     * the click handlers trim and catch it. Example: with the number filled and the password
     * empty, get-code is enabled and register is disabled.
     */
    private void checkRegisterStatus() {
        boolean isHasUserName;
        if (!TextUtils.isEmpty(etRegisterUser.getText())) {
            isHasUserName = true;
        } else {
            isHasUserName = false;
        }
        // While isLocalAnimationStart() reports true, the code button's enabled state is left to
        // the TimerButton, so editing the number cannot change it.
        if (!btnRegisterGetCode.isLocalAnimationStart()) {
            btnRegisterGetCode.setEnabled(isHasUserName);
        }
        if (isHasUserName && !TextUtils.isEmpty(etRegisterPassword.getText())
                && !TextUtils.isEmpty(etRegisterCode.getText())) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }
    }

    private void showDialog() {
        loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises when the callback
        // arrives after the fragment's state has been saved.
        loadingFragment.dismissAllowingStateLoss();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        dismissKeyboard();
        super.goBack();
    }

    @OnClick(R.id.btnTitleBuy)
    public void btnTitleBuyClick(){
        WebActivity.launchBuy(getActivity());
    }

    @OnClick(R.id.btnTitleInstall)
    public void btnTitleInstallClick(){
        WebActivity.launchInstall(getActivity());
    }

    @OnClick(R.id.btnRegister)
    public void btnRegisterClick() {
        dismissKeyboard();
        // The checks run in order and only the first failure is toasted: emptiness of each field,
        // then the number format, then the password pattern. For example, "abc12" passes the empty
        // checks but has only 5 characters against the 6 to 16 word characters in "\\w{6,16}".
        String username = etRegisterUser.getText().toString().trim();
        String password = etRegisterPassword.getText().toString().trim();
        String validateCode = etRegisterCode.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(getActivity(), R.string.mobile_number_is_null, false);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getActivity(), R.string.password_is_null, false);
        } else if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showToast(getActivity(), R.string.validate_code_is_null, false);
        } else if (!VerifyUtils.validateMobileNum(username)) {
            ToastUtils.showToast(getActivity(), R.string.mobile_number_format_error, false);
        } else if (!VerifyUtils.validatePassword(password, "\\w{6,16}")) {
            ToastUtils.showToast(getActivity(), R.string.password_format_error, false);
        } else {
            // The listener is this fragment wrapped by providerProxy, so the results come back
            // through requestStart, requestFinish, registerSuccess and failed.
            userAuthProvider.sendUserRegisterRequest(username, password, validateCode, providerProxy(this));
        }
    }

    @OnClick(R.id.btnRegisterGetCode)
    public void btnGetCodeClick() {
        // Requesting a code needs only a valid number; the password and code fields are not
        // checked here.
        String userName = etRegisterUser.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(getActivity(), R.string.mobile_number_is_null, false);
        } else if (!VerifyUtils.validateMobileNum(userName)) {
            ToastUtils.showToast(getActivity(), R.string.mobile_number_format_error, false);
        } else {
            validateCodeProvider.sendCodeRegisterRequest(userName, providerProxy(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void registerSuccess() {
        ToastUtils.showToast(getActivity(), R.string.register_success, true);
        // Popping the back stack returns to the screen that opened registration.
        getFragmentManager().popBackStack();
    }

    @Override
    public void codeSuccess(String userName) {
        ToastUtils.showToast(getActivity(), R.string.send_validate_code_success, true);
        // Starts the button's timer with a count of 60; while it runs, checkRegisterStatus leaves
        // the button's enabled state alone.
        btnRegisterGetCode.startLocalTimeBtn(60);
    }

    @Override
    public void requestStart() {
        showDialog();
    }

    @Override
    public void requestFinish() {
        dismissDialog();
    }

    @Override
    public void failed(String errorStr) {
        // The provider's error text is shown as is, not mapped to a string resource.
        ToastUtils.showToast(getActivity(), errorStr, false);
    }

}
