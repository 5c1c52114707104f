/*
 * Sends remote car commands and polls car state through a ControlCarProvider, and reports results
 * to a ControlCarListener. Each command calls onCmdStart and sends its request with a
 * CmdHttpCallback. It then either polls the command's state every 2 s or fails, and each outcome
 * ends in onCmdFinish followed, 500 ms later, by a success or error message posted to the
 * foreground. A successful command with a state update edits a clone of mCarState and schedules a
 * foreground timer that later resets the changed field. Car state refreshes repeat every 10 s
 * through background messages until stopped or cleared, and every state change goes through
 * updateCarState.
 */
package com.quameren.zhicheng.zc2processor.control;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc2processor.abs.ProcessorHandler;
import com.quameren.zhicheng.zc3provider.ControlCarProvider;
import com.quameren.zhicheng.zc41protocol.request.BasePostRequest;
import com.quameren.zhicheng.zc41protocol.request.CarStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdStateRequest;
import com.quameren.zhicheng.zc41protocol.response.CarStateResponse;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse;
import com.quameren.zhicheng.zc41protocol.response.CmdStateResponse;
import com.quameren.zhicheng.zc51model.CarState;

import java.util.Map;

/**
 * ACTION_B_ codes are handled in doBackground and ACTION_F_ codes in doForeground.
 */
class ControlCarProcessorImpl extends ProcessorHandler implements ControlCarProcessor {

    private static final int ACTION_B_REFRESH_CAR_STATE = 1001;
    private static final int ACTION_B_REFRESH_CMD_STATE = 1002;

    private static final int ACTION_F_CMD_SUCCESS = 9002;
    private static final int ACTION_F_ERROR_MSG = 9001;


    /**
     * 长时间未返回,车辆可能状态改变的延迟
     */
    private static final int ACTION_F_CMD_FIND_CAR_STOP = 8004;
    /**
     * Trunk and engine timers follow the same pattern: showCmd schedules them, and doForeground
     * resets the field showCmd set.
     */
    private static final int ACTION_F_CMD_TRUNK_OPEN_STOP = 8005;
    private static final int ACTION_F_CMD_ENGINE_OPEN_STOP = 8006;
    private static final int ACTION_F_CMD_LOCK = 8007;


    /**
     * 1000 * 10 = 10,000 ms, so car state refreshes run every 10 s; command state polls run every
     * 2 s.
     */
    private static final long REFRESH_CAR_STATE_DELAY_MILLIS = 1000 * 10;
    private static final long REFRESH_CMD_STATE_DELAY_MILLIS = 1000 * 2;

    /**
     * Timer lengths match the second counts showCmd writes into the state: 30,000 ms for
     * whistleFlashStartTimeout and doorStartTimeout 30, 120,000 ms for trunkStartTimeout 120, and
     * 300,000 ms for remoteStartTimeout 300.
     */
    private static final long FIND_CAR_TIME = 1000 * 30;
    private static final long LOCK_TIME = 1000 * 30;
    private static final long TRUNK_OPEN_TIME = 1000 * 120;
    private static final long ENGINE_OPEN_TIME = 1000 * 300;

    /**
     * Changed only through updateCarState; edits are made on clones and applied with changeTo.
     */
    private CarState mCarState = CarState.defaultState();

    /**
     * Created by getLooper and quit in onDestroy.
     */
    private HandlerThread mHandlerThread;
    private ControlCarListener listener;
    /**
     * The constructor does not set this, so setControlCarProvider must be called before any
     * command or refresh, since they all dereference it.
     */
    private ControlCarProvider controlCarProvider;

    public ControlCarProcessorImpl(Context context, ControlCarListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Stops the handler, then the HandlerThread; the null check covers the case where no looper
     * was ever requested.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        quit();
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
    }

    /**
     * Runs the ACTION_B_ codes posted with backgroundMessage: the 10 s car state refresh and the 2
     * s command state poll. It returns null for every action.
     */
    @Override
    public Message doBackground(int action, Message message) {
        switch (action) {

            case ACTION_B_REFRESH_CAR_STATE: {
                refreshCarState();
                break;
            }

            case ACTION_B_REFRESH_CMD_STATE: {
                // loopCmdState put dev and cmd in the bundle when the command had no reply yet, so
                // polling continues for the same command.
                Bundle bundle = message.getData();
                loopCmdState(bundle.getString("dev"), bundle.getString("cmd"));
                break;
            }

            default:
                break;
        }

        return null;
    }

