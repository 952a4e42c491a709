/*
 * Declares an empty, package-private class with no fields or methods.
 */
package cn.pelnevik.www.covermedia.ui.widget;

class Placeholder {
}
