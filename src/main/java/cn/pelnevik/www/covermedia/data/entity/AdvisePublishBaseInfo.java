package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Which kind of clue is being published (type), its title and its rule page.
 */
public class AdvisePublishBaseInfo implements Serializable {

    private String ruleUrl;
    private String name;
    private int type;

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
