/*
 * Screen that shows the user's feedback history. initViews sets up a vertical list backed by
 * FeedBackMsgAdapter and picks the edit button background for the day or night theme. It also
 * routes clicks on the button's container to FeedbackClickListener2 and resets the help unread
 * count to zero. Every onResume reloads the history by posting getMyFeedBackHistory with an empty
 * parameter map, showing a blank progress view until FeedBackMsgCallback gets the response.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgListEntity;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.ui.adapter.FeedBackMsgAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

public class FeedBackMsgActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  CoverToolBarLayout mToolbar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.btn_edit_feedback)
  TextView btn_feedback;
  @BindView(R.id.btn_edit_feedback_layout)
  FrameLayout btn_feedback_layout;

  FeedBackMsgAdapter adapter;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_fbmsg;
  }

  @Override
  protected void initViews() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new FeedBackMsgAdapter();
    recyclerView.setAdapter(adapter);
    // Day and night each have their own edit button drawable, chosen once when the views are
    // created.
    if (ThemeUtils.isNightThemeActive(this)){
      btn_feedback.setBackgroundResource(R.drawable.ic_feedback_edit_bg_night);
    } else {
      btn_feedback.setBackgroundResource(R.drawable.ic_feedback_edit_bg_day);
    }
    // The listener is set on the surrounding FrameLayout, not on the TextView, so the whole
    // container area is clickable.
    btn_feedback_layout.setOnClickListener(new FeedbackClickListener2(this));
    // The unread help count is cleared each time this screen's views are initialised.
    UserMessageHelper.setHelpUnreadCount(this, 0);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loading in onResume rather than only in initViews makes the list refresh every time the
    // screen comes back to the foreground, not only on creation.
    loadFeedbackHistory();
  }
  /**
   * 获取用户反馈记录
   */
  private void loadFeedbackHistory() {

    HashMap<String, Object> params = new HashMap<>();
    StateViewManager.getInstance().showBlankView(this, getString(R.string.text_progress_description));
    HttpManager.getInstance().postData("getMyFeedBackHistory", params, FeedBackMsgListEntity
        .class, new FeedBackMsgCallback(this));
  }

}
