/*
 * Shows a nested grid of images inside a news list row. The constructor sets the grid's height to
 * 80dp, gives it a five-column layout, and attaches a ServerGridAdapter and a click listener, both
 * built with this holder. bindImages then trims the data to at most five cells before handing it
 * to that adapter.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class AdviseImagesHolder extends NewsListViewHolder {
    public SuperRecyclerView imageList;
    BaseHolderAdapter<NewsListItemEntity, SparseViewHolder> adapter;



    public AdviseImagesHolder(View itemView, NewsListRecyclerAdapter newsListRecyclerAdapter) {
        super(itemView,newsListRecyclerAdapter);
        imageList = itemView.findViewById(R.id.advise_item_img_list);

        int dp = 80;
        // Converts 80dp to pixels, rounding to the nearest pixel. With density 2.0 this is 80 * 2
        // + 0.5 = 160.5, which truncates to 160.
        int px = (int) (itemView.getContext().getResources().getDisplayMetrics().density * dp + 0.5F);

        // The cast requires the grid's layout params to be RecyclerView.LayoutParams; any other
        // params type throws ClassCastException.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) imageList.getLayoutParams();
        lp.height = px;
        imageList.setLayoutParams(lp);

        GridLayoutManager layout = new GridLayoutManager(itemView.getContext(),5);


        imageList.getRecyclerView().setLayoutManager(layout);

        adapter = new ServerGridAdapter(this,imageList,itemView);
        //点击事件
        imageList.setOnSuperRecyclerItemClickInterface(new ServerItemClickListener(this,itemView,newsListRecyclerAdapter));

        imageList.setAdapter(adapter);


    }

    public void bindImages(List<NewsListItemEntity> dates) {
        // With more than five entries, the first four are kept and a new entity with own type
        // -10000 is appended as the fifth cell. For example, 8 entries become 4 real cells plus 1
        // marker cell. Five or fewer entries are passed through unchanged.
        if(dates.size() > 5){
            NewsListItemEntity item = new NewsListItemEntity();
            item.setOwnType(-10000);
            List<NewsListItemEntity> items = new ArrayList<>();
            for(int i = 0 ; i < 4;i++){
                items.add(dates.get(i));
            }
            items.add(item);

            adapter.setData(items);
        }
        else{
            adapter.setData(dates);
        }

    }






}
