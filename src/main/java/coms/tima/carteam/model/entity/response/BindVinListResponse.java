/*
 * Holds three string lists on a BaseResponse subclass, and each getter substitutes an empty list
 * when its field is null, so callers can iterate without null checks.
 */
package coms.tima.carteam.model.entity.response;

import java.util.ArrayList;
import java.util.List;

public class BindVinListResponse extends BaseResponse {
    private List<String> items1;
    private List<String> items2;
    private List<String> items3;

    public List<String> getItems1() {
        // The fallback list is created anew on every call and never stored, so anything added to
        // it is lost; call the setter first to keep additions.
        if (items1 == null){
            return new ArrayList<>();
        }else {
            return items1;
        }
    }

    public List<String> getItems2() {
        if (items2 == null){
            return new ArrayList<>();
        }else {
            return items2;
        }
    }

    public List<String> getItems3() {
        if (items3 == null){
            return new ArrayList<>();
        }else {
            return items3;
        }
    }

    public void setItems1(List<String> items1) {
        this.items1 = items1;
    }

    public void setItems2(List<String> items2) {
        this.items2 = items2;
    }

    public void setItems3(List<String> items3) {
        this.items3 = items3;
    }




}
