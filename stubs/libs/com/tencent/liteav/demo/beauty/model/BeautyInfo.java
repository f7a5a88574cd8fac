// Stand-in for the beauty panel's BeautyInfo: the panel's look (its background colour).
package com.tencent.liteav.demo.beauty.model;

public class BeautyInfo {
    private String beautyBg;

    public String getBeautyBg() {
        return beautyBg;
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
