/*
 * Holds an approval chain two ways: a list of Approver objects owned by this instance, and a
 * separate raw path string that the static parseNamePath turns into readable names. Setting one
 * leaves the other unchanged. Approver is Serializable too, so serializing an ApprovePath also
 * writes its approvers.
 */
package com.garrizo.sdk.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovePath implements Serializable{
    List<Approver> list=new ArrayList<Approver>();
    private String path;

    /**
     * Returns the live internal list, so the caller's changes alter this object.
     */
    public List<Approver> getApprovePath() {
        return list;
    }

    /**
     * Copies the elements in, so later edits to the argument do not show here; a null argument
     * throws from addAll after the list was already cleared.
     */
    public void setApprovePathList(List<Approver> approvePathList) {
        list.clear();
        list.addAll(approvePathList);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Joins names with no separator, e.g. A and B give "AB"; a null name adds "null" and an empty
     * list gives "".
     */
    public String getNamePath(){
        String s = "";
        if(!list.isEmpty()){
            for (Approver a:list){
                s+=a.getName();
            }
        }
        return s;
    }

    /**
     * 示例值:1,测试APP01,APPHigh|2,测试APP02,APPHigh
     *
     * @param path
     * @return
     */
    public static String parseNamePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            String s = "";
            String[] one = path.split("\\|");
            if (one.length == 0) {
                return "";
            }
            String[] two = null;
            for (int i = 0; i < one.length; i++) {
                two = one[i].split(",");
                // Only a segment with exactly three comma fields adds its middle field: "1,A,X"
                // adds A, while a missing field or a comma inside the name skips it.
                if (two.length == 3) {
                    s += two[1];
                }
                //以下判断用于 控制 在 ，之间加->
                if (i != one.length - 1) {
                    s += " -> ";
                }
            }
            return s;
        }
        return "";
    }





    public static class Approver implements Serializable{
        public int id;
        public String name;
        public String permission;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        /**
         * Produces the id,name,permission form one parseNamePath segment expects, so bar-joined
         * results parse back to names.
         */
        public String getApproverString(){
            return id+","+name+","+permission;
        }

        @Override
        public String toString() {
            return "Approver{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", permission='" + permission + '\'' +
                    '}';
        }
    }
}
