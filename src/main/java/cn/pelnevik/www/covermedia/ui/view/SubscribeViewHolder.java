/*
 * Fills one subscription row (icon, title, description and subscribe button) from a
 * NewsListItemEntity and toggles follow state. bind chooses between two sets of data: flag 18 rows
 * show the entity's event_today, and other rows show the subject fields. Both paths set the
 * subscribe button's icon through updateFollowState and install fresh click listeners.
 * bindEventEntity and bindNewsEntity send the subscribe or follow request that reverses the
 * current state.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.EventSubscribeManager;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class SubscribeViewHolder {
    @BindView(butterknife.R.id.icon)
    ImageView mIcon;
    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(R.id.desc)
    TextView mDesc;
    @BindView(R.id.tv_sub)
    TextView mSub;
    /**
     * Row root; it receives the row-wide click listener and supplies the context for theme colors.
     */
    private View itemView;

    public SubscribeViewHolder(View view) {
        itemView = view;
        ButterKnife.bind(this, view);
    }


    void bindEventEntity(final EventInListEntity mEventInListEntity,
                                 final Context context) {
        // Subscribes when the event is not subscribed and unsubscribes otherwise; each callback
        // gets the context and the same entity.
        if (!mEventInListEntity.isSubscribed()) {
            EventSubscribeManager.getInstance().subscribe(context,
                    mEventInListEntity.getId(), mEventInListEntity.getTitle(),
                    new EventSubscribeManager.SubscribeEventCallback(context,
                            mEventInListEntity));
        } else {
            EventSubscribeManager.getInstance().unsubscribe(context,
                    mEventInListEntity.getId(),
                    mEventInListEntity.getTitle(),
                    new EventSubscribeManager.UnsubscribeEventCallback(context,
                            mEventInListEntity));
        }
    }

    void bindNewsEntity(final NewsListItemEntity newsListItemEntity, final Context context) {

        // Statuses 0 and 2 send follow, 1 and 3 send unfollow, and any other value sends nothing;
        // no callback is passed, so this method itself does not change the button icon.
        int status = newsListItemEntity.getFollow_status();

        switch (status) {
            case 0:
                FollowManager.followTopic(context, newsListItemEntity.getAccount_id(), null);
                break;
            case 1:
                FollowManager.unfollowTopic(context, newsListItemEntity.getAccount_id(), null);
                break;
            case 2:
                FollowManager.followTopic(context, newsListItemEntity.getAccount_id(), null);
                break;
            case 3:
                FollowManager.unfollowTopic(context, newsListItemEntity.getAccount_id(), null);
                break;

            default:
                break;
        }
    }

    public void bind(final Context context, final NewsListItemEntity entity) {
        // 46 dp converted to pixels for the image request, e.g. 138 px at a density of 3.0.
        int headSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                context.getResources().getDisplayMetrics());
        // Colors are read from the current theme on every bind.
        mTitle.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b1));
        mDesc.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
        // Flag 18 rows need getEvent_today() to be non-null, since its title and brief are read
        // right away.
        if (entity.getFlag() == 18) {
            final EventInListEntity mEventInListEntity = entity.getEvent_today();
            ImageLoader.getInstance().loadImage(context, entity.getHead_img(), mIcon,
                    R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list, headSize);
            // Clears any background on the icon view once the image request is made.
            mIcon.setBackground(null);
            mTitle.setText(mEventInListEntity.getTitle());
            mDesc.setText(mEventInListEntity.getBrief());
            updateFollowState(mEventInListEntity);
            // Listeners are replaced on every bind, so a reused row never keeps the previous
            // entity's handlers.
            itemView.setOnClickListener(new NewsItemClickListener(this, context, entity));
            mSub.setOnClickListener(new SubscribeEntityClickListener(this, mEventInListEntity, context));


        } else {
            if (entity.getFlag() == 18) {
                ImageLoader.getInstance().loadImageWithoutFit(context, entity.getHead_img(), mIcon,
                        R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            } else {
                ImageLoader.getInstance().loadImage(context, entity.getHead_img(), mIcon,
                        R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list, headSize);
                mIcon.setBackground(null);
            }
            // Other rows take their text from the subject fields and their follow state from the
            // entity itself.
            mTitle.setText(entity.getSubject_name());
            mDesc.setText(entity.getSubject_desc());
            updateFollowState(entity);
            itemView.setOnClickListener(new SubscribeNewsClickListener(this, entity, context));
            mSub.setOnClickListener(new SubscribeAttentionClickListener(this, entity, context));
        }
    }

    /**
     * Maps the status to the button background: 0 and 2 show ic_follow_topic_none, 1 and 3 show
     * ic_follow_topic_done, and any other value leaves the current background in place.
     */
    void updateFollowState(EventInListEntity event) {
        switch (event.getFollow_status()) {
            case 0:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 1:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
            case 2:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 3:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
            default:
                break;
        }
    }


    /**
     * Same mapping as the event overload, applied to the news entity's own status.
     */
    void updateFollowState(NewsListItemEntity entity) {
        switch (entity.getFollow_status()) {
            case 0:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 1:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
            case 2:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_none);
                break;
            case 3:
                mSub.setBackgroundResource(R.mipmap.ic_follow_topic_done);
                break;
            default:
                break;
        }
    }

}
