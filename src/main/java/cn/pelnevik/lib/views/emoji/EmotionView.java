/*
 * Shows one emotion group as paged grids with a row of dot indicators. setEmotionData splits a raw
 * list of emoji strings and EmotionEntity objects into per-page lists by column type, wraps each
 * list in an EmotionPageView, and setPages hands the pages to the pager, links the TabLayout, and
 * gives the first dot the selected drawable and the rest the unselected one.
 * EmotionViewTabListener, EmotionViewTouchSink and EmotionViewTouchBlocker are attached to the
 * tabs, the root and the dots. setOnEmotionClick forwards to the pages already in the adapter, so
 * it belongs after setEmotionData.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.lib.core.R;
import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.utils.CollectionUtils;
import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmotionView extends LinearLayout {
    private View rootView;
    public EmotionViewPager viewPager;
    public EmotionPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private EmotionSelectListener onEmotionClick;
    private LinearLayout emotionRoot;
    public EmotionView(Context context) {
        super(context);
        initView();
    }
    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_view_layout, this, true);
        viewPager = rootView.findViewById(R.id.emotion_viewPager);
        tabLayout = rootView.findViewById(R.id.emotion_tabLayout);
        emotionRoot = rootView.findViewById(R.id.emotion_root);
        pagerAdapter = new EmotionPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        emotionRoot.setOnTouchListener(new EmotionViewTouchSink(this));
    }
    private void initIndexTab(TabLayout.Tab tab) {
        // Only tabs without a custom view get one, so existing indicators keep their drawable.
        if(tab != null && tab.getCustomView() == null){
            View v = LayoutInflater.from(getContext()).inflate(R.layout.emotion_index_layout, null);
            View view = v.findViewById(R.id.view_index);
            if (view != null) {
                view.setBackgroundResource(ThemeUtils.isNightMode(getContext()) ? R.drawable.emotion_circle_unselect_night : R.drawable.emotion_circle_unselect_day);
            }
            tab.setCustomView(v);
        }
    }
    private void bindIndexTouch(TabLayout tabLayout) {
        // The TabLayout's first child is cast to a LinearLayout and treated as the strip holding
        // one view per tab; each of those views gets its own EmotionViewTouchBlocker.
        LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setOnTouchListener(new EmotionViewTouchBlocker(this));
        }
    }
    private void setPages(List<EmotionPageView> pageList){
        if(pagerAdapter == null){
            return;
        }
        pagerAdapter.setDataList(pageList);
        tabLayout.setupWithViewPager(viewPager);
        // A single page keeps its one dot INVISIBLE, so the row still takes space; two or more
        // pages show it.
        if (tabLayout.getTabCount() <= 1) {
            tabLayout.setVisibility(INVISIBLE);
        }else {
            tabLayout.setVisibility(VISIBLE);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == 0) {
                selectIndexTab(tabLayout.getTabAt(i));
            } else {
                initIndexTab(tabLayout.getTabAt(i));
            }
        }
        // Tab selection events from here on go to EmotionViewTabListener.
        tabLayout.setOnTabSelectedListener(new EmotionViewTabListener(this, viewPager));
        bindIndexTouch(tabLayout);
    }

    /**
     * Returns null for a null or empty list or an unknown column type.
     */
    private List<List<EmotionEntity>> buildEmotionGroups(List<Object> emotionList, int columnType) {
        if (CollectionUtils.isEmpty(emotionList)) {
            return null;
        }
        switch (columnType) {
            case 0:
                List<List<EmotionEntity>> groupList = new ArrayList<>();
                // Type 0 pages hold 20 slots each plus a delete item. Page count is (n - 1) / 20 +
                // 1: with 45 items size is 44, pages i = 0 to 2, and page 2 gets items 40 to 44,
                // 15 empty fillers and the delete item, 21 in all.
                int size = emotionList.size() - 1;
                int groupSize = 20;
                for (int i = 0; i <= (size / groupSize); i++) {
                    List<EmotionEntity> items = new ArrayList<>();
                    int j = i * 20;
                    while (j < (i * 20) + 20) {
                        if (j < emotionList.size()) {
                            //判断项的类型：如果是表情则表情转表情项，否则拿原实体项
                            EmotionEntity emotionEntity;
                            if (emotionList.get(j) instanceof String) {
                                emotionEntity = CoverEmotionEntity.makeEmoji((String) emotionList.get(j));
                            } else if (emotionList.get(j) instanceof EmotionEntity) {
                                emotionEntity = ((EmotionEntity) emotionList.get(j));
                            } else {
                                // Items that are neither String nor EmotionEntity are dropped
                                // without a filler, leaving that page shorter than 21.
                                j++;
                                continue;
                            }
                            items.add(emotionEntity);
                        } else {
                            items.add(CoverEmotionEntity.makeEmpty());
                        }
                        j++;
                    }
                    items.add(CoverEmotionEntity.makeDelete(getContext()));
                    groupList.add(items);
                }
                return groupList;
            case 1:
                // Type 1 pages take up to 10 items with no fillers and no delete item: 25 items
                // give pages of 10, 10 and 5. Non-EmotionEntity items, plain strings included, are
                // dropped.
                List<List<EmotionEntity>> itemList = new ArrayList<>();
                for (int h = 0; h <= (emotionList.size() - 1) / 10; h++) {
                    List<EmotionEntity> items = new ArrayList<>();
                    for (int i = h * 10; i < Math.min(h * 10 + 10, emotionList.size()); i++) {
                        if (emotionList.get(i) instanceof EmotionEntity) {
                            items.add((EmotionEntity) emotionList.get(i));
                        }
                    }
                    itemList.add(items);
                }
                return itemList;
            default:
                return null;
        }
    }

    /**
     * Called only for the first tab during setPages; like initIndexTab it skips tabs that already
     * have a custom view.
     */
    private void selectIndexTab(TabLayout.Tab tab) {
        if(tab != null && tab.getCustomView() == null){
            View v = LayoutInflater.from(getContext()).inflate(R.layout.emotion_index_layout, null);
            View view = v.findViewById(R.id.view_index);
            if (view != null) {
                view.setBackgroundResource(ThemeUtils.isNightMode(getContext()) ? R.drawable.emotion_circle_select_night : R.drawable.emotion_circle_select_day);
            }
            tab.setCustomView(v);
        }
    }
    /**
     * A null group list from buildEmotionGroups makes toPages return null too.
     */
    private List<EmotionPageView> buildPages(List<Object> emotionList, int columnType){
        List<List<EmotionEntity>> dataGroupList = buildEmotionGroups(emotionList, columnType);
        return toPages(dataGroupList, columnType);
    }
    /**
     * Restyles a dot already built by setPages; the custom view must contain R.id.view_index, as
     * the lookup result is used directly.
     */
    final void unselectIndexTab(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        if (v != null) {
            if (ThemeUtils.isNightMode(getContext())) {
                v.findViewById(R.id.view_index).setBackgroundResource(R.drawable.emotion_circle_unselect_night);
            } else {
                v.findViewById(R.id.view_index).setBackgroundResource(R.drawable.emotion_circle_unselect_day);
            }
        }
    }
    private List<EmotionPageView> toPages(List<List<EmotionEntity>> pageDataList, int columnType){
        if(CollectionUtils.isEmpty(pageDataList)){
            return null;
        }
        List<EmotionPageView> pageViewList = new ArrayList<>();
        for (List<EmotionEntity> pageData : pageDataList) {
            EmotionPageView page = EmotionPageView.create(getContext(), pageData, columnType);
            pageViewList.add(page);
        }
        return pageViewList;
    }
    /**
     * Counterpart of unselectIndexTab that applies the selected drawable; unlike selectIndexTab it
     * works on tabs whose custom view already exists.
     */
    final void selectIndexCircle(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        if (v != null) {
            if (ThemeUtils.isNightMode(getContext())) {
                v.findViewById(R.id.view_index).setBackgroundResource(R.drawable.emotion_circle_select_night);
            } else {
                v.findViewById(R.id.view_index).setBackgroundResource(R.drawable.emotion_circle_select_day);
            }
        }
    }
    public void setEmotionData(List<Object> emotionList, int columnType){
        List<EmotionPageView> pageList = buildPages(emotionList, columnType);
        setPages(pageList);
    }
    public EmotionSelectListener getOnEmotionClick() {
        return this.onEmotionClick;
    }
    public TabLayout getTabLayout() {
        return this.tabLayout;
    }
    public View getView() {
        return this.rootView;
    }
    public EmotionViewPager getViewPager() {
        return this.viewPager;
    }
    /**
     * A null listener is stored but not pushed to the pages.
     */
    public void setOnEmotionClick(EmotionSelectListener onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        if (getOnEmotionClick() != null && pagerAdapter != null) {
            for (EmotionPageView pageView : pagerAdapter.getDataList()) {
                pageView.setOnEmotionClick(getOnEmotionClick());
            }
        }
    }
    /**
     * Replaces only the stored reference; the adapter, tab links and listeners made in initView
     * and setPages stay on the old objects.
     */
    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
    public void setView(View view) {
        this.rootView = view;
    }
    public void setViewPager(EmotionViewPager viewPager) {
        this.viewPager = viewPager;
    }
    class EmotionPagerAdapter extends BasePagerAdapter<EmotionPageView>{

    }
}
