/*
 * Response bean that pairs one VideoEntity detail with a list of AdVideoEntity adverts, exposed
 * through read-only getters.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class VideoResponseEntity {

    private List<AdVideoEntity> advert;
    private VideoEntity video_detail;

    public List<AdVideoEntity> getAdvert() {
        return advert;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }
}
