// Stand-in for the Baidu map SDK's SuggestionSearchOption: a keyword to complete within a city.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword, city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
