/*
 * Shows a news item's comments in a SuperRecyclerView, with top-level comments and replies as two
 * item types and two holder classes. Each constructor installs a CommentItemDecoration and records
 * the news id that click analytics use. Holders bind theme colours, avatar, text, time, praise
 * count and the delete button, and the avatar, nickname and time views open the author's user
 * centre. A row click records the action and then, for a live comment by another user while logged
 * in, posts a CommentOthersEvent. insertComment and removeComment edit the list and notify only
 * the rows they touch.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.decoration.CommentItemDecoration;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup.PlusOnePopupBuilder;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class CommentRecyclerViewAdapter extends BaseSuperRecyclerViewAdapter<Comment> {

    NewsListItemEntity newsItem;
    CommentItemDecoration itemDecoration;
    long newsId;
    int maxCount;
    int type;
    long commentId;

    public CommentRecyclerViewAdapter(SuperRecyclerView recyclerView, int type, long newsId) {
        super(recyclerView);
        itemDecoration = new CommentItemDecoration(getContext());
        recyclerView.setItemDecoration(itemDecoration);
        this.newsId = newsId;
        // type 1 gives maxCount 5 and any other type gives 1. The news-item constructor below sets
        // type 1 but maxCount 1.
        this.maxCount = type == 1 ? 5 : 1;
        this.type = type;
    }

    public CommentRecyclerViewAdapter(SuperRecyclerView recyclerView, NewsListItemEntity newsItem) {
        super(recyclerView);
        // The news id is taken from the entity, and the entity itself is kept in newsItem.
        this.newsItem = newsItem;
        itemDecoration = new CommentItemDecoration(getContext());
        recyclerView.setItemDecoration(itemDecoration);
        this.newsId = newsItem.getNews_id();
        this.maxCount = 1;
        this.type = 1;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        Comment comment = getItems().get(position);
        // Every holder created here is a CommentHolder or a subclass of it, so this cast holds for
        // both item types.
        CommentHolder commentHolder = (CommentHolder) holder;
        commentHolder.bindComment(comment);
    }


    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // -1001 gets the reply layout, and every other type, including -1002, gets the top-level
        // layout. Both are inflated against the parent without attaching to it.
        if (viewType == -1001) {
            return new SecondCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_sub_item_news_comment, parent, false));
        } else {
            return new CommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_news_comment, parent, false));
        }
    }

    int position;

    public void setPosition(int position) {
        this.position = position;
    }

    class CommentHolder extends BaseViewHolder {
        final CommentRecyclerViewAdapter adapter = CommentRecyclerViewAdapter.this;
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(butterknife.R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.layout)
        RelativeLayout mLayout;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;

        PlusOnePopup tipPopup;

        /**
         * Each holder builds its own red +1 popup. The item view's context must be an Activity, or
         * the cast throws.
         */
        CommentHolder(View itemView) {
            super(itemView);
            PlusOnePopupBuilder builder = new PlusOnePopupBuilder((Activity) itemView.getContext());
            builder.setTextColor(Color.RED);
            builder.setTextSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size));
            builder.setYOffset(0 - itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
            builder.setText("+1");
            tipPopup = builder.build();
        }

        public void bindComment(Comment comment) {
            // Text colours are read from the theme attributes b2, b3 and b4 on every bind, so rows
            // follow the current theme.
            mContent.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), com.hongyuan.news.R.attr.b2));
            mNickname.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), com.hongyuan.news.R.attr.b3));
            mTime.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), com.hongyuan.news.R.attr.b4));

            // Made visible here; SecondCommentHolder hides the avatar again after calling this
            // method.
            mAvatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(CommentRecyclerViewAdapter.this.getContext(), comment.avatar, mAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            mContent.setText(comment.content);
            mAvatar.setOnClickListener(new CommentUserClickListener(this,comment));
            mNickname.setText(comment.nickname);
            mTime.setText(DateUtil.formatTimeAgo(comment.happen_time));
            setThumbState(comment.is_praise, itemView.getContext());
            // Zero praises show no number, only the icon.
            String praiseCountText = CountFormatter.format(comment.praise_count + "");
            if (praiseCountText != null && praiseCountText.trim().equals("0")) {
                praiseCountText = "";
            }
            thumbComent.setText(praiseCountText);
            // Delete appears only for the logged-in author, and only until removeComment marks the
            // comment deleted.
            if (LoginManager.getInstance().isLoggedIn() && ((LoginManager.getInstance().getLoginResult().getUser_id() == comment.user_id) && !comment.reply_deleted)) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            // The praise and delete listeners are rebuilt on each bind so they carry the comment
            // now shown.
            thumbComent.setOnClickListener(new CommentHolderPraiseClickListener(this, comment));
            delete.setOnClickListener(new CommentDeleteClickListener4(this, comment));
        }


        protected void setThumbState(boolean is_praise, Context context) {
            if (is_praise) {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumbed, 0);
                if (ThemeUtils.isNightThemeActive(context)) {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.r3_night));
                } else {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.r3_day));
                }
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumb, 0);
                if (ThemeUtils.isNightThemeActive(context)) {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.b4_night));
                } else {
                    thumbComent.setTextColor(context.getResources().getColor(R.color.b4_day));
                }
            }
        }

        @OnClick({R.id.nickname, R.id.avatar, butterknife.R.id.time})
        public void goUserCenter() {
            // The item is read at the holder's adapter position at click time, not from a comment
            // kept since binding, so inserts and removals made after binding are accounted for.
            Comment c = CommentRecyclerViewAdapter.this.getItems().get(getAdapterPosition());
            if (c != null) {
                // The user centre opens with the comment author's id and 0 as the second argument.
                FollowManager.openUserCenter(itemView.getContext(), c.getUser_id(), 0L);
            }
        }
    }

    /**
     * Reply rows bind like top-level rows, then add a g8 background, hide the avatar and prefix
     * the text.
     */
    class SecondCommentHolder extends CommentHolder {
        @BindView(R.id.layout)
        ViewGroup mLayout;

        SecondCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindComment(Comment comment) {
            // super must run first: it sets the avatar visible and writes the plain content, and
            // the lines below overwrite both. Example: reply_nickname X and content ok give
            // 回复@X:ok.
            super.bindComment(comment);
            mLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), com.hongyuan.news.R.attr.g8));
            mAvatar.setVisibility(View.GONE);
            mContent.setText("回复@" + comment.reply_nickname + ":" + comment.content);
        }
    }

    public void insertComment(int index, Comment comment) {
        // index may range from 0 to the list size; outside that range List.add throws.
        getItems().add(index, comment);
        notifyInserted(index);
    }

    public void removeComment(Comment comment) {
        // Rows are matched by reply_id, and only the first match is acted on. If nothing matches,
        // the list is left untouched.
        for (int i = 0; i < getItems().size(); i++) {
            Comment c = getItems().get(i);
            if (c.getReply_id() == comment.getReply_id()) {
                // a comment that still has replies is only marked as deleted
                if (c.has_second) {
                    // The placeholder text and reply_deleted keep the row in place, hide its
                    // delete button on rebind, and make onItemClick stop before posting a reply
                    // event.
                    getItems().get(i).content = getContext().getString(R.string.comment_has_delete);
                    getItems().get(i).reply_deleted = true;
                    notifyChanged(i);
                } else {
                    // Without replies the row is dropped entirely, and a one-item removal at i is
                    // reported.
                    getItems().remove(i);
                    notifyRemoved(i, 1);
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the item list are ignored.
        if (position >= getItems().size() || position < 0) {
            return;
        }
        Comment comment = getItems().get(position);
        if (comment == null) {
            return;
        }

        // The click is recorded before the deleted, login and own-comment checks, so those clicks
        // are recorded too. Any exception from recording is caught and does not stop the click.
        try {
            HashMap<String, Object> option = new HashMap<>();
            // The record carries type 2 with the news id and reply id, filed under getWhere() with
            // the COMMENT action.
            option.put("type", 2);
            option.put("newsId", newsId);
            option.put("replyId", comment.reply_id);
            RecordManager.record(getWhere(), RecordManager.Action.COMMENT, option);
        } catch (Exception e) {
        }

        if (comment.reply_deleted) {
            return;
        }

        // A false result from checkLoginAndBind ends the click here.
        if (!LoginManager.getInstance().checkLoginAndBind(getContext())) {
            return;
        }

        // A click on one's own comment only shows the can_not_reply_self toast.
        if (LoginManager.getInstance().isLoggedIn() && comment.user_id == LoginManager.getInstance().getLoginResult().user_id) {
            ToastDialogHelper.showTextToast(getContext(), (CharSequence) getContext().getString(R.string.can_not_reply_self));
            return;
        }

        if (comment != null) {
            // The comment to reply to travels on the default EventBus to whatever subscribes to
            // CommentOthersEvent.
            CommentOthersEvent event = new CommentOthersEvent();
            event.data = comment;
            EventBus.getDefault().post(event);
        }
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    // -1002: top-level comment, -1001: reply
    @Override
    public int getItemType(int position) {
        // onCreateItemViewHolder maps these values back to layouts, so the two methods must stay
        // in step.
        Comment comment = getItems().get(position);
        if (comment.isFirstComment()) {
            return -1002;
        } else {
            return -1001;
        }
    }

    /**
     * The location tag that onItemClick passes to RecordManager. A subclass can override it to
     * record clicks under another location.
     */
    public RecordManager.Where getWhere() {
        return RecordManager.Where.COMMENT;
    }
}
