/*
 * Runs the login screen. It checks the mobile number and password typed into two action fields and
 * passes them to an injected LoginProcessor, which reports back through the LoginListener methods.
 * In inject, the fragment gives processorProxy(this) to the LoginModule, and createProcessor hands
 * the same processor to the base class. requestStart and requestFinish show and hide a loading
 * dialog. loginSuccess closes the activity, first starting BindActivity when the processor reports
 * a first login without a binding. The fragment listens on the default EventBus from onCreate to
 * onDestroy so a RegisterEvent can fill both fields.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.activity.BindActivity;
import com.quameren.zhicheng.zc1main.component.DaggerLoginComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.login.LoginListener;
import com.quameren.zhicheng.zc2processor.login.LoginModule;
import com.quameren.zhicheng.zc2processor.login.LoginProcessor;
import com.quameren.zhicheng.zc51model.event.RegisterEvent;
import com.quameren.zhicheng.zc52view.ActionEditText;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class LoginFragment extends AbsFragment implements LoginListener {

    @Bind(R.id.etUserName)
    ActionEditText etUserName;
    @Bind(R.id.etPassword)
    ActionEditText etPassword;
    @Inject
    LoadingDialogFragment loadingFragment;
    @Inject
    LoginProcessor loginProcessor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so onEvent can be called at any time while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // The module receives the value processorProxy returns for this fragment, not the fragment
        // itself.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(processorProxy(this)))
                .build()
                .inject(this);
    }

    @Override
    public IProcessor[] createProcessor(Context context) {
        // Returns the injected field, so this depends on inject having run first.
        return new IProcessor[] { loginProcessor };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, rootView);
        initSetting();
        return rootView;
    }

    private void initSetting() {
        // The name field's right icon clears it. The password field's right icon submits, and so
        // does the keyboard's Done action.
        etUserName.setRightImage(R.mipmap.login_btn_clear);
        etUserName.addActionListener(v -> etUserName.setText(""));
        etUserName.setTextChangedListener(new LoginTextWatcher());

        etPassword.setRightImage(R.mipmap.login_btn_complete);
        etPassword.addActionListener(v -> btnLoginSubmit());
        etPassword.setTextChangedListener(new LoginTextWatcher());
        // Only IME_ACTION_DONE is consumed; any other action returns false so default handling
        // continues.
        etPassword.setLeftEditorDoneType(EditorInfo.IME_ACTION_DONE, (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismissKeyboard();
                btnLoginSubmit();
                return true;
            }
            return false;
        });
    }

    public void onEvent(RegisterEvent event) {
        // The fields are overwritten only when the event has both a name and a password; otherwise
        // they stay as they are.
        if (!event.isUserNameEmpty() && !event.isPwdEmpty()) {
            etUserName.setText(event.userName);
            etPassword.setText(event.pwd);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView has bound the views, so etUserName is set when the stored
        // name is filled in.
        etUserName.setText(loginProcessor.getUserName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the fragment to containerId on top of this one without replacing it. With a non-empty
     * name the transaction goes on the back stack, so Back returns here. Both callers pass
     * LoginFragment.class.toString(), which is "class " followed by the full class name.
     */
    private void addFragment(Fragment fragment, String addToBackStackName) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment);
        if (!TextUtils.isEmpty(addToBackStackName)) {
            transaction.addToBackStack(addToBackStackName);
        }
        transaction.commit();
    }

    private void showDialog() {
        loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // Allows the dialog to close even after the activity state has been saved, where dismiss
        // would throw.
        loadingFragment.dismissAllowingStateLoss();
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast: empty name, bad
     * mobile format, empty password, then a password that fails the pattern \w{6,16} (6 to 16
     * letters, digits or underscores). Both values are trimmed first. For example, "abc12" is 5
     * characters and does not match that pattern.
     */
    public void btnLoginSubmit() {
        dismissKeyboard();

        String name = etUserName.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getActivity(), R.string.mobile_number_is_null,false);
        } else if (!VerifyUtils.validateMobileNum(name)){
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.mobile_number_format_error),false);
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getActivity(), R.string.password_is_null,false);
        } else if (!VerifyUtils.validatePassword(pwd,"\\w{6,16}")){
            ToastUtils.showToast(getActivity(), R.string.password_format_error,false);
        } else {
            // The result arrives later through requestStart, requestFinish, loginSuccess,
            // loginFailed or accountError.
            loginProcessor.login(name, pwd, false);
        }
    }

    @Override
    @OnClick(R.id.ivLoginTitleBack)
    public void goBack() {
        super.goBack();
    }

    @OnClick(R.id.btnRegister)
    public void register() {
        addFragment(new RegisterFragment(), LoginFragment.class.toString());
    }

    @OnClick(R.id.tvForgetPassword)
    public void forgetPwd() {
        addFragment(FindPasswordFragment.getInstance(), LoginFragment.class.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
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
    public void loginSuccess() {
        ToastUtils.showToast(getActivity(), R.string.login_success, true);

        //第一次登录并尚未绑定，跳转绑定界面
        if (loginProcessor.firstLoginAndUnBind()) {
            getActivity().startActivity(new Intent(getActivity(), BindActivity.class));
        }

        getActivity().finish();
    }

    @Override
    public void loginFailed(String errorStr) {
        ToastUtils.showToast(getActivity(), errorStr, false);
    }

    @Override
    public void accountError(int reason) {
        // REASON_USER_ERROR clears both fields, REASON_PWD_ERROR clears only the password, and
        // other values change nothing.
        switch (reason) {
            case LoginListener.REASON_USER_ERROR:
                etUserName.setText("");
                etPassword.setText("");
                break;
            case LoginListener.REASON_PWD_ERROR:
                etPassword.setText("");
                break;
        }
    }

    /**
     * Shared by both fields, so an edit to either one recomputes both icons. The clear icon shows
     * only when the name is non-empty. The submit icon shows only when both fields are non-empty,
     * so a typed name with an empty password shows clear and hides submit.
     */
    class LoginTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean nameEmpty = TextUtils.isEmpty(etUserName.getText());
            boolean pwdEmpty = TextUtils.isEmpty(etPassword.getText());
            etUserName.setRightImageVisibility(nameEmpty ? View.INVISIBLE : View.VISIBLE);
            etPassword.setRightImageVisibility(nameEmpty || pwdEmpty ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
