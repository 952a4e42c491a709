/*
 * Receives image taps from the article web view and opens the gallery at the tapped index, using
 * the context of the holder's item view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;

class NewsDetailImageClickListener implements CoverWebView.ImageItemListener {
    final NewsDetailRecyclerViewAdapter.ContentDetailHolder holder;

    NewsDetailImageClickListener(NewsDetailRecyclerViewAdapter.ContentDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(int position) {
        // The index is checked against the holder's image URLs. With no URLs, or an index of 5 for
        // a 5-element array, the tap is ignored.
        if (holder.imageUrls != null && position < holder.imageUrls.length)
            holder.openGallery(holder.itemView.getContext(), position);
    }
}
