/*
 * Topic collection screen that uses the activity_good_selection layout, sets its toolbar title and
 * places one TopicCollectionFragment in the frame layout.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.TopicCollectionFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.hongyuan.news.R;

public class TopicCollectionActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CoverToolBarLayout toolbar;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_good_selection;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setMyTitle(getResources().getString(R.string.topic_collection_title));
        TopicCollectionFragment topicCollectionFragment = new TopicCollectionFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A recreated activity already has its fragment restored, so a new one is added only when
        // the container is empty. The transaction is committed even when it holds nothing.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            transaction.add(R.id.frame_layout, topicCollectionFragment);
        }
        transaction.commit();
    }
}
