package com.velranor.app.ui.parking.contract;

import com.velranor.app.entity.ParkBean;

import java.util.List;

/**
 * Nearby parking: the screen shows the lots the presenter hands it, after each load, next page,
 * filter or sort.
 */
public interface ParkContract {
    interface View {
        void nearPark(List<ParkBean> data);
    }

    interface Presenter {
        /**
         * Loads the first page of lots around the given position.
         */
        void nearPark(String lng, String lat);

        /**
         * Loads the next page and appends it.
         */
        void nextPage();

        /**
         * Shows only the lots of one kind (CCFL); "全部" shows all.
         */
        void screen(String type);

        /**
         * Sorts the shown lots: 0 by distance, 1 by free spaces (most first).
         */
        void gasSort(int type);
    }
}
