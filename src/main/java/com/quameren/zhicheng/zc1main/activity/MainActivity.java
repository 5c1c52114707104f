/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing
 * rather than replacing. The tab index 0–2 is the shared key: arrayRid maps button ids to it,
 * btnMainTabs is indexed by it, and both mapFragment keys and fragment tags use its string form.
 * On first launch tab 0 is selected. On recreation the saved index re-selects its button, and
 * resumeFragment removes the restored fragments tagged for other tabs. Activity results go to all
 * three fragments. Exiting takes two back presses within 2000 ms and also stops AppService.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc1main.fragment.CarSafeFragment;
import com.quameren.zhicheng.zc1main.fragment.ControlFragment;
import com.quameren.zhicheng.zc1main.fragment.SettingsFragment;
import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * MainActivity.
 */
public class MainActivity extends AbsActivity {

    private static final String TAB_CURRENT = "tab_current";
    /**
     * -1 means no tab shown yet. getCurrentFragment returns null for it, and any real index 0–2
     * counts as a change in selectTab.
     */
    private int tabCurrent = -1;

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * toasts.
     */
    private long mExitTime;

    /**
     * Keys "0", "1" and "2" are the string form of the tab index, the same strings used as
     * fragment tags in onSelected.
     */
    private Map<String, Fragment> mapFragment;

    /**
     * Filled by an instance initializer when the class loads. An id missing from it gives 0 from
     * SparseIntArray.get, which selects tab 0.
     */
    private static final SparseIntArray arrayRid = new SparseIntArray(3) {
        {
            put(R.id.btnMainTabControl, 0);
            put(R.id.btnMainTabCarSafe, 1);
            put(R.id.btnMainTabSetting, 2);
        }
    };

    @Inject ControlFragment controlCarFragment;
    @Inject SettingsFragment settingsFragment;
    @Inject CarSafeFragment carSafeFragment;

    @Bind({R.id.btnMainTabControl,
            R.id.btnMainTabCarSafe,
            R.id.btnMainTabSetting})
    List<Button> btnMainTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setMapFragment();
        if (null == savedInstanceState) {
            selectTab(arrayRid.get(R.id.btnMainTabControl));
        } else {
            tabCurrent = savedInstanceState.getInt(TAB_CURRENT);
            // Only the button state is restored here. The visible fragment comes back through the
            // fragment manager's own restore.
            btnMainTabs.get(tabCurrent).setSelected(true);
            resumeFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != mapFragment)
            mapFragment.clear();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void setMapFragment() {
        // Seeded with the injected instances. getFragment later swaps in restored instances found
        // by tag.
        mapFragment = new HashMap<>(3);
        mapFragment.put("0", controlCarFragment);
        mapFragment.put("1", carSafeFragment);
        mapFragment.put("2", settingsFragment);
    }

    protected void resumeFragment() {

        // remove restored fragments that don't belong to the current tab
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Entries can be null, and fragments without a tag are left alone.
        List<Fragment> fragments = fm.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (null != fragment && null != fragment.getTag()) {
                // A non-numeric tag becomes -100, which never matches a tab, so that fragment is
                // removed too. Example: with tabCurrent 0, tags "1" and "2" are removed and "0"
                // stays.
                if (tabCurrent != tagToInteger(fragment.getTag())) {
                    ft.remove(fragments.get(i));
                }
            }
        }
        // Allowing state loss avoids an exception if the commit happens after the state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    private int tagToInteger(String tag) {
        // The -100 fallback lies outside both 0–2 and -1, so it can never equal tabCurrent.
        int i = -100;
        try {
            i = Integer.valueOf(tag);
        } catch (NumberFormatException ignore) {

        }
        return i;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TAB_CURRENT, tabCurrent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // dispatch onActivityResult to all fragments
        for (Map.Entry<String, Fragment> item : mapFragment.entrySet()) {
            item.getValue().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with mExitTime 10000, a press at 11500 is 1500 ms later and exits. A press at
        // 12500 is 2500 ms later and only shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast(this, R.string.press_again_to_exit, true);
            mExitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(this, AppService.class);
            // Stops the service started by LogoActivity before the activity finishes.
            stopService(intent);
            super.onBackPressed();
        }
    }

    @OnClick({R.id.btnMainTabControl,
            R.id.btnMainTabCarSafe,
            R.id.btnMainTabSetting})
    public void tabSelect(View v) {
        // tabSelect converts the clicked view's id to a tab index through arrayRid.
        selectTab(arrayRid.get(v.getId()));
    }

    private void selectTab(int select) {
        // Reselecting the current tab, or a call before the buttons are bound, does nothing.
        if (select == tabCurrent || null == btnMainTabs) {
            return;
        }

        Button button;
        for (int i = 0; i < btnMainTabs.size(); i++) {
            button = btnMainTabs.get(i);
            if (i == select) {
                button.setSelected(true);
                // This runs while tabCurrent still holds the old tab, so onSelected can find and
                // hide the previous fragment.
                onSelected(select);
            } else {
                button.setSelected(false);
            }
        }
        // Updated only after the transaction, for the reason given at onSelected.
        tabCurrent = select;
    }

    private void onSelected(int select) {

        Fragment fragment = getFragment(select);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment currentFragment = getCurrentFragment();
        if (null != currentFragment) {
            ft.hide(currentFragment);
        }

        // The first visit adds the fragment with its index as tag, and later visits only show it
        // again. This keeps each fragment's view state alive.
        if (fragment.isAdded()) {
            // not first select, show
            ft.show(fragment);
        } else {
            // first select, add
            ft.add(R.id.rlMainContainer,
                    fragment, String.valueOf(select));
        }
        ft.commitAllowingStateLoss();
    }

    private Fragment getFragment(int tag) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        String sTag = String.valueOf(tag);
        Fragment fragment = fragmentManager.findFragmentByTag(sTag);
        // After recreation the manager holds restored instances that differ from the injected
        // ones. The map is updated so later lookups and onActivityResult reach the live fragment.
        if (null != fragment && !fragment.equals(mapFragment.get(sTag))) {
            mapFragment.put(sTag, fragment);
        } else if (null == fragment) {
            // The fragment is not in the manager yet, so the injected instance from the map is
            // used.
            fragment = mapFragment.get(sTag);
        }
        return fragment;
    }

    private Fragment getCurrentFragment() {
        // Returns null before any tab is selected, and the fragment for tabCurrent otherwise.
        return (tabCurrent == -1) ? null : getFragment(tabCurrent);
    }
}
