/*
 * Holds the statement that drops cover_subject_audio_progress if it exists; onUpgrade runs it.
 */
package cn.pelnevik.www.covermedia.data.db;

public class DropCoverSubjectAudioProgressSql {
    public static String dropSql = "DROP TABLE IF EXISTS cover_subject_audio_progress";
}
