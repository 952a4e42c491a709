/*
 * Adapts a news list for a subject page. Row 0 is a header: either a cover header with a picture
 * two-thirds as tall as the screen is wide (kind 101) or a topic header with a subscribe button
 * (kinds 102 and 103). A kind -10004 row shows an empty-state picture. Header, empty and tag rows
 * ignore taps, and every other row and view type goes to the news list adapter. The constructor's
 * subscribe callback is handed to each header holder, and topic headers read the hideSubscribe
 * flag each time they bind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration.SubjectListItemDecoration;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.List;

public class SubjectListRecyclerAdapter extends NewsListRecyclerAdapter {

    /**
     * Handed to each header holder built in createHolder.
     */
    private SubscribeCallback subscribeCallback;

    /**
     * Read by topic headers on every bind, so a change applies only to rows bound afterwards.
     */
    private boolean hideSubscribe=false;

    public SubjectListRecyclerAdapter(SuperRecyclerView listView, AdapterCallback callback, SubscribeCallback listener) {
        super(listView, callback);
        subscribeCallback = listener;
        listView.setItemDecoration(new SubjectListItemDecoration(getContext()));
    }


    @Override
    public void handleItemClick(View itemView, int index) {
        // A failed lookup, such as an index past the end, is swallowed, and the click still goes
        // to the parent handler.
        try {
            NewsListItemEntity entity = getItems().get(index);
            // header, tag and empty rows are not clickable
            if (entity != null && (entity.getKind() == 101
                    || entity.getKind() == 102
                    || entity.getKind() == 103
                    || entity.getKind() == 116
                    || entity.getKind() == -10004)) {
                return;
            }

        } catch (Exception ignored) {
        }
        super.handleItemClick(itemView, index);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        // Row 0 is assumed to hold a HeaderHolder; a failed cast or any other exception is
        // swallowed without logging and leaves the row unbound.
        try {
            if (position > 0) {
                NewsListItemEntity entity = getItems().get(position);
                // The EmptyListHolder cast depends on createHolder having built that holder for
                // this row's type.
                if (entity != null && entity.getKind() == -10004) {
                    ((EmptyListHolder) holder).bindEmptyState();
                } else {
                    super.bindHolder(holder, position);
                }
            } else {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.bindItem(getContext(), getItems().get(position), position);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setItems(List<NewsListItemEntity> items) {
        super.setItems(items);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case -10004:
                viewHolder = new EmptyListHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.vw_topic_list_data_empty, parent, false));
                break;
            case 101:
                // Kind 101 builds the cover header; both header kinds receive this adapter and the
                // subscribe callback.
                viewHolder = new CoverHeadHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_topic_head, parent, false), this,subscribeCallback);
                break;
            case 102:
            case 103:
                viewHolder = new TopicHeadHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_subject_head, parent, false), this,subscribeCallback);
                break;
            default:
                viewHolder = super.createHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getViewKind(int position) {
        return super.getViewKind(position);
    }

    /**
     * Triggers no refresh, so it affects only topic headers bound after the call.
     */
    public void setHideSubscribe(boolean hideSubscribe){
        this.hideSubscribe=hideSubscribe;
    }

    protected static class EmptyListHolder extends BaseViewHolder {

        @BindView(R.id.not_login_tv)
        TextView mNotLoginTv;

        @BindView(R.id.image)
        ImageView image;


        public EmptyListHolder(View view) {
            super(view);
            // The cast holds because the view was inflated with the RecyclerView as parent, which
            // gives it RecyclerView layout params. Margins of 38dp above and 37dp below are
            // applied once per holder.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, (int) DensityUtil.dpToPx(38), 0, (int) DensityUtil.dpToPx(37));
            view.setLayoutParams(layoutParams);
        }

        public void bindEmptyState() {
            mNotLoginTv.setText(R.string.no_article_yet);
            image.setImageResource(R.mipmap.blank_subject_list);
        }
    }


    protected static class CoverHeadHolder extends HeaderHolder {

        public CoverHeadHolder(View view, final SubjectListRecyclerAdapter adapter, SubscribeCallback listener) {
            super(view, adapter,listener);
            int width = view.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = mImageViewHead.getLayoutParams();
            lp.width = width;
            // The base constructor first sizes the head image to 9/16 of the screen width; this
            // sets the height to two thirds instead, so a screen 1080px wide gives an image 720px
            // tall.
            lp.height = width * 2 / 3;
        }

        @Override
        public void bindItem(final Context context,NewsListItemEntity item,int pos) {
            super.bindItem(context,item,pos);

            // Hides the description when it is null or empty, so a recycled holder does not keep
            // earlier text.
            if (!TextUtils.isEmpty(item.getSubject_desc())) {
                mTextViewDesc.setText(item.getSubject_desc());
                mTextViewDesc.setVisibility(View.VISIBLE);
            } else {
                mTextViewDesc.setVisibility(View.GONE);
            }

            // Loads the big image into the head view and passes the day-mode line colour for both
            // trailing resource arguments.
            ImageLoader.getInstance().loadImageWithoutFit(context, item.getBig_img(), mImageViewHead, R.color.colorLineHorizontalDayMode,
                    R.color.colorLineHorizontalDayMode);
        }
    }

    protected static class TopicHeadHolder extends HeaderHolder {


        @BindView(R.id.textView_subscribe)
        TextView mLikeBtn;


        @BindView(R.id.avatar_image)
        ImageView mAuthorAvatar;

        @BindView(R.id.subject_title)
        TextView mAuthorName;


        @BindView(R.id.img_head_cover)
        ImageView mImageHeadCover;


        public TopicHeadHolder(View view, SubjectListRecyclerAdapter adapter, SubscribeCallback listener) {
            super(view, adapter,listener);
            int width = view.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = mImageViewHead.getLayoutParams();
            lp.width = width;
            lp.height = width * 9 / 16;


            ViewGroup.LayoutParams cLp=mImageHeadCover.getLayoutParams();
            cLp.width=width;
            // The head image and the cover image both use 9/16 of the screen width with integer
            // division: 1080px gives 1080*9/16 = 607px.
            cLp.height = width * 9 / 16;
        }

        @Override
        public void bindItem(final Context context, NewsListItemEntity entity, int pos) {
            super.bindItem(context, entity, pos);


            if (entity.isSubscribed()) {
                mLikeBtn.setBackgroundResource(R.mipmap.ic_cover_subscribed);
            } else {
                mLikeBtn.setBackgroundResource(R.mipmap.ic_cover_subscribe);
            }

            // A new listener is created on each bind so it captures the current entity.
            mLikeBtn.setOnClickListener(new TopicHeadSubscribeClickListener(this, entity));

            // The cast assumes the base holder's adapterRef refers to a
            // SubjectListRecyclerAdapter; its hideSubscribe flag hides the button.
            mLikeBtn.setVisibility(((SubjectListRecyclerAdapter) adapterRef.get()).hideSubscribe?View.GONE:View.VISIBLE);

            mTextViewDesc.setText(entity.getSubject_desc());
            mAuthorName.setText(entity.getSubject_name());
            mTextViewDesc.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b3));
            mAuthorName.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b3));
            // Text and background colours come from theme attributes b3 and g3 on every bind.
            itemView.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.g3));
            ImageLoader.getInstance().loadWithDefaultTransform(context, entity.getBig_img(), mImageHeadCover);
            // Only flags 15, 5 and 36 touch the avatar; for any other flag the avatar keeps
            // whatever a previous bind loaded.
            switch (entity.getFlag()) {
                case 15:
                    ViewGroup.LayoutParams lp = mAuthorAvatar.getLayoutParams();
                    // Makes the avatar square by copying its height into its width; the change
                    // stays on the holder for later binds.
                    lp.width = lp.height;
                    if (TextUtils.isEmpty(entity.getHead_img())) {
                        // Falls back to img_url and writes it back into the entity, so the
                        // fallback persists for later binds of the same item.
                        entity.setHead_img(entity.getImg_url());
                    }
                    ImageLoader.getInstance().loadImage(context, entity.getHead_img(), mAuthorAvatar,
                            R.mipmap.icon_msg_default, R.mipmap.icon_msg_default);
                    break;
                case 5:
                case 36:
                    // Flags 5 and 36 show the big image, rounded, in the avatar slot.
                    ImageLoader.getInstance().loadRoundedImage(context, entity.getBig_img(), mAuthorAvatar,
                            R.mipmap.default_image_16_9, R.mipmap.default_image_16_9);
                    break;

            }

        }
    }

    /**
     * Base for both header kinds; it holds the head picture and the description that their layouts
     * share, plus the subscribe callback.
     */
    protected static class HeaderHolder extends NewsListViewHolder {

        protected SubscribeCallback listener;

        @BindView(R.id.img_subject_head)
        ImageView mImageViewHead;


        @BindView(R.id.txt_desc)
        TextView mTextViewDesc;

        public HeaderHolder(View view, NewsListRecyclerAdapter adapter,SubscribeCallback listener) {
            super(view, adapter);
            this.listener=listener;
            // Relies on the base constructor having bound the views, since mImageViewHead is used
            // right away. The default height is 9/16 of the screen width, which subclass
            // constructors may then change.
            int width = view.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = mImageViewHead.getLayoutParams();
            lp.width = width;
            lp.height = width * 9 / 16;
        }
    }

    /**
     * Single-method callback for subscription changes, passed through to the header holders.
     */
    public interface SubscribeCallback{
        void onSubscribeChanged(boolean isSubscribe);
    }
}
