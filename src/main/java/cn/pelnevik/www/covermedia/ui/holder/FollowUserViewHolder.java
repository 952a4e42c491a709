/*
 * Fills a user row with the avatar, the nickname highlighted by keyword, a label badge and a
 * follow icon, then applies theme colours. Clicking the follow icon calls FollowManager to follow
 * or unfollow, depending on the stored follow status, and records an analytics event. Clicking the
 * row opens the user page and records two events. Both click handlers read the entity stored by
 * bind, so bind must run before any click.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.KeywordHighlighter;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.HashMap;

public class FollowUserViewHolder extends BaseViewHolder {

    /**
     * The last entity passed to bind. It stays null until bind runs, and the click handlers
     * dereference it.
     */
    NewsListItemEntity newsListItemEntity;

    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.imgLabel) ImageView imgLabel;
    @BindView(R.id.textView_name) TextView mTxtName;
    @BindView(R.id.txt_logger_label) TextView mLoggerLabel;
    @BindView(R.id.txt_fans_count) TextView mTxtFans;
    @BindView(R.id.img_follow) ImageView imgFollow;
    @BindView(R.id.layout_bg) FrameLayout mLayoutBg;

    private Context context;

    public FollowUserViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Status 0 or 2 shows the follow icon, 1 shows the followed icon, and 3 shows the mutual icon.
     * Any other value leaves whatever icon the recycled view already had.
     */
    final void updateFollowIcon(int status){
        switch (status){
            case 0:
            case 2:
                imgFollow.setImageResource(R.mipmap.ic_user_center_follow);
                break;
            case 1:
                imgFollow.setImageResource(R.mipmap.ic_user_center_follow_done);
                break;
            case 3:
                imgFollow.setImageResource(R.mipmap.ic_user_center_follow_each);
                break;
        }
    }
    /**
     * Label kinds 1 to 3 make the badge visible with a matching image. Any other kind hides it
     * with INVISIBLE, so it still takes up layout space.
     */
    private void updateLabel(int label_kind){
        switch (label_kind){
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
                break;
        }
    }


    public void bind(NewsListItemEntity newsListItemEntity, String keyword){
        this.newsListItemEntity = newsListItemEntity;

        ImageLoader.getInstance().loadImage(context,
                newsListItemEntity.getAvatar(),
                imageView,
                R.mipmap.ic_avatar_default_in_profile,
                R.mipmap.ic_avatar_default_in_profile);

        // A null or empty nickname clears the text, so a recycled row never shows the previous
        // user's name.
        if (!TextUtils.isEmpty(newsListItemEntity.getNickname())){
            SpannableStringBuilder builder = KeywordHighlighter.highlight(context,newsListItemEntity.getNickname(),keyword);
            mTxtName.setText(builder);
        } else{
            mTxtName.setText("");
        }

        //不显示 logger 标签
        mLoggerLabel.setText("");
        mLoggerLabel.setVisibility(View.GONE);
        updateLabel(newsListItemEntity.getLabel_kind());

        // The fan count is still formatted and set even though the view is hidden on the next
        // line.
        mTxtFans.setText(context.getString(R.string.text_fans_count, CountFormatter.format(newsListItemEntity.getFans_count())));
        //不显示粉丝数量
        mTxtFans.setVisibility(View.GONE);

        updateFollowIcon(newsListItemEntity.getFollow_status());

        //如果是自己的话  隐藏掉关注按钮
        if (LoginManager.getInstance().isLoggedIn()
                && LoginManager.getInstance().getLoginResult().account_id == newsListItemEntity.getAccount_id()){
            imgFollow.setVisibility(View.GONE);
        }
        else{
            imgFollow.setVisibility(View.VISIBLE);
        }

        // Theme colours are reapplied on every bind, so each recycled row picks up the current
        // theme.
        applyTheme();
    }

    protected void applyTheme(){
        ThemeColorUtil.setBackgroundThemeColor(context,mLayoutBg,R.attr.g3);
        ThemeColorUtil.setTextThemeColor(context,mTxtName,R.attr.b2);
    }

    @OnClick(R.id.img_follow)
    public void onFollowClick(){
        //0、2 为未关注，点击关注；1、3 为已关注，点击取消关注
        switch (newsListItemEntity.getFollow_status()){
            case 0:
            case 2:
                // The callback receives this holder. Statuses other than 0 to 3 fall through both
                // cases, so nothing is called and nothing is recorded.
                FollowManager.followUser(context,
                        newsListItemEntity.getAccount_id(),
                        new FollowIncreaseCallback(this));
                // Both branches record SEARCH_USER_FOLLOW under the page derived from the current
                // channel. The type argument is 0 for a follow and 1 for an unfollow.
                RecordManager.Where eventPageFollow = (RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()));
                HashMap<String,Object> arg = new HashMap<>();
                arg.put("userId", newsListItemEntity.getAccount_id());
                arg.put("type", 0);
                RecordManager.record(eventPageFollow,
                        RecordManager.Action.SEARCH_USER_FOLLOW,
                        arg);
                break;
            case 1:
            case 3:
                FollowManager.unfollowUser(context,
                        newsListItemEntity.getAccount_id(),
                        new FollowDecreaseCallback(this));
                RecordManager.Where eventPageCancelFollow = (RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()));
                HashMap<String,Object> argCancelFollow = new HashMap<>();
                argCancelFollow.put("userId", newsListItemEntity.getAccount_id());
                argCancelFollow.put("type", 1);
                RecordManager.record(eventPageCancelFollow,
                        RecordManager.Action.SEARCH_USER_FOLLOW,
                        argCancelFollow);
                break;
        }
    }


    @OnClick(R.id.item_bg)
    public void onUserItemClick(){
        // When the context is not an Activity, the page is not opened and no events are recorded.
        if (!(context instanceof Activity)){
            return;
        }
        FollowManager.openUserPage(context,0L,newsListItemEntity.getAccount_id());

        // Two events are recorded: a fixed PAGE_MINE_SETTING event, then CLICK_SEARCH_USER with
        // the userId under the page derived from the current channel.
        RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING, RecordManager.Action.USER_CLICK_IN_USER_IN_ATTENTION);

        RecordManager.Where eventPageUser = RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap<String,Object> arg = new HashMap<>();
        arg.put("userId", newsListItemEntity.getAccount_id());
        RecordManager.record(eventPageUser,
                RecordManager.Action.CLICK_SEARCH_USER,
                arg);

    }

}
