/*
 * Feeds a SuperRecyclerView list of user messages (comment replies, praises, notifications and new
 * fans) into view holders chosen by each entity's type code. onCreateViewHolder inflates one of
 * several layouts for that code, and onBindViewHolder passes the entity and the adapter's context
 * to the holder's bind. bind fills the views and then calls applyTheme to color them. Each holder
 * keeps the last bound context and entity in fields that its click handlers check first. The
 * comment holders also receive, when they are created, the FragmentManager set through
 * setFragmentManager, which the reply popup needs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EmotionPosition;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicImage;
import cn.pelnevik.www.covermedia.data.entity.UserCenterEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.logic.interaction.FollowUICallback;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.MoreTextView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmojiUtils;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.google.gson.reflect.TypeToken;
import com.hongyuan.news.R;

import java.util.List;

/**
 * Holder choice rests on getItemViewType returning the entity's own type, so every type value is
 * either one of the codes in the switch or falls to the plain comment holder.
 */
public class UserMessageItemAdapter extends BaseSuperRecyclerViewAdapter<UserMessageEntity>{

    /**
     * Passed to the comment holders only when they are created, so it must be set before those
     * rows first inflate; holders created while it is null keep null, and their onReplyClick never
     * opens a popup.
     */
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public UserMessageItemAdapter(SuperRecyclerView superRecyclerView){
        super(superRecyclerView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because every holder returned by onCreateViewHolder extends
        // BaseUserMessageHolder.
        UserMessageEntity entity = getList().get(position);
        ((BaseUserMessageHolder)holder).bind(getContext(),entity);
    }

    @Override
    public void setData(List<UserMessageEntity> data) {
        super.setData(data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Code 107 and any unlisted type share the default branch and build the plain comment
        // holder. Example: type 115 uses the same user_message_comment_reply layout as 107 but an
        // audio holder, and 111 reuses the text notification layout with a holder whose content
        // click does nothing.
        switch (viewType){
            case 114:
                return new UserMessageCommentReplyDynamicHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_comment_reply_dynamic,parent,false),fragmentManager);
            case 113:
                return new UserMessageCommentReplyCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_comment_reply_dynamic_comment,parent,false),fragmentManager);
            case 115:
                return new UserMessageCommentAudioReplyHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_comment_reply,parent,false),fragmentManager);
            case 107:
            default:
                return new UserMessageCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_comment_reply,parent,false),fragmentManager);
            case 108:
                return new UserMessageThumbHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_comment_thumb,parent,false));
            case 109:
                return new UserMessageTextNotificationHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_notify_text,parent,false));
            case 111:
                return new NoOpTextNotificationHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_notify_text,parent,false));
            case 110:
                return new UserMessageImageNotificationHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_notify_image,parent,false));
            case 112:
                return new UserMessageFansHolder(LayoutInflater.from(getContext()).inflate(R.layout.user_message_fans_item,parent,false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw type stored on the entity, which onCreateViewHolder then maps to a
        // holder.
        return getList().get(position).getType();
    }

    /**
     * Base for every holder here; bind and applyTheme are empty hooks that subclasses override and
     * chain with super.
     */
    private static class BaseUserMessageHolder extends BaseViewHolder {

        public BaseUserMessageHolder(View itemView) {
            super(itemView);
        }

        public void bind(Context context, UserMessageEntity entity){

        }

        protected void applyTheme() {

        }
    }

    /**
     * Same layout and fields as the text notification holder, but the content click handler is
     * empty, so tapping the text of a type 111 item does nothing even when a hyperlink is present.
     */
    static class NoOpTextNotificationHolder extends UserMessageTextNotificationHolder {

        public NoOpTextNotificationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onNotifyContentClick() {
        }
    }

    /**
     * Shows a system notification with the sender's avatar, name, relative time and text; when the
     * entity has a hyperlink, the text is colored as a link and tapping it opens the link.
     */
    protected static class UserMessageTextNotificationHolder extends BaseUserMessageHolder{
        @BindView(R.id.img_user_avatar)
        ImageView mImageAvatar;
        @BindView(R.id.nickname)
        TextView mTextNickName;
        @BindView(R.id.time)
        TextView mTextTime;
        @BindView(R.id.textView_notify_content)
        TextView mTextNotifyContent;
        @BindView(R.id.hLine)
        View lines;
        @BindView(R.id.item_bg)
        LinearLayout mItemBg;

        /**
         * Kept from the last bind for applyTheme and the click handler; both stay null until bind
         * runs.
         */
        private Context context;
        private UserMessageEntity entity;

        public UserMessageTextNotificationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            super.bind(context, entity);
            this.context = context;
            this.entity = entity;
            // The default avatar serves both as the placeholder and as the error image.
            ImageLoader.getInstance().loadImage(context,entity.getSys_avatar(),mImageAvatar,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            mTextNickName.setText(entity.getSys_name());
            mTextTime.setText(DateUtil.formatTimeAgo(entity.getNotice_time()));
            mTextNotifyContent.setText(entity.getSys_content());

            // applyTheme sets the content color to the theme's b1, so it must run before the
            // hyperlink check below; calling it afterwards would overwrite the link color.
            applyTheme();
            // Example: a non-empty hyperlink gives text_url_color, while an empty one gives b2 in
            // place of the b1 that applyTheme just set.
            if(!TextUtils.isEmpty(entity.getHyperlink())){
                mTextNotifyContent.setTextColor(context.getResources().getColor(R.color.text_url_color));
            }else{
                mTextNotifyContent.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            }
        }

        /**
         * Reads the context field, so it only works after bind has stored a context.
         */
        @Override
        protected void applyTheme() {
            super.applyTheme();
            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            lines.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g2));
            mTextNickName.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b3));
            mTextTime.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b4));
            mTextNotifyContent.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b1));
        }

        @OnClick(R.id.textView_notify_content)
        public void onNotifyContentClick(){
            // Returns without action for an unbound holder or an entity with no link, so plain
            // notifications ignore taps.
            if(entity == null || TextUtils.isEmpty(entity.getHyperlink())){
                return;
            }
            Intent intent = new Intent(context, NewActiveContainerActivity.class);
            intent.putExtra("URL",entity.getHyperlink());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the stored context is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // Recorded only after a link was opened, so taps without a link are not counted.
            RecordManager.record(RecordManager.Where.NOTIFICATION_PAGE_IN_MY_MESSAGE,
                    RecordManager.Action.CLICK_GO_TO_URL_REGION);
        }
    }

    /**
     * Like the text notification, but with a cover image, and its tap target is the whole notify
     * content layout rather than the text.
     */
    protected static class UserMessageImageNotificationHolder extends BaseUserMessageHolder{
        @BindView(R.id.img_user_avatar)
        ImageView mImageAvatar;
        @BindView(R.id.nickname)
        TextView mTextNickName;
        @BindView(R.id.time)
        TextView mTextTime;
        @BindView(R.id.img_notify_content)
        ImageView mImageNotifyContent;
        @BindView(R.id.textView_notify_content)
        TextView mTextNotifyContent;

        private Context context;
        private UserMessageEntity entity;

        public UserMessageImageNotificationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            super.bind(context, entity);
            this.context = context;
            this.entity = entity;
            ImageLoader.getInstance().loadImage(context,entity.getSys_avatar(),mImageAvatar,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            mTextNickName.setText(entity.getSys_name());
            mTextTime.setText(DateUtil.formatTimeAgo(entity.getNotice_time()));
            ImageLoader.getInstance().loadCoverImage(context,entity.getNewsImageUrl() ,mImageNotifyContent,R.mipmap.default_image_2_1,R.mipmap.default_image_2_1);
            mTextNotifyContent.setText(entity.getSys_content());
            // With no applyTheme override here, this is the only color set on the content text.
            if(!TextUtils.isEmpty(entity.getHyperlink())){
                mTextNotifyContent.setTextColor(context.getResources().getColor(R.color.text_url_color));
            }else{
                mTextNotifyContent.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            }
        }
        @OnClick(R.id.layout_notify_content)
        public void onNotifyContentClick(){
            if(entity == null || TextUtils.isEmpty(entity.getHyperlink())){
                return;
            }
            Intent intent = new Intent(context, NewActiveContainerActivity.class);
            intent.putExtra("URL",entity.getHyperlink());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            RecordManager.record(RecordManager.Where.NOTIFICATION_PAGE_IN_MY_MESSAGE,
                    RecordManager.Action.CLICK_GO_TO_URL_REGION);
        }
    }

    /**
     * Shows someone's reply to the user's comment together with the commented news, and lets the
     * user open the replier, the news or its comments, or answer. Subclasses reuse bind and the
     * reply flow while overriding sendReply, bindNewsTitle and the navigation handlers to target
     * dynamics or audio.
     */
    protected static class UserMessageCommentHolder extends BaseUserMessageHolder{
        @BindView(R.id.img_user_avatar)
        ImageView mImageAvatar;
        @BindView(R.id.nickname)
        TextView mTextNickName;
        @BindView(R.id.time)
        TextView mTextTime;
        @BindView(R.id.textView_my_comment)
        TextView mTextMyContent;
        @BindView(R.id.img_news_image)
        ImageView mImageNews;
        @BindView(R.id.layout_news_image)
        RelativeLayout mLayoutNewsImage;
        @BindView(R.id.img_video_play)
        ImageView mVideoPlay;
        @BindView(R.id.textView_news_title)
        TextView mTextNewsTitle;
        @BindView(R.id.textView_reply)
        TextView mTextReply;
        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;
        @BindView(R.id.textView_other_reply)
        MoreTextView mTextOtherReply;
        @BindView(R.id.reply_tips)
        TextView mReplyTips;
        @BindView(R.id.layout_reply_content)
        LinearLayout mLayoutReplyContent;
        @BindView(R.id.layout_news_content)
        LinearLayout mLayoutNewsContent;
        @BindView(R.id.layout_news_title)
        LinearLayout mLayoutNewsTitle;
        @BindView(R.id.hLine)
        View line;
        protected FragmentManager fragmentManager;
        /**
         * Rebuilt on every reply tap; only the latest popup is referenced.
         */
        CommentMenuPop commentMenu;

        public UserMessageCommentHolder(View itemView, FragmentManager fm) {
            super(itemView);
            this.fragmentManager = fm;
        }

        /**
         * Recreated on each bind and passed to postReply, so a reply sent after a rebind carries
         * the new callback.
         */
        protected NewsActionHelper.CommentCallback replyCallback;

        /**
         * Overridable getters that bind uses to pick the reply's content, avatar, time and
         * nickname.
         */
        protected String getReplyContent(UserMessageEntity item){
            return item.getReplyMeContent();
        }

        protected String getMyCommentText(UserMessageEntity item){
            if(TextUtils.isEmpty(item.getChild_nickname())){
                return item.getMyComment();
            }else{
                return item.getMyComment();
            }
        }

        protected String getReplyAvatarUrl(UserMessageEntity item){
            return item.getReplyMeAvatarUrl();
        }

        protected String getReplyTimeText(UserMessageEntity item){
            return DateUtil.formatTimeAgo(item.getReplyMeTime());
        }

        protected String getReplyNickName(UserMessageEntity item){
            return item.getReplyMeNickName();
        }

        protected Context context;
        protected UserMessageEntity entity;

        @OnClick({R.id.img_user_avatar,R.id.nickname})
        public void goUserCenter(){
            // Passes the replier id in the first id argument and 0 in the second; the praise and
            // fans holders fill the other argument instead.
            if(context!=null&&entity!=null){
                FollowManager.openUserCenter(context,entity.getReplyme_userid(),0L);
            }
        }

        @OnClick({R.id.textView_my_comment})
        public void goNewsComment(){
            // Deleted news is skipped; the detail opens from a minimal NewsListItemEntity that
            // holds only the id, flag and video detail copied from the message.
            if(context!=null&&entity!=null&&!entity.isNews_deleted()){
                NewsListItemEntity mNews = new NewsListItemEntity();
                mNews.setNews_id(entity.getNews_id());
                mNews.setFlag(entity.getFlag());
                mNews.setVideo_detail(entity.getVideo_detail());
                NewsActionHelper.openNewsDetail(context, mNews, 1,new DetailFromWhereEntity(31));
            }
        }

        @OnClick({R.id.layout_news_title})
        public void goNewsDetail(){
            if(context != null && entity != null && !entity.isNews_deleted()){
                // Recording sits in its own try block, so a failure there never stops the detail
                // from opening.
                try {
                    RecordManager.record(RecordManager.Where.MY_MESSAGE,
                            RecordManager.Action.CLICK_GO_TO_NEWS_DETAIL_REGION);
                    RecordManager.record(RecordManager.Where.COMMENT_PAGE_IN_MY_MESSAGE,
                            RecordManager.Action.CLICK_GO_TO_NEWS_DETAIL_REGION);
                }catch (Exception e){}
                NewsListItemEntity mNews = new NewsListItemEntity();
                mNews.setNews_id(entity.getNews_id());
                mNews.setFlag(entity.getFlag());
                mNews.setVideo_detail(entity.getVideo_detail());
                // Opened through openEventDetail with the MY_MESSAGE route, unlike goNewsComment,
                // which uses openNewsDetail.
                NewsActionHelper.openEventDetail(context,mNews,RecordManager.NewsDetailRoute.MY_MESSAGE,new DetailFromWhereEntity(31));
            }
        }

        @OnClick({R.id.textView_reply,R.id.layout_other_reply})
        public void onReplyClick(){
            // The tap is recorded before any check, so taps that end without a popup are counted
            // too.
            try{
                RecordManager.record(RecordManager.Where.MY_MESSAGE,
                        RecordManager.Action.CLICK_REPLY_IN_MY_MESSAGE);
            }catch (Exception e){}
            // No popup until setFragmentManager has supplied a FragmentManager and an item has been bound.
            if(fragmentManager == null || entity == null){
                return;
            }
            // A deleted reply cannot be answered; the user gets a toast instead.
            if(entity.isReplyme_deleted()){
                ToastDialogHelper.showResToast(context,R.string.comment_delete_no_reply);
                return;
            }
            if (!LoginManager.getInstance().checkLoginAndBind(context)) {
                return;
            }
            // A new popup is built on each tap, and its submit goes to sendReply; subclasses
            // override sendReply, so the same popup posts to news, dynamics or audio depending on
            // the holder type.
            commentMenu = new CommentMenuPop(fragmentManager);
            commentMenu.setOnSendClick(new cn.pelnevik.www.covermedia.listener.CommentInputListener() {
                @Override
                public boolean onSubmit(String content) {
                    return UserMessageCommentHolder.this.sendReply(content);
                }
            });
            // The target Comment carries only the replier's nickname.
            Comment target = new Comment();
            target.nickname = entity.getReplyMeNickName();
            commentMenu.setTarget(target);
            commentMenu.showIfNotAdded();
        }

        /**
         * Drives the reply button's visibility in bind: false hides it with INVISIBLE, which keeps
         * its space in the row.
         */
        protected boolean replyVisible = true;
        /**
         * Returns false only when startLogin returns false; empty or whitespace-only content and a
         * reply to oneself end with a toast and true, and no request is sent. Example: content of
         * two spaces trims to empty and shows comment_not_empty.
         */
        protected boolean sendReply(String content){
            if (!LoginManager.getInstance().startLogin(context)) {
                return false;
            }
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())){
                ToastDialogHelper.showTextToast(context,context.getString(R.string.comment_not_empty));
                return true;
            }
            // Compares the logged-in user id with the replier's id, so a user cannot reply to
            // their own message.
            if(LoginManager.getInstance().getLoginResult().user_id==entity.getReplyme_userid()) {
                ToastDialogHelper.showTextToast(context, context.getString(R.string.can_not_reply_self));
                return true;
            }
            // Posts against the news id with the replied comment id, its author, the thread's
            // first id and a trailing type of 1; the audio holder passes 4, and the dynamic
            // holders omit that argument.
            NewsActionHelper.getInstance().postReply(entity.getNews_id(), content, entity.getReplyme_id(), entity.getReplyme_userid()
                    , entity.getFirst_id(), replyCallback, 1);
            return true;
        }

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            super.bind(context, entity);
            // context and entity are stored first because bindNewsTitle and applyTheme read these
            // fields.
            this.context = context;
            replyCallback = new NewsActionHelper.CommentCallback();
            this.entity = entity;

            ImageLoader.getInstance().loadImage(context,getReplyAvatarUrl(entity),mImageAvatar,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            mTextNickName.setText(getReplyNickName(entity));
            mTextTime.setText(getReplyTimeText(entity));
            mTextOtherReply.setText(getReplyContent(entity));
            // My comment text goes through EmojiUtils so emotion spans are applied at the text's
            // line height.
            mTextMyContent.setText(EmojiUtils.applyEmotionSpansToText(context,getMyCommentText(entity),mTextMyContent.getLineHeight()));
            // Skipping the load for an empty address leaves nothing visible, because the check
            // below hides the whole image area in exactly that case.
            if(!TextUtils.isEmpty(entity.getNewsImageUrl())){
                ImageLoader.getInstance().loadCoverImage(context,entity.getNewsImageUrl(), mImageNews,R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            }
            mVideoPlay.setVisibility(entity.isIs_video()? View.VISIBLE:View.GONE);

            // The image area is hidden when either the news or the audio it points to was deleted,
            // or when there is no image address.
            if(entity.isNews_deleted()||entity.isAudio_deleted()||TextUtils.isEmpty(entity.getNewsImageUrl())){
                mLayoutNewsImage.setVisibility(View.GONE);
            }else{
                mLayoutNewsImage.setVisibility(View.VISIBLE);
            }
            // bindNewsTitle is a hook; the audio holder shows the audio title in place of the news
            // title.
            bindNewsTitle();
            mTextReply.setVisibility(replyVisible?View.VISIBLE:View.INVISIBLE);
            // The reply button's background follows the night theme flag and is chosen again on
            // each bind.
            mTextReply.setBackgroundResource(ThemeUtils.isNightThemeActive(context)? R.mipmap.comment_reply_night : R.mipmap.comment_reply_day);
            applyTheme();
        }

        protected void bindNewsTitle(){
            mTextNewsTitle.setText(entity.getNewsTitle());
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            // The nickname uses a plain color resource rather than a theme attribute.
            mTextNickName.setTextColor(context.getResources().getColor(R.color.color_red));
            mReplyTips.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b3));
            mTextTime.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b4));
            mLayoutReplyContent.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            mTextOtherReply.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b1));
            mLayoutNewsContent.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g8));
            mTextMyContent.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b3));
            mLayoutNewsTitle.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            mTextNewsTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            line.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g2));
        }
    }

    /**
     * Reply on a comment of a dynamic: the news title row is hidden, and both the comment text and
     * the news content open the dynamic read-only.
     */
    protected static class UserMessageCommentReplyCommentHolder extends UserMessageCommentHolder{
        /**
         * Bound to the same view as the inherited mLayoutNewsTitle; bind hides it.
         */
        @BindView(R.id.layout_news_title)
        LinearLayout layoutNewContent;
        public UserMessageCommentReplyCommentHolder(View itemView, FragmentManager fm) {
            super(itemView, fm);
        }

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            super.bind(context, entity);
            layoutNewContent.setVisibility(View.GONE);
            // A deleted own comment is centered; otherwise the text is left-aligned and vertically
            // centered. This is set on every bind because holders are recycled.
            if(entity.isMyCommentDelete()){
                mTextMyContent.setGravity(Gravity.CENTER);
            }else{
                mTextMyContent.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            }
        }

        @Override
        protected boolean sendReply(String content) {
            if (!LoginManager.getInstance().startLogin(context)) {
                return false;
            }
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())){
                ToastDialogHelper.showTextToast(context,context.getString(R.string.comment_not_empty));
                return true;
            }
            if(LoginManager.getInstance().getLoginResult().user_id==entity.getReplyme_userid()) {
                ToastDialogHelper.showTextToast(context, context.getString(R.string.can_not_reply_self));
                return true;
            }
            // Same checks as the base sendReply, but posts against the dynamic id and without the
            // trailing type argument.
            NewsActionHelper.getInstance().postReply(entity.getDynamic_id(), content, entity.getReplyme_id(), entity.getReplyme_userid(), entity.getFirst_id(), replyCallback);
            return true;
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            layoutNewContent.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
        }

        @Override
        @OnClick({R.id.textView_my_comment})
        public void goNewsComment() {
            // Tapping my comment leads to the dynamic, the same as tapping the content area.
            goNewsDetail();
        }

        @Override
        @OnClick({R.id.layout_news_content})
        public void goNewsDetail() {
            // Opens the read-only dynamic detail unless the news-deleted flag is set.
            if(context!=null&&entity!=null&&!entity.isNews_deleted()){
                FollowManager.openDynamicDetailReadOnly(context,entity.getDynamic_id());
            }
        }
    }

    /**
     * Shows a praise message: the praiser, a formatted count, and a preview of the praised
     * content, whose kind decides what a tap on it opens.
     */
    protected static class UserMessageThumbHolder extends BaseUserMessageHolder{
        @BindView(R.id.img_user_avatar)
        ImageView mImageAvatar;
        @BindView(R.id.thumb_number)
        TextView mThumbNumber;
        @BindView(R.id.nickname)
        TextView mTextNickName;
        @BindView(R.id.thumb_tips)
        TextView mThumbTips;
        @BindView(R.id.time)
        TextView mTextTime;
        @BindView(R.id.img_news_image)
        ImageView mImageNews;
        @BindView(R.id.layout_news_image)
        RelativeLayout mLayoutNewsImage;
        @BindView(R.id.img_video_play)
        ImageView mVideoPlay;
        @BindView(R.id.textView_news_title)
        TextView mTextNewsTitle;
        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;
        @BindView(R.id.layout_news_content)
        LinearLayout mLayoutNewsContent;
        @BindView(R.id.hLine)
        View lines;

        public UserMessageThumbHolder(View itemView) {
            super(itemView);
        }

        private String getPraiseAvatar(UserMessageEntity item){
            return item.getPraiseme_avatar();
        }

        private String getPraiseNickname(UserMessageEntity item){
            return item.getPraiseme_nickname();
        }

        private String getPraiseTimeText(UserMessageEntity item){
            return DateUtil.formatTimeAgo(item.getPraiseme_time());
        }

        private String formatPraiseCount(int count){
            return CountFormatter.formatCount(count);
        }

        protected Context context;
        protected UserMessageEntity entity;

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            super.bind(context, entity);
            this.context = context;
            this.entity = entity;
            ImageLoader.getInstance().loadImage(context,getPraiseAvatar(entity),mImageAvatar,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            // The formatted count fills the placeholder of the text_praise_to_you_count string.
            mThumbNumber.setText(context.getString(R.string.text_praise_to_you_count,formatPraiseCount(entity.getPraise_count())));
            mTextNickName.setText(getPraiseNickname(entity));
            mThumbTips.setText(context.getString(R.string.text_praise_to_you));
            mTextTime.setText(getPraiseTimeText(entity));
            // img_urls is a JSON array string; it is parsed into UserMessageEntity items, and only
            // the first item's pic_url is shown, and Gson throws on malformed JSON. Example: a
            // one-element array shows that picture, while an empty array or an empty string hides
            // the image area.
            if(!TextUtils.isEmpty(entity.getImg_urls())){
                List<UserMessageEntity> urls = GsonHolder.getGson().fromJson(entity.getImg_urls(),new TypeToken<List<UserMessageEntity>>(){}.getType());
                if(!EmptyCheckUtil.isEmptyList(urls)){
                    UserMessageEntity url = urls.get(0);
                    String path =url.getPic_url();
                    ImageLoader.getInstance().loadSimpleImage(context,path,mImageNews);
                    mImageNews.setVisibility(View.VISIBLE);
                    mLayoutNewsImage.setVisibility(View.VISIBLE);
                    // The play icon uses INVISIBLE here, keeping its space, whereas the comment
                    // holder uses GONE.
                    mVideoPlay.setVisibility(entity.isIs_video()?View.VISIBLE:View.INVISIBLE);
                }else{
                    mImageNews.setVisibility(View.GONE);
                    mLayoutNewsImage.setVisibility(View.GONE);
                }
            }else{
                mImageNews.setVisibility(View.GONE);
                mLayoutNewsImage.setVisibility(View.GONE);
            }
            // The title shows the user's own praised content, cut to fit by ellipsizeTitle with a
            // per-line width of dp2px(55) and then given emotion spans; empty content hides the
            // view.
            mTextNewsTitle.setText(EmojiUtils.applyEmotionSpansToText(this.context,ellipsizeTitle(mTextNewsTitle,entity.getMy_content(),55),mTextNewsTitle.getLineHeight()));
            mTextNewsTitle.setVisibility(TextUtils.isEmpty(entity.getMy_content())?View.GONE:View.VISIBLE);
            applyTheme();
        }

        @OnClick({R.id.img_user_avatar,R.id.nickname,R.id.thumb_tips,R.id.time})
        public void goUserCenter(){
            if(context!=null&&entity!=null){
                // Passes the praiser's id in the second argument, with 0 in the first.
                FollowManager.openUserCenter(context,0L,entity.getPraiseme_userid());
            }
        }

        @OnClick({R.id.layout_news_content})
        public void goNewsDetail(){
            // Dispatches on kind: 3 opens the news detail with recording, 1 calls
            // openDynamicDetail, 2 calls openDynamicDetailReadOnly, and 4 opens the audio id as
            // news with flag 10001; any other kind does nothing.
            if(context!=null&&entity!=null){
                NewsListItemEntity dataEntity;
                if(entity.getKind() == 3){
                    // Only kind 3 is recorded, and recording failures are swallowed so that
                    // navigation still happens.
                    try {
                        RecordManager.record(RecordManager.Where.MY_MESSAGE,
                                RecordManager.Action.CLICK_GO_TO_NEWS_DETAIL_REGION);
                        RecordManager.record(RecordManager.Where.PRAISE_PAGE_IN_MY_MESSAGE,
                                RecordManager.Action.CLICK_GO_TO_NEWS_DETAIL_REGION);
                    }catch (Exception e){}
                    dataEntity = new NewsListItemEntity();
                    dataEntity.setNews_id(entity.getNews_id());
                    dataEntity.setFlag(entity.getFlag());
                    dataEntity.setVideo_detail(entity.getVideo_detail());
                    NewsActionHelper.openNewsDetail(context, dataEntity,1,new DetailFromWhereEntity(31));
                }else if(entity.getKind() == 1){
                    FollowManager.openDynamicDetail(context,entity.getDynamic_id());
                }else if(entity.getKind() ==2){
                    FollowManager.openDynamicDetailReadOnly(context,entity.getDynamic_id());
                }else if(entity.getKind() == 4){
                    dataEntity = new NewsListItemEntity();
                    dataEntity.setNews_id(entity.getAudio_id());
                    dataEntity.setFlag(10001);
                    NewsActionHelper.openNewsDetail(context, dataEntity,1,new DetailFromWhereEntity(31));
                }
            }
        }

        // 按最大行数截断内容并追加省略号,截断点落在表情内时退到表情起始处
        private CharSequence ellipsizeTitle(TextView textView, CharSequence allContent, float marginSize) {
            // The budget is maxLines times the per-line width dp2px(marginSize); prefixes are
            // measured one character longer at each step until one exceeds it.
            boolean isNeedEllipsize = false;
            CharSequence content = allContent;
            if (TextUtils.isEmpty(content)) {
                return "";
            }
            int maxLines = textView.getMaxLines();
            float textViewWidth = DensityUtil.dp2px(marginSize);
            int index = 1;
            // Example: with maxLines 2 and dp2px(55) returning 110, the budget is 220 px; if the
            // prefix reaches 230 px at index 15, the loop stops there and truncation is needed. If
            // no prefix shorter than the whole text exceeds the budget, index ends at the length
            // and the text comes back unchanged.
            for (; index < content.length(); index++) {
                // Measures with mTextNewsTitle's paint, while maxLines comes from the passed view;
                // the only caller passes that same view.
                float width = mTextNewsTitle.getPaint().measureText(content, 0, index);
                if (width > maxLines * textViewWidth) {
                    isNeedEllipsize = true;
                    break;
                }
            }
            int start = index;
            if (isNeedEllipsize) {
                List<EmotionPosition> emotionPositions = EmojiUtils.findEmotionPositions(content);
                for (EmotionPosition position : emotionPositions) {
                    // The emotion bounds are inclusive. Example: an emotion spanning 12 to 18 with
                    // the cut at 15 moves the cut back to 12, so the result is the first 12
                    // characters plus "...".
                    if (start < position.getStart() || start > position.getEnd()) {
                        continue;
                    }
                    start = position.getStart();
                    break;
                }
                // String concatenation drops any spans, which is why the caller applies emotion
                // spans after this method returns.
                return content.subSequence(0, start) + "...";
            }
            return content;
        }

        @Override
        protected void applyTheme(){
            super.applyTheme();
            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            mTextNickName.setTextColor(context.getResources().getColor(R.color.color_red));
            mThumbTips.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b3));
            mTextTime.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b4));
            mThumbNumber.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b4));
            mLayoutNewsContent.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g4));
            mTextNewsTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            lines.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g2));
        }
    }

    /**
     * Reply on an audio comment: the title shows the audio title, comment taps open the audio as a
     * news item, and the title row opens the audio detail page.
     */
    protected static class UserMessageCommentAudioReplyHolder extends UserMessageCommentHolder {

        public UserMessageCommentAudioReplyHolder(View itemView, FragmentManager fm) {
            super(itemView, fm);
        }

        @Override
        protected boolean sendReply(String content){
            if (!LoginManager.getInstance().startLogin(context)) {
                return false;
            }
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())){
                ToastDialogHelper.showTextToast(context,context.getString(R.string.comment_not_empty));
                return true;
            }
            if(LoginManager.getInstance().getLoginResult().user_id==entity.getReplyme_userid()){
                ToastDialogHelper.showTextToast(context,context.getString(R.string.can_not_reply_self));
                return true;
            }
            // Posts against the audio id with a trailing type of 4; the validation matches the
            // base sendReply.
            NewsActionHelper.getInstance().postReply(entity.getAudio_id(), content, entity.getReplyme_id(), entity.getReplyme_userid()
                    , entity.getFirst_id(), replyCallback, 4);
            return true;
        }

        @Override
        protected void bindNewsTitle() {
            mTextNewsTitle.setText(entity.getAudio_title());
        }

        @Override
        @OnClick({R.id.textView_my_comment})
        public void goNewsComment() {
            // Opens the audio id as a news detail with flag 10001; only the unbound case is
            // skipped.
            if(context!=null&&entity!=null){
                NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
                newsListItemEntity.setNews_id(entity.getAudio_id());

                newsListItemEntity.setFlag(10001);
                NewsActionHelper.openNewsDetail(context, newsListItemEntity,1,new DetailFromWhereEntity(31));
            }
        }

        @Override
        @OnClick({R.id.layout_news_title})
        public void goNewsDetail() {
            if(context != null && entity != null){
                try {
                    RecordManager.record(RecordManager.Where.MY_MESSAGE,
                            RecordManager.Action.CLICK_GO_TO_NEWS_DETAIL_REGION);
                    RecordManager.record(RecordManager.Where.COMMENT_PAGE_IN_MY_MESSAGE,
                            RecordManager.Action.CLICK_GO_TO_NEWS_DETAIL_REGION);
                }catch (Exception e){}
                // Recording failures are swallowed before openAudioDetail, which takes the audio
                // id directly.
                NewsActionHelper.openAudioDetail(context,entity.getAudio_id());
            }

        }
    }

    /**
     * Reply on a dynamic: shows the dynamic's first topic image and its title in place of the
     * news, hides my comment text, and sends replies against the dynamic id.
     */
    protected static class UserMessageCommentReplyDynamicHolder extends UserMessageCommentHolder{
        /**
         * Hides the inherited mTextNewsTitle; both fields are bound to the same view, so code in
         * this class and in the parent writes to the same TextView.
         */
        @BindView(R.id.textView_news_title)
        TextView mTextNewsTitle;
        public UserMessageCommentReplyDynamicHolder(View itemView, FragmentManager fm) {
            super(itemView, fm);
        }

        @Override
        @OnClick(R.id.layout_news_content)
        public void goNewsDetail() {
            // Opens openDynamicDetail for any bound entity.
            if(context!=null&&entity!=null){
                FollowManager.openDynamicDetail(context,entity.getDynamic_id());
            }
        }

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            // super.bind has already filled the news image and title; everything below overwrites
            // them with the dynamic's data.
            super.bind(context, entity);
            // The image shows only when topic images exist and the dynamic is not deleted, and it
            // uses the first image's pic_url.
            if(!EmptyCheckUtil.isEmptyList(entity.getTopic_img_url())&&!entity.isDynamic_deleted()){
                TopicImage url = entity.getTopic_img_url().get(0);
                String path =url.getPic_url();
                ImageLoader.getInstance().loadSimpleImage(context,path,mImageNews);
                mImageNews.setVisibility(View.VISIBLE);
                mLayoutNewsImage.setVisibility(View.VISIBLE);
                mVideoPlay.setVisibility(entity.isIs_video()?View.VISIBLE:View.GONE);
            }else {
                mImageNews.setVisibility(View.GONE);
                mLayoutNewsImage.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(entity.getDynamic_title())){
                mTextNewsTitle.setText(EmojiUtils.applyEmotionSpansToText(context,entity.getDynamic_title(),mTextNewsTitle.getLineHeight()));
                mTextNewsTitle.setVisibility(View.VISIBLE);
            }else{
                // The text is cleared as well as hidden, so a recycled row shows nothing stale if
                // the view is made visible again.
                mTextNewsTitle.setText("");
                mTextNewsTitle.setVisibility(View.GONE);
            }
            // Deleted dynamics get a centered title; otherwise it is left-aligned and vertically
            // centered.
            mTextNewsTitle.setGravity(entity.isDynamic_deleted()?Gravity.CENTER:Gravity.LEFT|Gravity.CENTER_VERTICAL);
            // My comment text is hidden for dynamic replies.
            mTextMyContent.setVisibility(View.GONE);
        }

        @Override
        protected boolean sendReply(String content) {
            if (!LoginManager.getInstance().startLogin(context)) {
                return false;
            }
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())){
                ToastDialogHelper.showTextToast(context,context.getString(R.string.comment_not_empty));
                return true;
            }
            if(LoginManager.getInstance().getLoginResult().user_id==entity.getReplyme_userid()) {
                ToastDialogHelper.showTextToast(context, context.getString(R.string.can_not_reply_self));
                return true;
            }
            // Same validation as the base, then posts on the dynamic id without the trailing type
            // argument.
            NewsActionHelper.getInstance().postReply(entity.getDynamic_id(), content, entity.getReplyme_id(), entity.getReplyme_userid(),
                    entity.getFirst_id(), replyCallback);
            return true;
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            // Runs inside super.bind; it changes the news title row from the base g3 to g8, while
            // the other two backgrounds repeat the base colors.
            mTextNewsTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            mLayoutReplyContent.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
            mLayoutNewsContent.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g8));
            mLayoutNewsTitle.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g8));
        }

        @Override
        @OnClick({R.id.textView_my_comment})
        public void goNewsComment() {
            // A comment tap is redirected to the dynamic detail.
            goNewsDetail();
        }

    }

    /**
     * Shows a new follower with a label, a fan count and a follow button whose icon and action
     * depend on fansType.
     */
    protected class UserMessageFansHolder extends BaseUserMessageHolder{
        @BindView(R.id.layout_bg)
        FrameLayout mLayoutBg;
        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.imgLabel)
        ImageView imgLabel;
        @BindView(R.id.txt_fans_count)
        TextView mTxtFans;
        @BindView(R.id.textView_title)
        TextView txtTitle;
        @BindView(R.id.textView_subtitle)
        TextView txtSubTitle;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.hLine)
        View lines;

        Context context;
        UserMessageEntity entity;
        /**
         * Follow state code, set from the entity in bind and updated by the follow callbacks; 1
         * and 3 count as already followed.
         */
        int fansType;
        public UserMessageFansHolder(View itemView) {
            super(itemView);
        }

        protected String getFansTimeText(UserMessageEntity item){
            return DateUtil.formatTimeAgo(item.getFans_time());
        }

        /**
         * Kinds 1 to 3 pick a label icon; any other kind hides it with INVISIBLE, which keeps its
         * space.
         */
        private void setLabelIcon(int kind){
            switch (kind){
                case 1:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_vlogger_label_list);
                    break;
                case 2:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_cover_fmh_label_list);
                    break;
                case 3:
                    imgLabel.setVisibility(View.VISIBLE);
                    imgLabel.setImageResource(R.mipmap.ic_cover_subject_label_list);
                    break;
                default:
                    imgLabel.setVisibility(View.INVISIBLE);
            }
        }

        void setFollowIcon(int type){
            // 0 and 2 share the plain follow icon, 1 shows followed, and 3 shows mutual; any other
            // value leaves the image unchanged.
            switch (type) {
                case 0:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow);
                    break;
                case 1:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow_done);
                    break;
                case 2:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow);
                    break;
                case 3:
                    imgFollow.setImageResource(R.mipmap.ic_user_center_follow_each);
                    break;
                default:
                    break;
            }
        }

        /**
         * 是否已关注(含相互关注),是则点击时取消关注
         *
         * @return 是否已关注
         */
        private boolean isMutualFollow() {
            // Reads fansType rather than the entity, so it reflects the latest callback result.
            if (entity == null) {
                return false;
            }
            return fansType == 1
                    || fansType == 3;
        }

        @Override
        public void bind(Context context, UserMessageEntity entity) {
            super.bind(context, entity);
            this.context = context;
            this.entity = entity;
            ImageLoader.getInstance().loadImage(context,entity.getFans_avatar(),imageView,R.mipmap.ic_avatar_default_in_profile_act,R.mipmap.ic_avatar_default_in_profile_act);
            txtTitle.setText(entity.getFans_nickname());
            mTxtFans.setText(context.getString(R.string.text_fans_count,
                    CountFormatter.formatCount(entity.getFansCount())));
            // A count of zero or less hides the fan count text.
            mTxtFans.setVisibility(entity.getFansCount() <= 0L ? View.GONE : View.VISIBLE);
            txtSubTitle.setText(getFansTimeText(entity));
            setLabelIcon(entity.getLabelKind());
            // fansType is stored before setFollowIcon, so the first click decides from the bound
            // state.
            fansType = entity.getFans_type();
            setFollowIcon(fansType);
            applyTheme();
        }

        @OnClick({R.id.item_bg})
        public void goUserCenter(){
            if(context!=null&&entity!=null){
                // Passes the fan id in the second argument, with 0 in the first.
                FollowManager.openUserCenter(context,0L,entity.getFans_id());
            }
        }

        @OnClick({R.id.img_follow})
        public void onFollowUserClick(){
            if(context!=null&&entity!=null){
                long userId = entity.getFans_id();
                // When already following (1 or 3) this unfollows, otherwise it follows. Each
                // callback writes the returned type into fansType and the icon, so the next tap
                // decides from that returned state. The callback's entity parameter hides the
                // holder's entity field.
                if (isMutualFollow()) {
                    FollowManager.unfollowUser(context,userId,new FollowUICallback.FollowUserCallback(){
                        @Override
                        public void onStateChanged(boolean follow, UserCenterEntity entity) {
                            fansType = entity.getType();
                            setFollowIcon(entity.getType());
                        }
                    });
                } else {
                    FollowManager.followUser(context,userId,new FollowUICallback.FollowUserCallback(){
                        @Override
                        public void onStateChanged(boolean follow, UserCenterEntity entity) {
                            fansType = entity.getType();
                            setFollowIcon(entity.getType());
                        }
                    });
                }
            }
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            txtTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b1));
            txtSubTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b4));
            lines.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g2));
        }
    }

}
