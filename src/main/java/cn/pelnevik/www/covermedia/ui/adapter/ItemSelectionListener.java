/*
 * Callback that reports whether any item remains selected after a selection change.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

public interface ItemSelectionListener {


    void onSelectedChanged(boolean hasSelectedItems);


}
