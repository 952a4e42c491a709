/*
 * Builds the no-answer row. makeNoAnswerEntity keeps only the message's mark, stores the row with
 * send status 1, and takes its type from the message rather than fixing it at 105.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Assistant row shown when there is no answer (type 105).
 */
public class ChatResultNoAnswerEntity extends ChatEntity {

    private ChatResultEntity.Mark mark;

    public ChatResultEntity.Mark getMark() {
        return mark;
    }

    public static ChatDBEntity makeNoAnswerEntity(String itemId, ChatResultEntity result) {
        ChatResultNoAnswerEntity entity = new ChatResultNoAnswerEntity();
        entity.setType(result.getType());
        if (result.getContent() != null) {
            entity.mark = result.getContent().mark;
        }
        return toDBEntity(itemId, 1, entity);
    }
}
