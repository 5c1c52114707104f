/*
 * Shows the remote car-control screen: login and bind state decide whether the command buttons
 * work, car state is polled through ControlCarProcessor, and each update is drawn into
 * CarStateView, ControlCarBar and the four command buttons. A command tap checks the network, then
 * opens GestureVerifyActivity. A successful result is routed in onActivityResult to the matching
 * processor call, after disabling all buttons. The processor's
 * onCmdStart/onCmdSuccess/onCmdError/onCmdFinish callbacks drive the status bar and the isLoading
 * flag. That flag stops state updates from re-enabling buttons while a command runs. Polling
 * follows resume/pause and hide/show, and EventBus login, bind, message and network events re-run
 * the matching refresh.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.activity.BindActivity;
import com.quameren.zhicheng.zc1main.activity.GestureVerifyActivity;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.MessageActivity;
import com.quameren.zhicheng.zc1main.activity.WebActivity;
import com.quameren.zhicheng.zc1main.component.DaggerControlComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.control.ControlCarListener;
import com.quameren.zhicheng.zc2processor.control.ControlCarModule;
import com.quameren.zhicheng.zc2processor.control.ControlCarProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.CarLocationPicProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.listener.CarLocationPicListener;
import com.quameren.zhicheng.zc51model.CarState;
import com.quameren.zhicheng.zc51model.event.BindEvent;
import com.quameren.zhicheng.zc51model.event.LoginEvent;
import com.quameren.zhicheng.zc51model.event.MsgEvent;
import com.quameren.zhicheng.zc51model.event.NetworkConnectEvent;
import com.quameren.zhicheng.zc52view.CmdEngineButton;
import com.quameren.zhicheng.zc52view.CmdNormalButton;
import com.quameren.zhicheng.zc52view.ControlCarBar;
import com.quameren.zhicheng.zc52view.cs.CarStateView;
import com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 车辆控制界面
 */
public class ControlFragment extends AbsFragment implements ControlCarListener {

    /**
     * Tags the gesture-verification request. onActivityResult ignores any result that carries a
     * different code.
     */
    private static final int GESTURE_REQUEST_CODE = 0x2329;

    /**
     * Lazy, so the offline dialog is only built the first time controlCarBar is tapped while the
     * device is offline.
     */
    @Inject
    Lazy<OfflineDialogFragment> offlineDialogFragment;
    @Inject
    UserAuthProvider mUserAuthProvider;
    @Inject
    BindDeviceProvider mBindDeviceProvider;
    /**
     * Built by inject from a ControlCarModule that is given processorProxy(this). The same
     * instance is returned from createProcessor.
     */
    @Inject
    ControlCarProcessor mControlCarProcessor;
    @Inject
    PersonSettingProvider mPersonSettingProvider;
    @Inject
    CarLocationPicProvider mCarLocationPicProvider;
    @Inject
    NetworkConnectProvider networkConnectProvider;
    @Inject
    MessageProvider mMessageProvider;

    @Bind(R.id.llTitleGuide)
    LinearLayout llTitleGuide;

    @Bind(R.id.flTitleMessage)
    FrameLayout flTitleMessage;

    @Bind(R.id.flTitleMessageCount)
    FrameLayout flTitleMessageCount;

    @Bind(R.id.tvTitleMessageCount)
    TextView tvTitleMessageCount;

    @Bind(R.id.llAuthTips)
    LinearLayout llAuthTips;

    @Bind(R.id.tvAuthTips)
    TextView tvAuthTips;

    @Bind(R.id.btnAuthTips)
    Button btnAuthTips;

    @Bind(R.id.ivControlCarLoc)
    ImageView ivControlCarLoc;

    @Bind(R.id.tvControlCarRefresh)
    TextView tvControlCarRefresh;

    @Bind(R.id.carStateView)
    CarStateView carStateView;

    @Bind(R.id.controlCarBar)
    ControlCarBar controlCarBar;

    @Bind(R.id.cmdEngine)
    CmdEngineButton cmdEngine;

    @Bind(R.id.cmdLock)
    CmdNormalButton cmdLock;

    @Bind(R.id.cmdTrunk)
    CmdNormalButton cmdTrunk;

    @Bind(R.id.cmdFindCar)
    CmdNormalButton cmdFindCar;

