package cn.pelnevik.www.covermedia.data.entity;

/**
 * A paiker as stored with a dynamic list; it has the fields of a paiker.
 */
public class PaikerItem extends PaikerEntity {


}
