/*
 * Robolectric tests that start MainActivity and check, through shadows, that its WebView loads the
 * init_url resource, exposes a Bridge as "__putio_bridge", and uses history before finishing on
 * back.
 */
package io.put.putio

import android.webkit.WebView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    /**
     * Casting assumes the activity's content view is the WebView itself.
     */
    private val webview = shadowOf(activity).contentView as WebView

    @Test fun launch() {
        assertEquals(activity.getString(R.string.init_url), shadowOf(webview).lastLoadedUrl)
        assertTrue(shadowOf(webview).getJavascriptInterface("__putio_bridge") is MainActivity.Bridge)
    }

    @Test fun back() {
        shadowOf(webview).pushEntryToHistory("a")
        shadowOf(webview).pushEntryToHistory("b")
        activity.onBackPressed()
        assertEquals(1, shadowOf(webview).goBackInvocations)
        assertFalse(activity.isFinishing)
        // After one goBack from two entries, this press should finish the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
