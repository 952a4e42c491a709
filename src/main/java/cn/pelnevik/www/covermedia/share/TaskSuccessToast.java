/*
 * Runnable that shows a success toast whose wording depends on the action type. It covers comment,
 * collect, phone binding, share and link share (one shared message), and invite; any other type
 * shows nothing.
 */
package cn.pelnevik.www.covermedia.share;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class TaskSuccessToast implements Runnable {
    final ScoreTaskManager owner;
    final int type;

    TaskSuccessToast(ScoreTaskManager owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        // Types are matched against the action ids of ScoreTaskManager.OperationType, in this
        // order.
        if (type == ScoreTaskManager.OperationType.COMMENT.getActionId()) {
            ToastDialogHelper.showYesToast(FMApplication.getInstance(), "评论成功！");
        } else if (type == ScoreTaskManager.OperationType.COLLECT.getActionId()) {
            ToastDialogHelper.showYesToast(FMApplication.getInstance(), "收藏成功");
        } else if (type == ScoreTaskManager.OperationType.BIND_PHONE.getActionId()) {
            ToastDialogHelper.showYesToast(FMApplication.getInstance(), "绑定成功！");
        } else if (type == ScoreTaskManager.OperationType.SHARE.getActionId() || type == ScoreTaskManager.OperationType.LINK_SHARE.getActionId()) {
            ToastDialogHelper.showYesToast(FMApplication.getInstance(), "分享成功！");
        } else if (type == ScoreTaskManager.OperationType.INVIT_OP.getActionId()) {
            ToastDialogHelper.showYesToast(FMApplication.getInstance(), "邀请成功！");
        }
    }
}
