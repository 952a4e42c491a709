/*
 * Shows a list of departments in a SuperRecyclerView and opens a department's channel on tap.
 * Every DepartListEntity row, whatever its view type, is inflated from item_department_list into a
 * DepartmentItemViewHolder. That holder shows a rank medal, the logo, a red "new" dot and the
 * name. A click copies the entity's name, related channel id and channel type into a ChannelEntity
 * and starts GovernmentListActivity with it under the extra key "data".
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DepartListEntity;
import cn.pelnevik.www.covermedia.ui.activity.GovernmentListActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class DepartmentListAdapter extends BaseSuperRecyclerViewAdapter<DepartListEntity> {
    public DepartmentListAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);

    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        DepartListEntity entity = getDataList().get(position);
        ChannelEntity channelEntity=new ChannelEntity();
        channelEntity.setChannel(entity.getName());
        channelEntity.setChannel_id(entity.getRelateChannelId());
        channelEntity.setType(entity.getChannelType());
        Intent intent=new Intent(view.getContext(), GovernmentListActivity.class);
        // The whole ChannelEntity travels in the Intent under "data", so the receiving activity
        // must read it with that same key.
        intent.putExtra("data",channelEntity);
        view.getContext().startActivity(intent);
    }


    @Override
    public int getItemType(int position) {
        // The entity's own type field becomes the view type passed to onCreateItemViewHolder as
        // viewType.
        return getDataList().get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Types 1000, 1001 and any other value all build the same holder from the same layout, so
        // the view type never changes how a row looks. Inflating with attachToRoot false lets
        // parent supply layout params while the RecyclerView attaches the view itself.
        switch (viewType) {
            case 1000:
                return new DepartmentItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_department_list, parent, false), this);

            case 1001:
                return new DepartmentItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_department_list, parent, false), this);
            default:
                return new DepartmentItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_department_list, parent, false), this);

        }

    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        DepartListEntity entity = getDataList().get(position);
        ((DepartmentBaseViewHolder) holder).bind(getContext(), entity, position);
    }

    public static class DepartmentBaseViewHolder extends BaseViewHolder {
        /**
         * The weak reference does not keep the adapter from being garbage collected, so get() may
         * return null.
         */
        protected WeakReference<DepartmentListAdapter> adapterRef;

        public DepartmentBaseViewHolder(View itemView, DepartmentListAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<DepartmentListAdapter>(adapter);
        }

        /**
         * Does nothing here; subclasses override it to fill their views and may call it first.
         */
        public void bind(Context context, DepartListEntity entity, int index) {
        }
    }

    /**
     * Being a non-static inner class, each holder also keeps a strong reference to its enclosing
     * adapter, beside the weak one in adapterRef.
     */
    class DepartmentItemViewHolder extends DepartmentBaseViewHolder {
        @BindView(R.id.img_medal)
        ImageView mImMedal;
        @BindView(R.id.img_depart_logo)
        ImageView mImgDepartLogo;
        @BindView(R.id.img_red_point)
        ImageView mImdRed;
        @BindView(R.id.txt_department_name)
        TextView mTxtDepartName;

        public DepartmentItemViewHolder(View view, DepartmentListAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bind(Context context, DepartListEntity entity, int position) {
            super.bind(context, entity, position);
            // The medal is chosen from the entity's order, not from the row position, so the third
            // row with order 1 still shows medal 1.
            setMedal(entity.getOrder());
            ImageLoader.getInstance().loadImage(context, entity.getLogo(), mImgDepartLogo, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            // INVISIBLE rather than GONE keeps the dot's space, so names line up whether or not
            // the entity has new_tips set.
            mImdRed.setVisibility(entity.isNew_tips() ? View.VISIBLE : View.INVISIBLE);
            mTxtDepartName.setText(entity.getName());
        }

        /**
         * 设置勋章
         */
        public void setMedal(int position) {
            // Set visible first because recycled holders may have been hidden by a previous bind.
            // Order 1, 2 or 3 picks the matching medal, and any other order, such as 0 or 4, hides
            // it again.
            mImMedal.setVisibility(View.VISIBLE);
            switch (position) {
                case 3:
                    mImMedal.setImageResource(R.mipmap.ic_depart_medal_3);
                    break;
                case 2:
                    mImMedal.setImageResource(R.mipmap.ic_depart_medal_2);
                    break;
                case 1:
                    mImMedal.setImageResource(R.mipmap.ic_depart_medal_1);
                    break;
                default:
                    mImMedal.setVisibility(View.INVISIBLE);
            }

        }

    }


    @Override
    public void setData(List<DepartListEntity> list) {
       super.setData(list);
    }


}
