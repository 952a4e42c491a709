/*
 * Relays a text-touch event from a SuperEditText to the CommentMenuPop's textTouchListener;
 * nothing happens while that listener is null.
 */
package cn.pelnevik.www.covermedia.ui.widget;

//点击文本的监听
class CommentMenuCallbackListener implements SuperEditText.TextTouchListener{
    final CommentMenuPop pop;
    CommentMenuCallbackListener(CommentMenuPop pop) {
        this.pop = pop;
    }
    @Override
    public void onTouchText() {
        if(pop.textTouchListener!=null){
            pop.textTouchListener.onTouchText();
        }
    }
}
