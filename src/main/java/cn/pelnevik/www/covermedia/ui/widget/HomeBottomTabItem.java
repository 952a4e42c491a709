/*
 * Builds one bottom-navigation tab from the home_bottom_tab_item layout and keeps its label, icon
 * and badge in step with a TabItemData model. setItemContent binds the model first. The name,
 * badge and selection setters then change both the views and the model, and each does nothing
 * while no model is bound. Selection styling reads the badge count back from the model, so
 * setItemNumber stores it there.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

public class HomeBottomTabItem extends RelativeLayout implements AudioBarView {

    private TextView nameView;

    private LottieAnimationView iconView;

    private TextView numberView;

    private boolean selected = false;

    private TabItemData item;

    private Context context;

    /**
     * Inflation happens in the constructor, so the three child views exist before any setter runs.
     */
    public HomeBottomTabItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_bottom_tab_item, this);
        nameView = findViewById(R.id.tab_name);
        iconView = findViewById(R.id.tab_icon);
        numberView = findViewById(R.id.tab_num);
    }

    public void refresh() {

        if (item != null && iconView != null && numberView != null && nameView == null) {
        }


    }

    /**
     * The item must not be null, because it is dereferenced without a check.
     */
    public void setItemContent(TabItemData item) {
        this.item = item;
        nameView.setText(this.item.getName());
        iconView.setImageResource(this.item.getIconRes());
        setItemNumber(item.getCount());
    }

    /**
     * 设置标签文字
     */
    public void setItemName(String newName) {
        if (nameView != null && item != null) {
            nameView.setText(newName);
            item.setName(newName);
        }
    }

    /**
     * 设置角标数字
     */
    public void setItemNumber(int num) {
        if (numberView != null && item != null) {
            // Any positive count shows the badge view with empty text, so it acts as a plain
            // marker, and zero or a negative count hides it. The count is kept in the model either
            // way.
            if (num > 0) {
                numberView.setText("");
                numberView.setVisibility(VISIBLE);
            } else {
                numberView.setVisibility(GONE);
            }
            item.setCount(num);
        }
    }

    /**
     * 设置选中状态
     */
    public void setItemSelect(boolean selected) {
        // If any of the four references is null, the call is ignored and the stored selected flag
        // stays unchanged.
        if (item != null && nameView != null && numberView != null && iconView != null) {
            setSelected(selected);
            iconView.setSelected(selected);
            numberView.setVisibility(item.getCount() > 0 ? VISIBLE : GONE);
            if (selected) {
                ThemeUtils.applyThemeImageTint(iconView);
                ThemeUtils.applyThemeTextColor(nameView);
            } else {
                // An unselected tab takes its text colour from the theme attribute R.attr.b3 and
                // loses the theme tint on its icon.
                nameView.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b3));
                ThemeUtils.clearImageTint(iconView);

            }
            this.selected = selected;
        }
    }

    /**
     * Holder for a tab's id, label, icon resource and badge count; the tab item updates the name
     * and count in place.
     */
    public static class TabItemData {
        private String name;

        private int iconRes;

        private int count;

        private int id;

        public TabItemData(int id, String name, int iconRes, int count) {
            this.id = id;
            this.name = name;
            this.iconRes = iconRes;
            this.count = count;
        }

        public int getIconRes() {
            return iconRes;
        }

        void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        String getName() {
            return name;
        }

        int getCount() {
            return count;
        }
    }
}
