/*
 * Binds the clickable box and the text view of a ChannelMoreCityHolder from its item view, and
 * releases both on unbind.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelRecyclerAdapter.ChannelMoreCityHolder;

import com.hongyuan.news.R;

public class ChannelRecyclerAdapter$ChannelMoreCityHolder_ViewBinding implements Unbinder {
  private ChannelMoreCityHolder target;

  public ChannelRecyclerAdapter$ChannelMoreCityHolder_ViewBinding(ChannelMoreCityHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: a layout that lacks either id, or holds a view of another class
    // there, fails at construction.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", RelativeLayout.class);
    target.textViewMoreCity = Utils.findRequiredViewAsType(source, R.id.textView_more_city, "field 'textViewMoreCity'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelMoreCityHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.box = null;
    target.textViewMoreCity = null;
  }
}
