/*
 * Shows system and security messages as two tabs over one pull-to-refresh list, each tab backed by
 * its own injected MessageAdapter, with an edit mode for selecting and deleting messages. Dagger
 * fills the fields in inject, ButterKnife binds the views in onCreateView, and onActivityCreated
 * then picks the first tab, so views and adapters must both exist before any tab is selected. UI
 * state lives in the views: the current tab is whichever TabMcButton is selected, edit mode is the
 * visibility of rlMCEditBottom, and select-all is the Boolean tag on btnMCSelectAll. The
 * MessageListener callbacks feed processor results into the adapters, unread dots and loading
 * dialog.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.component.DaggerMessageCenterComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.message.MessageListener;
import com.quameren.zhicheng.zc2processor.message.MessageModule;
import com.quameren.zhicheng.zc2processor.message.MessageProcessor;
import com.quameren.zhicheng.zc51model.MsgDetail;
import com.quameren.zhicheng.zc52view.TabMcButton;
import com.quameren.zhicheng.zc52view.adapter.MessageAdapter;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.CollectionUtils;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MessageCenterFragment extends AbsFragment implements MessageListener,PullToRefreshBase.OnRefreshListener<ListView>,MessageAdapter.OnSelectClickListener{

    /**
     * Argument key read in onActivityCreated; TYPE_SYSTEM and TYPE_SAFE choose the first tab, and
     * any other value, including the 0 that getInt returns for a missing key, selects none.
     */
    public static final String TYPE_KEY = "type_key";
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_SAFE = 2;

	@Bind(R.id.btnTitleEdit)
	Button btnTitleEdit;
	@Bind(R.id.btnMCSystem)
	TabMcButton btnMCSystem;
	@Bind(R.id.btnMCSafe)
	TabMcButton btnMCSafe;
	@Bind(R.id.btnMCSelectAll)
	Button btnMCSelectAll;
	@Bind(R.id.rlMCEditBottom)
	RelativeLayout rlMCEditBottom;
    @Bind(R.id.prlMC)
    PullToRefreshListView prlMC;

	@Inject
	MessageProcessor messageProcessor;
	@Inject
	@Named("system")
	MessageAdapter systemAdapter;
	@Inject
	@Named("security")
	MessageAdapter safeAdapter;
	@Inject
	LoadingDialogFragment loadingFragment;
	/**
	 * dagger.Lazy creates the detail fragment on the first get and returns that same instance on
	 * later calls.
	 */
	@Inject
    Lazy<MessageDetailFragment> messageDetailFragment;


    @Override
    protected void inject(AppComponent appComponent) {
        // The MessageModule is built around processorProxy(this), and the injected fields stay
        // null until this inject call completes.
        DaggerMessageCenterComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(processorProxy(this)))
                .build()
                .inject(this);
    }

    @Override
    public IProcessor[] createProcessor(Context context) {

        // Reads the injected field, so it only returns a usable processor once inject has run.
        return new IProcessor[] { messageProcessor };
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_message_center, container, false);
		TitleUtils.initTitle(rootView, getString(R.string.message_center), R.color.purple);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(getContext()));
        TitleUtils.initTitleRight(rootView, TitleUtils.titleEdit(getContext()));

		// Must come before the setTitle calls below, which use fields that are null until binding.
		ButterKnife.bind(this, rootView);
		btnMCSafe.setTitle(getString(R.string.message_security));
		btnMCSystem.setTitle(getString(R.string.message_system));

        // Pulling starts disabled; gotoNormal and checkListState switch it to PULL_FROM_END once a
        // tab with messages is shown.
        prlMC.setMode(PullToRefreshBase.Mode.DISABLED);
        prlMC.setOnRefreshListener(this);
        prlMC.setShowIndicator(false);
        prlMC.setPullToRefreshOverScrollEnabled(false);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        systemAdapter.setOnSelectClickListener(this);
        safeAdapter.setOnSelectClickListener(this);

        Bundle bundle = getArguments();
        if(bundle != null){

            int type = bundle.getInt(TYPE_KEY);
            // Example: type 1 with isJumpSafe true opens the security tab, type 1 otherwise opens
            // the system tab, and type 2 always opens security.
            if(TYPE_SYSTEM == type){
                if(messageProcessor.isJumpSafe()){
                    setSelect(R.id.btnMCSafe);
                }else{
                    setSelect(R.id.btnMCSystem);
                }
            }else if(TYPE_SAFE == type){
                setSelect(R.id.btnMCSafe);
            }

            messageProcessor.checkUnreadMsg();

        }
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

    /**
     * Called from setSelect on every tab switch; a tab whose adapter already holds messages keeps
     * showing them, and further data for it comes only through load-more.
     */
    private void requestMsg(int rid,MessageAdapter messageAdapter){
        if(CollectionUtils.isEmpty(messageAdapter.getList())){   //不是为空的话就不获取数据，只做显示
            switch (rid){
                case R.id.btnMCSystem:
                    messageProcessor.requestSystemMsg();
                    break;
                case R.id.btnMCSafe:
                    messageProcessor.requestSafeMsg();
                    break;
            }
        }
    }

	/**
	 * Button selection is set first because gotoNormal and checkListState read it to pick the
	 * adapter. Only the system tab gets an item click listener; the security tab clears it. An rid
	 * matching neither tab still resets edit mode and list state.
	 */
	private void setSelect(int rid) {
        if (rid == R.id.btnMCSystem) {
            btnMCSafe.setSelected(false);
            btnMCSystem.setSelected(true);

            requestMsg(rid, systemAdapter);

            prlMC.getRefreshableView().setAdapter(systemAdapter);
            prlMC.setOnItemClickListener(systemItemClickListener);
        } else if (rid == R.id.btnMCSafe) {
            btnMCSafe.setSelected(true);
            btnMCSystem.setSelected(false);

            requestMsg(rid, safeAdapter);

            prlMC.getRefreshableView().setAdapter(safeAdapter);
            prlMC.setOnItemClickListener(null);
        }

        gotoNormal();
        checkListState();
	}

	private void hiddenEdit() {
		// Resetting the tag to false makes the next select-all click select everything again.
		btnMCSelectAll.setTag(false);
		btnMCSelectAll.setText(R.string.select_all);
		rlMCEditBottom.setVisibility(View.GONE);
	}

	private void editItem() {

		// Edit mode is tracked only by the bottom bar's visibility, so the title button toggles
		// between the two states.
		if (rlMCEditBottom.getVisibility() == View.VISIBLE) {
			gotoNormal();
		} else {
			gotoEditing();
		}
	}

	private void gotoNormal() {

		btnTitleEdit.setText(R.string.edit);

        // Set unconditionally here; setSelect follows with checkListState, which disables pulling
        // again when the current list is empty.
        prlMC.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

		hiddenEdit();

		if (btnMCSystem.isSelected()) {
			systemAdapter.gotoNormal();
		} else if (btnMCSafe.isSelected()) {
			safeAdapter.gotoNormal();
		}
	}

	private void gotoEditing() {
		btnTitleEdit.setText(R.string.cancel);

        prlMC.setMode(PullToRefreshBase.Mode.DISABLED);

		rlMCEditBottom.setVisibility(View.VISIBLE);
		if (btnMCSystem.isSelected()) {
			systemAdapter.gotoEditing();
		} else if (btnMCSafe.isSelected()) {
			safeAdapter.gotoEditing();
		}
	}

	private void gotoSelectAll() {
		if (btnMCSystem.isSelected()) {
			systemAdapter.gotoSelectAll();
		} else if (btnMCSafe.isSelected()) {
			safeAdapter.gotoSelectAll();
		}
	}

	private void gotoSelectNone() {
		if (btnMCSystem.isSelected()) {
			systemAdapter.gotoSelectNone();
		} else if (btnMCSafe.isSelected()) {
			safeAdapter.gotoSelectNone();
		}
	}

	/**
	 * Chooses between a populated and an empty state for the selected tab; && binds tighter than
	 * ||, so each tab's list is only checked while that tab is selected. With no tab selected the
	 * else branch runs.
	 */
	private void checkListState(){
        //如果有消息
		if (btnMCSystem.isSelected() && CollectionUtils.isNotEmpty(systemAdapter.getList())
                || btnMCSafe.isSelected() && CollectionUtils.isNotEmpty(safeAdapter.getList())) {
            // Load-more stays off while the edit bar shows.
            prlMC.setMode(rlMCEditBottom.getVisibility() == View.VISIBLE ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_END);
			btnTitleEdit.setEnabled(true);
		} else {
            setEmptyView();

            prlMC.setMode(PullToRefreshBase.Mode.DISABLED);

			rlMCEditBottom.setVisibility(View.GONE);
			btnTitleEdit.setEnabled(false);
            btnTitleEdit.setText(R.string.edit);
		}
	}

	private void showDialog() {
		loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
	}

	private void dismissDialog() {
		// dismissAllowingStateLoss lets the dialog close even when a callback arrives after the
		// fragment's state has been saved.
		loadingFragment.dismissAllowingStateLoss();
	}

	private void deleteMsg() {

        // ids stays null when no tab is selected, which leads to the same toast as an empty
        // selection.
        List<String> ids = null;
		if (btnMCSystem.isSelected()) {
            ids = systemAdapter.getSelects();
		} else if (btnMCSafe.isSelected()) {
            ids = safeAdapter.getSelects();
		}

		if (CollectionUtils.isNotEmpty(ids)) {
			showDialog();
			messageProcessor.requestMsgDelete(ids);
		} else {
			ToastUtils.showToast(getActivity(), R.string.message_delete_none, false);
		}
	}

    private void setEmptyView(){
        // Inflates the empty view only once; later empty states reuse the one already attached.
        if(prlMC.getRefreshableView().getEmptyView() == null) {
            prlMC.setEmptyView(View.inflate(getActivity(), R.layout.tv_empty_view, null));
        }
    }

	@Override
	@OnClick(R.id.ivTitleBack)
	protected void goBack() {
		super.goBack();
	}

	@OnClick({ R.id.btnMCSystem, R.id.btnMCSafe, R.id.btnMCSelectAll, R.id.ibMCDelete, R.id.btnTitleEdit })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnMCSystem:
			setSelect(R.id.btnMCSystem);
			break;
		case R.id.btnMCSafe:
			setSelect(R.id.btnMCSafe);
			break;
		case R.id.btnMCSelectAll:
			clickSelectAll();
			break;
		case R.id.ibMCDelete:
			deleteMsg();
			break;
		case R.id.btnTitleEdit:
			editItem();
			break;
		}
	}

	private boolean isSelectAll(){
		// A tag that was never set counts as not selected; otherwise it holds the Boolean written
		// by hiddenEdit, clickSelectAll or selectChange.
		return btnMCSelectAll.getTag() != null ? (Boolean) btnMCSelectAll.getTag() : false;
	}

	private void clickSelectAll(){
		// Toggles between selecting all and none, keeping the tag and label in step so the next
		// click does the opposite.
		if(!isSelectAll()){
			gotoSelectAll();
			btnMCSelectAll.setTag(true);
			btnMCSelectAll.setText(R.string.select_none);
		}else{
			gotoSelectNone();
			btnMCSelectAll.setTag(false);
			btnMCSelectAll.setText(R.string.select_all);
		}
	}


    @Override
    public void updateMessageDetail(String category,List<MsgDetail> list) {
        // Ends any pull in progress before the new rows are added. A null category would throw in
        // the String switch, and an unknown one changes neither adapter but still rechecks list
        // state.
        prlMC.onRefreshComplete();
        switch (category){
            case MessageProcessor.MsgCategory_Security:
                safeAdapter.addList(list);
                btnMCSafe.setDotVisibility(View.GONE);
                break;
            case MessageProcessor.MsgCategory_System:
                systemAdapter.addList(list);
                btnMCSystem.setDotVisibility(View.GONE);
                break;
        }

        checkListState();
    }

    @Override
    public void onUnread(String category) {
        switch (category){
            case MessageProcessor.MsgCategory_Security:
                btnMCSafe.setDotVisibility(View.VISIBLE);
                break;
            case MessageProcessor.MsgCategory_System:
                btnMCSystem.setDotVisibility(View.VISIBLE);
                break;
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
    public void deleteMessageCompleted() {
	    // processorSelect runs on the current tab's adapter, then checkListState turns editing off
	    // if that left the list empty.
	    if (btnMCSystem.isSelected()) {
            systemAdapter.processorSelect();
        } else if (btnMCSafe.isSelected()) {
            safeAdapter.processorSelect();
        }
		checkListState();
		dismissDialog();
    }

    @Override
    public void doErrorMsg(String message) {
        ToastUtils.showToast(getActivity(),message,false);
        dismissDialog();

        //如果网络请求失败
        prlMC.onRefreshComplete();
    }

    @Override
    public void selectChange(boolean isSelectAll) {
        if(isSelectAll){
            btnMCSelectAll.setTag(true);
            btnMCSelectAll.setText(R.string.select_none);
        }else{
            btnMCSelectAll.setTag(false);
            btnMCSelectAll.setText(R.string.select_all);
        }
    }

    private AdapterView.OnItemClickListener systemItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            //点击item事件，如果出现删除栏，就编辑，否则跳到详细界面
            if(rlMCEditBottom.getVisibility() != View.VISIBLE){   //底部编辑栏没有出现

                // The row position is shifted down by one before indexing the adapter, so clicked
                // position 1 reads item 0.
                MsgDetail msgDetail = systemAdapter.getItem(position - 1);
                msgDetail.isRead = true;
                systemAdapter.notifyDataSetChanged();
                jumpDetailFragment(msgDetail);
            }
        }
    };

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Only a pull from the end loads more; other modes do nothing.
        if(PullToRefreshBase.Mode.PULL_FROM_END == refreshView.getCurrentMode()){
            requestPullMsg();
        }
    }

    private void requestPullMsg(){
        if(btnMCSafe.isSelected()){
            List<MsgDetail> list = safeAdapter.getList();
            // The last shown message's id is sent as the paging cursor, which needs a non-empty
            // list; checkListState disables pulling when the current list is empty.
            messageProcessor.requestPullSafeMsg(list.get(list.size() - 1).messageId);
        }else if(btnMCSystem.isSelected()){
            List<MsgDetail> list = systemAdapter.getList();
            messageProcessor.requestPullSystemMsg(list.get(list.size() - 1).messageId);
        }
    }

    private void jumpDetailFragment(MsgDetail msgDetail){
        MessageDetailFragment fragment = messageDetailFragment.get();
        Bundle bundle = new Bundle();
        bundle.putParcelable("msgDetail",msgDetail);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The detail is added to containerId while this fragment is hidden rather than removed;
        // the back stack entry lets back navigation undo both steps.
        ft.add(containerId,fragment);
        ft.addToBackStack(MessageCenterFragment.class.toString());
        ft.hide(this);
        ft.commit();
    }
}
