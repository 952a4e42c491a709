package cn.pelnevik.www.covermedia.callback;

/**
 * Recreated from its only user (the type was missing from the tree): CommentBottomBar stores one
 * through setIFinish but never calls it, and nothing sets one, so no member is used.
 */
public interface IFinish {
}
