/*
 * Wires the system's wallpaper service to AffirmationWallpaperEngine, and supplies an Engine
 * subclass that can be built from outside the service.
 */
package com.calsavan.daily.affirmations.wallpapers.utils;

import android.service.wallpaper.WallpaperService;

import affirmations.store.AffirmationWallpaperEngine;

/**
 * The live wallpaper: each engine the system asks for draws the affirmation over the theme image.
 */
public class LiveWallpaper extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        // Builds a new engine on every call, passing this service for both constructor arguments.
        return new AffirmationWallpaperEngine(this, this);
    }

    /**
     * WallpaperService.Engine is an inner class, which a top-level Kotlin class cannot extend;
     * this one takes its service as an argument, so the engine can.
     */
    public static class ServiceEngine extends WallpaperService.Engine {
        public ServiceEngine(WallpaperService service) {
            // The qualified super call makes the given service the engine's enclosing instance.
            service.super();
        }
    }
}
