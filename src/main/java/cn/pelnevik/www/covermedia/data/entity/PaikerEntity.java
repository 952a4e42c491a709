/*
 * Holds one user's avatar, nickname, account id and follow status from a response. follow_status
 * is the only value with a setter, so it is the one that can change after parsing. PaikerItem
 * extends this class without adding fields.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class PaikerEntity implements Serializable {

    private String avatar;
    private String nickname;
    private long account_id;
    private int follow_status;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAccount_id() {
        return account_id;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
