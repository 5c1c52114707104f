/*
 * Callbacks for toggling a named setting, where failure passes back the setting type, its old
 * value and a message.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface PersonSettingListener {
    void start();

    void success(String type, boolean isChecked);

    void failed(String type, boolean oldValue, String msg);

    void finish();

}
