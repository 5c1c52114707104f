/*
 * Screen that shows the injected car info fragment inside a full-screen RelativeLayout with the
 * car info container id.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.CarInfoFragment;

import javax.inject.Inject;

public class CarInfoActivity extends AbsActivity {
    @Inject
    CarInfoFragment fragment;

    @Override
    public int getContainerId() {
        return R.id.car_info_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        // The container id on this layout is the target of the fragment transaction below.
        rl.setId(getContainerId());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rl, lp);

        // The fragment is added only when not restoring, because a restored fragment manager
        // already holds the saved fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment).commit();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Calls the base hook first, which does nothing in AbsActivity, and then fills fragment
        // from the activity component.
        super.inject(activityComponent);
        activityComponent.inject(this);
    }
}
