/*
 * Debounced click handler for the news-clue screen; each accepted click is forwarded to
 * NewsClueActivity.onSelectPrivate().
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateSelectClickListener extends DebouncingOnClickListener {
    final NewsClueActivity_ViewBinding binding;
    final NewsClueActivity activity;

    PrivateSelectClickListener(NewsClueActivity_ViewBinding newsClueActivity_viewBinding, NewsClueActivity newsClueActivity) {
        binding = newsClueActivity_viewBinding;
        activity = newsClueActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onSelectPrivate();
    }
}
