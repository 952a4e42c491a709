/*
 * One sign-in day as a Serializable bean with a signed flag, a long date and a score kept as a
 * String. Serializable matters because SignRecordListEntity, itself Serializable, holds lists of
 * these.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * One day of the sign-in calendar.
 */
public class ScoreSignEntity implements Serializable {

    private boolean sign;
    private long date;
    private String score;

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isSign() {
        return sign;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
