/*
 * Runs a search screen with a keyword box and its suggestion dropdown, a paged result list, a
 * history and hot-word list shown while the box is empty, and category tabs. initViews wires
 * listeners so that non-empty text fetches suggestions and calls search(), which resets paging and
 * hands off to doSearch to post the request. Responses arrive in callback objects that are given
 * this activity, and the package-visible fields are the state these paths share: keyword, page,
 * searchTypeIndex, searchTypes, fromHotWord and allowExit. Event-bus handlers change matching rows
 * of the loaded results in place.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.KeyListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SearchResultEntity;
import cn.pelnevik.www.covermedia.data.entity.SearchTypeEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.HotWordEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.SearchAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.SearchHotwordAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.SearchSuggestAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.HighlightUtils;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSearchActivity extends BaseActivity {
    @BindView(R.id.news_list)
    SuperRecyclerView news_list;
    @BindView(R.id.et_keywords)
    AutoCompleteTextView et_keywords;
    @BindView(R.id.empty_layout)
    ViewGroup mEmptyLayout;
    @BindView(R.id.empty_textview)
    TextView mEmptyTextView;
    @BindView(butterknife.R.id.title)
    TextView mTitleTextView;
    @BindView(R.id.search_bar)
    ViewGroup mSearchBar;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Keyword of the current query; loadMore reuses it so that later pages belong to the same
     * search.
     */
    String keyword;
    /**
     * One-based page number: search() resets it to 1 and loadMore increments it before each
     * further request.
     */
    int page = 1;
    /**
     * Index into searchTypes, used for the search_type parameter and for the category name in the
     * empty-result hint.
     */
    int searchTypeIndex = 0;
    SearchAdapter searchResultAdapter;
    SearchHotwordAdapter adapter;
    SearchSuggestAdapter suggestionAdapter;
    /**
     * Null until assigned outside the shown code; while null, doSearch sends no search_type and
     * showNoResult leaves the category name out.
     */
    List<SearchTypeEntity> searchTypes;
    /**
     * One-shot flag: when true, the next non-empty text change skips its automatic search and
     * clears the flag, so text set by code is not searched twice.
     */
    boolean  fromHotWord=false;
    boolean pendingSearch=false;
    /**
     * Taken from the launching intent; search() uses it as the query when the box is empty.
     */
    private String hintKeyword;
    private boolean enabled=true;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.SEARCH_RESULT;
    }

    @Override
    protected void initViews() {
        Intent intent=getIntent();
        if(intent != null){
            hintKeyword=intent.getStringExtra("hintHotKeyWord");
            if(!TextUtils.isEmpty(hintKeyword)){
                et_keywords.setHint(hintKeyword);
            }
        }
        if (ThemeUtils.isNightThemeActive(this)) {
            btn_back.setImageResource(R.mipmap.ic_back_night);
        }else{
            btn_back.setImageResource(R.mipmap.ic_back_day);
        }
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        tabLayout.addOnTabSelectedListener(new NewSearchTabListener(this));
        // Every non-empty edit, each keystroke included, requests suggestions and also runs a full
        // search unless fromHotWord suppresses it; an emptied box switches back to the history
        // view.
        et_keywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            private Handler mHandler = new Handler();

            @Override
            public void afterTextChanged(final Editable s) {
                // The empty case is posted to a Handler created on the main thread, so the icon
                // and history changes run after this callback returns.
                if (TextUtils.isEmpty(s.toString()))
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.iv_clear).setVisibility(View.INVISIBLE);
                            showSearchHistory();
                        }
                    });
                else{
                    findViewById(R.id.iv_clear).setVisibility(View.VISIBLE);
                    loadSearchKeywords(et_keywords.getText().toString());
                    // Trace for a hot word: the flag is true when setText fires here, so this
                    // branch only resets it and the caller's own search() runs the query once.
                    if(!fromHotWord) {
                        pendingSearch=false;
                        search();
                    } else {
                        fromHotWord=false;
                    }
                }

            }
        });

        // Typed as NewsListRecyclerAdapter to set compact mode and the detail route, then kept as
        // SearchAdapter for setKeyword and reload.
        NewsListRecyclerAdapter adapter = new SearchAdapter(news_list, this);
        adapter.setCompactMode(false);
        adapter.setDetailRoute(RecordManager.NewsDetailRoute.SEARCH_LIST);
        searchResultAdapter = (SearchAdapter) adapter;
        news_list.setAdapter(searchResultAdapter);
        news_list.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {

            @Override
            public void loadMore() {
                // page is raised before the request, so after page 1 the first load-more asks for
                // page 2 with the same keyword.
                page++;
                doSearch(keyword, true);
            }

            @Override
            public void scrollToTop() {

            }
        });
        news_list.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnSuperRecyclerItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                RecordManager.navigateFromBase(NewSearchActivity.this, searchResultAdapter.getItem(position));
                HashMap<String, String> map = new HashMap<>();
                // Rows with top == 1 always report position 1; other rows report their adapter
                // index, so row 4 reports "4".
                if(searchResultAdapter.getItem(position).getTop()==1){
                    map.put("position", "" + 1);
                }else {
                    map.put("position", "" + position);
                }

                RecordManager.recordDetail(getWhere(), RecordManager.Action.CLICK_SEARCH_LIST_ITEM, RecordManager.Position.MAIN, searchResultAdapter.getItem(position).getId(), RecordManager.Content.SEARCH, map);
            }
        });
        // Setting the text here goes through the text watcher above, so an empty value shows
        // history and a non-empty one searches.
        et_keywords.setText(keyword);
        et_keywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the Go action and the unspecified action, which a hardware Enter key
                // reports, submit the query; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("keyword", keyword);
                    RecordManager.recordDetail(getWhere(), RecordManager.Action.SEARCH_KEYBOARD_CLICK, RecordManager.Position.MAIN, keyword, RecordManager.Content.SEARCH, map);
                    search();
                    return true;
                }
                return false;
            }
        });
        if (ThemeUtils.isNightThemeActive(this)) {
            mSearchBar.setBackgroundResource(R.drawable.search_bg_night);

        } else {
            mSearchBar.setBackgroundResource(R.drawable.search_bg);
        }
        suggestionAdapter = new SearchSuggestAdapter();
        et_keywords.setAdapter(suggestionAdapter);
        et_keywords.setOnItemClickListener((parent, view, position, id) -> {
            keyword = (String) suggestionAdapter.getItem(position);
            fromHotWord = true;
            et_keywords.setText(keyword);
            et_keywords.setSelection(keyword.length());
            // No search() here: the dropdown put the row's text in the box before this listener
            // runs, and the text watcher searched it then.
        });
        // Hot words are requested once, at setup; SearchKeywordCallback receives the response.
        loadHotSearch();
    }

    @OnClick(R.id.iv_clear)
    public void clear(){
        // Clearing the text triggers the watcher's empty branch, which hides this icon and shows
        // the history list.
        et_keywords.setText("");
    }

    /**
     * An empty box falls back to hintKeyword; with no hint it shows a toast and returns, leaving
     * page and results untouched.
     */
    @OnClick(R.id.btn_search)
    public void search() {
        keyword = et_keywords.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(hintKeyword)) {
                ToastDialogHelper.showResToastShort(this, R.string.input_keywords);
                return;
            } else {
                keyword = hintKeyword;
            }
        }
        TaskExecutor.getInstance().execute(new NewSearchCacheRunnable(this));
        // page must be 1 and the adapter reloaded before doSearch, because doSearch reads page to
        // build the request.
        page = 1;
        searchResultAdapter.reload();
        doSearch(keyword, false);
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_SEARCH_IN_SEARCH_PAGE, map);
        //搜索行为上报
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // The search log gets "" when nobody is logged in, otherwise the mobile number, or user_id
        // as text when the mobile is empty: mobile "" with user_id 42 gives "42".
        String suggestSeqType = "";
        if (loginResult == null) {
            suggestSeqType = "";
        } else {
            suggestSeqType = loginResult.mobile;
        }
        if (TextUtils.isEmpty(suggestSeqType)) {
            suggestSeqType = loginResult == null ? "" : loginResult.user_id + "";
        }
        ProvinceRecordManager.searchLog(suggestSeqType, keyword);
    }

    /**
     * Back during a refresh only stops the spinner; otherwise it exits when allowExit is true,
     * else it shows history, which sets allowExit so the next back exits.
     */
    @Override
    public void onBackPressed() {
        if (news_list.isRefreshing()) {
            news_list.setRefreshing(false);
        } else {
            if(allowExit){
                super.onBackPressed();
            }else{
                showSearchHistory();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by new searches and load-more; the caller sets page beforehand. For keyword "rain" on
     * page 2 it sends keyword=rain, limit=20, page=2, plus search_type once searchTypes is set,
     * and writes two analytics records.
     */
    final void doSearch(String keyword, boolean loadMore) {
        hideSoftInput();
        searchResultAdapter.setKeyword(keyword);
        historyRecyclerView.setVisibility(View.GONE);
        news_list.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("limit", "20");
        params.put("page", page + "");
        if (searchTypes != null) {
            params.put("search_type", searchTypes.get(searchTypeIndex).getSearch_type());
        }
        // A first page shows the pull-refresh spinner and hides the footer; load-more does the
        // reverse.
        if (!loadMore) {
            news_list.setRefreshing(true);
            news_list.hideLoadingMore();
        } else {
            news_list.setRefreshing(false);
            news_list.showLoadingMore();
        }

        // The callback gets loadMore and the keyword captured at this call, so it can tell a first
        // page from an appended one.
        HttpManager.getInstance().postData("search", params, SearchResultEntity.class, new SearchResultCallback(this, loadMore, keyword));
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        RecordManager.record(getWhere(), RecordManager.Action.SEARCH, map);
        //用户行为记录上报
        HashMap<String, Object> searchNew = new HashMap<>();
        searchNew.put("type", 2);
        searchNew.put("keyword", keyword);
        searchNew.put("from", searchTypeIndex);
        RecordManager.record(getWhere(), RecordManager.Action.SEARCH_NEW, searchNew);
    }

    /**
     * Always stops both loading indicators and shows the list; only an empty first page reported
     * by the server (fromServer true, loadMore false) swaps in the empty layout, so an empty
     * load-more keeps the rows already shown.
     */
    void showNoResult(boolean fromServer, boolean loadMore, String keyword) {
        try {
            news_list.hideLoadingMore();
            news_list.setRefreshing(false);
            historyRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            news_list.setVisibility(View.VISIBLE);
            if (!loadMore && fromServer) {
                news_list.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                String type = "";
                if (searchTypes != null) {
                    type = searchTypes.get(searchTypeIndex).getName();
                }
                // The category name fills the second format argument; one name is blanked out of
                // the hint, and for another name a word is removed and "!" appended.
                if (type.equals("综合")) {
                    type = "";
                }
                String resultHint = getString(R.string.no_search_result_on_key, keyword, type);
                if (type.equals("紫牛号")) {
                    resultHint = resultHint.replace("内容", "") + "!";
                }
                SpannableStringBuilder spannableStringBuilder = HighlightUtils.highlightKeyword(this,
                        resultHint,
                        keyword);
                mEmptyTextView.setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    List<String> historyKeywords = new ArrayList<>();
    List<String> suggestKeywords = new ArrayList<>();
    List<String> hotKeywords = new ArrayList<>();
    /**
     * Called on each non-empty text change; SuggestCallback is told which keyword the request was
     * for.
     */
    final void loadSearchKeywords(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        HttpManager.getInstance().postData("getSearchKeywords", params, KeyListEntity.class, new SuggestCallback(this, keyword));
    }

    private void hideSoftInput() { //隐藏键盘
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_keywords.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void loadHotSearch() {
        Map<String, String> params = new HashMap<>();
        HttpManager.getInstance().postData("getHotSearch", params, KeyListEntity.class, new SearchKeywordCallback(this));
    }

    /**
     * Hides tabs, the empty layout and results, shows the history list and loads it on
     * TaskExecutor; it also sets allowExit so the next back press leaves the screen.
     */
    final void showSearchHistory(){
        allowExit = true;
        tabLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        news_list.setVisibility(View.GONE);
        historyRecyclerView.setVisibility(View.VISIBLE);
        TaskExecutor.getInstance().execute(new SearchHistoryLoader(this));
    }
    /**
     * Read by onBackPressed; starts true and showSearchHistory sets it true again.
     */
    boolean allowExit = true;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event){
        long account_id = event.fansUserId;
        int followStatus = event.followStatus;
        List<NewsListItemEntity> list = searchResultAdapter.getList();
        for (NewsListItemEntity item : list){
            if (item != null && item.getAccount_id() == account_id){
                // The count moves by the row's old status: 0 or 2 adds one (10 becomes 11), 1 or 3
                // removes one but never below 0; other statuses keep the count and still take the
                // new status.
                switch (item.getFollow_status())
                {
                    case 0:
                    case 2:
                        item.setFans_count(item.getFans_count() + 1);
                        break;
                    case 1:
                    case 3:
                        if (item.getFans_count() > 0)
                            item.setFans_count(item.getFans_count() - 1);
                        break;
                }
                item.setFollow_status(followStatus);
                searchResultAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (ThemeUtils.isNightThemeActive(this)) {
            btn_back.setImageResource(R.mipmap.ic_back_night);
        }else{
            btn_back.setImageResource(R.mipmap.ic_back_day);
        }
        if (ThemeUtils.isNightThemeActive(this)) {
            mSearchBar.setBackgroundResource(R.drawable.search_bg_night);

        } else {
            mSearchBar.setBackgroundResource(R.drawable.search_bg);
        }
        searchResultAdapter.notifyDataSetChanged();
        findViewById(R.id.content).setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        ((TextView) findViewById(R.id.btn_search)).setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b1));
        et_keywords.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
        et_keywords.setHintTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b4));
        tabLayout.setSelectedTabIndicatorColor(ThemeColorUtil.getThemeColor(this, R.attr.r1));
        tabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(this, R.attr.b5),
                ThemeColorUtil.getThemeColor(this, R.attr.b1));
        mEmptyTextView.setTextColor(ThemeColorUtil.getThemeColor(this, R.attr.b2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(HotWordEvent event) {
        String word = event.getData();
        // Set before setText so the watcher skips its automatic search and the explicit search()
        // below runs the word once.
        fromHotWord = true;
        et_keywords.setText(word);
        et_keywords.setSelection(word.length());
        search();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent topicEvent) {
        // Ignores events without data and events arriving before the adapter exists.
        if (topicEvent.getData() == null || searchResultAdapter == null){
            return;
        }
        List<NewsListItemEntity> list = searchResultAdapter.getList();
        for (NewsListItemEntity item : list){
            if (item != null && item.getSubject_id() == topicEvent.getData().getSubject_id()){
                // Only event type 1002 marks the row subscribed; any other type unsubscribes it,
                // and the matching analytics action is recorded on TaskExecutor using the captured
                // row.
                item.setSubscribed(topicEvent.getEvent_type() == 1002);
                searchResultAdapter.notifyDataSetChanged();
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(RecordManager.Param.position, RecordManager.Position.TOPIC_BUTTON);
                        hashMap.put(RecordManager.Param.content_id, item.getSubject_id() + "");
                        hashMap.put(RecordManager.Param.content_type, RecordManager.Content.TOPIC);
                        RecordManager.record(RecordManager.Where.SEARCH_RESULT, 1002 == topicEvent.getEvent_type() ? RecordManager.Action.SUBSCRIBE_TOPIC : RecordManager.Action.UNSUBSCRIBE_TOPIC, hashMap);
                    }
                });
                break;
            }
        }
    }
}
