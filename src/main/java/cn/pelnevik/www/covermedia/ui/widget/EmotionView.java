/*
 * Builds an emoji or image grid pager from a flat list and binds a TabLayout to it as a page-dot
 * row. setData turns the list into pages through buildGroups, makes one EmotionPanelView per page,
 * hands them to the adapter and rebuilds the dots from the pager's pages. The click listener is
 * shared state: setOnEmotionClick stores it for pages setData builds later and also pushes it onto
 * the pages already in the adapter, so the two calls may come in either order.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;
import cn.pelnevik.www.covermedia.listener.EmotionClickListener;
import cn.pelnevik.www.covermedia.ui.adapter.PagerDataAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.EmotionPanelView;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its callers (the class was missing; the app's twin of the lib's
 * emoji.EmotionView): one emotion group, a pager of EmotionPanelView grids with a row of page
 * dots. Type 0 groups are emoji strings in pages of 20 plus a delete cell, type 1 groups are
 * EmotionEntity images in pages of 10.
 */
public class EmotionView extends LinearLayout {

    /**
     * An emoji page holds 20 cells plus the delete cell, so each has 21 cells.
     */
    private static final int EMOJI_PAGE_SIZE = 20;
    private static final int IMAGE_PAGE_SIZE = 10;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Created with the field, so the adapter exists before initView attaches it to the pager.
     */
    private final PanelPagerAdapter pagerAdapter = new PanelPagerAdapter();
    private EmotionClickListener onEmotionClick;

    public EmotionView(Context context) {
        super(context);
        initView();
    }

    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout; the
        // touch consumer is added only if the layout has emotion_root.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_view_layout, this, true);
        viewPager = rootView.findViewById(R.id.emotion_viewPager);
        tabLayout = rootView.findViewById(R.id.emotion_tabLayout);
        viewPager.setAdapter(pagerAdapter);
        View root = rootView.findViewById(R.id.emotion_root);
        if (root != null) {
            root.setOnTouchListener(new EmotionViewTouchConsumer(this));
        }
    }

    /** Fills the pager from a group's items (emoji strings or EmotionEntity) and its type. */
    public void setData(List<?> emotionList, int tabType) {
        List<EmotionPanelView> pages = new ArrayList<>();
        for (List<EmotionEntity> group : buildGroups(emotionList, tabType)) {
            // Each page takes the listener current at this moment; a later setOnEmotionClick
            // updates it through the adapter's list.
            EmotionPanelView panel = EmotionPanelView.newInstance(getContext(), group, tabType);
            panel.setOnEmotionClick(onEmotionClick);
            pages.add(panel);
        }
        pagerAdapter.setDataList(pages);
        pagerAdapter.notifyDataSetChanged();
        // Rebuilds the tabs from the adapter, one dot per page; an empty or null list gives no
        // pages and no dots.
        tabLayout.setupWithViewPager(viewPager);
        // INVISIBLE keeps the dot row's height when there is one page.
        tabLayout.setVisibility(tabLayout.getTabCount() <= 1 ? INVISIBLE : VISIBLE);
        // Dot 0 is drawn selected and every other dot unselected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            setIndexDot(tabLayout.getTabAt(i), i == 0);
        }
        tabLayout.addOnTabSelectedListener(new EmotionTabListener(this, viewPager));
    }

    public void setEmotionList(List<?> emotionList, int tabType) {
        setData(emotionList, tabType);
    }

    public void setEmotionData(List<?> emotionList, int tabType) {
        setData(emotionList, tabType);
    }

    /**
     * Example for type 0 with 45 strings: pages start at 0, 20 and 40; the last page has 5 emoji,
     * 15 empty cells, then the delete cell. For any other type with 25 entities, pages hold 10, 10
     * and 5 items, with no padding or delete cell.
     */
    private List<List<EmotionEntity>> buildGroups(List<?> emotionList, int tabType) {
        List<List<EmotionEntity>> groups = new ArrayList<>();
        if (emotionList == null || emotionList.isEmpty()) {
            return groups;
        }
        if (tabType == 0) {
            for (int start = 0; start < emotionList.size(); start += EMOJI_PAGE_SIZE) {
                List<EmotionEntity> items = new ArrayList<>();
                for (int j = start; j < start + EMOJI_PAGE_SIZE; j++) {
                    // Padding keeps the delete cell in the same grid position on a short last
                    // page.
                    if (j >= emotionList.size()) {
                        items.add(EmotionEntity.makeEmpty());
                    } else if (emotionList.get(j) instanceof String) {
                        items.add(EmotionEntity.makeEmoji((String) emotionList.get(j)));
                    } else if (emotionList.get(j) instanceof EmotionEntity) {
                        items.add((EmotionEntity) emotionList.get(j));
                    }
                }
                items.add(EmotionEntity.makeDelete(getContext()));
                groups.add(items);
            }
        } else {
            for (int start = 0; start < emotionList.size(); start += IMAGE_PAGE_SIZE) {
                List<EmotionEntity> items = new ArrayList<>();
                // Math.min stops the last image page at the list's end instead of padding it.
                for (int j = start; j < Math.min(start + IMAGE_PAGE_SIZE, emotionList.size()); j++) {
                    if (emotionList.get(j) instanceof EmotionEntity) {
                        items.add((EmotionEntity) emotionList.get(j));
                    }
                }
                groups.add(items);
            }
        }
        return groups;
    }

    private void setIndexDot(TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        // The dot view is inflated once per tab and reused on later selection changes.
        if (tab.getCustomView() == null) {
            tab.setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.emotion_index_layout, null));
        }
        View dot = tab.getCustomView().findViewById(R.id.view_index);
        if (dot != null) {
            // The theme is read on every call, so after a day/night switch a dot takes the new
            // colours the next time its state is set.
            boolean night = ThemeUtils.isNightThemeActive(getContext());
            dot.setBackgroundResource(selected
                    ? (night ? R.drawable.emotion_circle_select_night : R.drawable.emotion_circle_select_day)
                    : (night ? R.drawable.emotion_circle_unselect_night : R.drawable.emotion_circle_unselect_day));
        }
    }

    public void onEmotionTabSelected(TabLayout.Tab tab) {
        setIndexDot(tab, true);
    }

    public void onEmotionTabUnselected(TabLayout.Tab tab) {
        setIndexDot(tab, false);
    }

    /** Reaches the pages that exist and the ones setData builds later. */
    public void setOnEmotionClick(EmotionClickListener onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        // Before the adapter has a list there are no pages to update; the stored listener reaches
        // them when setData runs.
        if (pagerAdapter.getDataList() != null) {
            for (EmotionPanelView panel : pagerAdapter.getDataList()) {
                panel.setOnEmotionClick(onEmotionClick);
            }
        }
    }

    static class PanelPagerAdapter extends PagerDataAdapter<EmotionPanelView> {
    }
}
