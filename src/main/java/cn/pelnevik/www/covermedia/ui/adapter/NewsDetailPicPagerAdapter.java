/*
 * Pages an array of image URLs as NewsDetailPicFragment pages, one page per picture. Callers set
 * the pictures with setPics (mode 0) or with setKeywordPics (mode 1, which also splits one text
 * into per-page descriptions). getItem then puts the picture, its description, the position, the
 * total count, the title and the mode into each new fragment's arguments bundle.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment;

import java.util.List;

public class NewsDetailPicPagerAdapter extends FragmentPagerAdapter {
    private String[] pics;
    private String title = "";
    private List<String> descriptions;
    private int mode = 1; // 0:无描述图片，1:有描述的图片

    public NewsDetailPicPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new NewsDetailPicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pic", pics[position]);
        // A description is added only when the split list reaches this index; with 3 pictures and
        // 2 paragraphs, page 2 gets no "dsc" key.
        if (descriptions != null && descriptions.size() > position) {
            bundle.putString("dsc", descriptions.get(position));
        }
        bundle.putInt("index", position);
        bundle.putInt("count", getCount());
        bundle.putString("fm_toolbar_title", title);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setTitle(String title) {
        // A null title is ignored, so the previous value stays; it starts out empty.
        if (title == null)
            return;

        this.title = title;
    }

    public void setKeywordPics(String description, String[] pics) {
        this.pics = pics;
        this.descriptions = NewsActionHelper.getInstance().splitParagraphs(description);
        mode = 1;
    }

    public void setPics(String[] pics) {
        this.pics = pics;
        mode = 0;
    }

    public String getDescription(int position) {
        if (descriptions != null && position < descriptions.size())
            return descriptions.get(position);

        return "";
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getCount() {
        // With no pictures set the pager has zero pages.
        return pics == null ? 0 : pics.length;
    }
}
