package com.quameren.zhicheng.zc2processor.login;

import com.quameren.zhicheng.zc2processor.abs.IProcessor;

/**
 * Des    :请求登录的接口
 */
public interface LoginProcessor extends IProcessor{

    /**
     * 用户名\密码
     * @param userName      用户名
     * @param pwd           密码
     * @param isPsdEncrypted 标识密码是否已加密
     */
    void login(String userName ,String pwd, boolean isPsdEncrypted);

    /**
     * Both values are read back from the auth provider. The password is stored only after a
     * successful plaintext login.
     */
    String getUserName();

    String getPassword();

    /**
     * 是否是第一次登录成功后未绑定
     */
    boolean firstLoginAndUnBind();
}
