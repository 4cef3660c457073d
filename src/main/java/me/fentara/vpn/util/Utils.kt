/*
 * Gathers device and asset helpers that work through the injected Application or a given Context.
 * It checks for an active network with capabilities, detects the leanback system feature, and
 * reads asset files as UTF-8 text. The class keeps no state besides the Application.
 */
package me.fentara.vpn.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Utils @Inject constructor(private var application: Application) {

    /**
     * Checks if network is currently available
     *
     * @return Boolean
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = application.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager;
        // This returns true only when there is an active network and the system also reports
        // capabilities for it. activeNetwork is read twice, once for each check.
        return connectivityManager.activeNetwork != null &&
            connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            ) != null;
    }

    /**
     * Detect TV (Leanback / Android-TV / Google-TV boxes). Phones and
     * tablets return false.
     */
    fun isTv(): Boolean =
        application.packageManager.hasSystemFeature(
            android.content.pm.PackageManager.FEATURE_LEANBACK,
        )

    /** Reads an asset as text, joining its lines without separators; "" on I/O errors. */
    fun readFile(context: Context, path: String?): String {
        val bufferedReader: BufferedReader
        val stringBuilder = StringBuilder()
        try {
            // The path is relative to the assets folder.
            val inputStream = context.assets.open(path!!)
            bufferedReader = BufferedReader(
                InputStreamReader(
                    inputStream, StandardCharsets.UTF_8
                )
            )
            var line: String? = bufferedReader.readLine()
            // readLine removes line endings, so an asset with the lines "ab" and "cd" comes back
            // as "abcd".
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
            bufferedReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException returns "". A missing asset is one such case, since the open call
            // fails with an IOException.
            return ""
        }
        return stringBuilder.toString()
    }
}
