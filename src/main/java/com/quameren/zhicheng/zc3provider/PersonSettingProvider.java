/*
 * Personal car settings keyed by TYPE_ strings. They are read and saved locally, or synced to the
 * server with results through PersonSettingListener proxies. The burglar alarm has a dedicated
 * sync method, and clearPersonSetting drops everything.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.PersonSettingListener;
import com.quameren.zhicheng.zc51model.SettingInfo;

public interface PersonSettingProvider {

    /**
     * @ 保存前, 上下车自动开关锁
     */
    String TYPE_AUTO_LOCK = "auto_lock";

    /**
     * @ 保存前, 上下车自动开关车窗
     */
    String TYPE_UP_WINDOW = "up_window";

    /**
     * Keys without their own comment, used with the same getter and setters as the others.
     */
    String TYPE_LIGHT = "light";

    String TYPE_WHISTLE = "whistle";

    /**
     * @ 保存前, 是否开启防盗报警器
     */
    String TYPE_BURGLAR_ALARM_INFO = "burglar_alarm_info";

    /**
     * @ 获取指定设置的值
     */
    boolean getPersonSetting(String personSetting);

    /**
     * @ 保存设置信息
     */
    void setPersonSetting(SettingInfo settingInfo);

    /**
     * Saves one keyed value locally. syncPersonSetting is the variant that also reports through a
     * listener.
     */
    void setPersonSetting(String personSetting, boolean value);

    /**
     * @ 同步请求个人信息!
     */
    void syncPersonSetting(String personSetting, boolean value,
                           ProviderProxyListener<PersonSettingListener> listenerProxy);

    /**
     * @ 同步防盗报警信息!
     */
    void syncBurglarAlarmInfo(boolean value, ProviderProxyListener<PersonSettingListener> listenerProxy);

    /**
     * @ 清除个人设置信息
     */
    void clearPersonSetting();

}
