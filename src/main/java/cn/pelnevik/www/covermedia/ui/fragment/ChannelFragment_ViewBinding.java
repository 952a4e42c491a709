/*
 * Binds a channel fragment's views by resource id and wires three click targets: the plus icon,
 * the weather block and the search icon. Each click target is handled by a small listener class
 * that holds both this binding and the fragment. The constructor fills the fragment's fields and
 * keeps the three clickable views here. unbind later nulls those fields and detaches the listeners
 * from the kept views. The constructor must run before unbind, and unbind may run only once.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.DragView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

/**
 * The binding owns the listener attachment, and the fragment owns only the view fields.
 */
public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  /**
   * These three views are kept separately because unbind must clear their click listeners after
   * the fragment's fields are already null.
   */
  private View viewImageViewPlus;

  private View viewWeatherLayout;

  private View viewSearch;

  /**
   * Each quoted description string goes into the error raised when a required id is absent from
   * source.
   */
  public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.discover_viewPager, "field 'viewPager'", ViewPager.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar_layout, "field 'topLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'allLayout'", RelativeLayout.class);
    target.channelSetView = Utils.findRequiredViewAsType(source, R.id.channelSetView, "field 'channelSetView'", ChannelSetView.class);
    // Looked up untyped first because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.imageView_plus, "field 'imageViewPlus' and method 'setChannel'");
    target.imageViewPlus = Utils.castView(view, R.id.imageView_plus, "field 'imageViewPlus'", ImageView.class);
    viewImageViewPlus = view;
    view.setOnClickListener(new ChannelSetViewClickListener(this, target));
    target.textViewMyTitle = Utils.findRequiredViewAsType(source, R.id.textView_myTitle, "field 'textViewMyTitle'", TextView.class);
    target.imageViewRedDot = Utils.findRequiredViewAsType(source, R.id.imageView_red_dot, "field 'imageViewRedDot'", ImageView.class);
    target.skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragView.class);
    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_weather_layout, "field 'weatherLayout' and method 'gotoWeatherDetail'");
    target.weatherLayout = Utils.castView(view, R.id.rl_weather_layout, "field 'weatherLayout'", RelativeLayout.class);
    viewWeatherLayout = view;
    view.setOnClickListener(new ChannelWeatherClickListener(this, target));
    target.weatherImgView = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'weatherImgView'", ImageView.class);
    target.weatherTempView = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'weatherTempView'", TextView.class);
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarHeightView'", StatusBarHeightView.class);
    // The search icon is bound only for its click, so there is no fragment field for it, only
    // viewSearch.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'gotoSearch'");
    viewSearch = view;
    view.setOnClickListener(new ChannelSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the fragment even while it
    // is nulling the views.
    this.target = null;

    target.viewPager = null;
    target.topLayout = null;
    target.tabLayout = null;
    target.allLayout = null;
    target.channelSetView = null;
    target.imageViewPlus = null;
    target.textViewMyTitle = null;
    target.imageViewRedDot = null;
    target.skeletonView = null;
    target.dragView = null;
    target.ll_top_layout = null;
    target.weatherLayout = null;
    target.weatherImgView = null;
    target.weatherTempView = null;
    target.statusBarHeightView = null;

    // Listeners are removed so the views stop holding listener objects that point back at this
    // binding and the fragment.
    viewImageViewPlus.setOnClickListener(null);
    viewImageViewPlus = null;
    viewWeatherLayout.setOnClickListener(null);
    viewWeatherLayout = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
