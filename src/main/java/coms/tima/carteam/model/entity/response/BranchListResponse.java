/*
 * Adds four independent string lists to the envelope; each is null until set, so an answer that
 * fills only one list leaves the other three null rather than empty.
 */
package coms.tima.carteam.model.entity.response;

import java.util.List;

/**
 * Unit names, or the VINs bound within 3 days, 1 week and 1 month.
 */
public class BranchListResponse extends BaseResponse {
    private List<String> items;
    /**
     * The numbered lists are separate fields; nothing here ties their sizes or contents to items
     * or to one another.
     */
    private List<String> items1;
    private List<String> items2;
    private List<String> items3;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public List<String> getItems1() {
        return items1;
    }

    public void setItems1(List<String> items1) {
        this.items1 = items1;
    }

    public List<String> getItems2() {
        return items2;
    }

    public void setItems2(List<String> items2) {
        this.items2 = items2;
    }

    public List<String> getItems3() {
        return items3;
    }

    public void setItems3(List<String> items3) {
        this.items3 = items3;
    }
}
