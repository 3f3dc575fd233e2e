/*
 * Two public mutable String fields, read and assigned directly; both start null.
 */
package coms.tima.carteam.model.entity;

public class SearchDataEvent {

    public String searchData;
    public String searchBand;

}
