/*
 * Listener given to NewsAdviseHelper for one advise row. A status result is written into that
 * row's entity and the row is redrawn, while an error message is shown as a toast.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.share.NewsAdviseHelper;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class AdviseStatusCallback implements NewsAdviseHelper.AdviseCancelListener {
    final AdviseSubFragment fragment;
    final NewsAdviseInfoEntity entity;
    final int position;
    AdviseStatusCallback(AdviseSubFragment fragment, NewsAdviseInfoEntity entity, int position) {
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onStatus(int status) {
        entity.setStatus(status);
        // position must still be the entity's index in fragment.adapter, because only that single
        // row is refreshed.
        fragment.adapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String message) {
        ToastDialogHelper.showToastUnlessShown(fragment.getContext(), message, true);
    }
}
