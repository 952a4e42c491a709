/*
 * Default ResultCallback: filter returns its input, onStart does nothing, and onError forwards to
 * onFailure without the status code, so subclasses override only what they need.
 */
package net.melsatia;

public abstract class BaseResultCallback<T> implements ResultCallback<T> {



    protected Class<T> type;

    public BaseResultCallback(Class<T> type){
        this.type = type;
    }

    @Override
    public T filter(T data) {
        return data;
    }

    @Override
    public void onStart() {

    }

    public void onFailure(Throwable exception,String errorMsg){}

    @Override
    public void onError(Throwable exception,String errorMsg, int statusCode) {
        onFailure(exception,errorMsg);
    }
}
