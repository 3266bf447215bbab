/*
 * Downloads a JSON configuration over HTTP with OkHttp and turns it into an ApiInfo holding ad
 * switches, a show count, a proportion and a country list. The address comes from the config.url
 * system property when it is set, and from API_URL otherwise. A failure before the proportion step
 * yields null, while a bad proportion or screen list still yields a partly filled ApiInfo.
 */
package app.wifi

import app.model.ApiInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ApiConfigFetcher {
    suspend fun fetch(): ApiInfo? {
        return try {
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder().url(System.getProperty("config.url", API_URL)).get().build()
            // A missing body gives a null string, which returns null below just as an empty one
            // does.
            val responseString = client.newCall(request).execute().body?.string()
            if (responseString.isNullOrEmpty()) {
                null
            } else {
                val apiInfo = ApiInfo()
                val json = JSONObject(responseString)
                // getInt throws JSONException when a key is absent, and the outer catch then makes
                // the whole fetch return null.
                apiInfo.showAd = json.getInt("show_ad")
                apiInfo.adVideo = json.getInt("ad_video")
                apiInfo.adBanner = json.getInt("ad_banner")
                apiInfo.adInterstitial = json.getInt("ad_interstitial")
                apiInfo.adNative = json.getInt("ad_native")
                // Only the number of entries in show is kept, not their contents.
                apiInfo.showCount = json.getJSONArray("show").length()
                val proportion = json.getString("proportion")
                val screenArray = json.getJSONArray("screen")
                try {
                    // With "proportion":"abc", toInt throws before the loop runs, so proportion
                    // keeps its default and countryList stays empty.
                    apiInfo.proportion = proportion.toInt()
                    for (i in 0 until screenArray.length()) {
                        apiInfo.countryList.add(screenArray.getString(i))
                    }
                } catch (exception: NumberFormatException) {
                    // A bad proportion or screen entry keeps what was parsed so far
                } catch (exception: JSONException) {
                    // A bad proportion or screen entry keeps what was parsed so far
                }
                apiInfo
            }
        } catch (exception: Exception) {
            null
        }
    }

    companion object {
        private const val API_URL =
            "http://203.0.113.10/index.php/Home/Index/getApi?appid=YOUR_APP_ID&version=1.0.3"
    }
}
