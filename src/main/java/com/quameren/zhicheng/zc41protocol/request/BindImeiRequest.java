/*
 * POSTs a terminal-binding request to the BIND_IMEI endpoint with a JSON body built from values
 * set beforehand. The setters must run before execution, because the body is assembled only when
 * request() is called.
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

public class BindImeiRequest extends BasePostRequest<CommonResponse> {

    private String imei;
    private String code;
    private String license;

    @Inject
    public BindImeiRequest(Lazy<CommonResponse> response) {
        super(response);
    }


    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.BIND_IMEI;
    }

    @Override
    public RequestContent request() throws RequestException {
        JSONObject jObject = new JSONObject();
        try {
            // Null fields are omitted rather than sent as null; for example, with only imei and
            // code set, the body has exactly two keys.
            if (imei != null) {
                jObject.put("imei",imei);
            }

            if(code!=null){
                jObject.put("code",code);
            }
            if(license!=null){
                // The license value travels under the key driverCode.
                jObject.put("driverCode",license);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new RequestContent(jObject, getCharSet());
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
