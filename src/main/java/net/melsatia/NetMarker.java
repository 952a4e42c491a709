package net.melsatia;

/**
 * 请求标记<br>
 */
public interface NetMarker {
}
