/*
 * Handles the reply to a live booking toggle. On success it flips the entity's booked flag,
 * updates the subscribe view, shows a matching toast and posts a BookLiveEvent. When the request
 * finishes it hides the blank state view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.BookLiveEvent;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class LiveBookCallback extends HttpObserver<HttpResultEntity<Object>> {
  final LiveSubscribeView view;
  final NewsListItemEntity entity;

  LiveBookCallback(LiveSubscribeView view, NewsListItemEntity entity) {
    this.view = view;
    this.entity = entity;
  }

  @Override
  protected void onFailure(int code, String message) throws Exception {
    super.onFailure(code, message);
  }

  @Override
  protected void onFinish() {
    super.onFinish();
    // The blank view is looked up through the subscribe view's context.
    StateViewManager.getInstance().hideBlankView(view.getContext());
  }

  @Override
  protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
    super.onSuccess(result);

    // The flag is flipped locally rather than read from the response. Example: false becomes true,
    // the view shows subscribed and the book_success toast appears.
    entity.setIs_booked(!entity.is_booked());
    view.setSubscribed(entity.is_booked());
    ToastDialogHelper.showResToast(view.getContext(),entity.is_booked()?R.string.book_success:R.string.unbook_success);
    BaseEvent<NewsListItemEntity> bookEvent = new BookLiveEvent();
    entity.setIs_booked(entity.is_booked());
    bookEvent.setData(entity);
    // The posted event carries the same entity instance, already updated.
    EventBus.getDefault().post(bookEvent);
  }
}
