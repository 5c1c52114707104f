/*
 * Callback a logo screen implements to learn the logo display ended.
 */
package com.quameren.zhicheng.zc2processor.logo;

public interface LogoProcessorListener {

    /**
     * 通知logo显示已结束
     */
    void logoFinish();
}
