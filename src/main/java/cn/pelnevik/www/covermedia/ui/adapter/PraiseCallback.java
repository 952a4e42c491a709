/*
 * Receives the server reply to a praise request started by PraiseClickListener and updates that
 * listener's holder and entity. A reply with status 0 and a payload flips the entity's praised
 * flag and redraws the praise view with the server's count. Any other non-null reply shows its
 * message as a toast.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class PraiseCallback extends HttpObserver<HttpResultEntity<PraiseEntity>>{

    final PraiseClickListener listener;

    PraiseCallback(PraiseClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        // Failures get only the base observer's handling; the card is not changed.
        super.onFailure(code, msg);
    }

    @Override
    protected void onSuccess(HttpResultEntity<PraiseEntity> entity) throws Exception {
        // Returns early when the holder's praise text view is null, leaving the entity untouched.
        if(this.listener.holder.mPraiseTV == null)
            return;
        if(entity == null){
            return;
        }
        if (entity != null && entity.getObject() != null && entity.getStatus() == 0) {
            // The flag is flipped locally rather than read from the reply. Only the count comes
            // from the server, so a returned praise_count of 7 is shown as 7.
            listener.entity.setIs_praised(!listener.entity.is_praised());
            if(listener.entity.is_praised()){
                listener.holder.showPlusOne();
            }
            listener.holder.updatePraise(listener.holder.isEntityDeleted(listener.entity), listener.entity.is_praised(), entity.getObject().getPraise_count());
        } else {
            ToastDialogHelper.showToast(listener.holder.itemView.getContext(), entity.getMessage());
        }
    }
}
