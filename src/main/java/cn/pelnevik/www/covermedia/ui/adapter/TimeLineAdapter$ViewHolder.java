/*
 * Holds the four views of a timeline row, filled in and cleared by its binding class from the row
 * layout's ids.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hongyuan.news.R;

class TimeLineAdapter$ViewHolder {

    @BindView(R.id.timeline)
    View mTimeline;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;

}
