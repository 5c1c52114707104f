/*
 * Callbacks a logout run reports through: start, then success or fail with a message, then finish.
 */
package com.quameren.zhicheng.zc2processor.logout;

public interface LogoutProcessorListener {
    void start();
    void success();
    void fail(String errMsg);
    void finish();
}
