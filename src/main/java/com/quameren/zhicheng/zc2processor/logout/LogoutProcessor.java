/*
 * Processor contract for logging out, adding one logout action to IProcessor.
 */
package com.quameren.zhicheng.zc2processor.logout;

import com.quameren.zhicheng.zc2processor.abs.IProcessor;

public interface LogoutProcessor extends IProcessor {
    void logout();
}
