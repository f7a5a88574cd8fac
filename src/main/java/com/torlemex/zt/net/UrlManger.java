package com.torlemex.zt.net;

/**
 * Fixed addresses and ids. debug selects the test viewer paths; it stays false.
 */
public class UrlManger {
    public static boolean debug = false;
    /** The PDF viewer page, released and test builds. */
    public static String pdfShow = "/pdf/web/viewer.html?file=";
    public static String pdfShowTest = "/pdftest/web/viewer.html?file=";
    /** The video-on-demand app id the player asks for. */
    public static int videoid = 1400000000;
}
