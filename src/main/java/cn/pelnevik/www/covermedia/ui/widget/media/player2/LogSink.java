/*
 * Marker interface with no members, implemented by Logger.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.player2;

public interface LogSink {
}
