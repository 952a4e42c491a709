/*
 * Lists LocationItemEntity choices in a SuperRecyclerView, all with a single row layout. Each row
 * shows the entry's name, and its address only when one is present. A TYPE_NOT_SHOW_LOCATION entry
 * uses a different name colour, and the check mark is visible only for the checked entry.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class ChooseLocationAdapter  extends BaseSuperRecyclerViewAdapter<LocationItemEntity> {

    public ChooseLocationAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The cast holds because onCreateViewHolder returns an ItemHolder for every view type.
        ItemHolder holder = (ItemHolder)baseViewHolder;
        holder.bind(getContext(),getDataList().get(i),i);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_choose_location,viewGroup,false));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * This inner class is non-static, so each holder keeps a reference to its adapter.
     */
    class ItemHolder extends BaseViewHolder{

        @BindView(R.id.iv_check)
        ImageView checkIv;

        @BindView(R.id.tv_name)
        TextView nameTv;

        @BindView(R.id.tv_address)
        TextView addressTv;


        public ItemHolder(View itemView) {
            super(itemView);
        }

        public void bind(Context context,LocationItemEntity entity,int position){
            nameTv.setText(entity.getName());
            // A null or empty address hides the address line instead of leaving a blank gap.
            if (!TextUtils.isEmpty(entity.getAddress())){
                addressTv.setVisibility(View.VISIBLE);
                addressTv.setText(entity.getAddress());
            }else {
                addressTv.setVisibility(View.GONE);
            }
            // The colour is set in both branches, so a recycled row never keeps the other type's
            // colour.
            if (entity.getType() == LocationItemEntity.TYPE_NOT_SHOW_LOCATION){
                nameTv.setTextColor(context.getResources().getColor(R.color.choose_location_item_normal2));
            }else
                nameTv.setTextColor(context.getResources().getColor(R.color.choose_location_item_normal));
            // The check mark's visibility is set in both cases, so recycled rows show only the
            // current entry's checked state.
            if (entity.isCheck()){
                checkIv.setVisibility(View.VISIBLE);
            }else
                checkIv.setVisibility(View.GONE);
        }
    }
}
