package cn.pelnevik.www.covermedia.data.entity;

import java.util.UUID;

/**
 * The "waiting for the answer" row of the assistant chat.
 */
public class ChatResultWaitEntity extends ChatEntity {


    public static ChatDBEntity makeWaitEntity() {
        ChatResultWaitEntity entity = new ChatResultWaitEntity();
        entity.setType(90);
        return toDBEntity(String.valueOf(UUID.randomUUID()), 1, entity);
    }
}
