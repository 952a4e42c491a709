/*
 * Plain holder for an audio's playback status, its type, and its subject and audio ids, with every
 * field starting at zero.
 */
package cn.pelnevik.www.covermedia.event;

public class AudioStatusEvent{
    public int status;
    public int type;
    public long subject_id;
    public long audio_id;

    public AudioStatusEvent(){
        status=0;
        type=0;
        subject_id=0;
        audio_id=0;
    }


    /**
     * Values for status; zero, the constructor default, matches none of them.
     */
    public static final int AUDIO_STATUS_PLAY=1;
    public static final int AUDIO_STATUS_STOP=2;
    public static final int AUDIO_STATUS_PAUSE=3;
}
