/*
 * Binds the avatar, the container for question-type entries and the tips text of a types row into
 * a QuestionTypesHolder, and unbind nulls them again. Lookups throw with the quoted field name
 * when an id is missing, and a second unbind throws because target is already null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AssistantRecyclerViewAdapter$QuestionTypesHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.QuestionTypesHolder target;

  public AssistantRecyclerViewAdapter$QuestionTypesHolder_ViewBinding(
      AssistantRecyclerViewAdapter.QuestionTypesHolder target, View source) {
    this.target = target;

    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    // QuestionTypesHolder.bind keeps this container's first child and rebuilds the rest on each
    // bind.
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_types, "field 'mTypeLayout'", LinearLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.QuestionTypesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
    target.mTypeLayout = null;
    target.mTips = null;
  }
}
