package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A plain GridView subclass; layouts inflate it through the (Context, AttributeSet) constructor.
 */
public class EmotionGridView extends GridView
{

    protected EmotionGridView()
    {
        super(null);
    }

    public EmotionGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
