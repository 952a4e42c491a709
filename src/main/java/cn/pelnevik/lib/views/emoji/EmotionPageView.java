/*
 * One grid page of an emotion group: inflates a layout holding an EmotionGridView, styles the grid
 * for column type 1, and binds the given entity list to an EmotionGridAdapter. The selection
 * listener is held here and copied into the adapter whenever it changes.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.lib.core.R;
import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class EmotionPageView extends LinearLayout {
    private int columnType;
    private View rootView;
    private EmotionGridView gridView;

    private List<EmotionEntity> dataList;
    private EmotionGridAdapter gridAdapter;
    private EmotionSelectListener onEmotionClick;

    public EmotionPageView(Context context, int columnType) {
        super(context);
        this.columnType = columnType;
        initView();
    }
    /**
     * Data is set after the constructor has built the adapter, which setDataList needs.
     */
    public static EmotionPageView create(Context context, List<EmotionEntity> dataList, int columnType){
        EmotionPageView pageView = new EmotionPageView(context, columnType);
        pageView.setDataList(dataList);
        return pageView;
    }
    private void styleGridView(EmotionGridView gridView, int columnType) {

        // Only column type 1 is styled here, giving 5 columns of 50dp with 11dp horizontal and 5dp
        // vertical spacing and 33dp side, 3dp top and bottom margins; other types keep the
        // layout's own settings.
        if(columnType != 1 || gridView == null){
            return;
        }
        gridView.setNumColumns(5);
        gridView.setColumnWidth((int) DensityUtils.dpToPx(50f, getContext()));
        gridView.setHorizontalSpacing((int) DensityUtils.dpToPx(11f, getContext()));
        gridView.setVerticalSpacing((int) DensityUtils.dpToPx(5f, getContext()));
        // The cast to LinearLayout.LayoutParams requires the grid's parent in the inflated layout
        // to be a LinearLayout.
        LayoutParams layoutParams = (LayoutParams) gridView.getLayoutParams();
        layoutParams.setMargins((int) DensityUtils.dpToPx(33f, getContext()), (int) DensityUtils.dpToPx(3f, getContext()),
                (int) DensityUtils.dpToPx(33f, getContext()), (int) DensityUtils.dpToPx(3f, getContext()));
        gridView.setLayoutParams(layoutParams);

    }
    public void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_emotion_list, this, true);
        gridView = rootView.findViewById(R.id.emotion_gridView);
        styleGridView(gridView, columnType);
        gridAdapter = new EmotionGridAdapter(getContext());
        // At construction the listener field is still null, so the adapter starts without one
        // until setOnEmotionClick runs.
        gridAdapter.setOnEmotionClick(getOnEmotionClick());
        gridView.setAdapter(gridAdapter);
    }
    public List<EmotionEntity> getDataList() {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        return this.dataList;
    }
    public EmotionSelectListener getOnEmotionClick() {
        return onEmotionClick;
    }
    /**
     * Passing null stores null, then getDataList replaces it with a new empty list that the
     * adapter receives.
     */
    public void setDataList(List<EmotionEntity> list) {
        this.dataList = list;
        this.gridAdapter.setDataList(getDataList());
    }

    public void setOnEmotionClick(EmotionSelectListener emotionItemClick) {
        this.onEmotionClick = emotionItemClick;
        if (this.gridAdapter != null) {
            this.gridAdapter.setOnEmotionClick(getOnEmotionClick());
        }
    }
}
