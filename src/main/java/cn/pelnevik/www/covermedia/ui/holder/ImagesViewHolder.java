/*
 * News-list row that shows up to three images of an item in a three-column grid. The constructor
 * sets up the grid and an ImageListAdapter once per holder. Each bind splits the item's
 * comma-separated image URLs, keeps at most the first three and hands them to that adapter.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHolderAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagesViewHolder extends NewsListRecyclerAdapter.BaseContentViewHolder {


    @BindView(R.id.images_list_view)
    SuperRecyclerView mRecyclerView;

    private BaseHolderAdapter<String, SparseViewHolder> imageAdapter;

    public ImagesViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);
        // Three columns match the cap of three images, so the images shown always fit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mRecyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageListAdapter(this, mRecyclerView, itemView);

    }

    @Override
    public void bindItem(Context context, NewsListItemEntity item, int position) {

        // When the URL string is empty or null, setData is not called, so the adapter gets no new
        // data on this bind.
        if(!TextUtils.isEmpty(item.getImg_url())){
            String[] imgUrlArray = item.getImg_url().split(",");
            if(imgUrlArray!=null){
                List<String> imageUrls = new ArrayList<>();
                // Example: "a,b,c,d" splits into four parts and only a, b and c are kept, while
                // "a,b" is used whole.
                if(imgUrlArray.length>3){
                    for(int i=0;i<3;i++){
                        imageUrls.add(imgUrlArray[i]);
                    }
                }else{
                    imageUrls = Arrays.asList(imgUrlArray);
                }

                imageAdapter.setData(imageUrls);
            }
        }

    }
}
