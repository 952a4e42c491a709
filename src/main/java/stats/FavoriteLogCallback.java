/*
 * Callback for one page-favorite log send. It stores a success or failure text in the owner
 * StatsCore's statusMessage, which it shares with the other log callbacks built for that owner.
 */
package stats;

import android.util.Log;

import app.log.LogBean;
import net.melsatia.BaseResultCallback;

class FavoriteLogCallback extends BaseResultCallback<LogBean> {

    final StatsCore owner;

    FavoriteLogCallback(StatsCore core, Class<LogBean> type) {
        super(type);
        this.owner = core;
    }
    @Override
    public void onStart() {
        super.onStart();
        // ExecuteTask calls onStart after onSuccess or onError, so this logs the text just set for
        // this request.
        Log.d("STATISTICS_SDK","----"+this.owner.statusMessage);
    }


    @Override
    public void onSuccess(LogBean data) {
        handleSuccess(data);
    }
    public void handleSuccess(LogBean data) {
        this.owner.statusMessage = "新闻、直播等页面收藏日志发送成功";
    }

    @Override
    public void onError(Throwable exception,String errorMsg, int statusCode ) {
        super.onError(exception,errorMsg, statusCode);
        // The base class runs first and forwards to onFailure; a null errorMsg is appended as the
        // text null.
        this.owner.statusMessage = "新闻、直播等页面收藏日志发送失败:"+errorMsg;
    }
}
