package com.velranor.app.ui.main.presenter.iml;

/**
 * Loads the top knowledge entries of the given catalog.
 */
public interface ICarknowledgePresenter {
    void getKnowLedgesTopN(final String catalogId);
}
