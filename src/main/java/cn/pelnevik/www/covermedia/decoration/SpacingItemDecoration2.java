package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;

import cn.pelnevik.www.covermedia.common.decoration.SpacingItemDecoration;

/**
 * Stand-in written from its callers (the class was missing): the followed-items list's spacing,
 * the plain 8dp SpacingItemDecoration.
 */
public class SpacingItemDecoration2 extends SpacingItemDecoration {

    public SpacingItemDecoration2(Context context) {
        super(context);
    }
}
