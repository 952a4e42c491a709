/*
 * Marker interface with a type parameter E and no members; BaseCallback implements it.
 */
package app.net.http;

public interface CallbackTarget<E> {
}
