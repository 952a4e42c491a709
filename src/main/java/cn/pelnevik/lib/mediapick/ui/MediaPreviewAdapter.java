/*
 * Builds one preview page per MediaItem for a ViewPager and uses the inflated page view itself as
 * that page's key. Items that are not images get a play button, and audio items also get a name
 * label. A video with a thumbnail loads that thumbnail through Glide into a plain ImageView. Every
 * other item goes to the zoomable photo view through ImageLoader and PreviewImageTarget.
 * Play-button taps are tracked, then sent to the optional listener.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.MediaDrawables;
import cn.pelnevik.lib.mediapick.MediaIds;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.model.MediaItem;

import com.bumptech.glide.Glide;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewAdapter extends PagerAdapter {
  private List<MediaItem> items = new ArrayList<>();
  private MediaPreviewAdapter.OnItemClickListener itemClickListener;

  private void notifyItemClick(MediaItem item, View view) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(item);
    }
  }

  /**
   * Records the click with ClickTracker before notifying, so tracking happens even when no
   * listener is set.
   */
  static void dispatchItemClick(MediaPreviewAdapter adapter, MediaItem item, View view) {
    ClickTracker.trackClick(view);
    adapter.notifyItemClick(item, view);
  }

  public void setOnItemClickListener(MediaPreviewAdapter.OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Keeps the given list reference itself and tells the pager to rebuild; getCount and
   * instantiateItem read that list directly.
   */
  public void setItems(List<MediaItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public void destroyItem(ViewGroup view, int position, Object object) {
    view.removeView((View) object);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public View instantiateItem(ViewGroup group, int position) {
    Context context = group.getContext();
    View view = LayoutInflater.from(context).inflate(MediaLayouts.list_item_media_preview_layout, group, false);
    XPhotoView photoView = view.findViewById(MediaIds.prePhotoView);
    ImageView imageView = view.findViewById(MediaIds.img_pre_video);
    MediaItem item = items.get(position);
    ImageView preVideoPlay = view.findViewById(MediaIds.pre_video_play);
    // Only images hide the play button, so audio pages show it as well.
    if (item.isImage()) {
      preVideoPlay.setVisibility(View.GONE);
    } else {
      preVideoPlay.setVisibility(View.VISIBLE);
    }
    TextView txtPreName = view.findViewById(MediaIds.pre_txt_name);
    if (item.isAudio()) {
      txtPreName.setVisibility(View.VISIBLE);
      txtPreName.setText(item.getName());
    } else {
      txtPreName.setVisibility(View.GONE);
    }
    String thumbnail = item.getThumbnail();
    if (item.isVideo() && !TextUtils.isEmpty(thumbnail)) {
      imageView.setVisibility(View.VISIBLE);
      photoView.setVisibility(View.GONE);
      Glide.with(context).load(thumbnail).into(imageView);
    } else {
      photoView.setImage((Bitmap) null);
      // Audio shows a fixed drawable, while images and videos without a thumbnail load from the
      // item's uri.
      Object model = null;
      if (item.isAudio()) {
        model = MediaDrawables.ic_media_audio_icon;
      } else if (item.isImage() || !item.isVideo() || TextUtils.isEmpty(item.getThumbnail())) {
        model = item.getUri();
      } else {
        model = item.getThumbnail();
      }
      // The photo view serves both as the target's ImageView and as the view that the decoded
      // resource is pushed into.
      ImageLoader.getInstance().loadTarget(group.getContext(), model, new PreviewImageTarget(this, photoView, photoView));
    }
    preVideoPlay.setOnClickListener(v -> {
      dispatchItemClick(this, item, v);
    });
    // Passing -1 for both width and height is MATCH_PARENT; the page has to be added to the
    // container here before it is returned.
    group.addView(view, -1, -1);
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public interface OnItemClickListener {

    void onItemClick(MediaItem mediaItem);
  }
}
