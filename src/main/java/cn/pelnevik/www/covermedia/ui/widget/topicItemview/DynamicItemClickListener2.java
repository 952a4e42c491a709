/*
 * Click listener keeping a view binding and a DynamicItemView from construction; every click that
 * ButterKnife's DebouncingOnClickListener lets through arrives in doClick, which forwards the
 * clicked view unchanged to the item view's onclick.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicItemClickListener2 extends DebouncingOnClickListener {
    final DynamicItemView itemView;
    final DynamicItemView_ViewBinding outerBinding;

    DynamicItemClickListener2(DynamicItemView_ViewBinding dynamicItemView_ViewBinding, DynamicItemView dynamicItemView) {
        super();
        this.outerBinding = dynamicItemView_ViewBinding;
        this.itemView = dynamicItemView;
    }

    @Override
    public void doClick(View view) {
            this.itemView.onclick(view);
    }
}
