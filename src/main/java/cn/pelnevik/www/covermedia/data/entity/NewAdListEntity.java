/*
 * Holds a list of NewAdEntity. getList returns the public field as is, which is null until
 * assigned.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewAdListEntity {

    public List<NewAdEntity> list;

    public List<NewAdEntity> getList() {
        return list;
    }
}
