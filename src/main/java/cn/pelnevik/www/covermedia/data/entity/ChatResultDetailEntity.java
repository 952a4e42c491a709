/*
 * Builds and reads the detailed-answer row. makeDetailEntity copies the question, answer, question
 * URL and mark from one server message and stores them as JSON with send status 1.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Assistant row with a detailed answer (type 103).
 */
public class ChatResultDetailEntity extends ChatEntity {

    private String question;
    private String answer;
    private ChatResultEntity.Mark mark;
    private String question_url;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public ChatResultEntity.Mark getMark() {
        return mark;
    }

    public String getQuestion_url() {
        return question_url;
    }

    public static ChatDBEntity makeDetailEntity(String itemId, ChatResultEntity result) {
        ChatResultDetailEntity entity = new ChatResultDetailEntity();
        // The type is taken from the message rather than fixed at 103, so getChatEntity reads the
        // row back as this class only when the server sent 103.
        entity.setType(result.getType());
        // A message without content still yields a row, with all four fields null.
        if (result.getContent() != null) {
            entity.question = result.getContent().question;
            entity.answer = result.getContent().answer;
            entity.question_url = result.getContent().question_url;
            entity.mark = result.getContent().mark;
        }
        return toDBEntity(itemId, 1, entity);
    }
}
