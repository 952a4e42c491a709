/*
 * Serializable, so Java serialization can write it whole, authList included. Every field has both
 * a getter and a setter, so the object can be built locally as well as parsed.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What the authorize page shows: the provider, the permissions asked, the agreement and the page to open after consent.
 */
public class AuthorizeEntity implements Serializable {

    private String sharePrefKey;
    private String targetUrl;
    private String authProvider;
    /**
     * The setter stores the given list itself, so later changes the caller makes to that list show
     * through here.
     */
    private List<String> authList;
    private String protocolUrl;

    public String getSharePrefKey() {
        return sharePrefKey;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getAuthProvider() {
        return authProvider;
    }

    public void setAuthProvider(String authProvider) {
        this.authProvider = authProvider;
    }

    public List<String> getAuthList() {
        return authList;
    }

    public void setAuthList(List<String> authList) {
        this.authList = authList;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setSharePrefKey(String sharePrefKey) {
        this.sharePrefKey = sharePrefKey;
    }
}
