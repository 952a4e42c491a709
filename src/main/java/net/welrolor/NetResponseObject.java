/*
 * Envelope that adds a typed data payload to NetResponse; ExecuteTask passes getData to filter
 * and, on success, to onSuccess.
 */
package net.welrolor;

import java.io.Serializable;

public class NetResponseObject<T> extends NetResponse implements Serializable{

    private static final long serialVersionUID = -2264987020463565017L;
    private T data;

    public void setData(T data){
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NetResponseObject{" + super.toString() +
                "data=" + data +
                "} ";
    }

}
