/*
 * Empty package-private class with only a no-argument constructor and no state.
 */
package cn.pelnevik.www.covermedia.ui.view;

class PlaceholderStub {
    PlaceholderStub() {
    }
}
