package cn.pelnevik.www.covermedia.util;

import android.text.method.LinkMovementMethod;

/**
 * Stand-in written from its one user (the class was missing): the movement method BroadcastAdapter
 * gives its content text so that the links in it take taps; one shared instance.
 */
public class LinkMovement extends LinkMovementMethod {
    private static LinkMovement instance;

    public static LinkMovement getInstance() {
        if (instance == null) {
            instance = new LinkMovement();
        }
        return instance;
    }
}
