/*
 * Runs one GET or POST through HttpURLConnection and fills the request's response object. doGet or
 * doPost opens and configures a fresh connection through openConnection, and for POST the body is
 * already written there. execute then calls getResponseCode, which connects if needed and waits
 * for the reply. It passes headers, charset and body to the response, and disconnects whether the
 * call succeeds or fails. No state is kept between calls.
 */
package com.fensator.asshttp;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.AbsGetRequest;
import com.fensator.asshttp.protocol.AbsPostRequest;
import com.fensator.asshttp.protocol.IRequest;
import com.fensator.asshttp.protocol.IResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * 对使用 HttpURLConnection 工具处理网络请求封装<br>
 * 
 * 
 */
public class HurlWork implements IHttpWork {

	@Override
	public IResponse execute(IRequest<?> request) throws RequestException,
			ResponseException {

		VerifyUtils.verifyRequest(request);

		HttpURLConnection httpURLConn = null;
		// 获取封装方式：0 为 GET，1 为 POST
		int type = request.requestMethod();
		if (type == IRequest.Method.GET) {
			httpURLConn = doGet(request);
		} else if (type == IRequest.Method.POST) {
			httpURLConn = doPost(request);
		} else {
			throw new RequestException("request class is no type");
		}

		if (httpURLConn == null) {
			throw new RequestException("connection is null");
		}

		int statusCode = 0;
		// 执行请求
		try {
			// An HTTP error status returns normally here with its code; only I/O failures throw.
			statusCode = httpURLConn.getResponseCode();
		} catch (IOException e) {
			// Drops the connection before the failure is passed on.
			httpURLConn.disconnect();
			throw new RequestException(e.toString());
		}

		IResponse iRes = null;

		// 响应头处理
		try {
			iRes = request.getResponse();
			iRes.setStateCode(statusCode);
			
			// 输出响应头日志
			Map<String, List<String>> responseHeaders = httpURLConn
					.getHeaderFields();
			for (Iterator<Map.Entry<String, List<String>>> itor = responseHeaders
					.entrySet().iterator(); itor.hasNext();) {
				Map.Entry<String, List<String>> entry = itor.next();
				String key = entry.getKey();
				Iterator<String> values = entry.getValue().iterator();
				while (values.hasNext()) {
					HttpUtils.LOG_D("response header key="+key+",value="+ values.next());
				}
			}
			
			// 设置response响应头信息
			iRes.onResponseHeader(responseHeaders);
			// 将结果封装为entity，设置字符集(取自Content-Type)后写入response
			HttpEntity entity = HttpUtils.entityFromConnection(httpURLConn);
			// The charset comes from the entity's Content-Type before the body is read.
			iRes.setCharSet(HttpUtils.getContentCharSet(entity));
			HttpWrapper netEntity = new HttpWrapper(entity)
					.builderRes(iRes.isUnZip());
			netEntity.setHttpStreamCallback(iRes.getDecryptCallback());
			netEntity.setHttpProgressListener(iRes.getProgressListener());
			// The wrapper closes the connection's input stream after copying; disconnect in
			// finally then releases the connection.
			netEntity.writeTo(iRes.response());
			iRes.onFinish();
		} catch (IOException e) {
			throw new ResponseException(e.toString());
		} finally {
			httpURLConn.disconnect();
		}

		return iRes;
	}

	/**
	 * 创建URL链接并设置请求头属性
	 * 
	 * @param url
	 * @param request
	 * @return
	 * @throws IOException
	 */
	private HttpURLConnection openConnection(URL url, IRequest<?> request)
			throws IOException {

		HttpURLConnection connection = (HttpURLConnection) url
				.openConnection();

		// Timeout is in seconds, e.g. 10 gives 10000 ms for both connect and read.
		int timeout = request.getTimeout();
		connection.setConnectTimeout(timeout * 1000);
		connection.setReadTimeout(timeout * 1000);
		// With caches off, the call cannot be answered from a cache.
		connection.setUseCaches(false);
		connection.setDoInput(true);

		// 配置头信息
		HttpUtils.addRequestHeaders(connection, request.getRequestHeader());

		return connection;
	}

