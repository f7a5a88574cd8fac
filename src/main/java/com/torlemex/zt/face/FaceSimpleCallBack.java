/*
 * Single-method callback that hands back one result of type T.
 */
package com.torlemex.zt.face;

public interface FaceSimpleCallBack<T> {
    void onResult(T t);
}
