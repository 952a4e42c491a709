/*
 * Rebuilds the image list for the robot chat. It reads every stored robot message, parses each
 * one's content as an image entity and collects the URLs, and finds the index of the tapped
 * message. The URLs and index are posted to the holder's mainHandler in a RobotImageRunnable.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.data.entity.RobotMessageEntity;
import cn.pelnevik.www.covermedia.data.entity.RobotResultImageEntity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

class LoadRobotImagesTask implements Runnable {

    final RobotImageClickListener targetEntity;

    LoadRobotImagesTask(RobotImageClickListener entity) {
        this.targetEntity = entity;
    }

    @Override
    public void run() {
        List<String> images = new ArrayList<>();
        List<RobotMessageEntity> robotMessageEntities = DbManager.getInstance().queryRobotMessages();
        // Starts at the last index, so an unmatched tap falls back to the last message. For
        // example, five messages give 4.
        int realPosition = !EmptyCheckUtil.isEmptyList(robotMessageEntities) ?
                robotMessageEntities.size() - 1 : 0;
        if (!EmptyCheckUtil.isEmptyList(robotMessageEntities)) {
            for (RobotMessageEntity loopEntity : robotMessageEntities) {
                if (loopEntity.equals(targetEntity.entity)) {
                    // indexOf returns the first equal element, so several equal messages all yield
                    // that first index.
                    realPosition = robotMessageEntities.indexOf(loopEntity);
                }
                // A message whose content fails to parse adds no URL, so images can hold fewer
                // entries than there are messages.
                try {
                    RobotResultImageEntity entity =
                            GsonHolder.getGson().fromJson(loopEntity.getContent(),RobotResultImageEntity.class);
                    images.add(entity.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Posting happens only inside this branch, so an empty or null message list posts
            // nothing.
            targetEntity.holder.mainHandler
                    .post(new RobotImageRunnable(this,images, realPosition));

        }
    }

}
