// Stand-in for the GL filter library's native entry point: it only keeps the loader handed to it.
package org.wysaid.nativePort;

public class CGENativeLibrary {
    public interface a_2 {
    }

    static a_2 loader;
    static Object arg;

    public static void a(a_2 loader, Object arg) {
        CGENativeLibrary.loader = loader;
        CGENativeLibrary.arg = arg;
    }
}
