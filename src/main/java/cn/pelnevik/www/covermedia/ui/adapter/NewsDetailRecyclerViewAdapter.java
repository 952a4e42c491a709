/*
 * Drives the article detail screen as one RecyclerView list built from NewsDetailEntity entries,
 * each tagged with an integer kind that selects its holder in onCreateViewHolder. Public setters
 * such as setNewsDetail, setRelatedNews, setAd and setComments place or update entries;
 * findInsertIndex fixes the vertical order of kinds, findIndexOfKind locates the first entry of a
 * kind, and insertEntity, setEntityAt and removeCommentRange change the shared entities list and
 * hand a refresh task to TaskExecutor. Holders read their entity in bind and start navigation,
 * tracking, praise requests or events on click. commentCount and relatedLoaded carry state between
 * calls.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.http.HttpManager;
import app.http.HttpObserver;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.event.NewsDetailChannelEvent;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.ui.activity.ImageGalleryActivity;
import cn.pelnevik.www.covermedia.ui.view.RigistrationView;
import cn.pelnevik.www.covermedia.ui.view.SubscribeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.TitleTextView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.CoverWebView;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.TextSizeUtils;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are ordered by kind through findInsertIndex: banner, title, source channel, content, share
 * bar, subscribe block, subject, ad, registration, related-news title with its items, sub channel,
 * comment title, comments with their replies, and finally the empty-comment or more-comments row.
 * Positions in entities are used directly as adapter positions, so every change to the list must
 * be followed by a refresh.
 */
public class NewsDetailRecyclerViewAdapter extends RecyclerView.Adapter<NewsDetailRecyclerViewAdapter.BaseHolder> {

    /**
     * Backing list, created empty in the constructor; the methods below read and change it and use
     * its indexes as adapter positions.
     */
    List<NewsDetailEntity> entities;
    Context context;
    NewsListItemEntity newsItem;
    /**
     * Shared by all share rows: each ShareHolder constructor builds a new popup and overwrites
     * this field.
     */
    PlusOnePopup tipView;
    ReloadListener listener;
    ViewGroup parentView;

    /**
     * When true, every bound related-news row makes its video tag visible.
     */
    private boolean hasVideo = false;
    /**
     * Number of first-level comments last reported by setComments, then adjusted by addComment and
     * removeComment; setComments compares the next list's first-level size against it to choose
     * between pruning, appending and overwriting.
     */
    private long commentCount = 0;
    /**
     * Set by the first setRelatedNews call that has items; afterwards setRelatedNews ignores calls
     * and appendRelatedNews starts accepting them.
     */
    private boolean relatedLoaded = false;

    public interface ReloadListener{
        void reload();
    }

    public NewsDetailRecyclerViewAdapter(Context context, boolean hasVideo, NewsListItemEntity newsItem,
                                         ReloadListener listener, ViewGroup parentView) {

        this.context = context;
        this.entities = new ArrayList<>();
        this.hasVideo = hasVideo;
        this.newsItem = newsItem;
        this.listener = listener;
        this.parentView = parentView;
    }

    /**
     * Merges newItems into the list by position: when the list already has entries, slot i is
     * overwritten for each new item and extra items are appended, while old entries past
     * newItems.size() stay. For example, 5 old entries and 3 new ones leave the last 2 old entries
     * in place; 3 old and 5 new overwrite 3 and append 2. An empty list simply receives all new
     * items.
     */
    public void replaceEntities(final List<NewsDetailEntity> newItems) {
        final boolean hadBefore = !EmptyCheckUtil.isEmptyList(this.entities);
        if (hadBefore) {
            for (int i = 0; i < newItems.size(); i++) {
                if (i < entities.size()) {
                    entities.set(i, newItems.get(i));
                } else {
                    entities.add(newItems.get(i));
                }
            }
            // The refresh goes through TaskExecutor.postToMainThread rather than a direct notify
            // call; the two branches post different task classes.
            TaskExecutor.getInstance().postToMainThread(new NewsDetailRefreshTask2(NewsDetailRecyclerViewAdapter.this));
        } else {
            this.entities.addAll(0,newItems);
            TaskExecutor.getInstance().postToMainThread(new NewsDetailRefreshTask(NewsDetailRecyclerViewAdapter.this));
        }
    }

    public RecordManager.Where getWhere() {
        return RecordManager.Where.NEWS_DETAIL;
    }

    /**
     * False for items whose flag is 4 and for VR items; otherwise true.
     */
    public boolean isSubscribable() {
        return this.newsItem.getFlag() != 4 && !this.newsItem.isVr();
    }

    /**
     * Changes only the first entry of kind 1000, which onCreateViewHolder turns into the
     * NewsTitleHolder row; unlike most lookups here it accepts position 0. Nothing happens when no
     * such row exists or the slot holds null.
     */
    public void updateDynamicInfo(DynamicInfo dynamicInfo) {
        int index = findIndexOfKind(1000);
        if (index >= 0) {
            if (getEntityAt(index) == null) {
                return;
            }
            getEntityAt(index).dynamicInfo = dynamicInfo;
            notifyEntityChanged(index);
        }
    }

    /**
     * Fills the share row (kind 1003) and the title row (kind 1000) from the same detail and
     * dynamic info, then updates the subscribe, subject and source-channel rows from dynamicInfo.
     */
    public void setNewsDetail(NewsDetail newsDetail, DynamicInfo dynamicInfo) {
        int index = findIndexOfKind(1003);
        NewsDetailEntity entity = new NewsDetailEntity(1003,newsDetail);
        entity.dynamicInfo = dynamicInfo;
        // Replacement needs the share row past position 0; a row found at 0, or none, leads to
        // insertion at findInsertIndex(1003) instead.
        if (index > 0) {
            setEntityAt(index, entity);
            notifyEntityChanged(index);
        } else {
            insertEntity(findInsertIndex(1003),entity);
        }

        // The title row is only replaced when present, never inserted; setEntityAt posts its own
        // refresh.
        index = findIndexOfKind(1000);
        entity = new NewsDetailEntity(1000,newsDetail);
        entity.dynamicInfo = dynamicInfo;
        if (index >= 0) {
            setEntityAt(index, entity);
        }

        // These run after the share row is in place because findInsertIndex for the subscribe row
        // looks for the share row first, and the subject row looks for the subscribe row, so this
        // order puts them below one another.
        setSubscribe(dynamicInfo);
        updateSubjectEntry(newsDetail, dynamicInfo);
        updateSourceChannel(newsDetail, dynamicInfo);

    }

    /**
     * Adds or replaces the source-channel row (kind 1020) only when dynamicInfo carries a
     * source_channel; the entity takes news_id from newsDetail so NewsChannelHolder can copy it
     * onto the channel and send it in its click tracking.
     */
    private void updateSourceChannel(NewsDetail newsDetail, DynamicInfo dynamicInfo) {
        if (dynamicInfo!=null
                && dynamicInfo.source_channel !=null) {
            int index = findIndexOfKind(1020);
            NewsDetailEntity entity = new NewsDetailEntity(1020, dynamicInfo);
            entity.news_id = newsDetail.news_id;
            if (index > 0) {
                setEntityAt(index, entity);
                notifyEntityChanged(index);
            } else {
                insertEntity(findInsertIndex(1020), entity);
            }
        }
    }

    /**
     * Adds or replaces the subject row (kind 1019) only when dynamicInfo carries a subject;
     * news_id is copied so NewsSubjectHolder can attach it to the subject before opening it. An
     * existing row at position 0 is not replaced but a new one is inserted.
     */
    private void updateSubjectEntry(NewsDetail newsDetail, DynamicInfo dynamicInfo) {
        if (dynamicInfo!=null
                && dynamicInfo.subject !=null) {
            int index = findIndexOfKind(1019);
            NewsDetailEntity entity = new NewsDetailEntity(1019, dynamicInfo);
            entity.news_id = newsDetail.news_id;
            if (index > 0) {
                setEntityAt(index, entity);
                notifyEntityChanged(index);
            } else {
                insertEntity(findInsertIndex(1019), entity);
            }
        }
    }

