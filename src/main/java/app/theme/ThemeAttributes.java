package app.theme;

/**
 * Holds constants only. Reordering the array shifts the index each attribute is read at.
 */
public abstract class ThemeAttributes {
    // Attribute ids of a styleable, in declaration order.
    public static final int[] themeAttrs = androidx.recyclerview.R.styleable.RecyclerView;
}
