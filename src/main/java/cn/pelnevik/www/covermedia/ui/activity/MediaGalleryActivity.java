/*
 * Full-screen pager over the MediaGalleryEntity array that launch passes through the arg_data and
 * arg_pos extras. initParams reads the extras. initViews builds one fragment per entity and opens
 * at the start position after clamping it. onPageSelected keeps position, the page counter and
 * currentFragment in step: it pauses the video on the page being left and starts the one on the
 * page shown. A back press while a video plays stops it; the activity leaves only when no video is
 * playing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.ui.fragment.MediaGalleryVideoFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment;
import cn.pelnevik.www.covermedia.util.ImmersiveUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class MediaGalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Filled once in initViews in the same order as entities, so a page index picks the matching
     * entry in both.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fragment of the selected page. onPageSelected and onBackPressed use it to control playback.
     */
    private Fragment currentFragment;
    private MediaGalleryEntity[] entities;
    /**
     * Index of the selected page. It starts from arg_pos, which defaults to 0.
     */
    private int position;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageNumber)
    TextView pageNumberView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_media_gallery;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Cast from the serializable extra. It is null when the extra is absent, which initViews
        // treats as nothing to show.
        entities = (MediaGalleryEntity[]) getIntent().getSerializableExtra("arg_data");
        position = getIntent().getIntExtra("arg_pos",0);
    }

    public static void launch(Context context, View view, int pos, MediaGalleryEntity[] entities) {
        Intent intent = new Intent(context, MediaGalleryActivity.class);
        intent.putExtra("arg_data",entities);
        intent.putExtra("arg_pos",pos);
        String transitionName = null;
        // The shared-element transition is used only when a view with a non-empty transition name
        // is given and context is an Activity. Every other case starts the activity with no
        // options.
        if(view != null) {
            transitionName = ViewCompat.getTransitionName(view);
            if(context instanceof Activity && !TextUtils.isEmpty(transitionName)) {
                Pair<View,String> pair = new Pair<>(view,transitionName);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pair);
                context.startActivity(intent,options.toBundle());
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // With no entities there is nothing to page, so the activity closes before it touches any
        // view.
        if(entities == null) {
            finish();
            return;
        }
        // An out-of-range start falls back to the first page; for example, arg_pos 5 with 3
        // entities opens page 0.
        if(position >= entities.length || position < 0) {
            position = 0;
        }
        pageNumberView.setText(buildPageNumberText(position,entities.length));
        for(MediaGalleryEntity entity : entities) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            // Type 2 entities get the video fragment with the whole entity. All other types are
            // shown as a picture from their url in mode 0.
            if(entity.getType() == 2) {
                fragment = new MediaGalleryVideoFragment();
                bundle.putSerializable("data",entity);
            } else {
                fragment = new NewsDetailPicFragment();
                bundle.putString("pic",entity.getUrl());
                bundle.putInt("mode",0);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        MediaGalleryPagerAdapter adapter = new MediaGalleryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The initial page is selected before the listener is added, so onPageSelected does not
        // fire for it, and currentFragment is set by hand on the next line.
        viewPager.setCurrentItem(position);
        currentFragment = fragments.get(position);
        viewPager.addOnPageChangeListener(this);
    }


    /**
     * Builds the counter text with pos counted from zero, hence the +1. For pos 2 and total 10 the
     * text is "3/10" with pf = 1: the span from 0 to 1 covers "3" at the current-page size, and
     * the span from 1 to 4 covers "/10" at the total size.
     */
    public SpannableStringBuilder buildPageNumberText(int pos, int total) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(pos+1));
        int pf = builder.length();
        builder.append("/").append(String.valueOf(total));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_cur_page_font_size));
        builder.setSpan(sizeSpan,0,pf, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan totalSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_total_page_font_size));
        builder.setSpan(totalSizeSpan,pf,builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        position = i;
        pageNumberView.setText(buildPageNumberText(position,entities.length));
        // Pause the page being left before currentFragment moves on, so that video does not keep
        // playing off screen.
        if(currentFragment instanceof MediaGalleryVideoFragment) {
            MediaGalleryVideoFragment preFragment = (MediaGalleryVideoFragment) currentFragment;
            preFragment.pausePlayback();
        }
        currentFragment = fragments.get(i);
        // Selecting a video page starts its playback right away.
        if(currentFragment instanceof MediaGalleryVideoFragment) {
            MediaGalleryVideoFragment preFragment = (MediaGalleryVideoFragment) currentFragment;
            preFragment.startPlayback();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * Serves the prebuilt fragments by index. The count comes from entities, which equals the
     * number of fragments because initViews builds exactly one per entity.
     */
    private class MediaGalleryPagerAdapter extends FragmentPagerAdapter {
        public MediaGalleryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return entities.length;
        }
    }

    /**
     * The title back button goes through onBackPressed, so it gets the same video handling as the
     * system back key.
     */
    @OnClick(R.id.img_title_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if(currentFragment instanceof MediaGalleryVideoFragment) {
            MediaGalleryVideoFragment fragment = (MediaGalleryVideoFragment) currentFragment;
            // A press while the current video plays only stops it. The activity closes only when
            // the current page is not a playing video.
            if(fragment.isPlaying()) {
                fragment.stopPlayback();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setStatusBarColor(int color) {
        // The color argument is not applied. Supported devices get a translucent status bar with
        // light status and navigation bars turned off, and other devices get no change.
        if (!ImmersiveUtils.isSupported()) {
            return;
        }
        ImmersiveUtils.setLightStatusBar(this,false);
        ImmersiveUtils.setTranslucentStatus(this);
        ImmersiveUtils.setLightNavigationBar(this,false);
    }
}
