/*
 * Debounced click listener that forwards each click passing the debounce to
 * NewsClueActivity.onSelectPublic. It keeps the view binding reference next to the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsCluePublicClickListener extends DebouncingOnClickListener {
    final NewsClueActivity_ViewBinding binding;
    final NewsClueActivity activity;

     NewsCluePublicClickListener(NewsClueActivity_ViewBinding newsClueActivity_viewBinding, NewsClueActivity newsClueActivity) {
         binding = newsClueActivity_viewBinding;
         activity = newsClueActivity;

     }

    @Override
    public void doClick(View v) {
        activity.onSelectPublic();
    }
}
