/*
 * Handles the getNextSubject reply that GuessFavouriteClickListener starts, and reaches the
 * holder, entity and context through that listener. When the reply carries a payload, it stores
 * the topic list on the entity according to the holder type and posts a GuessFavouriteChangeEvent
 * carrying the entity so subscribers can redraw. When the reply has no payload, its message is
 * shown as a toast.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import org.greenrobot.eventbus.EventBus;

class GuessTopicCallback extends HttpObserver<HttpResultEntity<TopicListEntity>> {
    final GuessFavouriteClickListener owner;

    GuessTopicCallback(GuessFavouriteClickListener guessFavouriteClickListener) {
        this.owner = guessFavouriteClickListener;
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
    }

    @Override // app.http.HttpObserver
    protected void onFinish() {
        super.onFinish();
        // Hides the blank view that the click showed before sending the request.
        StateViewManager.getInstance().hideBlankView(this.owner.context);
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<TopicListEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // When the holder has no header view, the reply is ignored: there is no entity change, no
        // event and no toast.
        if (this.owner.holder.headerView == null) {
            return;
        }
        // A null result entity is also ignored without any message.
        if (httpResultEntity != null) {
            if (httpResultEntity.getObject() != null) {
                TopicListEntity object = httpResultEntity.getObject();
                int i = this.owner.holder.type;
                // Type 20 stores the list as the guess cover list and type 21 as the guess topic
                // list. Any other type changes neither field, but the change event below is still
                // posted.
                if (i != 20) {
                    if (i == 21) {
                        this.owner.entity.setGuess_topic_list(object);
                    }
                } else {
                    this.owner.entity.setGuess_cover_list(object);
                }
                EventBus.getDefault().post(new GuessFavouriteChangeEvent(this.owner.entity));
            } else {
                ToastDialogHelper.showToast(this.owner.context, httpResultEntity.getMessage());
            }
        }
    }
}
