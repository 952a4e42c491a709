package cn.pelnevik.www.covermedia.decoration;

import android.content.Context;

/**
 * Stand-in written from its callers (the class was missing): the theme's list divider
 * (android:listDivider) between the rows of a comment list, tinted for night mode.
 */
public class CommentItemDecoration extends DividerItemDecoration {

    private final Context context;

    public CommentItemDecoration(Context context) {
        super(context);
        this.context = context;
    }

    /** In night mode the divider takes the night divider colour (g2_night). */
    public void setNightMode(boolean nightMode) {
        if (nightMode && divider != null) {
            divider.mutate().setTint(context.getResources().getColor(com.hongyuan.news.R.color.g2_night));
        }
    }
}
