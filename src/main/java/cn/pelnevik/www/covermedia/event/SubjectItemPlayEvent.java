package cn.pelnevik.www.covermedia.event;

/**
 * An audio of a subject started playing from the audio center.
 */
public class SubjectItemPlayEvent {

    public long audioId;
    public long subjectId;
}
