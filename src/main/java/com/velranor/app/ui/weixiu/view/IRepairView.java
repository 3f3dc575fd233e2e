/*
 * Gives the dealer code, car model, car number and VIN strings as a repair view provides them.
 */
package com.velranor.app.ui.weixiu.view;

public interface IRepairView {
    String getDealerCode();

    String getCarModel();

    String getCarNo();

    String getVinValue();
}
