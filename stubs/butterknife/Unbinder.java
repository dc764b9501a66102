/* Stand-in for ButterKnife's Unbinder (not served here). */
package butterknife;

public interface Unbinder {
    void unbind();
}
