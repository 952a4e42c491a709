/*
 * Abstract source of item views addressed by index, with an item count and a setter that gives a
 * subclass the OnDataChangedListener to notify when its items change.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

public abstract class MediaAdapterBase<T> {
    public abstract View getItemView(int i);
    public abstract int getItemCount();
    public abstract void setOnDataChangedListener(OnDataChangedListener onDataChangedListener);

    /**
     * Told when the adapter's items change.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