    /**
     * Updates every entry whose comment has this replyId, so a comment present in several rows
     * changes in all of them; unlike the other setters it calls notifyDataSetChanged directly
     * instead of posting a task.
     */
    public void updatePraise(boolean praised, long replyId, int count) {
       for(NewsDetailEntity entity: entities) {
           if (entity.comment!=null
                   && entity.comment.reply_id == replyId) {
               entity.comment.is_praise = praised;
               entity.comment.praise_count = count;
           }
       }
       notifyDataSetChanged();
    }

    /**
     * Inserts the related-news title (kind 1004) if absent, then one kind 1005 row per item
     * directly below it in list order. Example: title at 7 and three items put the items at 8, 9
     * and 10. Null or empty lists and any call after the first successful one are ignored.
     */
    public void setRelatedNews(RelatedNewsList relatedNewsList) {
        if (relatedNewsList == null || EmptyCheckUtil.isEmptyList(relatedNewsList.list) || relatedLoaded) {
            return;
        }

        int index = findIndexOfKind(1004);
        if (index < 0 ) {
            index = findInsertIndex(1004);
            insertEntity(index, new NewsDetailEntity(1004,"相关新闻"));
        }

        int count = 0;
        // count starts at 0 and is raised before each insert, so the first item lands at index + 1
        // and each next one right after the previous.
        for (NewsListItemEntity item : relatedNewsList.list) {
            NewsDetailEntity entity = new NewsDetailEntity(1005,item);
            count += 1;
            insertEntity(index+count, entity);
        }
        relatedLoaded = true;
    }

    /**
     * Only accepted after setRelatedNews has loaded items; null or empty lists are ignored, and a
     * missing title row is inserted first as in setRelatedNews.
     */
    public void appendRelatedNews(RelatedNewsList relatedNewsList) {
        if (relatedNewsList == null || EmptyCheckUtil.isEmptyList(relatedNewsList.list) || !relatedLoaded) {
            return;
        }

        int index = findIndexOfKind(1004);
        if (index < 0 ) {
            index = findInsertIndex(1004);
            insertEntity(index, new NewsDetailEntity(1004,"相关新闻"));
        }

        if (relatedNewsList.size() > 0) {
            int count = 0;
            for (NewsListItemEntity item : relatedNewsList.list) {
                // Appended items use kind 1017, which onCreateViewHolder gives the series layout,
                // and go directly under the title in their own order, ahead of items added by
                // earlier calls.
                NewsDetailEntity entity = new NewsDetailEntity(1017,item);
                count += 1;
                insertEntity(index+count,entity);
            }
        }
        relatedLoaded = true;
    }


    /**
     * Null ads are ignored. When an ad row already sits past position 0 it is only re-notified;
     * otherwise a new kind 1011 row wrapping the ad is placed by findInsertIndex.
     */
    public void setAd(NewAdEntity ad) {
        if (ad == null) {
            return;
        }
        int index = findIndexOfKind(1011);
        if (index > 0) {
            notifyEntityChanged(index);
        } else {
            insertEntity(findInsertIndex(1011),new NewsDetailEntity(1011,ad));
        }
    }

    /**
     * Works like setAd for the registration row (kind 1012), which RegistrationHolder binds from
     * entity.medical; null is ignored.
     */
    public void setMedical(NewsDetail.Medical medical) {
        if (medical == null) {
            return;
        }
        int index = findIndexOfKind(1012);
        if (index > 0) {
            notifyEntityChanged(index);
        } else {
            insertEntity(findInsertIndex(1012),new NewsDetailEntity(1012,medical));
        }
    }


    /**
     * Needs dynamicInfo with event_info or sub_info, else nothing happens. A new subscribe row
     * (kind 1001) is inserted when none exists past position 0; an existing row is updated in
     * place.
     */
    public void setSubscribe(DynamicInfo dynamicInfo) {
        if (dynamicInfo == null || (dynamicInfo.event_info == null && dynamicInfo.sub_info==null)) {
            return;
        }

        int index = findIndexOfKind(1001);
        // A sub_info with subject_type 10 creates or updates no subscribe row; only the title row
        // receives the new info.
        if (dynamicInfo.sub_info!=null && dynamicInfo.sub_info.getSubject_type() == 10) {
            updateDynamicInfo(dynamicInfo);
            return;
        }

        // An existing row keeps its own DynamicInfo object; only the subscribed flag is copied
        // from the new one, from sub_info when the stored row has sub_info, else from event_info,
        // and a row whose stored dynamicInfo is null is neither changed nor notified.
        if (index > 0) {
            if (entities.get(index).dynamicInfo!=null) {
                if (entities.get(index).dynamicInfo.sub_info!=null) {
                    entities.get(index).dynamicInfo.sub_info.setSubscribed(dynamicInfo.sub_info.isSubscribed());
                } else if(entities.get(index).dynamicInfo.event_info!=null) {
                    entities.get(index).dynamicInfo.event_info.setSubscribed(dynamicInfo.event_info.isSubscribed());
                }
                notifyEntityChanged(index);
            }
        } else {
            insertEntity(findInsertIndex(1001),new NewsDetailEntity(1001,dynamicInfo));
        }
        // The title row gets the full new info in both the update and the insert branch.
        updateDynamicInfo(dynamicInfo);
    }

    /**
     * Re-notifies the content row (kind 1002) when it exists past position 0; the entity itself is
     * not changed.
     */
    public void refreshContent() {
        int index = findIndexOfKind(1002);
        if (index > 0) {
            notifyEntityChanged(index);
        }
    }

