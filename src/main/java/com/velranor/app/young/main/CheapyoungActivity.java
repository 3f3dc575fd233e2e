/*
 * Hosts a CheapYoungFragment in the cheap_container view. The fragment is created with the last
 * saved location read from shared preferences.
 */
package com.velranor.app.young.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.SharedPreferencesUtils;

public class CheapyoungActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheapyoung);
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        Fragment fragment = CheapYoungFragment.newInstance(
                "", "", SharedPreferencesUtils.getValue(mContext, "sp_LastLocation"));

        getSupportFragmentManager().beginTransaction()
                .add(R.id.cheap_container, fragment)
                .commit();
    }

}
