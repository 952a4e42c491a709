/*
 * A translucent dialog fragment that shows and pages through the comments for one piece of
 * content, accepts new comments and replies, and keeps its list in step with comment events posted
 * on EventBus. onCreateView binds the views, recreates commentList and calls setupInput, which
 * wires the input and issues the first refresh. requestComments picks a loader by type and pages
 * by lastReplyId, and onCommentsLoaded merges each page into both commentList and the adapter. The
 * dialog registers with EventBus in show and unregisters on dismiss.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.CommentOthersEvent;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.adapter.CommentRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.DarkCommentRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperEditText;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频详情评论弹框
 */
@SuppressLint("ValidFragment")
public class VideoDetailCommentPopupWindow extends DialogFragment  {


    @BindView(R.id.video_detail_comment_list)
    SuperRecyclerView rv;

    @BindView(R.id.content)
    SuperEditText mInputET;

    @BindView(R.id.edit_text_mask)
    View mask;

    @BindView(R.id.pop_window_container)
    ViewGroup root;

    @BindView(R.id.normal_title_tv)
    TextView titleTv;

    @BindView(R.id.bg_img)
    ImageView bgImg;

    @BindView(R.id.video_detail_comment_close_btn)
    ImageView closeBtn;

    /**
     * Holds every page loaded so far. It is recreated in onCreateView, which then issues the
     * first refresh.
     */
    CommentList commentList;
    CommentRecyclerViewAdapter adapter;
    /**
     * Passed to the adapter as its comment id in onCreateView, so it has effect only when set
     * before the view is created.
     */
    long targetId; // 评论目标id
    private Comment replyTarget;
    /**
     * Paging cursor: the reply_id of the last comment in the most recent page; 0 means start from
     * the top.
     */
    private long lastReplyId = 0;
    /**
     * Together with type, identifies whose comments are loaded and filters incoming
     * CommentModifyEvents.
     */
    long contentId;
    /**
     * 0 loads news replies and 1 loads dynamic replies; other values send no request.
     */
    int type;
    /**
     * Chooses the dark adapter, a white title and the alternate close icon.
     */
    private boolean dark;
    private String bgUrl;

    public VideoDetailCommentPopupWindow(long contentId, int type, boolean dark, String bgUrl) {
        this.contentId = contentId;
        this.type = type;
        this.dark = dark;
        this.bgUrl = bgUrl;
    }

    //评论列表获取评论后回调
    void onCommentsLoaded(boolean isRefresh, CommentList commentList) {
        // A null page changes no data, but the empty view and load-more flag below are still
        // updated.
        if(commentList!=null){
            if(!EmptyCheckUtil.isEmptyList(commentList.list)){
                // The last item's reply_id becomes the cursor for the next load-more; e.g. a page
                // ending with reply_id 940 makes the next request pass 940.
                lastReplyId = commentList.list.get(commentList.size()-1).reply_id;
            }
            commentList.norm();
            // A refresh replaces the accumulated list, while a load-more appends to it.
            if (isRefresh) {
                this.commentList = new CommentList();
            }
            this.commentList.addAll(commentList.list);
            this.commentList.total = commentList.total;
            // The adapter gets the same page: setData on refresh, addData on load-more.
            if (isRefresh) {
                adapter.setData(commentList.list);
            } else {
                adapter.addData(commentList.list);
            }
        }
        // Relies on commentList being non-null; onCreateView creates it before the first request.
        if(this.commentList.size() > 0){
            rv.hideEmptyView();
        }else{
            // With nothing shown, the cursor is reset so the next load starts from the top.
            lastReplyId =0;
            rv.showEmptyView();
        }

        // Load-more is turned off only when a cursor exists and the list reports no more items;
        // e.g. lastReplyId 940 with hasMore false disables it, while an empty result (cursor 0)
        // leaves it on.
        if(lastReplyId>0&&!this.commentList.hasMore()) {
            rv.setLoadMore(false);
        }else {
            rv.setLoadMore(true);
        }
    }

    /**
     * 向列表中插入评论
     */
    private void insertComment(Comment newComment) {
        // A top-level comment, or one whose first_id is -1, goes to the top of the list; a reply
        // goes after the last item of its thread.
        if (newComment.isFirstComment() || -1L == newComment.first_id) {
            if (newComment.first_id == -1L) {
                // A missing id is replaced by the current time, used for both first_id and
                // reply_id, so the comment becomes its own thread root.
                newComment.first_id = newComment.reply_id = System.currentTimeMillis();
            }
            // Load-more stays on only if a page has already set a cursor above 0.
            if (lastReplyId <= 0) {
                rv.setLoadMore(false);
            } else {
                rv.setLoadMore(true);
            }
            adapter.insertComment(0, newComment);
        } else {
            // 插到同一主评论下的最后一条之后
            for (int i = adapter.getDataList().size() - 1; i >= 0; i--) {
                // The scan runs from the end so a reply lands after its thread's last entry; if no
                // item shares its first_id, the reply is not inserted.
                Comment c = adapter.getDataList().get(i);
                if (c != null && c.first_id == newComment.first_id) {
                    adapter.insertComment(i + 1, newComment);
                    break;
                }
            }
        }
        cn.pelnevik.www.covermedia.share.TaskExecutor.getInstance().postToMainThread(new CommentRefreshRunnable(this));
    }

    /**
     * Every event code other than 1 ends here, so such events remove the comment from the adapter
     * rather than add it.
     */
    private void appendComment(Comment comment) {
        adapter.removeComment(comment);
        cn.pelnevik.www.covermedia.share.TaskExecutor.getInstance().postToMainThread(new CommentLoadMoreRunnable(this));
    }

