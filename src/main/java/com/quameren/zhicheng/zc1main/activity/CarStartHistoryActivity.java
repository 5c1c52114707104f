/*
 * Screen that shows the injected car start history fragment inside a full-screen RelativeLayout
 * with the car start history container id.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.CarStartHistoryFragment;

import javax.inject.Inject;

public class CarStartHistoryActivity extends AbsActivity {
    @Inject
    CarStartHistoryFragment cshFragment;

    @Override
    public int getContainerId() {
        return R.id.car_start_history_container;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Fills cshFragment from the activity component; the base onCreate calls this before the
        // layout below is built.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        // The layout needs the container id so the fragment transaction can place the fragment in
        // it.
        rl.setId(getContainerId());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rl, lp);
        // The fragment is added only on first creation, because after a restore the fragment
        // manager re-adds the saved fragment and a second add would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), cshFragment).commit();
        }
    }
}
