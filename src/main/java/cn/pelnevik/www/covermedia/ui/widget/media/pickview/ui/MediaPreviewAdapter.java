/*
 * Supplies the pages of the full-screen preview pager. Each page inflates a layout, loads the
 * item's image into its zoomable photo view, and shows a play button only for videos. Each page's
 * root view serves as its own key, so destroyItem and isViewFromObject work on that view directly.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewAdapter extends PagerAdapter {

    private List<MediaInfoEntity> mediaList = new ArrayList<>();

    /**
     * Keeps the given list itself rather than a copy; the refresh below makes getCount follow its
     * new size.
     */
    public void setMediaList(List<MediaInfoEntity> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_media_preview_layout_app, container, false);
        XPhotoView photoView = view.findViewById(R.id.prePhotoView);
        MediaInfoEntity mediaItem = mediaList.get(position);
        ImageView play = view.findViewById(R.id.pre_video_play);
        play.setVisibility(mediaItem.isVideo() ? View.VISIBLE : View.GONE);
        // The same XPhotoView is passed both as Glide's target view and as the photo view. This
        // lets GIFs go onto the view directly while bitmaps go through its own image setter.
        PhotoImageViewTarget target =
                new PhotoImageViewTarget(this, photoView, photoView);
        ImageLoader.getInstance().loadTarget(container.getContext(), mediaItem.getPath(), target);
        play.setOnClickListener(new VideoPlayClickListener(this, mediaItem, context));
        // The -1, -1 size means MATCH_PARENT for both width and height. The view is inflated
        // unattached and added here, so destroyItem removes exactly this view.
        container.addView(view, -1, -1);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
