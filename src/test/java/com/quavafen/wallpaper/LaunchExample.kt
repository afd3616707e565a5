/*
 * Starts the local server with 3 packets worth 10 each and launches MainActivity, whose setup
 * already shows the red-packet dialog. It then prints that dialog's view tree and, after an iv_btn
 * tap, the result dialog's tree. Each printed line gives the view's class, resource entry name,
 * visibility and any text, indented two more spaces per level. The server starts first so that the
 * tap's request finds it listening.
 */
package com.quavafen.wallpaper

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavafen.wallpaper.realpage.packet.RedPacketDialogManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.AppServer

/** The README's start: the app's server stand-in, MainActivity launched, and what its dialogs show. */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {
    @Test
    fun launch() {
        val server = AppServer(3, 10)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = RedPacketDialogManager.redPacketDialog!!
        print("red-packet dialog", dialog)
        dialog.findViewById<View>(R.id.iv_btn)!!.performClick()
        // The reply is delivered from a network thread, so a single idle would not be enough.
        idleUntil { RedPacketDialogManager.resultDialog != null }
        print("after a tap on iv_btn, the result dialog", RedPacketDialogManager.resultDialog!!)
        server.stop()
    }

    private fun print(title: String, dialog: Dialog) {
        println("== $title")
        print(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0), "")
    }

    private fun print(view: View, indent: String) {
        // Views without an id print '-', since asking the resources for the name of NO_ID would
        // throw.
        val id = if (view.id == View.NO_ID) "-" else view.resources.getResourceEntryName(view.id)
        // A visibility outside the three constants maps to null and prints as 'null'.
        val visibility = mapOf(View.VISIBLE to "visible", View.INVISIBLE to "invisible", View.GONE to "gone")[view.visibility]
        println("$indent${view.javaClass.simpleName} $id $visibility ${(view as? TextView)?.text ?: ""}")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }
}
