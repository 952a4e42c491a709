package cn.pelnevik.www.covermedia.data.entity;

/**
 * One placeholder row of the skeleton list; type picks its layout.
 */
public class SkeletonItem {

    private int type;

    public int getType() {
        return type;
    }

    public SkeletonItem(int type) {
        this.type = type;
    }
}
