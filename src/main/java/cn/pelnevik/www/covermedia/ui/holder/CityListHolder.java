/*
 * Row holder for the expandable city tree. bind lays out one TreeEntity row, choosing its indent,
 * icons and badges, and attaches two tree click listeners that receive this holder and the entity,
 * with the item listener also getting the list adapter. The package-private helpers work on the
 * same data: getExpandCount counts rows under a node while collapsing its branches, getPageItems
 * copies a slice of the adapter's items, and switchCity broadcasts a chosen channel and records
 * it. bind reads the indent level set through setIndentLevel; if it was never set, it is 0 and the
 * row gets the default padding.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.CityListAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListHolder extends BaseViewHolder {


    @BindView(R.id.list_item_name)
    TextView list_item_name;
    @BindView(R.id.list_item_arrow)
    ImageView list_item_arrow;
    @BindView(R.id.list_item_hot)
    ImageView list_item_hot;
    @BindView(R.id.list_item_check)
    TextView list_item_check;


    private Context context;
    /**
     * Depth code set by setIndentLevel; only 101 and 102 widen the left padding, and any other
     * value keeps 15 dp.
     */
    private int indentLevel;


    public CityListHolder(@NonNull View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    public void bind(TreeEntity cityEntity, RecyclerView.Adapter adapter) {
        final CityListAdapter cityListAdapter = (CityListAdapter) adapter;
        // Both sides start at 15 dp; for example, level 102 gives 45 dp on the left against 15 dp
        // on the right.
        int paddingLeft = (int) DensityUtil.dpToPx(15.0F);
        int paddingRight = (int) DensityUtil.dpToPx(15.0F);
        // Indent levels 100, 101 and 102 shift the row further right
        if (indentLevel == 100) {
            paddingLeft = (int) DensityUtil.dpToPx(15.0F);
        } else if (indentLevel == 101) {
            paddingLeft = (int) DensityUtil.dpToPx(30.0F);
        } else if (indentLevel == 102) {
            paddingLeft = (int) DensityUtil.dpToPx(45.0F);
        }


        itemView.setPadding(paddingLeft, 0, paddingRight, 0);

        list_item_name.setText(cityEntity.getData().getName());


        // Every optional view is hidden and stripped of drawables first, because a recycled holder
        // may still carry icons from a row of another kind.
        list_item_check.setVisibility(View.GONE);
        list_item_check.setCompoundDrawables(null, null, null, null);
        list_item_arrow.setVisibility(View.GONE);
        list_item_hot.setVisibility(View.GONE);
        list_item_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // View type 103 is the current-location row
        if (cityEntity.getViewType() == 103){
            if (ThemeUtils.isNightThemeActive(context)) {
                list_item_name.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_night, 0, 0, 0);
            } else {
                list_item_name.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_day, 0, 0, 0);
            }

            list_item_check.setVisibility(View.VISIBLE);
            list_item_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_location_change_btn, 0, 0, 0);
        }

        list_item_name.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));

        // Parent rows show an arrow that matches their expanded state; only leaf rows can show a
        // badge.
        if (cityEntity.isHasChild()) {
            list_item_arrow.setVisibility(View.VISIBLE);
            list_item_arrow.setImageResource(cityEntity.isExpand() ? R.mipmap.ic_city_arrow_up : R.mipmap.ic_city_arrow_down);
        } else {
            if (cityEntity.getViewType() != 103) {
                // Label 1 shows the new badge and 2 the hot badge; other values leave it hidden,
                // and the location row never gets one.
                if (cityEntity.getData().getLabel() == 1) {
                    list_item_hot.setImageResource(R.mipmap.ic_new);
                    list_item_hot.setVisibility(View.VISIBLE);
                } else if (cityEntity.getData().getLabel() == 2) {
                    list_item_hot.setImageResource(R.mipmap.ic_hot);
                    list_item_hot.setVisibility(View.VISIBLE);
                }
            }
        }
        list_item_check.setOnClickListener(new CityTreeClickListener(this, cityEntity));
        itemView.setOnClickListener(new CityTreeItemClickListener(this, cityEntity, cityListAdapter));

    }

    /**
     * Counts one row per direct child, plus that child's children when it is expanded, and
     * collapses each child that has children. Expansion is read before collapsing, so the count
     * reflects the earlier state: three provinces, one expanded with four cities, give 3 + 4 = 7.
     */
    int getExpandCount(TreeEntity list) {
        int count = 0;
        for (int i = 0; i < list.getList().size(); i++) {
            TreeEntity province = list.getList().get(i);
            if (province.isExpand()) {
                count += province.getList().size();
            }
            if (province.isHasChild()) {
                province.setExpand(false);
            }
            count++;
        }
        return count;
    }

    @NonNull
    final List<TreeEntity> getPageItems(int startPosition, int pageSize, CityListAdapter cityListAdapter) {
        List<TreeEntity> pageItems = new ArrayList<>();
        try {
            List<TreeEntity> itemList = cityListAdapter.getItems();
            pageItems.addAll(itemList.subList(startPosition, startPosition + pageSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pageItems;
    }

    /**
     * The channel gets type 999 and event code 1 before it is posted on the default EventBus, so
     * subscribers see those values; the switch is then recorded for the home page with the channel
     * id.
     */
    void switchCity(ChannelEntity channelEntity) {
        channelEntity.setType(999);
        channelEntity.eventCode = 1;
        EventBus.getDefault().post(channelEntity);
        final HashMap<String, Object> extras = new HashMap<String, Object>();
        extras.put("channelId", channelEntity.getChannel_id());
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.LOCAL_CHANNEL_SWITCH_CITY, extras);
    }

    public void setIndentLevel(int indentLevel) {
        this.indentLevel = indentLevel;
    }


}
