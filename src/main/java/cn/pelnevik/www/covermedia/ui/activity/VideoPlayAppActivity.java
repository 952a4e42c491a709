/*
 * Full-screen activity that plays the video path passed to start, inside a VideoPlayAppFragment
 * placed in the root layout.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.VideoPlayAppFragment;

import com.hongyuan.news.R;

public class VideoPlayAppActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout mRootLL;

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayAppActivity.class);
        intent.putExtra("video_path", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play_app;
    }

    @Override
    protected void initParams() {
        // Window features must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
    }

    @Override
    protected void initViews() {
        // After recreation the framework restores the fragment in ll_root, so an existing one is
        // reused instead of adding a duplicate. A fresh one is created only when none is found.
        VideoPlayAppFragment fragment = (VideoPlayAppFragment) getSupportFragmentManager().findFragmentById(R.id.ll_root);
        boolean isNew = fragment == null;
        if (isNew) {
            fragment = new VideoPlayAppFragment();
        }
        if (null != getIntent()) {
            String url = getIntent().getStringExtra("video_path");
            // An empty or missing path leaves the fragment's path untouched; the path is applied
            // to both reused and new fragments.
            if (!TextUtils.isEmpty(url)) fragment.setVideoPath(url);
        }
        if (isNew) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ll_root, fragment);
            transaction.commit();
        }
    }
}
