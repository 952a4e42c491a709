/*
 * Runs one Retrofit call synchronously on a worker thread and sorts the outcome into errorMsg,
 * statusCode, result and exception. It then reports that outcome to the callback on the main
 * thread. doInBackground only writes these fields and onPostExecute only reads them, so every
 * success or failure decision is made before dispatch. A request counts as successful only when
 * errorMsg is empty, a body exists and statusCode is 200.
 */
package com.calsario.sdk.net.client;

import android.text.TextUtils;

import net.melsatia.ResultCallback;
import net.welrolor.NetResponseObject;
import com.calsario.sdk.util.NetUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 请求任务<br>
 */
    class ExecuteTask extends NetClient.AsyncCallTask<NetResponseObject, Object> {

        final NetClient owner;
        /**
         * 错误信息，如果没有错误请返回null
         */
        String errorMsg;
        /**
         * Set only when the call or the body handling throws; it stays null for HTTP-level and
         * body-level failures.
         */
        Throwable exception;
        /**
         * Keeps its initial value only when an exception is caught, because every other path
         * assigns it before returning.
         */
        int statusCode = 32;
        NetResponseObject result;

        ExecuteTask(NetClient owner, String errorKey, Call request, ResultCallback callback) {
            super(errorKey, request, callback);
            this.owner = owner;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // This is a blocking call, which is acceptable here because doInBackground runs
                // off the main thread.
                Response<NetResponseObject> response = this.request.execute();
                if (response == null) {
                    errorMsg = "can't get response";
                    statusCode = 30;
                    return null;
                }
                if (!response.isSuccessful()) {//HTTP响应失败
                    errorMsg = response.message();
                    if (TextUtils.isEmpty(errorMsg)) {
                        // Example: an HTTP 404 with an empty reason phrase falls back to the error
                        // body text, and statusCode becomes 404.
                        errorMsg = response.errorBody().string();
                    }

                    statusCode = response.code();
                    return null;
                }
                this.result = response.body();
                if (this.result == null) {
                    errorMsg = "response is return null body";
                    statusCode = response.code();
                    return null;
                }
                int resultCode;
                if (this.result.isSuccess() && NetUtil.isEnabled(this.errorKey)) {
                    Object data = this.result.getData();
                    this.callback.filter(data);
                    if(data!=null && data!=this.result.getData()){
                        this.result.setData(data);
                    }
                    this.result.notifyListener(this.result);
                    resultCode = this.result.getCode();
                } else {
                    this.errorMsg = this.result.getMessage();
                    resultCode = this.result.getCode();
                }
                // The body's own code replaces the HTTP code: an HTTP 200 reply whose body code is
                // 500 is reported as 500 with the body's message.
                statusCode = resultCode;
            } catch (Exception e) {
                e.printStackTrace();
                exception = e;
                // statusCode is not touched here, so onError receives its initial value together
                // with the caught exception.
                errorMsg = "catch_error " + e.toString();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
            // The same errorKey gate is used in doInBackground; when it fails here, no callback
            // method runs at all.
            if (!NetUtil.isEnabled(errorKey)) {
                return;
            }
            if (TextUtils.isEmpty(errorMsg) && this.result != null && statusCode == 200) {//返回成功
                this.callback.onSuccess(this.result.getData());
                // onStart runs after the outcome method, so a callback that logs state in onStart
                // sees what onSuccess or onError just set.
                this.callback.onStart();
            } else {
                    this.callback.onError(exception, errorMsg, statusCode);
                    this.callback.onStart();
            }
        }
    }
