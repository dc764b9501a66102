/* Stand-in for ButterKnife's BindView (not served here): marks a field that a _ViewBinding class assigns. */
package butterknife;

public @interface BindView {
}
