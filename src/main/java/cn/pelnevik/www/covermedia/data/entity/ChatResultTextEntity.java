/*
 * Builds a plain-text assistant row with type fixed at 104 and send status 1, storing the given
 * text as JSON so that getChatEntity reads it back as this class.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Assistant row with a plain text answer (type 104).
 */
public class ChatResultTextEntity extends ChatEntity {

    private String text;

    public String getText() {
        return text;
    }

    public static ChatDBEntity makeTextEntity(String itemId, String text) {
        ChatResultTextEntity entity = new ChatResultTextEntity();
        entity.setType(104);
        entity.text = text;
        return toDBEntity(itemId, 1, entity);
    }
}
