/*
 * Carries a MediaInfoEntity as data and adds no members.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;

public class FileUploadEvent extends BaseEvent<MediaInfoEntity> {
}
