/*
 * A task queued behind login that runs the wrapped task when the account has a valid mobile
 * number. Otherwise it opens the binding page and re-queues the wrapped task after a delay.
 */
package cn.pelnevik.www.covermedia.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.PhoneBindActivity;
import cn.pelnevik.www.covermedia.util.PhoneUtils;

/**
 * 登录后检查手机号绑定，已绑定则执行任务
 */
class PhoneBindOrRun implements Task {

    final Context context;
    final Task task;
    final LoginManager manager;

    PhoneBindOrRun(LoginManager manager, Context context, Task task) {
        this.manager = manager;
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        // An empty mobile, or one that fails isPhoneNumber, sends the user to binding instead of
        // running the task.
        String mobile = LoginManager.getInstance().getLoginResult().getMobile();
        if (TextUtils.isEmpty(mobile) || !PhoneUtils.isPhoneNumber(mobile)) {
            Intent intent = new Intent(context, PhoneBindActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The DelayedRedirect runs on the TaskExecutor. After two seconds it adds the wrapped
            // task to LoginManager's listener list, so here the task is only queued and not run.
            TaskExecutor.getInstance().execute(new DelayedRedirect(this));
            context.startActivity(intent);
        } else {
            task.run();
        }
    }
}
