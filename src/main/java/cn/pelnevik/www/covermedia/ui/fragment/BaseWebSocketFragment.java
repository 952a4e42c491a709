/*
 * Base fragment subclass whose only addition is a public field holding a WebSocketDetailFragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

public class BaseWebSocketFragment<T> extends BaseFragment {
    public WebSocketDetailFragment webSocketFragment;
}
