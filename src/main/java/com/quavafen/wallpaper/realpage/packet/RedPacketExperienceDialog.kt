/*
 * Shows a fixed full-screen dialog anchored to the bottom with a transparent background, using
 * dialog_red_packet_experience. Its tv_btn only dismisses it.
 */
package com.quavafen.wallpaper.realpage.packet

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quavafen.wallpaper.R

class RedPacketExperienceDialog : AppCompatDialog {
    var activity : Activity

    /**
     * Configures the window before setContentView, like the other packet dialogs. A null window
     * skips only the layout settings.
     */
    constructor(context: Activity) : super(context) {
        activity = context

        window?.apply {
            decorView.setPadding(0,0,0,0)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
            setWindowAnimations(R.style.bottomShow)
            setBackgroundDrawableResource( android.R.color.transparent)
        }
        setContentView(R.layout.dialog_red_packet_experience)
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The button only dismisses the dialog, and setCancelable(true) also lets the back key
        // close it.
        findViewById<TextView>(R.id.tv_btn)?.setOnClickListener{
            dismiss()
        }
    }


}
