/*
 * Base for GET requests that can run either on the calling thread or on AsyncTask's thread pool.
 * The blocking httpExecute hands the request to one HokWork shared by every request. The callback
 * form wraps that call in a WorkAsyncTask, which catches failures in the background and reports
 * either the response or a message on the main thread. Only one task per request object may run at
 * a time, and workAsyncTask tracks it.
 */
package com.fensator.asshttp.protocol;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.fensator.asshttp.HokWork;
import com.fensator.asshttp.HttpCallback;
import com.fensator.asshttp.IHttpWork;
import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsGetRequest<T extends IResponse> implements IRequest<T> {

    public static final String WORKING_MSG = "iRequest is working";

    /**
     * A single worker instance serves every request of every subclass.
     */
    static final IHttpWork httpWork = new HokWork();

    protected static final int DEFAULT_TIME_OUT = 15;

    protected final Map<String, List<String>> mapHeader = new HashMap<>();

    protected AbsGetRequest<T>.WorkAsyncTask workAsyncTask;

    protected String errorMsg;

    @Override
    public Map<String, List<String>> getRequestHeader() {
        return mapHeader;
    }

    @Override
    public String getCharSet() {
        return "UTF-8";
    }

    @Override
    public int requestMethod() {
        return Method.GET;
    }

    @Override
    public int getTimeout() {
        return DEFAULT_TIME_OUT;
    }

    @Override
    public T httpExecute() throws ResponseException, RequestException {
        return (T) httpWork.execute(this);
    }

    /**
     * Cancels with interruption; Android then calls onCancelled instead of onPostExecute, so the
     * callback gets neither onResponse nor onFailure.
     */
    public void httpCancel() {
        if (workAsyncTask != null) {
            workAsyncTask.cancel(true);
        }
    }

    @Override
    public void httpExecute(HttpCallback httpCallback) {
        // A task that is still PENDING or RUNNING blocks a new one: the second caller gets
        // onFailure with WORKING_MSG, and the first call goes on.
        if (workAsyncTask != null && workAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            httpCallback.onFailure(this, WORKING_MSG);
            return;
        }
        workAsyncTask = new WorkAsyncTask();
        workAsyncTask.setHttpCallback(httpCallback);
        workAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this);
    }

    protected class WorkAsyncTask extends AsyncTask<IRequest, Integer, T> {

        private String mErrorMessage;

        private HttpCallback mHttpCallback;

        public void setHttpCallback(HttpCallback httpCallback) {
            this.mHttpCallback = httpCallback;
        }

        @Override
        protected T doInBackground(IRequest... params) {
            T response = null;
            // This is the request that was passed to executeOnExecutor, so the call below is the
            // blocking httpExecute of this same object.
            IRequest iRequest = params[0];
            try {
                response = (T) iRequest.httpExecute();
            } catch (RequestException e) {
                // errorMsg, when the request sets one, stands in for the exception's own text.
                mErrorMessage = TextUtils.isEmpty(errorMsg) ? e.getMessage() : errorMsg;
            } catch (ResponseException e) {
                mErrorMessage = e.getMessage();
            }
            return response;
        }

        @Override
        protected void onPostExecute(T result) {
            super.onPostExecute(result);
            // A null result means failure; if httpExecute returned null without throwing,
            // mErrorMessage is still null and onFailure receives null.
            if (result == null) {
                mHttpCallback.onFailure(AbsGetRequest.this, mErrorMessage);
            } else {
                mHttpCallback.onResponse(result);
            }
        }

    }

}
