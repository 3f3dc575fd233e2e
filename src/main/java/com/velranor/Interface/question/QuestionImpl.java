/*
 * Opens the questionnaire list or questionnaire content screen for a logged-in user. Without a
 * login, either method shows the login page instead.
 */
package com.velranor.Interface.question;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.questionnaire.QuestionnaireActivity;
import com.velranor.app.ui.questionnaire.QuestionnaireContentActivity;
import com.velranor.app.ui.user.UserManage;

public class QuestionImpl implements IQuestion {

    private QuestionImpl() {
    }

    /**
     * Holder class initialized once on the first getInstance call, creating the instance lazily
     * without locking.
     */
    private static class Inner {
        static QuestionImpl questionImpl = new QuestionImpl();
    }

    public static QuestionImpl getInstance() {
        return Inner.questionImpl;
    }

    @Override
    public void goQuestionList(Context mContext) {
        if (UserManage.isLogin(mContext)) {
            Intent it = new Intent(mContext, QuestionnaireActivity.class);
            mContext.startActivity(it);
        } else {
            UserManage.loginPage(mContext);
        }
    }

    @Override
    public void goQuestionDetail(Context mContext) {
        // No questionnaire id or other extra is passed; the content screen is opened bare.
        if (UserManage.isLogin(mContext)) {
            Intent it = new Intent(mContext, QuestionnaireContentActivity.class);
            mContext.startActivity(it);
        } else {
            UserManage.loginPage(mContext);
        }
    }
}
