/*
 * Lists VideoEntity items as single-type rows, each a VideoDetailItemHolder whose DetailVideoView
 * starts playing its entity on bind and reports to the callback given at construction. setData
 * drops a trailing footer before replacing the list, and addData appends with an optional refresh.
 * The holder's control methods guard against a videoView cleared by unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

public class VideoDetailAdapter extends BaseSuperRecyclerViewAdapter<VideoEntity> {
    /**
     * One callback shared by every holder; bind sets it on each DetailVideoView.
     */
    private DetailVideoView.PlayerCallback callback;

    public VideoDetailAdapter(SuperRecyclerView superRecyclerView,DetailVideoView.PlayerCallback callback) {
        super(superRecyclerView);
        this.callback = callback;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder baseViewHolder, int i) {
        ((VideoDetailItemHolder) baseViewHolder).bind(i, getItems().get(i));
    }

    @Override
    public void setData(List<VideoEntity> list) {
        // A null last item counts as the footer row and is removed first, so the new list is set
        // without it; an empty list skips the check.
        if (!EmptyCheckUtil.isEmptyList(getItems()) && getItems().get(getItems().size() - 1) == null) {
            removeFooter();
        }
        super.setData(list);
    }

    @Override
    public void addData(List<VideoEntity> list, boolean z) {
        appendItems(list);
        // With the flag false, appended items are not announced, and nothing is refreshed until a
        // later notification.
        if (z) {
            notifyChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new VideoDetailItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_item_video_detail, viewGroup, false));
    }

    @Override
    public int getItemType(int i) {
        // Every row reports type 0, so onCreateItemViewHolder always builds a
        // VideoDetailItemHolder and the cast on bind holds.
        return 0;
    }

    public class VideoDetailItemHolder extends BaseViewHolder {
        @BindView(R.id.detail_video_view)
        DetailVideoView videoView;

        VideoDetailItemHolder(View view) {
            super(view);
        }

        void bind(int i, VideoEntity videoEntity) {
            // Playback of the entity starts before the shared callback is set on the view.
            videoView.play(videoEntity);
            videoView.setCallback(callback);
        }

        public void setVideo(VideoEntity videoEntity) {
            // videoView becomes null after unbind, so each control method checks it first;
            // isPlaying and isReady then return false.
            if (getVideoView() != null) {
                getVideoView().bindEntity(videoEntity);
            }
        }

        public void setFullScreen(boolean z) {
            if (getVideoView() != null) {
                getVideoView().setFullScreen(z);
            }
        }

        public boolean isPlaying() {
            return getVideoView() != null && getVideoView().isPlaying();
        }

        public void reset() {
        }

        public DetailVideoView getVideoView() {
            return videoView;
        }

        public boolean isReady() {
            return getVideoView() != null && getVideoView().isReady();
        }

        public void pause() {
            if (getVideoView() != null) {
                getVideoView().pause();
            }
        }

        public void resume() {
            if (getVideoView() != null) {
                getVideoView().resume();
            }
        }
    }
}
