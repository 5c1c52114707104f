/*
 * Runs one GET or POST with OkHttp and fills the request's response object. execute checks the
 * request, builds an OkHttp Request via doGet or doPost, and copies the shared client with this
 * request's timeouts. It executes synchronously, then handleResponse passes headers, charset and
 * body to the response. The body is adapted into an HttpEntity so the same HttpWrapper path
 * handles unzipping, the stream callback and progress in both directions. The status code and
 * onFinish come only after the body has been written.
 */
package com.fensator.asshttp;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.AbsPostRequest;
import com.fensator.asshttp.protocol.IRequest;
import com.fensator.asshttp.protocol.IResponse;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.BasicHttpEntity;

/**
 * okhttp网络请求控制类
 * 
 * 
 */
public class HokWork implements IHttpWork {
	/**
	 * Template client; each call works on a clone, so request timeouts never change it.
	 */
	final OkHttpClient okClient;
	
	public HokWork(){
		okClient = new OkHttpClient();
	}

	/**
	 * Not synchronized: per-call settings live on the clone, not on the shared client.
	 */
	@Override
	public IResponse execute(IRequest<?> request) throws RequestException,
			ResponseException {

		HttpUtils.verifyRequest(request);

		Request okRequest = null;
		// 获取封装方式：0 为 GET，1 为 POST
		int type = request.requestMethod();
		if (type == IRequest.Method.GET) {
			okRequest = doGet(request);
		} else if (type == IRequest.Method.POST) {
			okRequest = doPost(request);
		} else {
			throw new RequestException("request class is no type");
		}

		if (okRequest == null) {
			throw new RequestException("okhttp request is null");
		}

		// Timeouts are in seconds for connect, write and read, e.g. 20 sets all three to 20 s.
		OkHttpClient okClientClone = okClient.clone();
		okClientClone.setConnectTimeout(request.getTimeout(),
				TimeUnit.SECONDS);
		okClientClone.setWriteTimeout(request.getTimeout(),
				TimeUnit.SECONDS);
		okClientClone.setReadTimeout(request.getTimeout() ,
				TimeUnit.SECONDS);

		Response okResponse = null;

		try {
			okResponse = okClientClone
					.newCall(okRequest)
					.execute();
		} catch (IOException e) {
			// Only transport failures land here; an HTTP error status still comes back as a normal
			// response.
			throw new RequestException(e.getMessage());
		}

		HttpUtils.LOG_D("response.code = " + okResponse.code());

		IResponse iResponse = request.getResponse();

		iResponse = handleResponse(iResponse, okResponse);

		// The status code is set only after headers and body have been written into the response.
		iResponse.setStateCode(okResponse.code());
		iResponse.onFinish();

		return iResponse;
	}

	/**
	 * 处理get请求
	 * 
	 * @param request
	 * @return
	 * @throws RequestException
	 * @throws ResponseException
	 */
	private Request doGet(IRequest<?> request) throws RequestException,
			ResponseException {

		Request.Builder okRequestBuild = new Request.Builder();
		String urlGet = HttpUtils.urlGet(request);
		okRequestBuild.url(urlGet);
		HttpUtils.LOG_D("get url=" + urlGet);
		addRequestHeader(request, okRequestBuild);

		return okRequestBuild.build();
	}

	/**
	 * 处理post请求
	 * 
	 * @param request
	 * @return
	 * @throws RequestException
	 * @throws ResponseException
	 */
	private Request doPost(IRequest<?> request) throws RequestException,
			ResponseException {

		Request.Builder okRequestBuild = new Request.Builder();
		okRequestBuild.url(request.getRequestUrl());
		HttpUtils.LOG_D("post url=" + request.getRequestUrl());
		addRequestHeader(request, okRequestBuild);
		// createRequestBody casts to AbsPostRequest, so a POST request must be of that class.
		okRequestBuild.post(createRequestBody(request));

		return okRequestBuild.build();
	}

	private RequestBody createRequestBody(final IRequest<?> request) throws RequestException {

		AbsPostRequest<?> requestPost = (AbsPostRequest<?>) request;
		HttpEntity content = requestPost.request().getHttpEntity();

		if (content == null) {
			throw new RequestException("request content is null or type error");
		}

		// May be null, in which case contentType() below returns null.
		final Header type = HttpUtils.requestContentType(request, content);

		// Built once, so when OkHttp writes the body it streams through zipping, the encrypt
		// callback and progress.
		final HttpWrapper netEntity = new HttpWrapper(content).builderReq(requestPost.isZip());
		netEntity.setHttpProgressListener(requestPost.getProgressListener());
		netEntity.setHttpStreamCallback(requestPost.getEncryptCallback());

		return new RequestBody() {

			@Override
			public MediaType contentType() {
				// With no content type, the body adds no Content-Type, and the request headers'
				// one is sent.
				return type == null ? null : MediaType.parse(type.getValue());
			}

			@Override
			public void writeTo(BufferedSink bufferedSink) throws IOException {
				// The wrapper closes the stream it writes to when it finishes.
				netEntity.writeTo(bufferedSink.outputStream());
			}
		};
	}

