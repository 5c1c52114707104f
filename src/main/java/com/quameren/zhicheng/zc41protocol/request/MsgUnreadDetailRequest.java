/*
 * Describes a GET call for unread message details. Callers set category, id and size, then
 * request() joins them into a query string sent to the unread-detail URL, and getResponse()
 * returns the lazily created response object.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class MsgUnreadDetailRequest extends BaseGetRequest<MsgUnreadDetailResponse>{
	
	private String category;
	private String id;
	private String size;
	
	
	public void setCategory(String category) {
		this.category = category;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSize(String size) {
		this.size = size;
	}

	@Inject
	public MsgUnreadDetailRequest(Lazy<MsgUnreadDetailResponse> response) {
		super(response);
	}

	@Override
	public String getRequestUrl() {
		return UrlConstants.GET_MESSAGE_UNREAD_DETAIL;
	}

	@Override
	public RequestContent request() throws RequestException {
		// Null fields are concatenated as the text "null"; for example category "a", id unset and
		// size "10" give "category=a&id=null&size=10".
		String content="category="+category+"&id="+id+"&size="+size;
		
		return new RequestContent(content,getCharSet());
	}

	@Override
	public MsgUnreadDetailResponse getResponse() {
		return response.get();
	}
}
