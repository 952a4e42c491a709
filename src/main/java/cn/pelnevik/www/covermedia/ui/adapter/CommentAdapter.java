/*
 * Feeds an AdapterView list of comments, drawing top-level comments and replies with two row
 * layouts and two holder classes. getView inflates the layout that matches the comment's kind the
 * first time a row is needed and stores the holder in the view's tag. bindItemView then fills that
 * holder from the CommentList, sets the row padding, picks divider visibility from the following
 * item and attaches a row click listener. The static mode is shared by every adapter instance and
 * hides delete buttons when it is 2. Praise and reply actions are passed on to NewsActionHelper.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup.PlusOnePopupBuilder;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

public class CommentAdapter extends BaseAdapter {

    protected Context context;
    protected CommentList comments;
    protected static int mode;
    protected CommentAdapter.OnItemActionListener listener;
    PlusOnePopup tipPopup;

    /**
     * The context is cast to Activity for the popup builder, so any other Context throws
     * ClassCastException. mode is written to the static field, so the most recently constructed
     * adapter's mode applies to all instances.
     */
    public CommentAdapter(Context context, int mode) {
        this.context = context;
        PlusOnePopupBuilder builder = new PlusOnePopupBuilder((Activity) this.context);
        builder.setTextColor(Color.RED);
        builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.trans_font_size));
        builder.setYOffset(0 - context.getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
        builder.setText("+1");
        tipPopup = builder.build();
        this.mode = mode;
    }


    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the list can be shown before setComments is
        // called.
        if(comments == null || comments.size() == 0){
            return 0;
        }
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is for top-level comments, and type 1 is for replies and null entries. With
        // getViewTypeCount returning 2, the list hands getView only recycled rows of the matching
        // layout.
        Comment comment = comments.get(position);
        if(comment != null){
            if(comment.isFirstComment()){
                return 0;
            }
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused as is when its tag is a ViewHolder. A SubViewHolder also passes
        // this check, so reuse relies on the list recycling rows by view type.
        if(convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            Comment newsComment = comments.get(position);
            if (newsComment.isFirstComment()) {
                // Inflated with no parent, so the item layout's root layout params are not
                // applied.
                convertView = LayoutInflater.from(this.context).inflate(R.layout.vw_item_event_comment, null);
                holder = new ViewHolder(convertView);
            } else {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.vw_sub_item_event_comment, null);
                holder = new SubViewHolder(convertView);
            }
            convertView.setTag(holder);
        }
        // Binding runs for new and recycled rows alike and overwrites every value the previous
        // comment left.
        bindItemView(position, convertView);
        return convertView;
    }

    public void setComments(CommentList comments) {
        // Replaces the whole list and redraws. Passing null shows an empty list through getCount.
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void recordReply(Comment comment){
        if(comment != null){
            // Only the reply id is passed on; nothing in the local list changes here.
            NewsActionHelper.getInstance().deleteReply(comment.reply_id);
        }
    }

    public void togglePraise(Comment comment){
        if(comment != null){
            // Sends the inverse of the current praise flag, so a praised comment is un-praised.
            // The comment's own is_praise field is not changed here.
            NewsActionHelper.getInstance().praiseReply(comment.reply_id, !comment.is_praise, new int[] {comment.relate_type});
        }
    }

    protected void bindItemView(int position, View convertView) {
        // The holder comes from the tag set in getView. A fresh CommentActionListener carrying the
        // adapter, comment, holder and position is created on every bind.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        Comment comment = comments.get(position);
        holder.bind(comment, context, new CommentActionListener(this,comment,holder,position));
        // Horizontal padding is applied on every bind, and vertical padding is forced to zero.
        convertView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.relatenews_padding_left_right),0,context.getResources().getDimensionPixelSize(R.dimen.relatenews_padding_left_right),0);
        // the divider is shown when the next item starts a new top-level comment
        if(position < getCount() -1 && comments.get(position+ 1) != null && comments.get(position+ 1).isFirstComment()){
            // Example: for rows [A, reply to A, B], row 1 is followed by top-level B, so it shows
            // its divider. Row 2 is last, so the bounds check fails and the divider is hidden.
            holder.setDividerVisible(true);
        } else {
            holder.setDividerVisible(false);
        }
        // The row gets a new click listener on each bind, carrying only the position.
        convertView.setOnClickListener(new CommentReplyClickListener4(this,position));
    }

    /**
     * Callbacks handed to ViewHolder.bind, which wires them to the thumb and delete views only
     * when they are non-null.
     */
    public interface TipActionListener{
        void onThumbClick();
        void onDeleteClick();
    }

    public interface OnItemActionListener{
        void onPraiseAt(int msgId);
        void onDeleteAt(int msgId);
    }

    /**
     * Holds the views of one comment row, filled by ButterKnife in the constructor. It is used
     * directly for top-level rows and is the base for reply rows.
     */
    static class ViewHolder {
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
        @BindView(R.id.layout)
        RelativeLayout mLayout;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(Comment comment , Context context, TipActionListener listener){

            // A comment whose first_id equals its reply_id is drawn as top-level, with its avatar
            // and raw content. Otherwise the avatar is removed and the text is prefixed with the
            // replied-to nickname: reply_nickname X and content ok give 回复@X:ok.
            if(comment.first_id == comment.reply_id) {
                mAvatar.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(context, comment.avatar, mAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
                mContent.setText(comment.content);
            }else {
                mAvatar.setVisibility(View.GONE);
                mContent.setText("回复@"+ comment.reply_nickname+":"+ comment.content);
            }
            mNickname.setText(comment.nickname);
            mTime.setText(DateUtil.formatTimeAgo(comment.happen_time));

            setThumbState(comment.is_praise, context);
            // The count is formatted from its string form. A result of 0, ignoring spaces, is
            // blanked so that only the thumb icon shows.
            String praiseCountText = CountFormatter.format(comment.praise_count + "");
            if(praiseCountText != null && praiseCountText.trim().equals("0")){
                praiseCountText = "";
            }
            thumbComent.setText(praiseCountText);
            // Delete is offered only when a user is logged in, that user owns the comment, and the
            // static mode is not 2.
            if(LoginManager.getInstance().isLoggedIn() && ((LoginManager.getInstance().getLoginResult().getUser_id() == comment.user_id) && mode != 2)){
                delete.setVisibility(View.VISIBLE);
            }else {
                delete.setVisibility(View.GONE);
            }
            if(listener != null) {
                // New listeners, bound to this holder and the given callbacks, replace those set
                // by any earlier bind of this recycled row.
                thumbComent.setOnClickListener(new CommentPraiseAnimListener(this,listener,context));
                delete.setOnClickListener(new CommentTipActionClickListener(this,listener));
            }
        }

        /**
         * INVISIBLE keeps the divider's space, so the row height stays the same whether the
         * divider shows or not.
         */
        public void setDividerVisible(boolean visible){
            if(visible){
                mDivider.setVisibility(View.VISIBLE);
            }else {
                mDivider.setVisibility(View.INVISIBLE);
            }
        }

         /**
          * The praised state uses the comment_thumbed icon with r3 colours; otherwise the row uses
          * comment_thumb with b4. Each colour has a day and a night variant, chosen by the active
          * theme.
          */
         public void setThumbState(boolean is_praise, Context context){
             if(is_praise){
                 thumbComent.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.comment_thumbed, 0);
                 if(ThemeUtils.isNightThemeActive(context)){
                     thumbComent.setTextColor(context.getResources().getColor(R.color.r3_night));
                 }else {
                     thumbComent.setTextColor(context.getResources().getColor(R.color.r3_day));
                 }
             }else {
                 thumbComent.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.comment_thumb, 0);
                 if(ThemeUtils.isNightThemeActive(context)){
                     thumbComent.setTextColor(context.getResources().getColor(R.color.b4_night));
                 }else {
                     thumbComent.setTextColor(context.getResources().getColor(R.color.b4_day));
                 }
             }
         }
    }

    /**
     * Reply rows add a second divider and invert the base class's divider rule.
     */
    static class SubViewHolder extends ViewHolder{
        @BindView(R.id.divider2)
        View divider2;

        SubViewHolder(View view) {
            super(view);
        }
        @Override
        public void setDividerVisible(boolean visible){
            if(visible){
                mDivider.setVisibility(View.INVISIBLE);
                divider2.setVisibility(View.VISIBLE);
            }else {
                mDivider.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.GONE);
            }
        }

    }
}
