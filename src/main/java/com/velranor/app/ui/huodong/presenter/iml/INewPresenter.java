package com.velranor.app.ui.huodong.presenter.iml;

public interface INewPresenter {

    void tagList();

    /**
     * Requests one page of PAGE_SIZE items for the given date and channel id.
     */
    void NewsInformation(int page,int PAGE_SIZE,String date,String mChannelId);
}
