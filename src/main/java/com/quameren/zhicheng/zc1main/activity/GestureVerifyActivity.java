/*
 * Guards entry behind a gesture password. The activity builds a bare RelativeLayout as its
 * fragment container. On first creation it picks a screen from the state reported by
 * GesturePasswordProvider: gesture setting, gesture verify, or password verify. Each fragment
 * reports back through the callbacks implemented here. A successful setting or gesture verify
 * finishes with RESULT_OK. A failed gesture adds the password screen, and a confirmed password
 * adds the setting screen. Fragments are always added, never replaced, so each step stacks over
 * the previous one in the same container. The two Lazy fragments are only built when first asked
 * for.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.GestureSettingFragment;
import com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment;
import com.quameren.zhicheng.zc1main.fragment.PasswordVerifyFragment;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;

import dagger.Lazy;

import javax.inject.Inject;

public class GestureVerifyActivity extends AbsActivity implements GestureSettingFragment.GestureSettingCallback,
        GestureVerifyFragment.GestureVerifyCallback, PasswordVerifyFragment.PasswordVerifyCallback {

    /**
     * Lazy defers creating the fragment until get(), and then keeps returning that one instance
     * for this activity.
     */
    @Inject Lazy<GestureSettingFragment> gestureSettingFragment;
    @Inject Lazy<GestureVerifyFragment> gestureVerifyFragment;
    @Inject GesturePasswordProvider gesturePasswordProvider;

    @Override
    public int getContainerId() {
        return R.id.gesture_verify_container;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout rl = new RelativeLayout(this);
        // The container view needs this id before any transaction adds to getContainerId();
        // otherwise the fragment has nowhere to attach.
        rl.setId(getContainerId());
        setContentView(rl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // On recreation the fragment manager restores the fragments that were already added, so
        // adding one again here would duplicate it.
        if (savedInstanceState == null) {
            // States are checked in the order NONE, HAVE, WRONG and the first match wins. If none
            // holds, the container stays empty.
            if(gesturePasswordProvider.verifyState(GesturePasswordProvider.NONE)) {
                GestureSettingFragment fragment = gestureSettingFragment.get();
                fragment.setCallback(this);
                addArguments(fragment,getString(R.string.please_set_gp));
                addFragment(fragment);
            }else if(gesturePasswordProvider.verifyState(GesturePasswordProvider.HAVE)){
                GestureVerifyFragment fragment = gestureVerifyFragment.get();
                fragment.setCallback(this);
                addArguments(fragment, getString(R.string.please_input_gp));
                addFragment(fragment);
            }else if(gesturePasswordProvider.verifyState(GesturePasswordProvider.WRONG)) {
                // Unlike the other two screens, this fragment is created directly rather than
                // injected, and it gets no tip arguments.
                PasswordVerifyFragment fragment = new PasswordVerifyFragment();
                fragment.setCallback(this);
                addFragment(fragment);
            }
        }
    }

    /**
     * Wraps the tip text in a new Bundle under key "gpTips" and sets it as the fragment's
     * arguments, replacing any previous arguments.
     */
    private void addArguments(Fragment fragment, String gpTips){
        Bundle bundle = new Bundle();
        bundle.putString("gpTips", gpTips);
        fragment.setArguments(bundle);
    }

    private void addFragment(Fragment fragment) {
        // Uses add rather than replace, so an earlier fragment stays in the container underneath
        // the new one.
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment).commit();
    }

    @Override
    public void onSettingSuccess() {
        // Returns the launching intent unchanged as the result data, so the caller sees RESULT_OK
        // with its own extras.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onGestureVerifySuccess() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onGestureVerifyFailed() {
        // A failed gesture falls back to account-password verification, which is stacked on top of
        // the verify fragment.
        PasswordVerifyFragment fragment = new PasswordVerifyFragment();
        fragment.setCallback(this);
        addFragment(fragment);
    }

    @Override
    public void onPasswordVerifySuccess() {
        // Once the password is confirmed, the user must set a new gesture. The Lazy hands back its
        // cached setting fragment.
        GestureSettingFragment fragment = gestureSettingFragment.get();
        fragment.setCallback(this);
        addArguments(fragment,getString(R.string.please_set_gp));
        addFragment(fragment);
    }
}
