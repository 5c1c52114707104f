/*
 * Asks the user to re-enter their password and reports success to whoever opened the screen.
 * onCreateView inflates the layout, sets up its titled header and binds the password field. submit
 * runs three checks in order: not empty, matching the format pattern, then accepted by the
 * injected UserAuthProvider. Any failed check shows a toast and keeps the screen open. On success
 * the fragment pops the back stack and then notifies the callback given through setCallback, if
 * there is one.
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
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import javax.inject.Inject;

public class PasswordVerifyFragment extends AbsFragment {

    @Bind(R.id.etPasswordVerify)
    EditText etPasswordVerify;

    @Inject
    UserAuthProvider userAuthProvider;

    /**
     * Listener told about a successful check; stays null until setCallback is called.
     */
    private PasswordVerifyCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_password_verify, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.system_password), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        // Binding runs after the title setup on the same root view, and onDestroyView undoes it.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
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
        // The keyboard is hidden here as well as in submit, so leaving by the back icon does not
        // leave it open.
        dismissKeyboard();
    }

    @OnClick(R.id.btnPasswordVerify)
    public void submit() {
        // Surrounding whitespace is trimmed, so input made only of spaces counts as empty.
        String pwd = etPasswordVerify.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.system_pwd_is_not_null), false);
            return;
        }
        // This format check runs before the stored-password check, using a pattern of six to
        // sixteen word characters. Only input that passes both earlier checks reaches
        // userAuthProvider.
        if (!VerifyUtils.validatePassword(pwd, "\\w{6,16}")) {
            ToastUtils.showToast(getActivity(), getString(R.string.system_pwd_is_not_available), false);
            return;
        }

        if (!userAuthProvider.validatePwd(pwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.system_pwd_is_wrong), false);
            return;
        }

        // The keyboard is dismissed before the pop is requested, and the callback runs last, after
        // popBackStack.
        dismissKeyboard();
        getFragmentManager().popBackStack();
        // The callback is optional; without one, a successful check just closes the screen.
        if (callback != null) {
            callback.onPasswordVerifySuccess();
        }
    }

    /**
     * Only one callback is kept, and a later call replaces it. It must be set before submit
     * succeeds for the caller to be told.
     */
    public void setCallback(PasswordVerifyCallback callback) {
        this.callback = callback;
    }

    public interface PasswordVerifyCallback {
        void onPasswordVerifySuccess();
    }

}
