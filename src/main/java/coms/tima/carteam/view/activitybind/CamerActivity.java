/*
 * Hosts a CameraView that reports recognized text back through TranslatorResultCallback, filters
 * that text by the "Type" extra, and hands the match to the calling activity. onCreate gives the
 * CameraView the RecycledImageView as its tag and registers this activity as its result callback.
 * A VIN type looks for 17 digits or uppercase letters, and any other type looks for 6 to 9.
 * onDestroy releases both the camera view and the shared ImageTranslator instance.
 */
package coms.tima.carteam.view.activitybind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import coms.tima.carteam.R;
import coms.tima.carteam.ocr.CameraView;
import coms.tima.carteam.ocr.ImageTranslator;
import coms.tima.carteam.ocr.RecycledImageView;
import coms.tima.carteam.utils.RegexUtils;

public class CamerActivity extends AppCompatActivity implements CameraView.TranslatorResultCallback{

    private RecycledImageView textImageView;
    private CameraView cameraView;
    private String type = "VIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        cameraView = (CameraView) findViewById(R.id.cv_camera);
        textImageView = (RecycledImageView) findViewById(R.id.riv_text);

        cameraView.setTag(textImageView);
        cameraView.setmResultCallback(this);

        // Overwrites the "VIN" default; without the extra, type becomes null and onResult takes
        // the 6–9 character branch.
        type = getIntent().getStringExtra("Type");
    }

    @Override
    protected void onDestroy() {
        cameraView.release();
        ImageTranslator.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onFaill(String error) {
    }

    @Override
    public void onResult(String result) {
        String content  = result;
        // Calling equals on the constant keeps a null type from throwing.
        if("VIN".equals(type)){
            if(!RegexUtils.matches2("[\\dA-Z]{17}",content)){
                // A result that fails the pattern is dropped and the activity stays open.
                return;
            }
            content = RegexUtils.findAllMatches("[\\dA-Z]{17}",content);
        }else {
            if(!RegexUtils.matches2("[\\dA-Z]{6,9}",content)){
                return;
            }
            content = RegexUtils.findAllMatches("[\\dA-Z]{6,9}",result);
        }

        Intent intent =  new Intent();
        intent.putExtra("RESULT",content);
        // This is the only path that finishes the activity with RESULT_OK and the "RESULT" extra.
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
