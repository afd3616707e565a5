/*
 * On creation, hands itself to the red-packet dialog manager to show that dialog, and sets no
 * content view of its own.
 */
package com.quavafen.wallpaper

import android.app.Activity
import android.os.Bundle
import com.quavafen.wallpaper.realpage.packet.RedPacketDialogManager

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RedPacketDialogManager.showRedPacketDialog(this)
    }
}
