/*
 * POSTs the desired anti-theft arming status as JSON to the security endpoint, the same URL the
 * info GET request reads from.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONObject;

public class BurglarAlarmInfoSetRequest extends BasePostRequest<CommonResponse> {

    /**
     * Stays 0 if setStatus is never called, and that 0 is then sent.
     */
    private int status;

    @Inject
    public BurglarAlarmInfoSetRequest(Lazy<CommonResponse> response) {
        super(response);
    }


    public void setStatus(int status){
        this.status = status;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.SET_SECURITY;
    }

    @Override
    public RequestContent request() throws RequestException {
        JSONObject jo = new JSONObject();
        try{
            // The status goes out as a JSON number; for example, setStatus(1) yields {"status":1}.
            jo.put("status",status);
        } catch (Exception e){
            e.printStackTrace();
        }
        return new RequestContent(jo,getCharSet());
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
