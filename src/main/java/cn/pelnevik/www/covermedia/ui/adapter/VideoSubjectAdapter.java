/*
 * Lists video subject entries and tracks one selected position, whose row is drawn with the
 * playing colour and status marker. A row tap stores its position as selected. It then goes to the
 * OnSubjectActionListener if one is set, or to the base adapter otherwise. The share icon calls
 * the same listener's onShareClick. Neither onItemClick nor setSelectedPosition notifies the
 * adapter, so rows repaint only when they are rebound.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class VideoSubjectAdapter extends BaseSuperRecyclerViewAdapter<TvSingleEntity> {

    private OnSubjectActionListener itemClickListener;
    /**
     * -1 means no selection. Adapter positions start at 0, so no row matches -1 in
     * onBindItemHolder.
     */
    private int selectedPosition = -1;

    public VideoSubjectAdapter(SuperRecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    /**
     * item 单击事件
     * @param v 单击的view
     * @param position 所在列表的位置索引
     */
    @Override
    public void onItemClick(View v, int position) {
        // Stored before dispatch, so the listener can call getSelectedPosition and get the tapped
        // row.
        selectedPosition = position;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, getData().get(position));
        } else {
            super.onItemClick(v, position);
        }
    }

    public void setItemClickListener(OnSubjectActionListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        // Guards against other holder kinds. With the single view type, every holder created here
        // passes the check.
        if (holder instanceof VideoSubjectHolder) {
            ((VideoSubjectHolder) holder).bind(getData().get(position), position == selectedPosition);
        }
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new VideoSubjectHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_video_subject, parent, false));
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }


    public interface OnSubjectActionListener {
        /**
         * item 单击事件
         * @param position 所在列表的位置索引
         * @param entity list item 数据
         */
        void onItemClick(int position, TvSingleEntity entity);

        /**
         * share 单击事件
         * @param entity list item 数据
         */
        void onShareClick(TvSingleEntity entity);
    }

    class VideoSubjectHolder extends BaseViewHolder {
        /**
         * Entity from the last bind, read by clickShare. It is null until bind runs, and a share
         * tap before then passes null.
         */
        private TvSingleEntity entity;

        @BindView(R.id.video_subject_img)
        ImageFourThree subjectImg;
        @BindView(R.id.video_subject_title)
        TextView title;
        @BindView(R.id.video_subject_time)
        TextView time;
        @BindView(R.id.video_subject_playing_status)
        View status;


        public VideoSubjectHolder(View itemView) {
            super(itemView);
        }

        public void bind(TvSingleEntity entity, boolean isSelect) {
            this.entity = entity;
            // The image is loaded on every bind because the holder is reused for different
            // entities.
            ImageLoader.getInstance().clearAndLoadBitmap(itemView.getContext(), entity.getImgUrl(), subjectImg);
            title.setText(entity.getTitle());
            time.setText(DateUtil.formatTimeAgo(entity.getCreateTime()));
            if (isSelect) {
                // Context.getColor(int) exists from API 23 (M); older versions go through
                // Resources.getColor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    title.setTextColor(itemView.getContext().getColor(R.color.video_subject_playing_status_color));
                } else {
                    title.setTextColor(itemView.getContext().getResources().getColor(R.color.video_subject_playing_status_color));
                }
                status.setVisibility(View.VISIBLE);
            } else {
                // Unselected titles take their colour from the b1 theme attribute, read through
                // ThemeColorUtil.
                title.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b1));
                status.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.iv_share)
        void clickShare() {
            // Without a listener the share tap is ignored; unlike row taps, there is no base-class
            // fallback.
            if (itemClickListener != null) {
                itemClickListener.onShareClick(entity);
            }
        }
    }

    /**
     * Lets a caller mark the playing row. For example, setSelectedPosition(2) followed by a rebind
     * colours row 2, and -1 clears the selection.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
