package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ScoreTaskEntity {

    private int integralSum;
    private int integralToday;
    private String operationGather;
    private String operationIntro;
    private List<ScoreOpEntity> operationRules2;

    public int getIntegralSum() {
        return integralSum;
    }

    public int getIntegralToday() {
        return integralToday;
    }

    public String getOperationGather() {
        return operationGather;
    }

    public String getOperationIntro() {
        return operationIntro;
    }

    public List<ScoreOpEntity> getOperationRules2() {
        return operationRules2;
    }
}
