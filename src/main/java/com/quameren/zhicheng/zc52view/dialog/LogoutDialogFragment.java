/*
 * Asks the user to confirm logging out in a titleless dialog of fixed size. onCreateView inflates
 * the layout and binds the buttons, onStart sizes the window, and onDestroyView releases the
 * bindings. Cancel only dismisses; confirm dismisses and then notifies the OnLogoutListener set by
 * the host, if there is one.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;

// 退出登录确认框
public class LogoutDialogFragment extends DialogFragment {

    private OnLogoutListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        View view = inflater.inflate(R.layout.fragment_dialog_logout, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the width and height from dimens
        // are applied each time the fragment starts.
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.logout_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.logout_dialog_height));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnLogoutCancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.btnLogoutConfirm)
    public void confirm() {
        // The dialog closes first, then the host runs the logout.
        dismiss();
        if (listener != null) {
            listener.onLogout();
        }
    }

    /**
     * The listener is a plain field, so a fragment recreated by the system has none until this is
     * called again.
     */
    public void setOnLogoutListener(OnLogoutListener listener) {
        this.listener = listener;
    }

    public interface OnLogoutListener {
        void onLogout();
    }
}
