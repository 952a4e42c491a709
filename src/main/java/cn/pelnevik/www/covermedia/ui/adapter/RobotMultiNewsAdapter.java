/*
 * Shows a list of robot news results as rows with an image, a title and a divider. setEntities
 * swaps the list and redraws every row. getEntities creates an empty list on first use, so a count
 * or bind before any data is set sees zero items instead of null. Each bound row gets a click
 * handler that carries the adapter and its entity, and theme colours are reapplied on every bind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.listener.OnItemClickListener;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class RobotMultiNewsAdapter extends RecyclerView.Adapter<RobotMultiNewsAdapter.ViewHolder> {


    private List<RobotResultNewsEntity> entities;
    Context context;
    private OnItemClickListener listener;

    public RobotMultiNewsAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return getEntities().size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RobotMultiNewsAdapter.ViewHolder holder, int position) {

        final RobotResultNewsEntity entity = getEntities().get(position);
        // A null element still gets the themed colours below, but keeps whatever image, title and
        // click handler the recycled view already had.
        if(entity!=null){
            ImageLoader.getInstance().loadImage(context,entity.getImg169(),holder.imageViewAvatar);
            holder.textViewTitle.setText(entity.getTitle());
            // The divider is hidden only under the last row. With three items, position 2 gets
            // INVISIBLE and positions 0 and 1 get VISIBLE; INVISIBLE keeps the divider's space in
            // the layout.
            holder.line.setVisibility(position==(getItemCount()-1)? View.INVISIBLE:View.VISIBLE);
            holder.viewBg.setOnClickListener(new RobotNewsClickListener2(this,entity));
        }
        holder.textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b1));
        holder.line.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g2));

    }

    public void setEntities(List<RobotResultNewsEntity> entities) {
        this.entities = entities;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up only after another notify.
        notifyDataSetChanged();
    }

    @Override
    public RobotMultiNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.robot_multi_news_detail_item_layout,parent,false);
        return new ViewHolder(view);
    }

    protected static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.view_bg)
        RelativeLayout viewBg;

        public ViewHolder(View view) {
            super(view);
        }

    }

    public List<RobotResultNewsEntity> getEntities() {
        if(entities==null){
            entities = new ArrayList<>();
        }
        return entities;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
}
