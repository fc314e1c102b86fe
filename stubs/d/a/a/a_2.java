// Stand-in for a runtime permission helper: asks an Activity for a set of permissions and runs the
// granted, denied or denied-with-don't-ask-again callback according to the answer.
package d.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class a_2 {

    private static final int REQUEST_CODE = 4201;

    private final Activity activity;
    private String[] permissions = new String[0];
    private Runnable granted, denied, neverAskAgain;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public a_2 a(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public a_2 a(Runnable granted) {
        this.granted = granted;
        return this;
    }

    public a_2 b(Runnable denied) {
        this.denied = denied;
        return this;
    }

    public a_2 c(Runnable neverAskAgain) {
        this.neverAskAgain = neverAskAgain;
        return this;
    }

    /** Runs the granted callback at once when every permission is held, else requests them. */
    public void a() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        run(granted);
    }

    /** The request's result, forwarded from the Activity; results of other requests are ignored. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Runnable result = grantResults.length > 0 ? granted : denied;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    result = neverAskAgain;
                    break;
                }
                result = denied;
            }
        }
        run(result);
    }

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
