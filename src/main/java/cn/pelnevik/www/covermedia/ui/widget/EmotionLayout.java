/*
 * A tabbed emotion picker made of a pager of EmotionView pages linked to a TabLayout. setDataList
 * builds one page per tab entry, hands the pages to the pager adapter and links the tabs to the
 * pager. It gives each tab a custom view showing the entry's name, with the first styled as
 * selected, and installs an EmotionLayoutTabListener for later switches. Tab styling uses the
 * theme colour b1 or b2 for the label and a day or night background, chosen when the style is
 * applied. The click listener is reaches pages both when it is set and when pages are built, so
 * either call order works.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.EmotionTabEntity;
import cn.pelnevik.www.covermedia.listener.EmotionClickListener;
import cn.pelnevik.www.covermedia.ui.adapter.PagerDataAdapter;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.WrapViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionLayout extends LinearLayout {

  private View rootView;

  private EmotionPagerAdapter adapter;

  private WrapViewPager viewPager;

  private TabLayout tabLayout;

  private EmotionClickListener emotionClickListener;

  public EmotionLayout(Context context) {
    super(context);
    initView();
  }

  public EmotionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private List<EmotionView> buildEmotionViews(List<EmotionTabEntity> tabDataList) {
    if (EmptyCheckUtil.isEmptyList(tabDataList)) {
      // Returns null when EmptyCheckUtil reports the list empty, and setDataList passes that null
      // on to the adapter.
      return null;
    }
    List<EmotionView> result = new ArrayList<>();

    // Pages are built in list order, so page i matches entry i. The listener is attached only if
    // it has already been set.
    for (EmotionTabEntity emotionTabEntity : tabDataList) {
      EmotionView emotionView = new EmotionView(getContext());
      emotionView.setData(emotionTabEntity.getDataList(), emotionTabEntity.getTabType());
      if (emotionClickListener != null) {
        emotionView.setOnEmotionClick(emotionClickListener);
      }
      result.add(emotionView);
    }
    return result;
  }

  private void initView() {
    // Inflating with attachToRoot true places the layout inside this view and returns this view,
    // so the lookups below search its children.
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_layout, this, true);
    viewPager = rootView.findViewById(R.id.viewPager_emotionGroup);
    tabLayout = rootView.findViewById(R.id.tabLayout_emotionGroup);
    adapter = new EmotionPagerAdapter();
    viewPager.setAdapter(adapter);
  }

  /**
   * Styles a tab label as unselected. The name is set only when tabData is non-null, and a missing
   * view or label is skipped.
   */
  private void applyNormalTabText(View tabView, EmotionTabEntity tabData) {
    if (tabView == null) {
      return;
    }
    TextView tabName = tabView.findViewById(R.id.textView_emotionTab);
    if (tabName != null) {
      tabName.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b2));
      if (tabData != null) {
        tabName.setText(tabData.getName());
      }
    }
  }

  /**
   * Used for a tab that already has a custom view. Passing null tabData changes only the colour
   * and background and keeps the label text.
   */
  void setNormalTab(TabLayout.Tab tab) {
    applyNormalTabText(tab.getCustomView(), null);
    setTabNormalBg(tab);
  }

  private void setNormalTabWithView(TabLayout.Tab tab, EmotionTabEntity tabData) {
    if (tab != null) {
      // Only a tab without a custom view gets one, so calling this again on a tab that is already
      // set up does nothing.
      if (tab.getCustomView() == null) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_group_tab_item, null);
        applyNormalTabText(customView, tabData);
        tab.setCustomView(customView);
        setTabNormalBg(tab);
      }
    }
  }

  private void applySelectedTabText(View tabView, EmotionTabEntity tabData) {
    if (tabView == null) {
      return;
    }
    TextView tabName = tabView.findViewById(R.id.textView_emotionTab);
    if (tabName != null) {
      tabName.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
      if (tabData != null) {
        tabName.setText(tabData.getName());
      }
    }
  }

  /**
   * Selected counterpart of setNormalTab. It requires a custom view on the tab, because
   * setTabSelectedBg dereferences it.
   */
  final void setSelectedTab(TabLayout.Tab tab) {
    applySelectedTabText(tab.getCustomView(), null);
    setTabSelectedBg(tab);
  }

  private void setSelectedTabWithView(TabLayout.Tab tab, EmotionTabEntity tabData) {
    if (tab != null) {
      if (tab.getCustomView() == null) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_group_tab_item, null);
        applySelectedTabText(customView, tabData);
        tab.setCustomView(customView);
        setTabSelectedBg(tab);
      }
    }
  }

  /**
   * The night check runs on every call, so the background follows whichever theme is active at
   * that moment.
   */
  private void setTabNormalBg(TabLayout.Tab tab) {
    if (ThemeUtils.isNightThemeActive(getContext())) {
      tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_normal_bg_night);
    } else {
      tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_normal_bg_day);
    }
  }

  private void setTabSelectedBg(TabLayout.Tab tab) {
    if (ThemeUtils.isNightThemeActive(getContext())) {
      tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_selected_bg_night);
    } else {
      tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_selected_bg_day);
    }
  }

  public EmotionClickListener getOnEmotionClick() {
    return this.emotionClickListener;
  }

  public void setDataList(List<EmotionTabEntity> tabDataList) {
    if (adapter != null) {
      // Pages are replaced before setupWithViewPager, so the tabs are created from the adapter's
      // new content.
      adapter.setDataList(buildEmotionViews(tabDataList));
      tabLayout.setupWithViewPager(viewPager);
      // Tab i is paired with entry i of tabDataList, so the list must hold at least as many
      // entries as there are tabs. Tab 0 starts selected.
      for (int i = 0; i < tabLayout.getTabCount(); ++i) {
        if (i == 0) {
          setSelectedTabWithView(tabLayout.getTabAt(i), tabDataList.get(i));
        } else {
          setNormalTabWithView(tabLayout.getTabAt(i), tabDataList.get(i));
        }
      }
      // setOnTabSelectedListener replaces the listener installed by an earlier setDataList call
      // instead of adding a second one.
      tabLayout.setOnTabSelectedListener(new EmotionLayoutTabListener(this, viewPager));
    }
  }

    public void setOnEmotionClick(EmotionClickListener emotionClickListener) {
        this.emotionClickListener = emotionClickListener;
        // The pages that exist now receive the listener here. Pages built by a later setDataList
        // get it when they are built.
        if (getOnEmotionClick() != null && adapter != null){
            // Each page currently in the adapter receives the listener.
            for (EmotionView emotionView : adapter.getDataList()){
                emotionView.setOnEmotionClick(getOnEmotionClick());
            }
        }
    }

    /**
     * A pager adapter typed to EmotionView pages. All of its behaviour comes from
     * PagerDataAdapter.
     */
    class EmotionPagerAdapter extends PagerDataAdapter<EmotionView> {

  }
}
