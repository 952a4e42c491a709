/*
 * Request body naming a source URL, target bucket and key, with optional host, MD5, file type and
 * callback settings. Jackson reads and writes it through the annotated fields, since only some
 * fields have getters and none have setters.
 */
package obs.fetch;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 拉取对象任务请求
 */
public class CreateAsyncFetchJobsRequest {
    @JsonProperty("url")
    private String url;
    @JsonProperty("bucket")
    private String bucket;
    /**
     * The wire names differ from the Java names, e.g. fileType is sent as file_type and
     * callbackUrl as callbackurl.
     */
    @JsonProperty("file_type")
    private String fileType;
    @JsonProperty("host")
    private String host;
    @JsonProperty("callbackurl")
    private String callbackUrl;
    @JsonProperty("callbackbody")
    private String callbackBody;
    @JsonProperty("callbackbodytype")
    private String callbackBodyType;
    @JsonProperty("callbackhost")
    private String callbackHost;
    @JsonProperty("md5")
    private String md5;
    @JsonProperty("key")
    private String key;
    /**
     * A primitive boolean, so when ignore_same_key is absent from the JSON it stays false.
     */
    @JsonProperty("ignore_same_key")
    private boolean ignoreSameKey;

    public String getBucket() {
        return bucket;
    }

    public String getCallbackBody() {
        return callbackBody;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "CreateAsyncFetchJobsRequest [url=" + url + ", bucket=" + bucket + ", host=" + host + ", key=" + key
                + ", md5=" + md5 + ", callBackUrl=" + callbackUrl + ", callBackBody=" + callbackBody
                + ", callBackBodyType=" + callbackBodyType + ", callBackHost=" + callbackHost + ", fileType=" + fileType
                + ", ignoreSameKey=" + ignoreSameKey + "]";
    }
}
