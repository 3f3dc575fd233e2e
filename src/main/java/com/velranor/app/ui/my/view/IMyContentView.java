/*
 * Callbacks the car-owner presenter uses to deliver results.
 */
package com.velranor.app.ui.my.view;

import java.util.Map;

public interface IMyContentView {

    void updateCarOwnerInfoResult(String code);

    void UploadFile2Result(Map<String, String> map);
}
