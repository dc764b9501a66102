/*
 * Base of the app's screens: onCreate sets the layout from getLayoutId, binds the annotated views
 * and calls init. showAd shows an ad through the ad service, which calls onAdClosed once it closes.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import adservice.AdService;
import butterknife.ButterKnife;

public abstract class BaseActivity extends Activity {

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected void showAd() {
        AdService.show(this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
