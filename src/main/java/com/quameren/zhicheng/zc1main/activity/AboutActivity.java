/*
 * Screen that shows the injected about fragment inside a full-screen RelativeLayout that carries
 * the about container id.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.AboutFragment;

import javax.inject.Inject;

public class AboutActivity extends AbsActivity {
    @Inject
    AboutFragment aboutFragment;

    @Override
    public int getContainerId() {
        return R.id.about_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        // The layout takes the container id so that the transaction below can use it as its
        // container view.
        rl.setId(getContainerId());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rl, lp);

        // The fragment is added only on first creation; after a restore the fragment manager puts
        // back the saved fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), aboutFragment).commit();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Fills aboutFragment from the activity component; the base onCreate calls this before the
        // layout is built.
        activityComponent.inject(this);
    }
}
