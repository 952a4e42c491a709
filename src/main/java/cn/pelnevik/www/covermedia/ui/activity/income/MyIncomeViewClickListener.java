/*
 * Butter Knife click listener that forwards debounced clicks, with their view, to the activity's
 * onViewClicked(View) so the handler can switch on the view id.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyIncomeViewClickListener extends DebouncingOnClickListener {

    final MyIncomeMainActivity_ViewBinding binding;

    final MyIncomeMainActivity activity;

    MyIncomeViewClickListener(MyIncomeMainActivity_ViewBinding myIncomeMainActivity_ViewBinding, MyIncomeMainActivity myIncomeMainActivity) {
        this.binding = myIncomeMainActivity_ViewBinding;
        this.activity = myIncomeMainActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The binding field is stored but the click path uses only the activity.
        this.activity.onViewClicked(view);
    }
}
