/*
 * Receives the result of a follow request started from a fans message row and updates that row.
 * The follow icon and the entity's fans type take the returned status, and the stored fans count
 * drops by one. The count label is then rewritten and hidden at zero. Failures leave the row
 * untouched.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class FansFollowListener
    implements FollowManager.FollowUserListener
{

    final UserMessageItemAdapter.UserMessageFansHolder holder;

    FansFollowListener(UserMessageItemAdapter.UserMessageFansHolder fansHolder)
    {
        holder = fansHolder;
    }

    @Override
    public void onFailure()
    {
    }

    @Override
    public void onFollowResult(FollowFansEntity followFansEntity)
    {
        holder.setFollowIcon(followFansEntity.getFollowStatus());
        holder.entity.setFans_type(followFansEntity.getFollowStatus());
        // The decrement happens whatever status comes back. The guard stops the count going
        // negative: 1 becomes 0 and the label hides, while 0 stays 0.
        if (holder.entity.getFansCount() > 0L)
        {
            holder.entity.setFansCount(holder.entity.getFansCount() - 1L);
        }
        holder.mTxtFans.setText(holder.context.getString(R.string.text_fans_count, CountFormatter.formatCount(holder.entity.getFansCount())));
        TextView fansText = holder.mTxtFans;
        // The fans label hides once the count reaches zero.
        int visibility;
        if (holder.entity.getFansCount() > 0L)
        {
            visibility = View.VISIBLE;
        } else
        {
            visibility = View.GONE;
        }
        fansText.setVisibility(visibility);
    }
}
