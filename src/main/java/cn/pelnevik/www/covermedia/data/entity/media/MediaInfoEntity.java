/*
 * Carries one media file: local path, a second path (comPath), MIME type, derived media kind,
 * remote URL, endpoint, bucket, token and ak/sk strings, plus upload progress and state. Setting
 * the MIME type runs the isAudio, isImage and isVideo checks, which write mediaType as a side
 * effect. Instances travel between Android components as a Parcelable, whose constructor reads
 * fields in exactly the order writeToParcel writes them, and convert to and from the picker's
 * MediaItem through static helpers. Equality and hashing depend only on path, so entities are
 * matched by file location.
 */
package cn.pelnevik.www.covermedia.data.entity.media;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.pelnevik.lib.mediapick.model.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaInfoEntity implements Parcelable {
    /**
     * 图片类型
     */
    public static final int IMAGE_TYPE = 1;
    /**
     * 视频类型
     */
    public static final int VIDEO_TYPE = 3;
    /**
     * 音频类型
     */
    public static final int AUDIO_TYPE = 2;

    /**
     * 图片和GIF
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * 视频
     */
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * 添加图片类型
     */
    public static final int MEDIA_TYPE_ADD_IMAGE = 3;

    /**
     * 添加视频类型
     */
    public static final int MEDIA_TYPE_ADD_VIDEO = 4;

    /**
     * 添加更多
     */
    public static final int ADD_MORE_ID = Integer.MIN_VALUE;

    /**
     * path, comPath and name start as empty strings rather than null, so two entities whose path
     * was never set compare equal.
     */
    private String path = "";
    private String comPath = "";
    private String name = "";
    private String mimeType;
    /**
     * Derived from the MIME type by the is* checks; setMediaType can overwrite it directly.
     */
    private int mediaType;
    /**
     * Defaults to VIDEO_TYPE (3) until a constructor, setter or parcel supplies another value.
     */
    private int type = VIDEO_TYPE;
    private String url;
    /**
     * An int, so ids coming from MediaItem are narrowed when converted.
     */
    private int id;
    private String bucketName;
    private long date;
    private String endPoint;
    private String ak;
    private String sk;
    private int count;
    private String token;
    private int duration;
    private int size;
    /**
     * Starts at 0; state holds one of the STATE_* values below, or -1 when built by
     * mediaEntityToMediaInfoEntity.
     */
    private int progress = 0;
    private int state;
    private String securityToken;

    /**
     * 状态初始化
     */
    public static final int STATE_INIT = 0;
    /**
     * 加载错误
     */
    public static final int STATE_ERROR = 1;
    /**
     * 上传中
     */
    public static final int STATE_LOADING = 2;
    /**
     * 上传完成
     */
    public static final int STATE_COMPLETION = 3;

    /**
     * Sets only the id; other fields keep their initializers (empty path, type VIDEO_TYPE, zero
     * counters).
     */
    public MediaInfoEntity(int id) {
        this.id = id;
    }

    /**
     * Returns 0 because the parcel holds only strings and primitives, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding or reordering a field
     * means changing both, or every later value lands in the wrong field. mediaType comes straight
     * from the parcel instead of being re-derived, and readString may restore null where the
     * initializer had an empty string.
     */
    protected MediaInfoEntity(Parcel in) {
        mimeType = in.readString();
        path = in.readString();
        comPath = in.readString();
        mediaType = in.readInt();
        url = in.readString();
        name = in.readString();
        id = in.readInt();
        type = in.readInt();
        token = in.readString();
        ak = in.readString();
        sk = in.readString();
        endPoint = in.readString();
        bucketName = in.readString();
        date = in.readLong();
        count = in.readInt();
        duration = in.readInt();
        size = in.readInt();
        progress = in.readInt();
        state = in.readInt();
    }

    /**
     * Leaves every field at its initializer; mediaType stays 0 until a MIME type or media type is
     * set.
     */
    public MediaInfoEntity() {
    }

    /**
     * Only the arguments assigned below are kept. mimeType is assigned directly, bypassing
     * setMimeType, so mediaType stays 0 after this constructor.
     */
    public MediaInfoEntity(Long aLong, int id, String string, String path, String mimeType, int localType, String displayName, int type, String data, String dateAdded, int size, long duration, String md5) {
        this.id = id;
        this.path = path;
        this.mimeType = mimeType;
        this.state = localType;
        this.name = displayName;
        this.type = type;
        this.url = data;
        this.token = dateAdded;
        this.progress = size;
    }

    /**
     * Hashes path alone to stay consistent with equals; Objects.hash accepts a null path. The lint
     * suppression covers the API-level check on java.util.Objects.
     */
    @SuppressLint("NewApi")
    @Override
    public int hashCode() {
        return Objects.hash(path);
    }

    /**
     * Equal when obj's runtime class is exactly MediaInfoEntity and the paths match, null matching
     * null; id, name and state are ignored, so two records of the same file compare equal even at
     * different upload states.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || MediaInfoEntity.class != obj.getClass()) return false;
        MediaInfoEntity entity = (MediaInfoEntity) obj;
        return Objects.equals(path, entity.path);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * A match also writes mediaType, here VIDEO_TYPE (3); a null, empty or non-video MIME type
     * returns false and leaves mediaType unchanged.
     */
    public boolean isVideo() {
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("video/")) {
            this.mediaType = VIDEO_TYPE;
            return true;
        }
        return false;
    }

    /**
     * Matches the image/gif prefix and sets mediaType to MEDIA_TYPE_IMAGE (1), the same value
     * isImage sets, so GIFs and still images share one mediaType; setMimeType does not call this.
     */
    public boolean isGIF() {
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/gif")) {
            this.mediaType = MEDIA_TYPE_IMAGE;
            return true;
        }
        return false;
    }

    /**
     * Any image/ type, including image/gif, sets mediaType to MEDIA_TYPE_IMAGE (1).
     */
    public boolean isImage() {
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
            this.mediaType = MEDIA_TYPE_IMAGE;
            return true;
        }
        return false;
    }

    /**
     * Sets mediaType to AUDIO_TYPE (2) on an audio/ prefix match; otherwise mediaType is left as
     * it was.
     */
    public boolean isAudio() {
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("audio/")) {
            this.mediaType = AUDIO_TYPE;
            return true;
        }
        return false;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * 列表转换
     */
    public static List<MediaItem> convertMediaInfoEntityList(List<MediaInfoEntity> list) {
        // Builds a new list in the same order, one MediaItem per entry; an empty input yields an
        // empty list, while a null list or a null element throws NullPointerException.
        List<MediaItem> mediaItems = new ArrayList<>();
        for (MediaInfoEntity entity : list) {
            mediaItems.add(mediaInfoEntityToMediaEntity(entity));
        }
        return mediaItems;
    }

    /**
     * 实体转换
     */
    public static MediaItem mediaInfoEntityToMediaEntity(MediaInfoEntity info) {
        // Copies id (widened to long), date as dateAdded, MIME type, path, url as the uri, type,
        // name and size; comPath, mediaType, progress, state and the remaining string fields are
        // not carried over.
        MediaItem mediaItem = new MediaItem<>();
        mediaItem.setId((long) info.getId());
        mediaItem.setDateAdded(info.getDate());
        mediaItem.setMimeType(info.getMimeType());
        mediaItem.setPath(info.getPath());
        mediaItem.setUri(info.getUrl());
        mediaItem.setType(info.getType());
        mediaItem.setName(info.getName());
        mediaItem.setSize(info.getSize());
        return mediaItem;
    }

    public static MediaInfoEntity mediaEntityToMediaInfoEntity(MediaItem mediaItem) {
        // Narrows the id to int, so out-of-range ids wrap, for example 4294967297 becomes 1. path
        // comes from getFilePath, the -1 ends up in state, and mimeType is not run through
        // setMimeType, so mediaType stays 0. A round trip from MediaInfoEntity through MediaItem
        // and back keeps id, path, MIME type, name and type, but url becomes empty and date and
        // size become 0.
        return new MediaInfoEntity(Long.valueOf(mediaItem.getId()), (int) mediaItem.getId(), "", mediaItem.getFilePath(), mediaItem.getMimeType(), -1, mediaItem.getName(), mediaItem.getType(), "", "", 0, 0L, "");
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getComPath() {
        return comPath;
    }

    public void setComPath(String comPath) {
        this.comPath = comPath;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Re-derives mediaType by running the three checks; their prefixes don't overlap, so at most
     * one assigns. Example: video/mp4 fails the audio and image checks, then isVideo sets
     * mediaType to VIDEO_TYPE (3). A null or unmatched type leaves the previous mediaType in
     * place.
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        isAudio();
        isImage();
        isVideo();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Overrides the derived value; a later setMimeType with a matching type replaces it again.
     */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This write order is the parcel layout the Parcel constructor reads back; keep the two lists
     * identical in order and in read/write type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(path);
        dest.writeString(comPath);
        dest.writeInt(mediaType);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(token);
        dest.writeString(ak);
        dest.writeString(sk);
        dest.writeString(endPoint);
        dest.writeString(bucketName);
        dest.writeLong(date);
        dest.writeInt(count);
        dest.writeInt(duration);
        dest.writeInt(size);
        dest.writeInt(progress);
        dest.writeInt(state);
    }


    /**
     * Android looks up this static field by name to rebuild instances through the Parcel
     * constructor; newArray supplies typed arrays when arrays of entities are unparceled.
     */
    public static final Creator<MediaInfoEntity> CREATOR = new Creator<MediaInfoEntity>() {
        @Override
        public MediaInfoEntity createFromParcel(Parcel in) {
            return new MediaInfoEntity(in);
        }

        @Override
        public MediaInfoEntity[] newArray(int size) {
            return new MediaInfoEntity[size];
        }
    };
}
