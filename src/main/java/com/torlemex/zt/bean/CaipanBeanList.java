/*
 * Groups two lists of CaipanBeanAdd entries, chiefJudgment and refJudgment, in one serializable
 * object.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class CaipanBeanList implements Serializable {

    public List<CaipanBeanAdd> chiefJudgment;
    public List<CaipanBeanAdd> refJudgment;


}
