package cn.pelnevik.www.covermedia.core.tracking;

/**
 * Stand-in written from its one user (the class was missing): the type of the tracker that
 * AbstractRecyclerAdapter shares between its subclasses. No caller uses a member of it.
 */
public interface Tracker {
}
