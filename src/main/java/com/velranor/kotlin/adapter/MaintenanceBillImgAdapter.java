/*
 * Shows each list string as an image by decoding it from Base64 into a bitmap for the row's
 * ImageView.
 */
package com.velranor.kotlin.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;

import java.util.List;

public class MaintenanceBillImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MaintenanceBillImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_maintenancebill_img, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, String item) {
        // Base64.decode throws IllegalArgumentException on malformed input.
        byte[] input = Base64.decode(item, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, and the ImageView then
        // shows no picture.
        Bitmap bitmap = BitmapFactory.decodeByteArray(input, 0, input.length);
        ((ImageView) viewHolder.getView(R.id.iv)).setImageBitmap(bitmap);
    }

}
