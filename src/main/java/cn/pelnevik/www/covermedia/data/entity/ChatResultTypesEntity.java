/*
 * Builds the question-types row. makeTypesEntity copies the name and the type list from one server
 * message and stores them with send status 1.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Assistant row listing question types (type 100 or 101); each item of list is one type.
 */
public class ChatResultTypesEntity extends ChatEntity {

    private String name;
    /**
     * Each item is itself a ChatResultTypesEntity read from JSON, which is where label and kind
     * get filled.
     */
    private List<ChatResultTypesEntity> list;
    private int label;
    private int kind;

    public String getName() {
        return name;
    }

    public List<ChatResultTypesEntity> getList() {
        return list;
    }

    public int getLabel() {
        return label;
    }

    public int getKind() {
        return kind;
    }

    public static ChatDBEntity makeTypesEntity(String itemId, ChatResultEntity result) {
        ChatResultTypesEntity entity = new ChatResultTypesEntity();
        // getChatEntity maps both 100 and 101 back to this class.
        entity.setType(result.getType());
        if (result.getContent() != null) {
            entity.name = result.getContent().name;
            entity.list = result.getContent().list;
        }
        return toDBEntity(itemId, 1, entity);
    }
}
