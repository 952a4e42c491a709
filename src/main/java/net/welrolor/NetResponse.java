/*
 * Common envelope for server replies, holding a status number, a text and paging counts, plus a
 * listener that notifyListener calls when one is set.
 */
package net.welrolor;

import java.io.Serializable;

public class NetResponse implements Serializable {

    private static final long serialVersionUID = 2614250482510630587L;
    /**返回的成功与失败标志，200成功，其他失败*/
    protected int message;//返回码
    protected String code;//返回内容
    /**当前页*/
    protected int page;
    /**总数*/
    protected int total;
    /**数据量*/
    protected int count;

    private ResponseListener listener;

    public String getMessage() {
        // Returns the text stored in the field named code.
        return code;
    }

    public <T extends NetResponse> void notifyListener(T response){
        if(listener != null){
            listener.onResponse(response);
        }
    }

    public int getCode() {
        // Returns the int stored in the field named message; ExecuteTask copies this value into
        // its statusCode.
        return message;
    }

    public boolean isSuccess() {
        // Only exactly 200 counts as success; any other value fails, including 0 when the field is
        // missing from the JSON.
        return message==200;
    }

    @Override
    public String toString() {
        return "rs='" + +message+ '\'' +
                ", error='" + code + '\'' +
                ", count='" + count + '\'' +
                ", page=" + page +
                ", total=" + total;
    }

    /**返回监听*/
    public interface ResponseListener {
        <T extends NetResponse> void onResponse(T response);
    }

}
