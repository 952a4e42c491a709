/*
 * Routes comment bottom bar clicks to the popup window: the left control calls its
 * resetCommentInput, while right control, collect and share clicks do nothing.
 */
package cn.pelnevik.www.covermedia.ui.view;

/**
 * 底部评论栏点击监听
 */
class CommentBarListener implements CommentBottomBar.CommentListener {

    final EventCommentPopupWindow popWindow;

    CommentBarListener(EventCommentPopupWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onLeftControlClick() {
        popWindow.resetCommentInput();
    }

    @Override
    public void onRightControlClick() {

    }

    @Override
    public void onCollectClick() {

    }

    @Override
    public void share() {

    }
}