    /**
     * 请求评论列表，刷新或加载更多
     *
     * @param isRefresh 是否是刷新
     */
    void requestComments(boolean isRefresh) {
        // A refresh restarts paging from the top by clearing the cursor.
        if (isRefresh) {
            lastReplyId = 0;
        }
        CommentListCallback callback = new CommentListCallback(this, isRefresh);
        // rv is null before binding and after unbind; the indicators are skipped then, but the
        // request is still sent.
        if(rv != null){
            rv.hideEmptyView();
            if(isRefresh) {
                rv.setRefreshing(true);
            }else {
                rv.showLoadMoreProgress();
            }
        }
        // Only types 0 and 1 issue a request; both ask for 15 items after lastReplyId, and only
        // the news loader also receives the type.
        switch (type){
            case 0:
                NewsActionHelper.getInstance().loadNewsReplies(contentId, lastReplyId, 15, callback, this.type);
                break;
            case 1:
                NewsActionHelper.getInstance().loadDynamicReplies(contentId, lastReplyId, 15, callback);
                break;
        }

    }



    /**
     * Resets the text, the reply target and the hint together; it does nothing while the input is
     * unbound.
     */
    final void clearInput() {
        if (mInputET != null) {
            mInputET.setContent("");
            replyTarget = null;
            updateHint();
        }
    }

    private void updateHint() {
        if (mInputET == null) return;
        // With a reply target the hint is the reply prefix plus the target's nickname, otherwise
        // the generic comment prompt.
        mInputET.setHint(replyTarget instanceof Comment ? "回复" + replyTarget.nickname + ":" : "输入评论");
    }


    public void setTargetId(long id) {
        this.targetId = id;
    }


    /**
     * Wires the touch and send handlers on the input, issues the first refresh, then applies the
     * hint, theme and mask; returns early if the input is not bound.
     */
    void setupInput(Context context) {

        if (mInputET == null) return;

        mInputET.setTextTouchListener(new CommentInputClickListener(this));
        mInputET.setOnSendClick(new CommentSubmitListener2(this, context));
        requestComments(true);

        updateHint();
        mInputET.setDark(dark);

        // The mask covers the input while no mobile number is bound, so taps reach comment(),
        // which runs the login-and-bind check.
        if (mask != null) mask.setVisibility(LoginManager.getInstance().isMobileBound() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
        // The guard avoids registering twice when show runs again on the same instance, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requests only when the view already exists and nothing is cached yet; otherwise
        // onCreateView issues the first refresh.
        if(getView()!=null&&(commentList==null||commentList.size()<=0))
        {
            requestComments(true);
        }
    }

    public void setReplyTarget(Comment target) {
        this.replyTarget = target;
    }

    @OnClick(R.id.video_detail_comment_close_btn)
    public void close(){
        dismiss();
    }

    @OnClick(R.id.edit_text_mask)
    public void comment() {
        // Stops if checkLoginAndBind returns false; otherwise it refreshes the hint for the
        // current reply target, focuses the emotion text field and opens the keyboard.
        if (!LoginManager.getInstance().checkLoginAndBind(getContext())) {
            return;
        }
        updateHint();
        if (mInputET != null) {
            if (mInputET.getEmotionEditText() != null) {
                mInputET.getEmotionEditText().requestFocus();
            }
            mInputET.showKeyboard();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The isRegistered guard lets this run after dismiss() has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public Comment getReplyTarget() {
        return replyTarget;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and a translucent theme, so the inflated layout and background image make
        // up the whole dialog.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context ctx = getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.vw_video_detail_options_popup, null);
        ButterKnife.bind(this, view);
        view.setOnTouchListener(new CommentPopupOutsideTouchListener(this, view));
        // Recreated on each view creation, so show() treats the list as empty until a page
        // arrives.
        commentList = new CommentList();
        // Called after binding because setupInput returns early when the input field is null.
        setupInput(ctx);


        if(dark) {
            adapter = new DarkCommentRecyclerViewAdapter(rv, type, contentId);
            titleTv.setTextColor(Color.WHITE);
            closeBtn.setImageResource(R.mipmap.ic_nvs_capture_close);
        }else {
            adapter = new CommentRecyclerViewAdapter(rv, type, contentId);
            titleTv.setTextColor(Color.BLACK);
            closeBtn.setImageResource(R.mipmap.ic_video_detail_close_btn);
        }
        adapter.setPosition(0);
        adapter.setCommentId(targetId);
        ImageLoader.getInstance().loadImage(getContext(),bgUrl,200,bgImg);
        rv.setAdapter(adapter);
        rv.setOnSuperRecyclerInterface(new CommentPopupLoadListener(this));

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentModifyEvent event) {
        // Only events for this content id and type are handled; code 1 inserts, any other code
        // removes.
        if(event.getId() == contentId&&event.getType() == type){
            if (event.event_code == 1) {
                insertComment(event.data);
            } else {
                appendComment(event.data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(CommentOthersEvent event) {
        // A null payload keeps the current reply target; the input then opens as for a tap on the
        // mask.
        if (event.data != null)
            setReplyTarget(event.data);
        comment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicNewCommentEvent event) {
        // Dynamic events are matched on the id only, not on type.
        if(event.dynamicId == contentId){
            if (event.event_code == 1) {
                insertComment(event.getData());
            } else {
                appendComment(event.getData());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume, so a binding-state change made while the dialog was in the
        // background is reflected.
        if (mask != null) mask.setVisibility(LoginManager.getInstance().isMobileBound() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置window属性
        getDialog().getWindow().getAttributes().windowAnimations = R.style.share_dialog_anim;   //设置窗口弹出动画
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // setSoftInputMode replaces the whole mode, so after this call adjust-resize is the mode
        // in effect.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
