/*
 * Main picker screen: a grid of media loaded by MediaLoader, with all selection state kept in the
 * MediaPicker singleton. The folder button opens MediaFolderActivity under 1001 to narrow the grid
 * to one bucket. Previews come back under 1002 and trigger a refresh of the grid and the confirm
 * icon. Confirm returns the selected items as the media_item extra, and every exit runs through
 * onBackPressed, which clears MediaPicker.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.pelnevik.lib.views.activities.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.mediapick.MediaDrawables;
import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.MediaPicker;
import cn.pelnevik.lib.mediapick.R2;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import cn.pelnevik.lib.mediapick.query.BucketCallback;
import cn.pelnevik.lib.mediapick.query.MediaLoader;

import java.util.List;

public class MediaPickActivity extends BaseActivity {

    @BindView(R2.id.btn_folder)
    TextView btn_folder;

    @BindView(R2.id.btn_confirm)
    ImageView btn_confirm;

    @BindView(R2.id.media_folder_name)
    TextView media_folder_name;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    MediaAdapter mediaAdapter;

    private MediaLoader mediaLoader;

    private BucketCallback mediaListener = new LoadCompleteCallback(this);

    @OnClick(R2.id.btn_confirm)
    public void confirm(){
        // While nothing is selected, confirm is ignored and the screen stays open.
        if(MediaPicker.getInstance().getSelectedCount()==0) return;
        Intent intent=new Intent();

        List<MediaItem> items = MediaPicker.getInstance().getItems();
        List<MediaItem> selectedItems = MediaPicker.getInstance().getSelectedItems();
        //处理payload
        for(MediaItem item:items){
            for(MediaItem selectedItem: selectedItems){

                if(item.getUri()!=null && item.getUri().equals(selectedItem.getUri())){
                    if(item.getPayload()!=null)
                        selectedItem.setPayload(item.getPayload());
                    break;
                }

            }
        }

        //发送选择结果
        intent.putParcelableArrayListExtra("media_item", MediaPicker.getInstance().getSelectedItems());
        setResult(RESULT_OK,intent);
        // The result is set before onBackPressed, which clears MediaPicker and finishes.
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return MediaLayouts.activity_mediapick;
    }

    @Override
    protected void initViews() {
        // MediaPicker is initialised first because the span count and the selected count are read
        // from it below.
        MediaPicker.getInstance().init(getApplicationContext());
        media_folder_name.setText("");
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,MediaPicker.getInstance().getSpanCount());
        gridLayoutManager.setSpanSizeLookup(new MediaSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        ((SimpleItemAnimator) recyclerView. getItemAnimator()).setSupportsChangeAnimations(false);

        mediaAdapter=new MediaAdapter(this);
        recyclerView.setAdapter(mediaAdapter);

        mediaLoader = new MediaLoader(this);
        mediaLoader.setListener(mediaListener);
        mediaLoader.loadAll();

        // Items can already be selected when this screen opens, so the confirm icon starts red if
        // any are selected and gray otherwise.
        if(MediaPicker.getInstance().getSelectedCount()>0) {
            btn_confirm.setImageResource(MediaDrawables.ic_media_confirm_red);
        }else {
            btn_confirm.setImageResource(MediaDrawables.ic_media_confirm_gray);
        }

        mediaAdapter.setSelectionListener(new ConfirmButtonUpdater(this));


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code onFolder passes. On RESULT_OK, the chosen bucket id (0 if the extra is
        // absent) and its name replace the grid's contents and the label. Any other result closes
        // this picker.
        if(requestCode==1001){
            if(resultCode==RESULT_OK) {
                int bucketId = data.getIntExtra("bucket_id",0);
                String bucketDisplayName = data.getStringExtra("bucket_display_name");

                media_folder_name.setText(bucketDisplayName);
                mediaLoader.loadBucket(bucketId);
            }else {
                onBackPressed();
            }
        }else if(requestCode==1002){
            if(resultCode==RESULT_OK){

                int count = MediaPicker.getInstance().getSelectedCount();

                mediaAdapter.notifyItemRangeChanged(0,mediaAdapter.getItemCount());

                if(count>0) {
                    btn_confirm.setImageResource(MediaDrawables.ic_media_confirm_red);
                }else {
                    btn_confirm.setImageResource(MediaDrawables.ic_media_confirm_gray);
                }
            }
        }
    }

    @OnClick(R2.id.btn_back)
    public void onBack(){
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Clears the shared selection state, so the next picker session starts empty.
        MediaPicker.getInstance().clear();
        finish();
    }

    @Override
    protected void onDestroy() {
        // mediaAdapter is null if the screen is destroyed before initViews ran. Disposing the
        // adapter's subscriptions keeps them from outliving the screen.
        if(mediaAdapter!=null) {
            io.reactivex.disposables.CompositeDisposable d=mediaAdapter.disposables;
            if(d!=null) d.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R2.id.btn_folder)
    @SingleClick
    public void onFolder() {
        MediaFolderActivity.start(this, 1001);
    }
}
