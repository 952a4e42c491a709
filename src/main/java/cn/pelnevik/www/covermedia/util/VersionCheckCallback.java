/*
 * Handles the response to the latest-version request. onFinish dismisses the progress dialog
 * passed in, if there is one. onSuccess ignores empty results. When the server reports this build
 * as the latest and a dialog was given, it only shows a toast. Otherwise it passes the version
 * entity and the manual flag to VersionCheckUtils.checkVersion.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.ProgressDialog;
import android.content.Context;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.upgrade.VersionCheckUtils;
import cn.pelnevik.lib.upgrade.VersionEntity;

import com.hongyuan.news.R;

class VersionCheckCallback extends HttpObserver<HttpResultEntity<VersionEntity>> {

    final ProgressDialog progressDialog;
    final Context context;
    final boolean manualCheck;

    VersionCheckCallback(ProgressDialog progressDialog, Context context, boolean manualCheck) {
        super();
        this.progressDialog = progressDialog;
        this.context = context;
        this.manualCheck = manualCheck;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<VersionEntity> httpResultEntity) {
        if(httpResultEntity == null || httpResultEntity.getObject() == null) {
            return;
        }
        VersionEntity versionEntity = (VersionEntity) httpResultEntity.getObject();
        // With no progress dialog, a latest-version response still goes to checkVersion below.
        if(versionEntity.is_latest() && progressDialog != null) {
            ToastDialogHelper.showResToast(this.context, R.string.is_lastest_version);
            return;
        } else {
            VersionCheckUtils.checkVersion(context, manualCheck, versionEntity, false);
            return;
        }
    }
}
