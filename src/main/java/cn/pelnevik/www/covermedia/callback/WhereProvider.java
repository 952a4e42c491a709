package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Recreated from its implementers and callers (the type was missing from the tree, imported from
 * .callback, .listener, .base, .page and .tracking): anything that can tell which page it is for
 * the analytics records. The activities, fragments, views and the application implement it;
 * EventSubscribeManager and SubscriptionManager cast a Context to it.
 */
public interface WhereProvider {

    RecordManager.Where getWhere();
}
