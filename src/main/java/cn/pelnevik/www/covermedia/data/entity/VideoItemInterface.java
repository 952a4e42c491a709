/*
 * Declares two no-argument methods, getVideoUrl and getPos, and both return void.
 */
package cn.pelnevik.www.covermedia.data.entity;

public interface VideoItemInterface {
    void getVideoUrl();

    void getPos();
}
