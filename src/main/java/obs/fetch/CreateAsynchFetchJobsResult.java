/*
 * Result of creating a fetch job: on top of the inherited response headers, it holds a job id and
 * a wait value mapped from the JSON keys id and Wait, with a capital W.
 */
package obs.fetch;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.obs.services.model.HeaderResponse;

/**
 * 拉取对象任务结果
 */
public class CreateAsynchFetchJobsResult extends HeaderResponse {
    @JsonProperty("id")
    private String id;
    @JsonProperty("Wait")
    private int waitTime;

    @Override
    public String toString() {
        return "CreateAsynchFetchJobsResult [id=" + id + ", Wait=" + waitTime + "]";
    }

}
