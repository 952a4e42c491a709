package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The sign-in records by month, passed to the sign record screen.
 */
public class SignRecordListEntity implements Serializable {

    private LinkedHashMap<String,List<ScoreSignEntity>> map;

    public LinkedHashMap<String,List<ScoreSignEntity>> getMap() {
        return map;
    }

    public SignRecordListEntity(LinkedHashMap<String, List<ScoreSignEntity>> map) {
        this.map = map;
    }
}
