/*
 * Debounced Butter Knife listener that calls the activity's no-argument onViewClicked, so the
 * activity gets no hint of which view was tapped.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyIncomeSimpleClickListener extends DebouncingOnClickListener {

    final MyIncomeMainActivity_ViewBinding binding;

    final MyIncomeMainActivity activity;

    MyIncomeSimpleClickListener(MyIncomeMainActivity_ViewBinding myIncomeMainActivity_ViewBinding, MyIncomeMainActivity myIncomeMainActivity) {
        this.binding = myIncomeMainActivity_ViewBinding;
        this.activity = myIncomeMainActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The view parameter is dropped here; the no-argument overload is the one reached through
        // this listener.
        this.activity.onViewClicked();
    }
}
