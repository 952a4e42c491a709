/*
 * Click handler on an image cell in the clue picker. It records the click, then calls deleteItem
 * on its ImageViewHolder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class ImageViewClickListener implements View.OnClickListener {

        final ClueImagePickAdapter.ImageViewHolder holder;

        ImageViewClickListener(ClueImagePickAdapter.ImageViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            holder.deleteItem();
        }
    }
