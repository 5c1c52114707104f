/*
 * Bind screen that picks its first fragment from the stored device state. After the base onCreate
 * injects the guide fragment and the BindDeviceProvider, it builds a full-screen container with
 * the bind container id. Only on first creation, it adds the bind guide when no device IMEI is
 * stored, or the car brand list when an IMEI exists but no car type is bound. When both are set,
 * no fragment is added.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.BindGuideFragment;
import com.quameren.zhicheng.zc1main.fragment.CarBrandsFragment;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;

import javax.inject.Inject;

public class BindActivity extends AbsActivity {
    @Inject
    BindGuideFragment bindGuideFragment;

    @Inject
    BindDeviceProvider bindDeviceProvider;

    @Override
    public int getContainerId() {
        return R.id.bind_container;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        rl.setId(getContainerId());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rl, lp);
        // This branch is skipped after a restore, because the fragment manager brings back its
        // saved fragments.
        if (savedInstanceState == null) {
            // TextUtils.isEmpty counts both null and "" as no device, so both show the guide.
            if (TextUtils.isEmpty(bindDeviceProvider.getDeviceImei())) {
                addFragment(bindGuideFragment, "CarBindGuideFragment");
            } else {
                // Having an IMEI but no car type sends the user to brand selection; the brand
                // fragment comes from a static factory, not from injection.
                if (!bindDeviceProvider.isBindCarType()) {
                    addFragment(CarBrandsFragment.getInstance(), "CarBrandsFragment");
                }
            }
        }
    }

    /**
     * tag names the fragment in the manager so it can be found by tag later.
     */
    private void addFragment(Fragment fragment, String tag) {
        // Each call commits its own transaction that adds the fragment to the bind container.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(getContainerId(), fragment, tag);
        ft.commit();
    }
}
