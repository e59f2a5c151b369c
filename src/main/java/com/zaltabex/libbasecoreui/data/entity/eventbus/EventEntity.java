package com.zaltabex.libbasecoreui.data.entity.eventbus;

/**
 * An EventBus event; code is one of EventBusConstants.
 */
public class EventEntity {

    private final int code;

    public EventEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
