/*
 * Serializable group that pairs a code with a list of nested Children entries, each carrying its
 * own code, id and name strings. The setter stores the list it is given, so a caller that later
 * mutates that list changes the group. UserContext.snapShotList holds a list of the nested
 * Children type directly.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChildrenList implements Serializable {

    private String code;
    private List<com.quarero.jmc.core.model.entity.ChildrenList.Children> childrenList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<com.quarero.jmc.core.model.entity.ChildrenList.Children> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<com.quarero.jmc.core.model.entity.ChildrenList.Children> childrenList) {
        this.childrenList = childrenList;
    }


    /**
     * Static nested, so it can be created and deserialized without an enclosing ChildrenList
     * instance.
     */
    public static class Children implements Serializable {
        private String code;
        private String id;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
