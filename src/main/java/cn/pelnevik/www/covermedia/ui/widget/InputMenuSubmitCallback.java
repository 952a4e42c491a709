/*
 * Forwards submitted text to the popup's listener; only when that listener returns true is the
 * input cleared and the popup dismissed. With no listener set, submit returns false and the text
 * stays.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;

class InputMenuSubmitCallback implements CommentInputListener {
    final InputMenuPop pop;

    InputMenuSubmitCallback(InputMenuPop pop) {
        this.pop = pop;
    }

    @Override
    public boolean onSubmit(String text) {
        boolean result = false;
        if (pop.listener != null) {
            result = pop.listener.onComplete(text);
        }
        if (result) {
            pop.mEditView.setContent("");
            pop.dismiss();
        }
        return result;
    }
}
