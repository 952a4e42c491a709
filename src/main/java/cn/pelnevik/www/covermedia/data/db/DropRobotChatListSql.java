/*
 * Holds the statement that drops robot_chat_list if it exists; onUpgrade runs it.
 */
package cn.pelnevik.www.covermedia.data.db;

public class DropRobotChatListSql {
    public static String dropSql = "DROP TABLE IF EXISTS robot_chat_list";
}
