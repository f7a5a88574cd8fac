/*
 * Contract for a screen: loading indicators, error text, and an AutoDispose converter for Rx
 * subscriptions.
 */
package com.torlemex.zt.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String errMsg);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
