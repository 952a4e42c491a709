/*
 * Binds eight views of an EventHolder: an image, a title widget, city, month and count text views,
 * a background group with its image, and a long-title text view. The constructor requires each id
 * and class. unbind clears all eight fields so the holder stops referring to the item's views, and
 * it throws if called again.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter.EventHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.hongyuan.news.R;

public class NewsListRecyclerAdapter$EventHolder_ViewBinding implements Unbinder {
  private EventHolder target;

  public NewsListRecyclerAdapter$EventHolder_ViewBinding(EventHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageNormal.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.event_city_tv, "field 'mCityTV'", TextView.class);
    target.mMonthTV = Utils.findRequiredViewAsType(source, R.id.event_month_tv, "field 'mMonthTV'", TextView.class);
    target.mNumTV = Utils.findRequiredViewAsType(source, R.id.subscribe_num_textview, "field 'mNumTV'", TextView.class);
    // mBg is typed only as ViewGroup, so the layout may use any container class at bg.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ViewGroup.class);
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img_view, "field 'mBgImg'", ImageOneOne.class);
    target.mTitleLongView = Utils.findRequiredViewAsType(source, R.id.title_long, "field 'mTitleLongView'", TextView.class);
  }

  @Override
  public void unbind() {
    EventHolder target = this.target;
    // This check fires on a second unbind, because the line below nulls the target on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mCityTV = null;
    target.mMonthTV = null;
    target.mNumTV = null;
    target.mBg = null;
    target.mBgImg = null;
    target.mTitleLongView = null;
  }
}
