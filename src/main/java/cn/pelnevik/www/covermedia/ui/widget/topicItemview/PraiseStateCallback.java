/*
 * Handles the reply to a like or unlike request by broadcasting the new praise count on the
 * default EventBus. Nothing is posted for a non-zero status, a missing listener on the presenter,
 * missing data, or a failed request.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicLikeEntity;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

class PraiseStateCallback extends HttpObserver<HttpResultEntity<DynamicLikeEntity>>
{
    private final DynamicItemPresenter presenter;
    /**
     * Whether the request was a like; it comes from the caller, not from the reply, and is copied
     * into the event as given.
     */
    private final boolean isLike;

    PraiseStateCallback( DynamicItemPresenter presenter, boolean isLike )
    {
        this.presenter = presenter;
        this.isLike = isLike;
    }

    @Override
    protected void onSuccess( HttpResultEntity<DynamicLikeEntity> entity ) throws Exception
    {
        // All three checks must pass; the listener is only tested for presence here.
        if ( entity.getStatus() == 0 && this.presenter.listener != null && entity.getData() != null )
        {
            // The event carries the item id, the literal 1, the like flag and the praise count
            // returned by the server.
            EventBus.getDefault().post( new PraiseStateChangeEvent( this.presenter.dynamicItem.getDynamicId(), 1, this.isLike, entity.getData().getPraise_count() ) );
        }
    }

    @Override
    protected void onFailure( int code, String message ) throws Exception
    {
    }
}
