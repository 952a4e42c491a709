/*
 * Binds NicknameModifyActivity's nickname field and toolbar by id and routes clicks on the
 * Complete button through NicknameCompleteClickListener; unbind clears those fields and the
 * listener so the binding no longer reaches the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class NicknameModifyActivity_ViewBinding implements Unbinder {
  private NicknameModifyActivity target;

  private View viewButtonComplete;

  public NicknameModifyActivity_ViewBinding(final NicknameModifyActivity target, View source) {
    this.target = target;

    View view;
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'et_nickname'", EditText.class);

    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonComplete, "method 'complete'");
    this.viewButtonComplete = view;
    view.setOnClickListener(new NicknameCompleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    NicknameModifyActivity target = this.target;
    // Guards against a double unbind: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
            this.target = null;
            target.et_nickname = null;
            target.myToolBarLayout = null;
            // The listener is removed so the button no longer holds the binding.
            this.viewButtonComplete.setOnClickListener(null);
            this.viewButtonComplete = null;
    }
  }
}
