/*
 * Delete-popup callback for a news list row. On success it removes the item from the holder's
 * adapter and notifies the list, while start and failure do nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.view.DeleteOptionPopupWindow;

class ItemRemovedListener implements DeleteOptionPopupWindow.DeleteCallback {
  final DeleteNewsListener owner;

  ItemRemovedListener(DeleteNewsListener ownerParam) {
    this.owner = ownerParam;
  }

  @Override
  public void onStart() {}

  @Override
  public void onDeleteSuccess(int position) {
    // A negative position changes nothing.
    if(position >= 0) {
      ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItems().remove(position);
      ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).notifyItemRemoved(owner.position);
      ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).notifyItemRangeChanged(owner.position, ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItemCount() - owner.position);
      // Example: with 5 items and owner.position 2, removal leaves 4 items and refreshes positions
      // 2 and 3. If the new last item is null, it is dropped too and notifyItemRemoved(3) is sent,
      // since the count is read after removal.
      if(((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItemCount() > 0 && ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItems().get(((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItemCount() - 1) == null) {
        // 末尾为空项时将其移除
        ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItems().remove(((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItemCount() - 1);
        ((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).notifyItemRemoved(((NewsListRecyclerAdapter)owner.holder.adapterRef.get()).getItemCount());
      }
    }
  }

  @Override
  public void onDeleteFailure() {}
}
