/*
 * Contract for a search screen. The View hands over an EditText and a RecyclerView for the
 * Presenter to configure, along with source data as a list of city strings and a SearchAppbean of
 * menus. The Model declares no methods.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.velranor.apppro.window.beans.SearchAppbean;

import java.util.ArrayList;

public interface WindowAppSearchContract
{
    interface View
    {
        void exitAllCity();
        void back();

        EditText getEditText();

        RecyclerView getRecycler();

        ArrayList<String> getAllCitys();

        SearchAppbean getAllMenus();
    }

    interface Presenter
    {
        void onClick(int viewId);

        void onCreate(int type);

        void onDestroy();

        void recyclerSetting(RecyclerView recyclerView);

        void editTextSetting(EditText editText);
    }

    interface Model
    {

    }
}