	/**
	 * 创建{@link HttpURLConnection}类型Request-Get，该函数被request调用
	 * 
	 * @param request
	 * @return
	 * @throws RequestException
	 */
	private HttpURLConnection doGet(IRequest<?> request) throws RequestException {
		try {
			AbsGetRequest<?> requestGet = (AbsGetRequest<?>) request;
			StringBuilder uri = new StringBuilder(requestGet.getRequestUrl());

			if (requestGet.request() != null) {
				// Appended with nothing in between, so the query text brings its own ? or &
				// separator.
				uri.append(requestGet.request().getString());
			}

			URL getUrl = new URL(uri.toString());

			HttpURLConnection connection = openConnection(getUrl, request);

			// 使用Get提交方式
			connection.setRequestMethod("GET");
			
			// Only the first value of each header is logged, and entries with a null key are
			// skipped.
			Map<String ,List<String>> headersMap = connection.getRequestProperties();
			
			for(Iterator<Map.Entry<String, List<String>>> itor = headersMap.entrySet().iterator();itor.hasNext();){
				
				Map.Entry<String,List<String>> entry = itor.next();
				
				if(entry.getKey() != null){
					HttpUtils.LOG_D("request header key="+entry.getKey()+",value="+entry.getValue().get(0));
				}
			}

			return connection;
		} catch (Exception e) {
			// Any failure here, such as a malformed URL or a request that is not an AbsGetRequest,
			// becomes a RequestException.
			throw new RequestException("create HttpURLConnection Request-Get error:"
					+ e.toString());
		}
	}

	/**
	 * 创建{@link HttpURLConnection}类型Request，该函数被request调用
	 * 
	 * @param request
	 * @return
	 * @throws RequestException
	 */
	private HttpURLConnection doPost(IRequest<?> request) throws RequestException {

		HttpURLConnection connection = null;
		try {
			AbsPostRequest<?> requestPost = (AbsPostRequest<?>) request;

			URL postUrl = new URL(requestPost.getRequestUrl());

			connection = openConnection(postUrl, request);
			
			// If requestContentType below finds a type, setRequestProperty replaces this value.
			connection.addRequestProperty("Content-Type", requestPost.getBodyContentType());

			// 使用Post提交方式
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			
			Map<String ,List<String>> headersMap = connection.getRequestProperties();
			
			// Logged before the Content-Type override below, so the log shows the earlier value.
			for(Iterator<Map.Entry<String, List<String>>> itor = headersMap.entrySet().iterator();itor.hasNext();){
				
				Map.Entry<String,List<String>> entry = itor.next();
				
				if(entry.getKey() != null){
					HttpUtils.LOG_D("request header key="+entry.getKey()+",value="+entry.getValue().get(0));
				}
			}

			HttpEntity content = requestPost.request().getHttpEntity();

			if (content == null) {
				// Thrown inside the try, so the catch disconnects and rewraps it with the Post
				// error prefix.
				throw new RequestException("request content is null or type error");
			}
			Header type = HttpUtils.requestContentType(request, content);
			if (type != null) {
				connection.setRequestProperty("Content-Type", type.getValue());
			}

			HttpWrapper netEntity = new HttpWrapper(content).builderReq(requestPost.isZip());
			netEntity.setHttpProgressListener(requestPost.getProgressListener());
			netEntity.setHttpStreamCallback(requestPost.getEncryptCallback());

			// Writes the whole body now, gzipped when isZip is set and it is at least 1024 bytes,
			// then closes the output stream; execute reads the reply afterwards.
			netEntity.writeTo(connection.getOutputStream());

			return connection;
		} catch (Exception e) {
			// An opened connection is dropped before the failure is passed on.
			if (connection != null) {
				connection.disconnect();
			}
			throw new RequestException("create HttpURLConnection Request-Post error:"
					+ e.toString());
		}
	}
}
