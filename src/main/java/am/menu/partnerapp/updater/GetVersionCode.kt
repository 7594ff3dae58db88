/*
 * Checks for a newer release by loading the app's Google Play page on a background thread, taking
 * the text beside the "Current Version" label and comparing its digits with the installed version
 * name. The boolean result reaches the caller only through onAppVersionInfoReady.
 */
package am.menu.partnerapp.updater

import android.os.AsyncTask
import android.util.Log
import java.io.IOException
import org.jsoup.Jsoup
import org.jsoup.helper.StringUtil
import org.jsoup.nodes.Document

class GetVersionCode(internal var currentVersionName: String) : AsyncTask<Void?, String?, String?>() {
    /**
     * Invoked on the main thread after the comparison; if it is left null, the result is dropped.
     */
    var onAppVersionInfoReady: ((updateNeeded: Boolean) -> Unit)? = null

    /**
     *  Reads the version shown next to "Current Version" on the store page
     */
    override fun doInBackground(vararg voids: Void?): String? {
        var newVersion: String? = null
        try {
            val document: Document = Jsoup.connect("https://play.google.com/store/apps/details?id=am.menu.partnerapp")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com").get()
            if (document != null) {
                val element = document.getElementsContainingOwnText("Current Version")
                element?.forEach { ele ->
                    if (ele.siblingElements() != null) {
                        // Each sibling overwrites newVersion, so the last sibling's text is what
                        // gets returned.
                        ele.siblingElements().forEach { ele1 ->
                            newVersion = ele1.text()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("CheckForUpdateException", " _ " + e.localizedMessage)
        }
        return newVersion
    }

    override fun onPostExecute(onlineVersion: String?) {
        super.onPostExecute(onlineVersion)
        try {
            var updateNeeded = false
            if (onlineVersion != null && onlineVersion.isNotEmpty()) {
                // Strips non-digits and stores the result back into the field, e.g. "1.2.3"
                // becomes "123".
                currentVersionName = currentVersionName.replace("\\D+".toRegex(), "")
                val online = onlineVersion.replace("\\D+".toRegex(), "")
                // Compares only when the lengths match: "123" against "124" gives true, while
                // "123" against "1100" skips the check and leaves false.
                if (currentVersionName.length == online.length && StringUtil.isNumeric(currentVersionName) && StringUtil.isNumeric(online)) {
                    updateNeeded = currentVersionName.toInt() < online.toInt()
                }
            }
            onUpdate(updateNeeded)
        } catch (e: Exception) {
            onUpdate(false)
            Log.e("CheckForUpdateException", " onPostExecute " + e.localizedMessage)
        }
    }

    private fun onUpdate(updateNeeded: Boolean){
        onAppVersionInfoReady?.invoke(updateNeeded)
    }

}
