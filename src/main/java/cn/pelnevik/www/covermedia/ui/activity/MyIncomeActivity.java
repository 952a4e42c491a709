/*
 * Shows the activity_my_income layout and adds no behavior of its own to BaseActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import com.hongyuan.news.R;

public class MyIncomeActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_income;
    }

}
