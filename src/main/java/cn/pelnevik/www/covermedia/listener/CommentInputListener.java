package cn.pelnevik.www.covermedia.listener;

import android.view.View;

/**
 * Recreated from its implementers and callers (the type was missing from the tree, imported from
 * .listener and .callback): receives the text a comment input sends. Returns whether the text was
 * taken, so the input can clear itself. The inputs call it as onSubmit (CommentMenuPop), onSend
 * (SuperEditText's submit button) and onSendClick (SuperEditText's send view); the last two are the
 * same call under other names.
 */
public interface CommentInputListener {

    boolean onSubmit(String text);

    default boolean onSend(String text) {
        return onSubmit(text);
    }

    default boolean onSendClick(View view, String text) {
        return onSubmit(text);
    }
}
