/*
 * Hands the submitted comment text to the pop's sendClickListener and, only when that call returns
 * true, clears the input and dismisses the popup.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;

//输入完毕后进行评论
class CommentMenuSubmitListener  implements CommentInputListener {
    final CommentMenuPop pop;

    CommentMenuSubmitListener(CommentMenuPop pop) {
        this.pop = pop;
    }

    @Override
    public boolean onSubmit(String content) {
        // With no sendClickListener set, the submit counts as failed and the typed text stays in
        // place.
        boolean submitted = false;
        if (this.pop.sendClickListener != null) {
            submitted = this.pop.sendClickListener.onSubmit(content);
        }
        if (submitted) {
            this.pop.mContent.setContent("");
            this.pop.dismiss();
        }
        return submitted;
    }
}
