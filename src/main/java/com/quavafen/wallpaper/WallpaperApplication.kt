/*
 * Initialises ARouter when the process starts, ahead of any activity, so route lookups work.
 */
package com.quavafen.wallpaper

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

class WallpaperApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }
}
