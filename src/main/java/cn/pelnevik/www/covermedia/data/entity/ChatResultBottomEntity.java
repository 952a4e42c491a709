package cn.pelnevik.www.covermedia.data.entity;

import java.util.UUID;

/**
 * The bottom spacer row of the assistant chat.
 */
public class ChatResultBottomEntity extends ChatEntity {


    public static ChatDBEntity makeBottomEntity() {
        ChatResultBottomEntity entity = new ChatResultBottomEntity();
        entity.setType(92);
        return toDBEntity(String.valueOf(UUID.randomUUID()), 1, entity);
    }
}
