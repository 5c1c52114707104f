/*
 * Builds a POST body for the personal setting call. Each of the four setters stores a string, and
 * request() copies only the non-null ones into a JSON object. getResponse() yields the lazily
 * created CommonResponse. Because unset fields are left out, the body holds only the options that
 * were set.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonSettingRequest extends BasePostRequest<CommonResponse> {
    /**
     * All four options are held as strings and sent as given; none is checked or converted here.
     */
    private String autoRiseWindow;
    private String autoLockDoor;
    private String whistle;
    private String flash;

    @Inject
    public PersonSettingRequest(Lazy<CommonResponse> response) {
        super(response);
    }

    /**
     * 自动升窗
     *
     * @param autoRiseWindow
     */
    public void setAutoRiseWindow(String autoRiseWindow) {
        this.autoRiseWindow = autoRiseWindow;
    }

    /**
     * 自动落锁
     *
     * @param autoLockDoor
     */
    public void setAutoLockDoor(String autoLockDoor) {
        this.autoLockDoor = autoLockDoor;
    }

    /**
     * 鸣笛
     *
     * @param whistle
     */
    public void setWhistle(String whistle) {
        this.whistle = whistle;
    }

    /**
     * 闪灯
     *
     * @param flash
     */
    public void setFlash(String flash) {
        this.flash = flash;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.PERSON_SETTING;
    }

    @Override
    public RequestContent request() throws RequestException {
        JSONObject jo = new JSONObject();
        // For example, with only whistle set to "1" the body is {"whistle":"1"}; with nothing set
        // it is {}.
        try {
            if (autoRiseWindow != null) {
                jo.put("autoRiseWindow", autoRiseWindow);
            }
            if (autoLockDoor != null) {
                jo.put("autoLockDoor", autoLockDoor);
            }
            if (whistle != null) {
                jo.put("whistle", whistle);
            }
            if (flash != null) {
                jo.put("flash", flash);
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the object keeps whatever keys were added before it
            // and is still returned.
            e.printStackTrace();
        }
        return new RequestContent(jo, getCharSet());
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