    /**
     * Last state passed to onUpdateCarState. It stays null until the first update, and while it is
     * null the engine and lock branches of onActivityResult do nothing.
     */
    private CarState mCarState;
    /**
     * Set in onCmdStart and cleared only in the callback given to controlCarBar.cancelLoad.
     * handleDevState checks it so that a poll arriving mid-command leaves the buttons disabled.
     */
    private boolean isLoading = false;

    @Override
    protected void inject(AppComponent appComponent) {
        // Must run before any @Inject field is used. The processor's module is created here with
        // this fragment's proxied listener.
        DaggerControlComponent.builder().appComponent(appComponent).controlCarModule(new ControlCarModule(processorProxy(this))).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so the onEvent/onEventMainThread handlers
        // below receive events for the fragment's whole lifetime, not just while it is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_control, container, false);

        //添加标题栏数据
        TitleUtils.initTitleRight(rootView, TitleUtils.titleGuide(getContext()));
        // Both title items are added before ButterKnife.bind, which requires every bound id,
        // llTitleGuide and flTitleMessage included, to be found in rootView.
        TitleUtils.initTitleRight(rootView, TitleUtils.titleMessage(getContext()));

        ButterKnife.bind(this, rootView);
        // Both title items start hidden and all commands start disabled. initAuth in
        // onActivityCreated then sets the real visibility from login and bind state.
        llTitleGuide.setVisibility(View.GONE);
        flTitleMessage.setVisibility(View.GONE);

        disableCmd();

        // INVISIBLE rather than GONE keeps the tips area's layout space reserved.
        llAuthTips.setVisibility(View.INVISIBLE);

        // This is the custom button's own listener, separate from the debounced click bound to
        // controlEngine. It calls executeEngineClose directly, without gesture verification.
        cmdEngine.setListener(view -> mControlCarProcessor.executeEngineClose());

        //设备失联时点击显示离线提示弹窗
        controlCarBar.setOnClickListener(view -> {
            // Only the offline device state opens the dialog. Taps in any other state, or before
            // the first update, do nothing.
            if (mCarState != null && CarState.CAR_STATE_OFFLINE.equals(mCarState.devState)) {
                offlineDialogFragment.get().show(getFragmentManager(), "OfflineDialogFragment");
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!networkConnectProvider.isNetworkConnected()) {
            // The no-network warning is shown once when the view is ready. Command taps check the
            // network again individually.
            ToastUtils.showToast(getContext(), R.string.no_network_tips, false);
        }
        initAuth();
        // Seeds the badge from the provider. Later changes arrive through MsgEvent.
        updateTitleMessage(mMessageProvider.getUnreadCount());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with hide() still gets onResume and onPause. The isHidden checks leave
        // polling for hidden fragments to onHiddenChanged, so it is never started twice or stopped
        // for a fragment that was not polling.
        if (!this.isHidden()) {
            startLoopCarState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!this.isHidden()) {
            mControlCarProcessor.stopLoopCarState();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops polling and showing restarts it, subject to startLoopCarState's login and
        // bind check.
        if (hidden) {
            mControlCarProcessor.stopLoopCarState();
        } else {
            startLoopCarState();
        }
    }

    private void startLoopCarState() {
        // Polling only starts when the user is logged in and has a bound device. Otherwise the
        // call is a no-op.
        if (!mUserAuthProvider.isLogin() || !mBindDeviceProvider.isBind()) {
            return;
        }
        mControlCarProcessor.startLoopCarState();
    }

    /**
     * Example: logged in but not bound gives isLoginAndBind false. The guide is shown and the
     * message icon hidden, the button reads bind with not_bind_tips, the tips are visible,
     * commands are disabled, car state is cleared, and the location picture and refresh time are
     * hidden.
     */
    private void initAuth() {
        boolean isLogin = mUserAuthProvider.isLogin();
        boolean isBind = mBindDeviceProvider.isBind();
        boolean isLoginAndBind = isLogin && isBind;

        llTitleGuide.setVisibility(isLoginAndBind ? View.GONE : View.VISIBLE);
        flTitleMessage.setVisibility(isLoginAndBind ? View.VISIBLE : View.GONE);

        btnAuthTips.setText(isLogin ? R.string.bind : R.string.login);
        tvAuthTips.setText(isLogin ? R.string.not_bind_tips : R.string.not_login_tips);
        llAuthTips.setVisibility(isLoginAndBind ? View.INVISIBLE : View.VISIBLE);

        // loadLocationPic returns early unless logged in and bound, so calling it before the
        // branch only loads a picture in the logged-in-and-bound case.
        loadLocationPic();
        if (isLoginAndBind) {
            enableCmd();
        } else {
            disableCmd();
            // Only the processor's state is cleared here. mCarState keeps its last value until the
            // next onUpdateCarState.
            mControlCarProcessor.clearCarState();
            // Hiding the picture also re-arms loadLocationPic, which skips the fetch while
            // ivControlCarLoc is visible.
            ivControlCarLoc.setVisibility(View.GONE);
            tvControlCarRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Login and bind changes both re-run the full initAuth, so title, tips, buttons and picture
     * are recomputed together.
     */
    public void onEventMainThread(BindEvent event) {
        initAuth();
    }

    public void onEventMainThread(LoginEvent loginEvent) {
        initAuth();
    }

    public void onEventMainThread(MsgEvent msgEvent) {
        updateTitleMessage(msgEvent.msgUnread.getUnreadCount());
    }

    /**
     * Unlike the onEventMainThread handlers, this runs on whatever thread posted the event.
     * connectType 0 or 1 restarts the location fetch, and polling while the fragment is resumed and
     * shown; any other value stops polling.
     */
    public void onEvent(NetworkConnectEvent event) {
        int connectType = event.connectType;
        if (connectType == NetworkConnectEvent.TYPE_MOBILE || connectType == NetworkConnectEvent.TYPE_WIFI) {
            loadLocationPic();
            // Uses the same resumed-and-shown condition as onResume and onHiddenChanged, so a
            // reconnect never starts polling for a paused or hidden fragment.
            if (isResumed() && !isHidden()) {
                startLoopCarState();
            }
        } else {
            mControlCarProcessor.stopLoopCarState();
        }
    }

    private void updateTitleMessage(int count) {
        // Badge rule: 0 hides it, 5 shows "5", 12 shows "9+". Only counts above 9 are capped.
        if (count == 0) {
            flTitleMessageCount.setVisibility(View.GONE);
        } else {
            flTitleMessageCount.setVisibility(View.VISIBLE);
            tvTitleMessageCount.setText(count > 9 ? "9+" : String.valueOf(count));
        }
    }

    @Override
    public IProcessor[] createProcessor(Context context) {
        // The processor is handed to AbsFragment through this array.
        return new IProcessor[]{mControlCarProcessor};
    }

    @OnClick(R.id.cmdEngine)
    public void controlEngine() {
        // All four command handlers follow the same pattern: with no network they only show a
        // toast; otherwise they launch gesture verification, passing their own view id as the
        // type.
        if (!networkConnectProvider.isNetworkConnected()) {
            ToastUtils.showToast(getContext(), R.string.no_network_tips, false);
        } else {
            launchGesture(R.id.cmdEngine);
        }
    }

    @OnClick(R.id.cmdLock)
    public void controlLock() {
        if (!networkConnectProvider.isNetworkConnected()) {
            ToastUtils.showToast(getContext(), R.string.no_network_tips, false);
        } else {
            launchGesture(R.id.cmdLock);
        }
    }

    @OnClick(R.id.cmdTrunk)
    public void controlTrunk() {
        if (!networkConnectProvider.isNetworkConnected()) {
            ToastUtils.showToast(getContext(), R.string.no_network_tips, false);
        } else {
            launchGesture(R.id.cmdTrunk);
        }
    }

    @OnClick(R.id.cmdFindCar)
    public void findCar() {
        if (!networkConnectProvider.isNetworkConnected()) {
            ToastUtils.showToast(getContext(), R.string.no_network_tips, false);
        } else {
            launchGesture(R.id.cmdFindCar);
        }
    }

    @OnClick(R.id.btnAuthTips)
    public void clickAuth() {
        // Login is checked before bind. When the user is both logged in and bound, the tap does
        // nothing.
        if (!mUserAuthProvider.isLogin()) {
            getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (!mBindDeviceProvider.isBind()) {
            getActivity().startActivity(new Intent(getContext(), BindActivity.class));
        }
    }

    @OnClick(R.id.flTitleMessage)
    public void jumpMessage(){
        MessageActivity.launchSystem(getActivity());
    }

    @OnClick(R.id.btnTitleInstall)
    public void jumpInstallGuide() {
        WebActivity.launchInstall(getActivity());
    }

    @OnClick(R.id.btnTitleBuy)
    public void jumpBuyGuide() {
        WebActivity.launchBuy(getActivity());
    }

    //禁用控制按钮
    private void disableCmd() {
        cmdEngine.disabled(true);
        cmdLock.disabled(true);
        cmdTrunk.disabled(true);
        cmdFindCar.disabled(true);
    }

    //启用控制按钮
    private void enableCmd() {
        cmdEngine.disabled(false);
        cmdLock.disabled(false);
        cmdTrunk.disabled(false);
        cmdFindCar.disabled(false);
    }

    //恢复控制按钮默认状态
    private void idleCmd() {
        // Resets the engine button to its stopped look and the lock button to the lock icon with
        // unlock text, which matches handleLock's locked case.
        cmdEngine.setFlameout();
        cmdEngine.initIdle();

        cmdLock.setImageResource(R.drawable.cmd_lock_icon_selector);
        cmdLock.setTextResource(R.string.unlock);
        cmdLock.initIdle();

        cmdTrunk.initIdle();
        cmdFindCar.initIdle();
    }

    private void launchGesture(int type) {
        Intent intent = new Intent(getContext(), GestureVerifyActivity.class);
        // The button id travels as the "type" extra. onActivityResult reads "type" from the
        // returned data with default -1, and -1 matches no case.
        intent.putExtra("type", type);
        startActivityForResult(intent, GESTURE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for this request code sends a command. A cancelled gesture leaves the
        // buttons as they were.
        if (requestCode == GESTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            final int type = data.getIntExtra("type", -1);
            switch (type) {
                case R.id.cmdEngine: {
                    if (mCarState != null) {
                        //获取引擎控制动作
                        int action = -1;
                        // Maps engine state to an action: STATE_CLOSE gives 0 (start) and
                        // ENGINE_STATE_REMOTE_OPEN gives 1 (stop). Any other value, such as a
                        // locally started engine, leaves -1, so no command is sent and the buttons
                        // are not disabled.
                        switch (mCarState.engine) {
                            case CarState.STATE_CLOSE:
                                action = 0;
                                break;
                            case CarState.ENGINE_STATE_REMOTE_OPEN:
                                action = 1;
                                break;
                        }
                        switch (action) {
                            case 0:
                                disableCmd();
                                mControlCarProcessor.openEngine();
                                break;
                            case 1:
                                disableCmd();
                                mControlCarProcessor.closeEngine();
                                break;
                        }
                    }
                }
                break;
                case R.id.cmdLock:
                    if (mCarState != null) {
                        // Toggles from the current state: locked sends unlock and unlocked sends
                        // lock. If neither applies, nothing happens.
                        if (mCarState.isLock()) {
                            disableCmd();
                            mControlCarProcessor.unlock();
                        } else if (mCarState.isUnlock()) {
                            disableCmd();
                            mControlCarProcessor.lock();
                        }
                    }
                    break;
                case R.id.cmdTrunk:
                    // Every sent command disables all buttons first. They come back through
                    // onCmdFinish's cancelLoad callback, or through handleDevState once isLoading
                    // is false again.
                    disableCmd();
                    mControlCarProcessor.openTrunk();
                    break;
                case R.id.cmdFindCar:
                    disableCmd();
                    mControlCarProcessor.findCar();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCmdStart(String dev, String cmd) {
        // In dev/cmd, "1" means lock or start and "0" means unlock or flameout. Trunk and find-car
        // show one message whatever cmd is. An unknown dev still sets isLoading without showing a
        // loading message.
        isLoading = true;
        switch (dev) {
            case "door":
                if ("1".equals(cmd)) {
                    controlCarBar.showLoad(getString(R.string.lock_loading));
                } else if ("0".equals(cmd)) {
                    controlCarBar.showLoad(getString(R.string.unlock_loading));
                }
                break;
            case "engine":
                if ("1".equals(cmd)) {
                    controlCarBar.showLoad(getString(R.string.startup_loading));
                } else if ("0".equals(cmd)) {
                    controlCarBar.showLoad(getString(R.string.flameout_loading));
                }
                break;
            case "trunk":
                controlCarBar.showLoad(getString(R.string.open_trunk_loading));
                break;
            case "whistleAndFlash":
                controlCarBar.showLoad(getString(R.string.find_car_loading));
                break;
        }
    }

    @Override
    public void onCmdFinish() {
        // Re-enabling happens inside the callback passed to cancelLoad, so the buttons and
        // isLoading stay as they are until the bar calls it back.
        controlCarBar.cancelLoad(() -> {
            enableCmd();
            isLoading = false;
        });
    }

    @Override
    public void onCmdError(String msg) {
        // Only the bar shows the error. Re-enabling the buttons is left to onCmdFinish.
        controlCarBar.showAlarm(msg);
    }

    @Override
    public void onCmdSuccess(String dev, String cmd) {
        switch (dev) {
            case "door":
                if ("1".equals(cmd)) {
                    controlCarBar.showCalm(getString(R.string.lock_success));
                } else if ("0".equals(cmd)) {
                    //车辆结束执行门控操作后立刻执行开锁动画
                    carStateView.openUnlock();
                    controlCarBar.showCalm(getString(R.string.unlock_success));
                }
                break;
            case "engine":
                if ("1".equals(cmd)) {
                    String part1 = getString(R.string.startup_success);
                    String part2 = getString(R.string.startup_success_tips);

                    SpannableStringBuilder ssb = new SpannableStringBuilder(part1).append(part2);
                    // Only the tips part is shrunk. For example, with part1 of 4 chars and part2
                    // of 10, the small-font span covers [4, 14) and part1 keeps its normal size.
                    ssb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_small)), part1.length(), part1.length() + part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    controlCarBar.showCalm(ssb, 7);
                } else if ("0".equals(cmd)) {
                    controlCarBar.showCalm(getString(R.string.flameout_success));
                }
                break;
            case "trunk":
                controlCarBar.showCalm(getString(R.string.open_trunk_success));
                break;
            case "whistleAndFlash":
                controlCarBar.showCalm(getString(R.string.find_car_success));
                break;
        }
    }

    @Override
    public void onUpdateCarState(int targets, CarState carState) {

        //处理车门状态数据
        handleDoor(targets, carState);

        //处理引擎状态数据
        if (VerifyUtils.isExist(targets, CarState.ENGINE)) {
            handleEngine(carState);
        }

        //处理车灯状态数据
        if (VerifyUtils.isExist(targets, CarState.LAMP)) {
            handleLamp(carState);
        }

        //处理寻车状态数据
        if (VerifyUtils.isExist(targets, CarState.FIND_CAR)) {
            handleFindCar(carState);
        }

        //处理后备箱数据
        if (VerifyUtils.isExist(targets, CarState.TRUNK)) {
            handleTrunk(carState);
        }

        //处理车门锁控状态数据
        if (VerifyUtils.isExist(targets, CarState.DOOR_LOCK)) {
            // DOOR_LOCK and SECURITY both route to handleLock. If both flags are set it just runs
            // twice with the same result.
            handleLock(carState);
        }


        //处理车门锁状态数据
        if (VerifyUtils.isExist(targets, CarState.SECURITY)) {
            handleLock(carState);
        }

        //处理设备状态数据
        handleDevState(carState);

        //车辆状态解析成功并非初始化状态状态后刷新更新时间
        if (!TextUtils.isEmpty(carState.time)) {
            tvControlCarRefresh.setText(carState.time);
            tvControlCarRefresh.setVisibility(View.VISIBLE);
        }

        // Stored after drawing, and the handlers above use the parameter, so mCarState still holds
        // the previous state while they run.
        mCarState = carState;
    }

    //车门锁控状态处理
    private void handleLock(CarState carState) {
        // The button shows the action the next tap will take: a locked car shows unlock and an
        // unlocked car shows lock. Any other value leaves the button unchanged.
        if (carState.isLock()) {
            cmdLock.setImageResource(R.drawable.cmd_lock_icon_selector);
            cmdLock.setTextResource(R.string.unlock);
        } else if (carState.isUnlock()) {
            cmdLock.setImageResource(R.drawable.cmd_unlock_icon_selector);
            cmdLock.setTextResource(R.string.lock);
        }
    }

    //后备箱状态处理
    private void handleTrunk(CarState carState) {
        if (CarState.STATE_CLOSE.equals(carState.trunk)) {
            carStateView.closeTrunk();
            cmdTrunk.activated(false);
            cmdTrunk.setTextResource(R.string.open_trunk);
        } else if (CarState.STATE_OPEN.equals(carState.trunk) || CarState.TRUNK_STATE_OPERATE.equals(carState.trunk)) {
            carStateView.openTrunk();
            cmdTrunk.activated(true);
            cmdTrunk.setTextResource(R.string.trunk_opened);
        }
    }

    //寻车状态处理
    private void handleFindCar(CarState carState) {
        if (CarState.STATE_OPEN.equals(carState.findCar)) {
            // The whistle and flash animations each depend on a personal setting, but the button
            // is marked active either way.
            if (mPersonSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_WHISTLE)) {
                carStateView.openWhistle();
            }
            if (mPersonSettingProvider.getPersonSetting(PersonSettingProvider.TYPE_LIGHT)) {
                carStateView.openFlashLight();
            }
            cmdFindCar.activated(true);
        } else if (CarState.STATE_CLOSE.equals(carState.findCar)) {
            carStateView.closeWhistle();
            carStateView.closeFlashLight();
            cmdFindCar.activated(false);
        }
    }

    //设备状态
    private void handleDevState(final CarState carState) {
        switch (carState.devState) {
            case CarState.CAR_STATE_REMOTE://设备正常
                controlCarBar.showState(getString(R.string.car_state_normal));
                // While a command is running, a normal or restricted state still updates the bar
                // but does not re-enable the buttons.
                if (!isLoading) {
                    enableCmd();
                }
                break;
            case CarState.CAR_STATE_OPERATE://设备操作受限
                // Anonymous ArrayList subclass that fills itself in its initializer from the
                // captured carState. The list names each item that is currently on.
                controlCarBar.showOptState(new ArrayList<String>() {{
                    if (CarState.ENGINE_STATE_REMOTE_OPEN.equals(carState.engine))
                        add(getString(R.string.car_started));
                    if (carState.isUnlock())
                        add(getString(R.string.lock_opened));
                    if (CarState.TRUNK_STATE_OPERATE.equals(carState.trunk))
                        add(getString(R.string.trunk_opened));
                    if (CarState.STATE_OPEN.equals(carState.findCar))
                        add(getString(R.string.find_car_opened));
                }});
                if (!isLoading) {
                    enableCmd();
                }
                break;
            case CarState.CAR_STATE_WARN://设备状态告警
                controlCarBar.showWarnState(new ArrayList<String>() {{
                    if (CarState.STATE_OPEN.equals(carState.lamp))
                        add(getString(R.string.lamp_turn_off));
                    if (carState.isDoorOpened())
                        add(getString(R.string.car_door_turn_off));
                    if (CarState.STATE_OPEN.equals(carState.trunk))
                        add(getString(R.string.trunk_turn_off));
                }});
                // An open door forces the engine button to its stopped look and disables engine
                // and lock even when no command is running. With doors closed they are re-enabled
                // only when not loading.
                if (carState.isDoorOpened()) {//车门打开需要禁止点火控制
                    cmdEngine.setFlameout();
                    cmdEngine.disabled(true);
                    cmdLock.disabled(true);
                } else if (!isLoading) {
                    cmdEngine.disabled(false);
                    cmdLock.disabled(false);
                }

                //告警状态下后备箱与寻车控制保持可用
                if (!isLoading) {
                    cmdTrunk.disabled(false);
                    cmdFindCar.disabled(false);
                }
                break;
            case CarState.CAR_STATE_LOCAL://车辆正在本地启动，需禁用
                // Local start always disables every button, regardless of isLoading.
                cmdEngine.setFlameout();
                cmdEngine.initIdle();
                disableCmd();
                controlCarBar.showState(getString(R.string.car_local_launch));
                break;
            case CarState.CAR_STATE_OFFLINE://设备失联显示恢复初始状态
                // Offline and idle both reset and disable the buttons. Offline shows a warning
                // that the bar's click handler answers with the offline dialog, while idle hides
                // the bar.
                idleCmd();
                disableCmd();
                controlCarBar.showWarnState(getString(R.string.car_dev_offline));
                break;
            case CarState.CAR_STATE_IDLE:
                idleCmd();
                disableCmd();
                controlCarBar.setHidden();
                break;
        }
    }

    //车灯
    private void handleLamp(CarState carState) {
        if (CarState.STATE_OPEN.equals(carState.lamp)) {
            carStateView.openLight();
        } else if (CarState.STATE_CLOSE.equals(carState.lamp)) {
            carStateView.closeLight();
        }
    }

    //引擎
    private void handleEngine(CarState carState) {
        // A remote start passes remoteStartTimeout to the button. A local start shows the engine
        // running but keeps the button in its stopped look, and onActivityResult sends no engine
        // command for that state.
        if (CarState.ENGINE_STATE_REMOTE_OPEN.equals(carState.engine)) {//远程启动
            carStateView.openEngine();
            cmdEngine.setStartup(carState.remoteStartTimeout);
        } else if (CarState.STATE_OPEN.equals(carState.engine)) {//本地启动
            carStateView.openEngine();
            cmdEngine.setFlameout();
        } else if (CarState.STATE_CLOSE.equals(carState.engine)) {//已熄火
            carStateView.closeEngine();
            cmdEngine.setFlameout();
        }
    }

    //车门
    private void handleDoor(int targets, CarState carState) {
        // Each door is only updated when its flag is in targets and its value is open or close.
        // Any other value keeps the current animation.
        if (VerifyUtils.isExist(targets, CarState.DOOR_LEFT_FRONT)) {
            if (CarState.STATE_OPEN.equals(carState.doorLeftFront)) {
                carStateView.openLeftFrontDoor();
            } else if (CarState.STATE_CLOSE.equals(carState.doorLeftFront)) {
                carStateView.closeLeftFrontDoor();
            }
        }

        if (VerifyUtils.isExist(targets, CarState.DOOR_LEFT_BACK)) {
            if (CarState.STATE_OPEN.equals(carState.doorLeftBack)) {
                carStateView.openLeftBehindDoor();
            } else if (CarState.STATE_CLOSE.equals(carState.doorLeftBack)) {
                carStateView.closeLeftBehindDoor();
            }
        }

        if (VerifyUtils.isExist(targets, CarState.DOOR_RIGHT_FRONT)) {
            if (CarState.STATE_OPEN.equals(carState.doorRightFront)) {
                carStateView.openRightFrontDoor();
            } else if (CarState.STATE_CLOSE.equals(carState.doorRightFront)) {
                carStateView.closeRightFrontDoor();
            }
        }

        if (VerifyUtils.isExist(targets, CarState.DOOR_RIGHT_BACK)) {
            if (CarState.STATE_OPEN.equals(carState.doorRightBack)) {
                carStateView.openRightBehindDoor();
            } else if (CarState.STATE_CLOSE.equals(carState.doorRightBack)) {
                carStateView.closeRightBehindDoor();
            }
        }
    }

    private void loadLocationPic() {
        // A visible picture means one is already loaded, so each login-and-bind period fetches it
        // at most once. The fetch is re-armed when initAuth hides the picture.
        if (!mUserAuthProvider.isLogin() || !mBindDeviceProvider.isBind() || ivControlCarLoc.getVisibility() == View.VISIBLE) {
            return;
        }
        mCarLocationPicProvider.getCarLocationPic(providerProxy(new CarLocationPicListener() {
            @Override
            public void onSuccess(String currentCity, String cityPic) {
                // An empty cityPic leaves the image hidden, so a later initAuth or network event
                // tries again.
                if (!TextUtils.isEmpty(cityPic)) {
                    ivControlCarLoc.setVisibility(View.VISIBLE);
                    // Glide.with(fragment) ties the image load to this fragment's lifecycle.
                    Glide.with(ControlFragment.this).load(cityPic).into(ivControlCarLoc);
                }
            }

            @Override
            public void failed(String errorMsg) {

            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestFinish() {

            }
        }));
    }
}
