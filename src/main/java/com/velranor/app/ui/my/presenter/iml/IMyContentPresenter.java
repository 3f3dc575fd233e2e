/*
 * Actions the car-owner screen asks of its presenter.
 */
package com.velranor.app.ui.my.presenter.iml;

import java.util.Map;

public interface IMyContentPresenter {
    void updateCarOwnerInfoResult(Map<String, String> map, String type);

    void UploadFile2Result(Map<String, String> map);
}
