/*
 * Holds invite data in public fields with no accessors, so callers read and write the fields
 * directly.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class InviteInfoEntity {
    public String img_url;
    public String share_url;
    public String share_pic;
    public String share_title;
    public String share_content;
    public String invite_code;
    public int invited_num;
    public boolean have_activate;
}
