/*
 * Shows and hides full-screen state views (no network, empty, blank, progress, loading, video
 * empty) over the current activity's content frame. Each view is inflated fresh, tagged with its
 * integer type and given a touch listener that swallows touches. Showing adds the view as the last
 * child of android.R.id.content. Hiding finds the first child with the matching tag and fades it
 * out over 300 ms before its removal is posted. The single shared instance keeps the last blank,
 * progress or loading type in currentType and holds the caption timer that hideCurrent cancels.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;

import app.base.core.res.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.core.lib.common.activity.ActivityRegistry;
import cn.pelnevik.lib.imageloader.ImageLoader;

public class StateViewManager {
    /**
     * Created eagerly, so every caller shares the same currentType and loadingTimer.
     */
    private static StateViewManager INSTANCE = new StateViewManager();
    /**
     * These values serve both as view tags and as switch keys, so each must stay distinct for
     * findChildByTag to match the right view.
     */
    private final int TYPE_NO_NETWORK = 1;
    private final int TYPE_EMPTY = 2;
    private final int TYPE_BLANK = 3;
    private final int TYPE_PROGRESS = 4;
    private final int TYPE_LOADING = 5;
    private final int TYPE_RESERVED = 6;
    private final int TYPE_VIDEO_EMPTY = 7;
    private int loadingImageRes = DrawableIds.news_loading;
    /**
     * Starts as TYPE_BLANK. A hideCurrent call before any blank, progress or loading view exists
     * therefore looks for a blank view and does nothing if none is attached.
     */
    private int currentType = TYPE_BLANK;
    /**
     * Set while a loading view's caption timer runs. Each new loading view replaces it, and
     * hideCurrent cancels it and sets it back to null.
     */
    private Timer loadingTimer;

    public static StateViewManager getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the auxiliary wrapping layout by default.
     */
    public void showNoNetwork(Context context, View.OnClickListener retryClickListener) {
        showNoNetworkView(context, retryClickListener, true);
    }

    public void showNoNetworkView(Context context, View.OnClickListener retryClickListener, boolean useAuxLayout) {
        // Each call inflates a new view, so no view is ever reused.
        View state = createStateView(context, TYPE_NO_NETWORK, retryClickListener, 0, useAuxLayout);
        View container = getContentView(context);
        // Gives up when there is no content frame, for example when getContentView returns null
        // because no activity is current.
        if (!(container instanceof ViewGroup) || state.getParent() != null) {
            return;
        }

        // Hiding starts a 300 ms fade, so the old no-network view and the current blank, progress
        // or loading view stay attached for a moment under the new view. The new view is added
        // last and is drawn on top.
        hideNoNetwork(context);
        hideCurrent(context);

        ((ViewGroup) container).addView(state, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Also hides any no-network view, so a single call clears both kinds.
     */
    public void hideEmpty(Context context) {
        hideNoNetwork(context);
        hideStateView(context, TYPE_EMPTY, true);
    }

    public void hideNoNetwork(Context context) {
        hideStateView(context, TYPE_NO_NETWORK, true);
    }

    public void hideCurrent(Context context) {
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
        // Example: once a loading view has been created, currentType is TYPE_LOADING (5), so this
        // fades out the child tagged 5.
        hideStateView(context, currentType, true);
    }

    /**
     * Does nothing when the content frame is missing, has no children or has no child tagged
     * viewType. Only the first matching child is hidden.
     */
    private void hideStateView(Context context, int viewType, boolean withAnimation) {
        View container = getContentView(context);
        if (!(container instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewgroup = (ViewGroup) container;
        if (viewgroup.getChildCount() <= 0) {
            return;
        }

        View child = findChildByTag(viewgroup, viewType);
        if (child == null) {
            return;
        }

        if (withAnimation) {
            // The animation starts by itself. The view stays attached, and keeps blocking touches,
            // through the 300 ms fade until FadeOutRemoveListener posts its removal.
            child.animate()
                    .alpha(0)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new FadeOutRemoveListener(this, container, child));
        } else {
            try {
                // A failed post is only logged and leaves the view attached.
                container.post(new RemoveViewTask(this, container, child));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the view for viewType and tags it with that value. Only blank, progress and loading
     * views update currentType, so hideCurrent never targets no-network, empty or video-empty
     * views. layoutResId is used only for TYPE_LOADING.
     */
    private View createStateView(Context context, int viewType, View.OnClickListener retryButtonListener, int
            layoutResId, boolean useAuxLayout) {
        View stateView = null;
        switch (viewType) {
            case TYPE_NO_NETWORK:
                stateView = createNoNetworkView(context, retryButtonListener);
                // When wrapped, the tag is set on the auxiliary root, which is the child actually
                // added to the content frame and later found there.
                if (useAuxLayout)
                    stateView = wrapInAuxRoot(stateView, context);
                break;
            case TYPE_EMPTY:
                stateView = createEmptyView(context, retryButtonListener);
                if (useAuxLayout)
                    stateView = wrapInAuxRoot(stateView, context);
                break;
            case TYPE_BLANK:
                stateView = createBlankProgressView(context);
                currentType = viewType;
                break;
            case TYPE_PROGRESS:
                stateView = createProgressView(context);
                currentType = viewType;
                break;
            case TYPE_LOADING:
                stateView = createLoadingView(context, layoutResId);
                currentType = viewType;
                break;
            case TYPE_RESERVED:
                break;
            case TYPE_VIDEO_EMPTY:
                stateView = createVideoEmptyView(context, retryButtonListener);
                break;
        }

        stateView.setTag(viewType);
        return stateView;
    }

    /**
     * Returns the android.R.id.content frame of the activity that ActivityRegistry reports as
     * current, not of the given context. The context is only checked for null. Any exception, such
     * as having no current activity, gives null.
     */
    public View getContentView(Context context) {
        if (context != null) {
            try {
                View decorView = ActivityRegistry.getInstance().getCurrentActivity().getWindow().getDecorView().getRootView();
                return decorView.findViewById(android.R.id.content);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private View wrapInAuxRoot(View view, Context context) {
        // Inflated with no parent, so the root has none and can later be added to the content
        // frame.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.view_aux_root_layout, null);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * The layout must contain an EmptyMessageView with id no_network_view, which receives the
     * retry listener. The touch blocker consumes touches on the whole view so the content
     * underneath does not react.
     */
    private View createNoNetworkView(Context context, View.OnClickListener retryButtonListener) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.no_network_view_layout, null);
        ((EmptyMessageView) view.findViewById(ViewIds.no_network_view)).setRetryButtonListener(retryButtonListener);
        view.setOnTouchListener(new NoNetworkLayoutTouchBlocker(StateViewManager.this));
        return view;
    }

    /**
     * Follows the same pattern as the no-network view, using a different layout and an
     * aux_empty_view child.
     */
    private View createEmptyView(Context context, View.OnClickListener retryButtonListener) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.empty_view_layout, null);
        ((EmptyMessageView) view.findViewById(ViewIds.aux_empty_view)).setRetryButtonListener(retryButtonListener);
        view.setOnTouchListener(new EmptyLayoutTouchBlocker(StateViewManager.this));
        return view;
    }

    private View createVideoEmptyView(Context context, View.OnClickListener retryButtonListener) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.view_video_empty_layout, null);
        EmptyMessageView videoEmptyView = view.findViewById(ViewIds.aux_empty_view);
        videoEmptyView.setRetryButtonListener(retryButtonListener);
        view.setOnTouchListener(new VideoEmptyLayoutTouchBlocker(StateViewManager.this));
        return view;
    }

    private View createBlankProgressView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.blank_progress_view, null);
        view.setOnTouchListener(new BlankLayoutTouchBlocker(StateViewManager.this));
        return view;
    }

    private View createProgressView(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.progress_view_layout, null);
        view.setOnTouchListener(new ProgressLayoutTouchBlocker(StateViewManager.this));
        return view;
    }

    /**
     * Inflates the caller's layout, which must contain an ImageView with id progress and a
     * TextView with id progress_dsc.
     */
    private View createLoadingView(Context context, int resId) {
        View view = LayoutInflater.from(context).inflate(resId, null);
        view.setOnTouchListener(new LoadingLayoutTouchBlocker(StateViewManager.this));
        ImageView imageView = view.findViewById(ViewIds.progress);
        ImageLoader.getInstance().loadOriginalSizeImage(context, loadingImageRes, imageView);
        TextView descTextView = view.findViewById(ViewIds.progress_dsc);
        // The timer thread cannot touch views, so each tick is forwarded through a Handler on the
        // main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        loadingTimer = new Timer();
        LoadingDotsTimerTask task = new LoadingDotsTimerTask(StateViewManager.this, handler, descTextView);
        // The first tick comes after 200 ms and then every 800 ms, so the caption changes at 200,
        // 1000 and 1800 ms, and so on, until hideCurrent cancels the timer.
        loadingTimer.schedule(task, 200, 800);
        return view;
    }

    /**
     * Scans the children in order and returns the first one whose tag equals viewType. Any child
     * with a non-null tag must carry an Integer, because the tag is cast before it is compared.
     */
    private View findChildByTag(ViewGroup stateView, int viewType) {
        for (int i = 0; i < stateView.getChildCount(); i++) {
            View child = stateView.getChildAt(i);
            Object tag = child.getTag();
            if (tag != null && ((Integer) tag) == viewType)
                return child;
        }
        return null;
    }
}
