/*
 * Lets the user change their password. submitPwd trims the three inputs, checks them in a fixed
 * order and stops at the first failure with a matching toast. When all checks pass, it calls
 * userAuthProvider.updateUserPwd with a listener wrapped by providerProxy. That listener shows the
 * loading dialog on requestStart, hides it on requestFinish, and on success toasts and returns to
 * the previous screen. The forgot-password link adds a FindPasswordFragment on top of this one and
 * puts the change on the back stack.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.listener.UpdatePwdListener;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 系统设置中修改用户密码的Fragment
 */
public class SystemPasswordFragment extends AbsFragment {
    @Bind(R.id.etSPOldPwd)
    EditText etSPOldPwd;
    @Bind(R.id.etSPNewPwd)
    EditText etSPNewPwd;
    @Bind(R.id.etSPConfirmPwd)
    EditText etSPConfirmPwd;
    @Inject
    UserAuthProvider userAuthProvider;
    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system_password, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.system_password), R.color.purple);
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
    protected void inject(FragmentComponent fragmentComponent) {
        // Injection uses the shared FragmentComponent, which fills userAuthProvider and the lazy
        // loading dialog.
        fragmentComponent.inject(this);
    }

    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");

    }

    private void dismissDialog() {
        // dismissAllowingStateLoss lets the dialog close even if the request finishes after the
        // activity has saved its state, where a plain dismiss would throw.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    @Override
    @OnClick(R.id.ivTitleBack)
    protected void goBack() {
        super.goBack();
        dismissKeyboard();
    }

    @OnClick(R.id.btnSPSubmit)
    public void submitPwd() {
        dismissKeyboard();

        // Values are trimmed, so an input of only spaces counts as empty and leading or trailing
        // spaces never reach the server.
        String oldPwd = etSPOldPwd.getText().toString().trim();
        String newPwd = etSPNewPwd.getText().toString().trim();
        String confirmNewPwd = etSPConfirmPwd.getText().toString().trim();

        // Checks run in order and each returns on failure. Example: a filled old password, an
        // empty new password and a filled confirmation show only the new-password-empty toast.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.current_pwd_is_not_null), false);
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.new_pwd_is_not_null), false);
            return;
        }

        if (TextUtils.isEmpty(confirmNewPwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.new_pwd_again_is_not_null), false);
            return;
        }

        // The pattern allows 6 to 16 word characters (letters, digits, underscore). For example,
        // "abc12" is too short and "pass word1" contains a space, so both are rejected here.
        if (!VerifyUtils.validatePassword(newPwd, "\\w{6,16}")) {
            ToastUtils.showToast(getActivity(), getString(R.string.new_pwd_is_not_available), false);
            return;
        }

        // The confirmation gets the same format check before the equality check, so an invalid
        // confirmation shows the format toast, not the mismatch toast.
        if (!VerifyUtils.validatePassword(confirmNewPwd, "\\w{6,16}")) {
            ToastUtils.showToast(getActivity(), getString(R.string.new_pwd_again_is_not_available), false);
            return;
        }

        // Compared after trimming. For example, "secret1 " and "secret1" count as equal.
        if (!confirmNewPwd.equals(newPwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.new_pwd_and_again_is_different), false);
            return;
        }

        // The old password is checked only for being non-empty; whether it is correct is left to
        // updateUserPwd.
        updatePassword(oldPwd, newPwd);
    }

    @OnClick(R.id.tvSPForgetPwd)
    public void forgetPwd() {
        FindPasswordFragment findPasswordFragment = new FindPasswordFragment();
        Bundle arguments = new Bundle();
        // Tells FindPasswordFragment through its arguments that it was opened from this screen.
        arguments.putBoolean(FindPasswordFragment.START_FROM_SYSTEM_PWD, true);
        findPasswordFragment.setArguments(arguments);
        // add plus hide, instead of replace, keeps this fragment and its typed text alive
        // underneath. Adding to the back stack lets Back remove FindPasswordFragment and show this
        // one again.
        getFragmentManager().beginTransaction().add(getContainerId(), findPasswordFragment).hide(this).addToBackStack(SystemPasswordFragment.class.toString()).commit();
    }

    private void updatePassword(String oldPwd, String newPwd) {
        // The listener passes through providerProxy before reaching the provider, so its callbacks
        // arrive through AbsFragment's wrapping.
        userAuthProvider.updateUserPwd(oldPwd, newPwd, providerProxy(new UpdatePwdListener() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(getActivity(), getString(R.string.update_success), true);
                // After the success toast, goBack leaves the screen and also hides the keyboard.
                goBack();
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
                // The failure message comes from the provider and is shown unchanged; the inputs
                // stay filled so the user can retry.
                ToastUtils.showToast(getActivity(), errorStr, false);
            }
        }));
    }

}
