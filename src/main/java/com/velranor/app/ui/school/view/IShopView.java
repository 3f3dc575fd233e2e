/*
 * Declares what a shop-list view gives its presenter: a way to redraw the list with new shops,
 * plus the page number, last sort type and coordinates as strings.
 */
package com.velranor.app.ui.school.view;

import com.velranor.app.entity.ShopBean;

import java.util.List;

public interface IShopView {
    
    // 刷新列表框
    public void refreshListView(List<ShopBean> shopList);
    
    // 上次搜索的页数排序类型
    public int getPageNo();
    
    public int getLastSortType();
    
    public void setLastSortType(int lastSortType);
    
    public String getLng();
    
    public String getLat();
    
}
