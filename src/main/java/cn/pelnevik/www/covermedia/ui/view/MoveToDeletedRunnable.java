/*
 * Moves one subscribed channel into the deleted group when run. It leaves edit mode and scans the
 * list for the channel's type 0 entry, the type 4 label and the type 5 item. The channel is then
 * inserted as a non-draggable type 1 item right after the label, and the label is created first if
 * none exists. The adapter's selected and moved channel references are cleared if they point at
 * this channel.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

class MoveToDeletedRunnable implements Runnable {
    final ChannelRecyclerAdapter adapter;
    final ChannelEntity entity;

    MoveToDeletedRunnable(ChannelRecyclerAdapter channelRecyclerAdapter, ChannelEntity channelEntity) {
        this.adapter = channelRecyclerAdapter;
        this.entity = channelEntity;
    }

    @Override
    public void run() {
        this.adapter.setEditMode(false);
        if (this.entity != null) {
            // 已删除频道标签的位置，之后作为插入位置
            int insertIndex = -1;
            // 类型为5的条目的位置
            int endIndex = -1;
            // 该频道在我的频道中的位置
            int myChannelIndex = -1;
            // 是否已有已删除频道标签
            boolean hasDeletedLabel = false;
            // 遍历adapter
            for (int position = 0; position < this.adapter.getItems().size(); position++) {
                //得到实体类
                ChannelEntity channelEntity = this.adapter.getItem(position);
                if (channelEntity.equals(this.entity) && channelEntity.getItemType() == 0) {
                    // 我的频道
                    myChannelIndex = this.adapter.getItems().indexOf(channelEntity);
                }
                if (channelEntity.getItemType() == 4) {
                    insertIndex = position;
                    hasDeletedLabel = true;
                }
                if (channelEntity.getItemType() == 5) {
                    endIndex = position;
                }
            }
            // Nothing happens unless the channel is currently a type 0 item.
            if (myChannelIndex != -1) {
                if (insertIndex != -1) {
                    // 已删除频道标签的下一个位置
                    insertIndex = insertIndex + 1;
                } else if (endIndex != -1) {
                    // Without a label, the new label goes before the type 5 item, or at the end of
                    // the list if there is none.
                    insertIndex = endIndex;
                } else {
                    insertIndex = this.adapter.getItems().size();
                }
                if (!hasDeletedLabel) {
                    this.adapter.getItems().add(insertIndex, ChannelEntity.instanceOfDeletedChannelLabelItem());
                    // The channel then goes right after the new label.
                    insertIndex++;
                }
                this.entity.setSwipeEnabled(false);
                // 已删除
                this.entity.setItemType(1);
                // The channel is added before the old entry is removed. For example, [t3, A, B,
                // label, C] with A moved gives insertIndex 4, then [t3, A, B, label, A, C], and
                // removing index 1 leaves [t3, B, label, A, C].
                this.adapter.getItems().add(insertIndex, this.entity);
                this.adapter.getItems().remove(myChannelIndex);
                if (this.entity.equals(this.adapter.selectedChannel)) {
                    this.adapter.selectedChannel = null;
                }
                if (this.entity.equals(this.adapter.movedChannel)) {
                    this.adapter.movedChannel = null;
                }
            }
        }
    }
}
