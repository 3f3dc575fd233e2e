/*
 * Contract for opening the parts screen from a given context.
 */
package com.velranor.Interface.parts;

import android.content.Context;

public interface IParts {
    void goParts(Context mContext);
}
