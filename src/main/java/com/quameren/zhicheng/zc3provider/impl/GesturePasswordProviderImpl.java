/*
 * Keeps the gesture password, its state and a count of failed attempts in preferences. The
 * password is stored encrypted and decrypted on every read. The state is an int that defaults to
 * NONE. The attempt record is a JSON string holding the time of its last write and an error count.
 * setInputError and clearInputError update the state together with the record, so reaching the
 * limit sets WRONG and a clear sets HAVE again.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;
import android.text.TextUtils;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc53common.utils.PreferenceUtils;
import com.quameren.zhicheng.zc53common.utils.SecurityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GesturePasswordProviderImpl extends AbsProvider implements GesturePasswordProvider {

    public GesturePasswordProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent component) {

    }

    /**
     * 获取手势密码
     */
    @Override
    public String getGesturePassword() {
        // Reads an empty string when nothing has been saved; what that decrypts to depends on
        // SecurityUtils.
        String encryptStr = PreferenceUtils.getString(mContext, "gesturePassword", "");
        return SecurityUtils.decrypt2String(mContext, encryptStr);
    }

    /**
     * 保存手势密码
     */
    @Override
    public void setGesturePassword(String gesturePassword) {
        String encryptStr = SecurityUtils.encrypt2String(mContext, gesturePassword);
        PreferenceUtils.setString(mContext, "gesturePassword", encryptStr);
    }

    /**
     * 获取手势密码的状态
     */
    @Override
    public int getState() {
        return PreferenceUtils.getInt(mContext, "gesturePassword_state", NONE);
    }

    /**
     * 保存手势密码的状态
     */
    @Override
    public void setState(int state) {
        PreferenceUtils.setInt(mContext, "gesturePassword_state", state);
    }

    /**
     * 验证手势状态
     */
    @Override
    public boolean verifyState(int state){
        return getState() == state;
    }

    /**
     * 输入错误,超过30分钟则重新计数,满5次锁定
     */
    @Override
    public int setInputError() {
        // Example: a record with error_count 2 written ten minutes ago gives number 3. If that is
        // below MAX_ERROR_COUNT, the state is set to HAVE, 3 is stored with the current time, and
        // 3 is returned.
        String record = PreferenceUtils.getString(mContext, "gesturePassword_input", "");
        if(!TextUtils.isEmpty(record)){
            try {
                JSONObject object = new JSONObject(record);
                long lastTime = object.getLong("time");
                int number = object.getInt("error_count");
                // 1800000 ms is 30 minutes, measured from the last write. Each failure rewrites
                // the time, so the window restarts on every failed attempt.
                if (System.currentTimeMillis() - lastTime > 1800000L) {
                    number = 0;
                }
                number++;
                if(number >= MAX_ERROR_COUNT){
                    // At the limit, the state becomes WRONG and the stored count resets to 0, so
                    // the next failure counts from 1 again. The returned value is the count that
                    // reached the limit.
                    setState(WRONG);
                    PreferenceUtils.setString(mContext, "gesturePassword_input",
                            inputErrorMsg(0));
                    return number;
                }else{
                    setState(HAVE);
                    PreferenceUtils.setString(mContext, "gesturePassword_input",
                            inputErrorMsg(number));
                    return number;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when no record exists or the record failed to parse. It stores a first error
        // with the current time and leaves the state unchanged.
        PreferenceUtils.setString(mContext, "gesturePassword_input", inputErrorMsg(1));
        return 1;
    }

    /**
     * 清除密码错误信息
     */
    @Override
    public void clearInputError() {
        setState(HAVE);
        PreferenceUtils.setString(mContext, "gesturePassword_input",
                inputErrorMsg(0));
    }

    /**
     * Returns an empty string if building the JSON fails, and the callers store that as is.
     */
    private String inputErrorMsg(int number){
        JSONObject object = new JSONObject();
        String info = "";
        try {
            object.put("time", System.currentTimeMillis());
            object.put("error_count", number);
            info = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

}
