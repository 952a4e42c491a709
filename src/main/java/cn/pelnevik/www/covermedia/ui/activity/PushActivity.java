/*
 * Handles a tapped system push notification. It logs the notice, then builds a message by parsing
 * the content as JSON, or failing that by reading the extras map. When either yields a detail id
 * above zero, it records the open and asks DialogController to show that detail. The activity
 * finishes at the end of handling.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import cn.pelnevik.www.covermedia.data.entity.MessageEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.DialogController;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.google.gson.Gson;

import java.util.Map;

public class PushActivity extends AndroidPopupActivity {

    @Override
    protected void onSysNoticeOpened(String s, String s1, Map<String, String> map) {
        // Logging is wrapped so that a failure while building the log line cannot stop the notice
        // from being handled.
        try {
            StringBuilder pushInfo = new StringBuilder();
            pushInfo.append("title: ").append(s).append(", content: ").append(s1);
            if (null != map) {
                pushInfo.append(", extMap: ");
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    pushInfo.append(key).append(":").append(value).append(",");
                }
            } else {
                pushInfo.append(",extMap is null");
            }
            Log.e("debug-log", pushInfo.toString());
        } catch (Exception e) {
            Log.e("debug-log", "push log", e);
        }
        MessageEntity message = parseMessageJson(s1);
        if (message == null) {
            message = parseMessageExtras(map);
        }
        if (message != null) {
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.OPEN_ASSIST_PUSH_SUCCESS);
            DialogController.getInstance().openDetail(this, message.getDetail_id(), message.getFlag(), message.getUrl_to());
        }
        finish();
    }

    /**
     * Returns null for empty text, unparsable JSON or a detail id of zero or below, so the caller
     * falls back to the extras.
     */
    private MessageEntity parseMessageJson(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            MessageEntity message = new Gson().fromJson(json, MessageEntity.class);
            long detailId = message.getDetail_id();
            if (detailId <= 0) {
                return null;
            }
            return message;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing or non-numeric detail_id, flag or url_to makes parsing throw, which is caught and
     * turned into null. For example, extras holding only detail_id 5 yield null because flag is
     * absent.
     */
    private MessageEntity parseMessageExtras(Map<String, String> extras) {
        try {
            if (extras == null || extras.isEmpty()) {
                return null;
            }
            long detailId = Long.parseLong(extras.get("detail_id"));
            if (detailId <= 0) {
                return null;
            }
            MessageEntity message = new MessageEntity();
            message.setDetail_id(detailId);
            message.setFlag(Integer.parseInt(extras.get("flag")));
            message.setUrl_to(Integer.parseInt(extras.get("url_to")));
            return message;
        } catch (Exception e) {
            return null;
        }
    }

}
