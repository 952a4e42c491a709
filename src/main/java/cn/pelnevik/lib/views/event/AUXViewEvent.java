/*
 * Event type that adds nothing to BaseEvent and is told apart only by its class.
 */
package cn.pelnevik.lib.views.event;

import cn.pelnevik.lib.common.data.event.BaseEvent;

public class AUXViewEvent
        extends BaseEvent
{
}
