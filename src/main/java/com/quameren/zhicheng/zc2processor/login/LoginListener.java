package com.quameren.zhicheng.zc2processor.login;

public interface LoginListener {
    /**
     * Reason codes for accountError. The processor maps a known server error code to USER_ERROR or
     * PWD_ERROR.
     */
    int REASON_USER_ERROR=0;//用户名错误
    int REASON_PWD_ERROR=1;//密码错误
    /**
     * 通知界面开始一次请求
     */
    void requestStart();

    /**
     * 通知界面一次请求已结束
     */
    void requestFinish();

    /**
     * 当登录成功时调用
     *
     */
    void loginSuccess();

    /**
     * 当用户名或密码错误时调用
     * @param reason  用户名还是密码错误
     */
    void accountError(int reason);

    /**
     * 当登录失败时调用
     * @param errorMessage 失败信息
     */
    void loginFailed(String errorMessage);

}
