/*
 * Callback that receives a list of results of type T.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview;

import java.util.List;

public interface UploadCompleteListener<T> {
    void onUploadComplete(List<T> values);
}
