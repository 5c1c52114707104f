/*
 * Car control operations: engine, lock, trunk and horn/light commands, plus starting, stopping and
 * clearing the periodic car state refresh.
 */
package com.quameren.zhicheng.zc2processor.control;

import com.quameren.zhicheng.zc2processor.abs.IProcessor;

public interface ControlCarProcessor extends IProcessor {
    void executeEngineClose();

    void openEngine();

    void closeEngine();

    void lock();

    void unlock();

    void openTrunk();

    void findCar();

    void startLoopCarState();

    void stopLoopCarState();

    void clearCarState();

}
