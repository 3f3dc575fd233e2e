package com.velranor.app.ui.main.presenter.iml;

/**
 * Loads the top N knowledge entries, with N passed as a string.
 */
public interface ICarknowledgePresenter {
    void getKnowLedgesTopN(final String topn);
}
