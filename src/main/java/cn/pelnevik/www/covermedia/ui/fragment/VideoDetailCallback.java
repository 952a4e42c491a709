/*
 * Handles the video detail request of VideoDetailListFragment. With a video detail in the
 * response, it either refreshes the detail already on screen or starts the first video, and in
 * both cases then loads the video list. If no detail is on screen, a failure or unusable response
 * hides the loading view and shows an empty view. Each such case gets its own retry listener, and
 * all of them call reload.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoResponseEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class VideoDetailCallback extends HttpObserver<HttpResultEntity<VideoResponseEntity>>{

    final VideoDetailListFragment fragment;

    VideoDetailCallback(VideoDetailListFragment videodetaillistfragment)
    {
        fragment = videodetaillistfragment;
    }

    @Override
    protected void onFailure(int i1, String s)
        throws Exception
    {
        super.onFailure(i1, s);
        // The error view appears only when no detail is shown yet, so a failed later refresh keeps
        // the current video on screen.
        if(!fragment.isFinishing() && !fragment.isDetailShown())
        {
            StateViewManager.getInstance().hideLoadingView(fragment.getContext());
            // Failure shows the generic server-error text with FailureRetryListener.
            StateViewManager.getInstance().showVideoEmptyView(fragment.getContext(), fragment.getContext().getString(R.string.empty_view_server_error), new FailureRetryListener(this));
        }
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<VideoResponseEntity> httpresultentity)
        throws Exception
    {
        super.onSuccess(httpresultentity);
        // The loading view belongs to the first load, so it is hidden only while no detail is
        // shown.
        if(!fragment.isFinishing() && !fragment.isDetailShown())
        {
            StateViewManager.getInstance().hideLoadingView(fragment.getContext());
        }
        if(httpresultentity != null)
        {
            if(httpresultentity.getObject() != null && httpresultentity.getObject().getVideo_detail() != null && !fragment.isFinishing())
            {
                // On a refresh the response is applied while fragment.video still holds the
                // previous detail, and video is replaced afterwards.
                if(fragment.isDetailShown())
                {
                    fragment.applyDetailResponse(httpresultentity.getObject());
                    fragment.video = httpresultentity.getObject().getVideo_detail();
                } else
                {
                    // On the first load video is assigned first, and then initFirstVideo runs.
                    fragment.video = httpresultentity.getObject().getVideo_detail();
                    fragment.initFirstVideo();
                }
                // The list is loaded after either branch, so the related list is requested only
                // once a detail has been received.
                fragment.loadVideoList();
            } else if(!fragment.isFinishing() && !fragment.isDetailShown())
            {
                // A response without a detail shows the server's own message with
                // ServerErrorRetryListener.
                StateViewManager.getInstance().showVideoEmptyView(fragment.getContext(), httpresultentity.getMessage(), new ServerErrorRetryListener(this));
            }
        } else if(!fragment.isFinishing() && !fragment.isDetailShown())
        {
            // A null response has no message, so the generic server-error text is shown with
            // EmptyRetryListener.
            StateViewManager.getInstance().showVideoEmptyView(fragment.getContext(), fragment.getContext().getString(R.string.empty_view_server_error), new EmptyRetryListener(this));
        }
    }
}
