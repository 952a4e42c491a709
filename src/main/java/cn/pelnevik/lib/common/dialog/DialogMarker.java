/*
 * Empty package-private class with no fields or methods.
 */
package cn.pelnevik.lib.common.dialog;

class DialogMarker {

}
