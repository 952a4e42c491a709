/*
 * Shows the list of lives that can be booked, grouped under date header rows, and handles booking
 * toggles. initViews attaches the adapter and list listener, then requests the list from
 * "getBookLiveList". A booking toggle records a click event and calls LiveBookUtil. BookLiveEvent
 * updates the booked flag on every row with a matching news_id.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.BookLiveEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.adapter.AdvanceLiveAdapter;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.LiveBookUtil;

import com.hongyuan.news.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvanceLiveListActivity extends BaseActivity implements AdvanceLiveAdapter.BookStateListener {

	@BindView(R.id.list)
	SuperRecyclerView mSuperRecyclerView;
	AdvanceLiveAdapter adapter;

	/**
	 * A header row is added whenever an item's day offset from now is greater than the previous
	 * header's offset, so the list is expected in ascending open-date order. For offsets 0, 0, 1,
	 * 3 the result is: header, a, b, header, c, header, d. Header rows carry id -1000 and kind
	 * -10000.
	 */
	List<NewsListItemEntity> insertDateHeaders(NewsListEntity entity) {
		List<NewsListItemEntity> displayItems = new ArrayList<>();
		Date now = new Date();
		// Day offset of the most recently inserted date header.
		int prevDays = -1;
		for (NewsListItemEntity item : entity.getList()) {
			try {
				// The parse happens before anything is added, so an item with an unparsable date
				// is dropped entirely, not placed under a header.
				int days = DateUtil.daysBetween(DateUtil.parseDate(item.getOpen_date()), now);
				if (days > prevDays) {
					prevDays = days;
					NewsListItemEntity sectionRow = new NewsListItemEntity(-1000L);
					sectionRow.setTitle(DateUtil.getRelativeDayLabel(days, DateUtil.parseDate(item.getOpen_date())));
					sectionRow.setKind(-10000);
					displayItems.add(sectionRow);
				}
				displayItems.add(item);

			} catch (ParseException e) {
				e.printStackTrace();
			} catch (Exception e) {
				// Items that fail for other reasons are skipped silently.
			}
		}
		return displayItems;
	}

	/**
	 * 功能：加载直播列表
	 */
	final void loadLiveList() {
		// The pull-to-refresh indicator is shown before the request starts.
		if (mSuperRecyclerView != null) {
			mSuperRecyclerView.setRefreshing(true);
		}
		HttpManager.getInstance().postData("getBookLiveList", new HashMap<String, Object>(), NewsListEntity.class
				, new AdvanceLiveListCallback(this));
	}

	private void loadData() {
		setupViews();

		loadLiveList();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_advance_live_list;
	}

	@Override
	protected void initViews() {
		adapter = new AdvanceLiveAdapter(mSuperRecyclerView, this);
		mSuperRecyclerView.setAdapter(adapter);
		mSuperRecyclerView.setOnSuperRecyclerInterface(
				new AdvanceLiveListListener(this)
		);

		loadData();
	}

	private void setupViews() {

	}

	@Override
	public void onBookStateChanged(long liveId, boolean bookState, int position) {
		StateViewManager.getInstance().showBlankViewImmediately(this);
		RecordManager.Where where = RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
		Map<String, Object> extra = new HashMap<>();
		// The analytics extra uses the news_id of the adapter row at position, which is not
		// necessarily the same value as liveId.
		extra.put("liveId", ((NewsListItemEntity) adapter.getList().get(position))
				.getNews_id());
		RecordManager.record(where, RecordManager.Action.CLICK_LIVE_SUBSCRIBE, extra);
		LiveBookUtil.bookLive(this, liveId, bookState, NewsListEntity.class, new AdvanceLiveBookCallback(this, bookState, position));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEvent(BookLiveEvent event) {
		NewsListItemEntity entity = event.getData();
		// Every row is scanned, header rows included, and every row with a matching news_id is
		// updated and refreshed.
		for (int i = 0; i < adapter.getItemCount(); i++) {
			NewsListItemEntity item = (NewsListItemEntity) adapter.getList().get(i);
			if (item.getNews_id() == entity.getNews_id()) {
				item.setIs_booked(entity.is_booked());
				adapter.refreshItem(i);
			}
		}
	}
}
