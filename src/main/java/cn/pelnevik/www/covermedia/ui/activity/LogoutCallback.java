/*
 * Handles the result of an account logout request made through ProfileCancelAccountClickListener.
 * On success it logs out locally, clears the cache on a background task, reloads the channel list
 * with the application context and closes the owning activity. Failure and finish only pass
 * through to the base class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import app.http.HttpObserver;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.ChannelListUtil;

class LogoutCallback extends HttpObserver<HttpResultEntity<Object>> {
	final ProfileCancelAccountClickListener owner;

	LogoutCallback(ProfileCancelAccountClickListener view) {
		owner = view;
	}

	@Override
	protected void onFailure(int code, String msg) throws Exception {
		super.onFailure(code, msg);
	}

	@Override
	protected void onFinish() {
		super.onFinish();
	}

	@Override
	protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
		super.onSuccess(objectHttpResultEntity);
		LoginManager.getInstance().logout();
		TaskExecutor.getInstance().execute(new ClearCacheTask2(this));

		// The application context is used because the activity is finished on the next line.
		ChannelListUtil.loadMyChannels(owner.activity.getApplicationContext());

		owner.activity.finish();
	}
}
