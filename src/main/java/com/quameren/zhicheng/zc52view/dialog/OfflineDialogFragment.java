/*
 * Offline notice dialog that closes itself. onActivityCreated queues a dismiss message on a
 * Handler for TIME_DISMISS ms. Both dismiss overrides remove that message first, so a manual close
 * leaves no second dismiss pending. onStart sets the window width to the screen width minus a
 * margin on each side. The call button opens the dialer and closes the dialog.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;

import java.lang.ref.WeakReference;

// 离线提示，3秒后自动关闭
public class OfflineDialogFragment extends DialogFragment {
    /**
     * Built with no Looper, so it runs on the looper of the thread that creates the fragment.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.fragment_dialog_offline, container);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // TIME_DISMISS is 3000, so the dialog closes about 3 seconds later unless dismissed first.
        myHandler.sendEmptyMessageDelayed(MyHandler.WHAT_DISMISS, MyHandler.TIME_DISMISS);
    }

    @Override
    public void onStart() {
        super.onStart();
        App app = (App) getContext().getApplicationContext();
        // With a 1080 px screen and a 40 px margin, the width is 1080 - 80 = 1000.
        int width = app.screenWidth - getResources().getDimensionPixelSize(R.dimen.offline_dialog_margin_rl) * 2;
        // Keeps the height already set in the window attributes.
        int height = getDialog().getWindow().getAttributes().height;
        getDialog().getWindow().setLayout(width, height);
    }

    @OnClick(R.id.tvOfflineCallCenter)
    public void callCenter() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void dismiss() {
        // Drops the pending auto-dismiss so it cannot fire after this manual close.
        if(myHandler!=null && myHandler.hasMessages(MyHandler.WHAT_DISMISS))
            myHandler.removeMessages(MyHandler.WHAT_DISMISS);

        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if(myHandler!=null && myHandler.hasMessages(MyHandler.WHAT_DISMISS))
            myHandler.removeMessages(MyHandler.WHAT_DISMISS);

        super.dismissAllowingStateLoss();
    }

    protected static class MyHandler extends Handler {
        /**
         * Delay in milliseconds before the automatic dismiss.
         */
        static final int TIME_DISMISS = 3000;

        static final int WHAT_DISMISS = 1001;

        /**
         * Weak, so a pending message does not keep a closed fragment alive.
         */
        private WeakReference<OfflineDialogFragment> wFragment;

        public MyHandler(OfflineDialogFragment fragment) {
            this.wFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OfflineDialogFragment fragment = wFragment.get();
            if (fragment == null || msg == null) return;

            switch (msg.what) {
                case WHAT_DISMISS:
                    // The delay can end after the host saved its state.
                    fragment.dismissAllowingStateLoss();
                    break;
            }
        }
    }
}
