/*
 * Pairs a follow status with a fan's user id, both public.
 */
package cn.pelnevik.www.covermedia.event;

public class FansFollowEvent{
    public int followStatus;
    public long fansUserId;
}
