/* Stand-in for ButterKnife's view finder (not served here): looks a view up by id, failing when it is missing. */
package butterknife.b;

import android.view.View;

public final class c_2 {
    private c_2() {
    }

    public static View b(View source, int id, String desc) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + desc + " was not found");
        }
        return view;
    }

    public static <T> T c(View source, int id, String desc, Class<T> cls) {
        return cls.cast(b(source, id, desc));
    }
}
