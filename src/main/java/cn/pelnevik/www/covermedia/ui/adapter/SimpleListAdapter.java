/*
 * Base ListView adapter. Subclasses supply a layout id and a holder factory; getView inflates the
 * layout once for each new view, stores the holder in the view's tag, and calls the holder's bind
 * with the context, the item and the position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;

    /**
     * ButterKnife.bind runs in this constructor, so a subclass's annotated fields are already
     * filled when the subclass constructor body runs.
     */
    public abstract static class BindingHolder<Y> {
        public abstract void bind(Context context, Y y, int i);

        public BindingHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    protected abstract BindingHolder createHolder(View view);

    protected abstract int getLayoutId();

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    public SimpleListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Keeps the given list by reference. Passing true redraws now; passing false leaves the redraw
     * to the caller.
     */
    public void setItems(List<T> list, boolean z) {
        this.items = list;
        if (z) {
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        // Replaces a null list with an empty one so that callers can add to it. getCount, in
        // contrast, treats a null list as 0 rows without creating one.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        return this.items;
    }

    @Override
    public int getCount() {
        List<T> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null or empty list instead of indexing into it.
        if (EmptyCheckUtil.isEmptyList(this.items)) {
            return null;
        }
        return this.items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BindingHolder bindingHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(getLayoutId(), viewGroup, false);
            bindingHolder = createHolder(view);
            view.setTag(bindingHolder);
        } else {
            // A recycled view already carries its holder in the tag, so nothing is inflated or
            // created again.
            bindingHolder = (BindingHolder) view.getTag();
        }
        bindingHolder.bind(this.context, this.items.get(i), i);
        return view;
    }
}
