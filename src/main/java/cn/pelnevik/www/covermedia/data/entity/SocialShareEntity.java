/*
 * Bundles what a share sends into public mutable fields: link, picture, title and brief,
 * per-platform titles, poster and mini program fields, a news id, a raw data string and a type.
 * Four constructors fill different subsets: none, data only, the four core fields, or those plus
 * the news id. Every field a constructor skips stays null or 0.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * What a share sends: link, picture, title and brief, with per-platform titles and the
 * mini program fields.
 */
public class SocialShareEntity implements Serializable {

    public String mTitlePoster;
    public String mPicUrlPoster;
    public String mMiniProgramId;
    public String mMiniProgramPath;
    public String mPicUrlMiniProgram;
    public String mMiniProgramType;
    public long news_id;
    public String mShareUrl;
    public String mPicUrl;
    public String mTitle;
    public String mQQTitle;
    public String mBrief;
    public String data;
    public String mWeixinFriendTitle;
    public String mDDTitle;
    public String mWeiboTitle;
    public int type;

    public SocialShareEntity() {
    }

    /**
     * Only data is set; the link, picture and all titles stay null.
     */
    public SocialShareEntity(String data) {
        this.data = data;
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief) {
        this.mShareUrl = shareUrl;
        this.mPicUrl = picUrl;
        this.mTitle = title;
        this.mBrief = brief;
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief, long newsId) {
        // Chains to the four-argument constructor, so the core assignments live in one place.
        this(shareUrl, picUrl, title, brief);
        this.news_id = newsId;
    }

    public void setNewsId(long newsId) {
        this.news_id = newsId;
    }

    /**
     * Writes the public type field, which callers can also set directly.
     */
    public void setShareType(int type) {
        this.type = type;
    }
}
