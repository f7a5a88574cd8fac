/*
 * Mutable level item with a name, id, count, price, icon value and a nested list of LevelMinBean
 * entries. Its fields are package-private, so outside code reaches them only through the getters
 * and setters.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class LevelBean implements Serializable {

    String gameLevelId;//赛事组别id
    String gameLevelName;//	赛事组别名称
    String gameLevelNumber;//	报名人数
    /**
     * Stays 0 unless a constructor or setIcon sets it.
     */
    int icon;
    /**
     * Null unless setLevelMinList is called, so code that iterates it must check for null first.
     */
    List<LevelMinBean> levelMinList;

    String gameLevelPrice;

    public String getGameLevelPrice() {
        return gameLevelPrice;
    }

    public void setGameLevelPrice(String gameLevelPrice) {
        this.gameLevelPrice = gameLevelPrice;
    }


    /**
     * Sets only the name and id; icon stays 0 and the other fields stay null.
     */
    public LevelBean(String name,String id) {
        setGameLevelName(name);
        setGameLevelId(id);
    }
    /**
     * Sets only the name and icon; the id, count and price stay null.
     */
    public LevelBean(String name,int icon) {
        setGameLevelName(name);
        setIcon(icon);
    }

    /**
     * Same as the two-argument icon form, and also stores a price string.
     */
    public LevelBean(String name, int icon, String price) {
        setGameLevelName(name);
        setIcon(icon);
        setGameLevelPrice(price);
    }

    /**
     * Leaves every field at its default, so values must come from the setters.
     */
    public LevelBean() {
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }


    public String getGameLevelName() {
        return gameLevelName;
    }

    public void setGameLevelName(String gameLevelName) {
        this.gameLevelName = gameLevelName;
    }




    public List<LevelMinBean> getLevelMinList() {
        return levelMinList;
    }

    public void setLevelMinList(List<LevelMinBean> levelMinList) {
        this.levelMinList = levelMinList;
    }

    public String getGameLevelNumber() {
        return gameLevelNumber;
    }

    public void setGameLevelNumber(String gameLevelNumber) {
        this.gameLevelNumber = gameLevelNumber;
    }

    public String getGameLevelId() {
        return gameLevelId;
    }

    public void setGameLevelId(String gameLevelId) {
        this.gameLevelId = gameLevelId;
    }
}
