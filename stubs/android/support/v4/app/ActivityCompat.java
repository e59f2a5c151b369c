/*
 * Stand-in for the old support library's android.support.v4.app.ActivityCompat, which
 * arouter-api 1.5.2 calls to start every routed activity (an Android build rewrites that call to
 * androidx; this build does not). Only the two members ARouter calls, handed on to androidx.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
