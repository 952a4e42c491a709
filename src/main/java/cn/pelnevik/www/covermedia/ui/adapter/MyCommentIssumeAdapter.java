/*
 * Shows the signed-in user's published comments as a list, choosing one row layout per entry
 * according to the entity's kind. The adapter's getViewType returns CommentIssueEntity.getKind(),
 * createHolder maps that value to a holder subclass, and bindHolder passes the entity at that
 * position to the holder's bind(). The base holder fills the shared parts (avatar, nickname, time,
 * praise, delete or reply buttons) and handles their clicks, and subclasses override hooks such as
 * createPresenter, onOwnCommentClick, goDetail and isEntityDeleted to change what the row shows
 * and where a tap leads. All holders of one adapter share a single CommentMenuPop for writing
 * replies.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.EmojiUtils;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

public class MyCommentIssumeAdapter extends BaseSuperRecyclerViewAdapter<CommentIssueEntity> {

    /**
     * One popup for the whole adapter. Each showCommentMenu call replaces its send listener with
     * one for the tapped row's entity.
     */
    private CommentMenuPop commentMenuPop;
    public MyCommentIssumeAdapter(SuperRecyclerView recyclerView, FragmentManager manager) {
        super(recyclerView);
        commentMenuPop = new CommentMenuPop(manager);
    }

    /**
     * The cast assumes createHolder built the holder, so every holder is a
     * BaseMyCommentIssueViewHolder subclass.
     */
    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        ((BaseMyCommentIssueViewHolder)holder).bind(getDataList().get(position));
    }

    /**
     * Kind 4 gives an AudioCommentHolder, 5 a TrendCommentHolder and 100 a
     * ReadOnlyNewsCommentHolder. Every other value, for example 1, falls through to
     * NewsCommentHolder. The audio, read-only and default cases all inflate
     * item_news_comment_issue; only the trend case uses its own layout.
     */
    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // view types are the kinds of CommentIssueEntity
        switch (viewType) {
            case 4:
                return new AudioCommentHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_news_comment_issue, parent, false));
            case 5:
                return new TrendCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_trend_comment_issue,
                        parent, false));
            case 100:
                return new ReadOnlyNewsCommentHolder(LayoutInflater
                        .from(getContext()).inflate(R.layout.item_news_comment_issue, parent, false));
        }
        return new NewsCommentHolder(LayoutInflater
                .from(getContext()).inflate(R.layout.item_news_comment_issue, parent, false));
    }

    /**
     * The kind value is used directly as the view type, so rows of the same kind recycle the same
     * holder class.
     */
    @Override
    public int getViewType(int position) {
        return getDataList().get(position).getKind();
    }

    class BaseMyCommentIssueViewHolder extends BaseViewHolder {
        final MyCommentIssumeAdapter outer = MyCommentIssumeAdapter.this;
        final MyCommentIssumeAdapter adapter = MyCommentIssumeAdapter.this;

        /**
         * The entity last passed to bind. Click handlers below read the list at
         * getAdapterPosition() instead of this field.
         */
        protected CommentIssueEntity  entity;

        @BindView(R.id.avatar_im)
        ImageView mAvatarIV;
        @BindView(R.id.nickname)
        TextView mNicknameTV;
        @BindView(R.id.time)
        TextView mTimeTV;
        @BindView(R.id.praise)
        TextView mPraiseTV;
        @BindView(R.id.content)
        RobotEmotionTextView mContentIV;
        @BindView(R.id.origin_content)
        TextView mOriginContent;
        @BindView(R.id.delete)
        TextView mDeleteBtn;
        @BindView(R.id.reply)
        TextView mReplyBtn;
        @BindView(R.id.origin_container)
        ViewGroup mOriginContainer;

        BaseMyCommentIssueViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets the shared parts of the row in order: avatar, theme colours, texts, praise, then
         * the delete or reply button. Subclasses call this first and then override texts such as
         * the content.
         */
        public void bind(CommentIssueEntity entity) {
            this.entity = entity;
            ImageLoader.getInstance().loadImage(itemView.getContext(), entity.getFirst_user_avatr(),
                    mAvatarIV, R.mipmap.ic_avatar_default_in_profile_act,
                    R.mipmap.ic_avatar_default_in_profile_act);

            itemView.setBackgroundColor(ThemeColorUtil
                    .getThemeColor(itemView.getContext(), R.attr.g3));
            mNicknameTV.setTextColor(itemView.getContext().getResources().getColor(R.color.color_red));
            mTimeTV.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
            mContentIV.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b1));
            mOriginContent.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b2));
            mOriginContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g4));
            mDeleteBtn.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b2));
            mPraiseTV.setTextColor(ThemeColorUtil
                    .getThemeColor(itemView.getContext(), R.attr.b2));
            mNicknameTV.setText(entity.getFirst_user_nickname());
            mContentIV.setText(entity.getFirst_reply_content());
            mTimeTV.setText(DateUtil.formatTimeAgo(entity.getFirst_reply_time()));
            // The listener has to be set before updatePraise. When the row counts as deleted,
            // getPraiseIcon removes this listener, and setting it afterwards would make a disabled
            // praise button clickable again.
            mPraiseTV.setOnClickListener(new PraiseClickListener(this, entity));
            updatePraise(isEntityDeleted(entity), entity.is_praised(), entity.getPraise_count());
            // Only the author of the comment sees Delete, and never Reply. For anyone else,
            // including logged-out users, Reply shows unless isEntityDeleted reports the row as
            // deleted.
            if (LoginManager.getInstance().isLoggedIn() && entity.getFirst_user_id() ==
                    LoginManager.getInstance().getLoginResult().getUser_id()) {
                mDeleteBtn.setVisibility(View.VISIBLE);
                mReplyBtn.setVisibility(View.GONE);
            } else {
                mDeleteBtn.setVisibility(View.GONE);
                mReplyBtn.setVisibility(isEntityDeleted(entity) ? View.GONE : View.VISIBLE);
            }
            mReplyBtn.setBackgroundResource(ThemeUtils.isNightThemeActive(itemView.getContext()) ?
                    R.mipmap.comment_reply_night : R.mipmap.comment_reply_day);
        }

        /**
         * Hook that disables praise and hides Reply. It is false here, and TrendCommentHolder
         * reports whether the topic was deleted.
         */
        protected boolean isEntityDeleted(CommentIssueEntity entity) {
            return false;
        }

        /**
         * Has a side effect: when disable is true it also clears the praise click listener, so the
         * disabled icon cannot be tapped. The API 21 branch uses Context.getDrawable, and older
         * versions use the deprecated Resources.getDrawable.
         */
        private Drawable getPraiseIcon(boolean praised, boolean disable) {
            if (disable) {
                Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES
                        .LOLLIPOP ? MyCommentIssumeAdapter.this.getContext().getDrawable(R.mipmap.thumb_disable)
                        : MyCommentIssumeAdapter.this.getContext().getResources().getDrawable(R.mipmap.thumb_disable);
                mPraiseTV.setOnClickListener(null);
                return drawable;
            }

            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    MyCommentIssumeAdapter.this.getContext().getDrawable(praised ? R.mipmap.thumb_highlighted : R.mipmap.thumb_normal) :
                    MyCommentIssumeAdapter.this.getContext().getResources().getDrawable(praised ? R.mipmap.thumb_highlighted : R.mipmap.thumb_normal);
        }

        /**
         * A count of 0 or less shows no number, only the icon. For example, 0 gives "" and 1200 is
         * shown as CountFormatter formats it.
         */
        void updatePraise(boolean disable, boolean isPraised, int praise) {
            if (praise > 0) {
                mPraiseTV.setText(CountFormatter.format(praise));
            } else {
                mPraiseTV.setText("");
            }

            Drawable drawable = getPraiseIcon(isPraised, disable);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first. Width is the intrinsic width and height is the minimum height, and the
                // icon goes on the right of the text.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                        .getMinimumHeight());
                mPraiseTV.setCompoundDrawables(null, null, drawable, null);
            }
            mPraiseTV.setVisibility(View.VISIBLE);
        }

        /**
         * The item view's context must be an Activity, or the cast throws ClassCastException. The
         * Y offset is negated so the "+1" appears above the praise view.
         */
        final void showPlusOne() {
            PlusOnePopup.Builder builder = new PlusOnePopup.Builder((Activity) itemView.getContext());
            builder.setTextColor(Color.RED);
            builder.setTextSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size));
            builder.setYOffset(0 - itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
            builder.setText("+1");
            PlusOnePopup popup = builder.build();
            popup.setText(" +1");
            popup.show(mPraiseTV);
        }

        @OnClick(R.id.content)
        public void clickContent() {
            // The entity is read from the live list at the holder's current adapter position, so
            // it matches the row even if items moved after bind.
            CommentIssueEntity commentIssueEntity = MyCommentIssumeAdapter.this.getDataList().get(getAdapterPosition());
            // The author tapping their own comment goes to the subclass's onOwnCommentClick.
            // Anyone else, or a logged-out user, gets the reply menu.
            if (LoginManager.getInstance().isLoggedIn() && commentIssueEntity.getFirst_user_id() ==
                    LoginManager.getInstance().getLoginResult().getUser_id()) {
                onOwnCommentClick(commentIssueEntity);
                return;
            }
            showCommentMenu(commentIssueEntity);
        }

        /**
         * Empty by default, so tapping one's own comment in a base row does nothing.
         */
        protected void onOwnCommentClick(CommentIssueEntity entity) {

        }

        /**
         * Does nothing when createPresenter returns null (base and read-only rows). The send
         * listener is set before the login check, and the popup only shows if checkLoginAndBind
         * returns true.
         */
        private void showCommentMenu(CommentIssueEntity entity) {
            CommentInputListener listener = createPresenter(entity);
            if (listener == null) {
                return;
            }
            commentMenuPop.setOnSendClick(listener);
            if (LoginManager.getInstance().checkLoginAndBind(itemView.getContext())) {
                commentMenuPop.setTarget(null);
                commentMenuPop.showIfNotAdded();
            }
        }

        /**
         * Returns the listener that handles a sent reply. Null, as here, means the row does not
         * offer the reply menu.
         */
        protected CommentInputListener createPresenter(CommentIssueEntity entity) {
            return null;
        }

        @OnClick({
                R.id.avatar_im,
                R.id.nickname,
                R.id.time})
        public void goUserCenter() {

        }

        /**
         * Uses the same path as tapping someone else's comment: the shared reply popup for this
         * row's entity.
         */
        @OnClick(R.id.reply)
        public void reply() {
            int position = getAdapterPosition();
            CommentIssueEntity entity = MyCommentIssumeAdapter.this.getDataList().get(position);
            showCommentMenu(entity);
        }

        @OnClick(R.id.origin_container)
        public void goDetail() {

        }

        /**
         * Only asks for confirmation. The MyCommentDeleteListener receives the holder, the entity
         * and the position and acts on confirm, and MyCommentCancelListener gets the dialog to
         * dismiss it.
         */
        @OnClick(R.id.delete)
        public void delete() {
            int position = getAdapterPosition();
            final CommentIssueEntity entity = MyCommentIssumeAdapter.this.getDataList().get(position);
            CommonDialog dialog = new CommonDialog(itemView.getContext(), true);
            dialog.setTitleText(itemView.getContext().getString(R.string.delete_comment));
            dialog.setConfirmListener(new MyCommentDeleteListener(this, entity, position));
            dialog.setCancelListener(new MyCommentCancelListener(this, dialog));
            dialog.show();

            // 统计
            HashMap<String, Object> map = new HashMap<>();
            map.put("commentId", entity.getFirst_reply_id());
            RecordManager.record(RecordManager.getContext(), RecordManager.Action.DELETE_COMMENT_IN_MY_PUBLISH_COMMENT_PAGE_CARD, map);
        }

    }

    /**
     * Row for a comment on a news item: adds the news cover, title and quoted parent comment, and
     * opens the news detail on tap.
     */
    class NewsCommentHolder extends BaseMyCommentIssueViewHolder {

        @BindView(R.id.news_image)
        ImageView mNewsImgIV;
        @BindView(R.id.dynamic_play)
        AppCompatImageView mDynamicPlay;
        @BindView(R.id.news_title)
        TextView mTitleTV;
        @BindView(R.id.news_container)
        ViewGroup mNewsContainer;
        @BindView(R.id.layout_dynamic_image)
        RelativeLayout mLayoutDynamicImage;

        NewsCommentHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs the shared bind and then adds the news parts. The content text is set again, with
         * the same value the base already set.
         */
        @Override
        public void bind(CommentIssueEntity entity) {
            super.bind(entity);
            mNewsContainer.setBackgroundColor(ThemeColorUtil
                    .getThemeColor(itemView.getContext(), R.attr.g3));
            mTitleTV.setTextColor(ThemeColorUtil
                    .getThemeColor(itemView.getContext(), R.attr.b3));
            mContentIV.setText(entity.getFirst_reply_content());
            ImageLoader.getInstance().loadCoverImage(itemView.getContext(), entity.getImg_url(),
                    mNewsImgIV, R.mipmap.default_image_cover_in_list,
                    R.mipmap.default_image_cover_in_list);
            mTitleTV.setText(entity.getNews_title());
            // Builds the quoted line from a string resource with the parent commenter's nickname
            // and reply text, then applies emoji spans sized to the view's line height.
            String commentStr = itemView.getContext().getString(
                    R.string.text_topic_comment_issue_origin_comment,
                    entity.getSecond_user_nickname(),
                    entity.getSecond_reply_content());

            mOriginContent.setText(EmojiUtils.applyEmotionSpansToText(MyCommentIssumeAdapter.this.getContext(), commentStr,
                    mOriginContent.getLineHeight()));

            //是否删除，展示图片icon
            if (entity.isNews_deleted()) {
                mNewsImgIV.setVisibility(View.GONE);
                mDynamicPlay.setVisibility(View.GONE);
                mLayoutDynamicImage.setVisibility(View.GONE);
            } else {
                mNewsImgIV.setVisibility(View.VISIBLE);
                mLayoutDynamicImage.setVisibility(View.VISIBLE);
                mDynamicPlay.setVisibility(entity.getIs_video() ? View.VISIBLE : View.GONE);
            }

            // The quote is shown when the parent discussion was deleted or this is not a first
            // reply. Example: a first reply whose parent is intact hides the quote; a second-level
            // reply always shows it.
            mOriginContent.setVisibility((entity.isParent_discuss_deleted() || !entity.isFirst_reply()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void goDetail() {
            int position = getAdapterPosition();
            CommentIssueEntity entity = MyCommentIssumeAdapter.this.getDataList().get(position);
            // The detail target is rebuilt from the comment's news id and flag, and the video
            // detail is copied in so a video item can open as one.
            NewsListItemEntity newsListItemEntity = new NewsListItemEntity(entity.getNews_id(), entity.getFlag());
            newsListItemEntity.setVideo_detail(entity.getVideo_detail());
            NewsActionHelper.openNewsDetail(itemView.getContext(), newsListItemEntity,
                    new DetailFromWhereEntity(41));
        }

        @Override
        protected CommentInputListener createPresenter(CommentIssueEntity entity) {
            return new NewsCommentSubmitListener(this, entity);
        }

        /**
         * The author's own tap also opens the news detail, using the overload with the extra
         * argument 1 that goDetail does not pass.
         */
        @Override
        protected void onOwnCommentClick(CommentIssueEntity entity) {
            NewsActionHelper.openNewsDetail(itemView.getContext(),
                    new NewsListItemEntity(entity.getNews_id(), entity.getFlag()), 1,
                    new DetailFromWhereEntity(41));
        }
    }

    /**
     * Row for a comment on a trend post: shows the topic label, the post's title or the quoted
     * parent reply, and an optional first image, and opens the post detail on tap.
     */
    class TrendCommentHolder extends BaseMyCommentIssueViewHolder {

        @BindView(R.id.topic_tv)
        TextView mTopicTV;
        @BindView(R.id.dynamic_image)
        AppCompatImageView mImageIV;
        @BindView(R.id.dynamic_play)
        AppCompatImageView mDynamicPlay;
        @BindView(R.id.dynamic_title)
        TextView mTitleTv;
        @BindView(R.id.dynamic_img_container)
        ViewGroup mDynamicContainer;
        @BindView(R.id.layout_dynamic_image)
        RelativeLayout mLayoutDynamicImage;

        TrendCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected CommentInputListener createPresenter(CommentIssueEntity entity) {
            return new TrendCommentSubmitListener(this, entity);
        }

        /**
         * Picks the string resource by first-reply state: a first reply quotes the post author,
         * and a nested reply quotes the parent commenter.
         */
        private String buildOriginText(boolean isFirstReply, String name) {
            return isFirstReply ? itemView.getContext().getString(
                    R.string.text_topic_comment_trend_issue_origin_comment_no_content, name) :
                    itemView.getContext().getString(R.string.text_topic_comment_issue_origin_comment_no_content, name);
        }

        /**
         * Visibility is reset to VISIBLE first because recycled rows may have hidden it. A deleted
         * topic shows the bare title, with no click and no empty-title check, so it stays visible
         * even if the title is empty.
         */
        private void bindTopic(long topicId, String title, boolean isDeleted) {
            mTopicTV.setVisibility(View.VISIBLE);
            if (isDeleted) {
                mTopicTV.setText(title);
                mTopicTV.setTextColor(ThemeColorUtil.getThemeColor(itemView
                        .getContext(), R.attr.b1));
                mTopicTV.setOnClickListener(null);
            } else {
                mTopicTV.setText(itemView.getContext().getString(R.string.text_topic_comment_issue, title));
                // API 23 added Context.getColor; older devices use the deprecated
                // Resources.getColor for the same colour.
                if (Build.VERSION.SDK_INT >= 23) {
                    mTopicTV.setTextColor(itemView.getContext().getColor(R.color.comment_issue_topic_clr));
                } else {
                    mTopicTV.setTextColor(itemView.getContext().getResources().getColor(R.color.comment_issue_topic_clr));
                }
                // An empty topic title hides the label, but the click listener is still set on the
                // hidden view.
                mTopicTV.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                mTopicTV.setOnClickListener(new TrendCommentClickListener(this, topicId));
            }
        }

        /**
         * After the shared bind this sets the topic, the content, the quoted line, the title text
         * and the image. Each depends on isFirst_reply: a first reply quotes the post, and a
         * nested reply quotes the parent reply.
         */
        @Override
        public void bind(CommentIssueEntity entity) {
            super.bind(entity);

            bindTopic(
                    entity.getTopic_id(),
                    entity.getTopic_title(),
                    entity.isTopic_deleted());
            mContentIV.setText(entity.getFirst_reply_content());
            // Always shown for trend rows, unlike news rows, where visibility depends on the reply
            // state.
            mOriginContent.setVisibility(View.VISIBLE);

            String originCommentStr = null;
            if (entity.isFirst_reply()) {
                originCommentStr = buildOriginText(true, entity.getDynamic_nickname());
            } else {
                originCommentStr = buildOriginText(false, entity.getSecond_user_nickname());
            }

            mTitleTv.setTextColor(ThemeColorUtil
                    .getThemeColor(itemView.getContext(), R.attr.b2));
            mTitleTv.setText(EmojiUtils.applyEmotionSpansToText(itemView.getContext(), entity.isFirst_reply()
                    ? entity.getDynamic_title() : entity.getSecond_reply_content(),
                    mTitleTv.getLineHeight()));

            mOriginContent.setText(EmojiUtils.applyEmotionSpansToText(itemView.getContext(),
                    originCommentStr, mOriginContent.getLineHeight()));

            // 被删除样式
            mTitleTv.setGravity(((entity.isFirst_reply() && entity.isDynamic_deleted()) ||
                    (!entity.isFirst_reply() && entity.isParent_discuss_deleted())) ?
                    Gravity.CENTER : Gravity.CENTER_VERTICAL);

            // The image shows only for a first reply on an existing post that has at least one
            // topic image. Only the first image's URL is loaded.
            if (entity.isDynamic_deleted() || !entity.isFirst_reply() || EmptyCheckUtil
                    .isEmptyList(entity.getTopic_img_url())) {
                mImageIV.setVisibility(View.GONE);
                mLayoutDynamicImage.setVisibility(View.GONE);
                mDynamicPlay.setVisibility(View.GONE);
            } else {
                mImageIV.setVisibility(View.VISIBLE);
                mLayoutDynamicImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(itemView.getContext(), entity.getTopic_img_url().get(0).getPic_url(), mImageIV);
                mDynamicPlay.setVisibility(entity.getIs_video() ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Opens the post detail by the dynamic id, whoever wrote the comment.
         */
        @Override
        public void goDetail() {

            int position = getAdapterPosition();
            CommentIssueEntity entity = MyCommentIssumeAdapter.this.getDataList().get(position);
            FollowManager.openDynamicDetailById(itemView.getContext(),
                    entity.getDynamic_id());
        }

        /**
         * The author of the comment gets the read-only post detail rather than the normal one.
         */
        @Override
        protected void onOwnCommentClick(CommentIssueEntity entity) {
            // 查看详情
            FollowManager.openDynamicDetailReadOnly(itemView.getContext(),
                    entity.getDynamic_id());
        }

        /**
         * A deleted topic disables praise and hides Reply for other users through the shared bind.
         */
        @Override
        protected boolean isEntityDeleted(CommentIssueEntity entity) {
            return entity.isTopic_deleted();
        }
    }

    /**
     * Audio rows reuse the news layout and bind, but use audio-specific title, detail navigation
     * and reply listener.
     */
    class AudioCommentHolder extends NewsCommentHolder {
        AudioCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(CommentIssueEntity entity) {
            // The news bind sets the title from the news title, and this then replaces it with the
            // audio title, so the order must stay.
            super.bind(entity);
            mTitleTV.setText(entity.getAudio_title());
        }

        @Override
        public void goDetail() {
            int position = getAdapterPosition();
            CommentIssueEntity entity = MyCommentIssumeAdapter.this.getDataList().get(position);
            NewsActionHelper.openAudioDetail(itemView.getContext(),
                    entity.getAudio_id());
        }

        @Override
        protected CommentInputListener createPresenter(CommentIssueEntity entity) {
            return new CommentReplySubmitListener(this, entity);
        }

        /**
         * Passes the audio id with the flag 10001 to the news-detail opener, not to
         * openAudioDetail as goDetail does.
         */
        @Override
        protected void onOwnCommentClick(CommentIssueEntity entity) {
            NewsActionHelper.openNewsDetail(itemView.getContext(),
                    new NewsListItemEntity(entity.getAudio_id(), 10001), 1,
                    new DetailFromWhereEntity(41));
        }
    }

    /**
     * News row without actions: praise, delete and reply are hidden, and taps on the content,
     * reply and delete do nothing. Only the quoted-original area still navigates.
     */
    class ReadOnlyNewsCommentHolder extends NewsCommentHolder {
        ReadOnlyNewsCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(CommentIssueEntity entity) {
            // The views are hidden after the news bind because the base bind makes the praise view
            // visible and may show Delete or Reply.
            super.bind(entity);
            mPraiseTV.setVisibility(View.GONE);
            mDeleteBtn.setVisibility(View.GONE);
            mReplyBtn.setVisibility(View.GONE);
        }

        @Override
        public void reply() {

        }

        /**
         * Returning null means showCommentMenu would show no reply popup for this row.
         */
        @Override
        protected CommentInputListener createPresenter(CommentIssueEntity entity) {
            return null;
        }

        @Override
        protected void onOwnCommentClick(CommentIssueEntity entity) {
            NewsActionHelper.openNewsDetail(itemView.getContext(),
                    new NewsListItemEntity(entity.getNews_id(), entity.getFlag()),
                    new DetailFromWhereEntity(41));
        }

        /**
         * Opens the news detail with the same target as onOwnCommentClick, without the extra
         * argument that NewsCommentHolder passes.
         */
        @Override
        public void goDetail() {
            int position = getAdapterPosition();
            CommentIssueEntity entity = MyCommentIssumeAdapter.this.getDataList().get(position);
            NewsActionHelper.openNewsDetail(itemView.getContext(),
                    new NewsListItemEntity(entity.getNews_id(), entity.getFlag()),
                    new DetailFromWhereEntity(41));
        }

        @Override
        public void clickContent() {

        }

        @Override
        public void delete() {

        }
    }
}
