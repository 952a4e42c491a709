/*
 * Policy response made of fetch, transcode and compress sections, each with a status and an
 * agency, on top of the inherited response headers.
 */
package obs.fetch;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.obs.services.model.HeaderResponse;

/**
 * 获取拉取对象策略及转码压缩策略结果
 */
public class ExtensionPolicyResult extends HeaderResponse {
    /**
     * Each section starts as an empty bean rather than null, so toString can call the getters even
     * when the JSON omits a section; those values then print as null.
     */
    @JsonProperty("fetch")
    private FetchBean fetch = new FetchBean();
    @JsonProperty("transcode")
    private TranscodeBean transcode = new TranscodeBean();
    @JsonProperty("compress")
    private CompressBean compress = new CompressBean();

    @Override
    public String toString() {
        return "ExtensionPolicyResult [fetch status=" + fetch.getStatus() + ", fetch agency=" + fetch.getAgency()
                + ", transcode status=" + transcode.getStatus() + ", transcode agency=" + transcode.getAgency()
                + ", compress status=" + compress.getStatus() + ", compress agency=" + compress.getAgency() + "]";
    }
}
