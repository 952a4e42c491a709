/*
 * Carries a single flag, fixed by the constructor, saying whether a countdown is on.
 */
package cn.pelnevik.www.covermedia.event;

public class CountDownEvent{
    public boolean isCountDown;

    public CountDownEvent(boolean isCountDown){
        this.isCountDown=isCountDown;
    }
}
