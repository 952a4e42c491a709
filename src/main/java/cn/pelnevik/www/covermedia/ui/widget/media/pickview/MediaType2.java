/*
 * Media categories, each carrying an int code from 1 to 4.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview;

public enum MediaType2 {
	IMAGE(1),
	AUDIO(2),
	VIDEO(3),
	ALL(4);

	private int value;

	MediaType2(int value) {
		this.value = value;
	}
}
