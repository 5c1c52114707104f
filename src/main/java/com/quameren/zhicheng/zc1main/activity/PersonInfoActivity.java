/*
 * Shows the personal-center screen by putting one injected fragment into a full-screen
 * RelativeLayout created in code. The layout's id is the container id returned by getContainerId.
 * The fragment comes from inject() and is added only on a fresh start.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.PersonInfoFragment;

import javax.inject.Inject;

/**
 * @Description 个人中心
 */
public class PersonInfoActivity extends AbsActivity {

    @Inject
    PersonInfoFragment personInfoFragment;

    @Override
    public int getContainerId() {
        return R.id.person_info_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rootLayout = new RelativeLayout(this);
        // Giving the root this id lets the add() call below find it as the fragment container.
        rootLayout.setId(getContainerId());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rootLayout, params);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), personInfoFragment).commit();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
