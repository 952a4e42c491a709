/*
 * Header tab cell for a user-center screen. It inflates a layout with name, count, underline and
 * background views and renders a TabItem into them. setItemContent stores the item and writes its
 * name, formatted count and underline visibility. setItemNumber changes the stored item's count
 * and renders again through setItemContent.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.util.CountFormatter;

public class UserCenterHeadItemView extends RelativeLayout implements AudioBarView {

    private TextView nameView;
    private RelativeLayout itemBgView;
    private Context context;
    private TextView numberView;
    private TabItem item;
    private View lineView;


    public UserCenterHeadItemView(Context context) {
        super(context);
        initView(context);
    }

    public UserCenterHeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserCenterHeadItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each of the three constructors calls this, so the child views are looked up whichever way
     * the view is created.
     */
    private void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.user_center_head_tab_item,this);
        nameView = findViewById(R.id.tab_name);
        numberView = findViewById(R.id.tab_number);
        lineView = findViewById(R.id.view_line);
        itemBgView = findViewById(R.id.item_bg);
    }



    /**
     * 更新背景
     */
    public void updateBackground(){
        // The background becomes the transparent colour resource only when both the name and
        // number views were found.
        if(numberView!=null&&nameView!=null){
            itemBgView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

    }

    /**
     * 设置item内容
     */
    public void setItemContent(TabItem item){
        this.item = item;
        nameView.setText(this.item.getName());
        numberView.setText(CountFormatter.formatCount(this.item.getNumber()));
        // INVISIBLE rather than GONE keeps the underline's space, so the cell layout does not
        // shift when the underline is hidden.
        lineView.setVisibility(this.item.isShown()?VISIBLE:INVISIBLE);
        updateBackground();
    }

    /**
     * 设置数量
     */
    public void setItemNumber(int number){
        // Does nothing until setItemContent has supplied an item.
        if(this.item == null)return;
        // Writes into the same TabItem the caller passed in, so other holders of that object see
        // the new number too.
        item.setNumber(number);
        setItemContent(item);

    }

    /**
     * Plain data for one header tab. type is stored but never read in this file.
     */
    public static class TabItem {

        private String name;
        private int number;
        private int type;
        private boolean shown = false;

        public TabItem(int type,String name, int number,boolean shown) {
            this.type = type;
            this.name = name;
            this.number = number;
            this.shown = shown;
        }

        String getName() {
            return name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public boolean isShown() {
            return shown;
        }
    }
}
