/*
 * Activity that builds its own container view in code and shows the injected login fragment in it.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.LoginFragment;

import javax.inject.Inject;

/**
 * Hosts LoginFragment in a full-screen RelativeLayout whose id is the container id.
 */
public class LoginActivity extends AbsActivity {
    @Inject
    LoginFragment loginFragment;

    @Override
    public int getContainerId() {
        return R.id.login_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        // The id set here is the one the fragment transaction below targets, so both must use
        // getContainerId.
        rl.setId(getContainerId());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rl, lp);

        // After recreation the fragment manager restores the fragment itself; adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), loginFragment).commit();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Fills loginFragment from appComponent.getLoginFragment through the activity component.
        activityComponent.inject(this);
    }
}
