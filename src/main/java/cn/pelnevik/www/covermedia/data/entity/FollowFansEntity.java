/*
 * Describes one user and, through list and total, also serves as the wrapper that holds many such
 * users, so the same class appears at both levels of the response. It implements Serializable, so
 * instances can be written with Java serialization, for example into an Android Bundle.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class FollowFansEntity implements Serializable {

    private long followUserId;
    private String followUserName;
    private String followUserAvatar;
    private String followNickName;
    private int followStatus;
    private String label;
    private int labelKind;
    private int flag;
    private int fanCount;
    private boolean addScore;
    /**
     * total is read from the response, not computed from this list. The two can therefore differ
     * when the list holds only part of the results.
     */
    private List<FollowFansEntity> list;
    private int total;

    public long getFollowUserId() {
        return followUserId;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public String getFollowUserAvatar() {
        return followUserAvatar;
    }

    public String getFollowNickName() {
        return followNickName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getLabel() {
        return label;
    }

    public int getLabelKind() {
        return labelKind;
    }

    public int getFlag() {
        return flag;
    }

    public int getFanCount() {
        return fanCount;
    }

    public boolean isAddScore() {
        return addScore;
    }

    public List<FollowFansEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
