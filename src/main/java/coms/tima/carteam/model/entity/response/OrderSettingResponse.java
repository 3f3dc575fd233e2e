/*
 * Adds one LootOrderSetInfoVo under settings to the envelope; it is null until the answer or a
 * caller sets it.
 */
package coms.tima.carteam.model.entity.response;

import coms.tima.carteam.model.entity.LootOrderSetInfoVo;

/**
 * The grab-order settings of a driver.
 */
public class OrderSettingResponse extends BaseResponse {
    private LootOrderSetInfoVo settings;

    public LootOrderSetInfoVo getSettings() {
        return settings;
    }

    public void setSettings(LootOrderSetInfoVo settings) {
        this.settings = settings;
    }
}
