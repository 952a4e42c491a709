package cn.pelnevik.lib.views.emoji;

import android.widget.GridView;

/**
 * A plain GridView subclass with only a protected no-argument constructor.
 */
public class EmotionGridView extends GridView
{

    protected EmotionGridView()
    {
        super(null);
    }
}
