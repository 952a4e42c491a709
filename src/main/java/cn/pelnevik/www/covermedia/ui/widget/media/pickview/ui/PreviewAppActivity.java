/*
 * Full-screen preview of a media list with an optional selection check box. The list travels
 * through the MediaSelector singleton: start stores it there, initParams copies it into mediaList,
 * and onBackPressed clears it before returning RESULT_OK. Paging updates currentIndex and the
 * counter through PreviewPageChangeListener, and PreviewCheckClickListener toggles selection of
 * the shown item.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.CheckView;
import cn.pelnevik.www.covermedia.ui.widget.media.pickview.MediaSelector;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class PreviewAppActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.pre_txt_index)
    TextView pre_txt_index;
    @BindView(R.id.preCheckView)
    CheckView preCheckView;
    @BindView(R.id.preViewpager)
    ViewPager preViewpager;
    private MediaPreviewAdapter mediaAdapter;

    private boolean showCheck;
    /**
     * Index into mediaList of the shown page. It is package-visible so the page-change and
     * check-box listeners can write and read it.
     */
    int currentIndex;
    private int fromType;
    List<MediaInfoEntity> mediaList = new ArrayList<>();

    /**
     * Request code 1002 identifies this screen's result to the caller. The list goes through
     * MediaSelector rather than through the intent.
     */
    public static void start(Activity activity, ArrayList<MediaInfoEntity> mediaList, int index, int fromType, boolean showCheck) {
        Intent intent = new Intent(activity, PreviewAppActivity.class);
        MediaSelector.getInstance().addMediaList(mediaList);
        intent.putExtra("item_index", index);
        intent.putExtra("show_check", showCheck);
        intent.putExtra("from_type", fromType);
        activity.startActivityForResult(intent, 1002);
    }

    @OnClick(R.id.btn_back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * 更新当前选择
     */
    final void updateCurrentItem(int currentIndex) {
        // Ignores an index past the end; for example, index 3 with 3 items returns here.
        if (mediaList.size() < currentIndex + 1) {
            return;
        }
        // The counter is 1-based, so index 1 of 5 reads 2/5. The check view gets the selector's
        // index for selected items and Integer.MAX_VALUE otherwise.
        pre_txt_index.setText(currentIndex + 1 + "/" + mediaList.size());
        MediaInfoEntity media = mediaList.get(currentIndex);
        if (!MediaSelector.getInstance().isSelected(media)) {
            preCheckView.setCheckedNum(Integer.MAX_VALUE);
        } else {
            preCheckView.setCheckedNum(MediaSelector.getInstance().getSelectedIndex(media));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_preview_app;
    }

    @Override
    protected void initParams() {
        // addAll copies the elements, so clearing the selector's list later leaves the pages on
        // screen intact.
        final ArrayList<MediaInfoEntity> parcelableArrayListExtra = MediaSelector.getInstance().getMediaList();
        mediaList.addAll(parcelableArrayListExtra);
        currentIndex = getIntent().getIntExtra("item_index", 0);
        fromType = getIntent().getIntExtra("from_type", 0);
        showCheck = getIntent().getBooleanExtra("show_check", false);
    }

    @Override
    protected void initViews() {
        // Relies on initParams having already set showCheck, currentIndex and mediaList.
        preCheckView.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // Listeners are attached before setCurrentItem so that jumping to a nonzero index fires
        // onPageSelected and fills the counter. Index 0 is already the pager's current page, so no
        // selection event fires and the counter is filled by hand below.
        preViewpager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        preCheckView.setOnClickListener(new PreviewCheckClickListener(this));
        mediaAdapter = new MediaPreviewAdapter();
        preViewpager.setAdapter(mediaAdapter);
        mediaAdapter.setMediaList(mediaList);
        preViewpager.setCurrentItem(currentIndex);
        if (currentIndex == 0) updateCurrentItem(currentIndex);
    }

    @Override
    public void onBackPressed() {
        MediaSelector.getInstance().getMediaList().clear();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