	/**
	 * 添加请求头
	 * 
	 * @param request
	 * @param okRequestBuild
	 */
	private void addRequestHeader(IRequest<?> request,
			Request.Builder okRequestBuild) {

		// Every value becomes its own header line, e.g. Accept -> [a, b] sends two Accept headers;
		// a null map adds none.
		Map<String, List<String>> headerMap = request.getRequestHeader();

		if (headerMap != null) {
			for (Iterator<Map.Entry<String, List<String>>> itor = headerMap.entrySet()
					.iterator(); itor.hasNext();) {
				Map.Entry<String, List<String>> entry = itor.next();
				String key = entry.getKey();
				Iterator<String> values = entry.getValue().iterator();
				while (values.hasNext()) {

					String value = values.next();

					HttpUtils.LOG_D("request header = " + key + ",value = " + value);
					okRequestBuild.addHeader(key, value);
				}
			}
		}
	}

	/**
	 * 处理响应数据
	 * 
	 * @param iResponse
	 * @param okResponse
	 * @return
	 * @throws ResponseException
	 */
	private IResponse handleResponse(IResponse iResponse, Response okResponse)
			throws ResponseException {

		try {

			// Headers and charset are passed on before the body is written.
			addResponseHeader(iResponse, okResponse.headers());
			setResponseCharset(iResponse, okResponse);
			
			HttpEntity entity = entityFromBody(okResponse.body());
			HttpWrapper netEntity = new HttpWrapper(entity).builderRes(iResponse.isUnZip());
			netEntity.setHttpStreamCallback(iResponse.getDecryptCallback());
			netEntity.setHttpProgressListener(iResponse.getProgressListener());
			// Writing also closes the body's byte stream, since the wrapper closes its input when
			// done.
			netEntity.writeTo(iResponse.response());

			return iResponse;
		} catch (IOException e) {
			throw new ResponseException(e.toString());
		}

	}

	/**
	 * 设置response的响应头，但getHeader中存在多个值，使用list<String>添加
	 * 
	 * @param iResponse
	 * @param headers
	 */
	private void addResponseHeader(IResponse iResponse, Headers headers) {

		// OkHttp keeps each header line at its own index; names repeated there collect into one
		// list in order, e.g. two Set-Cookie lines give Set-Cookie -> [a, b].
		Map<String, List<String>> headerMap = new HashMap<String, List<String>>();

		if (headers != null) {
			for (int i = 0, size = headers.size(); i < size; i++) {
				String key = headers.name(i);
				String value = headers.value(i);

				if (headerMap.containsKey(key)) {
					headerMap.get(key).add(value);
				} else {
					List<String> values = new ArrayList<String>();
					values.add(value);
					headerMap.put(key, values);
				}

				HttpUtils.LOG_D("response headers = " + key + ",value = " + value);
			}
		}

		iResponse.onResponseHeader(headerMap);
	}

	/**
	 * 设置Charset
	 * 
	 * @param iResponse
	 * @param okResponse
	 */
	private void setResponseCharset(IResponse iResponse, Response okResponse) {
		// Set only when the body's Content-Type names a charset; otherwise the response keeps
		// whatever charset it had.
		if (okResponse != null && okResponse.body() != null
				&& okResponse.body().contentType() != null
				&& okResponse.body().contentType().charset() != null) {
			iResponse.setCharSet(okResponse.body().contentType().charset()
					.name());
		}
	}

	/**
	 * Adapts OkHttp's body into an Apache entity so HttpWrapper reads it the same way the other
	 * workers' entities are read.
	 */
	private HttpEntity entityFromBody(ResponseBody body) {

		BasicHttpEntity entity = new BasicHttpEntity();
		entity.setContent(body.byteStream());
		// contentLength is -1 when the server sent none, and HttpWrapper then reports -1 as the
		// total to progress listeners.
		entity.setContentLength(body.contentLength());

		if (body.contentType() != null) {
			// Only type/subtype is kept, e.g. text/html; charset=utf-8 becomes text/html, and the
			// charset name goes into the content encoding field.
			String contentType = body.contentType().type() + "/"
					+ body.contentType().subtype();
			entity.setContentType(contentType);

			if (body.contentType().charset() != null) {
				entity.setContentEncoding(body.contentType().charset().name());
			}

		}

		return entity;
	}

}
