/*
 * Entry cell for a user-center list. It inflates a layout with an icon, a title, a count badge and
 * two background layers, and renders a TabItemData into them with theme colours. The icon follows
 * the theme, not the selection: the selected icon shows when the night theme is active, the normal
 * icon otherwise. setItemContent stores the item, sets the title and icon, updates the badge
 * through setItemNumber, and then calls refreshState. setItemSelect restyles the text and
 * backgrounds as selected or unselected. A count above 99 shows the msg_max_num string instead of
 * the number.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

public class UserCenterItemView extends RelativeLayout implements AudioBarView {

    private TextView nameView;
    private ImageView iconView;
    private TextView numView;
    private RelativeLayout itemBgView;
    private RelativeLayout nameIconBgView;
    private Context context;
    private TabItemData item;


    public UserCenterItemView(Context context) {
        super(context);
        initView(context);
    }

    public UserCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.user_center_tab_item,this);
        nameView = findViewById(R.id.tab_name);
        iconView = findViewById(R.id.tab_icon);
        numView = findViewById(R.id.tab_num);
        itemBgView = findViewById(R.id.item_bg);
        nameIconBgView = findViewById(R.id.layout_name_icon);
    }

    /**
     * 刷换状态
     */
    public void refreshState(){
        // Before an item is set, or if a child view is missing, nothing is drawn.
        if(item == null || iconView == null || numView == null || nameView == null){
            return;
        }

        iconView.setImageResource(ThemeUtils.isNightThemeActive(context)?item.getSelectedIcon():item.getNormalIcon());
        // refreshState always uses the unselected colours b2 and g3. Calling it after
        // setItemSelect(true) brings back the unselected look.
        nameView.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
        // Writes the count with the 99 cap and leaves the badge's visibility as it is.
        numView.setText(item.getCount() > 99 ? context.getString(R.string.msg_max_num) : String.valueOf(item.getCount()));
        itemBgView.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
        nameIconBgView.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
    }

    /**
     * 设置item内容
     */
    public void setItemContent(TabItemData item){
        this.item = item;
        nameView.setText(item.getTitle());
        iconView.setImageResource(ThemeUtils.isNightThemeActive(context)?this.item.getSelectedIcon():this.item.getNormalIcon());
        // Must run after this.item is assigned, because setItemNumber returns early while item is
        // null.
        setItemNumber(item.getCount());
        refreshState();
    }

    /**
     * 设置数量
     */
    public void setItemNumber(int count){
        if(numView == null || item == null)return;
        // A count of 0 or less hides the badge. For example, 42 shows "42" and 150 shows
        // msg_max_num.
        if(count > 0){
            numView.setText(count > 99 ? context.getString(R.string.msg_max_num) : String.valueOf(count));
            numView.setVisibility(VISIBLE);
        }else{
            numView.setVisibility(GONE);
        }
        // The count is stored even when the badge is hidden, and it goes into the caller's own
        // TabItemData object.
        item.setCount(count);
    }

    public void setItemSelect(boolean selected){

        if(this.item == null || nameView == null || numView ==null || iconView == null)return;

        iconView.setImageResource(ThemeUtils.isNightThemeActive(context)?this.item.getSelectedIcon():this.item.getNormalIcon());
        // Selected text uses r3, unselected uses b2.
        nameView.setTextColor(ThemeColorUtil.getThemeColor(context, selected?R.attr.r3:R.attr.b2));
        numView.setText(item.getCount() > 99 ? context.getString(R.string.msg_max_num) : String.valueOf(item.getCount()));
        // Badge visibility follows the same rule as setItemNumber: shown only for a count above
        // zero.
        numView.setVisibility(item.getCount() > 0 ? VISIBLE : GONE);
        itemBgView.setBackgroundColor(ThemeColorUtil.getThemeColor(context, selected?R.attr.r3:R.attr.g3));
        // The condition is negated and the attrs swapped, so both layers get r3 when selected and
        // g3 otherwise.
        nameIconBgView.setBackgroundColor(ThemeColorUtil.getThemeColor(context,!selected?R.attr.g3:R.attr.r3));
        // Only selection changes the View's selected state; passing false leaves that state as it
        // was.
        if(selected){
            setSelected(true);
        }

    }

    /**
     * Plain data for one entry. id is stored but never read in this file.
     */
    public static class TabItemData {

        private int id;
        private String title;
        private int normalIcon;
        private int selectedIcon;
        private int count;

        public TabItemData(int id, String title, int normalIcon, int selectedIcon, int count) {
            this.id = id;
            this.title = title;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.count = count;
        }

        int getNormalIcon() {
            return normalIcon;
        }

        void setCount(int count) {
            this.count = count;
        }

        String getTitle() {
            return title;
        }

        int getSelectedIcon() {
            return selectedIcon;
        }

        int getCount() {
            return count;
        }
    }
}
