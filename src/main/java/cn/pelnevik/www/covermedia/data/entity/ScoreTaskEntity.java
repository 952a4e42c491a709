package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ScoreTaskEntity {

    private int integralSum;
    private int integralToday;
    private OperationGather operationGather;
    private String operationIntro;
    private List<ScoreOpEntity> operationRules2;

    public int getIntegralSum() {
        return integralSum;
    }

    public int getIntegralToday() {
        return integralToday;
    }

    public OperationGather getOperationGather() {
        return operationGather;
    }

    public String getOperationIntro() {
        return operationIntro;
    }

    public List<ScoreOpEntity> getOperationRules2() {
        return operationRules2;
    }

    /**
     * The user's score totals: all points and today's points.
     */
    public static class OperationGather {
        private int integralSum;
        private int integralToday;

        public int getIntegralSum() {
            return integralSum;
        }

        public int getIntegralToday() {
            return integralToday;
        }
    }
}
