package app.net.http;

/**
 * A failed call reported to deliverError: the error code and message, with the cause if any.
 */
public class ErrorResult extends Throwable {

    public final int code;

    public ErrorResult(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }
}
