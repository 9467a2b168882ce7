/*
 * Immutable pair set once in the constructor; image holds a drawable resource id, not a loaded
 * bitmap.
 */
package model;

/**
 * One row of the menu's category sheet: the name shown (stored lower-case when picked) and its
 * icon's drawable id.
 */
public final class CategoryItem {
    public final String name;
    public final int image;

    public CategoryItem(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
