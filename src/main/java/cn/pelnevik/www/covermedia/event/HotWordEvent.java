/*
 * The only constructor stores the given string as the event's data.
 */
package cn.pelnevik.www.covermedia.event;

/**点击热词事件**/
public class HotWordEvent extends BaseEvent<String> {
    public HotWordEvent(String word){
        this.setData(word);
    }
}
