/*
 * Carries an Integer as data and adds no members.
 */
package cn.pelnevik.www.covermedia.event;

public class NotificationEvent extends BaseEvent<Integer>{
}
