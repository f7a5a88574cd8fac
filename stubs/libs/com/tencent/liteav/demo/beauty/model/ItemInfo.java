// Stand-in for the beauty panel's ItemInfo: one item of a tab.
package com.tencent.liteav.demo.beauty.model;

public class ItemInfo {
}