    /**
     * Places a page of comments below the comment title and keeps the more row in step with the
     * more flag; null lists are ignored. First-level comments become kind 1007 rows and replies
     * kind 1015 rows. The branch taken depends on whether an empty placeholder row exists and on
     * how the new first-level size compares to commentCount, which is set to that size at the end.
     */
    public void setComments(CommentList comment,boolean more) {
        if (comment == null) {
            return;
        }
        int index = findIndexOfKind(1013);
        // With the empty placeholder (kind 1013) present, comments are walked from last to first:
        // the last replaces the placeholder and each earlier one is inserted at the same index,
        // pushing the later ones down. For [A, B, C] and the placeholder at 9: C replaces 9, B
        // goes to 9, then A, leaving A, B, C at 9 to 11. second_list replies are not expanded in
        // this branch.
        if (index > 0) {
            for (int i = comment.size() - 1; i >=0; i--) {
                if (comment.get(i) == null) {
                    continue;
                }
                Comment c = comment.get(i);
                if (i == comment.size() - 1) {
                    setEntityAt(index,c.isFirstComment() ? new NewsDetailEntity(1007,c) : new NewsDetailEntity(1015,c));
                } else {
                    insertEntity(index,c.isFirstComment() ? new NewsDetailEntity(1007,c) : new NewsDetailEntity(1015,c));
                }
            }
        } else {
            // Without a placeholder the comment title (kind 1006) is created if missing, using the
            // lastest_comment string resource as its text.
            index = findIndexOfKind(1006);
            if (index < 0) {
                index = findInsertIndex(1006);
                insertEntity(index, new NewsDetailEntity(1006,context.getString(R.string.lastest_comment)));
            }
            // index now points at the first slot below the comment title.
            index++;
            // An empty page turns the first slot into the empty placeholder, replacing whatever
            // entry was there or appending when the list ends at the title.
            if (comment.size() <= 0) {
                if (index < entities.size()){
                    setEntityAt(index, new NewsDetailEntity(1013));
                } else {
                    insertEntity(index,new NewsDetailEntity(1013));
                }
            } else {
                // commentCount still holds the previous first-level size, so this checks whether
                // the new page has fewer first-level comments than before.
                if(this.commentCount > comment.getFirstSize()) {
                    if (more) {
                        insertComments(comment,index);
                    } else {
                        // Without more pages the rows below the title are reconciled: a comment
                        // absent from the new list is removed together with as many following rows
                        // as its reply count, and a comment still present is swapped for the
                        // object from the new list.
                        for (int i = index; i < entities.size(); i++) {
                            if (entities.get(i) == null) {
                                continue;
                            }
                            NewsDetailEntity entity = entities.get(i);
                            Comment c = entity.comment;
                            if (c == null) {
                                continue;
                            }
                            // The removal count comes from second_list; with 2 replies,
                            // removeCommentRange(i, 2) drops rows i to i + 2.
                            if (!comment.contains(c)) {
                                int count = EmptyCheckUtil.isEmptyList(entity.comment.second_list) ? 0 : entity.comment.second_list.size();
                                removeCommentRange(i,count);
                            } else {
                                // The lookup by reply_id swaps in the new comment object; only
                                // rows marked deleted are re-notified.
                                entity.comment = comment.get(entity.comment.reply_id);
                                if (entity.comment!=null && entity.comment.reply_deleted) {
                                    notifyEntityChanged(i);
                                }
                            }
                        }
                    }
                } else if (this.commentCount < comment.getFirstSize() && index == entities.size()) {
                    // Appending happens only when the first-level count grew and nothing follows
                    // the title yet; each first-level comment is followed by its replies in list
                    // order, and a non-first comment becomes a reply row on its own.
                    for (Comment c : comment.list) {
                        if (c.isFirstComment()) {
                            insertEntity(index, new NewsDetailEntity(1007,c));
                            index += 1;
                            if (!EmptyCheckUtil.isEmptyList(c.second_list)) {
                                for (Comment sc : c.second_list) {
                                    insertEntity(index, new NewsDetailEntity(1015,sc));
                                    index += 1;
                                }
                            }
                        } else {
                            insertEntity(index, new NewsDetailEntity(1015, c));
                            index += 1;
                        }
                    }
                } else {
                    // Equal counts, or growth while rows already sit below the title, overwrite
                    // the rows in place through insertComments.
                    insertComments(comment,index);
                }
            }
        }
        // The more row (kind 1014) is added at the list end when more pages exist and removed when
        // they don't.
        index = findIndexOfKind(1014);
        if (more) {
            if (index < 0) {
                insertEntity(findInsertIndex(1014),new NewsDetailEntity(1014));
            }
        } else {
            if (index > 0 ) {
                // The more row was placed at the list end by findInsertIndex(1014), so removing
                // the last entry (len 0 removes one row) takes it away.
                removeCommentRange(entities.size() - 1, 0);
            }
        }
        this.commentCount = comment.getFirstSize();
    }

    /**
     * Writes comments from startIndex downward, overwriting existing rows while in range and
     * inserting once past the end; each comment's replies follow it directly. Example: startIndex
     * 10, comment A with 2 replies then B: A at 10, replies at 11 and 12, B at 13. Rows beyond the
     * last written slot are left as they were. An empty list turns startIndex into the empty
     * placeholder, which requires that slot to exist.
     */
    private void insertComments(CommentList comment, int startIndex) {
        if (EmptyCheckUtil.isEmptyList(comment.list)) {
            setEntityAt(startIndex, new NewsDetailEntity(1013));
            return;
        }
        int maxCommentCount = findInsertIndex(1014) - startIndex;
        for (int i = 0; i < comment.size(); i++) {
            if (comment.get(i) == null) {
                continue;
            }
            Comment c = comment.get(i);
            if (startIndex < entities.size()) {
                // Top-level items are stored as kind 1007 in both branches, whatever
                // isFirstComment returns.
                setEntityAt(startIndex, new NewsDetailEntity(1007,c));
                startIndex += 1;
                if (!EmptyCheckUtil.isEmptyList(c.second_list)) {
                    for(Comment sc : c.second_list) {
                        if (startIndex < entities.size()) {
                            setEntityAt(startIndex,new NewsDetailEntity(1015,sc));
                        } else {
                            insertEntity(startIndex,new NewsDetailEntity(1015,sc));
                        }
                        startIndex += 1;
                    }
                }
            } else {
                insertEntity(startIndex, new NewsDetailEntity(1007,c));
                startIndex += 1;
                if (!EmptyCheckUtil.isEmptyList(c.second_list)) {
                    for(Comment c1 : c.second_list) {
                        insertEntity(startIndex,new NewsDetailEntity(1015, c1));
                        startIndex += 1;
                    }
                }
            }
        }
    }

    /**
     * Removes len + 1 rows starting at startIndex, highest index first so the lower indexes stay
     * valid while removing. Example: startIndex 10 and len 2 remove rows 12, 11 and 10. The range
     * must lie inside the list, or List.remove throws IndexOutOfBoundsException.
     */
    private void removeCommentRange(final int startIndex, final int len) {
        if (len>=0) {
            for (int i = len; i >= 0; i--) {
                entities.remove(startIndex + i);
            }
        }
        // The task is posted with the start and length even when len is negative and nothing was
        // removed.
        TaskExecutor.getInstance().postToMainThread(new NewsDetailLoadMoreTask(NewsDetailRecyclerViewAdapter.this, startIndex, len));
    }

    /**
     * Places a newly written comment: a first-level comment goes to the top of the comments, a
     * reply goes below its parent and the parent's existing replies.
     */
    public void addComment(Comment comment) {
        int index = findIndexOfKind(1006);
        index += 1;

        // With no comments counted, the row right below the title is replaced rather than pushed
        // down, and the count becomes 1.
        if (this.commentCount == 0) {
            setEntityAt(index,new NewsDetailEntity(1007,comment));
            this.commentCount += 1;
        } else {
            if (comment.isFirstComment()) {
                insertEntity(index,new NewsDetailEntity(1007,comment));
                this.commentCount += 1;
                // At most 20 first-level comments are kept: the 21st pushes out the last kind 1007
                // row together with the reply rows counted by its second_list.
                if (this.commentCount > 20) {
                    int lastCommentIndex = findLastCommentIndex();
                    NewsDetailEntity lastComment = entities.get(lastCommentIndex);
                    int len = EmptyCheckUtil.isEmptyList(lastComment.comment.second_list) ? 0 : lastComment.comment.second_list.size();
                    removeCommentRange(lastCommentIndex,len);
                }
            } else {
                // For a reply, count tracks each entry's position while searching for the parent
                // whose reply_id equals the reply's first_id. Example: parent at 12 with 2 replies
                // in second_list puts the new reply at 15. If no parent is found, nothing is
                // inserted; replies do not change commentCount.
                int count = 0;
                for (NewsDetailEntity entity : entities) {
                    Comment c = entity.comment;
                    if (c == null) {
                        count += 1;
                        continue;
                    }
                    if (c.reply_id == comment.first_id) {
                        int size = EmptyCheckUtil.isEmptyList(c.second_list) ? 0 : entity.comment.second_list.size();
                        insertEntity(count + size + 1,new NewsDetailEntity(1015,comment));
                        break;
                    }
                    count += 1;
                }
            }
        }
    }

