/* Stand-in for ButterKnife's click listener (not served here): forwards every click to a(View). */
package butterknife.b;

import android.view.View;

public abstract class b implements View.OnClickListener {
    public abstract void a(View p0);

    @Override
    public final void onClick(View v) {
        a(v);
    }
}
