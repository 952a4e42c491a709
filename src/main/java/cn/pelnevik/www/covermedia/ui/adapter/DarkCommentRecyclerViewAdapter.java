/*
 * Night-mode variant of the comment list that keeps the parent's data and behaviour. Its holders
 * repaint text, dividers, thumb icons and sub-comment backgrounds with night colors in their bind
 * step, and the item decoration is switched to night mode on construction. View type -1001 gets a
 * sub-comment row, and every other type gets a top-level comment row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class DarkCommentRecyclerViewAdapter extends CommentRecyclerViewAdapter {
    public DarkCommentRecyclerViewAdapter(SuperRecyclerView recyclerView, int contentId, long replyId) {
        super(recyclerView, contentId, replyId);
        // Switches the inherited item decoration to night mode as soon as the adapter exists.
        itemDecoration.setNightMode(true);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        // -1001: 子评论条目
        if (i != -1001) {
            // Inflating against the parent applies the root layout params from the XML to the row.
            return new DarkCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_news_comment, viewGroup, false));
        } else {
            return new DarkSubCommentHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_sub_item_news_comment, viewGroup, false));
        }
    }

    class DarkCommentHolder extends CommentRecyclerViewAdapter.CommentHolder {

        @BindView(R.id.divider)
        View divider;

        DarkCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindComment(Comment comment) {
            // Colors are set after the parent bind, so the night colors replace whatever colors
            // the parent applied.
            super.bindComment(comment);
            mContent.setTextColor(itemView.getContext().getResources().getColor(R.color.b2_night));
            mNickname.setTextColor(itemView.getContext().getResources().getColor(R.color.b3_night));
            mTime.setTextColor(itemView.getContext().getResources().getColor(R.color.b4_night));
            divider.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.g2_night));
        }

        @Override
        protected void setThumbState(boolean thumbed, Context context) {
            if (thumbed) {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumbed, 0);
                thumbComent.setTextColor(context.getResources().getColor(R.color.r3_night));
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumb, 0);
                thumbComent.setTextColor(context.getResources().getColor(R.color.b4_night));
            }
        }
    }

    /**
     * Sub-comment row that reuses all night coloring of DarkCommentHolder and adds a night fill on
     * the row layout.
     */
    class DarkSubCommentHolder extends DarkCommentHolder {

        DarkSubCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindComment(Comment comment) {
            // The fill is applied last, after all parent coloring.
            super.bindComment(comment);
            mLayout.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.comment_fill_night));
        }
    }
}
