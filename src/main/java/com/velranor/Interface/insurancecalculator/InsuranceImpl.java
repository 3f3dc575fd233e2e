/*
 * Starts CalculatorActivity with no login check through one instance, which the nested holder
 * class creates on the first getInstance call; any failure in startActivity propagates to the
 * caller.
 */
package com.velranor.Interface.insurancecalculator;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.baoyang.CalculatorActivity;

public class InsuranceImpl implements IInsurance {

    private InsuranceImpl() {
    }

    public static InsuranceImpl getInstance() {
        return Inner.insuranceImpl;
    }

    private static class Inner {
        static InsuranceImpl insuranceImpl = new InsuranceImpl();
    }

    @Override
    public void goInsuranceCalculator(Context context) {
        Intent it = new Intent(context, CalculatorActivity.class);
        context.startActivity(it);
    }
}
