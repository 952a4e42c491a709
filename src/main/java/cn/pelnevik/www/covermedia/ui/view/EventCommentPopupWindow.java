/*
 * Full-screen focusable popup that lists the comments on one event. The constructor inflates the
 * layout and wires the list, adapter, input menu and bottom bar, then requests the first page
 * right away. Fields are package-private because CommentSubmitListener and
 * EventCommentListCallback read and write them. The callback advances lastReplyId, relateType,
 * newsId and total, and loadEventComments sends them as the next page's parameters.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.EventCommentList;
import cn.pelnevik.www.covermedia.ui.adapter.CommentAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CommentMenuPop;
import cn.pelnevik.www.covermedia.ui.widget.CoverListView;

import com.hongyuan.news.R;

import java.util.HashMap;

public class EventCommentPopupWindow extends PopupWindow {

    private Context context;
    CoverListView listView;
    /**
     * Shared with the adapter; callbacks append to it in place and then call notifyDataSetChanged.
     */
    CommentList comments;
    CommentAdapter adapter;
    View emptyView;
    private long cursor = 0;
    /**
     * Stays -1 until a page reports the news id; it is sent as news_id on every request.
     */
    long newsId = -1;
    long eventId = -1;
    int relateType = 2;
    long lastReplyId = 0;
    long total = 0;
    CommentMenuPop menuPop;


    public EventCommentPopupWindow(Context context, FragmentManager fm, long eventId) {
        super(context);
        this.context = context;
        this.eventId = eventId;
        View view = LayoutInflater.from(context).inflate(R.layout.vw_event_options_popup, null);

        setContentView(view);

        // The content view is used both as the list's empty view and as a click target.
        emptyView = view.findViewById(R.id.content);
        emptyView.setOnClickListener(new ViewClickForwarder(this));

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        view.setOnTouchListener(new PopupTouchListener(this, view));

        comments = new CommentList();

        listView = view.findViewById(R.id.options_list);
        listView.setLoadMoreListener(new CommentLoadMoreListener(this));
        listView.setEmptyView(emptyView);
        adapter = new CommentAdapter(context, 2);
        adapter.setComments(comments);
        listView.setAdapter(adapter);

        menuPop = new CommentMenuPop(fm);
        CommentBarListener commentListener = new CommentBarListener(this);
        CommentSubmitListener listener = new CommentSubmitListener(this, context);

        menuPop.setOnSendClick(listener);

        CommentBottomBar bottomBar = view.findViewById(R.id.comment_bar);
        bottomBar.setCommentListener(commentListener);

        //loadcomment
        loadEventComments();


    }

    /**
     * Opens the input for a new top-level comment. Clearing the target makes CommentSubmitListener
     * take the new-comment branch. Nothing happens if startLogin returns false.
     */
    final void resetCommentInput() {
        if (!LoginManager.getInstance().startLogin(context))
            return;
        menuPop.setTarget(null);
        menuPop.showIfNotAdded();
    }

    final void loadEventComments() {
        HashMap<String, Object> getCommentListReqMap = new HashMap<>();
        getCommentListReqMap.put("news_id", newsId);
        getCommentListReqMap.put("event_id", eventId);
        getCommentListReqMap.put("reply_id", lastReplyId);
        // Each request asks for 15 items after lastReplyId.
        getCommentListReqMap.put("page_size", 15);
        getCommentListReqMap.put("relate_type", relateType);
        // The empty view is hidden while a page loads; EventCommentListCallback shows it again on
        // failure.
        emptyView.setVisibility(View.INVISIBLE);
        HttpManager.getInstance().postData("getEventReplyList", getCommentListReqMap, EventCommentList.class, new EventCommentListCallback(this));
    }

}
