/*
 * Runnable that, when run, asks the CommentMenuPop's mContent field to show its keyboard.
 */
package cn.pelnevik.www.covermedia.ui.widget;

//显示输入键盘
class CommentMenuShowInputRunnable implements Runnable {
    final CommentMenuPop pop;

    CommentMenuShowInputRunnable(CommentMenuPop pop) {
        this.pop = pop;
    }

    @Override
    public void run() {
        this.pop.mContent.showKeyboard();
    }
}