    /**
     * Finds the first row whose comment has the same reply_id. A first-level comment with rows
     * below it turns into a deleted placeholder; any other match is removed with as many following
     * rows as its reply count.
     */
    public void removeComment(Comment comment) {
        int index = 0;
        for (NewsDetailEntity entity : entities) {
            Comment c = entity.comment;
            if (c == null || c.getReply_id() != comment.getReply_id()) {
                index += 1;
                continue;
            }
            boolean hasFollowing = false;
            if (entity.comment.isFirstComment()) {
                // The scan stops at the next first-level comment or the list end; any entry in
                // between, reply rows or rows without a comment such as the more row, counts as
                // following.
                int next = index + 1;
                for (; next < entities.size(); next++) {
                    NewsDetailEntity nextEntity = entities.get(next);
                    if (nextEntity != null && nextEntity.comment != null && nextEntity.comment.isFirstComment()) {
                        break;
                    }
                }
                hasFollowing = next != index + 1;
            }
            if (hasFollowing) {
                // keep the entry as a placeholder so the entries below it stay in place
                entity.comment.setReply_deleted(true);
                entity.comment.setContent("作者已删除该评论");
                setEntityAt(index, entity);
            } else {
                int len = EmptyCheckUtil.isEmptyList(entity.comment.getSecond_list()) ? 0 : entity.comment.getSecond_list().size();
                removeCommentRange(index, len);
            }
            // The counter follows the argument's isFirstComment, not the stored entry's.
            if (comment.isFirstComment()) {
                this.commentCount -= 1;
            }
            break;
        }
        // When the count drops to 0 or below, the empty placeholder is appended at the end of the
        // list, after any rows still present; this also runs when no row matched.
        if (this.commentCount <= 0) {
            insertEntity(entities.size(), new NewsDetailEntity(1013));
        }
    }

    /**
     * Scans from the end for the last first-level comment row (kind 1007) and returns -1 when
     * there is none; reply rows are not considered.
     */
    private int findLastCommentIndex() {
        int index = -1;
        for(int i = entities.size() - 1; i >=0; i--) {
            if (entities.get(i).kind == 1007) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Each time an ad row is attached to the window a show event is tracked with the ad id and the
     * article's news id; RecyclerView can attach the same row again after it scrolls away, and
     * each attach tracks again. Rows with no entity or no ad info are skipped.
     */
    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof AdHolder) {
            final NewsDetailEntity entity = getEntityAt(holder.getAdapterPosition());
            if (entity == null) {
                return;
            }
            final NewAdEntity adInfo = entity.adInfo;
            if (adInfo == null) {
                return;
            }
            // The tracking location comes from the channel currently selected in
            // ChannelStateHolder, not from this screen's own getWhere.
            RecordManager.Where where = RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
            HashMap<String, Object> params = new HashMap<>();
            params.put("adverId", adInfo.getId());
            params.put("newsId", newsItem.getNews_id());
            RecordManager.track(where, RecordManager.Action.NEWS_DETAIL_BOTTOM_ADVERTISEMENT_SHOW, params);
        }
    }

    /**
     * Public form of findIndexOfKind: position of the first entry of that kind, or -1.
     */
    public int indexOfKind(int kind) {
        return findIndexOfKind(kind);
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it skip the refresh tasks
     * the methods here post.
     */
    public List<NewsDetailEntity> getEntities() {
        return entities;
    }

    /**
     * Example: an ad (kind 1011) starts at case 1011; with no subject row but a subscribe row at 5
     * it falls through to case 1019 and returns 6. Earlier rows must sit above position 0 to
     * count, except the title row, which is accepted at 0.
     */
    private int findInsertIndex(int kind) {
        int index;
        // A new entry goes right after the nearest earlier kind that is present;
        // each case falls through to look further up.
        switch (kind) {
            // The empty-comment and more rows go to the list end.
            case 1013:
            case 1014:
                return entities.size();
            case 1006:
                index = findIndexOfKind(1010);
                if (index > 0) {
                    return index + 1;
                }
            case 1010:
                index = findIndexOfKind(1004);
                // Related items are skipped using getItemViewType, so both regular and appended
                // items count.
                if (index > 0) {
                    // skip the related news items listed under their title
                    while (index + 1 < entities.size()
                            && (getItemViewType(index + 1) == 1005 || getItemViewType(index + 1) == 1017)) {
                        index += 1;
                    }
                    return index + 1;
                }
            case 1004:
                index = findIndexOfKind(1012);
                if (index > 0) {
                    return index + 1;
                }
            case 1012:
                index = findIndexOfKind(1011);
                if (index > 0) {
                    return index + 1;
                }
            case 1011:
                index = findIndexOfKind(1019);
                if (index > 0) {
                    return index + 1;
                }
            case 1019:
                index = findIndexOfKind(1001);
                if (index > 0) {
                    return index + 1;
                }
            case 1001:
                index = findIndexOfKind(1003);
                if (index > 0) {
                    return index + 1;
                }
            case 1003:
                index = findIndexOfKind(1002);
                if (index > 0) {
                    return index + 1;
                }
            case 1002:
                index = findIndexOfKind(1020);
                if (index > 0) {
                    return index + 1;
                }
            case 1020:
                index = findIndexOfKind(1000);
                if (index >= 0) {
                    return index + 1;
                }
            // Last step: directly below the banner, or 0 when there is no banner, a position
            // insertEntity ignores.
            case 1000:
                index = findIndexOfKind(1016);
                return index + 1;
            // Kinds outside the chain get 0, which insertEntity ignores.
            default:
                return 0;
        }
    }

    /**
     * Linear scan for the first entry with that kind, -1 if none; entries are dereferenced, so the
     * list must not contain null.
     */
    private int findIndexOfKind(int kind) {
        int index = 0;
        int findedIndex = -1;
        for(NewsDetailEntity entity : entities) {
            if (entity.kind == kind) {
                findedIndex = index;
                break;
            }
            index += 1;
        }
        return findedIndex;
    }

    /**
     * Returns null for any index outside the list, including -1 from a failed lookup or
     * RecyclerView.NO_POSITION.
     */
    private NewsDetailEntity getEntityAt(int index) {
        if(index < entities.size() && index >= 0) {
            return entities.get(index);
        }
        return null;
    }

    /**
     * The index must already exist; List.set throws IndexOutOfBoundsException otherwise, so
     * appending must go through insertEntity.
     */
    private void setEntityAt(int index, NewsDetailEntity entity) {
        entities.set(index,entity);
        notifyEntityChanged(index);
    }

    /**
     * Positions 0 and below are ignored, so nothing is inserted above the first row; an index
     * equal to the list size appends. Each insert posts its own refresh task.
     */
    private void insertEntity(int index,NewsDetailEntity entity) {
        if (index > 0) {
            entities.add(index, entity);
            TaskExecutor.getInstance().postToMainThread(new NewsDetailRefreshTask3(NewsDetailRecyclerViewAdapter.this));
        }
    }

    /**
     * The change notice is handed to TaskExecutor.postToMainThread as an AdapterRefreshTask built
     * from the adapter alone.
     */
    private void notifyEntityChanged(final int index) {
        TaskExecutor.getInstance().postToMainThread(new AdapterRefreshTask(NewsDetailRecyclerViewAdapter.this));
    }

    /**
     * Returns -1 for a negative position or a null entry; onCreateViewHolder sends -1 to its
     * default branch, the title layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position >= 0 && entities.get(position)!=null ? entities.get(position).kind : -1;
    }

    /**
     * An existing sub-channel row (kind 1010) past position 0 only gets its title replaced and
     * re-notified; otherwise a new row wrapping the whole ChannelEntity is placed by
     * findInsertIndex. Null is ignored.
     */
    public void updateChannel(ChannelEntity channel) {
        if (channel==null) {
            return;
        }
        int index = findIndexOfKind(1010);
        if (index > 0) {
            entities.get(index).title = channel.channel;
            notifyEntityChanged(index);
        } else {
            insertEntity(findInsertIndex(1010),new NewsDetailEntity(1010,channel));
        }
    }

    /**
     * Layouts are inflated without a parent, so their root layout params are dropped; BaseHolder
     * then gives every item full width and wrapped height.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        switch (viewType) {
            case 1001:
                return new SubscribeHolder(LayoutInflater.from(context).inflate(R.layout.vw_subscribe_module,null));
            case 1002:
                return new ContentDetailHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_webview,null));
            case 1003:
                return new ShareHolder(LayoutInflater.from(context).inflate(R.layout.vw_detail_praise_and_so_on,null));
            case 1004:
            // Related-news and comment titles share one holder that shows entity.title and
            // entity.icon_res_id.
            case 1006:
                TitleTextView titleTextView = new TitleTextView(context);
                return new TitleHolder(titleTextView);
            case 1005:
                return new RelativeNewsHolder(LayoutInflater.from(context).inflate(R.layout.vw_item_related_news,null));
            case 1007:
                return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.vw_item_news_comment,null));
            case 1010:
                return new SubChannelHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_channel_layout,null));
            case 1011:
                return new AdHolder(LayoutInflater.from(context).inflate(R.layout.vw_ads,null));
            case 1012:
                return new RegistrationHolder(LayoutInflater.from(context).inflate(R.layout.vw_registration_layout,null));
            case 1013:
                EmptyMessageView view = new EmptyMessageView(context);
                return new EmptyCommentHolder(view);
            case 1014:
                return new MoreCommentHolder(LayoutInflater.from(context).inflate(R.layout.vw_item_news_comment_more,null));
            case 1015:
                return new SecondCommentHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_item_news_comment,null));
            case 1016:
                return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.vw_detail_banner,null));
            case 1017:
               // Appended related items reuse RelativeNewsHolder with a different layout, so that
               // layout must carry the same view ids as the regular one.
               return new RelativeNewsHolder(LayoutInflater.from(context).inflate(R.layout.vw_series_news,null));
            case 1018:
                return new QMTitleHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_qm_detail_title,null));
            case 1019:
                return new NewsSubjectHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_item_news_subject,null));
            case 1020:
                return new NewsChannelHolder(LayoutInflater.from(context).inflate(R.layout.vw_sub_item_news_channel,null));
            // Kind 1000 and the -1 from getItemViewType both land here.
            default:
                return new NewsTitleHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_title,null));

        }
    }

    /**
     * Skips a null holder and positions past the list end, which can occur while changes are still
     * waiting to be posted.
     */
    @Override
    public void onBindViewHolder(NewsDetailRecyclerViewAdapter.BaseHolder holder, int position) {
        if (holder == null || position >= entities.size()) {
            return;
        }
        holder.bind(entities.get(position),position);
    }


    /**
     * Null-safe, though the constructor always creates the list.
     */
    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * The base of all holders. ButterKnife binds the annotated fields on construction, and the item
     * is MATCH_PARENT width and WRAP_CONTENT height.
     */
    abstract class BaseHolder extends RecyclerView.ViewHolder {
        final NewsDetailRecyclerViewAdapter adapter = NewsDetailRecyclerViewAdapter.this;

        BaseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        public abstract void bind(NewsDetailEntity entity,int position);
    }

    class BannerHolder extends BaseHolder {
        @BindView(R.id.image)
        BigSingleImageView mImage;

        BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Loads img_top without fitting it to the view, with the 16:9 default image passed as
            // both fallback arguments.
            ImageLoader.getInstance().loadImageWithoutFit(context, entity.img_top, mImage,R.mipmap.default_image_16_9,R.mipmap.default_image_16_9);
        }
    }

