/*
 * Checks smaller pieces one at a time under Robolectric. These are: reading an ELF program-header
 * entry in both byte orders, the identity service through its binder proxy, JSON requests against
 * the local server, provider lookup and reuse through ARouter, result handling that needs a source
 * view, ad-event parameter defaults, fastjson mapping of the ad-token bean, and showing a bitmap
 * in an ImageView. Tests that use the network start their own server and stop it at the end.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.quavafen.wallpaper.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AppServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class PiecesTest {
    /**
     * The Robolectric application, shared as the Context for views and the network controller.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun headerEntryReadsAProgramHeaderInTheFilesByteOrder() {
        for (order in listOf(ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN)) {
            // an ELF32 header's 52 bytes, then two program header entries of 32 bytes; entry 1 is read
            val bytes = ByteBuffer.allocate(52 + 2 * 32).order(order)
            // The ELF identification: the magic, class 1 for 32-bit, and data encoding 2 for
            // big-endian or 1 for little-endian.
            bytes.put(byteArrayOf(0x7f, 'E'.code.toByte(), 'L'.code.toByte(), 'F'.code.toByte(), 1, if (order == ByteOrder.BIG_ENDIAN) 2 else 1))
            // Entry 1 starts at 52 + 32 = 84, so the type sits at 84, the offset at 88, the
            // virtual address at 92 and the memory size at 104, as in the ELF32 program-header
            // layout; absolute puts follow the buffer's byte order.
            bytes.putInt(84, 1).putInt(88, 0x1000).putInt(92, 0x80001000.toInt()).putInt(104, 0x2345)
            val file = File.createTempFile("elf", ".so").apply { deleteOnExit(); writeBytes(bytes.array()) }
            // The header is filled in by hand, so only reading the entry is tested, not parsing
            // the header.
            val header = ElfFile.Header().apply {
                bigEndian = order == ByteOrder.BIG_ENDIAN
                programHeaderOffset = 52
                programHeaderEntrySize = 32
            }
            val entry = HeaderEntry(ElfReader(file), header, 1)
            // 0x80001000 has its top bit set, so it proves the unsigned read: as a signed int it
            // would come back negative.
            assertEquals(listOf(1L, 0x1000L, 0x80001000L, 0x2345L), listOf(entry.type, entry.offset, entry.virtualAddress, entry.memorySize))
        }
    }

    @Test
    fun identityServiceAnswersThroughTheProxy() {
        assertNull(IIdentityService.Stub.asInterface(null))
        // asInterface returns a proxy here even for a local Stub, so the values below have passed
        // through the proxy's marshalling.
        val service = IIdentityService.Stub.asInterface(DeviceIdentityService("device-1", "app-1"))
        assertFalse(service is DeviceIdentityService)
        // The package-name forms join the id and the package with '/'.
        assertEquals(listOf("device-1", "device-1/com.example", "app-1", "app-1/com.example", true),
            listOf(service.deviceId, service.getDeviceId("com.example"), service.appId, service.getAppId("com.example"), service.isSupported))
    }

    @Test
    fun requestJsonHandsOnTheServersJsonOrItsError() {
        val server = AppServer(3, 10)
        // An empty anonymous subclass is enough to reach requestJson.
        val controller = object : JsonNetController(app) {}
        var json: JSONObject? = null
        var error: VolleyError? = null
        controller.requestJson(ApiPaths.getRedPacketRewardPath(), { json = it }, { error = it })
        // Stock 3 means this first reward reply reports 2 remaining; the looper is run until the
        // callback has fired.
        idleUntil { json != null }
        assertEquals(2, json!!.getInt("remainingReceiveCount"))
        // Any path the server does not serve answers 404, which reaches the error callback with
        // that status.
        controller.requestJson("/missing", { json = it }, { error = it })
        idleUntil { error != null }
        assertEquals(404, error!!.networkResponse.statusCode)
        server.stop()
    }

    /**
     * Minimal provider for ARouter to build; init has nothing to set up.
     */
    class TestLoginService : LoginService {
        override fun init(context: Context?) {}
    }

    @Test
    fun serviceRouterAsksARouterForAPathOnceAndForNoEmptyOne() {
        val router = ServiceRouter.getInstance()
        // Asked for an empty path, the router answers null while nothing is registered yet.
        assertNull(router.getProvider<LoginService>(""))
        // Registers the route directly into ARouter's group table, so no generated route classes
        // are needed.
        ARouter.getInstance().addRouteGroup {
            it["/test/login"] = RouteMeta.build(RouteType.PROVIDER, TestLoginService::class.java, "/test/login", "test", null, -1, Int.MIN_VALUE)
        }
        val login = router.getProvider<LoginService>("/test/login")
        assertTrue(login is TestLoginService)
        // The second lookup returns the same instance as the first, so the provider is kept rather
        // than rebuilt.
        assertSame(login, router.getProvider<LoginService>("/test/login"))
    }

    @Test
    fun viewActionHandlerActsOnlyOnASourceView() {
        val acted = mutableListOf<View>()
        // The lambda records every view the handler acts on.
        val handler = ViewActionHandler<String> { acted += it }
        val view = View(app)
        handler.onResult("result") { view }
        // A source with no view is skipped, so only the first call's view is recorded.
        handler.onResult("result") { null }
        assertEquals(listOf(view), acted)
    }

    @Test
    fun adEventParamsKeepTheirDefaultsAndExtras() {
        val params = AdEventParams.Builder().setAdId("ad-1").putExtra("scene", "home").build()
        // Only the ad id and one extra are set, so title and enabled stay null, and placement and
        // version stay empty.
        assertEquals(listOf("ad-1", null, "", "", null), listOf(params.adId, params.title, params.placement, params.version, params.enabled))
        assertEquals(mapOf("scene" to "home"), params.extras)
    }

    @Test
    fun adTokenBeanMapsItsJsonNames() {
        // fastjson maps the keys token and adsLots onto the bean by property name.
        val bean = JSON.parseObject("""{"token":"t-1","adsLots":["a","b"]}""", AdTokenBean::class.java)
        assertEquals("t-1", bean.token)
        assertEquals(listOf("a", "b"), bean.adsLots)
    }

    @Test
    fun bitmapImageViewTargetShowsTheBitmap() {
        val view = ImageView(app)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        BitmapImageViewTarget(view).showBitmap(bitmap)
        // Compared by identity, so the ImageView must hold this exact bitmap rather than a copy.
        assertSame(bitmap, (view.drawable as BitmapDrawable).bitmap)
    }
}
