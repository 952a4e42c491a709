/*
 * Holds eight view references for one grid item, which EventHolder_ViewBinding assigns from the
 * item view by resource id. Each field stays null until that binding runs and returns to null
 * after its unbind.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.hongyuan.news.R;

public class EventHolder extends GridItemHolder {
    @BindView(R.id.title_view)
    TitleInListView mTitleView;
    @BindView(R.id.event_city_tv)
    TextView mCityTV;
    @BindView(R.id.event_month_tv)
    TextView mMonthTV;
    @BindView(R.id.subscribe_num_textview)
    TextView mNumTV;
    @BindView(R.id.image)
    ImageNormal mImageView;
    @BindView(R.id.bg)
    ViewGroup mBg;
    /**
     * Declared as ImageOneOne, so the bg_img_view view must be that widget type or binding fails.
     */
    @BindView(R.id.bg_img_view)
    ImageOneOne mBgImg;
    @BindView(R.id.title_long)
    TextView mTitleLongView;

    public EventHolder(View itemView) {
        super(itemView);
    }
}
