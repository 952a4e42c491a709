/*
 * Connects ScoreActivity's layout to its fields and click methods. The constructor finds each
 * required view and stores it on the activity. For the five clickable views it installs a listener
 * class that forwards to the matching activity method, and it keeps each of those views here.
 * unbind clears every activity field it set and detaches those listeners. unbind works once only:
 * a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class ScoreActivity_ViewBinding implements Unbinder {
    private ScoreActivity activity;
    private View signDetailView;
    private View signButtonView;
    private View backView;
    private View explainView;
    private View exchangeView;

    public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
        this.activity = target;
        target.txt_score_total_num = Utils.findRequiredViewAsType(source, R.id.txt_score_total_num, "field 'txt_score_total_num'", TextView.class);
        target.txt_score_today_num = Utils.findRequiredViewAsType(source, R.id.txt_score_today_num, "field 'txt_score_today_num'", TextView.class);
        // The description names both the field and the method, so an error about a missing view
        // points to both uses.
        View view = Utils.findRequiredView(source, R.id.txt_score_sign_detail, "field 'txt_score_sign_detail' and method 'goSignRecord'");
        // castView checks that the view found is a TextView before it is stored on the activity.
        target.txt_score_sign_detail = Utils.castView(view, R.id.txt_score_sign_detail, "field 'txt_score_sign_detail'", TextView.class);
        this.signDetailView = view;
        view.setOnClickListener(new ScoreSignRecordClickListener(this, target));
        target.txt_score_sign_count_time = Utils.findRequiredViewAsType(source, R.id.txt_score_sign_count_time, "field 'txt_score_sign_count_time'", TextView.class);
        target.recycler_sign_record = Utils.findRequiredViewAsType(source, R.id.recycler_sign_record, "field 'recycler_sign_record'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_score_btn_sign, "field 'img_score_btn_sign' and method 'sign'");
        target.img_score_btn_sign = Utils.castView(view, R.id.img_score_btn_sign, "field 'img_score_btn_sign'", ImageView.class);
        this.signButtonView = view;
        view.setOnClickListener(new ScoreSignClickListener(this, target));
        target.recycler_score_task = Utils.findRequiredViewAsType(source, R.id.recycler_score_task, "field 'recycler_score_task'", RecyclerView.class);
        // These views back methods only, so no activity field is set; the reference kept here
        // exists so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'goBack'");
        this.backView = view;
        view.setOnClickListener(new ScoreBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_score_btn_explain, "method 'goInfo'");
        this.explainView = view;
        view.setOnClickListener(new ScoreInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_btn_exchange, "method 'exchange'");
        this.exchangeView = view;
        view.setOnClickListener(new ScoreExchangeClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading the target first allows the null check that turns a repeated unbind into an
        // exception.
        ScoreActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the activity reference first marks this binding as used.
            this.activity = null;
            target.txt_score_total_num = null;
            target.txt_score_today_num = null;
            target.txt_score_sign_detail = null;
            target.txt_score_sign_count_time = null;
            target.recycler_sign_record = null;
            target.img_score_btn_sign = null;
            target.recycler_score_task = null;
            // Listeners are removed before the references are dropped, so these views no longer
            // hold listeners that point back to the activity.
            this.signDetailView.setOnClickListener(null);
            this.signDetailView = null;
            this.signButtonView.setOnClickListener(null);
            this.signButtonView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.explainView.setOnClickListener(null);
            this.explainView = null;
            this.exchangeView.setOnClickListener(null);
            this.exchangeView = null;
        }
    }
}
