/*
 * Keeps at most one live instance of each of four red packet dialogs, held in one field per type.
 * Each show method builds and shows a dialog only when its field is null. The dismiss listener
 * clears that field again, so the next call can open a fresh dialog. The fields hold the dialog,
 * and through it its Activity, until the dialog is dismissed.
 */
package com.quavafen.wallpaper.realpage.packet

import android.app.Activity

import com.quavafen.wallpaper.realpage.packet.bean.RedPacketRewardBean

object RedPacketDialogManager {

    var redPacketDialog: RedPacketDialog? = null

    var resultDialog: RedPacketResultDialog? = null

    var doubleResultDialog: RedPacketDoubleResultDialog? = null

    var experienceDialog: RedPacketExperienceDialog? = null

    fun showExperienceDialog(activity: Activity) {
        // While a dialog of this type is still open, the call is ignored, even when it comes from
        // another Activity.
        if (experienceDialog == null) {
            experienceDialog = RedPacketExperienceDialog(activity)
            //成为会员弹窗被关闭
            experienceDialog?.setOnDismissListener { experienceDialog = null }
            // The listener is attached before show(), so the field is cleared however the dialog
            // is closed.
            experienceDialog?.show()
        }
    }

    fun showRedPacketDialog(activity: Activity) {
        if (redPacketDialog == null) {
            redPacketDialog = RedPacketDialog(activity)
            //红包启动弹窗被关闭
            redPacketDialog?.setOnDismissListener { redPacketDialog = null }
            redPacketDialog?.show()
        }
    }

    fun showResultDialog(activity: Activity, bean: RedPacketRewardBean) {
        // If a result dialog is already open, the new bean is dropped and the open dialog keeps
        // showing its old reward.
        if (resultDialog == null) {
            resultDialog = RedPacketResultDialog(activity, bean)
            //红包结果弹窗被关闭
            resultDialog?.setOnDismissListener { resultDialog = null }
            resultDialog?.show()
        }
    }

    fun showDoubleResultDialog(activity: Activity, bean: RedPacketRewardBean) {
        if (doubleResultDialog == null) {
            doubleResultDialog = RedPacketDoubleResultDialog(activity, bean)
            //红包翻倍结果弹窗被关闭
            doubleResultDialog?.setOnDismissListener { doubleResultDialog = null }
            doubleResultDialog?.show()
        }
    }
}
