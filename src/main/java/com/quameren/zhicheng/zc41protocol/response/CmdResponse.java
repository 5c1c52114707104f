/*
 * Reads the immediate reply to a command: result, a comma-separated reason code string, and an
 * optional nested vehicleStatus parsed into CarState. isCmdSuccess tests result against "1", and
 * getFailedReason splits reason and looks each code up in the fixed mapReason table.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarState;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CmdResponse extends BaseResponse {
    public String dev;
    public String cmd = "1";
    String result;
    String reason;
    public CarState carState;

    @Inject
    CmdResponse() {
    }

    /**
     * Shared static table from reason code to message text; codes absent from it look up as null.
     */
    static final Map<String, String> mapReason = new HashMap<String, String>() {
        {
            this.put("001", "终端imei为空");
            this.put("002", "器件代码为空");
            this.put("003", "终端信息不存在");
            this.put("004", "设备不是TBOX设备");
            this.put("006", "指令正在执行，不能重复下发");
            this.put("007", "指令参数不合法");
            this.put("009", "其他原因");
            this.put("101", "手刹未拉起");
            this.put("102", "车门未关");
            this.put("005", "设备离线");
            this.put("108", "发动机处于本地启动状态");
            this.put("103", "发动机处于熄火状态");
            this.put("104", "发动机处于启动状态");
            this.put("105", "车门已锁");
            this.put("106", "车已解锁");
            this.put("107", "尾箱已开");
        }
    };

    @Override
    public void doResponse(String entity) {
        // A missing key resets its field to null, so values do not carry over from an earlier
        // reply; an empty body leaves all three unchanged.
        if (!TextUtils.isEmpty(entity)) {
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("result")) {
                    result = jsonObject.getString("result");
                } else {
                    result = null;
                }
                if (jsonObject.has("reason")) {
                    reason = jsonObject.getString("reason");
                } else {
                    reason = null;
                }
                if (jsonObject.has("vehicleStatus")) {
                    Gson gson = new Gson();
                    carState = gson.fromJson(jsonObject.getString("vehicleStatus"), CarState.class);
                } else {
                    carState = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the exact string "1" succeeds, and a missing result counts as failure.
     */
    public boolean isCmdSuccess() {
        return "1".equals(result);
    }

    /**
     * 获取错误码代表的错误原因
     * 错误码以","分隔
     *
     * @return null 表示获取失败
     */
    public Map<String, String> getFailedReason() {
        // Example: reason "101,102" gives entries 101 and 102 with their table texts. An unknown
        // code keeps a null value, and a null or empty reason returns null, not an empty map.
        Map<String, String> reasonMap = null;
        if (!TextUtils.isEmpty(reason)) {
            String[] codes = reason.split(",");
            reasonMap = new HashMap<String, String>(codes.length);
            for (String code : codes) {
                reasonMap.put(code, mapReason.get(code));
            }
        }
        return reasonMap;
    }
}
