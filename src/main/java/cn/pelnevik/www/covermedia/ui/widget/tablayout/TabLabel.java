/*
 * View that only carries a tab's text, icon and position in package-visible fields and adds no
 * drawing of its own.
 */
package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

@SuppressLint("RestrictedApi")
public final class TabLabel extends View {
    CharSequence text;
    Drawable icon;
    int position;

    public TabLabel(Context context) {
        super(context);
    }
}
