/*
 * Tracks a tap on a subject tag, then tells the list's recycler view, reached through the holder's
 * adapter reference, to select that tag's subject id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SubjectItemClickListener implements View.OnClickListener {
  final SubjectAdapter.AllTypeHolder holder;

  final SubjectAdapter.SubjectTag item;

  SubjectItemClickListener(SubjectAdapter.AllTypeHolder holder, SubjectAdapter.SubjectTag item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);
    ((SuperRecyclerView) holder.adapter.getRecyclerViewRef().get()).selectSubject(item.subjectId);
  }
}
