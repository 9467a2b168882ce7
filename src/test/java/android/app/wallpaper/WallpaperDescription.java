package android.app.wallpaper; /** Test-only: Robolectric 4.18.1's wallpaper shadow names this API-36 class, missing at SDK 35. */ public final class WallpaperDescription { }
