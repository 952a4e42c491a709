/*
 * RecyclerView adapter for a horizontal strip of topic news cards. setItems replaces the list and
 * triggers a full rebind. onCreateViewHolder inflates item_subject_in_grdview, and
 * onBindViewHolder fills each card from a NewsListItemEntity: image, texts, tag, read-state title
 * colour and a day or night overlay. A tap on a card goes to TopicNewsClickListener, which gets
 * this adapter and the entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Although the class is generic in T, binding casts every element to NewsListItemEntity, so a list
 * of any other type fails with ClassCastException at bind time.
 */
public class TopicHorizontalAdapter<T> extends RecyclerView.Adapter<TopicHorizontalAdapter.ViewHolder> {

    /**
     * The parent list adapter is held through a WeakReference, so this adapter alone does not keep
     * it reachable.
     */
    WeakReference<NewsListRecyclerAdapter> adapterRef;


    Context context;


    public TopicHorizontalAdapter(Context context, NewsListRecyclerAdapter parent) {
        setContext(context);
        adapterRef = new WeakReference<>(parent);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private List<T> items;

    @Override
    public int getItemCount() {

        // Counts through getItems, so a list that was never set reports zero rows instead of
        // throwing.
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsListItemEntity itemEntity = (NewsListItemEntity) getItems().get(position);

        // The last argument is 3 dp converted to pixels and cast to int, which drops any fraction.
        ImageLoader.getInstance().loadImage(context, itemEntity.getImg_url(),
                holder.imageView, (int) DensityUtil.dpToPx(3.0F));

        holder.textViewTitle.setText(itemEntity.getNews_title());
        holder.textViewBrief.setText(itemEntity.getBrief());
        holder.tagIv.setTagType(itemEntity.getLabel());
        holder.boxInfo.bindWithDeleteOption(itemEntity, false);
        // Only kind 4 shows the video icon. Every other kind sets it to GONE, which also removes
        // its layout space.
        holder.imageViewVideoIcon.setVisibility(itemEntity.getKind() == 4 ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind, so a recycled holder always acts on the entity
        // it currently shows.
        holder.itemBg.setOnClickListener(new TopicNewsClickListener(this, itemEntity));

        // isRead is an int: exactly 1 gives the R.attr.b4 title colour, and any other value,
        // including 0, gives R.attr.b1.
        if (itemEntity.isRead() == 1) {
            holder.textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
        } else {
            holder.textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
        }
        holder.textViewBrief.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
        // Both branches set the overlay on every bind, so recycled rows follow a day or night
        // switch once they rebind.
        if (ThemeUtils.isNightThemeActive(context)) {
            holder.viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
        } else {
            holder.viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
        }
        holder.itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));

    }

    public void setItems(List<T> items) {
        // The list is stored by reference, not copied, so later outside changes appear only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_in_grdview, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sub_item_bg)
        LinearLayout itemBg;

        @BindView(R.id.sub_imageView)
        BigSingleImageView imageView;

        @BindView(R.id.sub_textView_title)
        TextView textViewTitle;

        @BindView(R.id.sub_textView_brief)
        TextView textViewBrief;

        @BindView(R.id.sub_rl)
        NewsInfoAtBottom boxInfo;

        @BindView(R.id.imageView_video_icon)
        ImageView imageViewVideoIcon;

        @BindView(R.id.sub_view_effect)
        View viewEffect;

        @BindView(R.id.iv_tag)
        TagImageView tagIv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Creates and keeps an empty ArrayList when no list has been set, so later calls return that
     * same list.
     */
    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

}
