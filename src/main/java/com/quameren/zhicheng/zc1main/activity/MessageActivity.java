/*
 * Opens a screen that hosts one injected message-list fragment, which shows either the safety
 * messages or the system messages depending on an int extra. The static launchers all go through
 * launch, which stores the type under the fragment's key. onCreate reads the type back and builds
 * a full-screen RelativeLayout whose id is the container id. It then adds the fragment to that
 * layout, with the type copied into the fragment's arguments.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment;

import javax.inject.Inject;

/**
 * @Description 消息列表界面
 */
public class MessageActivity extends AbsActivity {

    /**
     * Filled in through inject() and used by onCreate, but only added to the layout on a fresh
     * start.
     */
    @Inject
    MessageCenterFragment messageCenterFragment;

    /**
     * 显示安全信息
     */
    public static void launchSafe(Context activity) {
        launch(activity, MessageCenterFragment.TYPE_SAFE);
    }

    /**
     * 显示系统信息
     */
    public static void launchSystem(Context activity) {
        launch(activity, MessageCenterFragment.TYPE_SYSTEM);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * @param type 1 为系统信息，2 为安全信息
     */
    public static void launch(Context activity, int type) {
        // Any int is accepted here; onCreate later rejects anything other than the two known
        // types.
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra(MessageCenterFragment.TYPE_KEY, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rootLayout = new RelativeLayout(this);
        // The root view must carry the container id, because the fragment transaction below looks
        // up its container by this id.
        rootLayout.setId(getContainerId());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rootLayout, params);

        // On recreation the fragment manager restores the earlier fragment by itself, so adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra reads as -1 and fails the check below, so an Intent not built
            // through launch just closes the screen.
            int type = getIntent().getIntExtra(MessageCenterFragment.TYPE_KEY, -1);
            if (MessageCenterFragment.TYPE_SYSTEM != type
                    && MessageCenterFragment.TYPE_SAFE != type) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(MessageCenterFragment.TYPE_KEY, type);
                messageCenterFragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(getContainerId(), messageCenterFragment, null);
                transaction.commit();
            }
        }
    }

    @Override
    public int getContainerId() {
        return R.id.message_center_container;
    }
}
