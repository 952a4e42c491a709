/*
 * Top-level emotion panel: a TabLayout of groups above an EmotionViewPager whose pages are
 * EmotionView instances, one per EmotionTabEntity. setDataList builds those views, links the tabs
 * to the pager, gives each tab an inflated custom view styled selected for the first tab and
 * normal for the rest, and installs EmotionLayoutTabListener for later changes. Tab styling pairs
 * a text color (black selected, gray normal) with a day or night background chosen from the theme
 * at call time. setOnEmotionClick pushes the listener into the EmotionView instances already in
 * the adapter.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lib.core.R;
import cn.pelnevik.lib.common.data.entity.EmotionTabEntity;
import cn.pelnevik.lib.common.utils.CollectionUtils;
import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmotionLayout extends LinearLayout {
    private View rootView;
    private TabLayout tabLayout;
    private EmotionViewPager viewPager;
    private EmotionSelectListener onEmotionClick;
    private EmotionGroupAdapter groupAdapter;
    class EmotionGroupAdapter extends BasePagerAdapter<EmotionView> {

    }
    public EmotionLayout(Context context) {
        super(context);
        initView();
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Returns null for a null or empty list; otherwise one EmotionView per tab entity, each fed
     * the entity's raw item list and its tab type, which EmotionView uses as the column type.
     */
    private List<EmotionView> createEmotionViews(List<EmotionTabEntity> tabDataList){
        if (CollectionUtils.isEmpty(tabDataList)) {
            return null;
        }
        List<EmotionView> viewList = new ArrayList<>();
        for (EmotionTabEntity data : tabDataList) {
            EmotionView view = new EmotionView(getContext());
            view.setEmotionData(data.getDataList(), data.getTabType());
            viewList.add(view);
        }
        return viewList;
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_layout, this, true);
        viewPager =  rootView.findViewById(R.id.viewPager_emotionGroup);
        tabLayout = rootView.findViewById(R.id.tabLayout_emotionGroup);
        groupAdapter = new EmotionGroupAdapter();
        viewPager.setAdapter(groupAdapter);
    }

    /**
     * A null entity keeps the current label and changes only the color, which is how resetTab
     * restyles an existing tab.
     */
    private void setTabTextStyle(View tabView, EmotionTabEntity emotionTabEntity) {
        if(tabView == null){
            return;
        }
        TextView textView = tabView.findViewById(R.id.textView_emotionTab);
        if (textView != null) {
            textView.setTextColor(Color.GRAY);
            if (emotionTabEntity != null) {
                textView.setText(emotionTabEntity.getName());
            }
        }
    }
    /**
     * Needs a tab that already has its custom view, since setTabNormalBg dereferences it.
     */
    private void resetTab(TabLayout.Tab tab) {
        setTabTextStyle(tab.getCustomView(), null);
        setTabNormalBg(tab);
    }
    private void initTab(TabLayout.Tab tab, EmotionTabEntity emotionTabEntity) {
        // Tabs that already carry a custom view are left untouched.
        if(tab != null && tab.getCustomView() == null){
            View v = LayoutInflater.from(getContext()).inflate(R.layout.emotion_group_tab_item, null);
            setTabTextStyle(v, emotionTabEntity);
            tab.setCustomView(v);
            setTabNormalBg(tab);
        }
    }
    private void setSelectedTabTextStyle(View tabView, EmotionTabEntity emotionTabEntity) {
        if(tabView == null){
            return;
        }
        TextView textView = tabView.findViewById(R.id.textView_emotionTab);
        if (textView != null) {
            textView.setTextColor(Color.BLACK);
            if (emotionTabEntity != null) {
                textView.setText(emotionTabEntity.getName());
            }
        }
    }
    // Resets the given tab of the layout to its unselected look.
    static void unselectTab(EmotionLayout layout, TabLayout.Tab tab) {
        layout.resetTab(tab);
    }
    /**
     * Like resetTab, keeps the label and requires a custom view set by initTab or initSelectedTab.
     */
    final void selectTab(TabLayout.Tab tab) {
        setSelectedTabTextStyle(tab.getCustomView(), null);
        setTabSelectedBg(tab);
    }
    private void initSelectedTab(TabLayout.Tab tab, EmotionTabEntity emotionTabEntity) {
        if(tab != null && tab.getCustomView() == null){
            View v = LayoutInflater.from(getContext()).inflate(R.layout.emotion_group_tab_item, null);
            setSelectedTabTextStyle(v, emotionTabEntity);
            tab.setCustomView(v);
            setTabSelectedBg(tab);
        }
    }

    /**
     * The background follows the theme at call time; the tab must already have a custom view.
     */
    private void setTabNormalBg(TabLayout.Tab tab) {
        if (ThemeUtils.isNightMode(getContext())) {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_normal_bg_night);
        } else {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_normal_bg_day);
        }
    }
    private void setTabSelectedBg(TabLayout.Tab tab) {
        if (ThemeUtils.isNightMode(getContext())) {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_selected_bg_night);
        } else {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_selected_bg_day);
        }
    }

    public EmotionSelectListener getOnEmotionClick() {
        return this.onEmotionClick;
    }

    public void setDataList(List<EmotionTabEntity> emotionTabEntityList){
        if(groupAdapter == null){
            return;
        }
        List<EmotionView> emotionViewList = createEmotionViews(emotionTabEntityList);
        groupAdapter.setDataList(emotionViewList);
        tabLayout.setupWithViewPager(viewPager);
        // Tab count comes from the adapter built from the same list, so index i also indexes
        // emotionTabEntityList; with three groups tab 0 gets the selected style and tabs 1 and 2
        // the normal one.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == 0) {
                initSelectedTab(tabLayout.getTabAt(i), emotionTabEntityList.get(i));
            } else {
                initTab(tabLayout.getTabAt(i), emotionTabEntityList.get(i));
            }
        }
        tabLayout.setOnTabSelectedListener(new EmotionLayoutTabListener(this, viewPager));
        // A single group hides the tab bar entirely (GONE), unlike EmotionView, whose one-page
        // indicator stays INVISIBLE and keeps its space.
        if (tabLayout.getTabCount() > 1) {
            tabLayout.setVisibility(VISIBLE);
        } else {
            tabLayout.setVisibility(GONE);
        }

    }
    /**
     * Only views present in the adapter receive the listener, so call this after setDataList; a
     * null listener is stored but not pushed down.
     */
    public void setOnEmotionClick(EmotionSelectListener onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        if (getOnEmotionClick() != null && groupAdapter != null) {
            for (EmotionView groupView : groupAdapter.getDataList()) {
                groupView.setOnEmotionClick(getOnEmotionClick());
            }
        }
    }

}
