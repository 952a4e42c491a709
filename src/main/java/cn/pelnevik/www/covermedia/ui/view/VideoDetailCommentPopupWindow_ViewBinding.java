/*
 * Binds VideoDetailCommentPopupWindow's view fields to views found in a source view, attaches
 * click listeners to the mask and the close button, and undoes all of it in unbind. Each
 * findRequired lookup throws when an id is missing or has the wrong type, and the message names
 * the field. unbind can run once: a second call throws IllegalStateException because the target
 * has been cleared.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperEditText;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class VideoDetailCommentPopupWindow_ViewBinding implements Unbinder {
    private VideoDetailCommentPopupWindow target;

    /**
     * Kept so unbind can detach the listeners after the target's fields are nulled.
     */
    private View viewMask;
    private View viewCloseBtn;

    public VideoDetailCommentPopupWindow_ViewBinding(VideoDetailCommentPopupWindow target, View source) {
        this.target = target;

        View view;
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
        target.mInputET = Utils.findRequiredViewAsType(source, R.id.content, "field 'mInputET'", SuperEditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.video_detail_comment_list, "field 'rv'", SuperRecyclerView.class);
        // Found as a plain View because the mask field is typed View; the same view also gets the
        // click listener, whose description names comment() as its method.
        view = Utils.findRequiredView(source, R.id.edit_text_mask, "field 'mask' and method 'comment'");
        target.mask = view;
        viewMask = view;
        view.setOnClickListener(new VideoDetailCommentClickListener(this,target));
        target.root = Utils.findRequiredViewAsType(source, R.id.pop_window_container, "field 'root'", ViewGroup.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.normal_title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_detail_comment_close_btn, "field 'closeBtn' and method 'close'");
        // castView checks the view already found against ImageView, so the close button is looked
        // up once for both the field and the listener.
        target.closeBtn = Utils.castView(view, R.id.video_detail_comment_close_btn, "field 'closeBtn'", ImageView.class);
        viewCloseBtn = view;
        view.setOnClickListener(new VideoDetailCloseClickListener(this,target));
    }

    @Override
    public void unbind() {
        VideoDetailCommentPopupWindow target = this.target;
        // A second unbind reaches here with target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImg = null;
        target.mInputET = null;
        target.rv = null;
        target.mask = null;
        target.root = null;
        target.titleTv = null;
        target.closeBtn = null;

        // Listeners are detached so the views no longer hold a reference back to this binding.
        viewMask.setOnClickListener(null);
        viewMask = null;
        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;
    }
}
