/*
 * Shows a full-screen, bottom-anchored dialog whose button plays a rewarded ad and then requests a
 * red packet reward, passing the result to RedPacketDialogManager.showResultDialog. onCreate wires
 * the buttons and starts loadAd, whose listener sets adLoaded or adFailed. The button handler
 * reads those flags to choose between showing the ad, requesting the reward directly, or showing a
 * toast. Closing the ad calls requestReward, and a failed reward request shows a toast and
 * dismisses the dialog. The cancel text appears only after countdownSeconds.
 */
package com.quavafen.wallpaper.realpage.packet

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ToastUtils
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.realpage.packet.bean.RedPacketRewardBean
import com.tools.base.bean.RedPacketInfoBottom
import com.tools.base.utils.ARouterUtils
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.base.utils.thread.ThreadUtils
import com.xmiles.tool.network.NetworkClient
import com.xmiles.tool.network.UrlHelper
import com.xmiles.tool.network.response.IResponse
import unnamed.ApiPaths
import unnamed.UserManager

class RedPacketDialog : AppCompatDialog {
    /**
     * Host activity, used to show the ad and as the parent of the result dialog.
     */
    var activity : Activity
    var bottomInfo : RedPacketInfoBottom? = null
    var adWorker : AdWorker? = null
    /**
     * adLoaded is checked before adFailed in the click handler, so it wins if both flags end up
     * set. While both are false, a click only shows a toast.
     */
    var adLoaded = false
    var adFailed = false
    /**
     * Delay before tv_cancel is shown. The default time of 3 gives a 3 * 1000 = 3000 ms delay.
     */
    var countdownSeconds: Long

    constructor(context: Activity, time: Int = 3) : super(context) {
        activity = context
        countdownSeconds = time.toLong()

        // Sets bottom gravity, MATCH_PARENT size and a transparent background before
        // setContentView, so the layout fills the screen and draws its own backdrop.
        window!!.apply {
            decorView.setPadding(0,0,0,0)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
            setWindowAnimations(R.style.bottomShow)
            setBackgroundDrawableResource( android.R.color.transparent)
        }
        setContentView(R.layout.dialog_red_packet)
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_btn)?.setOnClickListener{
            // A logged-out user goes through the login flow first. The same flag branch then runs
            // only if isLogin is true.
            if (!UserManager.isLogin()) {
                ARouterUtils.toLogin(context) { isLogin, data ->
                    if (isLogin) {
                        // The flags are read when the login callback runs, so an ad that loaded or
                        // failed while login was open is taken into account.
                        if (adLoaded) {
                            adWorker?.show(activity)
                        } else if (adFailed) {
                            requestReward()
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }
            } else {
                if (adLoaded) {
                    adWorker?.show(activity)
                } else if (adFailed) {
                    requestReward()
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        }

        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        // Hides the way out until the countdown ends. Until then, the back key still cancels
        // because setCancelable(true).
        ThreadUtils.runInUIThreadDelayed(object : Runnable {
            override fun run() {
                findViewById<TextView>(R.id.tv_cancel)?.visibility = View.VISIBLE
            }
        }, countdownSeconds * 1000)

        // Loading starts as soon as the dialog is created, so the ad can be ready before the first
        // click.
        loadAd()
    }

    /**
     * On success, stores the response in bottomInfo. On failure, bottomInfo is left unchanged, so
     * it stays null if no call has succeeded.
     */
    fun fetchBottomInfo() {
        NetworkClient.request(UrlHelper.buildUrl(
            StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), UserManager.getUserId())
            .execute(object: IResponse<RedPacketInfoBottom> {
                override fun onSuccess(bean: RedPacketInfoBottom) {
                    bottomInfo = bean
                }

                override fun onFailure(errCode: String?, errMsg: String) {
                }

            })
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        // Each call creates a new AdWorker and replaces the previous reference, along with its
        // listener.
        adWorker = AdWorker(context, SceneAdRequest(StringDecoder.decode("")))
        adWorker?.setAdListener(object : SimpleAdListener() {
            override fun onAdLoaded() {
                adLoaded = true
            }

            // The reward is requested only after the ad is closed, not when it is shown.
            override fun onAdClosed() {
                super.onAdClosed()
                requestReward()
            }

            // Both load failure and show failure set adFailed, so the next click requests the
            // reward without an ad.
            override fun onAdFailed(errMsg: String?) {
                adFailed = true
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                adFailed = true
            }
        })
        adWorker?.load()
    }

    /**
     * Sends the user id and a false flag. On success, the bean is handed to the manager without
     * dismissing this dialog. On failure, a toast is shown and this dialog is dismissed.
     */
    fun requestReward() {
        NetworkClient.request(UrlHelper.buildUrl(
            ApiPaths.getRedPacketRewardPath())).addParam(StringDecoder.decode(""), UserManager.getUserId())
            .addParam(StringDecoder.decode(""), false)
            .execute(object: IResponse<RedPacketRewardBean> {
                override fun onSuccess(bean: RedPacketRewardBean) {
                    RedPacketDialogManager.showResultDialog(activity, bean)
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))

                    dismiss()
                }

            })
    }
}
