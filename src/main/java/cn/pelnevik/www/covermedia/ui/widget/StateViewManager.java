/*
 * Shows and hides full-screen state overlays (blank, progress, loading, empty, no-network,
 * video-empty) over the content frame of whichever activity ActivityStackManager reports as
 * topmost. Each overlay is inflated, wrapped in aux_root_layout and tagged with its integer type.
 * The hide methods find an overlay again by scanning the content frame's direct children for that
 * tag. One eagerly created shared instance holds the only state: the type hideLoadingView targets
 * and the timer behind the loading text. The show methods touch views, so they run on the main
 * thread, and most hide conflicting overlays before adding their own.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import cn.pelnevik.lib.views.view.EmptyMessageView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.hongyuan.news.R;

import java.util.Timer;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

public class StateViewManager {

    /**
     * Type codes stored as each overlay root's tag; the values only need to differ from one
     * another.
     */
    private final int TYPE_NO_NETWORK = 1;

    private final int TYPE_EMPTY = 2;

    private final int TYPE_BLANK = 3;

    private final int TYPE_PROGRESS = 4;

    private final int TYPE_LOADING = 5;

    private final int TYPE_OTHER=6;

    private final int TYPE_VIDEO_EMPTY=7;

    /**
     * Holds the last type created among progress, loading and blank, and hideLoadingView removes
     * an overlay of this type. It starts as blank, so a hide before any show targets the blank
     * overlay. Example: after showLoadingView then showBlankViewImmediately, this is blank, so
     * hideLoadingView removes the blank overlay.
     */
    private int currentType=TYPE_BLANK;

    /**
     * Drives the loading text. Only one is kept, and it is cancelled when loading is hidden or
     * when the loading view is not attached.
     */
    private Timer loadingTimer;

    private static StateViewManager instance = new StateViewManager();

    /**
     * 创建 view
     */
    private View createStateView(Context context, int type, View.OnClickListener retryListener, int layoutId) {
        View stateView;
        // Only progress, loading and blank update currentType, so hideLoadingView never removes
        // empty, no-network or video-empty overlays.
        switch (type) {
            case TYPE_PROGRESS:
                stateView = createProgressView(context);
                currentType=type;
                break;
            case TYPE_LOADING:
                stateView = createLoadingView(context, layoutId);
                currentType=type;
                break;
            case TYPE_EMPTY:
                stateView = createEmptyView(context, retryListener);
                break;
            case TYPE_BLANK:
                stateView = createBlankView(context);
                currentType=type;
                break;
            case TYPE_NO_NETWORK:
                stateView = createNoNetworkView(context, retryListener);
                break;
            case TYPE_VIDEO_EMPTY:
                stateView = createVideoEmptyView(context, retryListener);
                break;
            default:
                stateView = null;
                break;
        }
        // The wrapped root carries the type tag, not the inner view, because the root is what gets
        // added to the content frame and scanned later.
        View rootView = wrapInRootLayout(stateView, context);
        if(rootView!=null) {
            rootView.setTag(type); // 给rootView设置type
        }
        return rootView;
    }

    /**
     * 把自定义的 view 放进统一的 layout
     */
    private View wrapInRootLayout(View view, Context context) {
        // Inflating with a null parent leaves the root unattached, which is why callers can test
        // getParent() == null before adding it.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.aux_root_layout, null);
        rootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootView;
    }

    /**
     * 根据设置的 tag type 来寻找对应的 state view
     */
    private View findViewByType(ViewGroup parent, int type) {
        // Only direct children of the content frame are checked, and the first whose tag equals
        // the type is returned; children with a null tag are skipped.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Integer currentViewType = (Integer) child.getTag();
            if (currentViewType != null && currentViewType == type) {
                return child;
            }
        }
        return null;
    }

    public static StateViewManager getInstance() {
        return instance;
    }

    /**
     * 如果已存在则不再添加
     */
    private void showStateWithText(Context context, int type, int layoutId, String text) {
        // Any toast on screen is cancelled first, and nothing is shown while the activity reports
        // needShowFlashAgain.
        ToastDialogHelper.cancelToast();
        if(context instanceof BaseActivity && ((BaseActivity) context).needShowFlashAgain()) {
            return;
        }

        // Duplicate guard: when an overlay of this type is already attached, nothing new is
        // created. A null container makes the lookup throw; that is caught, so the method goes on
        // and later skips the add.
        try
        {
            View rootView = getContentContainer(context);
            ViewGroup viewParent =(ViewGroup) rootView;
            View oldView = findViewByType(viewParent, type);
            if (oldView != null) {
                return;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // For loading, this call already starts the text timer before it is known whether the view
        // will be attached.
        View stateView = createStateView(context, type, null, layoutId);

        TextView descTv = stateView.findViewById(R.id.progress_dsc);

        // A null or empty description hides the text view and sets an empty string instead.
        if (!TextUtils.isEmpty(text)) {
            descTv.setVisibility(View.VISIBLE);
        } else {
            text = "";
            descTv.setVisibility(View.GONE);
        }
        descTv.setText(text);

        View contentContainer = getContentContainer(context);

        if (contentContainer instanceof ViewGroup && stateView.getParent() == null) {
            // Removes the empty and no-network overlays (through hideEmptyView) before the new
            // overlay goes on top.
            hideEmptyView(context);

            ((ViewGroup) contentContainer).addView(
                    stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (type == TYPE_LOADING && loadingTimer != null) {
            // Reached when the loading view was not attached, so its timer is stopped rather than
            // left running for a view that is never shown.
            loadingTimer.cancel();
            loadingTimer = null;
        }
    }

    private void hideStateView(Context context, int type, boolean needAnimation) {
        View contentContainer = getContentContainer(context);

        // Nothing happens when the container is missing or empty, or when it holds no overlay of
        // this type.
        if (contentContainer instanceof ViewGroup && ((ViewGroup) contentContainer).getChildCount() > 0) {
            ViewGroup contentContainerGroup = (ViewGroup) contentContainer;
            View oldView = findViewByType(contentContainerGroup, type);
            if (oldView == null) return;
            if (needAnimation) {
                // Fades the overlay to transparent over 300 ms with an accelerating curve;
                // FadeOutAnimatorListener receives the container and the view for the end of the
                // fade.
                oldView.animate().alpha(0).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new FadeOutAnimatorListener(this, contentContainerGroup, oldView));
            } else {
                try {
                    ViewRemoveRunnable viewRemoveRunnable = new ViewRemoveRunnable(this, contentContainerGroup, oldView);
                    // Without animation, ViewRemoveRunnable is posted to the container's message
                    // queue, so it runs later on the UI thread rather than inside this call.
                    contentContainerGroup.post(viewRemoveRunnable);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private View createLoadingView(Context context,int layoutId) {
        View loadingView = LayoutInflater.from(context).inflate(layoutId, null);
        loadingView.setOnTouchListener(new HostTouchListenerThree(this));
        ImageView loadingIv = loadingView.findViewById(R.id.progress);
        ImageLoader.getInstance().loadDrawable(context, R.mipmap.news_loading, loadingIv);
        TextView descTv = loadingView.findViewById(R.id.progress_dsc);
        // Timer tasks run on the timer's own background thread, so a main-looper Handler is passed
        // to the task together with the description view.
        Handler handler = new Handler(Looper.getMainLooper());
        // Any earlier loading timer is cancelled so that only one runs at a time.
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        loadingTimer = new Timer();
        LoadingTextTimerTask loadingTextTimerTask = new LoadingTextTimerTask(this, handler, descTv);
        // The first run comes after 200 ms, then one every 800 ms until the timer is cancelled.
        loadingTimer.schedule(loadingTextTimerTask, 200, 800);
        return loadingView;
    }


    private View createEmptyView(Context context, View.OnClickListener retryListener) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view_layout, null);
        EmptyMessageView emptyMessageView = emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setRetryButtonListener(retryListener);
        emptyView.setOnTouchListener(new HostTouchListenerTwo(this));
        return emptyView;
    }

    private View createNoNetworkView(Context context, View.OnClickListener retryListener) {
        View noNetworkView = LayoutInflater.from(context).inflate(R.layout.no_network_view_layout, null);
        EmptyMessageView viewById = noNetworkView.findViewById(R.id.no_network_view);
        viewById.setRetryButtonListener(retryListener);
        noNetworkView.setOnTouchListener(new HostTouchListenerFour(this));
        return noNetworkView;
    }

    private View createVideoEmptyView(Context context, View.OnClickListener retryListener) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.video_empty_view_layout, null);
        EmptyMessageView emptyMessageView = emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setRetryButtonListener(retryListener);
        emptyView.setOnTouchListener(new HostTouchListenerSix(this));
        return emptyView;
    }

    private View createBlankView(Context context) {
        View blankView = LayoutInflater.from(context).inflate(R.layout.blank_progress_view, null);
        blankView.setOnTouchListener(new HostTouchListenerOne(this));
        return blankView;
    }

    private View createProgressView(Context context) {
        View progressView = LayoutInflater.from(context).inflate(R.layout.progress_view_layout, null);
        progressView.setOnTouchListener(new HostTouchListenerFive(this));
        return progressView;
    }

    public View getContentContainer(Context context) {
        if (context != null) {
            try {
                // The context is only checked for null. The container always comes from the
                // topmost activity in ActivityStackManager, and any exception along this chain
                // returns null.
                return ActivityStackManager.getInstance().peekActivity().getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    // 显示 loading view 的接口
    public void showLoadingView(Context context,int layoutId) {
        // The layout id goes on to createLoadingView, which inflates it and looks up the ids
        // progress and progress_dsc inside it.
        showStateWithText(context, TYPE_LOADING,layoutId, context.getString(R.string.text_progress_description));
    }

    public void showProgressView(Context context)
    {
        showStateWithText(context, TYPE_PROGRESS,R.layout.progress_view_layout, context.getString(R.string.text_progress_description));
    }

    /**
     * 如果网络可用显示空数据视图，如果网络不可用显示错误View，点击会进行重试
     * */
    public void showNoNetworkOrEmpty(Context context, View.OnClickListener retryListener) {

        // The empty overlay is built before the network check. When the network is down it is
        // dropped and the no-network retry overlay is shown instead.
        View emptyStateView = createStateView(context, TYPE_EMPTY, retryListener, 0);
        if (!NetworkUtil.isNetworkAvailable(context)) {
           showRetryView(context,retryListener);
        } else {
            // With the network available, any no-network overlay and the current loading-type
            // overlay are hidden before the empty overlay is added.
            hideNoNetworkView(context);
            View contentContainer = getContentContainer(context);
            if (contentContainer instanceof ViewGroup && emptyStateView.getParent() == null) {

                hideLoadingView(context);

                ((ViewGroup) contentContainer).addView(
                        emptyStateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
    // 显示空白视图，可设置描述文字
    public void showBlankView(Context context, String text) {

        // Blank overlays pass layout id 0, which createBlankView ignores because it inflates its
        // own layout.
        showStateWithText(context, TYPE_BLANK, 0, text);

    }
    //显示空数据视图，可以自定义描述
    public void showEmptyViewWithHint(Context context, String hint, View.OnClickListener retryListener) {

        // Unlike showStateWithText, there is no duplicate check here, so each call adds a new
        // empty overlay. Loading and no-network overlays are hidden first, and the hint goes into
        // the EmptyMessageView.
        View stateView = createStateView(context, TYPE_EMPTY, retryListener, 0);

        View contentContainer = getContentContainer(context);

        if (contentContainer instanceof ViewGroup && stateView.getParent() == null) {

            hideLoadingView(context);
            hideNoNetworkView(context);

            EmptyMessageView emptyMessageView = stateView.findViewById(R.id.aux_empty_view);
            emptyMessageView.setEmptyHint(hint);

            ((ViewGroup) contentContainer).addView(
                    stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    //隐藏所有的视图
    public void hideAll(Context context) {
        // Calls each hide method in turn; the video-empty overlay is not among them.
        hideBlankView(context);
        hideEmptyView(context);
        hideWithoutAnimation(context);
        hideNoNetworkView(context);
        hideLoadingView(context);
    }

    /**
     * 显示重试的视图
     * */
    public void showRetryView(Context context, View.OnClickListener retryListener)
    {
        View noNetworkView = createStateView(context, TYPE_NO_NETWORK, retryListener, 0);

        View contentContainer = getContentContainer(context);
        if (contentContainer instanceof ViewGroup && noNetworkView.getParent() == null) {

            // This hide runs before the new overlay is added, so it fades out only an earlier
            // no-network overlay, never the one about to be added.
            hideNoNetworkView(context);
            hideLoadingView(context);

            ((ViewGroup) contentContainer).addView(
                    noNetworkView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void showVideoEmptyView(Context context, String hint, View.OnClickListener retryListener){
        // Adds the overlay without hiding other overlays or checking for an existing one.
        View stateView = createStateView(context, TYPE_VIDEO_EMPTY, retryListener, 0);
        View contentContainer = getContentContainer(context);
        if (contentContainer instanceof ViewGroup && stateView.getParent() == null) {
            EmptyMessageView emptyMessageView = stateView.findViewById(R.id.aux_empty_view);
            emptyMessageView.setEmptyHint(hint);
            ((ViewGroup) contentContainer).addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hideBlankView(Context context) {
        hideStateView(context, TYPE_BLANK, true);
    }

    public void hideEmptyView(Context context) {
        // Hiding the empty overlay also hides the no-network overlay, which is how
        // showStateWithText clears both.
        hideNoNetworkView(context);
        hideStateView(context, TYPE_EMPTY, true);
    }

    public void hideNoNetworkView(Context context) {
        hideStateView(context, TYPE_NO_NETWORK, true);
    }

    public void hideLoadingView(Context context) {
        // The timer is stopped even when no overlay of currentType is found.
        if(loadingTimer!=null)
        {
            loadingTimer.cancel();
            loadingTimer=null;
        }
        hideStateView(context, currentType, true);
    }

    public void hideWithoutAnimation(Context context)
    {
        hideStateView(context, TYPE_OTHER, false);
    }

    public void hideVideoEmptyView(Context context)
    {
        hideStateView(context, TYPE_VIDEO_EMPTY, true);
    }

    public void showBlankViewImmediately(Context context) {
        // Shares only the needShowFlashAgain guard with showStateWithText. There is no toast
        // cancel, duplicate check or hiding of other overlays, and like any blank creation it sets
        // currentType to blank.
        if(context instanceof BaseActivity && ((BaseActivity) context).needShowFlashAgain()) {
            return;
        }
        View stateView = createStateView(context, TYPE_BLANK, null, 0);
        View contentContainer = getContentContainer(context);

        if (contentContainer instanceof ViewGroup && stateView.getParent() == null) {
            ((ViewGroup) contentContainer).addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
