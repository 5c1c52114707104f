/*
 * Static helpers for two HTTP paths, Apache HttpUriRequest and HttpURLConnection. Headers from a
 * map are copied onto either kind of request, a GET address is built by appending the request
 * content, and a connection's response is wrapped as an HttpEntity. That entity's content type and
 * encoding then drive the charset lookup and gzip detection.
 */
package com.fensator.asshttp;

import android.util.Log;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.IRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.ContentType;

class HttpUtils {

	/**
	 * Writes to logcat under IHttpWork.TAG only while IHttpWork.DEBUG is true; otherwise the
	 * message is dropped.
	 */
	public static void LOG_D(String msg) {
		if (IHttpWork.DEBUG) {
			Log.d(IHttpWork.TAG, msg);
		}
	}

	public static void verifyRequest(IRequest<?> request)
			throws RequestException, ResponseException {
		VerifyUtils.verifyRequest(request);
	}

	/** 请求地址加上请求内容，原样拼接 **/
	public static String urlGet(IRequest<?> request) throws RequestException {
		RequestContent content = request.request();
		// No separator is inserted, so the URL must already carry any '?', e.g. "/api?" plus
		// "a=1&b=2" gives "/api?a=1&b=2"; a null content yields the bare URL.
		return content == null ? request.getRequestUrl()
				: request.getRequestUrl() + content.getString();
	}

	/**
	 * addHeader appends rather than replaces, so each value in every list becomes its own header;
	 * each list must be non-null, and a null map adds nothing.
	 */
	public static void addHeaderRequest(HttpUriRequest httpUriRequest,
			Map<String, List<String>> headers) {
		if (headers != null) {
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				for (String value : entry.getValue()) {
					httpUriRequest.addHeader(entry.getKey(), value);
				}
			}
		}
	}

	public static void addRequestHeaders(HttpURLConnection connection,
			Map<String, List<String>> headers) {
		if (headers != null) {
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
				for (String value : entry.getValue()) {
					connection.addRequestProperty(entry.getKey(), value);
				}
			}
		}
	}

	/** 响应体封装为entity，错误码时读取错误流 **/
	public static HttpEntity entityFromConnection(HttpURLConnection connection)
			throws IOException {
		// getErrorStream is null when there is no error body, and the normal stream is used then;
		// for an error response getInputStream would throw instead.
		InputStream in = connection.getErrorStream();
		if (in == null) {
			in = connection.getInputStream();
		}
		BasicHttpEntity entity = new BasicHttpEntity();
		entity.setContent(in);
		entity.setContentLength(connection.getContentLength());
		entity.setContentType(connection.getContentType());
		entity.setContentEncoding(connection.getContentEncoding());
		return entity;
	}

	/** 请求头没有 Content-Type 时取 entity 的 Content-Type（Apache client 的做法），否则返回 null **/
	public static Header requestContentType(IRequest<?> request, HttpEntity entity) {
		Map<String, List<String>> headers = request.getRequestHeader();
		return headers != null && headers.containsKey("Content-Type") ? null : entity.getContentType();
	}

	/** Content-Type 中的 charset，没有时返回 null **/
	public static String getContentCharSet(HttpEntity entity) {
		Header type = entity.getContentType();
		if (type == null) {
			return null;
		}
		ContentType contentType = ContentType.parse(type.getValue());
		return contentType.getCharset() == null ? null : contentType.getCharset().name();
	}

	public static boolean isUnGZipHeader(HttpEntity entity) {
		Header encoding = entity.getContentEncoding();
		// Substring match on the lower-cased value, so "GZIP" and "x-gzip" both count.
		return encoding != null && encoding.getValue() != null
				&& encoding.getValue().toLowerCase().contains("gzip");
	}
}
