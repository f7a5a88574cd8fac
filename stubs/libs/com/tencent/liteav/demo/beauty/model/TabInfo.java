// Stand-in for the beauty panel's TabInfo: one tab of the panel.
package com.tencent.liteav.demo.beauty.model;

public class TabInfo {
}
