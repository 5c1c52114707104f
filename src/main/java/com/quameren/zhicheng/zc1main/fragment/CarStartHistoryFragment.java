/*
 * Shows the car start history in a list that can be pulled from both ends. The newest page loads
 * in onActivityCreated and again on each pull down. A pull up passes the last row's id, or reloads
 * the newest page when there are no rows. Each request gets its own HistoryListener, whose flag
 * chooses between appending and replacing rows. Its finish callback dismisses the dialog and ends
 * the pull animation.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.FragmentComponent;
import com.quameren.zhicheng.zc3provider.CarStartHistoryProvider;
import com.quameren.zhicheng.zc3provider.listener.CarStartHistoryListener;
import com.quameren.zhicheng.zc51model.CarStartHistory;
import com.quameren.zhicheng.zc52view.adapter.CarStartHistoryAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * 车辆启动历史。下拉重新获取最新一页，上拉以最后一条记录的 id 继续获取更早的记录。
 */
public class CarStartHistoryFragment extends AbsFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Inject
    CarStartHistoryAdapter adapter;

    @Inject
    CarStartHistoryProvider provider;

    @Inject
    Lazy<LoadingDialogFragment> loadingFragment;

    @Bind(R.id.prlCarStartHistory)
    PullToRefreshListView prlCarStartHistory;

    @Inject
    public CarStartHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_start_history, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.car_start_history), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        ButterKnife.bind(this, rootView);

        // BOTH enables pulling down and pulling up, routed to onPullDownToRefresh and
        // onPullUpToRefresh below.
        prlCarStartHistory.setMode(PullToRefreshBase.Mode.BOTH);
        prlCarStartHistory.setOnRefreshListener(this);
        prlCarStartHistory.setShowIndicator(false);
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
        // The adapter goes on the inner ListView returned by getRefreshableView, not on the
        // wrapper.
        prlCarStartHistory.getRefreshableView().setAdapter(adapter);
        // Passing false makes this first load replace rows, exactly like a later pull down.
        provider.findLatestData(providerProxy(new HistoryListener(false)));
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        provider.findLatestData(providerProxy(new HistoryListener(false)));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With no rows there is no last id, so the request falls back to the newest page with
        // replacement.
        List<CarStartHistory> list = adapter.getList();
        if (list == null || list.isEmpty()) {
            provider.findLatestData(providerProxy(new HistoryListener(false)));
        } else {
            // For example, if the last row's id is 57, findDataById gets 57 and the returned page
            // is appended after that row.
            provider.findDataById(list.get(list.size() - 1).id, providerProxy(new HistoryListener(true)));
        }
    }

    private void showDialog() {
        loadingFragment.get().show(getFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        // Allows dismissal after state was saved, so a late response does not throw.
        loadingFragment.get().dismissAllowingStateLoss();
    }

    @OnClick(R.id.ivTitleBack)
    @Override
    protected void goBack() {
        super.goBack();
    }

    /**
     * append true adds the page after the current rows; false replaces them with the latest page.
     */
    class HistoryListener implements CarStartHistoryListener {

        /**
         * Fixed per request, so each response is applied the way its own request asked, even if
         * responses arrive out of order.
         */
        private final boolean append;

        HistoryListener(boolean append) {
            this.append = append;
        }

        @Override
        public void updateData(List<CarStartHistory> carStartHistoryList) {
            // An appended page keeps the existing rows and moves the next pull up's id to its own
            // last row. A replaced list starts paging over.
            if (append) {
                adapter.addList(carStartHistoryList);
            } else {
                adapter.setList(carStartHistoryList);
            }
        }

        @Override
        public void requestStart() {
            showDialog();
        }

        @Override
        public void requestFinish() {
            dismissDialog();
            // Also runs for the initial load, where no pull is in progress, so each pull is reset
            // here once its request finishes.
            prlCarStartHistory.onRefreshComplete();
        }

        @Override
        public void failed(String msg) {
            ToastUtils.showToast(getActivity(), msg, false);
        }
    }
}
