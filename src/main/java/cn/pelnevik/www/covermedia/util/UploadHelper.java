package cn.pelnevik.www.covermedia.util;

/**
 * Recreated from its caller NewsClueActivity (the class was missing from the tree): the listener
 * a clue pick view tells of each file it uploaded. Success gives the file's address, failure the
 * file's name.
 */
public class UploadHelper {

    public interface OnUploadListener {
        void onUploadSuccess(String originalUrl);

        void onUploadFail(String fileName);
    }
}
