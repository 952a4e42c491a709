package cn.pelnevik.www.covermedia.ui.view.banner.holder;

/**
 * Stand-in written from its callers (the class was missing): makes a new page holder for each
 * banner page.
 *
 * @param <VH> holder type
 */
public interface BannerViewCreator<VH extends BannerViewHolder> {
    VH create();
}
