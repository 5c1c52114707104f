/*
 * Switches the GET defaults to POST and, at construction, adds a Content-Type header from
 * getBodyContentType and a gzip Content-Encoding header when isZip returns true.
 */
package com.fensator.asshttp.protocol;

import android.text.TextUtils;

import com.fensator.asshttp.HttpProgressListener;
import com.fensator.asshttp.HttpStreamCallback;

import java.util.Collections;

public abstract class AbsPostRequest<E extends IResponse> extends AbsGetRequest<E> {

    /**
     * Both overrides run here, before a subclass's own fields are set, so their results must not
     * rely on such fields; a null or empty content type adds no header.
     */
    public AbsPostRequest() {
        if (!TextUtils.isEmpty(getBodyContentType()))
            mapHeader.put("Content-Type", Collections.singletonList(getBodyContentType()));
        if (isZip())
            mapHeader.put("Content-Encoding", Collections.singletonList("gzip"));
    }

    @Override
    public int requestMethod() {
        return Method.POST;
    }

    public boolean isZip() {
        return false;
    }
    
    public HttpStreamCallback getEncryptCallback() {
        return null;
    }
    
    public HttpProgressListener getProgressListener() {
        return null;
    }

    public abstract String getBodyContentType();

}
