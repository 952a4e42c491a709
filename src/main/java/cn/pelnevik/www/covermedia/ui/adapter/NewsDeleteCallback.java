/*
 * Reacts to the delete popup's result for a news item by removing its row from the news-list
 * adapter, reached through the holder's adapter reference. The failure and start callbacks do
 * nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.view.DeleteOptionPopupWindow;

class NewsDeleteCallback implements DeleteOptionPopupWindow.DeleteCallback {
  final DislikeAction holder;

  NewsDeleteCallback(DislikeAction holder) {
    this.holder = holder;
  }

  @Override
  public void onDeleteFailure() {
  }

  @Override
  public void onDeleteSuccess(int position) {
    // A negative position changes nothing. Otherwise the item is removed and the rows after it are
    // told to rebind: with 5 items and a delete at 2, the 2 rows now at positions 2 and 3 are
    // notified. A null left as the last entry is then removed too.
    if (position >= 0) {
      ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getDataList().remove(position);
      ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).notifyItemRemoved(position);
      ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).notifyItemRangeChanged(position, ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getItemCount() - position);
      // Drop a trailing null entry left at the end of the list
      if (((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getItemCount() > 0 && ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getDataList().get(((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getItemCount() - 1) == null) {
        ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getDataList().remove(((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getItemCount() - 1);
        ((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).notifyItemRemoved(((NewsListRecyclerAdapter)holder.holder.adapterRef.get()).getItemCount());
      }
    }
  }

  @Override
  public void onStart() {
  }
}
