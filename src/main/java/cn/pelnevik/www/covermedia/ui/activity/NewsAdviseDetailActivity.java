/*
 * Shows one news clue or political inquiry by id. initViews sets the title from the clue type,
 * configures the adapter so that replies are allowed only for the user's own clue, and posts
 * brokeNews/info with the id. The item, media and processing callbacks pass info, the loaded clue,
 * to NewsAdviseHelper. addReply inserts a reply at the top and posts a NewsAdviseEvent with the
 * status, new-reply flag, list position and type. onDestroy sends a visit record only once info is
 * set.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.NewsAdviseInfoEntity;
import cn.pelnevik.www.covermedia.event.NewsAdviseEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.NewsAdviseHelper;
import cn.pelnevik.www.covermedia.ui.adapter.NewsAdviseDetailAdapter;
import cn.pelnevik.www.covermedia.ui.view.AdviseItemView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述 新闻线索详情
 */

public class NewsAdviseDetailActivity extends BaseActivity implements AdviseItemView.ActionListener {
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolBarLayout;
    @BindView(R.id.clue_detail_list_view)
    SuperRecyclerView clueDetailListView;
    /**
     * Taken from the starter with -1 as default and only echoed back in NewsAdviseEvent.
     */
    private int position;
    NewsAdviseDetailAdapter adapter;
    /**
     * 1 means a news clue and any other value a political inquiry; the default is 1.
     */
    int clueType;
    boolean enabled = true;
    /**
     * 0 when the extra is missing, which makes initViews finish at once.
     */
    private long clueId;
    /**
     * Null until the detail is loaded; onDestroy skips reporting and the callbacks that read it
     * need it set.
     */
    NewsAdviseInfoEntity info;
    /**
     * Only this flag enables replying in the adapter.
     */
    private boolean isMine;


    public static void start(Context context, long clueId, int position, int type, boolean isMine) {
        Intent intent = new Intent(context, NewsAdviseDetailActivity.class);
        intent.putExtra("key_clue_id", clueId);
        intent.putExtra("key_clue_position", position);
        intent.putExtra("key_clue_type", type);
        intent.putExtra("key_clue_my", isMine);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_advise_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        clueId = getIntent().getLongExtra("key_clue_id", 0);
        position = getIntent().getIntExtra("key_clue_position", -1);
        clueType = getIntent().getIntExtra("key_clue_type", 1);
        isMine = getIntent().getBooleanExtra("key_clue_my", false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (clueId == 0) {
            // Returning here skips the adapter setup and the request, so info stays null and
            // nothing is reported on destroy.
            finish();
            return;
        }
        toolBarLayout.setMyTitle(clueType == 1 ? getResources().getString(R.string.advise_detail) :
                getResources().getString(R.string.politics_detail));
        adapter = new NewsAdviseDetailAdapter(clueDetailListView, this);
        adapter.setAllowReply(isMine);
        adapter.setAdviseType(clueType);
        clueDetailListView.setAdapter(adapter);
        loadDetail();
    }

    final void loadDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", clueId);
        StateViewManager.getInstance().showProgressView(this);
        // The response is handled by NewsAdviseInfoCallback, which receives this activity.
        HttpManager.getInstance().postData("brokeNews/info", map, NewsAdviseInfoEntity.class, new NewsAdviseInfoCallback(this));
    }

    @Override
    public void onItemChanged(int action, int position) {
        NewsAdviseHelper.openRelevanceNews(this, info, position);
    }

    @Override
    public void onMediaClick(View view, int mediaType, int action, int position) {
        NewsAdviseHelper.openGallery(this, view, info, position);
    }

    @Override
    public void onActionClick(int action) {
    }

    @Override
    public void onProcessingClick(int status) {
        // The status argument is not used; the helper cancels the clue held in info and reports to
        // NewsAdviseStatusCallback.
        NewsAdviseHelper.cancelAdvise(this, info, new NewsAdviseStatusCallback(this));
    }

    /**
     * Reads info, so it must only run after the detail is loaded; the event goes to the default
     * EventBus.
     */
    final void postVisibilityEvent() {
        NewsAdviseEvent event = new NewsAdviseEvent();
        event.setNewReply(info.isHas_new_reply());
        event.setStatus(info.getStatus());
        event.setPosition(position);
        event.setType(clueType);
        EventBus.getDefault().post(event);
    }


    final void addReply() {
        clueDetailListView.showContent();
        // A null reply list is replaced with an empty one so the new reply can be inserted at
        // index 0.
        if (info.getReplies() == null) {
            info.setReplies(new ArrayList<NewsAdviseInfoEntity.ReplyInfo>());
        }
        info.getReplies().add(0, new NewsAdviseInfoEntity.ReplyInfo());
        adapter.setAdviseInfo(info);
        // The new-reply flag is cleared after the adapter gets the updated info, so the posted
        // event reports it as false.
        info.setHas_new_reply(false);
        postVisibilityEvent();
    }

    final void showError() {
        clueDetailListView.showErrorView();
        // Retry clicks go through NewsAdviseDetailClickListener.
        clueDetailListView.setRetryButtonListener(new NewsAdviseDetailClickListener(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 详情未加载（如缺少线索 id）时不做统计
        if (info == null) {
            return;
        }
        // Prefers the mobile number as the user id and falls back to the numeric user id as text;
        // with no login result both give an empty string.
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        String userId = (loginResult == null ? "" : loginResult.getMobile());
        if (TextUtils.isEmpty(userId)) {
            userId = (loginResult == null ? "" : loginResult.getUser_id() + "");
        }
        // The current channel's value is concatenated into text, so a null value is sent as
        // "null".
        String channel = ChannelStateHolder.getInstance().getValue(ChannelStateHolder.getInstance().getCurrentChannelId()) + "";
        String title = info.getContent();
        long endTime = System.currentTimeMillis();
        // The elapsed milliseconds are reported. For example, 10000 ms elapsed gives 10000.
        int readTime = (int) (endTime - createTime);
        String clueId = info.getId() + "";
        // Joins the clue or inquiry label, chosen by clueType, with the detail label.
        String clueTitle = new StringBuilder().append(clueType == 1 ?
                getResources().getString(R.string.news_clue) : getResources().getString(R.string.news_politics))
                .append(getResources().getString(R.string.advise_detail)).toString();
        // The end time is sent as epoch milliseconds text, together with the activity stack's
        // toString and the clue content as the title.
        ProvinceRecordManager.newsInfoVisit(userId, clueId, clueTitle,
                String.valueOf(clueType), "1", channel, readTime, "10", endTime
                        + "", ActivityStackManager.getInstance().getActivityStack().toString(), title);
    }
}
