package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ScoreEntity {

    private long dateNow;
    private List<DateList> userSignTimeList;
    private int continuous;
    private List<String> userSignRuleList;
    private boolean todaySign;

    public long getDateNow() {
        return dateNow;
    }

    public int getContinuous() {
        return continuous;
    }

    public List<String> getUserSignRuleList() {
        return userSignRuleList;
    }

    public boolean isTodaySign() {
        return todaySign;
    }

    public List<DateList> getUserSignTimeList() {
        return userSignTimeList;
    }

    /**
     * A year (value) with its months, or a month (value) with its signed days (dayList).
     */
    public static class DateList {
        private int value;
        private int[] dayList;
        private List<DateList> userSignTimeList;

        public int getValue() {
            return value;
        }

        public int[] getDayList() {
            return dayList;
        }

        public List<DateList> getUserSignTimeList() {
            return userSignTimeList;
        }
    }
}
