package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

/**
 * Recreated from its caller (the class was missing from the tree): the load-more counterpart of
 * AudioChannelRequestCallback. A page continues from the fragment's audioId: its times are scaled
 * from seconds to milliseconds the same way, audioId moves on, and the items are appended. An
 * empty page ends load-more; a failure lets the footer offer a retry.
 */
class AudioChannelCallback extends HttpObserver<HttpResultEntity<AudioListItemEntity>> {
    final AudioChannelFragment fragment;

    AudioChannelCallback(AudioChannelFragment audioChannelFragment) {
        this.fragment = audioChannelFragment;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
        if (fragment.isFinishing() || fragment.superRecyclerView == null) {
            return;
        }
        fragment.superRecyclerView.showLoadMoreError();
    }

    @Override
    protected void onSuccess(HttpResultEntity<AudioListItemEntity> result) throws Exception {
        super.onSuccess(result);
        if (fragment.isFinishing() || fragment.superRecyclerView == null) {
            return;
        }
        fragment.superRecyclerView.finishLoadMore();
        if (result == null || result.getObject() == null || EmptyCheckUtil.isEmptyList(result.getObject().getList())) {
            fragment.superRecyclerView.showNoMore();
            return;
        }
        AudioListItemEntity data = result.getObject();
        List<AudioListItemEntity> list = data.getList();
        for (AudioListItemEntity item : list) {
            if (item == null) {
                continue;
            }
            if (item.getKind() == 1) {
                item.setAudio_time(1000L * item.getAudio_time());
            } else if (item.getKind() == 2 && !EmptyCheckUtil.isEmptyList(item.getAudio_list())) {
                for (Object sub : item.getAudio_list()) {
                    AudioListItemEntity audioItem = (AudioListItemEntity) sub;
                    audioItem.setAudio_time(audioItem.getAudio_time() * 1000L);
                }
            }
        }
        fragment.audioId = data.getLast_news_id();
        fragment.adapter.appendData(list);
    }
}
