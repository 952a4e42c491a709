package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.ui.view.RoundImageView;
import cn.pelnevik.www.covermedia.ui.widget.GridImageView;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;

import com.hongyuan.news.R;

import java.util.List;

/**
 * Grid adapter for a list of UrlInfo entries. When collapsed, it shows at most three cells, and
 * the last of these becomes a "more" tile with a floating overlay and a remaining-count label if
 * entries were cut off. Otherwise, video cells get a play icon and overlay. Video covers come from
 * a frame URL or the raw URL depending on age. Image covers use a resized URL with the original
 * passed as well.
 */
public class TopicMediaAdapter extends BaseAdapter {

    private boolean collapsed;

    private Context context;

    private List<NewsAdviseInfoEntity.UrlInfo> urlInfos;

    public TopicMediaAdapter(Context context, List<NewsAdviseInfoEntity.UrlInfo> urlInfos, boolean collapsed) {
        this.context = context;
        this.urlInfos = urlInfos;
        this.collapsed = collapsed;
    }

    @Override
    public int getCount() {
        // For example, collapsed with 5 entries gives 3 cells, collapsed with 2 gives 2, and not
        // collapsed with 5 gives 5.
        return collapsed ? Math.min(3, urlInfos.size()) : urlInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return urlInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advise_media_layout, parent, false);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT));
        }
        RoundImageView imageView = convertView.findViewById(R.id.iv_image);
        // Both views are cast to GridImageView, so the layout must use that class for iv_floating
        // and iv_play or the cast throws.
        ImageView more_ico = (GridImageView) convertView.findViewById(R.id.iv_floating);
        ImageView iv_play = (GridImageView) convertView.findViewById(R.id.iv_play);
        TextView tv_count = convertView.findViewById(R.id.tv_count);

        NewsAdviseInfoEntity.UrlInfo info = urlInfos.get(position);
        if (info.isVideo()) {
            // videos published more than 30 seconds ago use a frame of the video as cover
            String url;
            // getPublishTime is compared as epoch milliseconds. For example, an item published
            // 45000 ms ago gets a frame URL, while one published 10000 ms ago keeps its raw URL.
            if (System.currentTimeMillis() - info.getPublishTime() > 30*1000){
                url = ImageUrlUtil.getVideoFrameUrl(info.getUrl(), 1);
            }else {
                url = info.getUrl();
            }
            ImageLoader.getInstance().loadImageUrl(context,url,"",imageView,R.mipmap.default_image_cover_in_list
                    ,R.mipmap.default_image_cover_in_list,10,false);
        } else {
            ImageLoader.getInstance().loadImageUrl(context,ImageUrlUtil.resizeImageUrl(info.getUrl(), 1)
                    ,info.getUrl(),imageView,R.mipmap.default_image_cover_in_list,R.mipmap.default_image_cover_in_list
                    ,1,false);
        }
        // The more tile appears only when collapsed and entries were cut off. For example, with 5
        // entries cell index 2 shows it, and the label gets 5 - 3 = 2.
        if (collapsed && position == (getCount() - 1) && urlInfos.size() > 3) {
            more_ico.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);
            // The play icon is hidden on the more tile even when that entry is a video.
            iv_play.setVisibility(View.GONE);
            ImageLoader.getInstance().loadRoundedImage(context, Integer.valueOf(R.mipmap.ic_advise_multi_floating), more_ico, 0, 0);
            tv_count.setText(String.format(context.getResources().getString(R.string.clue_media_remain), urlInfos.size() - 3));
        } else {
            // Each view's visibility is set in every branch, since a recycled cell may still show
            // the tile, count or play icon from an earlier position.
            more_ico.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
            if (info.isVideo()) {
                // Video cells load the same overlay image as the more tile and show it together
                // with the play icon.
                ImageLoader.getInstance().loadRoundedImage(context, Integer.valueOf(R.mipmap.ic_advise_multi_floating), more_ico, 0, 0);
                iv_play.setVisibility(View.VISIBLE);
                more_ico.setVisibility(View.VISIBLE);
            } else {
                iv_play.setVisibility(View.GONE);
                more_ico.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
