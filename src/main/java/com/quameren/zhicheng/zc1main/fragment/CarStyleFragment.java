/*
 * Shows the styles for one car model and saves the one the user picks. getInstance puts the
 * back-stack tag, brand id and model into arguments, and onCreate reads them back. Once the
 * activity exists, initData asks CarTypeProvider for the model's styles and fills the list.
 * Tapping a row puts that CarStyle on the button's tag and shows the button. Pressing the button
 * sends the style, then on success saves brand, model and style, posts a CarTypeEvent, and leaves
 * the screen. Both requests show the shared loading dialog while they run.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.listener.CarStyleSetListener;
import com.quameren.zhicheng.zc3provider.listener.GetCarTypeListener;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc51model.CarStyle;
import com.quameren.zhicheng.zc51model.event.CarTypeEvent;
import com.quameren.zhicheng.zc52view.adapter.CarStyleAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class CarStyleFragment extends AbsFragment {

    private String brandId;
    private CarModel carModel;

    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;

    @Inject
    CarTypeProvider mCarTypeProvider;

    @Inject
    CarStyleAdapter mCarStyleAdapter;

    @Inject
    BindDeviceProvider bindDeviceProvider;

    @Bind(R.id.lvCarStyle)
    ListView lvCarStyle;

    @Bind(R.id.btnCarStyle)
    Button btnCarStyle;

    private String popBackTag;

    /**
     * This is the only place the arguments bundle is built, so onCreate expects the fragment to be
     * created here.
     */
    public static CarStyleFragment getInstance(final String popBackTag, final String brandId, final CarModel carModel) {
        final CarStyleFragment carStyleFragment = new CarStyleFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("popBackTag", popBackTag);
        bundle.putString("brandId", brandId);
        bundle.putParcelable("carModel", carModel);
        carStyleFragment.setArguments(bundle);
        return carStyleFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was made without getInstance, getArguments() returns null and this
        // throws.
        final Bundle bundle = getArguments();
        popBackTag = bundle.getString("popBackTag");
        brandId = bundle.getString("brandId");
        carModel = bundle.getParcelable("carModel");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_car_style, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.car_style), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);    //绑定ButterKnife
        lvCarStyle.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Position 0 is the header row added in initData, so it is skipped and the positions are
        // shifted by one. For example, tapping position 3 stores adapter item 2.
        lvCarStyle.setOnItemClickListener((parent, view, position, id) -> {
            if (position > 0) {
                // The button's tag is how the chosen style reaches setCarStyle.
                btnCarStyle.setTag(mCarStyleAdapter.getItem(position - 1));
                btnCarStyle.setVisibility(View.VISIBLE);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached only after the view is bound, and before initData fills it.
        lvCarStyle.setAdapter(mCarStyleAdapter);
        initData();
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void initData() {
        // carModel must not be null here, because its modelId is read to make the request.
        mCarTypeProvider.getCarStyle(carModel.modelId, providerProxy(new GetCarTypeListener<CarStyle>() {
            @Override
            public void success(final List<CarStyle> list) {
                // The header goes in on success, which is the reason the click handler treats
                // position 0 as not being a style.
                lvCarStyle.addHeaderView(View.inflate(getContext(), R.layout.layout_car_list_header, null));
                mCarStyleAdapter.setList(list);
            }

            @Override
            public void requestStart() {
                showDialog();
            }

            @Override
            public void requestFinish() {
                dismissDialog();
            }

            @Override
            public void failed(final String errorStr) {
                ToastUtils.showToast(getActivity(), errorStr, false);
            }
        }));
    }

    @OnClick(R.id.btnCarStyle)
    public void setCarStyle(final Button btn) {
        // The button is only made visible after a row is tapped, so the tag already holds a
        // CarStyle when this runs.
        final CarStyle style = (CarStyle) btn.getTag();
        mCarTypeProvider.setCarStyle(style.styleId, providerProxy(new CarStyleSetListener() {
            @Override
            public void onSetSuccess() {
                ToastUtils.showToast(getActivity(), getString(R.string.setting_car_style_success), true);
                //保存绑定车辆品牌车型信息
                bindDeviceProvider.setCarTypeInfo(brandId, carModel.modelId, style.styleId);
                //发送车型通知
                postCarTypeEvent();
                // An empty or null tag means the activity itself is closed. Otherwise the back
                // stack is popped down to the named entry, and POP_BACK_STACK_INCLUSIVE removes
                // that entry as well.
                if (TextUtils.isEmpty(popBackTag)) {
                    getActivity().finish();
                } else {
                    getFragmentManager().popBackStack(popBackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }

            @Override
            public void requestStart() {
                showDialog();
            }

            @Override
            public void requestFinish() {
                dismissDialog();
            }

            @Override
            public void failed(final String errorStr) {
                ToastUtils.showToast(getActivity(), errorStr, false);
            }
        }));
    }

    private void postCarTypeEvent() {
        CarTypeEvent event = new CarTypeEvent();
        // The event carries only the model name, not the style that was just chosen.
        event.modelName = carModel.modelName;
        EventBus.getDefault().post(event);
    }

    private void showDialog() {
        // Lazy.get() returns the same dialog every time, so the dialog that showDialog shows is
        // the one that dismissDialog later hides.
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // Allowing state loss avoids an exception if the request finishes after the fragment's
        // state has been saved.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    /**
     * Overridden only so the back-icon click can be bound here; the actual work is done in
     * AbsFragment.
     */
    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }
}
