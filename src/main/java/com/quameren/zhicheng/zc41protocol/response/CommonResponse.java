/*
 * Ignores the success body; only the inherited error handling fills fields.
 */
package com.quameren.zhicheng.zc41protocol.response;

import javax.inject.Inject;

public class CommonResponse extends BaseResponse {
    @Inject
    CommonResponse() {
    }

    @Override
    public void doResponse(String entity) {
    }

}
