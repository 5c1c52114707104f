/*
 * Loads every brand with its models once the activity exists and hands them to the adapter. The
 * adapter calls back with a brand id and a model when one is picked. That opens a CarStyleFragment
 * carrying the popBackTag read from the arguments, added above this fragment. A lazily created
 * loading dialog covers the request, and failures are shown as toasts.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.listener.GetCarTypeListener;
import com.quameren.zhicheng.zc51model.CarBrands;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc52view.adapter.CarBrandsAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists every brand with its models. Tapping a model opens CarStyleFragment, which gets the
 * popBackTag given here.
 */
public class CarBrandsFragment extends AbsFragment {

    @Inject
    CarBrandsAdapter carBrandsAdapter;

    @Inject
    CarTypeProvider mCarTypeProvider;

    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;

    @Bind(R.id.lvCarBrands)
    ListView lvCarBrands;

    /**
     * Null when the fragment comes from getInstance(). Read in onCreate and passed unchanged to
     * every CarStyleFragment opened here.
     */
    private String popBackTag;

    /**
     * Without a popBackTag, setting the style finishes the hosting activity.
     */
    public static CarBrandsFragment getInstance() {
        return getInstance(null);
    }

    /**
     * @param popBackTag back stack name that CarStyleFragment pops, inclusive, once the style is set
     */
    public static CarBrandsFragment getInstance(String popBackTag) {
        CarBrandsFragment fragment = new CarBrandsFragment();
        Bundle bundle = new Bundle();
        // Stored even when null, so getString in onCreate returns null for it.
        bundle.putString("popBackTag", popBackTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments Bundle that getInstance sets.
        popBackTag = getArguments().getString("popBackTag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_brands, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.car_model), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The method reference fits the adapter's two-argument listener: the brand id, then the
        // selected model.
        carBrandsAdapter.setListener(this::jumpCarStyleFragment);
        lvCarBrands.setAdapter(carBrandsAdapter);
        // Called after the adapter is attached, so a success callback fills a list that is already
        // on screen.
        initData();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void initData() {
        mCarTypeProvider.getCarBrands(providerProxy(new GetCarTypeListener<CarBrands>() {
            @Override
            public void success(List<CarBrands> list) {
                // Replaces any rows already shown. Unlike CarBrandFragment, the list is not sorted
                // here.
                carBrandsAdapter.setList(list);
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
            public void failed(String errorStr) {
                ToastUtils.showToast(getActivity(), errorStr, false);
            }
        }));
    }

    private void jumpCarStyleFragment(String brandId, CarModel carModel) {
        // add keeps this fragment's view beneath the new CarStyleFragment. The back stack entry is
        // named by this class's toString.
        getFragmentManager().beginTransaction()
                .add(containerId, CarStyleFragment.getInstance(popBackTag, brandId, carModel))
                .addToBackStack(CarBrandsFragment.class.toString())
                .commit();
    }

    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // Allows dismissal after state is saved, so a request that ends late does not throw.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }
}
