package com.velranor.apppro.window.supercontract;

import android.widget.TextView;

import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.interfaces.OnDataListener;

import java.util.HashMap;

public interface WindowMessageCenter3Contract {

    interface View {
        void setTime(long time);

        void setTitle(String title);

        TextView getView();

        void setConten(String content);

        void detailBtn(boolean isShow);

        /**
         * The two gotoGalnoVex overloads differ only by argument: a parameter map, or a single type
         * string.
         */
        void gotoGalnoVex(String url, HashMap<String, String> params);

        void gotoGalnoVex(String url, String type);

        void setWebView(String url);

        void gotoFeed3(String url);

        /**
         * gotoYouYou is a separate method from gotoGalnoVex; the names differ by one letter.
         */
        void gotoYouYou(String id);

        void back();

        String getToken();

        void showToast(String message);
    }

    interface Model {

        void setOnDataListener(OnDataListener listener);
    }

    interface Presenter {
        void onClick(int id);

        void onCreate();

        /**
         * Takes the same MessageCenter2Bean.DataBean type that the message centre 2 view passes to
         * gotoMessageCenter3.
         */
        void getMessageData(MessageCenter2Bean.DataBean bean);

        void onDestroy();
    }


}
