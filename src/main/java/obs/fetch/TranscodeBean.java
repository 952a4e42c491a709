/*
 * Jackson-mapped transcode section of a policy response, filled from the JSON keys agency and
 * status into two read-only strings.
 */
package obs.fetch;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 转码结果
 */
public class TranscodeBean {
    @JsonProperty("agency")
    private String agency;
    @JsonProperty("status")
    private String status;

    public String getAgency() {
        return agency;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "TranscodeBean [status=" + status + ", agency=" + agency + "]";
    }

}
