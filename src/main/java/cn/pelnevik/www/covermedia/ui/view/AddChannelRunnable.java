/*
 * Moves one channel into the subscribed group of the adapter's list when run. It leaves edit mode
 * and scans the list once. The scan notes the channel's type 0, 2 and 1 entries, the last type 0
 * or 3 item, the type 4 label and how many type 1 items exist. It then removes the channel's old
 * entries and inserts it as a type 0 item after that last type 0 or 3 item. The moved channel is
 * remembered on the adapter.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.util.LogUtil;

class AddChannelRunnable implements Runnable {
    final ChannelRecyclerAdapter adapter;
    final ChannelEntity entity;

    AddChannelRunnable(ChannelRecyclerAdapter channelRecyclerAdapter, ChannelEntity channelEntity) {
        this.adapter = channelRecyclerAdapter;
        this.entity = channelEntity;
    }

    @Override
    public void run() {
        LogUtil.logVerbose("城市", "add " + this.entity.getChannel());
        this.adapter.setEditMode(false);
        if (this.entity != null) {
            // 是否已在我的频道中
            boolean checkInChannel = false;
            // 最后一个类型为0或3的条目的位置
            int lastIn = -1;
            int findDeleted = -1;
            // 该频道在已删除频道中的位置
            int hasListened = -1;
            // 已删除频道的个数
            int selectedCount = 0;
            //  已删除频道标签的位置
            int index = -1;
            // 循环遍历
            for (int position = 0; position < this.adapter.getItems().size(); position++) {
                // 得到某一个位置的频道实体类
                ChannelEntity channelEntity = this.adapter.getItem(position);
                if (channelEntity.equals(this.entity) && channelEntity.getItemType() == 0) {
                    checkInChannel = true;
                }
                if (channelEntity.equals(this.entity) && channelEntity.getItemType() == 2) {
                    findDeleted = position;
                }
                // The loop keeps overwriting, so lastIn ends at the highest such position. For
                // example, types [3, 0, 0, 4, 1] give lastIn 2, index 3 and selectedCount 1. If
                // the type 1 item is this channel, it and the label are removed, and the channel
                // lands at 3 as the new last item.
                if (channelEntity.getItemType() == 0 || channelEntity.getItemType() == 3) {
                    lastIn = position;
                }
                if (channelEntity.getItemType() == 4) {
                    index = position;
                }
                if (channelEntity.getItemType() == 1) {
                    selectedCount++;
                }
                if (this.entity.equals(channelEntity) && channelEntity.getItemType() == 1) {
                    hasListened = this.adapter.getItems().indexOf(channelEntity);
                }
            }
            // Nothing changes if the channel is already a type 0 item, or if no type 0 or 3 item
            // exists to anchor the insert.
            if (!checkInChannel && lastIn != -1) {
                // 插入到最后一个类型为0或3的条目之后
                int insert = lastIn + 1;
                if (findDeleted != -1) {
                    this.adapter.getItems().remove(findDeleted);
                }
                if (hasListened != -1) {
                    this.adapter.getItems().remove(hasListened);
                }
                // 唯一的已删除频道被移出时，同时移除已删除频道标签
                if (selectedCount == 1 && hasListened != -1 && index != -1) {
                    this.adapter.getItems().remove(index);
                }
                // These flags make the channel draggable again: ChannelDragTouchListener and
                // ChannelItemTouchCallback both check isSwipeEnabled.
                this.entity.setAuto_position(false);
                this.entity.setSwipeEnabled(true);
                this.entity.setItemType(0);
                this.adapter.getItems().add(insert, this.entity);
                // MoveToDeletedRunnable clears this field when the same channel is moved out
                // again.
                this.adapter.movedChannel = this.entity;
            }
        }
    }
}
