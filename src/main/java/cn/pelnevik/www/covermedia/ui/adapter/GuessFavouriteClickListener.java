/*
 * Requests the next guess-favourite subject when the header is clicked. It posts the holder's type
 * and subject id to getNextSubject, covers the screen with a blank state view and logs a
 * discover-page record. GuessTopicCallback handles the reply: it reads this object's holder,
 * entity and context, hides the blank view in its finish step and stores the new list on the
 * entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicListEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import app.http.HttpManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class GuessFavouriteClickListener implements View.OnClickListener {
    final Context context;
    final NewsListItemEntity entity;
    final NewsListRecyclerAdapter.GuessFavouriteHolder holder;

    GuessFavouriteClickListener(NewsListRecyclerAdapter.GuessFavouriteHolder guessFavouriteHolder, Context context, NewsListItemEntity newsListItemEntity) {
        this.holder = guessFavouriteHolder;
        this.context = context;
        this.entity = newsListItemEntity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        HashMap hashMap = new HashMap();
        hashMap.put("type", this.holder.type);
        hashMap.put("subject_id", this.holder.subjectId);
        // Shown before the request is sent. The callback's onFinish hides it again for this same
        // context, so both calls must get the same context.
        StateViewManager.getInstance().showBlankViewImmediately(this.context);
        HttpManager.getInstance().postData("getNextSubject", hashMap, TopicListEntity.class, new GuessTopicCallback(this));
        RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.CLICK_GUESS_FAVOURITE_LABEL);
    }
}
