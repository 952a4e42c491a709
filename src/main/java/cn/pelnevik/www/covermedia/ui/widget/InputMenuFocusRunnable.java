/*
 * Runnable that shows the keyboard through the popup's edit view each time it runs.
 */
package cn.pelnevik.www.covermedia.ui.widget;

class InputMenuFocusRunnable implements Runnable {
    final InputMenuPop pop;

    InputMenuFocusRunnable(InputMenuPop pop) {
        this.pop = pop;
    }

    @Override
    public void run() {
        pop.mEditView.showKeyboard();
    }
}
