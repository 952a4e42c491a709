/*
 * Holds the statement that drops cover_single_audio_progress if it exists; onUpgrade runs it.
 */
package cn.pelnevik.www.covermedia.data.db;

public class DropCoverSingleAudioProgressSql {
    public static String dropSql = "DROP TABLE IF EXISTS cover_single_audio_progress";
}
