/*
 * A RecyclerView whose empty requestChildFocus override stops a newly focused child from scrolling
 * the list to itself. The request is also not passed further up the view tree.
 */
package cn.pelnevik.lib.views.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoAutoScrollRecyclerView
    extends RecyclerView
{

    public NoAutoScrollRecyclerView(Context context)
    {
        super(context);
    }

    public NoAutoScrollRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoAutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    // Ignore child focus requests so a focused child does not scroll the list
    public void requestChildFocus(View child, View focused)
    {
    }
}
