/*
 * Contract for sending one log body: implementations start the request and return its Call.
 */
package net.melsatia;

import app.log.LogBean;
import net.welrolor.NetResponseObject;

import okhttp3.RequestBody;
import retrofit2.Call;

public interface RequestSender {
    Call<NetResponseObject<LogBean>> sendLog(String errorKey,RequestBody requestBody, ResultCallback<LogBean> callback);
}
