package cn.pelnevik.www.covermedia.ui.widget.media.pickview;

/**
 * Recreated from its caller (the class was missing from the tree): what a media picker picks.
 */
public enum PickMediaType {
    IMAGE,
    VIDEO
}
