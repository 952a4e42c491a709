/*
 * Carries a list of MusicPlayEntity in its own field with a getter and setter, separate from the
 * inherited Object data.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.MusicPlayEntity;

import java.util.List;

public class MusicListRefreshEvent extends BaseEvent<Object> {

    /**
     * Null until setPlayEntityList is called, which stores the reference as given.
     */
    private List<MusicPlayEntity> mPlayEntityList;

    public List<MusicPlayEntity> getPlayEntityList() {
        return mPlayEntityList;
    }

    public void setPlayEntityList(List<MusicPlayEntity> mPlayEntityList) {
        this.mPlayEntityList = mPlayEntityList;
    }
}
