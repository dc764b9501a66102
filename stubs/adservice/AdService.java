/*
 * Plain stand-in for the ad service (not rebuilt): it shows no ad and reports the ad closed at
 * once, on the main thread.
 */
package adservice;

import android.os.Handler;
import android.os.Looper;

public final class AdService {
    private AdService() {
    }

    public static void show(Runnable onAdClosed) {
        new Handler(Looper.getMainLooper()).post(onAdClosed);
    }
}
