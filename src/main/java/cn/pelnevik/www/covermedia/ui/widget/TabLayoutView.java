/*
 * Bottom tab bar that swaps each TabLayout tab for a HomeBottomTabItem custom view. The views are
 * filled from a list of tab data supplied beforehand through setTabLayoutContent. setupTabViews
 * must run after both the tabs and that list exist. The stored list is then reused by setTabNumber
 * for badge counts and by refreshTheme, which repaints every custom view and the bar background
 * from the current theme.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

import java.util.List;

public class TabLayoutView extends TabLayout implements AudioBarView {
    private Context context;
    /**
     * Shared data for all custom tab views, looked up by id in findTabContent and by list index in
     * setTabNumber.
     */
    private List<HomeBottomTabItem.TabItemData> tabs;

    public interface TabItemSelectListener {
        void onItemSelected(int position);

        void onItemUnselected(int position);
    }

    /**
     * Views that are not HomeBottomTabItem are ignored, so tabs without the custom view never
     * throw here.
     */
    void updateItemSelect(View view, boolean selected) {
        if (!(view instanceof HomeBottomTabItem)) {
            return;
        }
        if (selected) {
            ((HomeBottomTabItem) view).setItemSelect(true);
        } else {
            ((HomeBottomTabItem) view).setItemSelect(false);
        }
    }

    /**
     * Linear search that returns the first entry whose id equals the argument. It returns null
     * when the list is unset, empty or has no match.
     */
    private HomeBottomTabItem.TabItemData findTabContent(int id) {
        List<HomeBottomTabItem.TabItemData> list = this.tabs;
        if (list != null && list.size() > 0) {
            for (HomeBottomTabItem.TabItemData tabItemData : this.tabs) {
                if (tabItemData.getId() != id) {
                    continue;
                } else {
                    return tabItemData;
                }
            }
        }
        return null;
    }

    /**
     * The tab position is used as the data id, so a tab at position 2 shows the entry whose id is
     * 2, whatever its index in the list. If no entry matches, null is passed to setItemContent.
     */
    private View createTabView(int position) {
        HomeBottomTabItem.TabItemData findTabContent = findTabContent(position);
        HomeBottomTabItem homeBottomTabItem = new HomeBottomTabItem(this.context);
        homeBottomTabItem.setItemContent(findTabContent);
        return homeBottomTabItem;
    }

    private void refreshTabViews() {
        int selectedTabPosition = getSelectedTabPosition();
        for (int position = 0; position < getTabCount(); position++) {
            Tab tab = getTabAt(position);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null && (customView instanceof HomeBottomTabItem)) {
                    ((HomeBottomTabItem) customView).refresh();
                }
            }
        }
        getTabAt(selectedTabPosition);
    }

    /**
     * The index is checked only against the data list, so calling this before setTabLayoutContent
     * fails on the null list. The count is stored in the data and also pushed to the one custom
     * view at that tab position.
     */
    public void setTabNumber(int index, int count) {
        if (this.tabs.size() <= index) {
            return;
        }
        this.tabs.get(index).setCount(count);
        for (int position = 0; position < getTabCount(); position++) {
            Tab tab = getTabAt(position);
            if (tab != null && position == index) {
                View customView = tab.getCustomView();
                if (customView != null && (customView instanceof HomeBottomTabItem)) {
                    ((HomeBottomTabItem) customView).setItemNumber(count);
                }
            }
        }
    }

    /**
     * Replaces every tab's custom view, marking only position 0 as selected, so calling it again
     * resets the selection display to the first tab.
     */
    public void setupTabViews() {
        for (int position = 0; position < getTabCount(); position++) {
            Tab tab = getTabAt(position);
            if (tab != null) {
                tab.setCustomView(createTabView(position));
                if (position == 0) {
                    updateItemSelect(tab.getCustomView(), true);
                } else {
                    updateItemSelect(tab.getCustomView(), false);
                }
            }
        }
    }

    /**
     * Custom views are refreshed first, then the bar background is set to the theme's g3 color.
     */
    public void refreshTheme() {
        refreshTabViews();
        setBackgroundColor(ThemeColorUtil.getThemeColor(this.context, R.attr.g3));
    }

    public void setTabItemSelectListener(TabItemSelectListener tabItemSelectListener) {
        // Each call registers an additional listener, and earlier ones are not removed, so calling
        // it twice delivers every selection event twice.
        addOnTabSelectedListener(new TabLayoutSelectionListener(this, tabItemSelectListener));
    }

    public void setTabLayoutContent(List<HomeBottomTabItem.TabItemData> list) {
        this.tabs = list;
    }

    public TabLayoutView(Context context) {
        super(context);
        this.context = context;
    }

    public TabLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public TabLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }
}
