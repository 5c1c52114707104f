/*
 * Screen that shows the injected account security fragment inside a full-screen RelativeLayout
 * with the account security container id.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.AccountSecurityFragment;

import javax.inject.Inject;

public class AccountSecurityActivity extends AbsActivity {
    @Inject
    AccountSecurityFragment fragment;

    @Override
    public int getContainerId() {
        return R.id.account_security_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        // The container id on this layout lets the fragment transaction find its container view.
        rl.setId(getContainerId());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rl, lp);

        // The fragment is added only on a fresh start, because after a restore the fragment
        // manager puts back the saved fragment and a second add would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment).commit();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Sets fragment from the activity component; the base onCreate calls this before the
        // content view exists.
        activityComponent.inject(this);
    }
}
