/*
 * Has no layout of its own. onCreate starts the system chooser for an openable image, and
 * onActivityResult copies the picked content into a new cache file through copyToCache. The
 * activity then finishes with a result either way: any failure, from a cancelled pick to an
 * unreadable stream, ends as RESULT_CANCELED.
 */
package com.velranor.apppro.window.views.boxing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picker that Boxing starts: lets the user choose one image with the system's image picker,
 * copies it into the cache folder (the callers need a file path) and returns it as the Boxing
 * result (Boxing.getResult). Cancelling returns RESULT_CANCELED.
 */
public class BoxingActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the activity is recreated, e.g. after rotation, because the chooser started
        // the first time is still open and its result will arrive here.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            file = copyToCache(data.getData());
        }
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<BaseMedia> medias = new ArrayList<>();
            // The file's modification time, as text, serves as the media id, and the absolute path
            // is what callers read back.
            medias.add(new ImageMedia(String.valueOf(file.lastModified()), file.getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA, medias));
        }
        finish();
    }

    private File copyToCache(Uri uri) {
        // The name comes from the current time and always ends in .jpg, whatever the picked
        // image's format.
        File file = new File(getCacheDir(), "boxing_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, which ends the copy.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The nested finally blocks close both streams even if copying throws; that
                    // exception is then caught below and null is returned.
                    out.close();
                }
            } finally {
                in.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
