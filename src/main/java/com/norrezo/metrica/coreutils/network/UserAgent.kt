/*
 * Builds a user-agent style string from an SDK name, version and build number, plus the device
 * name and OS release read from android.os.Build; literal separators are held as encrypted strings
 * and decrypted on each call.
 */
package com.norrezo.metrica.coreutils.network

import android.os.Build
import com.common.decrypt_string
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Exports:
 *      getFor(String, String, String)
 */
object UserAgent {

    private fun formDeviceName(): String {
        val model = Build.MODEL
        // When the model already begins with the manufacturer it is used alone, so the
        // manufacturer is not repeated; either result then gets its first letter capitalized with
        // US locale rules.
        return if (model.startsWith(Build.MANUFACTURER)) {
            model
        } else {
            Build.MANUFACTURER + decrypt_string.decrypt(intArrayOf(45661, 125)) + model
        }.capitalize(Locale.US)
    }

    /**
     * Assembled as name/version.build, then a decrypted separator, the device name, another
     * decrypted separator, Build.VERSION.RELEASE and a closing parenthesis.
     */
    @JvmStatic fun getFor(sdkName: String, versionName: String, buildNumber: String): String =
        sdkName + "/" + versionName + "." + buildNumber + decrypt_string.decrypt(intArrayOf(28126, 254, 246)) + formDeviceName() + decrypt_string.decrypt(intArrayOf(56614, 29, 6, 103, 72, 66, 84, 73, 79, 66, 6)) + Build.VERSION.RELEASE + ")"

}
