/*
 * Fills and clears the seven annotated fields of a TopicHolder. The constructor resolves each id
 * under the source view, so a layout lacking any of them fails at bind time; unbind reverses this
 * by nulling every field and the stored target, after which a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicHolder_ViewBinding implements Unbinder {
  private TopicHolder target;

  public TopicHolder_ViewBinding(TopicHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.imageView_share, "field 'imageViewShare'", ImageView.class);
    target.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    // viewEffect and itemBg are plain View fields, so findRequiredView is used without a type
    // check; every other field is checked against its declared class.
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.topicIcon = Utils.findRequiredViewAsType(source, R.id.imageView_topic_icon, "field 'topicIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicHolder target = this.target;
    // A null target marks an already cleared binding, so a repeat call fails fast instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewShare = null;
    target.imageViewAttention = null;
    target.recyclerView = null;
    target.viewEffect = null;
    target.itemBg = null;
    target.topicIcon = null;
  }
}
