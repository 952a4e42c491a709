/*
 * Reports a comment being added or deleted. The constructor passes id and type to
 * BaseStastChangeEvent, stores the Comment as data and sets event_code to ADD_COMMENT or
 * DEL_COMMENT.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.Comment;

public class CommentModifyEvent extends BaseStastChangeEvent<Comment>{


    public static final int ADD_COMMENT  = 1;
    public static final int DEL_COMMENT  = 2;
    public static final int VIDEO_FROM_TYPE_NEWS = 0;
    public static final int VIDEO_FROM_TYPE_DYNAMIC = 1;
    /**
     * Stays -1 unless assigned after construction.
     */
    public long first_id = -1;


    public CommentModifyEvent(long id, int type,Comment comment,int event_code){
        super(id,type);
        setData(comment);
        this.event_code=event_code;
    }
}
