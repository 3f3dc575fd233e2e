/*
 * Sets the quick-test layout and finishes right away. Each click handler opens WindowWebActivity
 * on its own fixed page address.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.velranor.apppro.window.R;

public class QuickTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_test);
        // Closes the activity as soon as it is created.
        finish();
    }

    public void clickPub(View view) {
        openWebView("https://community-uat.example/dist/index.html#/createPost?cid=2&selectedOr=circle&subNav=multiple&page=home");
    }

    public void clickComment(View view) {
        openWebView("https://community-uat.example/dist/index.html#/personStoryDetail?id=127&selectedOr=circle&cid=2&subNav=multiple&page=home");
    }

    public void clickMock(View view) {
        openWebView("http://192.168.31.109:8080/");
    }


    /**
     * Passes the address unchanged in the "url" extra to WindowWebActivity.
     */
    private void openWebView(String url) {
        Intent intent = new Intent(this, WindowWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
