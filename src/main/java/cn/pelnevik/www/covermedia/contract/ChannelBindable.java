package cn.pelnevik.www.covermedia.contract;

/**
 * Recreated from its only user (the type was missing from the tree): BaseChannelFragment, the
 * base of the home channel pages, implements it. No caller uses the type, so it has no member.
 */
public interface ChannelBindable {
}
