/*
 * Classification entry giving a name, value and unit; ZhantingBean keeps a list of these as its
 * specifications.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class TypeItemBean implements Serializable {
    public String id;
    public String classificationName;
    public String classificationValue;
    public String classificationUnit;
}
