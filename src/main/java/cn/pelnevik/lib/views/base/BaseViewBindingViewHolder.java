/*
 * Recycler view holder that wraps a view binding and uses its root as the item view; setBinding
 * replaces only the stored binding, not the holder's item view.
 */
package cn.pelnevik.lib.views.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewBindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

	/**
	 * 约束:必须继承ViewBinding
	 */
	private T binding;

	public BaseViewBindingViewHolder(@NonNull T binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public final T getBinding() {
		return binding;
	}

	public final void setBinding(T t) {
		this.binding = t;
	}
}
