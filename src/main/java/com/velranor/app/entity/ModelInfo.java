package com.velranor.app.entity;

import com.velranor.app.ui.main.presenter.FunctionPresenter;

/**
 * 功能实体
 */

public class ModelInfo {
    private String name;//模块名称
    private int imageId;//图片ID
    private ToDo mToDo;
    private FunctionPresenter functionPresenter;

    public ModelInfo(String name, int id, FunctionPresenter functionPresenter) {
        this.name = name;
        this.imageId = id;
        this.functionPresenter = functionPresenter;
    }

    public ModelInfo(String name, int id, FunctionPresenter functionPresenter, ToDo mToDo) {
        this.name = name;
        this.imageId = id;
        this.mToDo = mToDo;
        this.functionPresenter = functionPresenter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int id) {
        imageId = id;
    }

    /**
     * Does nothing when no action was supplied, so tiles built with the three-argument constructor
     * stay inert until setmToDo is called.
     */
    public void todo() {
        if (mToDo != null) {
            mToDo.todo(functionPresenter);
        }
    }

    /**
     * Returns this so an action can be chained onto a newly built instance.
     */
    public ModelInfo setmToDo(ToDo mToDo) {
        this.mToDo = mToDo;
        return this;
    }

    public interface ToDo {
        void todo(FunctionPresenter functionPresenter);
    }

}
