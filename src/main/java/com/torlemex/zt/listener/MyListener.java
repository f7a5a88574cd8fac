package com.torlemex.zt.listener;

/**
 * What a picker hands back: a text, or the chosen bean.
 */
public interface MyListener {
    void getString(String s);

    void getBean(Object o);
}
