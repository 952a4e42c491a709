/*
 * Base holder for rows that need their adapter later. It keeps the adapter behind a WeakReference
 * so that a held row does not keep the adapter alive. bindItem does nothing here and is left for
 * subclasses to override.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

import java.lang.ref.WeakReference;

public class AdapterViewHolder extends BaseViewHolder{
    public WeakReference<BaseSuperRecyclerViewAdapter> adapterRef;

    public AdapterViewHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
    }

    public void bindItem(Context context, DynamicItemEntity item, int position)
    {

    }
}
