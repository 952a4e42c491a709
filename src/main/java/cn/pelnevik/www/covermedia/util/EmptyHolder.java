/*
 * Declares no fields or methods, so it carries no state and no behavior.
 */
package cn.pelnevik.www.covermedia.util;

class EmptyHolder {

}
