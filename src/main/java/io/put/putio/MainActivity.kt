/*
 * Shows one full-screen WebView that opens the start address from string resources with scripting,
 * storage and autoplay on, and makes the back key walk page history before leaving. onCreate
 * builds the view, which onBackPressed then uses.
 */
package io.put.putio

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.webkit.WebView

class MainActivity : Activity() {
    private var webview: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Page inspection tools are enabled only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        webview = WebView(this)

        val settings = webview!!.settings
        settings.mediaPlaybackRequiresUserGesture = false
        // make normal web things work
        settings.javaScriptEnabled = true
        settings.setAppCacheEnabled(true)
        settings.blockNetworkImage = false
        settings.blockNetworkLoads = false
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        // disallow pinch zoom by default
        settings.setSupportZoom(false)
        // With overview mode, pages lay out to their viewport width and open zoomed out to fit.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // Scripts in the page see this object as the global __putio_bridge.
        webview?.addJavascriptInterface(Bridge(), "__putio_bridge")
        // set the default background
        webview?.setBackgroundColor(ContextCompat.getColor(this, R.color.default_background))

        webview?.loadUrl(getString(R.string.init_url))
        setContentView(webview)
    }

    override fun onBackPressed() {
        // Only when no page history remains does back close the activity.
        if (webview!!.canGoBack())
            webview?.goBack()
        else super.onBackPressed()
    }

    class Bridge(){

    }
}
