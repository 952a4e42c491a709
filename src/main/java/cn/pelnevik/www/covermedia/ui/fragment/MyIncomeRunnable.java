/*
 * Task that opens MyIncomeMainActivity. It reaches the host fragment through the
 * MineProfitClickListener it holds and uses that fragment's activity as the Intent context.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.activity.income.MyIncomeMainActivity;

class MyIncomeRunnable implements Task {
  final MineProfitClickListener fragment;

  MyIncomeRunnable(MineProfitClickListener fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.fragment
        .startActivity(new Intent(fragment.fragment.getActivity(), MyIncomeMainActivity.class));
  }
}
