/*
 * Declares the search actions a shop-list presenter offers: a first load by sort type, repeating
 * the last search, and searches by follow status, overnight, area or keyword.
 */
package com.velranor.app.ui.school.presenter.iml;

public interface IShopPresenter {
    
    // 初始化
    public void searchInit(int sort);
    
    // 上次搜索
    public void lastSearch();
    
    // 关注
    public void searchConcern();
    
    // 通宵
    public void searchForNight(String night);
    
    // 区域
    public void searchForArea(String city, String area, String sort);
    
    // 关键词
    public void searchFordWord(String keyword, String sort);
    
}
