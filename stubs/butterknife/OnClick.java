/* Stand-in for ButterKnife's OnClick (not served here): marks a method that a _ViewBinding class calls on click. */
package butterknife;

public @interface OnClick {
}
