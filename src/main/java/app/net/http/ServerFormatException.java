/*
 * Unchecked error for a malformed server reply, carrying code -200 and a fixed message that
 * getMessage returns in place of the superclass message.
 */
package app.net.http;

public class ServerFormatException extends RuntimeException {

    public int code = -200;
    public String message = "服务端返回数据格式异常";

    @Override
    public String getMessage() {
        return message;
    }
}
