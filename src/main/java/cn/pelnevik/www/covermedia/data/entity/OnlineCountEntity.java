package cn.pelnevik.www.covermedia.data.entity;

public class OnlineCountEntity {
    /** Number of people in the live room; TextBroadcastFragment and TextVideoBroadcastFragment show it. */
    public long count;
}
