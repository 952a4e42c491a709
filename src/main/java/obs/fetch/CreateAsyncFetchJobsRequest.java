package obs.fetch;

import c.g.a.a.w;

/**
 * 拉取对象任务请求
 */
public class CreateAsyncFetchJobsRequest {
    /**
     * Holds one fetch job. toString lists every field, md5 and callback values included, although
     * only five of them have getters.
     */
    @w("url")
    private String url;
    @w("bucket")
    private String bucket;
    @w("file_type")
    private String fileType;
    @w("host")
    private String host;
    @w("callbackurl")
    private String callbackUrl;
    @w("callbackbody")
    private String callbackBody;
    @w("callbackbodytype")
    private String callbackBodyType;
    @w("callbackhost")
    private String callbackHost;
    @w("md5")
    private String md5;
    @w("key")
    private String key;
    /**
     * Primitive, so it reads false whenever it is never set.
     */
    @w("ignore_same_key")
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
