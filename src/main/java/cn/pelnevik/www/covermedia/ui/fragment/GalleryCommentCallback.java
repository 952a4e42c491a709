/*
 * Comment callback for a GalleryDetailFragment that reads the returned comment when one is
 * present, then hands the result to NewsActionHelper.CommentCallback's own success handling.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class GalleryCommentCallback extends NewsActionHelper.CommentCallback {
    final GalleryDetailFragment fragment;

    GalleryCommentCallback(GalleryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Comment> value) throws Exception {
        if (value != null && value.getObject() != null) {
            Comment comment = value.getObject();
        }
        // The base handling runs whether or not the result holds a comment.
        super.onSuccess(value);
    }
}
