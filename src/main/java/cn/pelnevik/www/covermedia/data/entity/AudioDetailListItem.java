package cn.pelnevik.www.covermedia.data.entity;

/**
 * An audio in the playlist dialog of the audio detail page.
 */
public class AudioDetailListItem extends MusicPlayEntity {


}
