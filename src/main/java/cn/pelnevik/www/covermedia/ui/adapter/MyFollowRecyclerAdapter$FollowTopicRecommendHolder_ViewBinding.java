/*
 * Butter Knife binding for the topic-recommendation row. It adds the tips text view to the base
 * fields and routes clicks on img_recommend to the holder's onRecommendClick. Unbind clears the
 * text field and detaches that listener before calling the base unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MyFollowRecyclerAdapter$FollowTopicRecommendHolder_ViewBinding extends MyFollowRecyclerAdapter$BaseContentViewHolder_ViewBinding {
  private MyFollowRecyclerAdapter.FollowTopicRecommendHolder target;

  private View viewImgRecommend;

  public MyFollowRecyclerAdapter$FollowTopicRecommendHolder_ViewBinding(final MyFollowRecyclerAdapter.FollowTopicRecommendHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecommendTips = Utils.findRequiredViewAsType(source, R.id.txt_topic_recommend_tips, "field 'mRecommendTips'", TextView.class);
    // img_recommend is not stored on the holder; it is only a click target, kept in
    // viewImgRecommend for unbind.
    view = Utils.findRequiredView(source, R.id.img_recommend, "method 'onRecommendClick'");
    viewImgRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowTopicRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendTips = null;

    // The listener is removed so the view no longer calls into a holder whose fields are being
    // cleared.
    viewImgRecommend.setOnClickListener(null);
    viewImgRecommend = null;

    super.unbind();
  }
}
