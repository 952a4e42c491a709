package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

/**
 * Binds the four views shared by every follow list.
 */
public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", LinearLayout.class);
    target.mAddMoreTips = Utils.findRequiredViewAsType(source, R.id.img_more_topic, "field 'mAddMoreTips'", ImageView.class);
    target.mAddMoreLayout = Utils.findRequiredViewAsType(source, R.id.layout_more_topic, "field 'mAddMoreLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so code that runs late must check them.
    target.superRecyclerView = null;
    target.mLayoutBg = null;
    target.mAddMoreTips = null;
    target.mAddMoreLayout = null;
  }
}
