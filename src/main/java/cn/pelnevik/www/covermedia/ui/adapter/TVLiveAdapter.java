/*
 * Adapter for a live TV list that mixes section title rows and subject rows. getItemViewType
 * returns each entity's kind. onCreateViewHolder turns kind 1 into a title holder and every other
 * kind into a subject holder, and onBindViewHolder hands the entity at that position to the
 * holder's bind. Subject rows show an image and title and open the video screen when tapped.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

public class TVLiveAdapter extends BaseSuperRecyclerViewAdapter<TvSingleEntity> {
    public TVLiveAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Subject row; it keeps the bound entity so the click handler can pass its type, id and title
     * on.
     */
    class LiveSubjectHolder extends BaseLiveHolder {

        @BindView(R.id.tv_subject_img)
        ImageView subjectImg;
        @BindView(R.id.tv_subject_title)
        TextView title;

        private TvSingleEntity entity;

        public LiveSubjectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(TvSingleEntity entity) {
            // Stored on every bind because recycled holders are rebound, and onItemClick must use
            // the current row's entity.
            this.entity=entity;
            ImageLoader.getInstance().clearAndLoadBitmap(itemView.getContext(), entity.getImgUrl(), subjectImg);
            title.setText(entity.getTitle());
        }

        @OnClick({R.id.item_bg, R.id.tv_subject_img, R.id.tv_subject_title})
        public void onItemClick(){
            NewVideoActivity.start(getContext(),entity.getType(), entity.getId(), entity.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or an out-of-range position falls back to type 0, which builds a subject
        // row. For example, position 5 with 3 items returns 0.
        if (EmptyCheckUtil.isEmptyList(getDataList())|| position < 0 || position >= getDataList().size()) {
            return 0;
        }
        return getDataList().get(position).getKind();
    }

    /**
     * Common parent, so onBindViewHolder can call bind without knowing the row type; the default
     * bind does nothing.
     */
    class BaseLiveHolder extends BaseViewHolder {

        public BaseLiveHolder(View itemView) {
            super(itemView);
        }

        public void bind(TvSingleEntity entity) {}
    }

    class LiveTitleHolder extends BaseLiveHolder {

        @BindView(R.id.title_icon)
        ImageView titleIcon;
        @BindView(R.id.tv_title)
        TextView title;

        public LiveTitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(TvSingleEntity entity) {
            title.setText(entity.getTitle());
            // The entity's source id is used directly as a drawable resource id.
            titleIcon.setImageResource(entity.getSourceId());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof BaseLiveHolder) {
            BaseLiveHolder liveHolder = (BaseLiveHolder) holder;
            liveHolder.bind(getDataList().get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Only kind 1 gets the title layout. Any other value, including the 0 fallback or a kind
        // such as 2, gets the subject layout.
        switch (viewType) {
            case 1:
                // attachToRoot is false so the RecyclerView attaches the row itself, while the
                // parent still supplies the layout params.
                baseViewHolder = new LiveTitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_live_title, parent, false));
                break;
            default:
                baseViewHolder = new LiveSubjectHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_live_subject, parent, false));
                break;
        }
        return baseViewHolder;
    }
}
