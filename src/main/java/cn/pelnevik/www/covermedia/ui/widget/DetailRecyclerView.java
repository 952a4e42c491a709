/*
 * A RecyclerView that keeps up to 50 off-screen item views cached instead of rebinding them. It
 * also ignores requestChildFocus, so a child gaining focus does not make the list scroll to it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DetailRecyclerView extends RecyclerView {

    public DetailRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public DetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor calls this, so the cache size holds however the view is inflated or
        // created.
        setItemViewCacheSize(50);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Ignore focus requests so the list does not scroll to a focused child.
    }
}
