/*
 * Serializable sub-item of a LevelBean, held in its levelMinList, with its id, name, count and
 * price all kept as strings. The fields are package-private and reached only through the getters
 * and setters, which store and return values unchanged and make no checks.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class LevelMinBean implements Serializable {

    /**
     * gameMinLevelId : 1465267177760804866
     * gameMinLevelName : 软件
     * gameMinLevelNumber : 0
     */


    String gameMinLevelId;//	赛事子项目id
    String gameMinLevelName;//	子项目名称
    String gameMinLevelNumber;//	子项目报名人数

    /**
     * Price has no sample value above and stays null unless setGameMinLevelPrice is called.
     */
    String gameMinLevelPrice;

    public String getGameMinLevelPrice() {
        return gameMinLevelPrice;
    }

    public void setGameMinLevelPrice(String gameMinLevelPrice) {
        this.gameMinLevelPrice = gameMinLevelPrice;
    }

    public String getGameMinLevelId() {
        return gameMinLevelId;
    }

    public void setGameMinLevelId(String gameMinLevelId) {
        this.gameMinLevelId = gameMinLevelId;
    }

    public String getGameMinLevelName() {
        return gameMinLevelName;
    }

    public void setGameMinLevelName(String gameMinLevelName) {
        this.gameMinLevelName = gameMinLevelName;
    }

    public String getGameMinLevelNumber() {
        return gameMinLevelNumber;
    }

    public void setGameMinLevelNumber(String gameMinLevelNumber) {
        this.gameMinLevelNumber = gameMinLevelNumber;
    }
}
