/*
 * Shows the push notification history as a news list with two extra row kinds, day titles and push
 * news entries, and leaves other rows to the base news list adapter. onCreateViewHolder picks the
 * holder by view type. Each holder's bindItem runs the base binding first, then applies
 * push-specific text, markers, and day or night backgrounds. On click, the pushed item's detail id
 * is copied into the field matching its push type, a record event is logged with the best
 * available id, and the base adapter handles the rest; type 10 pushes open their own screen
 * instead.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsSetActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

public class PushHistoryAdapter extends NewsListRecyclerAdapter {


    public PushHistoryAdapter(SuperRecyclerView superRecyclerView, AdapterCallback callback) {
        super(superRecyclerView, callback);
        // Clears the list's item decoration for this screen; the null check lets the adapter be
        // built without a list.
        if (superRecyclerView != null) {
            superRecyclerView.setItemDecoration(null);
        }
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // The whole handler is wrapped, so a bad position or an entry that is not a
        // NewsListItemEntity is logged instead of crashing the click.
        try {
            NewsListItemEntity item = (NewsListItemEntity) getDataList().get(position);
            if (item == null) {
                return;
            }
            // Day title rows are not clickable
            if (item.getKind() == -10029) {
                return;
            }

            // Push type 10 opens NewsSetActivity with the detail id as push_id, records the open
            // and returns, so base click handling never sees it.
            if (item.getPush_type() == 10) {
                Intent intent = new Intent(getContext(), NewsSetActivity.class);
                intent.putExtra("push_id", item.getDetail_id());
                getContext().startActivity(intent);

                HashMap<String, Object> params = new HashMap<>();
                params.put("newsId", item.getDetail_id());
                RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING,
                        RecordManager.Action.OPEN_NEWS_IN_HSTORY_PUSH, params);
                return;
            }
            // Types 2 and 3 both treat the detail id as a news id. The entity from getDataList is
            // changed in place, so the copied id stays on it for later clicks.
            if (item.getPush_type() == 2) {
                item.setNews_id(item.getDetail_id());
            }

            if (item.getPush_type() == 3) {
                item.setNews_id(item.getDetail_id());
            }

            // 话题通知类型
            if(item.getPush_type() == 12){
                item.setSubject_id(item.getDetail_id());
            }
            // 今日看点
            if(item.getPush_type() == 11){

                // Type 11 wraps the detail id in a new EventInListEntity set as event_today; the
                // other event fields keep their defaults.
                EventInListEntity eventInListEntity = new EventInListEntity();
                eventInListEntity.setId(item.getDetail_id());
                item.setEvent_today(eventInListEntity);
            }

            // Picks the first positive id among news, subject and detail id. For example, a type
            // 12 push with detail id 55 and news id 0 had 55 copied to its subject id above, so
            // newsId is 55. If no id is positive, the map stays empty.
            HashMap<String, Object> params = new HashMap<>();
            if (item.getNews_id() > 0) {
                params.put("newsId", item.getNews_id());
            } else if (item.getSubject_id() > 0) {
                params.put("newsId", item.getSubject_id());
            } else if (item.getDetail_id() > 0) {
                params.put("newsId", item.getDetail_id());
            }
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING,
                    RecordManager.Action.OPEN_NEWS_IN_HSTORY_PUSH, params);

            // Base handling runs with the ids copied above already in place.
            super.onItemClick(itemView, position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logException(e);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // -10030 is the push news view type. -10029 is the day-title type, the same value the
        // click handler checks as an item kind. Any other type gets the base adapter's holders.
        if (viewType == -10030) {//新闻推送
            holder = new PushNewsItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_push_news, parent, false), this);
        } else if (viewType == -10029) {
            holder = new PushDayTitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_push_day_title, parent, false), this);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Holder for a day heading row; its fields are filled by the matching ViewBinding class.
     */
    protected static class PushDayTitleHolder extends NewsListViewHolder {

        @BindView(R.id.txtDayTitle)
        TextView txtDayTitle;
        @BindView(R.id.title_bg_layout)
        RelativeLayout layoutTitleBg;
        @BindView(R.id.red_line)
        View mRedLine;
        @BindView(R.id.rootLayout)
        RelativeLayout mTootView;


        public PushDayTitleHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity itemEntity, int position) {
            super.bindItem(context, itemEntity, position);
            txtDayTitle.setText(itemEntity.getTitle());

            // The background follows the night-theme flag at bind time, so a theme switch shows
            // only after the row is bound again.
            layoutTitleBg.setBackgroundResource(ThemeUtils.isNightThemeActive(context) ? R.drawable.push_history_day_title_bg_night : R.drawable.push_history_day_title_bg_day);

            // The first day hides its red line; later days show it.
            mRedLine.setVisibility(itemEntity.isFirstDay() ? View.GONE : View.VISIBLE);

            mTootView.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g4));//整item背景色



        }
    }

    /**
     * 新闻推送item的Holder
     */
    protected static class PushNewsItemHolder extends NewsListViewHolder {

        @BindView(R.id.tv_news_time)
        TextView txtNewsTime;
        @BindView(R.id.img_triangle)
        ImageView imgTriangle;
        @BindView(R.id.red_line_bottom)
        View lineBottom;
        @BindView(R.id.tv_news_content)
        TextView txtNewsContent;
        @BindView(R.id.rootLayout)
        RelativeLayout mRootView;
        @BindView(R.id.layout_news_content)
        RelativeLayout mLayoutNewsContent;

        public PushNewsItemHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity newsListItemEntity, int position) {
            super.bindItem(context, newsListItemEntity, position);
            // Push time is taken as milliseconds and shown as hour and minute only, for example
            // 14:05.
            txtNewsTime.setText(DateUtil.formatMillis(newsListItemEntity.getPush_time(), "HH:mm"));
            // Bold title, separator, then plain content: title "A" and content "B" give "<strong>A
            // | </strong>B", which renders as a bold "A | " followed by B.
            txtNewsContent.setText(Html.fromHtml("<strong>" + newsListItemEntity.getNews_title() + " | " + "</strong>" + newsListItemEntity.getContent()));

            // The triangle shows only on the day's top push, and the bottom line is hidden only
            // under the last day's bottom push.
            imgTriangle.setVisibility(newsListItemEntity.isDayTopPush() ? View.VISIBLE : View.GONE);
            lineBottom.setVisibility(newsListItemEntity.isLastDayBottomPush() ? View.GONE : View.VISIBLE);

            mRootView.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g4));//整item背景色
            txtNewsContent.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));//新闻标题字体色
            mLayoutNewsContent.setBackgroundResource(ThemeUtils.isNightThemeActive(context) ? R.drawable.push_history_new_title_bg_night : R.drawable.push_history_new_title_bg_day);
            txtNewsTime.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));//时间文字色

        }
    }
}
