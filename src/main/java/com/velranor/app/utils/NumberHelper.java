/*
 * Formats an int with at least two digits: 5 gives "05", 123 gives "123".
 */
package com.velranor.app.utils;

import java.text.DecimalFormat;

public class NumberHelper {

    public static String LeftPad_Tow_Zero(int i) {
        DecimalFormat df = new DecimalFormat("00");
        return df.format(i);
    }
}
