/*
 * Collects the parts of a dynamic's video as they are set: a cover image URL with its size, index
 * and gif flag, then the video URL, size and duration. The class has only setters, and isReady
 * tells when both URLs are present.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * The video of a topic dynamic being published.
 */
public class TopicVideo {

    private String img_url;
    private int height;
    private int width;
    private int index_no;
    private int is_gif;
    private String video_url;
    /**
     * video_size and video_duration are plain ints, and no unit is stated here.
     */
    private int video_size;
    private int video_duration;

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public void setIs_gif(int is_gif) {
        this.is_gif = is_gif;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVideo_size(int video_size) {
        this.video_size = video_size;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    /** Both uploads are done: the cover's and the video's URLs are set. */
    public boolean isReady() {
        // Only nullness is tested, so sizes, duration and dimensions play no part; e.g. img_url
        // set with video_url still null gives false.
        return img_url != null && video_url != null;
    }
}
