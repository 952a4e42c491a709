/*
 * Handles the skin response requested by ThemeUtil.loadTheme. On success with a non-null theme, it
 * saves the theme and stores the gray-mode preference, which is true only when the theme id is 1.
 * A null payload leaves both unchanged.
 */
package cn.pelnevik.www.covermedia.share;

import android.content.Context;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ThemeEntity;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

class ThemeLoadCallback extends HttpObserver<HttpResultEntity<ThemeEntity>> {
    final Context context;

    ThemeLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onSuccess(HttpResultEntity<ThemeEntity> t) throws Exception {
        super.onSuccess(t);
        if (t.getObject() != null) {
            //保存skin
            ThemeUtils.saveTheme(context, t.getObject());
            //设置灰白模式
            ThemeUtil.setGrayMode(context, t.getObject().id == 1);
        }
    }
}
