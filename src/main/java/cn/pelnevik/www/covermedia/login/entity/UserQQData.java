/*
 * Holds a user profile as six serializable strings, with a getter for each but setters only for
 * the nickname and the first figure URL. Nothing here writes figureurl_qq_2, gender, msg or ret,
 * so their getters return null unless those fields are filled without these accessors.
 */
package cn.pelnevik.www.covermedia.login.entity;

import java.io.Serializable;

public class UserQQData implements Serializable {
    private String figureurl_qq_1;
    private String figureurl_qq_2;
    private String gender;  //gender 性别
    private String msg;
    private String nickname;

    /**
     * ret is kept as a String, not a number, so callers compare it as text.
     */
    private String ret;

    public String getFigure1() {
        return figureurl_qq_1;
    }
    public String getFigure2() {
        return figureurl_qq_2;
    }

    public String getGender() {
        return gender;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRet() {
        return ret;
    }
    public void setName(String name) {
        this.nickname = name;
    }
    public void setAvatar(String url) {
        // Writes only figureurl_qq_1, which getFigure1 reads back; getFigure2 is not affected.
        this.figureurl_qq_1 = url;
    }
}
