package app.theme;

/**
 * Holds constants only. Reordering the array shifts the index each attribute is read at.
 */
public abstract class ThemeAttributes {
    // Attribute ids of a styleable, in declaration order.
    public static final int[] themeAttrs = {16842948, 16842987, 16842993, 2130903518, 2130903519, 2130903520, 2130903521,
            2130903522, 2130903681, 2130904016, 2130904077, 2130904089};
}
