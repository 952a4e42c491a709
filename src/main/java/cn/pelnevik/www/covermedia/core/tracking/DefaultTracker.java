package cn.pelnevik.www.covermedia.core.tracking;

/**
 * Stand-in written from its one user (the class was missing): the tracker AbstractRecyclerAdapter
 * creates when it loads. No caller uses a member of it.
 */
public class DefaultTracker implements Tracker {
}
