/*
 * Raw BaseEvent subclass with no members of its own.
 */
package cn.pelnevik.www.covermedia.event;

public class CoverClubEvent extends BaseEvent{
}