    private class EmptyCommentHolder extends BaseHolder {

        EmptyCommentHolder(View itemView) {
            super(itemView);
        }

        /**
         * Forces full width on each bind, keeping any existing height setting, and configures the
         * empty view with the empty_comment hint and icon, no retry button and an empty title.
         */
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            EmptyMessageView emptyView = (EmptyMessageView)itemView;
            if (emptyView.getLayoutParams()!=null) {
                emptyView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
            } else {
                emptyView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            emptyView.setEmptyHint(itemView.getContext().getString(R.string.empty_comment));
            emptyView.setEmptyImageIcon(R.mipmap.comment_empty);
            emptyView.setEmptyViewHasRetryBtn(false);
            emptyView.setEmptyViewTitle("");
        }
    }

    /**
     * Title block with a banner image, author line and an optional brief held in a ViewStub.
     */
    protected class QMTitleHolder extends BaseHolder {
        @BindView(R.id.banner)
        ImageView mBannerImage;
        @BindView(R.id.news_title)
        TextView mNewsTitleTV;
        @BindView(R.id.author_time)
        TextView mAuthotTimeTv;
        @BindView(R.id.abstract_layout)
        ViewStub mAbstractContainer;

        QMTitleHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void bind(NewsDetailEntity entity, int position) {
            ImageLoader.getInstance().loadImageWithoutFit(context, entity.img_top, mBannerImage,R.mipmap.default_image_2_1,R.mipmap.default_image_2_1);
            mNewsTitleTV.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b1));
            mNewsTitleTV.setText(entity.news_title);
            mAuthotTimeTv.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
            // Author and time appear as "/ author /", four spaces, then the time from
            // DateUtil.formatSameYearAware.
            mAuthotTimeTv.setText("/ "+entity.author+" /"+"    "+DateUtil.formatSameYearAware(entity.happen_time));
            if (!TextUtils.isEmpty(entity.brief)) {
                // A ViewStub can inflate only once; after that it has no parent, so later binds
                // find the brief view inside itemView instead. A blank brief leaves the stub
                // unexpanded or the earlier brief text in place.
                View view = mAbstractContainer.getParent() != null ? mAbstractContainer.inflate() : itemView;
                TextView brief = view.findViewById(R.id.brief);
                brief.setText(entity.brief);
                brief.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b3));
            }
        }


    }

    /**
     * Reuses a RigistrationView kept in the item view's tag, creating and storing one on first
     * use, and sets its from value to 1 once at construction.
     */
    private class RegistrationHolder extends BaseHolder{

        RigistrationView registrationView;

        RegistrationHolder(View itemView) {
            super(itemView);
            registrationView = (RigistrationView) itemView.getTag();
            if (registrationView == null) {
                registrationView = new RigistrationView(itemView.getContext(),itemView);
                itemView.setTag(registrationView);
            }
            registrationView.setFrom(1);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // entity.medical is read without a null check; setMedical adds this row only for a
            // non-null medical object.
            registrationView.bindData(
                    itemView.getContext(),
                    entity.medical.url,
                    entity.medical.img_url,
                    entity.medical.third_config);
            registrationView.setNewsId(newsItem.getNews_id());
        }
    }

    class AdHolder extends BaseHolder   {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.ads_image)
        ImageView image;
        AdHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // entity.adInfo is read without a null check; each bind builds a new click listener
            // with the ad, replacing the previous one on the recycled view.
            final NewAdEntity adInfo = entity.adInfo;
            title.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b1));
            title.setText(adInfo.getTitle());
            ImageLoader.getInstance().loadRoundedImage(itemView.getContext(),adInfo.getImgUrl(),image,R.mipmap.default_image_19_5,R.mipmap.default_image_19_5);
            itemView.setOnClickListener(new AdClickListener(this,adInfo));
        }

    }

    class SecondCommentHolder extends CommentHolder {
        @BindView(R.id.layout)
        ViewGroup mContainer;

        SecondCommentHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs the full comment bind first, then hides the avatar that bind just showed, rewrites
         * the content as a reply prefix, the replied-to nickname, a colon and the text, and tints
         * the container with theme color g8. Null entities or comments leave the row untouched.
         */
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            if (entity == null || entity.comment ==null) {
                return;
            }
            super.bind(entity,position);
            mAvatar.setVisibility(View.GONE);
            mContent.setText("回复@"+entity.comment.reply_nickname+":"+entity.comment.content);
            mContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.g8));
        }
    }

    class MoreCommentHolder extends BaseHolder {
        final NewsDetailRecyclerViewAdapter outer = NewsDetailRecyclerViewAdapter.this;

        MoreCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            ((TextView)itemView.findViewById(R.id.content)).setTextColor(
                    ThemeUtils.isNightThemeActive(itemView.getContext())?
                            itemView.getContext().getResources().getColor(R.color.b2_night)
                            :itemView.getContext().getResources().getColor(R.color.b2_day));
            // Text color follows the night theme through fixed day and night colors; the whole row
            // gets a new click listener built from this holder on every bind.
            itemView.setOnClickListener(new NewsDetailRetryClickListener(MoreCommentHolder.this));
        }
    }


    /**
     * Row for a first-level comment; SecondCommentHolder extends it for replies.
     */
    class CommentHolder extends BaseHolder {
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(butterknife.R.id.time)
        TextView mTime;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.layout)
        RelativeLayout mLayout;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.thumb_comment)
        TextView thumbComent;

        CommentHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reads the entry at the holder's current adapter position rather than the one passed to
         * bind, so it follows rows inserted or removed since binding; 0L is passed as the third
         * argument.
         */
        @OnClick({R.id.avatar, R.id.nickname, R.id.time})
        public void goUserCenter() {
            Comment c = entities.get(getAdapterPosition()).comment;
            if (c == null) {
                return;
            }
            FollowManager.openUserCenter(itemView.getContext(), c.getUser_id(),0L);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            if (entity == null || entity.comment == null) {
                return;
            }
            final Comment c = entity.comment;
            mAvatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(context, c.avatar, mAvatar, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
            mContent.setText(c.content);
            mContent.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b2));
            // Replaces the avatar listener set by the view binding with one built from this
            // comment.
            mAvatar.setOnClickListener(new CommentAvatarClickListener(this,c));
            mNickname.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b3));
            mNickname.setText(c.nickname);
            mTime.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b4));
            mTime.setText(DateUtil.formatTimeAgo(c.happen_time));

            updateThumbStyle(c.is_praise,context);
            // Praise count is formatted by CountFormatter from its string form; a result of "0" is
            // blanked, so a comment with no praise shows only the icon.
            String cnt = CountFormatter.format(c.praise_count + "");
            if(cnt!=null && cnt.trim().equals("0"))
                cnt = "";
            thumbComent.setText(cnt);

            // The delete action is shown only to the logged-in user who wrote the comment, and
            // only while it is not marked deleted.
            if (LoginManager.getInstance().isLoggedIn()) {
                long userId = LoginManager.getInstance().getLoginResult().getUser_id();
                if (userId == c.user_id && !c.reply_deleted) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            } else {
                delete.setVisibility(View.GONE);
            }
            // Row, praise and delete listeners are rebuilt with the current comment on every bind.
            itemView.setOnClickListener(new CommentReplyClickListener3(this,c));
            thumbComent.setOnClickListener(new CommentPraiseClickListener2(this,c));
            delete.setOnClickListener(new CommentDeleteClickListener3(this,c));
        }

        /**
         * Picks the thumbed or plain icon on the right side and a matching red or grey text color,
         * each with a day and a night variant.
         */
        void updateThumbStyle(boolean praised, Context context) {
            if (praised) {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumbed, 0);
                thumbComent.setTextColor(ThemeUtils.isNightThemeActive(context) ? context.getResources().getColor(R.color.r3_night): context.getResources().getColor(R.color.r3_day));
            } else {
                thumbComent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumb, 0);
                thumbComent.setTextColor(ThemeUtils.isNightThemeActive(context) ? context.getResources().getColor(R.color.b4_night): context.getResources().getColor(R.color.b4_day));
            }
        }
    }

    /**
     * Link row that points from the article to its first sub channel.
     */
    class SubChannelHolder extends BaseHolder  {
        @BindView(butterknife.R.id.text)
        TextView mTextView;

        SubChannelHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // Uses only the first of entity.second_channels; the list must be non-empty.
            final ChannelEntity channel = entity.second_channels.get(0);
            mTextView.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b3));
            SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.text_more_sub_channel_news_in_detail,channel.getChannel()));
            // Color and bold cover offsets 2 up to 4 plus the channel name length; for a
            // 3-character name that is 2 to 7, so the formatted string must reach at least that
            // far or setSpan throws.
            builder.setSpan(new ForegroundColorSpan(ThemeColorUtil.getThemeColor(context,R.attr.r5)),2,4+channel.getChannel().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD),2,4+channel.getChannel().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(builder);
            itemView.setOnClickListener(new SubChannelClickListener(SubChannelHolder.this,channel));
        }
    }

    /**
     * Holder for the main title row: headline, source text, time and a sub-channel status image.
     */
    class NewsTitleHolder extends BaseHolder {
        NewsDetailEntity entity;
        @BindView(R.id.news_title)
        TextView mNewsTitleTv;
        @BindView(R.id.source)
        TextView mSourceTv;
        @BindView(R.id.happen_time)
        TextView mHappenTime;
        @BindView(R.id.sub_channel)
        ImageView mSubChlStatusIV;

        NewsTitleHolder(View itemView) {
            super(itemView);
        }



        @Override
        public void bind(NewsDetailEntity entity, int position) {
            this.entity = entity;
            mNewsTitleTv.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b1));
            mNewsTitleTv.setText(entity.news_title);
            mSubChlStatusIV.setOnClickListener(new NewsSubscribeClickListener(this,entity));
            if(!EmptyCheckUtil.isEmptyList(entity.second_channels)){
                if (!TextUtils.isEmpty(entity.second_channels.get(0).channel) && entity.hasSubchlUnderTitle()) {
                    mSubChlStatusIV.setVisibility(View.VISIBLE);
                } else {
                    mSubChlStatusIV.setVisibility(View.GONE);
                }
            }
            mSourceTv.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b3));
            mHappenTime.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b3));
            mSourceTv.setText(TextUtils.isEmpty(entity.source) ? "" : entity.source);
            // The time is shown as year-month-day and 24-hour hour:minute through
            // DateUtil.formatMillis.
            mHappenTime.setText(DateUtil.formatMillis(entity.happen_time, "yyyy-MM-dd HH:mm"));
            mSubChlStatusIV.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the article body web view and the image URLs the gallery opens from it.
     */
    class ContentDetailHolder extends BaseHolder  {
        @BindView(R.id.webview)
        CoverWebView mContent;

        /**
         * Set on binds whose entity has imgs_url; openGallery reads it.
         */
        String[] imageUrls;

        ContentDetailHolder(View itemView) {
            super(itemView);
        }

        /**
         * Opens ImageGalleryActivity with the URL array from the last bind under the extra DATA
         * and the tapped index under POS.
         */
        void openGallery(Context context, int pos) {
            Intent intent = new Intent(context, ImageGalleryActivity.class);
            intent.putExtra("DATA", imageUrls);
            intent.putExtra("POS", pos);
            context.startActivity(intent);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {

            if (entity == null) {
                return;
            }

            mContent.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));

            mContent.setWebChromeClient(new FullscreenChromeClient(ContentDetailHolder.this));

            // For entities with flag 10 the web view loads external_url, or a fixed fallback
            // address when that is empty, with a plain WebViewClient and DOM storage and database
            // enabled; the method returns before the HTML, image and text-size setup.
            if (entity.flag == 10) {
                mContent.setWebViewClient(new WebViewClient());
                mContent.getSettings().setDomStorageEnabled(true);
                mContent.getSettings().setDatabaseEnabled(true);
                mContent.loadUrl(TextUtils.isEmpty(entity.external_url) ? "http://portal.example" : entity.external_url);
                return;
            }

            // An empty body is replaced on the entity itself with fixed fallback text, so later
            // binds see that text too.
            if (TextUtils.isEmpty(entity.content)) {
                entity.content = "无效正文内容";
            }
            // The page is the theme's html_style attribute as a string, then the content, then
            // closing div and body tags, loaded with an empty base URL as UTF-8 HTML.
            TypedValue value = new TypedValue();
            itemView.getContext().getTheme().resolveAttribute(R.attr.html_style, value, true);
            String style = value.coerceToString().toString();
            StringBuffer stringBuffer = new StringBuffer(style);
            stringBuffer.append(entity.content);
            stringBuffer.append("</div></body>");
            mContent.loadDataWithBaseURL("", stringBuffer.toString(), "text/html", "utf-8", null);
            if (!TextUtils.isEmpty(entity.imgs_url)) {
                // imgs_url is split on semicolons; each URL is rewritten by
                // ImageUrlUtil.resizeImageUrl with level 3 before reaching the web view and the
                // gallery. For example "a;b" gives two rewritten URLs.
                imageUrls = entity.imgs_url.split(";");
                if (imageUrls.length > 0) {
                    for (int i = 0; i < imageUrls.length; i++) {
                        imageUrls[i] = ImageUrlUtil.resizeImageUrl(imageUrls[i], 3);
                    }
                }
                mContent.loadImages(imageUrls);
            }
            mContent.setListener(new NewsDetailImageClickListener(this));
            int textSize = TextSizeUtils.getTextSizeLevel(itemView.getContext());
            // Text size level 1 maps to SMALLER, 3 to LARGER, and any other value to NORMAL.
            switch (textSize) {
                case 1:
                    mContent.setTextSize(WebSettings.TextSize.SMALLER);
                    break;
                case 3:
                    mContent.setTextSize(WebSettings.TextSize.LARGER);
                    break;
                default:
                    mContent.setTextSize(WebSettings.TextSize.NORMAL);
                    break;
            }
        }
    }

    /**
     * Title row used for both the related-news and the comment headings.
     */
    private class TitleHolder extends BaseHolder {

        TitleHolder(View itemView) {
            super(itemView);
        }

        /**
         * icon_res_id must name a drawable resource; Resources.getDrawable throws
         * Resources.NotFoundException otherwise.
         */
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            ((TitleTextView)itemView).setTitle(entity.title);
            ((TitleTextView)itemView).setLogo(itemView.getContext().getResources().getDrawable(entity.icon_res_id));
        }

    }


    /**
     * Row for one related or appended news item, bound from entity.relatedNews.
     */
    class RelativeNewsHolder extends BaseHolder {

        @BindView(R.id.iv_tag)
        TagImageView tagIv;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.rl)
        NewsInfoAtBottom boxInfo;
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.imageView_crop)
        ImageViewCrop imageViewCrop;
        @BindView(R.id.imageView_video)
        ImageView videoTag;


        RelativeNewsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {

            NewsListItemEntity rn = entity.relatedNews;
            textViewTitle.setText(rn.getNews_title());
            tagIv.setTagType(rn.getLabel());
            boxInfo.bindWithDeleteOption(rn, false);

            // isRead() equal to 1 dims the title to theme color b4; any other value uses b1.
            if (rn.isRead() == 1) {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            } else {
                textViewTitle.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
            }
            boxInfo.refreshTextColor();
            viewEffect.setBackgroundResource(ThemeUtils.isNightThemeActive(context) ? R.drawable.item_one_image_night_bg : R.drawable.item_one_image_bg);
            ImageLoader.getInstance().loadRoundedImage(context, rn.getImg_url(), imageView, R.mipmap.default_image_4_3, R.mipmap.default_image_4_3);

            if (hasVideo) {
                videoTag.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(new RelativeNewsClickListener(this,rn));
        }
    }

    /**
     * Row linking the article to its subject, opened through onItemClick.
     */
    class NewsSubjectHolder extends BaseHolder {
        @BindView(R.id.txt_subject_belong)
        TextView mSubjectBelong;
        @BindView(R.id.item_bg)
        LinearLayout mItemBg;
        @BindView(R.id.textView_title)
        TextView mSubjectTitle;
        @BindView(R.id.imageView)
        BigSingleImageView mSubjectImage;
        private View rootView;
        private NewsListItemEntity subject;

        NewsSubjectHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            if (entity == null) {
                return;
            }
            if (entity.dynamicInfo == null) {
                return;
            }
            if (entity.dynamicInfo.subject == null) {
                return;
            }
            // The subject is stored for onItemClick and given this article's news_id before use.
            subject = entity.dynamicInfo.subject;
            subject.setNews_id(entity.news_id);
            // The optimized image URL is derived from the subject's big image with resize level 2
            // and written back onto the subject, then loaded with 3dp, converted to pixels, as the
            // last argument.
            entity.dynamicInfo.subject.setImg_url_opt(ImageUrlUtil.resizeImageUrl(entity.dynamicInfo.subject.getBig_img(), 2));
            ImageLoader.getInstance().
                    loadImage(mSubjectImage.getContext(),
                            entity.dynamicInfo.subject.getImg_url_opt(),
                            mSubjectImage,
                            R.mipmap.default_image_16_9,
                            R.mipmap.default_image_16_9,
                            (int)DensityUtil.dpToPx(3.0F));
            mSubjectTitle.setText(entity.dynamicInfo.subject.getSubject_name());

            mSubjectBelong.setTextColor(ThemeColorUtil.getThemeColor(rootView.getContext(),R.attr.b1));
            mSubjectTitle.setTextColor(ThemeColorUtil.getThemeColor(rootView.getContext(),R.attr.b1));
        }

        /**
         * Does nothing until a bind with a subject has run; sets from to 10000 on the subject and
         * opens its detail with a DetailFromWhereEntity built from 8.
         */
        @OnClick(R.id.ll_root)
        public void onItemClick() {
            if (subject == null) {
                return;
            }
            subject.setFrom(10000);
            NewsActionHelper.openNewsDetail(rootView.getContext(), subject, new DetailFromWhereEntity(8));
        }

    }


    /**
     * Row naming the article's source channel, with a click handler on the channel text.
     */
    class NewsChannelHolder extends BaseHolder {

        @BindView(R.id.line_top)
        View lineTop;
        @BindView(R.id.line_bottom)
        View lineBottom;
        @BindView(R.id.txt_channel)
        TextView mChannelView;
        private NewsListItemEntity channel;
        private View rootView;

        NewsChannelHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        /**
         * Tracks the click with channel id and news id first, then posts a channel event on the
         * default EventBus; channel must have been set by bind.
         */
        @OnClick(R.id.txt_channel)
        public void goChannel() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("channelId", channel.getChannel_id());
            params.put("newsId", channel.getNews_id());
            RecordManager.track(RecordManager.whereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),RecordManager.Action.CLICK_CHANNEL_TAG_IN_NEWSDETAIL, params);
            Object object;
            // A SelectChannelEvent is posted when a ContainerActivity is on the activity stack,
            // else a NewsDetailChannelEvent, both carrying the channel id.
            if (ActivityStackManager.getInstance().hasActivity(ContainerActivity.class)) {
                object = new SelectChannelEvent();
                ((SelectChannelEvent)object).channelId = channel.getChannel_id();
            } else {
                object = new NewsDetailChannelEvent();
                ((NewsDetailChannelEvent)object).channelId = channel.getChannel_id();
            }
            EventBus.getDefault().post(object);
        }

        /**
         * Null entity, dynamicInfo or source_channel leave the row untouched; otherwise the
         * channel is stored for goChannel and gets this article's news_id.
         */
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            if (entity == null) {
                return;
            }
            if (entity.dynamicInfo == null) {
                return;
            }
            if (entity.dynamicInfo.source_channel == null) {
                return;
            }
            channel = entity.dynamicInfo.source_channel;
            channel.setNews_id(entity.news_id);
            lineTop.setBackgroundColor(ThemeColorUtil.getThemeColor(rootView.getContext(),R.attr.g2));
            lineBottom.setBackgroundColor(ThemeColorUtil.getThemeColor(rootView.getContext(),R.attr.g2));
            mChannelView.setTextColor(ThemeColorUtil.getThemeColor(rootView.getContext(),R.attr.b3));
            mChannelView.setText(buildChannelLabel(rootView.getContext(),rootView.getContext().getString(R.string.txt_news_detail_channel,channel.getChannel_name()),channel.getChannel_id(),channel.getChannel_name()));
        }

        /**
         * Makes the first occurrence of channelName in the formatted label clickable; an empty
         * name returns the plain text.
         */
        private SpannableString buildChannelLabel(Context context,String channelString, long channelId, String channelName) {
            SpannableString s = new SpannableString(channelString);
            if (TextUtils.isEmpty(channelName)) {
                return s;
            }
            // setSpan throws when the name is not found, since indexOf then gives -1, so the label
            // string must contain the name.
            int start = s.toString().indexOf(channelName);
            s.setSpan(new ChannelSpan(context,channelId),start,start+channelName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return s;
        }

        /**
         * Draws the channel name in theme color r2 without underline; its click only hands the
         * view to a click tracker.
         */
        private class ChannelSpan extends ClickableSpan {

            private Context context;
            private long channelId;

            public ChannelSpan(Context context,long channelId) {
                this.context = context;
                this.channelId = channelId;
            }

            @Override
            public void onClick(View view) {
                com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ThemeColorUtil.getThemeColor(context,R.attr.r2));
                ds.setUnderlineText(false);

            }
        }
    }

    /**
     * Row with the praise counter and icon, a praise tip image and the break-news button.
     */
    class ShareHolder extends BaseHolder {
        @BindView(R.id.praise_count_tv)
        TextView mPraiseTv;
        @BindView(R.id.praise_icon_iv)
        ImageView mPraiseStatusIv;
        @BindView(R.id.praise_tips_iv)
        ImageView mPraiseTipsIv;
        @BindView(R.id.has_news_btn)
        ImageView mBreakNewsBtn;

        /**
         * The item view's context is cast to Activity, so the adapter must be created with an
         * Activity context, since every layout is inflated from it.
         */
        ShareHolder(View itemView) {
            super(itemView);

            PlusOnePopup.PlusOnePopupBuilder builder = new PlusOnePopup.PlusOnePopupBuilder((Activity) itemView.getContext());
            builder.setTextColor(Color.RED);
            builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.trans_font_size));
            // The offset is negative: trans_y_offset is subtracted from zero.
            builder.setYOffset(0 - context.getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
            builder.setText("+1");
            // Each new share holder replaces the adapter-wide tipView and calls show on it right
            // away.
            tipView = builder.build();
            tipView.show();
        }

        @OnClick({R.id.has_news_btn})
        public void goCluePub() {
            if (itemView == null || itemView.getContext() == null) {
                return;
            }
            // Hands a ShareTask built from this holder to LoginManager.checkLoginAndBindThen;
            // nothing happens without a context.
            LoginManager.getInstance().checkLoginAndBindThen(itemView.getContext(), new ShareTask(ShareHolder.this));
        }

        /**
         * Counts above 999 show the thumb_max_num string, 1 to 999 the number itself, 0 or below
         * nothing. Example: 1200 shows the max string, 42 shows "42". A praised state also drops
         * the praise listeners.
         */
        void updatePraiseCount(int praiseCount, boolean isPraise) {
            if (praiseCount > 999) {
                mPraiseTv.setText(itemView.getContext().getString(R.string.thumb_max_num));
            } else if (praiseCount > 0) {
                mPraiseTv.setText(String.valueOf(praiseCount));
            } else {
                mPraiseTv.setText("");
            }
            if (isPraise) {
                mPraiseStatusIv.setOnClickListener(null);
                mPraiseTv.setOnClickListener(null);
            }
            mPraiseStatusIv.setImageResource(isPraise ? R.mipmap.icon_detail_praised : R.mipmap.icon_detail_praise);
        }

        /**
         * Posts news_id and undo to the "praise" endpoint through HttpManager, with the response
         * parsed as PraiseEntity and passed to handler.
         */
        public void praise(long newsId, boolean undo, HttpObserver handler) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("news_id", newsId);
            params.put("undo", undo);
            HttpManager.getInstance().postData("praise", params, PraiseEntity.class, handler);
        }

        /**
         * Null entity or dynamicInfo leave the row untouched.
         */
        @Override
        public void bind(NewsDetailEntity entity, int position) {
            if (entity == null || entity.dynamicInfo == null) {
                return;
            }

            mPraiseTipsIv.setImageResource(ThemeUtils.isNightThemeActive(itemView.getContext()) ? R.mipmap.img_praise_tips_night : R.mipmap.img_praise_tips_normal);
            // The break-news button is shown only when news_brokenews_switch is positive.
            if (entity.dynamicInfo.news_brokenews_switch>0) {
                mBreakNewsBtn.setVisibility(View.VISIBLE);
            } else {
                mBreakNewsBtn.setVisibility(View.GONE);
            }

            NewsPraiseClickListener newsPraiseClickListener = new NewsPraiseClickListener(ShareHolder.this,entity);

            // Once praised, both praise views lose their listeners, so taps on them do nothing;
            // otherwise both share one listener built from this entity.
            if (entity.dynamicInfo.is_praise) {
                mPraiseStatusIv.setOnClickListener(null);
                mPraiseTv.setOnClickListener(null);
            } else {
                mPraiseStatusIv.setOnClickListener(newsPraiseClickListener);
                mPraiseTv.setOnClickListener(newsPraiseClickListener);
            }
            updatePraiseCount(entity.dynamicInfo.praise_count, entity.dynamicInfo.is_praise);
        }
    }

    /**
     * Reuses a SubscribeViewHolder kept in the view's tag, creating and storing one on first use.
     */
    private class SubscribeHolder extends BaseHolder {
        SubscribeViewHolder subscribeView;
        SubscribeHolder(View view) {
            super(view);
            subscribeView = (SubscribeViewHolder) view.getTag();
            if (subscribeView == null) {
                subscribeView = new SubscribeViewHolder(view);
                view.setTag(subscribeView);
            }
        }

        @Override
        public void bind(NewsDetailEntity entity, int position) {
            // entity.dynamicInfo is read without a null check; event_info takes precedence over
            // sub_info and is wrapped in a list item with flag 18 before binding, while sub_info
            // is passed as is.
            DynamicInfo dy = entity.dynamicInfo;
            if (dy.event_info != null) {
                NewsListItemEntity listEntity = new NewsListItemEntity();
                listEntity.setFlag(18);

                listEntity.setEvent_today(dy.event_info);
                subscribeView.bind(itemView.getContext(), listEntity);

            } else if (dy.sub_info != null) {
                subscribeView.bind(itemView.getContext(), dy.sub_info);
            }
        }
    }

}