    /**
     * Runs delayed ACTION_F_ messages: the error and success messages posted 500 ms after
     * onCmdFinish, and the timers that undo showCmd's state edits. Unknown codes do nothing.
     */
    @Override
    public void doForeground(int action, Message message) {
        CarState carState;
        switch (action) {
            case ACTION_F_ERROR_MSG:
                // A null or non-String obj shows nothing; an empty string is still passed to
                // onCmdError.
                if (message.obj != null && message.obj instanceof String) {
                    showErrorMessage((String) message.obj);
                }
                break;

            case ACTION_F_CMD_SUCCESS:
                Bundle bundle = message.getData();
                boolean isUpdateState = bundle.getBoolean("isUpdateState");
                String dev = bundle.getString("dev");
                String cmd = bundle.getString("cmd");
                showCmd(isUpdateState, dev, cmd);
                break;

            // Each reset clones the state as it is when the timer fires, so refreshes received in
            // between are kept except for the reset fields.
            case ACTION_F_CMD_FIND_CAR_STOP:
                carState = mCarState.clone();
                carState.findCar = "0";
                carState.whistleFlashStartTimeout = -1;
                updateCarState(carState);
                break;

            case ACTION_F_CMD_TRUNK_OPEN_STOP:
                carState = mCarState.clone();
                carState.trunk = "1";
                carState.trunkStartTimeout = -1;
                updateCarState(carState);
                break;

            // Reached after ENGINE_OPEN_TIME (300 s), or at once through executeEngineClose.
            case ACTION_F_CMD_ENGINE_OPEN_STOP:
                carState = mCarState.clone();
                carState.engine = "0";
                carState.remoteStartTimeout = -1;
                updateCarState(carState);
                break;

        }
    }

    @Override
    public void openEngine() {
        optEngine(ControlCarProvider.CMD_ENGINE_OPEN);
    }

    @Override
    public void closeEngine() {
        optEngine(ControlCarProvider.CMD_ENGINE_CLOSE);
    }

    @Override
    public void lock() {
        optLock(ControlCarProvider.CMD_LOCK);
    }

    @Override
    public void unlock() {
        optLock(ControlCarProvider.CMD_UNLOCK);
    }

    /**
     * Trunk and horn/light commands pass an empty cmd to onCmdStart; the dev and cmd used later
     * for messages and state come from the CmdResponse.
     */
    @Override
    public void openTrunk() {
        listener.onCmdStart(ControlCarProvider.DEV_TRUNK, "");
        controlCarProvider.controlTrunk(new CmdHttpCallback());
    }

    @Override
    public void findCar() {
        listener.onCmdStart(ControlCarProvider.DEV_HORN_LIGHT, "");
        controlCarProvider.controlHornLight(new CmdHttpCallback());
    }

    @Override
    public void startLoopCarState() {
        // Removing a queued refresh before the immediate request means a second start does not
        // leave two delayed refreshes pending; each answer then schedules the next one.
        removeBackground(ACTION_B_REFRESH_CAR_STATE);
        refreshCarState();
    }

    @Override
    public void stopLoopCarState() {
        // The request in flight is cancelled too, so its answer schedules no next refresh.
        removeBackground(ACTION_B_REFRESH_CAR_STATE);
        controlCarProvider.cancelCarState();
    }

    /**
     * Removes all queued messages and cancels every kind of request, then resets to the default
     * state; updateCarState still notifies the listener with the diff from the old state.
     */
    @Override
    public void clearCarState() {
        removeAll();
        controlCarProvider.cancelCarState();
        controlCarProvider.cancelControl();
        controlCarProvider.cancelControlState();
        updateCarState(CarState.defaultState());
    }

    @Override
    public void executeEngineClose() {
        // Applies the engine reset immediately; a 300 s timer that is still queued is not removed
        // and repeats the same reset when it fires.
        executeByForeground(ACTION_F_CMD_ENGINE_OPEN_STOP);
    }

    /**
     * Lock and engine commands share one shape: report the start with the device and cmd, then
     * send through the provider with a new CmdHttpCallback.
     */
    private void optLock(String cmd) {
        listener.onCmdStart(ControlCarProvider.DEV_LOCK, cmd);
        controlCarProvider.controlLock(cmd, new CmdHttpCallback());
    }

    private void optEngine(String cmd) {
        listener.onCmdStart(ControlCarProvider.DEV_ENGINE, cmd);
        controlCarProvider.controlEngine(cmd, new CmdHttpCallback());
    }

    private void processCmdResponse(CmdResponse response) {

        // The response's car state is applied before the outcome is checked, so it is shown even
        // when the command failed.
        if (response.carState != null) {
            updateCarState(response.carState);
        }

        if (response.isCmdSuccess()) {

            // 查询车控命令状态
            loopCmdState(response.dev, response.cmd);

        } else {

            processReason(response);

        }
    }

