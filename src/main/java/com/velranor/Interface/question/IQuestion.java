/*
 * Contract for opening the questionnaire list and questionnaire detail screens.
 */
package com.velranor.Interface.question;

import android.content.Context;

public interface IQuestion {
    void goQuestionList(Context mContext);

    void goQuestionDetail(Context mContext);
}
