/*
 * Pairs a tagEN key with a tagCN label, both supplied at construction and replaceable later
 * through setters.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class SimpleTagValue implements Serializable {


    /**
     * tagEN : driver_id
     * tagCN : 驾驶证号
     */

    private String tagEN;
    private String tagCN;

    /**
     * Takes tagCN first and tagEN second, the reverse of the field and toString order, so swapped
     * arguments silently swap the pair.
     */
    public SimpleTagValue(String tagCN, String tagEN) {
        this.tagEN = tagEN;
        this.tagCN = tagCN;
    }

    public String getTagCN() {
        return tagCN;
    }

    public String getTagEN() {
        return tagEN;
    }

    public void setTagCN(String tagCN) {
        this.tagCN = tagCN;
    }

    public void setTagEN(String tagEN) {
        this.tagEN = tagEN;
    }

    @Override
    public String toString() {
        return "SimpleTagValue{" +
                "tagEN='" + tagEN + '\'' +
                ", tagCN='" + tagCN + '\'' +
                '}';
    }
}
