/*
 * Listens to a ViewPager and, when a page becomes selected, asks the VideoAndLiveAdapter banner
 * holder to load that page's image url as its background; the scroll callbacks do nothing. The
 * list must hold the banner's pages in the same order, because the selected position indexes it
 * directly.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
  final VideoAndLiveAdapter.BannerHolder holder;
  final List list;

  BannerPageChangeListener(VideoAndLiveAdapter.BannerHolder bannerHolder, List items) {
    holder = bannerHolder;
    list = items;
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }

  @Override
  public void onPageScrolled(int i, float f, int i2) {
  }

  @Override
  public void onPageSelected(int position) {
    // An empty list skips loading; otherwise each entry is cast to NewsListItemEntity.
    if (!EmptyCheckUtil.isEmptyList(list)) {
      holder.loadBackground(((NewsListItemEntity) list.get(position)).getImg_url());
    }
  }
}
