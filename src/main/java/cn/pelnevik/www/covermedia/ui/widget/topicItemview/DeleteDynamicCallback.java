/*
 * Handles the server reply to a delete request for the presenter's item, reading the presenter's
 * listener, item and context. A status of 0 tells the listener the item's list position, posts a
 * DynamicDeleteEvent carrying the item id on the default EventBus, and shows a success toast. Any
 * other status, or a failed request, shows only the failure toast.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class DeleteDynamicCallback extends HttpObserver<HttpResultEntity<Object>>
{
    private final DynamicItemPresenter presenter;

    DeleteDynamicCallback( DynamicItemPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess( HttpResultEntity<Object> entity ) throws Exception
    {
        int status = entity.getStatus();
        Context context;
        int messageRes;
        // Only status 0 counts as deleted; every other value gets the failure message.
        if ( status == 0 )
        {
            // The listener is optional; without it the event and the toast still happen.
            if ( this.presenter.listener != null )
            {
                this.presenter.listener.onItemDeleted( this.presenter.dynamicItem.getPosition() );
            }

            DynamicDeleteEvent event = new DynamicDeleteEvent();
            event.dynamicId = this.presenter.dynamicItem.getDynamicId();
            EventBus.getDefault().post( event );
            context = this.presenter.context;
            messageRes = R.string.dynamic_item_delete_success;
        } else
        {
            context = this.presenter.context;
            messageRes = R.string.dynamic_item_delete_fail;
        }

        // One toast call serves both branches, using the context and message chosen above.
        ToastDialogHelper.showResToast( context, messageRes );
    }

    @Override
    protected void onFailure( int code, String message ) throws Exception
    {
        ToastDialogHelper.showResToast( this.presenter.context, R.string.dynamic_item_delete_fail );
    }
}
