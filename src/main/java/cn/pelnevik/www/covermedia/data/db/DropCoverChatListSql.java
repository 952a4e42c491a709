/*
 * Holds the statement that drops cover_chat_list if it exists; onUpgrade runs it.
 */
package cn.pelnevik.www.covermedia.data.db;

public class DropCoverChatListSql {
    public static String dropSql = "DROP TABLE IF EXISTS cover_chat_list";
}
