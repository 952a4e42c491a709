/*
 * Records the click, then starts an ACTION_CALL intent from the settings fragment for a fixed
 * number.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SetFragmentCallClickListener implements View.OnClickListener {
  final SetFragment fragment;

  SetFragmentCallClickListener(SetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.trackClick(view);
    String number = "02800000000";

    // ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it,
    // startActivity throws a SecurityException.
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
    fragment.startActivity(intent);
  }
}
