/*
 * Adds one row type, kind 22, to NewsListRecyclerAdapter: onCreateViewHolder inflates item_new_qm
 * into a QMHolder for that view type and onBindViewHolder fills it, while every other kind goes to
 * the parent. QMHolder loads a resized rounded image, sets title, brief, author and time, picks a
 * read or comment count label, and colors each view from theme attributes, with separate drawables
 * for the night theme and dimmer text for read items. The cast in onBindViewHolder assumes the
 * parent's getItemViewType returns 22 for a kind-22 item.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageTwoOne;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.decoration.NewsListItemDecoration;

import com.hongyuan.news.R;

public class NewsQMAdapter extends NewsListRecyclerAdapter {

    public NewsQMAdapter(SuperRecyclerView superRecyclerView, AdapterCallback callback) {
        super(superRecyclerView, callback);
        // The decoration is installed only when a list is given; a null SuperRecyclerView still
        // goes to the parent constructor.
        if (superRecyclerView != null) {
            superRecyclerView.setItemDecoration(new NewsListItemDecoration(getContext(), 10));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        // The branch is chosen from the item's kind, not from the view type, so the two must agree
        // for the QMHolder cast to succeed.
        NewsListItemEntity item = getItems().get(position);
        // kind 22 is the QM item
        if (item.getKind() == 22) {
            ((QMHolder)viewHolder).bindItem(getContext(), item, position);
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int kind) {
        if (kind == 22) {
            // Inflated with attachToRoot false so RecyclerView adds the row itself; the holder
            // receives this adapter.
            return new QMHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_new_qm, parent, false), this);
        } else {
            return super.onCreateViewHolder(parent, kind);
        }
    }

    /**
     * Row holder for kind 22 items; its annotated fields are the ones
     * NewsQMAdapter$QMHolder_ViewBinding assigns and clears.
     */
    protected static class QMHolder extends NewsListViewHolder {
        @BindView(R.id.view_root)
        RelativeLayout viewRoot;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.imageView)
        ImageTwoOne imageView;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.textView_description)
        TextView textViewDescription;
        @BindView(R.id.horizontal_line)
        View horizontalLine;
        @BindView(R.id.textView_source)
        TextView textViewSource;
        @BindView(R.id.textView_time)
        TextView textViewTime;
        @BindView(R.id.textView_count)
        TextView textViewCount;
        @BindView(R.id.view_effect)
        View viewEffect;

        public QMHolder(View itemView, NewsListRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindItem(Context context, NewsListItemEntity item, int position) {
            // The resized URL is written back onto the entity before loading, and
            // default_image_2_1 is passed for both image arguments of loadRoundedImage.
            item.setImg_url_opt(ImageUrlUtil.resizeImageUrl(item.getImg_url(), 2));
            ImageLoader.getInstance().loadRoundedImage(context, item.getImg_url_opt(), imageView, R.mipmap.default_image_2_1, R.mipmap.default_image_2_1);
            textViewTitle.setText(item.getNews_title());
            textViewDescription.setText(item.getBrief());
            textViewSource.setText(item.getAuthor());
            textViewTime.setText(DateUtil.formatSameYearAware(item.getHappen_time()));
            bindCount(item);
            // Background drawables switch between night and day variants, while plain colors are
            // resolved from theme attributes against context.
            if (ThemeUtils.isNightThemeActive(context)) {
                viewRoot.setBackgroundResource(R.drawable.qm_bg_night);
            } else {
                viewRoot.setBackgroundResource(R.drawable.qm_bg_day);
            }
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
            // isRead() == 1 marks an already read item
            textViewTitle.setTextColor(item.isRead() == 1 ? ThemeColorUtil.getThemeColor(context, R.attr.b4) : ThemeColorUtil.getThemeColor(context, R.attr.b1));
            // Unread description and source use b2 while the unread title uses b1; once isRead()
            // is 1 all three switch to b4.
            textViewDescription.setTextColor(item.isRead() == 1 ? ThemeColorUtil.getThemeColor(context, R.attr.b4) : ThemeColorUtil.getThemeColor(context, R.attr.b2));
            textViewSource.setTextColor(item.isRead() == 1 ? ThemeColorUtil.getThemeColor(context, R.attr.b4) : ThemeColorUtil.getThemeColor(context, R.attr.b2));
            // Time and count text use b4 whatever the read state.
            textViewTime.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            textViewCount.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            horizontalLine.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g2));
        }

        /**
         * Both counts arrive as strings; a null, non-numeric or out-of-int-range value makes
         * parseInt throw, and the catch leaves that count at 0.
         */
        private void bindCount(NewsListItemEntity item) {
            int read_count = 0;
            try {
                read_count = Integer.parseInt(item.getReview_count());
            } catch (Exception e) {
            }
            int comment_count = 0;
            try {
                comment_count = Integer.parseInt(item.getReply_count());
            } catch (Exception e) {
            }
            // The read count wins over the comment count: review 60000 with reply 5 shows the read
            // label, review 49999 with reply 5 shows the comment label, and 0 with 0 hides the
            // view.
            if (read_count >= 50000) {
                textViewCount.setVisibility(View.VISIBLE);
                textViewCount.setText("阅读 " + CountFormatter.formatReadCount(read_count));
            } else if (comment_count >= 1) {
                textViewCount.setVisibility(View.VISIBLE);
                textViewCount.setText("评论 " + CountFormatter.formatCommentCount(comment_count));
            } else {
                // INVISIBLE keeps the view's space in the row, so the layout does not shift
                // between items with and without a count.
                textViewCount.setVisibility(View.INVISIBLE);
            }
        }

    }

}
