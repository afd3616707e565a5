/*
 * Shows a red packet reward and lets the user claim another one, or a doubled one, after watching
 * an ad. onCreate fills the views from rewardBean, wires both buttons and starts loading an ad.
 * The ad listener sets adLoaded and adFailed, and the buttons check these flags. Closing the ad
 * calls requestReward with the saved doubleReward choice. The response either hands off to another
 * dialog through RedPacketDialogManager and dismisses this one, or replaces rewardBean, resets the
 * flags, refreshes the views and loads a new ad for another round.
 */
package com.quavafen.wallpaper.realpage.packet

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.blankj.utilcode.util.ToastUtils
import com.noober.background.view.BLLinearLayout
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.realpage.packet.bean.RedPacketRewardBean
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.bean.oo000O0O
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xmiles.tool.network.NetworkClient
import com.xmiles.tool.network.UrlHelper
import com.xmiles.tool.network.response.IResponse

import unnamed.ApiPaths
import unnamed.UserManager

/**
 * 红包弹窗结果
 */
class RedPacketResultDialog(
    context: Activity, var rewardBean: RedPacketRewardBean
) : AppCompatDialog(context) {

    /**
     * Kept so the ad can be shown on it and so follow-up dialogs can be opened from it.
     */
    var activity: Activity

    /**
     * Records which button started the ad, because onAdClosed reads it later to choose the
     * request.
     */
    var doubleReward = false

    //广告是否加载
    var adLoaded = false

    //广告是否加载失败
    var adFailed = false

    /**
     * Null from the moment an ad closes until loadAd builds a new one.
     */
    var adWorker: AdWorker? = null

    init {
        activity = context
        val window = window
        // Zero decor padding together with the MATCH_PARENT size lets the layout reach the window
        // edges.
        window?.decorView?.setPadding(0, 0, 0, 0)

        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setWindowAnimations(R.style.bottomShow)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The content view is set here so the findViewById calls in onCreate and refreshViews can
        // find their views.
        setContentView(R.layout.dialog_red_packet_result)
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshViews()
        // With an ad loaded, the reward is claimed in onAdClosed. After a load failure, it is
        // requested straight away. While the ad is still loading, a toast is shown.
        findViewById<LinearLayout>(R.id.ll_again)?.setOnClickListener {
            if (adLoaded) {
                doubleReward = false
                adWorker?.show(activity)
            } else if (adFailed) {
                requestReward(false)
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        findViewById<BLLinearLayout>(R.id.ll_double)?.setOnClickListener {
            if (adLoaded) {
                doubleReward = true
                adWorker?.show(activity)
            } else if (adFailed) {
                requestReward(true)
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        // Until the ad reports success or failure, both flags stay false and clicks land in the
        // toast branch.
        loadAd()
    }

    fun loadAd() {
        adWorker = AdWorker(activity, SceneAdRequest(StringDecoder.decode("")))
        adWorker?.setAdListener(
            object : SimpleAdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // The worker is used once, and the single-reward success path builds a new one
                    // through loadAd.
                    adWorker?.destroy()
                    adWorker = null
                    requestReward(doubleReward)
                }

                override fun onAdExtraReward(reward: oo000O0O?) {
                    super.onAdExtraReward(reward)
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    // Lets later clicks claim the reward without an ad.
                    adFailed = true
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adLoaded = true
                    // Clears an earlier failure, so a loaded ad takes priority over the direct
                    // request.
                    adFailed = false
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    adFailed = true
                }
            })
        adWorker?.load()
    }

    /**
     * Sends the user id and the double flag, and the server's bean decides which dialog comes
     * next.
     */
    fun requestReward(double: Boolean) {
        NetworkClient.request(UrlHelper.buildUrl(ApiPaths.getRedPacketRewardPath()))
            .addParam(StringDecoder.decode(""), UserManager.getUserId())
            .addParam(StringDecoder.decode(""), double)
            .execute(object : IResponse<RedPacketRewardBean> {
                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    // Dismissing fires the manager's listener, which frees its resultDialog field.
                    dismiss()
                }

                override fun onSuccess(bean: RedPacketRewardBean) {
                    rewardBean = bean
                    if (double) {
                        RedPacketDialogManager.showDoubleResultDialog(activity, bean)
                        dismiss()
                    } else {
                        if (bean.isExchangeMember()) {
                            RedPacketDialogManager.showExperienceDialog(activity)
                            dismiss()
                        } else {
                            // Resetting the flags before loadAd makes clicks show the toast until
                            // the new ad reports back.
                            adLoaded = false
                            adFailed = false
                            doubleReward = false
                            refreshViews()
                            loadAd()
                        }
                    }
                }
            })
    }

    fun refreshViews() {
        // The title and count text are built from the current rewardBean, so calling this again
        // after a new bean updates the dialog.
        findViewById<TextView>(R.id.tv_title)?.text = StringDecoder.decode("") + rewardBean.getReceiveSettingWallpaperCount() + StringDecoder.decode("")
        findViewById<TextView>(R.id.tv_num)?.text =
            StringDecoder.decode("") + rewardBean.getRemainingReceiveCount()
        // With 3 claims left, the tips line and the again button are shown. With 0, the tips line
        // is removed and the again button turns INVISIBLE, keeping its layout space, while the
        // double button stays.
        if (rewardBean.getRemainingReceiveCount() > 0) {
            findViewById<TextView>(R.id.tv_tips)?.text = StringDecoder.decode("") + rewardBean.getRemainingReceiveCount() + StringDecoder.decode("")
            findViewById<TextView>(R.id.tv_tips)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_again)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_tips)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_again)?.visibility = View.INVISIBLE
        }
    }
}
