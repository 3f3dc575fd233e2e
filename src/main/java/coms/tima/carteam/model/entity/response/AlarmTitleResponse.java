/*
 * Wraps a list of AlarmTitle items on a BaseResponse subclass; getItems returns the stored list or
 * null, and toString prints the list inside the class label.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.AlarmTitle;

import java.util.List;

public class AlarmTitleResponse extends BaseResponse {
    private List<AlarmTitle> items;

    public List<AlarmTitle> getItems() {
        return items;
    }

    public void setItems(List<AlarmTitle> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "AlarmTitleResponse{" +
                "items=" + items +
                '}';
    }
}
