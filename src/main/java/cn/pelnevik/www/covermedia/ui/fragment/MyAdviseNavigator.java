/*
 * Task that SetItemClickListener hands to LoginManager. When run, it reaches the settings fragment
 * through the listener's field and starts MyAdviseActivity from it, with the fragment's activity
 * as the intent's context.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.activity.MyAdviseActivity;

class MyAdviseNavigator implements Task {
    final SetItemClickListener listener;

    MyAdviseNavigator(SetItemClickListener setItemClickListener) {
        this.listener = setItemClickListener;
    }

    @Override
    public void run() {
        Fragment fragment = this.listener.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), MyAdviseActivity.class));
    }
}
