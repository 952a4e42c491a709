package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of the assistant chat. The typed rows (ChatResult*Entity) extend it; each is stored
 * in the chat table as a ChatDBEntity whose send_data is the row as JSON.
 */
public class ChatEntity {

    private String chatEntity;
    private int type;
    private String itemId;
    private List<Object> chatEntityList;
    private int id;

    public int getType() {
        return type;
    }

    public String getItemId() {
        return itemId;
    }

    public int getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds the stored form of a row: item id, send status and the row as JSON.
     */
    protected static ChatDBEntity toDBEntity(String itemId, int sendStatus, ChatEntity entity) {
        entity.itemId = itemId;
        ChatDBEntity dbEntity = new ChatDBEntity();
        dbEntity.setItemId(itemId);
        dbEntity.setSendStatus(sendStatus);
        dbEntity.setSendData(GsonHolder.getGson().toJson(entity));
        return dbEntity;
    }

    /**
     * Reads a stored row back into the class of its type; null when it cannot be read.
     */
    public static ChatEntity getChatEntity(ChatDBEntity dbEntity) {
        if (dbEntity == null || TextUtils.isEmpty(dbEntity.getSendData())) {
            return null;
        }
        try {
            ChatEntity base = GsonHolder.getGson().fromJson(dbEntity.getSendData(), ChatEntity.class);
            if (base == null) {
                return null;
            }
            Class<? extends ChatEntity> clazz;
            switch (base.type) {
                case 100:
                case 101:
                    clazz = ChatResultTypesEntity.class;
                    break;
                case 102:
                    clazz = ChatResultMyEntity.class;
                    break;
                case 103:
                    clazz = ChatResultDetailEntity.class;
                    break;
                case 104:
                    clazz = ChatResultTextEntity.class;
                    break;
                case 105:
                    clazz = ChatResultNoAnswerEntity.class;
                    break;
                default:
                    clazz = ChatEntity.class;
                    break;
            }
            ChatEntity entity = GsonHolder.getGson().fromJson(dbEntity.getSendData(), clazz);
            entity.id = dbEntity.get_id();
            entity.itemId = dbEntity.getItemId();
            if (entity instanceof ChatResultMyEntity) {
                ((ChatResultMyEntity) entity).setSendStatus(dbEntity.getSendStatus());
            }
            return entity;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<ChatEntity> getChatEntityList(List<ChatDBEntity> dbEntities) {
        List<ChatEntity> list = new ArrayList<>();
        if (dbEntities != null) {
            for (ChatDBEntity dbEntity : dbEntities) {
                ChatEntity entity = getChatEntity(dbEntity);
                if (entity != null) {
                    list.add(entity);
                }
            }
        }
        return list;
    }
}
