/*
 * Holds a request body either as raw bytes or as a ready Apache HttpEntity. The text and JSON
 * constructors encode to bytes with the given charset, and the file constructor wraps a
 * FileEntity. getHttpEntity prefers the entity, else wraps the bytes; getString gives the text the
 * GET workers append to the URL.
 */
package com.fensator.asshttp;

import com.fensator.asshttp.exception.RequestException;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.FileEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public class RequestContent {

	static final RequestContent emptyContent = new RequestContent(new byte[0]);
	private byte[] byteArray;
	private HttpEntity httpEntity;

	public RequestContent(HttpEntity httpEntity){
		this.httpEntity = httpEntity;
	}
	
	public RequestContent(byte[] byteArray) {
		this.byteArray = byteArray;
	}

	public RequestContent(String text, String charset) throws RequestException{

		try {
			this.byteArray = text.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name becomes a RequestException.
			throw new RequestException(e);
		}

	}

	public RequestContent(JSONObject jsonObject, String charset) throws RequestException {
		this(jsonObject.toString(), charset);
	}

	public RequestContent(JSONArray jsonArray, String charset) throws RequestException {
		this(jsonArray.toString(), charset);
	}

	public RequestContent(File file ,String contentType) throws RequestException{
		this.httpEntity = new FileEntity(file, contentType);
	}
	
	public HttpEntity getHttpEntity(){
		// A new ByteArrayEntity is made on each call; with neither field set the result is null,
		// which the POST workers reject.
		return httpEntity != null ? httpEntity : 
			(byteArray != null ? new ByteArrayEntity(byteArray) : null);
	}
	
	public String getString(){
		// Decodes with the platform default charset and needs byte content.
		return new String(byteArray);
	}
	
	public static RequestContent emptyContent() {
		return emptyContent;
	}
}
