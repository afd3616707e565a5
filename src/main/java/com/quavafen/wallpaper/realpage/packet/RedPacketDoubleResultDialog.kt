/*
 * Shows a reward result in the same full-screen, bottom-anchored, transparent window used by the
 * other packet dialogs. In onCreate, it fills tv_title and tv_num from the given
 * RedPacketRewardBean, and its tv_btn only dismisses it.
 */
package com.quavafen.wallpaper.realpage.packet

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.realpage.packet.bean.RedPacketRewardBean

class RedPacketDoubleResultDialog(context: Context, rewardBean: RedPacketRewardBean) : AppCompatDialog(context) {
    var rewardBean : RedPacketRewardBean

    init {
        this.rewardBean = rewardBean

        // The safe call skips the window layout if the window is null, but the content view is
        // still set.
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
        setContentView(R.layout.dialog_red_packet_double_result)
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_btn)?.setOnClickListener{
            dismiss()
        }

        // Both views use receiveSettingWallpaperCount after a decoded prefix. The count is read
        // when onCreate runs, so a change to rewardBean made later is not shown.
        findViewById<TextView>(R.id.tv_title)?.text = StringDecoder.decode("") + rewardBean.receiveSettingWallpaperCount + ""
        findViewById<TextView>(R.id.tv_num)?.text = StringDecoder.decode("") + rewardBean.receiveSettingWallpaperCount
    }

}
