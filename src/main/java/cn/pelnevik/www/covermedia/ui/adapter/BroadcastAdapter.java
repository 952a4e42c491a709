/*
 * Shows a feed of CardEntity items in a SuperRecyclerView, all in one row type built from
 * vw_broadcast. Each ViewHolder.bind sets the row's spacing from its position, loads the avatar,
 * and renders the HTML body with a link movement method. Images and a video appear only when the
 * entity has them. Two helpers read the RecyclerView's LinearLayoutManager to tell whether the
 * list is at or near its top.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.view.MyImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.LiveBroadcastVideoView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.LinkMovement;

import com.hongyuan.news.R;

public class BroadcastAdapter extends BaseSuperRecyclerViewAdapter<CardEntity> {
    public BroadcastAdapter(SuperRecyclerView view) {
        super(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(getData().get(position),position);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_broadcast,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same type, which matches the single holder class built in
        // onCreateViewHolder.
        return 0;
    }

    /** True when the first item is on screen (a linear layout manager); otherwise false. */
    public boolean isTopVisible() {
        RecyclerView recyclerView = getSuperRecyclerViewRef().get().getRecyclerView();
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
        }
        return false;
    }

    public static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.images)
        MyImageView mImageView;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.head_icon)
        ImageView mHead;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.timeline)
        View mTimeLine;
        @BindView(R.id.head_layout)
        RelativeLayout mHeadLayout;
        @BindView(R.id.root)
        RelativeLayout mRoot;
        @BindView(R.id.dynamic_video_view)
        LiveBroadcastVideoView dynamicVideoView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Hides the player unless the first video URL is non-empty. For the poster it prefers the
         * first videoBackground entry, and otherwise asks ImageUrlUtil for a frame URL of the
         * video, passing 2. The caller must ensure entity.content is non-null, as bind does.
         */
        private void bindVideo(final CardEntity entity, int position) {
            if (EmptyCheckUtil.isEmptyList(entity.content.video) || TextUtils.isEmpty(entity.content.video.get(0))) {
                dynamicVideoView.setVisibility(View.GONE);
            } else {
                dynamicVideoView.setListener(() -> dynamicVideoView.setPlaying(true));
                dynamicVideoView.setVisibility(View.VISIBLE);
                String backgroundUrl;
                if(!EmptyCheckUtil.isEmptyList(entity.content.videoBackground) && !TextUtils.isEmpty(entity.content.videoBackground.get(0))) {
                    backgroundUrl = entity.content.videoBackground.get(0);
                } else {
                    backgroundUrl = ImageUrlUtil.getVideoFrameUrl(entity.content.video.get(0),2);
                }
                dynamicVideoView.setDataSource(entity.content.video.get(0),false, 10003,true,"",backgroundUrl);
            }

        }

        public void bind(CardEntity entity,int position){
            // Spacing depends on position. The first row gets first_zhubo_top padding and a dp7
            // top margin; later rows get other_zhubo_top and no margin. The margin is reset to 0
            // explicitly because holders are recycled and may still carry the first row's value.
            int horizontaPadding = mRoot.getResources().getDimensionPixelSize(R.dimen.zhubo_left);
            int topPadding = mRoot.getResources().getDimensionPixelSize(R.dimen.other_zhubo_top);
            if (position == 0) {
                topPadding = mRoot.getResources().getDimensionPixelSize(R.dimen.first_zhubo_top);
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRoot.getLayoutParams();
            if (position == 0){
                layoutParams.topMargin = mRoot.getResources().getDimensionPixelSize(R.dimen.dp7);
            }else {
                layoutParams.topMargin = 0;
            }
            mRoot.setPadding(horizontaPadding,topPadding,horizontaPadding,0);

            // The head layout's params are replaced with fresh wrap-content ones on each bind,
            // which drops any rules the layout file gave it.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            mHeadLayout.setLayoutParams(params);
            mRoot.addOnAttachStateChangeListener(new AttachStateListener(this,position));
            ImageLoader.getInstance().loadImage(
                    itemView.getContext(),
                    entity.avatar,
                    mHead,
                    R.mipmap.ic_avatar_default_in_profile_act,
                    R.mipmap.ic_avatar_default_in_profile_act
            );

            // A null content renders as an empty string. Example for the trim below: a rendered
            // result of length 6 shows characters 0 to 4, whatever the last character is, and a
            // length of 0 shows nothing rather than using a negative end.
            Spanned content;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and up, compact mode with CSS colours is used. Older versions use the
                // one-argument call.
                content = Html.fromHtml(entity.content == null ? "" : entity.content.html, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_OPTION_USE_CSS_COLORS);
            } else {
                content = Html.fromHtml(entity.content == null ? "" : entity.content.html);
            }
            // drop the trailing line break added by Html.fromHtml
            mContent.setText(content.subSequence(0,content.length() == 0 ? 0 : content.length() - 1));
            mContent.setMovementMethod(LinkMovement.getInstance());
            mNickName.setText(entity.speaker_name);
            mTime.setText(DateUtil.formatTimeAgo(entity.timestamp));
            // Images show only when content exists and its img list is non-empty. Otherwise the
            // view is hidden, so a recycled row shows no pictures from an earlier item.
            if (entity.content == null || EmptyCheckUtil.isEmptyList(entity.content.img)){
                mImageView.setVisibility(View.GONE);
            }else {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setUrls(entity.content.img);
                mImageView.setClick(new BroadcastImageClickListener(this,entity));
            }
            // A null content hides the video here, because bindVideo reads entity.content without
            // checking it.
            if (entity.content == null) {
                dynamicVideoView.setVisibility(View.GONE);
            } else {
                bindVideo(entity, position);
            }
        }
    }

    /**
     * True when the last visible row index is between 1 and 4. For example, 3 gives true, while 0
     * or 7 give false. A layout manager that is not linear, or a missing RecyclerView, also gives
     * false.
     */
    public boolean isScrolledNearTop() {
        RecyclerView recyclerView = getRecyclerViewRef().get().getRecyclerView();
        if (recyclerView != null){
            if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (position != 0 && position<5) {
                    return true;
                }
            }
        }
        return false;
    }
}
