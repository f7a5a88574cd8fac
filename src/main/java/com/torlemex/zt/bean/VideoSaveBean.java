/*
 * Values for a video being saved: its vid, video URL, description and cover URL, all kept as
 * strings.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class VideoSaveBean implements Serializable {
    public String vid;
    public String videoUrl;
    public String videoDesc;
    public String coverURL;
}
