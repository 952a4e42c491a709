/*
 * Lazily created singleton that wraps a new NetClient and exposes it as a RequestSender through
 * getCallback. The sender field is set only when the wrapped marker is also a RequestSender, which
 * NetClient is.
 */
package net.melsatia;

import com.calsario.sdk.net.client.NetClient;

public class NetManager implements NetMarker {
    private RequestSender callback;

    private static NetManager instance;

    private NetMarker delegate;

    public static RequestSender getCallback() {

        return getInstance().callback;
    }

    private NetManager(NetMarker netMarker){
        delegate = netMarker;
        if(netMarker instanceof RequestSender){
            callback = (RequestSender) netMarker;
        }
    }

    public static NetManager getInstance() {
        if(instance == null) {
            instance = new NetManager(new NetClient());
        }
        return instance;
    }
}
