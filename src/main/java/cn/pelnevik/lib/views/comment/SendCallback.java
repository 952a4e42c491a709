/*
 * Receives the text to send and whether sharing was checked.
 */
package cn.pelnevik.lib.views.comment;

public interface SendCallback {
    boolean send(String content, boolean share);
}
