/*
 * Describes a POST request that deletes messages by id. All the ids are joined into one
 * comma-separated string and sent under idList in a JSON body.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc53common.utils.CollectionUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgDeleteByIdRequest extends BasePostRequest<CommonResponse> {

    private List<String> ids;

    /**
     * The list reference is stored, not copied, so any change made to the list before request()
     * runs is what gets sent.
     */
    public void setIds(final List<String> ids) {
        this.ids = ids;
    }

    @Inject
    public MsgDeleteByIdRequest(Lazy<CommonResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.MESSAGE_DELETE_BY_ID;
    }

    @Override
    public RequestContent request() throws RequestException {
        try {
            JSONObject jo = new JSONObject();
            StringBuilder sb = new StringBuilder();
            // Each id is followed by a comma, so ids a and b give a,b, with a trailing comma. When
            // the helper reports the list as empty, idList is an empty string.
            if (CollectionUtils.isNotEmpty(ids)) {
                for (String item : ids) {
                    sb.append(item).append(",");
                }
            }
            jo.put("idList", sb.toString());
            return new RequestContent(jo, getCharSet());
        } catch (JSONException e) {
            // JSON failures are rethrown as RequestException, so the caller gets the declared
            // exception type.
            throw new RequestException(e);
        }
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
