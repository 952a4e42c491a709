/*
 * Opens the image gallery screen when an image in a broadcast card is clicked, passing the card's
 * full image list and the tapped index rather than only the clicked url.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;

import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.ui.activity.ImageGalleryActivity;
import cn.pelnevik.www.covermedia.ui.view.MyImageView;

class BroadcastImageClickListener implements MyImageView.OnImageClickListener {
  final BroadcastAdapter.ViewHolder holder;

  final CardEntity entity;

  BroadcastImageClickListener(BroadcastAdapter.ViewHolder holder, CardEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override public void onImageClick(int pos, String url) {
    Intent intent = new Intent(holder.mImageView.getContext(), ImageGalleryActivity.class);
    intent.putExtra("POS", pos);
    // The whole list goes as a String array; with images a, b, c and pos 1, the gallery receives
    // all three plus index 1.
    intent.putExtra("DATA", entity.content.img.toArray(new String[]{}));
    holder.mImageView.getContext().startActivity(intent);
  }
}
