/*
 * Holder that looks up child views by id on first use and caches them, so later lookups of the
 * same id skip findViewById.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.util.SparseArray;
import android.view.View;

/**
 * 利用SparseArray存储View引用的ViewHolder.
 */
public class SparseViewHolder extends BaseViewHolder {

    private SparseArray<View> viewCache = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        V view = (V) viewCache.get(viewId);
        // An id that is not found caches null, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public View getView(int viewId) {
        return findView(viewId);
    }

    public SparseViewHolder(View itemView) {
        super(itemView);
    }

}
