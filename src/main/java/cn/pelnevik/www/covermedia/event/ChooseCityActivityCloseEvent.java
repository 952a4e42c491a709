/*
 * Raw BaseEvent subclass whose constructor sets nothing, so every inherited field keeps its
 * default.
 */
package cn.pelnevik.www.covermedia.event;

public class ChooseCityActivityCloseEvent extends BaseEvent{

    public ChooseCityActivityCloseEvent(){
    }

}
