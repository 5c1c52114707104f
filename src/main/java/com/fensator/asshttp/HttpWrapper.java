/*
 * Decorates an Apache HttpEntity so its body can be gzipped or gunzipped, passed through a stream
 * callback and reported as progress while it is copied. builderReq or builderRes picks the
 * direction; without either it acts as an unzipped request. getContentLength and writeTo apply the
 * same 1024-byte zip threshold, so the declared length matches what is sent.
 */
package com.fensator.asshttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * 使用装饰者添加可以添加加密与压缩及下载进度
 * 
 */
class HttpWrapper extends HttpEntityWrapper {

	private boolean isRequest = true;
	private HttpProgressListener mHttpProgressListener;
	private HttpStreamCallback mHttpStreamCallback;
	/**
	 * Time of the last progress call in ms; starting at 0 makes the first chunk always report.
	 */
	private long progressNotifyTime = 0;
	private boolean isZip = false;
	private boolean isUnZip = false;
	
	public HttpWrapper(HttpEntity wrapped ) {
		super(wrapped);
	}
	
	public HttpWrapper builderReq(boolean isZip){
		this.isZip = isZip;
		this.isRequest = true;
		return this;
	}
	
	public HttpWrapper builderRes(boolean isUnZip){
		this.isUnZip = isUnZip;
		this.isRequest = false;
		return this;
	}

	/**
	 * A request body that writeTo zips has no known length, so it is sent chunked.
	 */
	@Override
	public long getContentLength() {
		long length = wrappedEntity.getContentLength();
		// e.g. a 2048-byte body with isZip gives -1, a 500-byte one keeps 500, and an unknown
		// length of -1 falls below the threshold and stays -1.
		return isRequest && isZip && length >= MIN_GZIP_SIZE ? -1 : length;
	}

	@Override
	public void writeTo(OutputStream outStream) throws IOException {

		if (outStream == null) {
			throw new IllegalArgumentException("Output stream may not be null");
		}

		 InputStream           tempInStream = null;
	     OutputStream          tempOutStream = null;
		
		try {

			// 响应数据按需解压
			if (isRequest || (!isUnZip && !HttpUtils.isUnGZipHeader(this))) {
				tempInStream = getContent();
			} else {
				tempInStream = new GZIPInputStream(getContent());
			}
			
			// 添加加解密
			if (mHttpStreamCallback != null) {
				// The callback wraps the stream after gunzipping and before any zipping, so it
				// sees uncompressed data in both directions.
				tempInStream = mHttpStreamCallback.onWriteStream(tempInStream);
			}

			// add progress
			long loadSize = 0;
			// The total is the wrapped length before zipping, or -1, while loadSize counts decoded
			// bytes, so the two may differ.
			long totalSize = wrappedEntity.getContentLength();

			// add zip
			if (!isRequest || !isZip || totalSize < MIN_GZIP_SIZE) {
				tempOutStream = outStream;
			} else {
				tempOutStream = new GZIPOutputStream(outStream);
			}

			byte[] data = new byte[BUFFER];
			int count;

			while ((count = tempInStream.read(data)) != -1) {

				tempOutStream.write(data, 0, count);
				// add net progress
				loadSize += count;

				if (mHttpProgressListener != null) {

					long now = System.currentTimeMillis();

					// At most one progress call per second; the final chunk is reported only if a
					// second has passed.
					if (now - progressNotifyTime >= 1000) {
						progressNotifyTime = now;
						mHttpProgressListener.onProgress(loadSize, totalSize);
					}
				}

			}

		} finally {
			
			if (tempOutStream != null) {
				// Closing a gzip stream writes its trailer; the caller's stream is closed as well.
				tempOutStream.flush();
				tempOutStream.close();
			}

			if (tempInStream != null) {
				tempInStream.close();
			}
			

		}
	}

	public void setHttpStreamCallback(HttpStreamCallback httpStreamCallback) {
		this.mHttpStreamCallback = httpStreamCallback;
	}

	public void setHttpProgressListener(
			HttpProgressListener httpProgressListener) {
		this.mHttpProgressListener = httpProgressListener;
	}

	private static final int BUFFER = 1024;
	private static final long MIN_GZIP_SIZE = 1024;
}
