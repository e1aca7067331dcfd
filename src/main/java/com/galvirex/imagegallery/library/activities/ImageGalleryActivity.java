/*
 * Shows the image URLs passed in the launching intent as a grid of square tiles loaded by Picasso.
 * Once a tile's bitmap arrives, the tile's background is painted with that bitmap's most vivid
 * pixel. onCreate reads the "images" and "palette_color_type" extras into fields before building
 * the grid, because the adapter reads both on every getView call. Picasso's success callback hands
 * the bitmap to setPaletteColor, which picks the colour for the palette type through
 * getVibrantColor.
 */
package com.galvirex.imagegallery.library.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageGalleryActivity extends AppCompatActivity {

    private ArrayList<String> images;
    private PaletteColorType paletteColorType;

    // ****************************************************************************
    // ********************************* Lifecycle ********************************
    // ****************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter's count and every tile URL come straight from this list, so the launching
        // intent must carry it under this key.
        images = getIntent().getStringArrayListExtra("images");
        paletteColorType = (PaletteColorType) getIntent().getSerializableExtra("palette_color_type");
        // The layout must be set before findViewById, or the grid lookup finds nothing.
        setContentView(R.layout.activity_image_gallery);

        GridView gridView = findViewById(R.id.grid_view);

        gridView.setAdapter(new ImageAdapter());
    }

    // ****************************************************************************
    // ********************************* Adapter **********************************
    // ****************************************************************************

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused as they are, which assumes every view this adapter hands
            // out is an ImageView.
            final ImageView imageView = convertView == null ? new ImageView(ImageGalleryActivity.this) : (ImageView) convertView;
            // Tiles are square and as wide as a grid column.
            int tileSize = ((GridView) parent).getColumnWidth();

            imageView.setLayoutParams(new GridView.LayoutParams(tileSize, tileSize));
            // A recycled tile may still carry the previous image's colour, so it is cleared before
            // the new load can tint it.
            imageView.setBackgroundColor(Color.TRANSPARENT);
            // centerInside after resize keeps the aspect ratio inside the square. For example, a
            // 40x20 image in a 100-pixel column becomes 100x50, and the background shows above and
            // below it.
            Picasso.with(ImageGalleryActivity.this).load(images.get(position)).resize(tileSize, tileSize).centerInside().into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The cast relies on the drawable Picasso sets on success being a
                    // BitmapDrawable.
                    setPaletteColor(imageView, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                }

                // On failure the tile keeps no image and its transparent background.
                @Override
                public void onError() {
                }
            });
            return imageView;
        }
    }

    // ****************************************************************************
    // ********************************* Helper Methods ***************************
    // ****************************************************************************

    private void setPaletteColor(ImageView imageView, Bitmap bitmap) {
        switch (paletteColorType) {
            case VIBRANT:
                imageView.setBackgroundColor(getVibrantColor(bitmap));
                break;
        }
    }

    /**
     * Copies every pixel into one array (width*height ints) and scores each pixel by saturation
     * times value. Pure red scores 1*1=1, while grey 0xFF808080 scores 0 because its saturation is
     * 0. The start of -1 means the first pixel always wins over the initial value, so only a
     * zero-size bitmap returns TRANSPARENT.
     */
    private int getVibrantColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int vibrantColor = Color.TRANSPARENT;
        float highestVibrance = -1;
        float[] hsv = new float[3];
        for (int pixel : pixels) {
            Color.colorToHSV(pixel, hsv);
            // The comparison is strict, so on a tie the earlier pixel in row-major order from the
            // top-left is kept.
            if (hsv[1] * hsv[2] > highestVibrance) {
                highestVibrance = hsv[1] * hsv[2];
                vibrantColor = pixel;
            }
        }
        return vibrantColor;
    }

}
