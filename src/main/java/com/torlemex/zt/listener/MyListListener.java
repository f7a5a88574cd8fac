package com.torlemex.zt.listener;

/**
 * What a list row hands back, with its position.
 */
public interface MyListListener {
    void getString(String s, int position);

    void getBean(Object o, int position);
}
