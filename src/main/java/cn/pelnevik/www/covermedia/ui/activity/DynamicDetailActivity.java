/*
 * Opens the detail screen for one dynamic item. Three static starters pack the id, plus optional
 * comment and keyboard flags or a local video URL, into the intent. initViews copies these into a
 * Bundle for a DynamicDetailFragment and adds it to the root layout. Back presses go to that
 * fragment first. An id of 0, or no id at all, closes the activity at once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.ui.fragment.DynamicDetailFragment;

import com.hongyuan.news.R;

public class DynamicDetailActivity extends BaseActivity {
    DynamicDetailFragment detailFragment ;


    /**
     * This is the minimal starter, so the fragment then reads locate_comment and pop_keyboard as
     * false.
     */
    public static void start(Context context, long danamic_id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("danamic_id", danamic_id);
        context.startActivity(intent);
    }

    public static void startWithVideoUrl(Context context, long danamic_id,String localUrl) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("danamic_id", danamic_id);
        intent.putExtra("local_video_url", localUrl);
        context.startActivity(intent);
    }

    public static void startLocatingComment(Context context, long danamic_id,
                                            boolean locate_comment, boolean pop_keyboard) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("danamic_id", danamic_id);
        intent.putExtra("locate_comment", locate_comment);
        intent.putExtra("pop_keyboard", pop_keyboard);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initViews() {
        // These defaults apply when there is no intent; an id of 0 means there is nothing to show
        // and leads to finish below.
        long danamic_id = 0;
        boolean locate_comment = false;
        boolean pop_keyboard = false;
        String localVideoUrl = "";

        if (getIntent() != null) {
            danamic_id = getIntent().getLongExtra("danamic_id", 0);
            locate_comment = getIntent().getBooleanExtra("locate_comment", false);
            pop_keyboard = getIntent().getBooleanExtra("pop_keyboard", false);
            // getStringExtra returns null when the extra was never put, so the empty-string
            // default only survives a missing intent.
            localVideoUrl = getIntent().getStringExtra("local_video_url");
        }
        // Returning right after finish skips the fragment setup, so detailFragment stays null in
        // this case.
        if (danamic_id == 0) {
            finish();
            return;
        }
        detailFragment = new DynamicDetailFragment();
        Bundle b = new Bundle();
        b.putLong("danamic_id", danamic_id);
        b.putBoolean("locate_comment", locate_comment);
        b.putBoolean("pop_keyboard", pop_keyboard);
        b.putString("local_video_url",localVideoUrl);
        detailFragment.setArguments(b);
        // The fragment is added into R.id.ll_root, not replaced, and the commit is carried out
        // asynchronously by the fragment manager.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.add(R.id.ll_root, detailFragment);
        t.commit();
    }

    @Override
    public void onBackPressed() {
       // The fragment gets the first chance to handle back; true means it consumed the press, so
       // the activity stays open.
       boolean  result = detailFragment.onBackPressed();
       if(result){
           return;
       }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
