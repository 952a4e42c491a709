package cn.pelnevik.www.covermedia.ui.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in written from its callers (the class was missing): one banner page, created once and
 * bound to its item.
 *
 * @param <T> item type
 */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void bindView(Context context, int position, T data);
}
