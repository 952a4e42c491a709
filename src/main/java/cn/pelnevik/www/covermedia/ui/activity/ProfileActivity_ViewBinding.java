/*
 * Wires ProfileActivity's view fields and click handlers to the views found in a source view, and
 * undoes that wiring in unbind. Each clickable row view is kept in a field of its own so that
 * unbind can detach its listener later. unbind clears the activity's fields and then the
 * listeners, and a second call throws because the target is already gone.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    /**
     * Clickable views are kept here only so unbind can detach their listeners.
     */
    private View phoneBoxView;
    private View avatarBoxView;
    private View ageBoxView;
    private View nicknameBoxView;
    private View genderBoxView;
    private View passwordBoxView;
    private View unregisterBoxView;

    /**
     * Each lookup is required: a missing id or wrong view type fails, and the description string
     * names the affected field or method in that failure.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        View view;
        // Every clickable row follows the same steps: find, cast into the activity field, keep for
        // unbind, then attach a listener given this binding and the activity.
        view = Utils.findRequiredView(source, R.id.box_phone, "field 'boxPhone' and method 'setPhone'");
        target.boxPhone = Utils.castView(view, R.id.box_phone, "field 'boxPhone'", RelativeLayout.class);
        phoneBoxView = view;
        view.setOnClickListener(new ProfileSetPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.box_avatar, "field 'avatarBox' and method 'setAvatar'");
        target.avatarBox = Utils.castView(view, R.id.box_avatar, "field 'avatarBox'", RelativeLayout.class);
        avatarBoxView = view;
        view.setOnClickListener(new ProfileAvatarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.box_age, "field 'ageBox' and method 'setAge'");
        target.ageBox = Utils.castView(view, R.id.box_age, "field 'ageBox'", RelativeLayout.class);
        ageBoxView = view;
        view.setOnClickListener(new ProfileAgeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.box_nickname, "field 'nicknameBox' and method 'setNickname'");
        target.nicknameBox = Utils.castView(view, R.id.box_nickname, "field 'nicknameBox'", RelativeLayout.class);
        nicknameBoxView = view;
        view.setOnClickListener(new ProfileNicknameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.box_gender, "field 'genderBox' and method 'setGender'");
        target.genderBox = Utils.castView(view, R.id.box_gender, "field 'genderBox'", RelativeLayout.class);
        genderBoxView = view;
        view.setOnClickListener(new ProfileGenderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.box_password_modify, "field 'pwdModifyBox' and method 'modifyPassword'");
        target.pwdModifyBox = Utils.castView(view, R.id.box_password_modify, "field 'pwdModifyBox'", RelativeLayout.class);
        passwordBoxView = view;
        view.setOnClickListener(new ProfilePasswordClickListener(this, target));
        // Display-only views are bound by type with no listener.
        target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
        target.textViewNickname = Utils.findRequiredViewAsType(source, R.id.textView_nickname, "field 'textViewNickname'", TextView.class);
        target.textViewGender = Utils.findRequiredViewAsType(source, R.id.textView_gender, "field 'textViewGender'", TextView.class);
        target.textViewAge = Utils.findRequiredViewAsType(source, R.id.textView_age, "field 'textViewAge'", TextView.class);
        target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textView_phone, "field 'textViewPhone'", TextView.class);
        target.imageViewPhoneArrow = Utils.findRequiredViewAsType(source, R.id.imageViewPhoneArrow, "field 'imageViewPhoneArrow'", ImageView.class);
        target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
        // The unregister row has no activity field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.box_unregister, "method 'onViewClicked'");
        unregisterBoxView = view;
        view.setOnClickListener(new ProfileViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound activity field so the activity no longer holds these views.
        target.boxPhone = null;
        target.avatarBox = null;
        target.ageBox = null;
        target.nicknameBox = null;
        target.genderBox = null;
        target.pwdModifyBox = null;
        target.imageViewAvatar = null;
        target.textViewNickname = null;
        target.textViewGender = null;
        target.textViewAge = null;
        target.textViewPhone = null;
        target.imageViewPhoneArrow = null;
        target.myToolBarLayout = null;

        // Removes each listener so the views stop referencing this binding and the activity
        // through them.
        phoneBoxView.setOnClickListener(null);
        phoneBoxView = null;
        avatarBoxView.setOnClickListener(null);
        avatarBoxView = null;
        ageBoxView.setOnClickListener(null);
        ageBoxView = null;
        nicknameBoxView.setOnClickListener(null);
        nicknameBoxView = null;
        genderBoxView.setOnClickListener(null);
        genderBoxView = null;
        passwordBoxView.setOnClickListener(null);
        passwordBoxView = null;
        unregisterBoxView.setOnClickListener(null);
        unregisterBoxView = null;
    }
}
