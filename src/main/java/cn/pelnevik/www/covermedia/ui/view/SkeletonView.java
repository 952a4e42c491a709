/*
 * Shows placeholder rows while content loads: a RecyclerView in a two-column grid is filled with
 * SkeletonItem entries whose pattern depends on the requested ViewType. Every constructor runs
 * initView, which builds the list, adapter and layout manager once. showSkeleton then swaps the
 * adapter's items, and playAnimation posts SkeletonStartRunnable so the effect starts later on the
 * UI thread.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.SkeletonItem;
import cn.pelnevik.www.covermedia.ui.adapter.SkeletonAdapter;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;

public class SkeletonView extends FrameLayout {

    private Context context;

    private RecyclerView recyclerView;

    SkeletonAdapter adapter;

    public enum ViewType {
        VIEW_TYPE_MAIN,
        VIEW_TYPE_LIST,
        VIEW_TYPE_DOUBLE_LIST,
        VIEW_TYPE_DETAIL
    }


    public SkeletonView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SkeletonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkeletonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        this.context = context;
        recyclerView = new RecyclerView(context);
        setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g3));
        adapter = new SkeletonAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // The grid has two spans; how many of them each row takes is left to
        // SkeletonSpanSizeLookup, which is given this view.
        layoutManager.setSpanSizeLookup(new SkeletonSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Clearing children first keeps the RecyclerView as the only child.
        removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(recyclerView, params);
    }

    public void playAnimation() {
        // Posting runs SkeletonStartRunnable later on the UI thread rather than inside this call.
        post(new SkeletonStartRunnable(this));
    }

    public void showSkeleton(ViewType viewType) {
        // The view is made visible before the type is checked, so a null viewType shows it with
        // the previous items unchanged.
        setVisibility(VISIBLE);
        ArrayList<SkeletonItem> list = new ArrayList<>();
        // MAIN yields 7 items: one of type 2, one of type 3, then five of type 5; every other type
        // yields 8 identical items.
        if (viewType == ViewType.VIEW_TYPE_MAIN) {
            list.add(new SkeletonItem(2));
            list.add(new SkeletonItem(3));
            for (int i = 0; i < 5; i++) {
                list.add(new SkeletonItem(5));
            }
        } else if (viewType == ViewType.VIEW_TYPE_LIST) {
            for (int i = 0; i < 8; i++) {
                list.add(new SkeletonItem(1));
            }
        }else if (viewType == ViewType.VIEW_TYPE_DOUBLE_LIST) {
            for (int i = 0; i < 8; i++) {
                list.add(new SkeletonItem(5));
            }
        } else if (viewType == ViewType.VIEW_TYPE_DETAIL) {
            for (int i = 0; i < 8; i++) {
                list.add(new SkeletonItem(4));
            }
        } else {
            return;
        }
        adapter.setItems(list);
    }


}
