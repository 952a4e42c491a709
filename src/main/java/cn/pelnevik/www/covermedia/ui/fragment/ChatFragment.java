/*
 * Shows a live chat comment stream in a recycler list that is fed by web socket events. initView
 * creates an empty comment list and an adapter over that list. It wires a back-to-bottom button
 * and a scroll listener. After that, addComment, addAllComments and NEW_COMMENT events append to
 * the list and notify the adapter. Each entry point returns early when the fragment is finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.ui.adapter.ChatAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class ChatFragment extends BaseWebSocketFragment<WebSocketEntity<CommentList>> {

    /**
     * Always scrolls to the new last item after appending, whatever the current scroll position.
     */
    public void addComment(Comment comment) {
        if (isFinishing()) return;
            this.comments.list.add(comment);
            adapter.notifyDataSetChanged();
            scrollToBottom();
    }

    /**
     * Appends a whole batch without scrolling, so the reader's place in the list is kept.
     */
    public void addAllComments(CommentList comments) {
        if (isFinishing()) {
            return;
        }
            this.comments.addAll(comments.list);
            adapter.notifyDataSetChanged();
    }

    public void onWebSocketEvent(WebSocketEntity<CommentList> webSocketEntity) {
        if (isFinishing()) return;

        // Other event types are ignored.
        if ("NEW_COMMENT".equals(webSocketEntity.event_type)) {
            LoginResult loginResult = LoginManager.getInstance().getLoginResult();
            // skip comments sent by the logged-in user
            for (Comment comment : webSocketEntity.data.list) {
                // A comment is dropped only when it is non-null, someone is logged in and its
                // user_id matches theirs.
                if (comment == null || loginResult == null || comment.user_id != loginResult.user_id) {
                    this.comments.list.add(comment);
                }
            }
            adapter.notifyDataSetChanged();
            // Auto-scroll happens only when the adapter reports the list is at its edge, so a
            // reader who scrolled up is not pulled down.
            if (adapter.isAtEdge()) {
                scrollToBottom();
            }
        }
    }

    @BindView(R.id.listview)
    SuperRecyclerView mRecyclerView;
    CommentList comments;
    NewsListItemEntity newsItem;
    ChatAdapter adapter;

    @BindView(R.id.back_to_bottom)
    ImageView mBackToBottom;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_chat;
    }

    public void scrollToBottom() {
        if (isFinishing()) {
            return;
        }
        // Yields the last index, or 0 for an empty or missing list; for example 5 comments scroll
        // to position 4.
        int count = this.comments == null ? 0 : this.comments.size();
        int pos = count == 0 ? 0 : count - 1;
        mRecyclerView.scrollToPosition(pos);
    }
    @Override
    public void initView(View view) {

        // Built before the adapter, because setDataList below is handed comments.list, the list
        // every later add writes into.
        comments = new CommentList();
        adapter = new ChatAdapter(mRecyclerView);

        adapter.setListener(new BackToBottomVisibilityListener(this));
        mBackToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
            }
        });
        adapter.setDataList(comments.list);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.getRecyclerView().addOnScrollListener(new ChatScrollListener(this));
    }

    @SuppressWarnings("unused")
    boolean autoScroll = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments carrying a serialized NewsListItemEntity under "DATA".
        newsItem = (NewsListItemEntity) getArguments().getSerializable("DATA");
    }
}
