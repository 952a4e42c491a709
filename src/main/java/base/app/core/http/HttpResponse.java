package base.app.core.http;

/**
 * A response handed to the request callbacks; errorMsg is the message shown on failure.
 */
public class HttpResponse {

    public String errorMsg;
}
