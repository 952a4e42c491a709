/*
 * Sends a bind request carrying a third-party id and relate_type 0 to the /thirdBind endpoint when
 * run. ThirdBindCallback handles the response and reaches the activity through this task's
 * activity field.
 */
package cn.pelnevik.www.covermedia.ui.activity.income;

import java.util.HashMap;

import app.http.HttpManager;

class ThirdBindTask implements Runnable {
    final MyIncomeMainActivity activity;
    final String thirdId;

    ThirdBindTask(MyIncomeMainActivity activity, String thirdId) {
        this.activity = activity;
        this.thirdId = thirdId;
    }

    @Override
    public void run() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("third_id", thirdId);
        // relate_type is always sent as 0 from this task.
        params.put("relate_type", 0);
        // The request takes the activity as its first argument, and the callback receives this
        // task so it can reach the activity.
        HttpManager.getInstance().postDataWithLifecycle(activity,
                "/thirdBind", params, Object.class, new ThirdBindCallback(this));
    }
}
