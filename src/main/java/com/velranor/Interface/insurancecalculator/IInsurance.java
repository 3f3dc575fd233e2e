/*
 * Contract for opening the insurance calculator from a context.
 */
package com.velranor.Interface.insurancecalculator;

import android.content.Context;

public interface IInsurance {
    void goInsuranceCalculator(Context context);
}
