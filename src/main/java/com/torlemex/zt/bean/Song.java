/*
 * Plain holder of one audio file's metadata. Its fields are public; the setters and the two
 * getters only copy values in and out, with no checks.
 */
package com.torlemex.zt.bean;

/**
 * A local music file, filled from the MediaStore audio table.
 */
public class Song {

    public String singer;//歌手
    public String name;//歌曲名
    public String path;//文件路径
    public int duration;//时长(毫秒)
    public long size;//文件大小
    /**
     * The only long identifier besides albumId; getId returns it unchanged.
     */
    public long id;
    public long albumId;//专辑id, 用于取封面

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }
}
