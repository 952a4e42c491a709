/*
 * Drives a channel-management grid whose section headers are entries in the same list as the
 * channels, so each entity's item type alone picks its layout and its bind method. moveToDeleted,
 * moveToSubscribed and moveIntoGroup rewrite a channel's type, move it within the list, and add or
 * drop header entries around it. Each runs only when canUpdate allows it, posts a prepare runnable
 * first and a notify runnable on every later exit path, and reports the exact inserts, moves and
 * changed ranges to RecyclerView. Edit mode, the selected channel and the last moved channel are
 * shared state, read by binding and by getSelectedIndex.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.SaveSubscribedChannelEvent;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Item types: 0 subscribed, 1 deleted, 2 unsubscribed, 3 my-channel label,
 * 4 deleted label, 5 unsubscribed label, 6 group label, 7 more-city entry.
 */
public class ChannelRecyclerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * This is the backing list. getItems creates it lazily, and every other method goes through
     * getItems, so callers never see it as null.
     */
    private List<ChannelEntity> items;
    /**
     * The handler is bound to the main looper, so each posted runnable runs on the UI thread, in
     * posting order, after the task that is currently running there.
     */
    private Handler handler;
    /**
     * The RecyclerView is held weakly so the adapter does not keep it alive; isItemAnimating
     * treats a cleared reference as not animating.
     */
    private WeakReference<RecyclerView> recyclerViewRef;
    private boolean editMode = false;
    /**
     * Package-visible switch checked by canUpdate; while it is false, all three move methods
     * return without posting anything.
     */
    boolean enabled = true;
    /**
     * Channel chosen through setSelectedChannel; getSelectedIndex falls back to it when no channel
     * has been moved.
     */
    ChannelEntity selectedChannel;
    /**
     * Last channel moved into the subscribed section. It takes priority over selectedChannel in
     * getSelectedIndex, and it is cleared if that channel is later deleted.
     */
    ChannelEntity movedChannel;

    public ChannelRecyclerAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    /**
     * Shrinks long channel names to fit a grid cell: more than five characters gives 10dp, and
     * anything else, including null text, gives 14dp. A six-character name gets 10dp; a
     * five-character one keeps 14dp. It must run after setText, because it measures the current
     * text.
     */
    private void adjustTextSize(TextView textView) {
        if (textView != null) {
            CharSequence textViewString = textView.getText();
            if (textViewString != null && textViewString.length() > 5) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }

    }

    /**
     * Binds a deleted-channel cell; tapping the box hands the entity and this adapter to a
     * ChannelAddClickListener.
     */
    private void bindDeletedChannel(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ChannelDeletedHolder) {
            final ChannelEntity entity = getItem(position);
            ChannelDeletedHolder holder = (ChannelDeletedHolder) viewHolder;
            holder.textViewChannel.setText(entity.getChannel());
            adjustTextSize(holder.textViewChannel);
            holder.textBox.setOnClickListener(new ChannelAddClickListener(this, entity));

            if (ThemeUtils.isNightThemeActive(context)) {
                holder.textBox.setBackgroundResource(R.drawable.new_channel_bg_night);
            } else {
                holder.textBox.setBackgroundResource(R.drawable.new_channel_bg_day);
            }

            // Attribute 1 takes the r5 theme colour; any other value takes b2.
            if (entity.getAttribute() ==1) {
                holder.textViewChannel.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.r5));
            } else {
                holder.textViewChannel.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            }

            // Channels with local_flag show a location icon on the left, in the day or night
            // variant. Other channels have their drawables cleared, because a recycled holder may
            // still carry the icon.
            if (entity.isLocal_flag()) {
                if (ThemeUtils.isNightThemeActive(context)) {
                    holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_night, 0, 0, 0);
                } else {
                    holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_day, 0, 0, 0);
                }
            } else {
                holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * Moves a subscribed channel into the deleted section, placing it directly after the deleted
     * header and creating that header first if it is absent. Example: in [3, A, B, C, 5, X],
     * deleting B puts the deleted header in at 4, so index becomes 5; removing B from 2 shifts
     * index to 4, and B lands at 4, giving [3, A, C, 4, B, 5, X].
     */
    void moveToDeleted(ChannelEntity channel) {
        // The method is skipped while disabled or while item animations run; in that case neither
        // runnable is posted.
        if (!canUpdate()) {
            return;
        }
        // This is queued before any list change, and each return path below queues
        // postNotifyChanged after it, so the two run as a pair in that order.
        this.postPrepareUpdate();
        if (channel == null) {
            this.postNotifyChanged();
            return;
        }
        int channelIndex = getItems().indexOf(channel);
        if (channelIndex < 0) {
            this.postNotifyChanged();
            return;
        }
        // Channels with swiping disabled cannot be deleted; the list is left untouched.
        if (!channel.isSwipeEnabled()) {
            this.postNotifyChanged();
            return;
        }
        // The scan records the last position of each header; hasDeletedLabel mirrors deletedIndex
        // != -1.
        int labelIndex = -1, deletedIndex = -1;
        boolean hasDeletedLabel = false;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItem(i).getItemType() == 4) {
                deletedIndex = i;
                hasDeletedLabel = true;
            }
            if (getItem(i).getItemType() == 5) {
                labelIndex = i;
            }
        }

        // Target slot: right after the deleted header if it exists, otherwise the unsubscribed
        // header's position, otherwise the end of the list.
        int index = labelIndex;
        if (deletedIndex != -1) {
            index = deletedIndex + 1;
        } else if (labelIndex == -1) {
            index = getItems().size();
        }
        // The new header takes the slot and pushes whatever was there one place down, so the
        // channel's target becomes one past the header.
        if (!hasDeletedLabel) {
            getItems().add(index, ChannelEntity.instanceOfDeletedChannelLabelItem());
            notifyItemInserted(index);
            notifyItemsChangedFrom(channelIndex);
            ++index;
        }

        // Deleted channels lose swiping and become type 1, so they are bound as deleted cells from
        // now on.
        channel.setSwipeEnabled(false);
        channel.setItemType(1);

        // Removing the channel shifts every later slot left by one. When the channel sat at or
        // before the target, the target is decremented so it still points at the same neighbour.
        getItems().remove(channelIndex);
        if (channelIndex <= index) {
            --index;
        }
        getItems().add(index, channel);

        // Reports the move, then rebinds from the old position onward, because the items between
        // the two positions have shifted.
        notifyItemMoved(channelIndex, index);
        notifyItemsChangedFrom(channelIndex);

        this.postNotifyChanged();
        // A deleted channel can no longer be selected or reported as moved, so both references are
        // dropped.
        if (channel.equals(selectedChannel)) {
            selectedChannel = null;
        }
        if (channel.equals(movedChannel)) {
            movedChannel = null;
        }
    }

    /**
     * Group headers show the group name, which is held in the entity's channel text, in the b4
     * theme colour.
     */
    private void bindGroupLabel(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ChannelGroupLabelHolder) {
            ChannelGroupLabelHolder holder = (ChannelGroupLabelHolder) viewHolder;
            holder.textViewGroupName.setText(getItem(position).getChannel());
            holder.textViewGroupName.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
        }
    }

    /**
     * Moves a deleted channel back into the subscribed section, directly before the deleted
     * header, re-enabling swiping and clearing auto_position. If there is no deleted header, the
     * list is unchanged.
     */
    void moveToSubscribed(ChannelEntity channel) {
        if (!canUpdate()) {
            return;
        }
        this.postPrepareUpdate();
        if (channel == null) {
            this.postNotifyChanged();
            return;
        }
        int channelIndex = getItems().indexOf(channel);
        if (channelIndex < 0) {
            this.postNotifyChanged();
            return;
        }

        // labelIndex is the last deleted header, and deletedCount counts type 1 entries before the
        // move. When the moved channel is itself type 1, a count of 1 means the move leaves the
        // section empty.
        int labelIndex = -1, deletedCount = 0;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItem(i).getItemType() == 4) {
                labelIndex = i;
            }
            if (getItem(i).getItemType() == 1) {
                deletedCount++;
            }
        }

        if (labelIndex != -1) {
            getItems().remove(channelIndex);
            channel.setSwipeEnabled(true);
            channel.setAuto_position(false);
            channel.setItemType(0);

            // Inserting at the header's old index puts the channel just before the header and
            // pushes the header to labelIndex + 1. Example: in [3, A, 4, B], restoring B removes
            // it from 3 and inserts it at 2, giving [3, A, B, 4]; the header now sits at 3.
            getItems().add(labelIndex, channel);
            notifyItemMoved(channelIndex, labelIndex);
            notifyItemsChangedFrom(labelIndex);
            // the last deleted channel left: drop the deleted label as well
            if (deletedCount == 1) {
                int deletedLabelIndex=labelIndex+1;
                getItems().remove(deletedLabelIndex);
                notifyItemRemoved(deletedLabelIndex);
                notifyItemsChangedFrom(deletedLabelIndex);
            }
            this.postNotifyChanged();
            // Recorded so that getSelectedIndex reports the restored channel.
            movedChannel = channel;
        } else {
            this.postNotifyChanged();
        }
    }

    /**
     * Header for deleted channels; binding only applies theme colours to its two texts and its
     * divider.
     */
    private void bindDeletedLabel(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DeletedChannelLabelHolder) {
            DeletedChannelLabelHolder holder = (DeletedChannelLabelHolder) viewHolder;
            holder.textViewDeletedChannelHint.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b3));
            holder.textViewAddChannelLabel.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            holder.viewHorizontalLine.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g2));
        }
    }

    /**
     * Binds a subscribed cell. The close icon shows only in edit mode and only for channels that
     * still allow swiping, so channels with swiping disabled never show it.
     */
    private void bindSubscribedChannel(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ChannelSubscribedHolder) {
            final ChannelEntity entity = getItem(position);
            ChannelSubscribedHolder holder = (ChannelSubscribedHolder) viewHolder;
            holder.textViewChannel.setText(entity.getChannel());
            adjustTextSize(holder.textViewChannel);
            if (isEditMode() && entity.isSwipeEnabled()) {
                holder.imageViewClose.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewClose.setVisibility(View.GONE);
            }
            holder.textBox.setOnClickListener(new ChannelItemClickListener(this, entity));

            if (ThemeUtils.isNightThemeActive(context)) {
                holder.textBox.setBackgroundResource(R.drawable.new_channel_bg_night);
            } else {
                holder.textBox.setBackgroundResource(R.drawable.new_channel_bg_day);
            }

            if (entity.isLocal_flag()) {
                if (ThemeUtils.isNightThemeActive(context)) {
                    holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_night, 0, 0, 0);
                } else {
                    holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_day, 0, 0, 0);
                }
            } else {
                holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (entity.getAttribute() ==1) {
                holder.textViewChannel.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.r5));
            } else {
                holder.textViewChannel.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            }
        }
    }

    /**
     * Moves a channel from a group in the unsubscribed section to the end of the subscribed
     * section: just after the last subscribed entry, or after the my-channel header if there are
     * no subscribed entries. If no such anchor exists, the list is unchanged.
     */
    void moveIntoGroup(ChannelEntity groupChannel) {
        if (!canUpdate()) {
            return;
        }
        this.postPrepareUpdate();
        if (groupChannel == null) {
            this.postNotifyChanged();
            return;
        }
        int nowIndex = getItems().indexOf(groupChannel);
        if (nowIndex < 0) {
            this.postNotifyChanged();
            return;
        }

        int groupIndex = -1, groupItemCount = 0, groupLabelIndex = -1;
        boolean gl_isCanEmpty = false;
        for (int i = 0; i < getItems().size(); i++) {
            // The anchor is the last subscribed entry or the my-channel header, whichever comes
            // later; the channel is inserted right after it.
            if (getItem(i).getItemType() == 0 || getItem(i).getItemType() == 3) {
                groupIndex = i;
            }
            // Counts the unsubscribed channels that share this group name, before the move, so the
            // moved channel is included when it is type 2.
            if (getItem(i).getItemType() == 2 && TextUtils.equals(getItem(i).getGroupChannelName(), groupChannel.getGroupChannelName())) {
                groupItemCount++;
            }

            // The group header entry stores the group name as its channel text; its canEmpty flag
            // decides whether an emptied group keeps the header.
            if (getItem(i).getItemType() == 6 && TextUtils.equals(getItem(i).getChannel(), groupChannel.getGroupChannelName())) {
                gl_isCanEmpty = getItem(i).isCanEmpty();
                groupLabelIndex = i;
            }
        }

        if (groupIndex != -1) {
            int moveIndex = groupIndex + 1;
            getItems().remove(nowIndex);

            groupChannel.setSwipeEnabled(true);
            groupChannel.setItemType(0);
            groupChannel.setAuto_position(false);
            getItems().add(moveIndex, groupChannel);

            notifyItemMoved(nowIndex, moveIndex);
            notifyItemsChangedFrom(moveIndex);

            // groupItemCount was counted before the move. A group that had only this channel, and
            // may not be empty, loses its label, if it has one.
            if (groupItemCount == 1 && !gl_isCanEmpty && groupLabelIndex != -1) {
                // The insert before the header moved it one place down, so it now sits at
                // groupLabelIndex + 1. Example: in [3, A, 5, 6g, X], moving X puts it at 2, the
                // header shifts from 3 to 4, and it is removed there.
                int delGroupLabelIndex = groupLabelIndex + 1;
                getItems().remove(delGroupLabelIndex);
                notifyItemRemoved(delGroupLabelIndex);
                notifyItemsChangedFrom(delGroupLabelIndex);
            }
            this.postNotifyChanged();
            movedChannel = groupChannel;
        } else {
            this.postNotifyChanged();
        }
    }

    /**
     * More-city entry: tapping the box hands this adapter to a ChannelSaveClickListener, and the
     * trailing icon follows the day or night theme.
     */
    private void bindMoreCity(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ChannelMoreCityHolder) {
            ChannelMoreCityHolder holder = (ChannelMoreCityHolder) viewHolder;
            holder.box.setOnClickListener(new ChannelSaveClickListener(this));
            holder.textViewMoreCity.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b2));
            if (ThemeUtils.isNightThemeActive(context)) {
                holder.textViewMoreCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_channel_more_night, 0);
            } else {
                holder.textViewMoreCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_channel_more_day, 0);
            }
        }
    }

    private void bindUnsubscribedChannel(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ChannelUnsubscribedHolder) {
            final ChannelEntity entity = getItem(position);
            ChannelUnsubscribedHolder holder = (ChannelUnsubscribedHolder) viewHolder;
            holder.textViewChannel.setText(entity.getChannel());
            adjustTextSize(holder.textViewChannel);
            // Label 1 shows the ic_new image and label 2 shows ic_hot. Any other value hides the
            // image, so a recycled cell drops an old badge.
            if (entity.getLabel() == 1) {
                holder.imageViewLabel.setImageResource(R.mipmap.ic_new);
                holder.imageViewLabel.setVisibility(View.VISIBLE);
            } else if (entity.getLabel() == 2) {
                holder.imageViewLabel.setImageResource(R.mipmap.ic_hot);
                holder.imageViewLabel.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewLabel.setVisibility(View.GONE);
            }
            holder.textBox.setOnClickListener(new ChannelEntityClickListener(this, entity));

            if (ThemeUtils.isNightThemeActive(context)) {
                holder.textBox.setBackgroundResource(R.drawable.new_channel_bg_night);
            } else {
                holder.textBox.setBackgroundResource(R.drawable.new_channel_bg_day);
            }

            if (entity.isLocal_flag()) {
                if (ThemeUtils.isNightThemeActive(context)) {
                    holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_night, 0, 0, 0);
                } else {
                    holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_location_day, 0, 0, 0);
                }
            } else {
                holder.textViewChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (entity.getAttribute() ==1) {
                holder.textViewChannel.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.r5));
            } else {
                holder.textViewChannel.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            }
        }
    }

    /**
     * In edit mode the button and hint use text_complete and text_drag; otherwise they use
     * text_edit and text_drag_hint. The button's listener receives this adapter.
     */
    private void bindMyChannelLabel(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof MyChannelLabelHolder) {
            if (isEditMode()) {
                ((MyChannelLabelHolder) viewHolder).textViewViewEdit.setText(context.getString(R.string.text_complete));
                ((MyChannelLabelHolder) viewHolder).textViewMyChannelHint.setText(context.getString(R.string.text_drag));
            } else {
                ((MyChannelLabelHolder) viewHolder).textViewViewEdit.setText(context.getString(R.string.text_edit));
                ((MyChannelLabelHolder) viewHolder).textViewMyChannelHint.setText(context.getString(R.string.text_drag_hint));
            }

            ((MyChannelLabelHolder) viewHolder).textViewViewEdit.setOnClickListener(new ChannelManageClickListener(this));
            ((MyChannelLabelHolder) viewHolder).textViewMyChannelLabel.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b3));
            ((MyChannelLabelHolder) viewHolder).textViewMyChannelHint.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
        }
    }

    private void bindUnsubscribedLabel(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof UnSubscribedChannelLabelHolder) {
            UnSubscribedChannelLabelHolder holder = (UnSubscribedChannelLabelHolder) viewHolder;
            holder.textViewUnSubscribedChannelHint.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b3));
            holder.textViewAddChannelLabel.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            holder.viewHorizontalLine.setBackgroundColor(ThemeColorUtil.getThemeColor(context, R.attr.g2));
        }
    }

    /**
     * Flips edit mode and rebinds every row. When leaving edit mode, it first posts a
     * SaveSubscribedChannelEvent on the default EventBus, while editMode is still true.
     */
    final void toggleEditMode() {
        if (isEditMode()) {
            EventBus.getDefault().post(new SaveSubscribedChannelEvent());
        }
        setEditMode(!isEditMode());
        notifyDataSetChanged();
    }

    /**
     * Reads the RecyclerView's item animator; a cleared weak reference counts as idle.
     */
    private boolean isItemAnimating() {
        if (recyclerViewRef != null && recyclerViewRef.get() != null) {
            return recyclerViewRef.get().getItemAnimator().isRunning();
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Defers the add to the main looper by posting an AddChannelRunnable that holds this adapter
     * and the entity.
     */
    public void addChannel(ChannelEntity entity) {
        handler.post(new AddChannelRunnable(this, entity));
    }

    /**
     * Replaces the whole list with the my-channel header followed by the given channels, then
     * rebinds all rows; null input leaves the list as it was.
     */
    public void setChannels(List<ChannelEntity> channelEntities) {
        if (channelEntities == null) {
            return;
        }
        getItems().clear();
        getItems().add(ChannelEntity.instanceOfMyChannelLabelItem());
        getItems().addAll(new ArrayList<>(channelEntities));
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 share the grid item layout and differ only in holder class; an unknown
        // type returns null.
        switch (viewType) {
            case 0:
                return new ChannelSubscribedHolder(LayoutInflater.from(context).inflate(R.layout.channel_grid_item_layout, parent, false));
            case 1:
                return new ChannelDeletedHolder(LayoutInflater.from(context).inflate(R.layout.channel_grid_item_layout, parent, false));
            case 2:
                return new ChannelUnsubscribedHolder(LayoutInflater.from(context).inflate(R.layout.channel_grid_item_layout, parent, false));
            case 3:
                return new MyChannelLabelHolder(LayoutInflater.from(context).inflate(R.layout.my_channel_label_layout, parent, false));
            case 4:
                return new DeletedChannelLabelHolder(LayoutInflater.from(context).inflate(R.layout.deleted_channel_layout, parent, false));
            case 5:
                return new UnSubscribedChannelLabelHolder(LayoutInflater.from(context).inflate(R.layout.unsubscribed_channel_layout, parent, false));
            case 6:
                return new ChannelGroupLabelHolder(LayoutInflater.from(context).inflate(R.layout.channel_group_layout, parent, false));
            case 7:
                return new ChannelMoreCityHolder(LayoutInflater.from(context).inflate(R.layout.more_city_label_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind method checks the holder class itself, so a holder of an unexpected class is
        // left unbound.
        switch (getItemViewType(position)) {
            case 0:
                bindSubscribedChannel(holder, position);
                break;
            case 1:
                bindDeletedChannel(holder, position);
                break;
            case 2:
                bindUnsubscribedChannel(holder, position);
                break;
            case 3:
                bindMyChannelLabel(holder);
                break;
            case 4:
                bindDeletedLabel(holder);
                break;
            case 5:
                bindUnsubscribedLabel(holder);
                break;
            case 6:
                bindGroupLabel(holder, position);
                break;
            case 7:
                bindMoreCity(holder);
                break;
        }
    }

    /**
     * Logs, then queues a MoveToDeletedRunnable on the main looper; the list is not touched during
     * this call. A null entity throws at the log line.
     */
    public void deleteChannel(ChannelEntity channelEntity) {
        LogUtil.logVerbose("城市", "delete " + channelEntity.getChannel());
        handler.post(new MoveToDeletedRunnable(this, channelEntity));
    }

    /**
     * Adds the channels after the current entries without a header, then rebinds all rows; null is
     * ignored.
     */
    public void appendChannels(List<ChannelEntity> channelEntities) {
        if (channelEntities == null) {
            return;
        }
        getItems().addAll(new ArrayList<>(channelEntities));
        notifyDataSetChanged();
    }

    /**
     * Acts only when the mode actually changes; notify decides whether rows are rebound now.
     */
    public void exitEditMode(boolean notify) {
        if (isEditMode()) {
            setEditMode(false);
            if (notify) {
                notifyDataSetChanged();
            }
        }
    }

    public void enterEditMode(boolean notify) {
        if (!isEditMode()) {
            setEditMode(true);
            if (notify) {
                notifyDataSetChanged();
            }
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    /**
     * Gate for the move methods: true only while enabled is set and no item animation is running.
     */
    public boolean canUpdate() {
        return enabled && !isItemAnimating();
    }

    /**
     * Returns the index, within the subscribed channels, of movedChannel, or else of
     * selectedChannel. With neither set, it is 0 when any subscribed channel exists and -1
     * otherwise. A reference that is no longer in the subscribed list gives -1 from indexOf.
     */
    public int getSelectedIndex() {
        List<ChannelEntity> subscribedChannels = getSubscribedChannels();
        if (subscribedChannels != null) {
            ChannelEntity channelEntity = movedChannel != null ? movedChannel : selectedChannel;
            if (channelEntity == null) {
                return subscribedChannels.size() > 0 ? 0 : -1;
            }
            return subscribedChannels.indexOf(channelEntity);
        }
        return -1;
    }

    /**
     * The no-argument forms differ: exitEditMode() does not rebind, while enterEditMode() does.
     */
    public void exitEditMode() {
        exitEditMode(false);
    }

    public void enterEditMode() {
        enterEditMode(true);
    }

    public ChannelEntity getItem(int position) {
        return getItems().get(position);
    }

    public List<ChannelEntity> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Builds a new list of type-0 entries, in display order, on each call; callers may change that
     * list without affecting the adapter's items.
     */
    public List<ChannelEntity> getSubscribedChannels() {
        List<ChannelEntity> channelEntities = new ArrayList<>();
        for (ChannelEntity channelEntity : getItems()) {
            if (channelEntity.getItemType() == 0) {
                channelEntities.add(channelEntity);
            }
        }
        return channelEntities;
    }

    /**
     * An index outside the subscribed list clears the selection instead of throwing; with three
     * subscribed channels, index 5 gives null.
     */
    public void setSelectedChannel(int channelIndex) {
        try {
            selectedChannel = getSubscribedChannels().get(channelIndex);
        } catch (Exception e) {
            selectedChannel = null;
        }
    }

    /**
     * Rebinds from adjPosition to the end. Positions below 0, or at the last index or beyond, are
     * ignored: with 10 items, 3 rebinds 7 rows and 9 rebinds none.
     */
    public void notifyItemsChangedFrom(int adjPosition) {
        if (adjPosition >= 0 && adjPosition < getItems().size() - 1) {
            notifyItemRangeChanged(adjPosition, getItems().size() - adjPosition);
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Queues a ChannelAdapterResetRunnable on the main looper; the move methods call this before
     * touching the list.
     */
    public void postPrepareUpdate() {
        handler.post(new ChannelAdapterResetRunnable(this));
    }

    /**
     * Forgets both the selection and the last moved channel, so getSelectedIndex falls back to the
     * first subscribed channel.
     */
    public void clearSelection() {
        selectedChannel = null;
        movedChannel = null;
    }

    /**
     * Queues a ChannelAdapterSetRunnable on the main looper; the move methods call this on every
     * path after postPrepareUpdate.
     */
    public void postNotifyChanged() {
        handler.post(new ChannelAdapterSetRunnable(this));
    }

    public static class ChannelSubscribedHolder extends BaseViewHolder {
        @BindView(R.id.textView_channel)
        TextView textViewChannel;
        @BindView(R.id.imageView_close)
        ImageView imageViewClose;
        @BindView(R.id.textBox)
        RelativeLayout textBox;


        public ChannelSubscribedHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChannelDeletedHolder extends BaseViewHolder {
        @BindView(R.id.textView_channel)
        TextView textViewChannel;
        @BindView(R.id.textBox)
        RelativeLayout textBox;

        public ChannelDeletedHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChannelUnsubscribedHolder extends BaseViewHolder {
        @BindView(R.id.textView_channel)
        TextView textViewChannel;
        @BindView(R.id.imageView_label)
        ImageView imageViewLabel;
        @BindView(R.id.textBox)
        RelativeLayout textBox;

        public ChannelUnsubscribedHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MyChannelLabelHolder extends BaseViewHolder {
        @BindView(R.id.textView_my_subscribed_channel_hint)
        TextView textViewMyChannelHint;
        @BindView(R.id.label_my_subscribed_channel)
        TextView textViewMyChannelLabel;
        @BindView(R.id.my_subscribed_buttonEdit)
        TextView textViewViewEdit;


        public MyChannelLabelHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This holder and UnSubscribedChannelLabelHolder look up the same add_channel_hint and lineH
     * ids in their own layouts.
     */
    public static class DeletedChannelLabelHolder extends BaseViewHolder {
        @BindView(R.id.label_deleted_channel)
        TextView textViewDeletedChannelHint;
        @BindView(R.id.add_channel_hint)
        TextView textViewAddChannelLabel;
        @BindView(R.id.lineH)
        View viewHorizontalLine;

        public DeletedChannelLabelHolder(View itemView) {
            super(itemView);
        }
    }

    public static class UnSubscribedChannelLabelHolder extends BaseViewHolder {
        @BindView(R.id.label_unsubscribed_channel)
        TextView textViewUnSubscribedChannelHint;
        @BindView(R.id.add_channel_hint)
        TextView textViewAddChannelLabel;
        @BindView(R.id.lineH)
        View viewHorizontalLine;

        public UnSubscribedChannelLabelHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChannelGroupLabelHolder extends BaseViewHolder {
        @BindView(R.id.textView_groupName)
        TextView textViewGroupName;

        public ChannelGroupLabelHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * box receives the click listener set in bindMoreCity.
     */
    public static class ChannelMoreCityHolder extends BaseViewHolder {
        @BindView(R.id.textView_more_city)
        TextView textViewMoreCity;
        @BindView(R.id.box)
        RelativeLayout box;


        public ChannelMoreCityHolder(View itemView) {
            super(itemView);
        }
    }
}
