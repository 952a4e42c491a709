/*
 * Shared selection state for media picking: the loaded media list, an ordered list of chosen
 * entries capped by maxCount, and video detection by file suffix. getInstance lazily creates one
 * shared instance, and an entry's number comes from its position in the selection.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview;

import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaSelector {
	private List<String> videoSuffixes;
	private ArrayList<MediaInfoEntity> mediaList;
	private ArrayList<MediaInfoEntity> selectedMedia;
	private int maxCount = 9;
	private int columnCount = 3;
	private MediaType2 mediaType = MediaType2.IMAGE;
	private static MediaSelector instance;
	private int maxFileSize = Integer.MAX_VALUE;
	private int maxDuration = Integer.MAX_VALUE;

	public MediaSelector() {
		selectedMedia = new ArrayList<>();
		mediaList = new ArrayList<>();
		videoSuffixes = new ArrayList<>();
		videoSuffixes.clear();
		videoSuffixes.add("mp4");
		videoSuffixes.add("mov");
		videoSuffixes.add("3gp");
		videoSuffixes.add("flv");
		videoSuffixes.add("wmv");
	}

	/**
	 * The outer null test skips locking once the instance exists; the inner one stops two threads
	 * that both passed the outer test from creating two instances.
	 */
	public static MediaSelector getInstance() {

		if (instance == null) {
			synchronized (MediaSelector.class) {
				if (instance == null) {
					instance = new MediaSelector();
				}
			}
		}
		return instance;
	}

	public ArrayList<MediaInfoEntity> getMediaList() {
		return this.mediaList;
	}

	public void addMediaList(ArrayList<MediaInfoEntity> list) {
		if (list != null) mediaList.addAll(list);
	}

	/**
	 * 添加选中文件
	 */
	public boolean addSelected(MediaInfoEntity entity) {
		// Accepts any entry, without checking isFull or duplicates.
		return selectedMedia.add(entity);
	}

	public boolean isVideoFile(String path) {
		// The text after the last dot is lowercased and matched, e.g. "clip.MOV" gives "mov" and
		// true; with no dot the whole path is compared.
		int index = path.lastIndexOf(".");
		String suffix = path.substring(index + 1).toLowerCase();
		return videoSuffixes.contains(suffix);
	}

	/**
	 * 返回选中序号（从1开始），未选中返回0
	 */
	public int getSelectedIndex(MediaInfoEntity entity) {
		// indexOf matches by equals, and numbers follow list position, so removing an earlier
		// entry shifts later ones down by one.
		int index = selectedMedia.indexOf(entity);
		if (index == -1) return 0;
		else return index + 1;
	}

	public int getMaxCount() { return maxCount; }

	/**
	 * 是否选中
	 */
	public boolean isSelected(MediaInfoEntity info) {
		return selectedMedia.contains(info);
	}

	public boolean removeSelected(MediaInfoEntity entity) {
		return selectedMedia.remove(entity);
	}

	public int getMaxFileSize() {
		return maxFileSize;
	}

	public boolean isFull() {
		return selectedMedia.size() >= maxCount;

	}


	public int getMaxDuration() {
		return maxDuration;
	}
}
