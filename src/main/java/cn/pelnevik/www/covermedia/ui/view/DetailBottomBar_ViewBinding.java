/*
 * Binds DetailBottomBar's fields to views found in source and attaches one click listener to each
 * clickable view, matching the bar's @BindView and @OnClick annotations. Each clickable view is
 * also kept in a private field so unbind can detach its listener later. Utils.findRequiredView
 * throws when an id is missing, using the quoted text to name the field or method. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DetailBottomBar_ViewBinding implements Unbinder {

    private DetailBottomBar target;

    private View collectView;

    private View emotion1View;

    private View emotion2View;

    private View emotion3View;

    private View emotion4View;

    private View shareView;

    public DetailBottomBar_ViewBinding(DetailBottomBar target, View source) {
        this.target = target;

        // The emotion container is only assigned to its field; it gets no listener.
        target.emotion = Utils.findRequiredViewAsType(source, R.id.detail_comment_emotion, "field 'emotion'", ViewGroup.class);
        View collect = Utils.findRequiredView(source, R.id.detail_collect, "field 'collect' and method 'collect'");
        target.collect = Utils.castView(collect, R.id.detail_collect, "field 'collect'", ImageView.class);
        collectView = collect;
        collect.setOnClickListener(new DetailBottomBarCollectClickListener(this, target));
        // The local names here do not follow the ids: the local emotion4 holds the view for
        // emotion_1, and so on; the target fields receive the matching views.
        View emotion4 = Utils.findRequiredView(source, R.id.detail_comment_emotion_1, "field 'emotion1' and method 'thumb'");
        target.emotion1 = Utils.castView(emotion4, R.id.detail_comment_emotion_1, "field 'emotion1'", ImageView.class);
        emotion1View = emotion4;
        emotion4.setOnClickListener(new DetailBottomBarThumbClickListener(this, target));
        View emotion3 = Utils.findRequiredView(source, R.id.detail_comment_emotion_2, "field 'emotion2' and method 'thumb'");
        target.emotion2 = Utils.castView(emotion3, R.id.detail_comment_emotion_2, "field 'emotion2'", ImageView.class);
        emotion2View = emotion3;
        emotion3.setOnClickListener(new BottomBarThumbClick(this, target));
        View emotion1 = Utils.findRequiredView(source, R.id.detail_comment_emotion_3, "field 'emotion3' and method 'thumb'");
        target.emotion3 = Utils.castView(emotion1, R.id.detail_comment_emotion_3, "field 'emotion3'", ImageView.class);
        emotion3View = emotion1;
        emotion1.setOnClickListener(new BottomBarThumbClickB(this, target));
        View emotion2 = Utils.findRequiredView(source, R.id.detail_comment_emotion_4, "field 'emotion4' and method 'thumb'");
        target.emotion4 = Utils.castView(emotion2, R.id.detail_comment_emotion_4, "field 'emotion4'", ImageView.class);
        emotion4View = emotion2;
        emotion2.setOnClickListener(new BottomBarThumbClickC(this, target));
        // share has no field on the target; only a listener is attached, so shareView is the only
        // reference kept for unbind.
        View share = Utils.findRequiredView(source, R.id.detail_share, "method 'share'");
        shareView = share;
        share.setOnClickListener(new BottomBarShareClick(this, target));
    }

    @Override
    public void unbind() {
        // Reading into a local and then nulling this.target makes a repeated call hit the
        // exception.
        DetailBottomBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.emotion = null;
        target.collect = null;
        target.emotion1 = null;
        target.emotion2 = null;
        target.emotion3 = null;
        target.emotion4 = null;

        // Each listener is removed before its view reference is dropped, so clicks after unbind no
        // longer reach the target.
        collectView.setOnClickListener(null);
        collectView = null;
        emotion1View.setOnClickListener(null);
        emotion1View = null;
        emotion2View.setOnClickListener(null);
        emotion2View = null;
        emotion3View.setOnClickListener(null);
        emotion3View = null;
        emotion4View.setOnClickListener(null);
        emotion4View = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
