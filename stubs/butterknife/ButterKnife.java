/*
 * Stand-in for ButterKnife (not served here): bind(activity) constructs the activity's
 * <Name>_ViewBinding(target, View source) with the window's decor view as the source.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        try {
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructor(target.getClass(), View.class)
                    .newInstance(target, target.getWindow().getDecorView());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + target.getClass().getName(), e);
        }
    }
}
