package app.resource.lib.common.toast;

/**
 * Recreated from its caller DialogHelper (the class was missing from the tree). No interceptor is
 * installed, so getInstance is null and toasts are shown; an installed one would take the toast
 * over, and intercept does not return normally.
 */
public class ToastInterceptor {

    private static ToastInterceptor instance;

    public static ToastInterceptor getInstance() {
        return instance;
    }

    public void intercept() {
        throw new IllegalStateException("toast intercepted");
    }
}
