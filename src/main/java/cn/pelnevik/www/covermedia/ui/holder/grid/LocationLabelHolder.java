/*
 * Holds two TextView references for a grid label row, list_item_txt_location and
 * list_item_txt_btn, both assigned by LocationLabelHolder_ViewBinding and null before that.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hongyuan.news.R;

public class LocationLabelHolder extends GridItemHolder {
    @BindView(R.id.list_item_txt_location)
    TextView list_item_txt_location;
    @BindView(R.id.list_item_txt_btn)
    TextView list_item_txt_btn;

    public LocationLabelHolder(View itemView) {
        super(itemView);
    }
}
