/*
 * Empty package-private class declaring no fields or methods.
 */
package cn.pelnevik.www.covermedia.ui.view;

class ViewPlaceholder {
}
