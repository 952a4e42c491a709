package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Answer of seekHelpByCover: a list of messages, each with a type and its content.
 */
public class ChatResultEntity {

    private List<ChatResultEntity> messages;
    private int type;
    private Content content;

    public List<ChatResultEntity> getMessages() {
        return messages;
    }

    public int getType() {
        return type;
    }

    public Content getContent() {
        return content;
    }

    /**
     * The content of one message: text for text answers, the question types (name, list), or a
     * detailed answer (question, answer, question_url) with its "more" link (mark).
     */
    public static class Content {
        String content;
        String name;
        List<ChatResultTypesEntity> list;
        String question;
        String answer;
        String question_url;
        Mark mark;

        public String getContent() {
            return content;
        }
    }

    /**
     * A clickable part of a text: the text and the range of it that links.
     */
    public static class Mark {
        private String content;
        private int start;
        private int end;
        private int flag;

        public String getContent() {
            return content;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public int getFlag() {
            return flag;
        }
    }
}
