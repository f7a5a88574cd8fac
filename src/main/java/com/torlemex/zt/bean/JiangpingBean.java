/*
 * Combines a number, a list of RedLogBean records and a pool of PrizeBean entries.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class JiangpingBean implements Serializable{


    /**
     * number : 28601
     */

    public int number;//奖品世界个数用于动画
    public List<RedLogBean> redLogsList;//	红包记录  动画信息
    public List<PrizeBean> prizeList;//	奖品池集合

}
