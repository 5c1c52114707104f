/*
 * Sends one GET or POST through a shared AndroidHttpClient and copies the outcome into the
 * request's own response object. execute checks the request, sets the client's timeouts, builds
 * the method with doGet or doPost, adds headers and runs it. It then passes the status, grouped
 * headers, charset and body to the response before calling onFinish. Bodies in both directions
 * stream through HttpWrapper, which handles zipping, the stream callback and progress.
 */
package com.fensator.asshttp;

import android.net.http.AndroidHttpClient;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.AbsGetRequest;
import com.fensator.asshttp.protocol.AbsPostRequest;
import com.fensator.asshttp.protocol.IRequest;
import com.fensator.asshttp.protocol.IResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.HttpConnectionParams;

/**
 * 对使用 apache http 工具处理网络请求封装<br>
 * 
 * 
 */
public class HclientWork implements IHttpWork {
	/**
	 * Created once and reused for every call; its params hold the timeouts of the latest request.
	 */
	final AndroidHttpClient mHttpClient;
	
	public HclientWork(){
		 // The argument is the user agent string the client sends.
		 mHttpClient = AndroidHttpClient.newInstance("HttpNetwork/0");
	}

	/**
	 * Synchronized because each call rewrites timeouts on the one shared client params, so
	 * concurrent calls would otherwise run with each other's timeouts.
	 */
	@Override
	public synchronized IResponse execute(IRequest<?> request)
			throws RequestException, ResponseException {

		VerifyUtils.verifyRequest(request);
		int timeout = request.getTimeout();
		// The request timeout is in seconds and covers both connecting and reading, e.g. 15
		// becomes 15000 ms.
		HttpConnectionParams.setConnectionTimeout(mHttpClient.getParams() , timeout*1000);
		HttpConnectionParams.setSoTimeout(mHttpClient.getParams(), timeout*1000); 
		
		HttpUriRequest httpUriRequest = null;
		// 获取封装方式：0 为 GET，1 为 POST
		int type = request.requestMethod();
		if (type == IRequest.Method.GET) {
			httpUriRequest = doGet(request);
		} else if (type == IRequest.Method.POST) {
			httpUriRequest = doPost(request);
		} else {
			throw new RequestException("request class is no type ");
		}

		if(httpUriRequest == null){
			throw new RequestException("HttpUriRequest is null");
		}
		// 设置请求头
		HttpUtils.addHeaderRequest(httpUriRequest, request.getRequestHeader());
		
		Header[] arrHeaders = httpUriRequest.getAllHeaders();
		if(arrHeaders != null){
			for(Header header : arrHeaders){
				HttpUtils.LOG_D("request header key="+header.getName()+",value="+header.getValue());
			}
		}
				
		// 执行请求
		HttpResponse response = null;
		try {
			response = mHttpClient.execute(httpUriRequest);
		} catch (IOException e) {
			// Aborting releases whatever connection the failed call holds before the error is
			// passed on.
			httpUriRequest.abort();
			throw new RequestException(e.toString());
		}
		
		// 响应头处理
		int stateCode = response.getStatusLine().getStatusCode();
		
		IResponse iRes = null;
		
		try{
			iRes = request.getResponse();
			iRes.setStateCode(stateCode);
			addResponseHeader(iRes,response.getAllHeaders());
			// builderRes marks the body as a response, so it is gunzipped when isUnZip is set or
			// the gzip header check passes, then passed through the decrypt callback.
			HttpWrapper netEntity = new HttpWrapper(response.getEntity()).builderRes(iRes.isUnZip());
			netEntity.setHttpStreamCallback(iRes.getDecryptCallback());
			netEntity.setHttpProgressListener(iRes.getProgressListener());
			iRes.setCharSet(HttpUtils.getContentCharSet(netEntity));
			// Copies the whole body into the response's output stream; the wrapper closes both
			// streams when done.
			netEntity.writeTo(iRes.response());
			iRes.onFinish();
		}catch (IOException e) {
            throw new ResponseException(e.toString());
        }finally{
    		// Runs on success too: once the body has been copied, aborting frees the connection.
    		if (httpUriRequest != null) {
    			httpUriRequest.abort();
    		}        	
        }
		
		return iRes;
	
	}

	/**
	 * 创建{@link HttpGet}类型Request，该函数被request调用
	 * 
	 * @param request
	 * @return
	 * @throws RequestException
	 */
	private HttpUriRequest doGet(IRequest<?> request) throws RequestException {
		try {
			// A request of GET type that is not an AbsGetRequest fails this cast and surfaces as a
			// RequestException.
			AbsGetRequest<?> requestGet = (AbsGetRequest<?>) request;
			StringBuilder uri = new StringBuilder(requestGet.getRequestUrl());

			if (requestGet.request() != null) {

				uri.append(requestGet.request().getString());
			}

			return new HttpGet(uri.toString());
		} catch (Exception e) {
			throw new RequestException("make get request class type error:"+e.toString());
		}
	}

	/**
	 * 创建{@link HttpPost}类型Request，该函数被request调用
	 * 
	 * @param request
	 * @return
	 * @throws RequestException
	 */
	private HttpUriRequest doPost(IRequest<?> request) throws RequestException {
		try {
			AbsPostRequest<?> requestPost = (AbsPostRequest<?>) request;

			HttpEntity content = requestPost.request().getHttpEntity();

			// The catch below also takes this exception and rethrows it with its one fixed
			// message.
			if (content == null) {
				throw new RequestException("request content is null or type error");
			}

			HttpPost post = new HttpPost(requestPost.getRequestUrl());

			// The body is gzipped only when isZip is set and the content is at least 1024 bytes,
			// after the encrypt callback has wrapped it.
			HttpWrapper netEntity = new HttpWrapper(content).builderReq(requestPost.isZip());
			netEntity.setHttpStreamCallback(requestPost.getEncryptCallback());
			netEntity.setHttpProgressListener(requestPost.getProgressListener());

			post.setEntity(netEntity);
			return post;
		} catch (Exception e) {
			throw new RequestException("make post request class type error");
		}
	}

	/**
	 * 设置response的响应头，但getHeader中的多个值，使用list<String>添加
	 * 
	 * @param response
	 * @param headers
	 */
	private void addResponseHeader(IResponse response, Header[] headers) {

		// Repeated names collect into one list, e.g. two Set-Cookie headers give Set-Cookie -> [a,
		// b]; names match case-sensitively.
		Map<String, List<String>> headerMap = new HashMap<String, List<String>>();

		if (headers != null) {
			for (Header header : headers) {
				String key = header.getName();
				String val = header.getValue();

				if (headerMap.containsKey(key)) {
					headerMap.get(key).add(val);
				} else {
					List<String> values = new ArrayList<String>();
					values.add(val);
					headerMap.put(key, values);

				}
				HttpUtils.LOG_D("response header key="+key+",value="+val);
			}
		}

		// With no headers the response still receives a map, just an empty one.
		response.onResponseHeader(headerMap);
	}
}
