package cn.pelnevik.www.covermedia.event;

/**
 * The playing audio changed to medeaId, or stopped (null).
 */
public class SwitchAudioEvent {

    public String medeaId;

    public SwitchAudioEvent(String medeaId) {
        this.medeaId = medeaId;
    }
}
