/*
 * Plain holder for one account's data, with public snake_case fields that can be read directly or
 * through accessors; no accessor checks or converts a value.
 */
package cn.pelnevik.www.covermedia.login.entity;

/**
 * The logged-in account as login and register return it; LoginManager keeps it.
 */
public class LoginResult {

    /**
     * Until set, the primitive fields read as 0 or false and the strings as null, so an unfilled
     * result has age 0, user_id 0 and no QQ, WeChat or Weibo binding.
     */
    public int age;
    public long birthday;
    public String avatar;
    public long account_id;
    public long user_id;
    public String gender;
    public String nickname;
    public String mobile;
    public boolean is_qq;
    public boolean is_wechat;
    public boolean is_weibo;
    /**
     * token, city, email and user_name have setters but no getters, and account_id, register_way
     * and the three is_ flags have neither, so code that reads them uses the public fields.
     */
    public String token;
    public String city;
    public String email;
    public String user_name;
    public String register_way;

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
