/*
 * Shows a chat thread of Comment items in a SuperRecyclerView, using one layout for the logged-in
 * user's own messages and another for everyone else's. getItemViewType compares each comment's
 * user_id with the login result to pick the layout. onBindViewHolder hides a row's timestamp when
 * it is close in time to the previous comment, and it pads the last row. isAtEdge reads the last
 * visible position from the wrapped RecyclerView's LinearLayoutManager to tell whether the list
 * sits at its top or near its bottom.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;

import com.hongyuan.news.R;

public class ChatAdapter extends BaseSuperRecyclerViewAdapter<Comment> {
    ItemSelectionListener listener;

    public ChatAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
        RecyclerView recyclerView = superRecyclerView.getRecyclerView();
        // The scroll listener gets both this adapter and the wrapper view, so it can ask the
        // adapter about its state, for example through isAtEdge, as the user scrolls.
        recyclerView.addOnScrollListener(new ChatScrollListener(this, superRecyclerView));
    }

    public void setListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof ViewHolder) {
            Comment comment = getDataList().get(i);
            // Only show the time when at least two minutes passed since the previous message
            boolean showTime = true;
            if (i > 0) {
                Comment preComment = getDataList().get(i - 1);
                // The gap is compared with 120000, in the same units as happen_time. With a
                // previous value of 1000000 and a current value of 1090000 the gap is 90000, so
                // the time is hidden. A negative gap from out-of-order items also hides it.
                if (comment.happen_time - preComment.happen_time < 2 * 60 * 1000) {
                    showTime = false;
                }
            }
            ((ViewHolder) baseViewHolder).bindComment(getDataList().get(i), showTime);
            // Only the final row gets 100 pixels of bottom padding. Every other row is reset to
            // zero, because recycled holders keep the padding they were last given.
            if (i >= getItemCount() - 1){
                baseViewHolder.itemView.setPadding(0,0,0,100);
            }else {
                baseViewHolder.itemView.setPadding(0,0,0,0);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 means the comment is the logged-in user's own, and it is inflated with the
        // "my chat" layout. Any other type falls through to the other-user layout.
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.vw_my_chat, viewGroup, false));

        return new ViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.vw_other_chat, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        Comment comment = getDataList().get(position);
        // When nobody is logged in, every comment counts as another user's (type 1), and the login
        // result is not read.
        return LoginManager.getInstance().isLoggedIn() && comment.user_id == LoginManager.getInstance().getLoginResult().user_id ? 0 : 1;
    }


    /**
     * Returns true when the last visible position is 0 or within the final two items. For example,
     * with 10 items, a last visible position of 8 gives true and 7 gives false. Without a
     * LinearLayoutManager it returns false.
     */
    public boolean isAtEdge() {
        RecyclerView recyclerView = getSuperRecyclerViewRef().get().getRecyclerView();
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int visibleItemPosition;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            visibleItemPosition = layoutManager.findLastVisibleItemPosition();
            return visibleItemPosition == 0 || visibleItemPosition >= (getDataList().size() - 2);

        } else return false;
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.head_icon)
        ImageView mHead;
        @BindView(R.id.nickname)
        TextView mNickName;
        @BindView(butterknife.R.id.time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The relative time is always written, even when showTime is false and the label is
         * hidden, so a recycled row never shows a stale time once it is made visible again.
         */
        public void bindComment(Comment comment, boolean showTime) {
            ImageLoader.getInstance()
                    .loadImage(itemView.getContext(), comment.avatar, mHead, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            mContent.setText(comment.content);
            mNickName.setText(comment.nickname);
            mTime.setText(DateUtil.formatTimeAgo(comment.happen_time));
            mTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        }

    }


}
