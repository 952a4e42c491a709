/*
 * Handles the response of the audio channel list request for an AudioChannelFragment. A failure or
 * an empty result shows an empty view or returns to content, depending on whether the adapter
 * already holds rows. A non-empty result updates the fragment's last-news id, multiplies audio
 * times by 1000 and gives the built rows and the banner to the adapter. The refresh indicator is
 * cleared in onFinish.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

class AudioChannelRequestCallback extends HttpObserver<HttpResultEntity<AudioListItemEntity>> {
    final AudioChannelFragment fragment;

    AudioChannelRequestCallback(AudioChannelFragment audioChannelFragment) {
        this.fragment = audioChannelFragment;
    }

    @Override
    protected void onFailure(int i, String s) throws Exception {
        super.onFailure(i, s);
        // A fragment that is finishing ignores the failure.
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.superRecyclerView != null) {
            // The empty message appears only when nothing is shown yet; otherwise the earlier rows
            // stay visible.
            if (EmptyCheckUtil.isEmptyList(fragment.superRecyclerView.getAdapter().getDataList())) {
                fragment.superRecyclerView.showEmptyView(FMApplication.getInstance().getString(R.string.no_article_yet));
            } else {
                fragment.superRecyclerView.showContent();
            }
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Stops the refresh spinner whenever the list view exists, even if the fragment is
        // finishing.
        if (fragment.superRecyclerView != null) {
            fragment.superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<AudioListItemEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.superRecyclerView == null) {
            return;
        }
        if (result != null && result.getObject() != null && !EmptyCheckUtil.isEmptyList(((AudioListItemEntity) result.getObject()).getList())) {
            AudioListItemEntity data = (AudioListItemEntity) result.getObject();
            // If the last id equals the previous load's id while the page is visible, nothing new
            // arrived, so a hint toast is shown.
            if (data.getLast_news_id() == fragment.audioId && fragment.userVisible) {
                ToastDialogHelper.showResToast(fragment.getContext(), R.string.audio_refresh_empty_hint);
            }
            // Stored so that the next response can be compared against it.
            fragment.audioId = data.getLast_news_id();
            java.util.Iterator iterator = data.getList().iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                AudioListItemEntity item = (AudioListItemEntity) iterator.next();
                if (item != null) {
                    // Kind 1 items scale their own time, and kind 2 items scale each entry of
                    // their audio list, so 95 becomes 95000. Null items and other kinds are left
                    // as they are.
                    if (item.getKind() == 1) {
                        item.setAudio_time(1000L * item.getAudio_time());
                    } else if (item.getKind() == 2 && !EmptyCheckUtil.isEmptyList(item.getAudio_list())) {
                        java.util.Iterator subIterator = item.getAudio_list().iterator();
                        while (subIterator.hasNext()) {
                            AudioListItemEntity audioItem = (AudioListItemEntity) subIterator.next();
                            audioItem.setAudio_time(audioItem.getAudio_time() * 1000L);
                        }
                    }
                }
            } while (true);
            // Rows are built from the scaled list and the banner together.
            List list = fragment.buildAudioItems(data.getList(), data.getBanner());
            fragment.adapter.setData(list, data.getBanner());
            return;
        }
        // A missing or empty result falls back the same way a failure does, but with the
        // empty-audio message.
        if (EmptyCheckUtil.isEmptyList(fragment.superRecyclerView.getAdapter().getDataList())) {
            fragment.superRecyclerView.showEmptyView(FMApplication.getInstance().getString(R.string.empty_audio));
        } else {
            fragment.superRecyclerView.showContent();
        }
    }
}