    /**
     * Polls the command's state once. A not-replied answer reposts ACTION_B_REFRESH_CMD_STATE 2 s
     * later, and doBackground calls back here, so polling repeats until any other answer or a
     * failure arrives.
     */
    private void loopCmdState(final String dev, final String cmd) {
        controlCarProvider.getControlState(dev, new HttpCallback<CmdStateRequest, CmdStateResponse>() {
            @Override
            public void onResponse(CmdStateResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    if (iResponse.isCmdStateSuccess()) {
                        cmdSuccess(true, dev, cmd);
                    } else if (iResponse.isNotReply()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dev", dev);
                        bundle.putString("cmd", cmd);
                        execute(backgroundMessage(ACTION_B_REFRESH_CMD_STATE, bundle), REFRESH_CMD_STATE_DELAY_MILLIS);
                    } else if (iResponse.isTimeOut()) {
                        // A timeout gets its own message; any other reported state falls through
                        // to the device-specific failure text.
                        cmdFailed(mContext.getString(R.string.operate_cmd_timeout));
                    } else {
                        cmdFailed(dev, cmd);
                    }
                } else {
                    // An unsuccessful reply passes on its errorMsg; if that is null, onCmdFinish
                    // is raised but no error message is shown.
                    cmdFailed(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(CmdStateRequest request, String errorMessage) {
                cmdFailed(errorMessage);
            }
        });
    }

    /**
     * Maps failure reason codes to an outcome, checked in order so an earlier group wins when
     * several keys are present; a null or empty map is a plain failure with an empty message.
     */
    private void processReason(CmdResponse response) {
        Map<String, String> reason = response.getFailedReason();
        if (reason == null || reason.size() == 0) {
            cmdFailed("");
            return;
        }

        // Any of these codes counts as success but skips the state update, so only onCmdSuccess is
        // raised.
        if (reason.containsKey("103")
                || reason.containsKey("104")
                || reason.containsKey("105")
                || reason.containsKey("106")
                || reason.containsKey("107")) {
            cmdSuccess(false, response.dev, response.cmd);
            return;
        }

        // These codes end the command with onCmdFinish and raise neither success nor error.
        if (reason.containsKey("005")
                || reason.containsKey("108")) {
            listener.onCmdFinish();
            return;
        }

        // Any other code falls back to the device-specific failure message.
        cmdFailed(response.dev, response.cmd);
    }

    /**
     * Picks a string resource by dev, and for engine and lock also by cmd; for example, DEV_LOCK
     * with CMD_UNLOCK gives unlock_failed. An unknown dev gives an empty message.
     */
    public void cmdFailed(String dev, String cmd) {
        switch (dev) {
            case ControlCarProvider.DEV_TRUNK:
                cmdFailed(mContext.getString(R.string.open_trunk_failed));
                break;
            case ControlCarProvider.DEV_HORN_LIGHT:
                cmdFailed(mContext.getString(R.string.find_car_failed));
                break;
            case ControlCarProvider.DEV_ENGINE:
                if (ControlCarProvider.CMD_ENGINE_OPEN.equals(cmd)) {
                    cmdFailed(mContext.getString(R.string.startup_failed));
                } else if (ControlCarProvider.CMD_ENGINE_CLOSE.equals(cmd)) {
                    cmdFailed(mContext.getString(R.string.flameout_failed));
                }
                break;
            case ControlCarProvider.DEV_LOCK:
                if (ControlCarProvider.CMD_LOCK.equals(cmd)) {
                    cmdFailed(mContext.getString(R.string.lock_failed));
                } else if (ControlCarProvider.CMD_UNLOCK.equals(cmd)) {
                    cmdFailed(mContext.getString(R.string.unlock_failed));
                }
                break;
            default:
                cmdFailed("");
                break;
        }
    }

    /**
     * Every answer, successful or failed, posts the next ACTION_B_REFRESH_CAR_STATE 10 s later, so
     * the loop runs until stopLoopCarState or clearCarState removes and cancels it. An
     * unsuccessful response keeps the previous state.
     */
    private void refreshCarState() {
        controlCarProvider.getCarState(new HttpCallback<CarStateRequest, CarStateResponse>() {
            @Override
            public void onResponse(CarStateResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    updateCarState(iResponse.carState);
                }
                execute(backgroundMessage(ACTION_B_REFRESH_CAR_STATE), REFRESH_CAR_STATE_DELAY_MILLIS);
            }

            @Override
            public void onFailure(CarStateRequest request, String errorMessage) {
                execute(backgroundMessage(ACTION_B_REFRESH_CAR_STATE), REFRESH_CAR_STATE_DELAY_MILLIS);
            }
        });
    }

    /**
     * Single entry point for state changes: changeTo merges the new state into mCarState and
     * returns the diff passed on, and the listener receives a clone rather than mCarState. A null
     * state is ignored.
     */
    private void updateCarState(CarState carState) {
        if (carState != null) {
            int diff = mCarState.changeTo(carState);
            listener.onUpdateCarState(diff, mCarState.clone());
        }
    }

    /**
     * onCmdFinish is raised at once; the text reaches onCmdError through ACTION_F_ERROR_MSG 500 ms
     * later.
     */
    private void cmdFailed(String msg) {
        listener.onCmdFinish();
        executeByForeground(foregroundMessage(ACTION_F_ERROR_MSG, msg), 500);
    }

    private void showErrorMessage(String message) {
        listener.onCmdError(message);
    }

    /**
     * Same order as cmdFailed: finish at once, then ACTION_F_CMD_SUCCESS carrying the flag, dev
     * and cmd 500 ms later, which is handled by showCmd.
     */
    private void cmdSuccess(boolean isUpdateState, String dev, String cmd) {
        listener.onCmdFinish();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateState", isUpdateState);
        bundle.putString("dev", dev);
        bundle.putString("cmd", cmd);
        executeByForeground(foregroundMessage(ACTION_F_CMD_SUCCESS, bundle), 500);
    }

    /**
     * Raises onCmdSuccess and then, if isUpdateState, shows the expected result before the next
     * refresh and schedules its reset. For example, a trunk command sets trunkStartTimeout to 120
     * and is reset after 120,000 ms.
     */
    private void showCmd(boolean isUpdateState, String dev, String cmd) {

        listener.onCmdSuccess(dev, cmd);

        if (isUpdateState) {
            CarState carState = mCarState.clone();
            switch (dev) {
                case ControlCarProvider.DEV_HORN_LIGHT:
                    carState.findCar = cmd;
                    carState.whistleFlashStartTimeout = 30;
                    executeByForeground(ACTION_F_CMD_FIND_CAR_STOP, FIND_CAR_TIME);
                    break;

                case ControlCarProvider.DEV_TRUNK:
                    carState.trunk = cmd;
                    carState.trunkStartTimeout = 120;
                    executeByForeground(ACTION_F_CMD_TRUNK_OPEN_STOP, TRUNK_OPEN_TIME);
                    break;

                case ControlCarProvider.DEV_LOCK:
                    if (carState.security.equals("1")
                            || carState.security.equals("0")) {
                        carState.security = cmd;
                    }
                    carState.doorLock = cmd;
                    // Only the lock command starts a 30 s door timeout; unlock leaves
                    // doorStartTimeout unchanged.
                    if (ControlCarProvider.CMD_LOCK.equals(cmd)) {
                        carState.doorStartTimeout = 30;
                        executeByForeground(ACTION_F_CMD_LOCK, LOCK_TIME);
                    }
                    break;

                case ControlCarProvider.DEV_ENGINE:
                    if (ControlCarProvider.CMD_ENGINE_OPEN.equals(cmd)) {
                        // 正在启动
                        carState.engine = "2";
                        carState.remoteStartTimeout = 300;
                        executeByForeground(ACTION_F_CMD_ENGINE_OPEN_STOP, ENGINE_OPEN_TIME);
                    } else {
                        carState.engine = cmd;
                    }
                    break;
            }

            updateCarState(carState);
        }
    }

    @Override
    protected Looper getLooper() {
        // The thread is kept in mHandlerThread so onDestroy can quit it.
        mHandlerThread = new HandlerThread(getClass().toString());
        mHandlerThread.start();
        return mHandlerThread.getLooper();
    }

    /**
     * Returns this so ControlCarModule can chain it onto the constructor.
     */
    public ControlCarProcessorImpl setControlCarProvider(ControlCarProvider provider) {
        controlCarProvider = provider;
        return this;
    }

    /**
     * Shared callback for every command request: a successful HTTP reply goes to
     * processCmdResponse, and an unsuccessful reply or a transport failure goes to cmdFailed with
     * its message.
     */
    class CmdHttpCallback implements HttpCallback<BasePostRequest, CmdResponse> {

        @Override
        public void onResponse(CmdResponse iResponse) {
            if (iResponse.isSuccessful()) {
                processCmdResponse(iResponse);
            } else {
                cmdFailed(iResponse.errorMsg);
            }
        }

        @Override
        public void onFailure(BasePostRequest request, String errorMessage) {
            cmdFailed(errorMessage);
        }
    }

}
