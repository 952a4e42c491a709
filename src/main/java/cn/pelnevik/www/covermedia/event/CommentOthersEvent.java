package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.Comment;

/**
 * 其它界面评论点赞操作
 */
public class CommentOthersEvent extends BaseEvent<Comment> {
}
