/*
 * Callbacks from car control: state changes with an int diff, and each command's start, success,
 * error and finish.
 */
package com.quameren.zhicheng.zc2processor.control;

import com.quameren.zhicheng.zc51model.CarState;

public interface ControlCarListener {

    void onUpdateCarState(int diff, CarState carState);

    void onCmdStart(String dev, String cmd);

    void onCmdSuccess(String dev, String cmd);

    void onCmdError(String message);

    void onCmdFinish();

}
