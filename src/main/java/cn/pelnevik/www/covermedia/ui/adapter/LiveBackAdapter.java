/*
 * List adapter for live playback points. Each row shows a point's description and either its
 * formatted time or a fixed string resource. The row at selectedPosition is highlighted with a
 * visible play icon and the r2 theme color. Rows are reused through a ViewHolder kept in the
 * view's tag, so every bind resets background, colors, icon and texts. Each bind also installs a
 * new LiveBackPointClickListener carrying the adapter, position and point.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class LiveBackAdapter extends BaseAdapter {

    List<LiveBackPoint> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts at 1, so on a fresh list the second row, not the first, is highlighted until this
     * value changes.
     */
    int selectedPosition = 1;

    /**
     * Copies into the existing list rather than keeping the caller's list. A null argument makes
     * addAll throw.
     */
    public void setItems(List<LiveBackPoint> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public LiveBackAdapter(Context context) {
        items = new ArrayList<LiveBackPoint>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids do not stay tied to a point across
        // setItems.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_live_back_layout, parent, false);
            holder = new ViewHolder();
            holder.descText = ((TextView) convertView.findViewById(R.id.live_back_desc));
            holder.timeText = ((TextView) convertView.findViewById(R.id.live_back_time));
            holder.playIcon = ((ImageView) convertView.findViewById(R.id.live_back_play));
            holder.container = ((LinearLayout) convertView.findViewById(R.id.live_back_layout));
            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }
        LiveBackPoint bean = items.get(position);
        // The background is set on every bind, because a recycled row may carry the other theme's
        // background.
        if (ThemeUtils.isNightThemeActive(convertView.getContext())) {
            holder.container.setBackgroundResource(R.drawable.live_back_item_bg_night);
        } else {
            holder.container.setBackgroundResource(R.drawable.live_back_item_bg_day);
        }
        if (selectedPosition == position) {
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.descText.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.r2));
            holder.timeText.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.r2));
        } else {
            holder.playIcon.setVisibility(View.INVISIBLE);
            holder.descText.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b3));
            holder.timeText.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b3));
        }
        // A time of zero shows the text_point_all string instead of 0:00:00.
        if (0 == bean.aspect_time) {
            holder.timeText.setText(R.string.text_point_all);
        } else {
            holder.timeText.setText(formatTime(bean.aspect_time));
        }
        holder.descText.setText(bean.aspect_desc);
        convertView.setOnClickListener(new LiveBackPointClickListener(this, position, bean));
        return convertView;
    }

    // Formats a duration in seconds as h:mm:ss.
    private String formatTime(int time) {
        String format = null;
        // For 3725 seconds, h is 1 and m is 62 minus 60, which is 2. Then s is 3725 minus 120
        // minus 3600, which is 5, giving 1:02:05. Hours are not zero-padded.
        int h = time / 60 / 60;
        int m = time / 60 - h * 60;
        int s = time - m * 60 - h * 60 * 60;
        format = h + ":" + String.format("%02d", m) + ":" + String.format("%02d", s);
        return format;
    }

    class ViewHolder {
        private TextView descText;
        private TextView timeText;
        private ImageView playIcon;
        private LinearLayout container;
    }
}
