/*
 * Row holder for a city-list label: the matching view binding injects the label TextView, and
 * bindLabel copies the entity's label text into it.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.citylist.LabelEntity;

import com.hongyuan.news.R;

public class CityLabelHolder extends BaseViewHolder {


    @BindView(R.id.list_item_city_label)
    TextView list_item_city_label;

    private Context context;

    public CityLabelHolder(@NonNull View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    /**
     * The text is replaced on every bind, so a recycled row never keeps an old label.
     */
    public void bindLabel(LabelEntity entity) {
        list_item_city_label.setText(entity.getLabel());
    }

}
