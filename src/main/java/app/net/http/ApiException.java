/*
 * Unchecked exception that carries a numeric error code in a public field, zero unless set.
 */
package app.net.http;

public class ApiException extends RuntimeException {

    public int code;

}
