/*
 * Looks up the name text, address text and check mark in a location row and stores them in a
 * ChooseLocationAdapter.ItemHolder. unbind clears those three fields and drops the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ChooseLocationAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ChooseLocationAdapter.ItemHolder target;

  public ChooseLocationAdapter$ItemHolder_ViewBinding(ChooseLocationAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationAdapter.ItemHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.addressTv = null;
    target.checkIv = null;
  }
}
