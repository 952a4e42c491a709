/*
 * Waits two seconds, then adds the owner's pending task to LoginManager's static listener list.
 */
package cn.pelnevik.www.covermedia.login;

/**
 * 延迟后重新登记待执行的任务
 */
class DelayedRedirect implements Runnable {

    final PhoneBindOrRun owner;

    DelayedRedirect(PhoneBindOrRun owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Blocks the thread it runs on. An interrupt is only logged, and the task is still
            // added afterwards.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 登记等待中的任务
        LoginManager.addListener(owner.task);
    }
}
