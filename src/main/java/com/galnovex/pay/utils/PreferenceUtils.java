package com.galnovex.pay.utils;

import android.content.Context;

public final class PreferenceUtils {

    /**
     * Reads from the private "GalnoVexPay" preferences file. A missing key gives "".
     */
    static public String getPreference(Context context, String key) {
        return context
                .getSharedPreferences("GalnoVexPay", Context.MODE_PRIVATE)
                .getString(key, "");
    }

}
