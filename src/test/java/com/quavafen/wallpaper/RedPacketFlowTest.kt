/*
 * Drives the red-packet flow end to end under Robolectric. Each test starts the local server with
 * a stock of packets worth 10 each, launches MainActivity and taps dialog views. It then checks
 * the manager's static dialog fields and the texts and visibility in them. UserManager's id and
 * the manager's dialog fields are static and outlive a test, so signOut clears the id before each
 * test, and forgetDialogs stops the server and nulls the four fields after it. click idles the
 * main looper once, which is enough for work already posted there, while idleUntil also waits for
 * replies made on network threads.
 */
package com.quavafen.wallpaper

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quavafen.wallpaper.realpage.packet.RedPacketDialog
import com.quavafen.wallpaper.realpage.packet.RedPacketDialogManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AppServer
import unnamed.UserManager
import java.time.Duration

/** Runs the main looper, as the app's own thread would, until done() holds: replies come from other threads. */
fun idleUntil(done: () -> Boolean) {
    // Fails with "timed out" after ten seconds instead of hanging when a reply never comes.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short sleep gives network threads time to post their replies before each idle runs
        // them.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Throws through the not-null assertion when the dialog has no TextView with that id.
 */
fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

@RunWith(RobolectricTestRunner::class)
class RedPacketFlowTest {
    private lateinit var server: AppServer

    @Before
    fun signOut() {
        UserManager.setUserId(null)
    }

    @After
    fun forgetDialogs() {
        server.stop()
        RedPacketDialogManager.redPacketDialog = null
        RedPacketDialogManager.resultDialog = null
        RedPacketDialogManager.doubleResultDialog = null
        RedPacketDialogManager.experienceDialog = null
    }

    /** Starts the server with a stock of red packets, 10 a packet, and the app; setup() runs the looper, so the ad loads. */
    private fun start(stock: Int): RedPacketDialog {
        server = AppServer(stock, 10)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The dialog field is set while the activity is created, so it can be read right after
        // setup.
        return RedPacketDialogManager.redPacketDialog!!
    }

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        // Runs only the work that is already due; replies still on the network are not waited for.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingSignsInWatchesTheAdAndShowsTheServersReward() {
        click(start(3), R.id.iv_btn)
        // Sign-in is already done after the click's single idle, before the reward reply is
        // awaited.
        assertTrue(UserManager.isLogin())
        idleUntil { RedPacketDialogManager.resultDialog != null }
        val result = RedPacketDialogManager.resultDialog!!
        // Stock 3 less this receipt leaves 2, and a packet is worth 10, so the title reads 10 and
        // num and tips read 2.
        assertEquals(listOf("10", "2", "2"), listOf(R.id.tv_title, R.id.tv_num, R.id.tv_tips).map { result.text(it) })
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ll_again)!!.visibility)
    }

    @Test
    fun theLastRedPacketHidesTipsAndAgain() {
        // Stock 1: this first receipt takes the last packet and leaves 0.
        click(start(1), R.id.iv_btn)
        idleUntil { RedPacketDialogManager.resultDialog != null }
        val result = RedPacketDialogManager.resultDialog!!
        assertEquals(View.GONE, result.findViewById<View>(R.id.tv_tips)!!.visibility)
        // The again button is INVISIBLE rather than GONE, so it still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, result.findViewById<View>(R.id.ll_again)!!.visibility)
    }

    @Test
    fun openingBeforeTheAdLoadsOnlyToasts() {
        val activity = start(3).activity
        // Dismissing and idling lets the next show build a new dialog, since a show while one is
        // open keeps the existing dialog, as the cancel test checks.
        RedPacketDialogManager.redPacketDialog!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        RedPacketDialogManager.showRedPacketDialog(activity)
        // The tap comes before any idle, so the new dialog's ad-loaded callback, which is posted
        // to the main looper, has not run yet.
        click(RedPacketDialogManager.redPacketDialog!!, R.id.iv_btn)
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(RedPacketDialogManager.resultDialog)
    }

    @Test
    fun doubleShowsTheDoubledRewardUntilItsButtonDismissesIt() {
        click(start(3), R.id.iv_btn)
        idleUntil { RedPacketDialogManager.resultDialog != null }
        click(RedPacketDialogManager.resultDialog!!, R.id.ll_double)
        idleUntil { RedPacketDialogManager.doubleResultDialog != null }
        val doubled = RedPacketDialogManager.doubleResultDialog!!
        // Asking for the double gives 10 twice over, so title and num both read 20.
        assertEquals(listOf("20", "20"), listOf(doubled.text(R.id.tv_title), doubled.text(R.id.tv_num)))
        // The doubled dialog takes the place of the result dialog rather than opening on top of
        // it.
        assertNull(RedPacketDialogManager.resultDialog)
        click(doubled, R.id.tv_btn)
        assertNull(RedPacketDialogManager.doubleResultDialog)
    }

    @Test
    fun againRefreshesUntilTheStockIsSpentThenShowsTheExperience() {
        // Stock 3: the first receipt leaves 2, the first again leaves 1 and the second again
        // leaves 0, and the spent stock brings up the experience dialog in place of the result
        // dialog.
        click(start(3), R.id.iv_btn)
        idleUntil { RedPacketDialogManager.resultDialog != null }
        val result = RedPacketDialogManager.resultDialog!!
        click(result, R.id.ll_again)
        // Waits on the same dialog's text, since again refreshes the open result dialog in place.
        idleUntil { result.text(R.id.tv_num) == "1" }
        click(result, R.id.ll_again)
        idleUntil { RedPacketDialogManager.experienceDialog != null }
        assertNull(RedPacketDialogManager.resultDialog)
        click(RedPacketDialogManager.experienceDialog!!, R.id.tv_btn)
        assertNull(RedPacketDialogManager.experienceDialog)
    }

    @Test
    fun anUnreachableServerToastsAndDismisses() {
        // The user is signed in before the dialog opens, unlike in the other tests, which start
        // signed out.
        UserManager.setUserId("user-1")
        val dialog = start(3)
        // The dialog is built before the server stops, so only the tap's request meets the closed
        // port.
        server.stop()
        click(dialog, R.id.iv_btn)
        // The failure arrives from a network thread, so the looper runs until the dialog is
        // dismissed and its field is nulled.
        idleUntil { RedPacketDialogManager.redPacketDialog == null }
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(RedPacketDialogManager.resultDialog)
    }

    @Test
    fun cancelShowsAfterTheCountdownAndDismissesTheOneDialog() {
        val dialog = start(3)
        RedPacketDialogManager.showRedPacketDialog(dialog.activity)
        assertSame(dialog, RedPacketDialogManager.redPacketDialog)
        assertNotEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_cancel)!!.visibility)
        // idleFor moves the looper's clock on by three seconds and runs the countdown's delayed
        // work without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_cancel)!!.visibility)
        click(dialog, R.id.tv_cancel)
        assertNull(RedPacketDialogManager.redPacketDialog)
    }

    @Test
    fun fetchBottomInfoLoadsItFromTheServer() {
        val dialog = start(3)
        dialog.fetchBottomInfo()
        // The reply arrives asynchronously, so only the arrival of the bottom info is checked, not
        // its content.
        idleUntil { dialog.bottomInfo != null }
    }
}
