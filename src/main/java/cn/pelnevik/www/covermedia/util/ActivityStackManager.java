/*
 * Keeps one app-wide stack of live BaseActivity instances, created lazily. Activities push
 * themselves onto it and remove themselves from it. Every push or removal also writes the new
 * stack size into preferences under the activity stack size key, so the stored count follows the
 * in-memory stack. Lookups scan the stack from bottom to top and match the exact runtime class, so
 * a subclass instance never matches its parent class.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.hongyuan.news.R;

import java.util.Stack;

public class ActivityStackManager {
    
    private static ActivityStackManager instance;
    private Stack<BaseActivity> activityStack;
    
    
    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static final ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }
    
    /**
     * 查找stack中指定class的Activity对象
     */
    public BaseActivity findActivity(Class<? extends BaseActivity> activityClass) {
        BaseActivity result = null;
        Stack<BaseActivity> stack = getActivityStack();
        for(BaseActivity activity : stack) {
            if (activity.getClass() == activityClass) {
                result = activity;
                break;
            }
        }
        return result;
    }
    
    /**
     * Creates the stack on first use so callers never get null. The returned stack is the live
     * one, so changes made through it skip the stored size.
     */
    public Stack<BaseActivity> getActivityStack() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        return activityStack;
    }
    
    /**
     * Removing an activity that is not on the stack leaves the stack unchanged but still rewrites
     * the stored size. The activity also serves as the Context for the preference write.
     */
    public void removeActivity(BaseActivity activity) {
        getActivityStack().remove(activity);
        PreferenceUtil.putInt(activity, activity.getString(R.string.preference_activity_stack_size),
                getActivityStack().size());
    }
    
    public void pushActivity(BaseActivity activity) {
        getActivityStack().push(activity);
        PreferenceUtil.putInt(activity, activity.getString(R.string.preference_activity_stack_size),
                getActivityStack().size());
    }
    
    /**
     * Throws EmptyStackException when nothing has been pushed.
     */
    public BaseActivity peekActivity() {
        return getActivityStack().peek();
    }
    
    /**
     * Uses the same exact-class scan as findActivity but reports only whether a match exists.
     */
    public boolean hasActivity(Class<? extends BaseActivity> activityClass) {
        boolean result = false;
        Stack<BaseActivity> stack = getActivityStack();
        for(BaseActivity activity : stack) {
            if (activity.getClass() == activityClass) {
                result = true;
                break;
            }
        }
        return result;
    }
    
}
