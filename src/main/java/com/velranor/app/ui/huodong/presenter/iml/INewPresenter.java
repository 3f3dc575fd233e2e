package com.velranor.app.ui.huodong.presenter.iml;

public interface INewPresenter {

    void tagList();

    /**
     * Requests one page of items of the given news type for the city and tags.
     */
    void NewsInformation(int newsType,int pageNo,String city,String tags);
}
