package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class DynamicDetailRefreshClickListener implements View.OnClickListener {
  final DynamicDetailFragment fragment;

  DynamicDetailRefreshClickListener(DynamicDetailFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void onClick(View v) {
    // 刷新
    c_2.a(v);
    // Passes true on every click; the flag is fixed here, not taken from the view.
    fragment.refresh(true);
  }
}
