/*
 * Shows upcoming live items in a SuperRecyclerView where each item's kind chooses the row type:
 * kind -10000 is a section title row, and every other kind is a live entry row with image, title,
 * start time and booking button. Clicking a non-title row opens the news detail with from-where
 * code 100. Book button taps go to a NewsBookClickListener built with the holder, the item and its
 * position; the BookStateListener given to the constructor is kept in listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.text.ParseException;

public class AdvanceLiveAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {
    /**
     * Kept for the booking flow; the adapter code does not call it.
     */
    AdvanceLiveAdapter.BookStateListener listener;

    public interface BookStateListener {
        /**
         * Receives the news id, the new booked state and the item's kind.
         */
        void onBookStateChanged(long newsId, boolean booked, int kind);
    }

    public AdvanceLiveAdapter(SuperRecyclerView superRecyclerView, AdvanceLiveAdapter.BookStateListener bsListener) {
        super(superRecyclerView);
        this.listener = bsListener;
    }

    @Override
    public void onItemClick(android.view.View view, int position) {
        super.onItemClick(view, position);
        NewsListItemEntity item = getItems().get(position);
        // Title rows still get the base click handling but open nothing.
        if (getItemKind(position) != -10000) {
            NewsActionHelper.openNewsDetail(getContext(), item, new DetailFromWhereEntity(100));
        }
    }

    @Override
    public void bindHolder(BaseViewHolder baseViewHolder, int position) {
        // The kind read here must match the one createHolder saw, otherwise the casts below fail;
        // for example kind -10000 produced a TitleHolder, so it is cast to one.
        int viewType = getItemKind(position);
        NewsListItemEntity item = getItems().get(position);
        if (viewType == -10000) {
            ((AdvanceLiveAdapter.TitleHolder) baseViewHolder).setTitle(item.getTitle());
        } else {
            ((AdvanceLiveAdapter.ViewHolder) baseViewHolder).bind(item, position);
        }
    }

    @Override
    public BaseViewHolder createHolder(android.view.ViewGroup viewGroup, int i) {
        // Comparing against -10000, the same kind bindHolder checks, keeps the holder type in line
        // with the cast made there.
        if (i != -10000) {
            return new AdvanceLiveAdapter.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_advace_live, viewGroup, false));
        }
        return new AdvanceLiveAdapter.TitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_search_result_list_title, viewGroup, false));
    }

    @Override
    public int getItemKind(int position) {
        // The kind comes straight from the item, so title rows must carry -10000 in their data.
        return getItems().get(position).getKind();
    }

    protected class ViewHolder extends BaseViewHolder {
        /**
         * Explicit handle to the enclosing adapter for code that holds only the holder.
         */
        final AdvanceLiveAdapter adapter = AdvanceLiveAdapter.this;
        @BindView(R.id.image)
        ImageView mImageView;
        /**
         * time and title use butterknife.R ids, matching the generated binding.
         */
        @BindView(butterknife.R.id.time)
        TextView mTimeTextView;
        @BindView(butterknife.R.id.title)
        TextView mTitleTextView;
        @BindView(R.id.book_btn)
        ImageView mBookBtn;
        @BindView(R.id.view_effect)
        View viewEffect;

        public ViewHolder(android.view.View view) {
            super(view);
        }

        public void bind(NewsListItemEntity data, int position) {
            // The image is reloaded on each bind, so a recycled row shows this item's picture.
            ImageLoader.getInstance().loadImage(AdvanceLiveAdapter.this.getContext(), data.getImg_url(), this.mImageView);
            this.mTitleTextView.setText(data.getNews_title());
            try {
                // If the open date fails to parse, only the stack trace is printed and the time
                // text keeps whatever the row showed before.
                this.mTimeTextView.setText(DateUtil.formatHourMinute(data.getOpen_date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The button icon follows is_booked on every bind, so recycled rows never keep another
            // item's state.
            if (data.is_booked()) {
                this.mBookBtn.setImageResource(R.mipmap.btn_booked_live);
            } else {
                this.mBookBtn.setImageResource(R.mipmap.btn_book_live);
            }
            // A new listener is set on each bind so it holds this row's current item and position.
            this.mBookBtn.setOnClickListener(new cn.pelnevik.www.covermedia.ui.adapter.NewsBookClickListener(this, data, position));
            // The effect background follows the active theme each time the row is bound.
            if (ThemeUtils.isNightThemeActive(this.itemView.getContext())) {
                this.viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                this.viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }
    }

    class TitleHolder extends BaseViewHolder {
        @BindView(butterknife.R.id.title)
        TextView mTitleTextView;

        public TitleHolder(android.view.View view) {
            super(view);
        }

        public void setTitle(String title) {
            this.mTitleTextView.setText(title);
        }
    }
}
