package app.wifi

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

/** The ad settings the splash fetches, from a local server of the test's own. */
class ApiConfigFetcherTest {
    private lateinit var server: HttpServer
    private var answer = ""
    private var asked = ""
    private val setting = System.getProperty("config.url")

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            asked = exchange.requestURI.toString()
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("config.url", "http://127.0.0.1:${server.address.port}/index.php/Home/Index/getApi?appid=YOUR_APP_ID&version=1.0.3")
    }

    @After
    fun stop() {
        server.stop(0)
        System.setProperty("config.url", setting)
    }

    private fun json(proportion: String) = """{"show_ad":1,"ad_banner":0,"ad_video":1,"ad_interstitial":1,"ad_native":0,
        "show":["a","b","c"],"proportion":"$proportion","screen":["US","PK"]}"""

    @Test
    fun goodAnswerIsParsed() {
        answer = json("35")
        val info = runBlocking { ApiConfigFetcher().fetch() }!!
        assertEquals("/index.php/Home/Index/getApi?appid=YOUR_APP_ID&version=1.0.3", asked)
        assertEquals(listOf(1, 0, 1, 1, 0, 3, 35), listOf(info.showAd, info.adBanner, info.adVideo, info.adInterstitial, info.adNative, info.showCount, info.proportion))
        assertEquals(listOf("US", "PK"), info.countryList)
    }

    @Test
    fun badProportionKeepsWhatWasParsed() {
        answer = json("half")
        val info = runBlocking { ApiConfigFetcher().fetch() }!!
        assertEquals(1, info.adInterstitial)
        assertEquals(100, info.proportion)
        assertEquals(emptyList<String>(), info.countryList)
    }

    @Test
    fun emptyOrBrokenAnswerOrFailedRequestGivesNull() {
        assertNull(runBlocking { ApiConfigFetcher().fetch() })
        answer = "{\"show_ad\":1"
        assertNull(runBlocking { ApiConfigFetcher().fetch() })
        server.stop(0)
        assertNull(runBlocking { ApiConfigFetcher().fetch() })
    }
}
