/*
 * Carries a comment change for one dynamic. Both constructors set the id; the three-argument form
 * also stores the Comment as data and ADD_COMMENT or DEL_COMMENT as event_code. The remaining
 * public fields are left for callers to fill.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.Comment;

/**点赞/评论的操作**/
public class DynamicNewCommentEvent extends BaseEvent<Comment>{

    public long dynamicId;
    public boolean isRemove;
    public int position;
    /**
     * Stays -1 unless a caller assigns it.
     */
    public long first_id = -1;
    public int commentNumber;
    public static final int ADD_COMMENT  = 1;
    public static final int DEL_COMMENT  = 2;

    public DynamicNewCommentEvent(long dynamicId){
        this.dynamicId=dynamicId;
    }

    public DynamicNewCommentEvent(long dynamicId,Comment comment,int event_code){
        this.dynamicId=dynamicId;
        setData(comment);
        this.event_code=event_code;
    }
}
