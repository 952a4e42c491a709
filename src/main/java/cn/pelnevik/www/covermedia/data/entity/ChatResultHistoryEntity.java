package cn.pelnevik.www.covermedia.data.entity;

import java.util.UUID;

/**
 * The "history above" row of the assistant chat.
 */
public class ChatResultHistoryEntity extends ChatEntity {


    public static ChatDBEntity makeHistoryEntity() {
        ChatResultHistoryEntity entity = new ChatResultHistoryEntity();
        entity.setType(91);
        return toDBEntity(String.valueOf(UUID.randomUUID()), 1, entity);
    }
}
