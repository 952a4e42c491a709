/*
 * Shows a DynamicItemEntity detail screen as one list of Comment rows. The rows are a header row
 * for the entity, a comment title row, an empty-state row, and top-level comments each followed by
 * their replies. getItemType classifies each row by the comment's own type or, for real comments,
 * by comparing first_id with reply_id; createItemHolder and bindItemHolder switch on these
 * constants. Replies sit right after their top-level comment and share its first_id, which
 * removeComment and countSubComments depend on. The header holder is kept so lifecycle calls can
 * reach it, and tapping a comment posts a CommentOthersEvent on EventBus.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.fragment.DynamicDetailFragment;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.DynamicItemViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SkeletonBaseHolder;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPositionListener;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DynamicDetailAdapter extends BaseSuperRecyclerViewAdapter<Comment> implements DynamicItemPositionListener{

    /**
     * ITEM_TYPE_COMMENT (0) is compared against a row's own type, while the negative constants are
     * row kinds returned by getItemType.
     */
    private static final int ITEM_TYPE_COMMENT = 0;
    private static final int ITEM_TYPE_REPLY = -1001;

    public static final int ITEM_TYPE_COMMENT_TITLE = -1004;

    /**
     * No createItemHolder case exists for this kind, so top-level comments fall through to the
     * default CommentHolder.
     */
    private static final int ITEM_TYPE_FIRST_COMMENT = -1002;
    private static final int ITEM_TYPE_DYNAMIC = -1003;
    private static final int ITEM_TYPE_EMPTY = -1005;

    /**
     * Used only to finish its activity when the entity is reported deleted.
     */
    DynamicDetailFragment fragment;

    /**
     * Must be set through setItem before the header row binds, since bindItemHolder and
     * updateFollowStatus dereference it.
     */
    DynamicItemEntity item;
    /**
     * The most recently created header holder; the lifecycle and loading methods do nothing while
     * it is null.
     */
    private DynamicItemViewHolder dynamicHolder;

    public DynamicDetailAdapter(SuperRecyclerView srlv, DynamicDetailFragment fragment) {
        super(srlv);
        this.fragment = fragment;
    }

    final boolean isNextSubComment(int pos) {
        // The bounds check comes first, so the last row returns false instead of reading past the
        // list; with 5 rows, pos 3 checks row 4 and pos 4 returns false.
        return pos + 1 < getItems().size() && getItemType(pos + 1) == ITEM_TYPE_REPLY;
    }

    @Override
    public void onItemDeleted(int pos) {
        // The whole screen closes instead of a row being removed; a detached fragment with no
        // activity is ignored.
        if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public void updateFollowStatus(int index, byte state) {
        // Checks the row at index, but writes the state to the header entity and rebinds the
        // header view at layout position 0. Any failure there is caught and printed, such as no
        // holder being laid out at position 0.
        if (getItems().get(index) != null) {
            item.setFollow_status(state);
            try {
                DynamicItemView itemview = (DynamicItemView) ((SuperRecyclerView) getRecyclerViewRef().get()).getRecyclerView().findViewHolderForLayoutPosition(0).itemView;
                itemview.bindFocus(DynamicItemData.create(item, false, true, index));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void insertComment(int position, Comment plusData) {
        // position must lie within 0..size or List.add throws; only a single-row insert is
        // announced.
        getItems().add(position, plusData);
        notifyItemInserted(position);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Out-of-range positions and positions below 2 are ignored.
        if (position < 0 || position >= getItems().size() || position < 2) {
            return;
        }
        Comment comment = getItems().get(position);

        if (comment == null) {
            return;
        }
        if (comment.reply_deleted) {
            return;
        }
        // Stops when checkLoginAndBind reports that the user is not logged in and bound.
        if (!LoginManager.getInstance().checkLoginAndBind(getContext())) {
            return;
        }
        // Replying to one's own comment is refused with a toast.
        if (LoginManager.getInstance().isLoggedIn() && comment.user_id == LoginManager.getInstance().getLoginResult().user_id) {
            ToastDialogHelper.showTextToast(getContext(), (CharSequence) getContext().getString(R.string.can_not_reply_self));
            return;
        }
        if (comment != null) {
            // The tapped comment rides in the event's data for whoever handles replying.
            BaseEvent event = new CommentOthersEvent();
            event.data = comment;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Removes the first row whose reply_id matches the given comment and announces the change. If
     * that row was a top-level comment, the following rows with its first_id (its replies) go too,
     * in one range notice. Example: A (id 10) at 2, replies at 3 and 4, and another comment at 5.
     * The replies shift into index 2 one by one and are removed until the other comment arrives
     * there, giving notifyItemRangeRemoved(2, 3). No match changes nothing.
     */
    public void removeComment(Comment comment) {
        int position = -1;
        int deleteNum = 1;
        long itemId;
        for (int i = 0; i < getItems().size(); i++) {
            Comment foundItem = getItems().get(i);
            if (foundItem.getReply_id() == comment.getReply_id()) {
                itemId = foundItem.first_id;
                position = i;
                getItems().remove(i);
                if (foundItem.isFirstComment()) {
                    int index = i;
                    // index stays put because every removal shifts the next row into it; this only
                    // works while replies are contiguous after their parent.
                    while (index < getItems().size() && getItems().get(index) != null && getItems().get(index).first_id == itemId) {
                        getItems().remove(index);
                        deleteNum++;
                    }
                    notifyItemRangeRemoved(position, deleteNum);
                } else {
                    notifyItemRemoved(position);
                }

                break;
            }
        }
    }

    public void setItem(DynamicItemEntity dynamicItemEntity) {
        this.item = dynamicItemEntity;
    }

    @Override
    public void bindItemHolder(BaseViewHolder baseHolder, int position) {
        // The header entity's from field is set and it is wrapped in DynamicItemData, with a
        // DynamicDetailItemView that reports back to this adapter. Both go to the holder.
        if (getItemViewType(position) == ITEM_TYPE_DYNAMIC) {
            item.setFrom(4);
            DynamicItemData dynamicItemData = DynamicItemData.create(item, true, false, position);
            dynamicItemData.setShowInDetail(true);
            DynamicDetailItemView dynamicItemView = new DynamicDetailItemView(this, getContext(), dynamicItemData, this);
            ((DynamicItemViewHolder) baseHolder).bindData(getContext(), dynamicItemData, dynamicItemView);
        } else if (getItemViewType(position) == ITEM_TYPE_COMMENT_TITLE) {
            ((SkeletonHolder2) baseHolder).applyTheme(position);
        } else if (getItemViewType(position) == ITEM_TYPE_EMPTY) {
            ((EmptyHolder) baseHolder).showEmptyState();
        } else {
            // All remaining kinds, top-level comments and replies alike, are bound as
            // CommentHolder, which ReplyHolder extends.
            Comment comment = getItems().get(position);
            ((CommentHolder) baseHolder).bindData(comment, position);
        }
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_EMPTY:
                return new EmptyHolder(new EmptyMessageView(getContext()));
            case ITEM_TYPE_COMMENT_TITLE:
                // Inflating with a null parent drops the root's layout_* attributes, so full width
                // and a 42dp height are set explicitly.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_detail_comment_title, null);
                ViewGroup.LayoutParams params = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) DensityUtil.dpToPx(42));
                view.setLayoutParams(params);
                return new SkeletonHolder2(view);
            case ITEM_TYPE_DYNAMIC:
                // Each creation overwrites the stored header holder, so lifecycle calls reach only
                // the newest one.
                dynamicHolder = new DynamicItemViewHolder(new DynamicItemView(getContext()), this);
                return dynamicHolder;
            case ITEM_TYPE_REPLY:
                return new ReplyHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_sub_item_news_comment, null));
            // ITEM_TYPE_FIRST_COMMENT and any other unlisted value get the top-level comment
            // layout.
            default:
                return new CommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_news_comment, null));
        }
    }

    @Override
    public int getItemType(int position) {
        Comment comment = getItems().get(position);
        // The special own types map straight to their row kinds. Any other row, including own type
        // 0, is split by ids: first_id 10 with reply_id 10 is a top-level comment, while first_id
        // 10 with reply_id 12 is a reply.
        if (comment.getOwnType() == ITEM_TYPE_DYNAMIC) {
            return ITEM_TYPE_DYNAMIC;
        } else if (comment.getOwnType() == ITEM_TYPE_COMMENT_TITLE) {
            return ITEM_TYPE_COMMENT_TITLE;
        } else if (comment.getOwnType() == ITEM_TYPE_EMPTY) {
            return ITEM_TYPE_EMPTY;
        } else {
            if (comment.getFirst_id() == comment.getReply_id()) {
                return ITEM_TYPE_FIRST_COMMENT;
            } else {
                return ITEM_TYPE_REPLY;
            }
        }
    }

    public void removeItem(int itemPos) {
        // Removes a single row only; replies under it are not touched.
        getItems().remove(itemPos);
        notifyItemRemoved(itemPos);
    }

    public int countSubComments(int index) {
        // Counts the unbroken run of reply rows after index: a comment at 2 with replies at 3 and
        // 4 and another comment at 5 gives 2.
        index += 1;
        int count = 0;
        while (index < getItemCount() && getItemType(index) == ITEM_TYPE_REPLY) {
            count += 1;
            index += 1;
        }
        return count;
    }

    public boolean isLoadingMore() {
        if (dynamicHolder != null) {
            return dynamicHolder.isLoadingMore();
        }
        return false;
    }

    /**
     * 获取评论标题栏的位置
     * @return 未找到时返回0
     */
    public int getTitlePosition() {
        // A title at index 0 and no title at all both return 0.
        List<Comment> list = getItems();
        if (!EmptyCheckUtil.isEmptyList(list)) {
            for (Comment comment : list) {
                if (comment != null && comment.getOwnType() == ITEM_TYPE_COMMENT_TITLE) {
                    return getItems().indexOf(comment);
                }
            }
        }
        return 0;
    }

    /**
     * 是否包括真正的评论
     */
    public boolean hasRealComments() {
        List<Comment> list = getItems();
        if (!EmptyCheckUtil.isEmptyList(list)) {
            for (Comment comment : list) {
                // Only rows with own type 0 count; header, title and empty rows carry other own
                // types.
                if (comment.getOwnType() == ITEM_TYPE_COMMENT) {
                    return true;
                }
            }
        }
        return false;
    }

    public void resumeHolder() {
        if (dynamicHolder != null) {
            dynamicHolder.resume();
        }
    }

    public void pauseHolder() {
        if (dynamicHolder != null) {
            dynamicHolder.pause();
        }
    }

    public void releaseHolder() {
        if (dynamicHolder != null) {
            dynamicHolder.release();
        }
    }

    /**
     * Row shown when there are no comments; showEmptyState configures the message view on every
     * bind.
     */
    private class EmptyHolder extends BaseViewHolder {

        EmptyHolder(View itemView) {
            super(itemView);
        }

        public void showEmptyState() {
            EmptyMessageView emptyMsgView = (EmptyMessageView) this.itemView;

            // Existing params keep their height and only widen; a view created without params gets
            // match_parent by wrap_content.
            if (emptyMsgView.getLayoutParams() != null) {
                emptyMsgView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
            } else {
                emptyMsgView.setLayoutParams(new  RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
            }

            emptyMsgView.setEmptyHint(itemView.getContext().getString(R.string.empty_comment));
            emptyMsgView.setEmptyImageIcon(R.mipmap.comment_empty);
            emptyMsgView.setEmptyViewHasRetryBtn(false);
            emptyMsgView.setEmptyViewTitle("");
        }
    }

    /**
     * Binds exactly like CommentHolder; the difference is only the reply layout inflated for it in
     * createItemHolder.
     */
    class ReplyHolder extends CommentHolder {

        ReplyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Comment comment, int position) {
            super.bindData(comment, position);
        }
    }

    /**
     * Holder for both comment layouts; its annotated fields are filled by the matching ViewBinding
     * class.
     */
    public class CommentHolder extends BaseViewHolder {
        final DynamicDetailAdapter outer = DynamicDetailAdapter.this;

        @BindView(R.id.layout)
        RelativeLayout mLayout;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;
        PlusOnePopup praiseView;
        @BindView(R.id.ll_root)
        LinearLayout mRootLL;
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(butterknife.R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.divider)
        View mDivider;

        @BindView(R.id.delete)
        TextView delete;

        CommentHolder(View itemView) {
            super(itemView);

            // The item view's context must be an Activity, or this cast throws ClassCastException.
            PlusOnePopup.PlusOnePopupBuilder pBuilder = new PlusOnePopup.PlusOnePopupBuilder((Activity) itemView.getContext());
            pBuilder.setTextColor(Color.RED);
            pBuilder.setTextSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size));
            pBuilder.setYOffset(0 - itemView.getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
            pBuilder.setText("+1");

            // A red "+1" popup is built once per holder and reused across binds.
            praiseView = pBuilder.build();
        }

        public void bindData(Comment comment, int position) {
            // The branch follows the ids, not the holder type. A top-level comment shows an
            // avatar, greys its content when deleted, and gets 8dp margins and 17dp side padding.
            if (comment.first_id == comment.reply_id) {
                mAvatar.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(getContext(), comment.avatar, mAvatar,
                        R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
                mContent.setTextColor(comment.reply_deleted ?
                        ThemeColorUtil.getThemeColor(getContext(), R.attr.g1) :
                        ThemeColorUtil.getThemeColor(getContext(), R.attr.b2));
                mContent.setText(comment.content);
                mLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));


                ((RelativeLayout.LayoutParams)mNickname.getLayoutParams()).topMargin = (int) DensityUtil.dpToPx(8);
                ((RelativeLayout.LayoutParams)mContent.getLayoutParams()).bottomMargin = (int) DensityUtil.dpToPx(8);

                mLayout.setPadding((int) DensityUtil.dpToPx(17), 0, (int) DensityUtil.dpToPx(17), 0);
            } else {
                // A reply hides the avatar and prefixes the content with the replied-to nickname.
                // Its optional root, when present, gets the background and side padding instead.
                mAvatar.setVisibility(View.GONE);
                mContent.setText("回复@" + comment.reply_nickname + ":" + comment.content);
                if (mRootLL != null) {
                    mRootLL.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
                    mRootLL.setPadding((int) DensityUtil.dpToPx(17), 0, (int) DensityUtil.dpToPx(17), 0);
                }
                mLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g8));
                mContent.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b2));
            }

            mNickname.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b3));
            mTime.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
            mNickname.setText(comment.nickname);
            mTime.setText(DateUtil.formatTimeAgo(comment.happen_time));
            updateThumbState(comment.is_praise, itemView.getContext());

            String strPraiseCount = CountFormatter.formatCount(comment.praise_count + "");
            // A zero count is shown blank, so the thumb shows only its icon; "0" becomes "".
            if (strPraiseCount != null && strPraiseCount.trim().equals("0")) {
                strPraiseCount = "";
            }
            thumbComent.setText(strPraiseCount);

            // Delete is offered only to the logged-in author of a comment that is not already
            // deleted.
            if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getLoginResult().getUser_id() == comment.user_id && !comment.reply_deleted) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }

            // Listeners are rebuilt on each bind so they capture the current comment and position.
            thumbComent.setOnClickListener(new CommentPraiseClickListener(this, comment));
            delete.setOnClickListener(new CommentLongClickListener(this, comment, position));
        }

        /**
         * Picks the thumbed or plain icon by praise state, then the day or night color for that
         * state.
         */
        void updateThumbState(boolean isPraise, Context context) {
            if (isPraise) {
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

        @OnClick({R.id.avatar, R.id.nickname, R.id.time})
        public void goUserCenter() {
            // Reads the row at the holder's current adapter position rather than the position it
            // was bound with, then opens that user's page.
            Comment comment = getItems().get(getAdapterPosition());
            if (comment != null) {
                FollowManager.openUserCenter(itemView.getContext(), comment.getUser_id(), 0L);
            }
        }

    }

    /**
     * Comment title row; applyTheme recolors its background (g3) and text (b1) from the current
     * theme on each bind.
     */
    class SkeletonHolder2 extends SkeletonBaseHolder {

        @BindView(R.id.ll_comment_title)
        LinearLayout mCommentTitleLL;

        @BindView(R.id.tv_comment_title)
        TextView mCommentTitleTv;

        public SkeletonHolder2(View itemView) {
            super(itemView);
        }

        public void applyTheme(int position) {
            mCommentTitleLL.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            mCommentTitleTv.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b1));
        }
    }
}
