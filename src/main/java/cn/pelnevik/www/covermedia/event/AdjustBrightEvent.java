/*
 * Carries a Float in the inherited data field and adds no members.
 */
package cn.pelnevik.www.covermedia.event;

public class AdjustBrightEvent extends BaseEvent<Float> {
}
