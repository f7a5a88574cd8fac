/*
 * Carries a string key plus at most one payload to EventBus subscribers, which tell events apart
 * by getMessage(). Each constructor fills only its own payload and leaves the others null.
 */
package com.torlemex.zt.bean;

/**
 * An EventBus message: the key in message, with a text (data), an object (o) or a row (type).
 */
public class MessageEvent {
    private String message;
    private String data;
    private Object o;
    /**
     * -1 marks an event with no row; only the three-argument constructor sets another value, and
     * there is no setter.
     */
    private int type = -1;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public MessageEvent(String message, Object o) {
        this.message = message;
        this.o = o;
    }

    public MessageEvent(String message, Object o, int type) {
        this.message = message;
        this.o = o;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getO() {
        return o;
    }

    public void setO(Object o) {
        this.o = o;
    }

    public int getType() {
        return type;
    }
}
