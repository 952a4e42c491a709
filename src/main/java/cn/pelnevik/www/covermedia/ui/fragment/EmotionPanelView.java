/*
 * Builds a panel of emotion items. The panel inflates a grid layout into itself and attaches one
 * EmotionAdapter; the data list and the click listener are then passed to that adapter whenever
 * either is set. The emotion type, given at construction, only affects how the grid is laid out,
 * and newInstance creates a panel and fills it with data in one step.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;
import cn.pelnevik.www.covermedia.listener.EmotionClickListener;
import cn.pelnevik.www.covermedia.ui.adapter.EmotionAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.WrapGridView;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionPanelView extends LinearLayout {
    private EmotionAdapter adapter;
    private List<EmotionEntity> dataList;
    private int emotionType;
    private View emotionView;
    private WrapGridView gridView;
    private EmotionClickListener onEmotionClick;

    /**
     * emotionType is assigned before initView because setupGridView reads it during the grid
     * setup.
     */
    public EmotionPanelView(Context context, int emotionType) {
        super(context);
        this.emotionType = emotionType;
        initView();
    }

    public static EmotionPanelView newInstance(Context context, List<EmotionEntity> entityList, int emotionType) {
        EmotionPanelView panel = new EmotionPanelView(context, emotionType);
        panel.setDataList(entityList);
        return panel;
    }

    /**
     * Only type 1 gets a fixed five-column grid with 50dp columns and 33dp side margins; any other
     * type keeps the layout file's settings. The cast requires the grid's parent to be a
     * LinearLayout.
     */
    private void setupGridView(WrapGridView gridView, int emotionType) {
        if (emotionType == 1 && gridView != null) {
            gridView.setNumColumns(5);
            gridView.setColumnWidth((int) DensityUtil.dp2px(50.0f));
            gridView.setHorizontalSpacing((int) DensityUtil.dp2px(11.0f));
            gridView.setVerticalSpacing((int) DensityUtil.dp2px(5.0f));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
            layoutParams.setMargins((int) DensityUtil.dp2px(33.0f), (int) DensityUtil.dp2px(3.0f), (int) DensityUtil.dp2px(33.0f), (int) DensityUtil.dp2px(3.0f));
            gridView.setLayoutParams(layoutParams);
        }
    }

    public void initView() {
        // With attachToRoot set to true, inflate returns the root, so emotionView is this panel
        // itself.
        this.emotionView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_emotion_list, this, true);
        WrapGridView wrapGridView = this.emotionView.findViewById(R.id.emotion_gridView);
        this.gridView = wrapGridView;
        setupGridView(wrapGridView, this.emotionType);
        EmotionAdapter emotionAdapter = new EmotionAdapter(getContext());
        this.adapter = emotionAdapter;
        // During construction no listener has been set yet, so the adapter starts with null until
        // setOnEmotionClick passes one on.
        emotionAdapter.setListener(getOnEmotionClick());
        this.gridView.setAdapter(this.adapter);
    }

    public List<EmotionEntity> getDataList() {
        // Creates an empty list on demand, so setDataList(null) hands the adapter an empty list
        // rather than null.
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        return this.dataList;
    }

    public EmotionClickListener getOnEmotionClick() {
        return this.onEmotionClick;
    }

    public void setDataList(List<EmotionEntity> dataList) {
        this.dataList = dataList;
        this.adapter.setItems(getDataList());
    }

    public void setOnEmotionClick(EmotionClickListener onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        EmotionAdapter emotionAdapter = this.adapter;
        if (emotionAdapter != null) {
            emotionAdapter.setListener(getOnEmotionClick());
        }
    }
}
