/*
 * Skeleton holder with a comment title row and its text view, both bound by its binding class; the
 * constructor gives the base a null view.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hongyuan.news.R;

/**
 * 骨架屏的holder2
 */
public class SkeletonHolder2 extends SkeletonBaseHolder {

    @BindView(R.id.ll_comment_title)
    LinearLayout mCommentTitleLL;
    @BindView(R.id.tv_comment_title)
    TextView mCommentTitleTv;

    protected SkeletonHolder2() {
        super(null);
    }


}
