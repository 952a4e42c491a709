package cn.pelnevik.www.covermedia.contract;

/**
 * Recreated from its users (the type was missing from the tree): BaseChannelFragment, the base of
 * the home channel pages, implements it. ChannelFragment calls scrollToTopAndRefresh on the
 * current page when its tab is tapped again; the pages override that one action under four
 * names (AudioChannelFragment scrollToTopAndRefresh, NewsListFragment and others onTabReselected,
 * SubjectListFragment onReselect, ServiceListFragment onRefresh), so each name leads to the next.
 */
public interface ChannelBindable {
    default void scrollToTopAndRefresh() {
        onTabReselected();
    }

    default void onTabReselected() {
        onReselect();
    }

    default void onReselect() {
        onRefresh();
    }

    default void onRefresh() {
    }
}
