/*
 * Collects a mobile number for password recovery. After checks it either opens the reset screen at
 * once or asks the validate-code provider to send a code, opening the reset screen when the code
 * is sent. An inner TextWatcher keeps the submit button disabled while the field is empty. As the
 * request listener it shows the loading dialog at request start, hides it at finish, and swaps the
 * beyond-limit error for a password-specific message.
 */
package com.quameren.zhicheng.zc1main.fragment;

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
import com.quameren.zhicheng.zc3provider.listener.ValidateCodeListener;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import javax.inject.Inject;

public class FindPasswordFragment extends AbsFragment implements ValidateCodeListener {
    /**
     * Argument key; when true, initView fills the field with the current user's name and locks it.
     */
    public static final String START_FROM_SYSTEM_PWD = "start_from_system_pwd";
    @Bind(R.id.etFindPwd)
    EditText etFindPwd;
    @Bind(R.id.btnFindPwd)
    Button btnFindPwd;
    @Inject
    LoadingDialogFragment loadingFragment;
    @Inject
    UserAuthProvider userAuthProvider;
    @Inject
    ValidateCodeProvider validateCodeProvider;

    /**
     * Creates an instance with no arguments, so initView leaves the field editable unless the
     * caller adds a bundle with START_FROM_SYSTEM_PWD set.
     */
    public static FindPasswordFragment getInstance() {
        return new FindPasswordFragment();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_password, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.find_password), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);
        // Starts disabled because the field is empty. The setText in initView also passes through
        // the watcher, so a prefilled name enables the button.
        btnFindPwd.setEnabled(false);
        etFindPwd.addTextChangedListener(new UserNameTextWatcher());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so etFindPwd is already bound when initView touches it.
        initView();
    }

    private void initView() {
        // getBoolean defaults to false, so a missing key leaves the field editable.
        if (getArguments() != null && getArguments().getBoolean(START_FROM_SYSTEM_PWD, false)) {
            etFindPwd.setText(userAuthProvider.getUserName());
            etFindPwd.setClickable(false);
            etFindPwd.setEnabled(false);
        }
    }

    /**
     * Adds rather than replaces, so this fragment stays underneath the new one. A non-empty tag
     * puts the transaction on the back stack, so back returns here.
     */
    private void addFragment(Fragment fragment, String tag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(getContainerId(), fragment);
        if (!TextUtils.isEmpty(tag)) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    @OnClick(R.id.btnFindPwd)
    public void submitUserName() {
        // The checks run in order: empty, then format, then whether a code is needed; only the
        // last branch makes a request. For example, input of three spaces enables the button but
        // trims to an empty string and gets the empty-number toast.
        String userPhone = etFindPwd.getText().toString().trim();
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.mobile_number_is_null), false);
        } else if (!VerifyUtils.validateMobileNum(userPhone)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.mobile_number_format_error), false);
        } else if (!validateCodeProvider.isNeedValidateCode(userPhone)) {
            // When no code is required the reset screen opens at once with the typed number, and
            // the class name string serves as the back-stack tag.
            addFragment(ResetPasswordFragment.getInstance(userPhone, validateCodeProvider.isUserBindImei()),
                    FindPasswordFragment.class.toString());
        } else {
            // The request reports back through codeSuccess, requestStart, requestFinish and failed
            // below.
            validateCodeProvider.sendCodeFindPwdRequest(userPhone, providerProxy(this));
        }
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        // Hides the keyboard before the base class handles back navigation.
        dismissKeyboard();
        super.goBack();
    }

    private void showDialog() {
        loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // dismissAllowingStateLoss does not throw if the finish callback arrives after the
        // activity has saved its state, which a plain dismiss would.
        loadingFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void codeSuccess(String userName) {
        ToastUtils.showToast(getActivity(), getResources().getString(R.string.send_validate_code_success), true);
        // Uses the user name passed back by the provider rather than re-reading the field.
        addFragment(ResetPasswordFragment.getInstance(userName, validateCodeProvider.isUserBindImei()),
                  FindPasswordFragment.class.toString());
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
        // The match is on the localized string, so it only works if the provider reports exactly
        // that resource text.
        if (getString(R.string.validate_code_beyond_limit).equals(errorStr)) {
            ToastUtils.showToast(getActivity(), getString(R.string.modify_password_beyond_limit), false);
        } else {
            ToastUtils.showToast(getActivity(), errorStr, false);
        }
    }

    private class UserNameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the untrimmed text, so whitespace-only input enables the button, and
            // submitUserName then rejects it as empty.
            if (!TextUtils.isEmpty(etFindPwd.getText())) {
                btnFindPwd.setEnabled(true);
            } else {
                btnFindPwd.setEnabled(false);
            }
        }
    }
}
