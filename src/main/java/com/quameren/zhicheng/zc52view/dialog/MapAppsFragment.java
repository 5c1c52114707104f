/*
 * Dialog that offers up to five installed map apps for navigating between the car's location and
 * the current location. getInstance stores both locations in the arguments, and onCreate reads
 * them back. onCreateView inflates and binds the rows, and onActivityCreated asks the injected
 * MapProvider for the app list and fills the rows, so both the bound lists and mapProvider must be
 * set by then. A tap reads the MapAppInfo stored as the row's tag, calls the matching start method
 * on MapProvider, and dismisses the dialog.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsDialogFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.MapAppInfo;
import com.quameren.zhicheng.zc52view.CircleImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * 第三方地图App选择
 */
public class MapAppsFragment extends AbsDialogFragment {
    /**
     * Set by MapAppsFragment_MembersInjector through inject.
     */
    @Inject
    MapProvider mapProvider;

    @Bind({R.id.tvDialogMapAppName0, R.id.tvDialogMapAppName1, R.id.tvDialogMapAppName2,
            R.id.tvDialogMapAppName3, R.id.tvDialogMapAppName4})
    List<TextView> tvNames;

    @Bind({R.id.ivDialogMapAppIcon0, R.id.ivDialogMapAppIcon1, R.id.ivDialogMapAppIcon2,
            R.id.ivDialogMapAppIcon3, R.id.ivDialogMapAppIcon4
    })
    List<CircleImageView> ivIcons;

    @Bind({R.id.llDialogMapApp0, R.id.llDialogMapApp1, R.id.llDialogMapApp2, R.id.llDialogMapApp3, R.id.llDialogMapApp4})
    List<LinearLayout> layouts;

    /**
     * May hold fewer than five apps; entries past the fifth are never shown.
     */
    List<MapAppInfo> mapAppList;

    CLocation carLocation;
    CLocation currentLocation;

    public static MapAppsFragment getInstance(CLocation carLocation, CLocation currentLocation) {
        MapAppsFragment fragment = new MapAppsFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreate.
        bundle.putParcelable("carLocation", carLocation);
        bundle.putParcelable("currentLocation", currentLocation);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);

        // A missing key yields null, and the cast passes null through, so either location may be
        // null.
        carLocation = (CLocation) getArguments().get("carLocation");
        currentLocation = (CLocation) getArguments().get("currentLocation");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapAppList = mapProvider.getMapApps();
        fillView();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Only a row tap or the back key closes the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.layout_dialog_map_apps, container);
        ButterKnife.bind(this, view);
        return view;
    }

    private void fillView() {
        int mapSize = mapAppList.size();
        // With 3 apps, rows 0 to 2 are tagged and filled, and rows 3 and 4 become INVISIBLE with
        // no tag while keeping their space.
        for (int i = 0; i < layouts.size(); i++) {
            if (i < mapSize) {
                MapAppInfo appInfo = mapAppList.get(i);

                layouts.get(i).setTag(appInfo);
                ivIcons.get(i).setImageDrawable(appInfo.appDrawable);
                tvNames.get(i).setText(appInfo.appName);
            } else {
                layouts.get(i).setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.llDialogMapApp0, R.id.llDialogMapApp1, R.id.llDialogMapApp2, R.id.llDialogMapApp3, R.id.llDialogMapApp4})
    public void clickMapApp(LinearLayout ll) {
        // Rows left without an app have no tag, so a tap on one does nothing.
        if (ll.getTag() == null) return;

        // An appId with no case starts nothing, and the dialog still closes.
        switch (((MapAppInfo) ll.getTag()).appId) {
            case MapAppInfo.MAP_ID_BAIDU:
                mapProvider.startBaiduMap(carLocation, currentLocation);
                break;
            case MapAppInfo.MAP_ID_GAODE:
                mapProvider.startGaodeMap(carLocation, currentLocation);
                break;
            case MapAppInfo.MAP_ID_TENCENT:
                mapProvider.startTencentMap(carLocation, currentLocation);
                break;
            case MapAppInfo.MAP_ID_SOGOU:
                mapProvider.startSogouMap(carLocation, currentLocation);
                break;
            case MapAppInfo.MAP_ID_GOOGLE:
                mapProvider.startGoogleMap(carLocation, currentLocation);
                break;
        }
        // Allowing state loss means the dismiss does not throw if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 同一个实例不要show第二次
        if (!isAdded() && !isVisible() && !isRemoving())
            super.show(manager, tag);
    }
}
