/*
 * Binds four views of a question-detail row into a QuestionDetailHolder and puts a click listener
 * on the img_more view, keeping that view so unbind can reach it again. unbind nulls the four
 * fields, removes the listener and drops the stored view, and throws if called a second time. Each
 * lookup throws with its quoted description when an id is missing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AssistantRecyclerViewAdapter$QuestionDetailHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.QuestionDetailHolder target;

  /**
   * Holds the img_more view from construction until unbind, which needs it to remove the click
   * listener.
   */
  private View view2131296902;

  public AssistantRecyclerViewAdapter$QuestionDetailHolder_ViewBinding(
      final AssistantRecyclerViewAdapter.QuestionDetailHolder target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mQuestionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'mQuestionName'", TextView.class);
    target.mTxtMoreAnswer = Utils.findRequiredViewAsType(source, R.id.txt_more_answer, "field 'mTxtMoreAnswer'", TextView.class);
    target.mLayoutBox = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'mLayoutBox'", LinearLayout.class);
    // The quoted description names the holder method and is used in the error if img_more is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onMoreImageClick'");
    view2131296902 = view;
    view.setOnClickListener(new QuestionMoreImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.QuestionDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.mQuestionName = null;
    target.mTxtMoreAnswer = null;
    target.mLayoutBox = null;

    view2131296902.setOnClickListener(null);
    view2131296902 = null;
  }
}
