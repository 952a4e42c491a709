/*
 * Shows the media folders (buckets) in a vertical list so the user can pick one, for a caller that
 * started it for a result. A BucketLoader, built in initViews, reports to FolderLoadCallback,
 * which is created with this activity when the activity is constructed. Leaving by system back or
 * the back button always reports RESULT_CANCELED.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.activities.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.mediapick.MediaLayouts;
import cn.pelnevik.lib.mediapick.R2;
import cn.pelnevik.lib.mediapick.query.BucketCallback;
import cn.pelnevik.lib.mediapick.query.BucketLoader;

public class MediaFolderActivity extends BaseActivity{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    MediaFolderAdapter folderAdapter;

    private BucketLoader folderLoader;

    private BucketCallback folderListener = new FolderLoadCallback(this);

    /**
     * Package-visible launcher. The caller gets the outcome in onActivityResult under the request
     * code passed here; MediaPickActivity passes 1001.
     */
    protected static void start(Activity activity,int requestCode){
        Intent intent=new Intent(activity,MediaFolderActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return MediaLayouts.activity_mediafolder;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter=new MediaFolderAdapter(this);
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setAdapter(folderAdapter);
        folderLoader = new BucketLoader(this);
        // The listener is set before load() is called, so the loader has a receiver before it
        // starts.
        folderLoader.setListener(folderListener);
        folderLoader.load();
    }

    @OnClick(R2.id.btn_back)
    public void onBack(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED also closes MediaPickActivity, because its 1001 branch ends that screen
        // on any result other than RESULT_OK.
        setResult(RESULT_CANCELED);
        finish();
    }
}
