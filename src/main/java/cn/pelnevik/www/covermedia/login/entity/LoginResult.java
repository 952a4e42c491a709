package cn.pelnevik.www.covermedia.login.entity;

public class LoginResult {
}
