/*
 * Debounced ButterKnife click handler that calls NewsSubjectActivity.back when its bound view is
 * clicked. It keeps the generated binding and the activity in final fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsSubjectBackClickListener2 extends DebouncingOnClickListener {
    final NewsSubjectActivity_ViewBinding binding;

    final NewsSubjectActivity activity;

    NewsSubjectBackClickListener2(NewsSubjectActivity_ViewBinding binding, NewsSubjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
