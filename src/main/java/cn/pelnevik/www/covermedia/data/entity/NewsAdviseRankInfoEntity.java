/*
 * One leaderboard row holding an image URL, a name, a rank, a reply count and a has_red flag. All
 * are plain getter and setter pairs.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * 记者说排行榜单条的内容
 */
public class NewsAdviseRankInfoEntity {
    private String img_url;
    private String name;
    /**
     * rank and reply_count are stored as given. Nothing here keeps ranks unique or keeps rows
     * ordered by reply count.
     */
    private int rank;
    private int reply_count;
    private boolean has_red;

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getReply_count() {
        return reply_count;
    }

    public boolean isHas_red() {
        return has_red;
    }

    public void setHas_red(boolean has_red) {
        this.has_red = has_red;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }
}
