package stats2.net;

/**
 * Recreated from its callers (the class was missing from the tree). Result of an AuthClient.auth
 * call, delivered on the main thread; tag is the app key the call was made with.
 */
public abstract class AuthCallback {

    /**
     * response is the body the server returned, whatever its code.
     */
    public abstract void onSuccess(Object tag, String response);

    public abstract void onCancel(Object tag, Throwable e);

    public abstract void onError(Object tag, Throwable e);
}
