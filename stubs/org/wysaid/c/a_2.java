// Stand-in for the GL filter library's picture folder setting: names the folder under the public pictures directory.
package org.wysaid.c;

import android.os.Environment;

import java.io.File;

public class a_2 {
    static String folder = "";

    public static void a(String folder) {
        a_2.folder = folder;
    }

    static File dir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
    }
}
