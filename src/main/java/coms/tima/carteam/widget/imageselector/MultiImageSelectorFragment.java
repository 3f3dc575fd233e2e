/*
 * Reads the paths of images in the external media store, newest first, and shows them in a
 * three-column grid, with a camera tile at position 0 when showCamera is set. onCreateView takes
 * the settings and any preselected paths from the fragment's arguments. Taps go through
 * onImageClicked, which keeps the selected list and reports to the Callback, and that Callback is
 * only the attached host context. The camera tile starts a capture into a file in the app's
 * pictures directory. That path is kept across recreation through the saved state, so
 * onActivityResult can pass the file on or delete it.
 */
package coms.tima.carteam.widget.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import coms.tima.carteam.view.activity.MultiImageSelectorActivity;

/**
 * The grid of the device's images, newest first, with a camera tile in front when asked: in
 * multi mode a tap selects or unselects an image up to the maximum count, in single mode it picks
 * the image; the host activity hears each choice through Callback.
 */
public class MultiImageSelectorFragment extends Fragment {
    /**
     * Request code that lets onActivityResult tell the camera's answer apart from other results
     * reaching this fragment.
     */
    private static final int REQUEST_CAMERA = 100;

    private Callback callback;
    private final List<String> images = new ArrayList<>();
    /**
     * Paths selected in multi mode; the grid dims these to half opacity. The field is replaced by
     * a copy of the preselected list when the arguments carry one.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private int mode;
    private boolean showCamera;
    /**
     * Target file of the last camera request, saved and restored under the key camera_file.
     */
    private File cameraFile;
    private ImageAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture runs in another app, so this fragment may be recreated meanwhile; restoring
        // the path here lets onActivityResult still find the file.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments fall back to an empty bundle, so each default below applies: 9 images,
        // multi mode and the camera shown.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        maxCount = args.getInt(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        mode = args.getInt(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        showCamera = args.getBoolean(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        ArrayList<String> origin = args.getStringArrayList(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST);
        if (origin != null) {
            // Copying keeps later selects and unselects out of the list held in the arguments.
            selected = new ArrayList<>(origin);
        }
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(3);
        grid.setBackgroundColor(Color.BLACK);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        // The adapter is created first so that the notifyDataSetChanged at the end of loadImages
        // has a target.
        loadImages();
        return grid;
    }

    private void loadImages() {
        images.clear();
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, ordered by DATE_ADDED descending, so column 0 of
            // each row is the file path.
            cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose path is null or whose file no longer exists are skipped, so the
                    // grid lists only files that are present.
                    if (path != null && new File(path).exists()) {
                        images.add(path);
                    }
                }
            }
        } catch (SecurityException e) {
            // Without read permission the query throws; the list stays empty, so the grid shows at
            // most the camera tile.
            Toast.makeText(getActivity(), "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onImageClicked(String path) {
        // With no Callback host, taps do nothing, and the selection does not change either.
        if (callback == null) {
            return;
        }
        // Any mode other than MODE_MULTI counts as single: the path goes straight to the callback
        // and nothing is stored in selected.
        if (mode != MultiImageSelectorActivity.MODE_MULTI) {
            callback.onSingleImageSelected(path);
            return;
        }
        // Unselecting is allowed even at the limit, and only adding is capped. For example, with
        // maxCount 9 and 9 selected, tapping a tenth image shows the toast and returns without a
        // redraw.
        if (selected.contains(path)) {
            selected.remove(path);
            callback.onImageUnselected(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(getActivity(), "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
            callback.onImageSelected(path);
        }
        // Redraws so each cell's alpha matches the new selection.
        adapter.notifyDataSetChanged();
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // startActivityForResult would fail if no installed app handles the capture intent, so
        // this checks first and tells the user instead.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp gives each shot its own file name.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // On success the file goes to the callback. Otherwise, including a success with no
            // Callback host, any file the camera left behind is deleted.
            if (resultCode == Activity.RESULT_OK && cameraFile != null && callback != null) {
                callback.onCameraShot(cameraFile);
            } else if (cameraFile != null && cameraFile.exists()) {
                cameraFile.delete();
            }
        }
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The camera tile adds one cell, so 20 images with the camera shown give 21 positions.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // With the camera shown, position 0 is the tile and gives null, and every other
            // position shifts back by one, so position 5 is images.get(4). Without the camera,
            // positions map straight onto images.
            return showCamera && position == 0 ? null : images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is a third of the grid's width tall, so cells are square across the three
            // columns; for example, a 1080 px grid gives 360 px cells.
            int size = parent.getWidth() / 3;
            if (showCamera && position == 0) {
                TextView camera = new TextView(parent.getContext());
                camera.setText("拍照");
                camera.setTextColor(Color.WHITE);
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                    }
                });
                return camera;
            }
            // convertView is reused only when it is an ImageView; the camera tile is a TextView
            // and is built again on each call.
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
            final String path = (String) getItem(position);
            image.setAlpha(selected.contains(path) ? 0.5f : 1f);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClicked(path);
                }
            });
            // Glide binds the load to this fragment's lifecycle, and loading into a reused view
            // replaces that view's earlier request.
            Glide.with(MultiImageSelectorFragment.this).load(new File(path)).into(image);
            return image;
        }
    }

    /**
     * Events of the grid, delivered only when the host context implements this interface at attach
     * time.
     */
    public interface Callback {
        void onSingleImageSelected(String path);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onCameraShot(File imageFile);
    }
}
