package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in written from its users (the class was missing): the material TabLayout with one hook,
 * a factory that builds each tab's custom view when the tab is added. Tab, TabView,
 * OnTabSelectedListener and ViewPagerOnTabSelectedListener are material's nested types, inherited.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    private OnCreateTabCustomViewListener onCreateTabCustomViewListener;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Set before the tabs are added (before setupWithViewPager). */
    public void setOnCreateTabCustomViewListener(OnCreateTabCustomViewListener listener) {
        this.onCreateTabCustomViewListener = listener;
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        if (onCreateTabCustomViewListener != null && tab.getCustomView() == null) {
            tab.setCustomView(onCreateTabCustomViewListener.createTabView(tab.view, position));
        }
        super.addTab(tab, position, setSelected);
    }

    /** Builds the custom view of the tab at a position. */
    public interface OnCreateTabCustomViewListener {
        View createTabView(TabView tabView, int position);
    }

    /** The same factory under the name most users implement. */
    public interface TabViewFactory extends OnCreateTabCustomViewListener {
    }

    /** The selection indicator's state: the selected position, the offset towards the next tab and its edges. */
    static class SelectedTab {
        int selectedPosition;
        float selectedOffset;
        int indicatorLeft = -1;
        int indicatorRight = -1;

        void setIndicatorBounds(int left, int right) {
            indicatorLeft = left;
            indicatorRight = right;
        }
    }
}
