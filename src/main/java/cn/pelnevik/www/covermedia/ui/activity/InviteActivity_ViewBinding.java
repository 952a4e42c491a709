/*
 * Butter Knife binding for InviteActivity. The constructor resolves the invite-code container,
 * banner and two text views from the given root view. It attaches listeners to the copy, share and
 * back buttons, each listener getting both this binding and the activity. unbind clears every
 * field it set and detaches all three listeners; it throws on a second call because target is
 * nulled the first time.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;
    /**
     * clipView, shareView and backView are held so that unbind can remove their listeners.
     */
    private View clipView;
    private View shareView;
    private View backView;

    public InviteActivity_ViewBinding(InviteActivity inviteActivity, View view) {
        this.target = inviteActivity;
        // findRequiredViewAsType fails if the id is missing or the view is not the stated class. A
        // layout change that drops or retypes one of these views therefore breaks binding when
        // this constructor runs.
        inviteActivity.mLayout = Utils.findRequiredViewAsType(view, R.id.input_code_container, "field 'mLayout'", LinearLayout.class);
        inviteActivity.mBanner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'", ImageView.class);
        inviteActivity.mInviteCodeTextView = Utils.findRequiredViewAsType(view, R.id.my_invite_code_textview, "field 'mInviteCodeTextView'", TextView.class);
        inviteActivity.mInvitedNumTextView = Utils.findRequiredViewAsType(view, R.id.invited_num, "field 'mInvitedNumTextView'", TextView.class);
        // The string names the activity method for error messages; the click itself is routed
        // through InviteClipClickListener.
        View findRequiredView = Utils.findRequiredView(view, R.id.copy_my_invite_code_textview, "method 'clip'");
        this.clipView = findRequiredView;
        findRequiredView.setOnClickListener(new InviteClipClickListener(this, inviteActivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.share, "method 'share'");
        this.shareView = findRequiredView2;
        findRequiredView2.setOnClickListener(new InviteShareClickListener(this, inviteActivity));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.back_btn, "method 'back'");
        this.backView = findRequiredView3;
        findRequiredView3.setOnClickListener(new InviteBackClickListener(this, inviteActivity));
    }

    @Override
    public void unbind() {
        InviteActivity inviteActivity = this.target;
        if (inviteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind hits the check above instead of running
        // the clean-up twice.
        this.target = null;
        inviteActivity.mLayout = null;
        inviteActivity.mBanner = null;
        inviteActivity.mInviteCodeTextView = null;
        inviteActivity.mInvitedNumTextView = null;
        this.clipView.setOnClickListener(null);
        this.clipView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
