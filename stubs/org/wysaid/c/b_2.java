// Stand-in for the GL filter library's image saver: writes a bitmap as a JPEG into the pictures folder and returns its path.
package org.wysaid.c;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class b_2 {
    public static synchronized String a(Bitmap bitmap) {
        File dir = a_2.dir();
        dir.mkdirs();
        long t = System.currentTimeMillis();
        File file;
        while ((file = new File(dir, "IMG_" + t + ".jpg")).exists()) {
            t++;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
