/*
 * Wires ChooseIntrerestActivity to its layout. It fills mContainer and mSubmitBtn and attaches a
 * listener object, built from this binding and the target, to each of the submit, change and back
 * buttons, matching the activity's @OnClick methods. Each of these button views is kept so unbind
 * can detach its listener and drop every reference. unbind may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ChooseIntrerestActivity_ViewBinding implements Unbinder {
    private ChooseIntrerestActivity target;

    /**
     * The clicked views are stored so unbind can remove their listeners.
     */
    private View changeInterestView;
    private View submitInterestView;
    private View backView;

    public ChooseIntrerestActivity_ViewBinding(final ChooseIntrerestActivity target, View source) {
        this.target = target;

        View view;
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
        // The submit view is looked up once and serves both as the mSubmitBtn field and as a click
        // source; castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.submit_interest_btn, "field 'mSubmitBtn' and method 'setInterestToServer'");
        target.mSubmitBtn = Utils.castView(view, R.id.submit_interest_btn, "field 'mSubmitBtn'", TextView.class);
        submitInterestView = view;
        view.setOnClickListener(new ChooseInterestSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.change_interest_btn, "method 'getInterestFromServer'");
        changeInterestView = view;
        view.setOnClickListener(new ChooseInterestLoadClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
        backView = view;
        view.setOnClickListener(new ChooseInterestBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChooseIntrerestActivity target = this.target;
        // A second call throws, because target is set to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainer = null;
        target.mSubmitBtn = null;
        // The listeners are detached before the references are dropped, so the views no longer
        // hold listener objects built with the activity.
        submitInterestView.setOnClickListener(null);
        submitInterestView = null;
        changeInterestView.setOnClickListener(null);
        changeInterestView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
