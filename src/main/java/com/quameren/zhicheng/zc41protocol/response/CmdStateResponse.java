/*
 * Maps a command-status body into CmdState with Gson and answers questions about its result code:
 * "0" is success, "-2" is timeout and "-3" is no device reply. getFailedReason turns the code into
 * text from mapReason.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CmdState;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CmdStateResponse extends BaseResponse {

    public CmdState cmdState;

    @Inject
    CmdStateResponse() {
    }

    static final Map<String, String> mapReason = new HashMap<String, String>() {
        {
            this.put("1", "条件不满足");
            this.put("2", "指令重复");
            this.put("3", "校验失败");
            this.put("4", "操作失败");
            this.put("-1", "平台下发失败");
            this.put("-2", "执行超时");
            this.put("-3", "设备尚未回复");
        }
    };

    @Override
    public void doResponse(String entity) {
        if (!TextUtils.isEmpty(entity)) {
            Gson gson = new Gson();
            cmdState = gson.fromJson(entity, CmdState.class);
        }
    }

    /**
     * 是否超时返回
     *
     * @return true 表示超时，否则false
     */
    public boolean isTimeOut() {
        // The null check covers the case where no body has been parsed yet.
        return cmdState != null && "-2".equals(cmdState.result);
    }

    /**
     * 是否设备尚未回复
     */
    public boolean isNotReply() {
        return cmdState != null && "-3".equals(cmdState.result);
    }

    public boolean isCmdStateSuccess() {
        return cmdState != null && "0".equals(cmdState.result);
    }

    public String getFailedReason() {
        // With no parsed state it reports the text for code 4; a result outside the table,
        // including "0", gives null.
        return cmdState == null ? mapReason.get("4") : mapReason.get(cmdState.result);
    }
}
