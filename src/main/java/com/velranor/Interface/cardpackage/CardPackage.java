/*
 * Contract for opening the card package screen from any Android context.
 */
package com.velranor.Interface.cardpackage;

import android.content.Context;

public interface CardPackage {
    void goCardPackage(Context context);
}
