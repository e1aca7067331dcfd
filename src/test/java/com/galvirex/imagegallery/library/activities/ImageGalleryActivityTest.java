/*
 * Serves two generated PNGs from a local HTTP server and checks that the gallery tints each loaded
 * tile with the vivid half of its image. A third URL with no handler must leave its tile empty.
 * Native graphics mode lets decoding and getPixels work on real pixel data. The test polls the
 * main looper until both served tiles have images, then checks the grid's three children.
 */
package com.galvirex.imagegallery.library.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageGalleryActivityTest {

    @Test
    public void tintsEachLoadedTileWithItsVibrantColor() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve(server, "/red.png", 0xFFFF0000);
        serve(server, "/blue.png", 0xFF0000FF);
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();

        ArrayList<String> images = new ArrayList<String>();
        images.add(host + "/red.png");
        images.add(host + "/blue.png");
        // No context is registered for this path, so the server answers 404 and Picasso takes its
        // error path.
        images.add(host + "/missing.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGalleryActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("palette_color_type", PaletteColorType.VIBRANT);
        GridView gridView = (GridView) Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get()
                .findViewById(R.id.grid_view);

        try {
            // Each round sleeps 50 ms of real time for the download thread, then advances the main
            // looper 250 ms so Picasso's callbacks run. It stops once both served tiles have
            // images, or after 100 rounds, about 5 seconds of sleeping.
            for (int i = 0; i < 100 && (tile(gridView, 0).getDrawable() == null || tile(gridView, 1).getDrawable() == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
        } finally {
            // The server is stopped even if waiting throws.
            server.stop(0);
        }

        assertEquals(3, gridView.getChildCount());
        assertNotNull(tile(gridView, 0).getDrawable());
        // The red half scores saturation times value 1 and the grey half scores 0, so the red
        // pixel becomes the background.
        assertEquals(0xFFFF0000, ((ColorDrawable) gridView.getChildAt(0).getBackground()).getColor());
        assertNotNull(tile(gridView, 1).getDrawable());
        assertEquals(0xFF0000FF, ((ColorDrawable) gridView.getChildAt(1).getBackground()).getColor());
        assertNull(tile(gridView, 2).getDrawable());
    }

    private ImageView tile(GridView gridView, int position) {
        return (ImageView) gridView.getChildAt(position);
    }

    /**
     * Builds a 40x20 image whose left 20 columns use the given colour and whose right 20 columns
     * are grey, so only one half is vivid.
     */
    private void serve(HttpServer server, String path, int vividColor) throws Exception {
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                image.setRGB(x, y, x < 20 ? vividColor : 0xFF808080);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        // Every request to the path gets the same PNG bytes with status 200 and the exact length.
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
