/*
 * Builds request URLs. The base address is added through HttpManager, and the signed parameter
 * string from an HttpRequestEntity is appended. That entity is built with an empty parameter map
 * and the login token. The single instance lives in a holder class, so it is created on the first
 * getInstance call.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.TextUtils;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.api.ApiConfig;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;

import java.util.HashMap;

@Deprecated
public class ServerUrlBuilder {
	
	
	private ServerUrlBuilder() {
		
	}

	public static final ServerUrlBuilder getInstance() {
		return SingletonHolder.instance;
	}

	private static class SingletonHolder {
		private static final ServerUrlBuilder instance = new ServerUrlBuilder();
	}
	
	private String prefixBaseUrl(String url, boolean isThirdUrl) {
		if (TextUtils.isEmpty(url)) {
			url = "";
		}
		url = HttpManager.getInstance().buildUrl(url);
		return url;
	}

	public String buildUrl(Context context, String url) {
		// Null or empty input becomes "", so the result is just the base URL plus the parameters.
		if (TextUtils.isEmpty(url)) {
			url = "";
		}
		HashMap<String, Object> postParams = new HashMap<>();
		
		// A logged-out user gets an empty token.
		String token = LoginManager.getInstance().isLoggedIn() ? LoginManager.getInstance().getLoginResult().token : "";
		HttpRequestEntity requestEntity = new HttpRequestEntity(context, postParams, token);

        String encryptStr= requestEntity.getParams();
        
        url = prefixBaseUrl(url, false);
		
		// A URL that already has a query string gets the parameters joined with "&"; otherwise "?"
		// starts the query.
		if(url.contains("?")){
			url += "&"+encryptStr;
		}else{
		    url += "?"+encryptStr;
		}

		return url;
	}

}
