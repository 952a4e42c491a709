/*
 * Event type with no fields; its constructor does nothing.
 */
package cn.pelnevik.lib.common.data.event;

/**
 * 空事件
 */

public class EmptyEvent {

    public EmptyEvent() {
    }
}
