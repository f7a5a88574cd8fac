/*
 * Generic id and name item that can also carry a key and value pair. The static converters build
 * these items from AppListBean, ProjectListBean or TypeItemBean lists.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListBean implements Serializable{
    public String id;
    public String name;
    public String key;

    public String value;


    public ListBean() {
    }

    public ListBean(String id, String classificationName) {
        this.id=id;
        this.name=classificationName;
    }

    /**
     * Returns this so the call can be chained, for example new ListBean().setMap(k, v).
     */
    public ListBean setMap(String key,String value){
        this.key=key;
        this.value=value;
        return this;
    }


    /**
     * Appends converted items to the caller's result list and returns that same list. With a null
     * source it returns a new empty list and leaves result untouched.
     */
    public static List<ListBean> getListBean(List<AppListBean> source, List<ListBean> result) {
        if (source == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < source.size(); i++) {
            result.add(new ListBean(source.get(i).id,source.get(i).name));
        }
        return result;
    }
    /**
     * Same contract as getListBean, but reads ProjectListBean's id and name.
     */
    public static List<ListBean> getListBean2(List<ProjectListBean> source, List<ListBean> result) {
        if (source == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < source.size(); i++) {
            result.add(new ListBean(source.get(i).id,source.get(i).name));
        }
        return result;
    }
    /**
     * Unlike the other two converters, this one builds its own list; the name comes from
     * classificationName.
     */
    public static List<ListBean> getListBean3(List<TypeItemBean> source) {
        List<ListBean> result = new ArrayList<>();
        if (source == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < source.size(); i++) {
            result.add(new ListBean(source.get(i).id,source.get(i).classificationName));
        }
        return result;
    }
}
