/*
 * Pager over a list of media items, opened for a result with request code 1002. The list travels
 * through MediaPicker's preview list rather than the intent. initParams copies that list and the
 * extras, initViews builds the pager and check view, and showItem updates the position text and
 * the selection number. Back clears the shared preview list and always returns RESULT_OK.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.lib.views.activities.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.media.pickview.CheckView;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.R2;
import cn.pelnevik.lib.mediapick.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity  implements MediaPreviewAdapter.OnItemClickListener {

    List<MediaItem> items=new ArrayList<>();


    public static void start(Activity activity, ArrayList<MediaItem> items, int itemIndex, int fromType, boolean showCheck){
        Intent intent=new Intent(activity,PreviewActivity.class);
        // The list goes through the MediaPicker singleton, so only the index and flags are put in
        // the intent.
        MediaPicker.getInstance().setPreviewItems(items);
        intent.putExtra("item_index",itemIndex);
        intent.putExtra("show_check",showCheck);
        intent.putExtra("from_type",fromType);
        activity.startActivityForResult(intent,1002);
    }


    @BindView(R2.id.pre_txt_index)
    public TextView pre_txt_index;

    @BindView(R2.id.btn_back)
    public ImageView btn_back;

    @BindView(R2.id.preCheckView)
    public CheckView preCheckView;


    @OnClick(R2.id.btn_back)
    public void onBack(){
        onBackPressed();
    }

    @BindView(R2.id.preViewpager)
    public ViewPager preViewpager;

    int currentIndex;
    private int fromType;
    private boolean showCheck;
    private MediaPreviewAdapter pagerAdapter;

    final void  showItem(int index){
        // Indexes past the end are ignored. With three items, index 2 shows "3/3" and index 3 does
        // nothing.
        if(items.size()<index+1) return;
        pre_txt_index.setText((index+1)+"/"+items.size());
        MediaItem item = items.get(index);
        // An unselected item gives the check view Integer.MAX_VALUE; a selected one gets its
        // position from MediaPicker.getSelectedIndex.
        if(!MediaPicker.getInstance().isSelected(item)){
            preCheckView.setCheckedNum(Integer.MAX_VALUE);
        }else {
            preCheckView.setCheckedNum(MediaPicker.getInstance().getSelectedIndex(item));
        }
    }

    @Override
    public void onItemClick(MediaItem item) {
        // Only non-image items react to a tap. They open VideoPlayActivity with the audio flag,
        // which makes the player show its audio icon.
        if(!item.isImage()){
            VideoPlayActivity.start(this,item.getUri(),item.isAudio());
        }
    }

    @Override
    protected int getLayoutResId() {
        return MediaLayouts.activity_preview;
    }

    @Override
    protected void initParams(){
        ArrayList<MediaItem> items = MediaPicker.getInstance().getPreviewItems();
        // The elements are copied into this activity's own list, so clearing the shared preview
        // list on back leaves the pager's items intact.
        this.items.addAll(items);
        // If the extras are missing, the defaults are index 0, fromType 0 and a hidden check view.
        currentIndex= getIntent().getIntExtra("item_index",0);
        fromType= getIntent().getIntExtra("from_type",0);
        showCheck= getIntent().getBooleanExtra("show_check",false);
    }

    @Override
    protected void initViews() {
        preCheckView.setVisibility(showCheck?View.VISIBLE:View.GONE);
        preViewpager.addOnPageChangeListener(new PreviewPageChangeListener(this));
        preCheckView.setOnClickListener(new PreviewCheckClickListener(this));


        pagerAdapter = new MediaPreviewAdapter();
        pagerAdapter.setOnItemClickListener(this);
        preViewpager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(items);
        preViewpager.setCurrentItem(currentIndex);
        // For index 0 the item is shown directly, because setCurrentItem(0) on a fresh pager is
        // not a page change and fires no onPageSelected.
        if(currentIndex==0) showItem(currentIndex);

    }

    @Override
    public void onBackPressed() {
        // The shared preview list is cleared here, after initParams copied it. RESULT_OK makes
        // MediaPickActivity refresh for any selection changes made here.
        MediaPicker.getInstance().getPreviewItems().clear();
        setResult(RESULT_OK);
        finish();
    }
}
