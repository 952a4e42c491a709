/*
 * Singleton that classifies the activity on top of the stack into a numeric page type, and also
 * keeps a page type that callers set themselves. detectPageType inspects ActivityStackManager and
 * records its result. setPageType and getPageType hold the caller-set value. reset zeroes both
 * fields and drops the instance.
 */
package cn.pelnevik.www.covermedia.share;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.DynamicDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.MyIssueActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicHomePageActivity;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;

public class CurrentPageTracker {

    private static CurrentPageTracker instance;

    /**
     * Result of the last detectPageType call, overwritten on each call.
     */
    private int detectedType = 0;
    /**
     * Independent of detectedType; it changes only through setPageType or reset.
     */
    private int pageType = 0;

    private CurrentPageTracker() {
    }

    public static CurrentPageTracker getInstance() {
        if (instance == null) {
            synchronized (ChannelStateHolder.class) {
                if (instance == null) {
                    instance = new CurrentPageTracker();
                }
            }
        }
        return instance;
    }

    public void reset() {
        detectedType = 0;
        pageType = 0;
        // The next getInstance call creates a new tracker.
        instance = null;
    }

    public void setPageType(int type) {
        this.pageType = type;
    }

    public int getPageType() {
        return pageType;
    }

    // 1 container, 2 topic home page, 3 dynamic detail, 4 my issue, 0 otherwise
    public int detectPageType() {
        // Cleared first so that an empty stack or an unlisted activity yields 0.
        detectedType = 0;
        BaseActivity activity = ActivityStackManager.getInstance().peekActivity();
        if (activity == null) {
            return detectedType;
        }
        // The three specific activities are tested before ContainerActivity, so any of them that
        // also extends ContainerActivity still gets its own code.
        if (activity instanceof TopicHomePageActivity) {
            detectedType = 2;
        } else if (activity instanceof DynamicDetailActivity) {
            detectedType = 3;
        } else if (activity instanceof MyIssueActivity) {
            detectedType = 4;
        } else if (activity instanceof ContainerActivity) {
            detectedType = 1;
        }
        return detectedType;
    }


}
