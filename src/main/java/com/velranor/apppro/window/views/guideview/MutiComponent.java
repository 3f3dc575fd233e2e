/*
 * Provides a demo guide component: a vertical, full-width layout that holds the launcher icon and
 * shows a toast when tapped. It is anchored below its target, aligned to the target's end edge,
 * with a y offset of 10 and no x offset.
 */
package com.velranor.apppro.window.views.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velranor.apppro.window.R;

public class MutiComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        inflater.inflate(R.layout.timanet_guide_1, null);
        LinearLayout ll = new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(param);

        ImageView imageView = new ImageView(inflater.getContext());
        //demo 图片显示
        imageView.setImageResource(R.mipmap.ic_launcher);

        ll.removeAllViews();
        ll.addView(imageView);

        // The listener is on the whole layout, so a tap anywhere on the component, not only on the
        // image, shows the toast.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "引导层被点击了", Toast.LENGTH_SHORT).show();
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    /**
     * FIT_END (48) aligns the component's right edge with the target's right edge along the bottom
     * anchor.
     */
    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // The y offset is 10 pixels; the x offset stays 0, which Component's docs say only left
        // and right anchors use.
        return 10;
    }
}
