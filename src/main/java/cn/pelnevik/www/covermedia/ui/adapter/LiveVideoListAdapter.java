/*
 * Recycler adapter that lists the live video entries of one column. Every position uses view type
 * 0 and a LiveSubjectHolder; binding stores the entry on the holder and fills in the image, title
 * and brief. A row click opens NewVideoActivity with the column id, entry id and title. A share
 * click builds a share entity from the same stored entry and shows a share dialog that the adapter
 * creates once and reuses.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.NewShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class LiveVideoListAdapter extends BaseSuperRecyclerViewAdapter<TvSingleEntity> {
    private int columnId;
    /**
     * Created on the first share click and reused afterwards. Each show sets a new share listener,
     * so the dialog always shares the row that was just clicked.
     */
    private NewShareMenuDialog shareDialog;

    public LiveVideoListAdapter(SuperRecyclerView superRecyclerView, int columnId) {
        super(superRecyclerView);
        this.columnId = columnId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, final int i) {
        // Only holders of the TvSingleHolder family are bound; any other holder is left untouched.
        if (baseViewHolder instanceof TvSingleHolder) {
            ((TvSingleHolder) baseViewHolder).bind(getItems().get(i));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LiveSubjectHolder(LayoutInflater.from(getContext()).inflate(R.layout.live_video_list_item, viewGroup, false));
    }

    @Override
    public int getItemViewType(int i) {
        // There is a single view type, so onCreateViewHolder never looks at its type argument.
        return 0;
    }

    class LiveSubjectHolder extends TvSingleHolder {
        /**
         * Set by bind and read by both click handlers, so a click opens or shares whichever entry
         * the holder was last bound to.
         */
        private TvSingleEntity tvEntity;
        @BindView(R.id.tv_desc)
        TextView descTv;
        @BindView(R.id.iv_image)
        ImageView subjectImg;
        @BindView(R.id.tv_title)
        TextView titleTv;

        public LiveSubjectHolder(View view) {
            super(view);
        }

        private SocialShareEntity buildShareEntity() {
            // The share url, image, title and brief come from the entry's share fields, while the
            // poster fields take its display image and title.
            SocialShareEntity shareEntity = new SocialShareEntity(this.tvEntity.getShare_url(), this.tvEntity.getShare_img(), this.tvEntity.getShare_title(), this.tvEntity.getShare_brief());
            shareEntity.setNewsId(this.tvEntity.getId());
            shareEntity.mPicUrlPoster = this.tvEntity.getImgUrl();
            shareEntity.mTitlePoster = this.tvEntity.getTitle();
            return shareEntity;
        }

        private void showShareMenu() {
            if (LiveVideoListAdapter.this.shareDialog == null) {
                LiveVideoListAdapter liveVideoListAdapter = LiveVideoListAdapter.this;
                liveVideoListAdapter.shareDialog = new NewShareMenuDialog(liveVideoListAdapter.getContext());
            }
            // The adapter's context is cast to Activity here, so the cast fails unless that
            // context is an Activity.
            LiveVideoListAdapter.this.shareDialog.setShareListener(new ShareHelper((Activity) LiveVideoListAdapter.this.getContext(), buildShareEntity()));
            LiveVideoListAdapter.this.shareDialog.setScreenShotVisible(false);
            LiveVideoListAdapter.this.shareDialog.setPostShareVisible(true);
            LiveVideoListAdapter.this.shareDialog.show();
        }

        @Override // cn.pelnevik.www.covermedia.ui.adapter.LiveVideoListAdapter.TvSingleHolder
        public void bind(TvSingleEntity tvSingleEntity) {
            this.tvEntity = tvSingleEntity;
            ImageLoader.getInstance().loadRoundedImage(this.itemView.getContext(), tvSingleEntity.getImgUrl(), this.subjectImg);
            this.titleTv.setText(tvSingleEntity.getTitle());
            this.descTv.setText(tvSingleEntity.getBrief());
        }

        @OnClick({R.id.tv_share})
        public void clickShare() {
            showShareMenu();
        }

        @OnClick({R.id.ll_root})
        public void onItemClick() {
            NewVideoActivity.start(LiveVideoListAdapter.this.getContext(), LiveVideoListAdapter.this.columnId, this.tvEntity.getId(), this.tvEntity.getTitle());
        }
    }

    /**
     * Base holder whose bind does nothing. LiveSubjectHolder overrides it, and onBindViewHolder
     * calls bind through this type.
     */
    class TvSingleHolder extends BaseViewHolder {
        public TvSingleHolder(View view) {
            super(view);
        }

        public void bind(TvSingleEntity entity) {
        }
    }
}
