/*
 * Chooses a BillingType by reading a static String field through reflection and matching its
 * prefix against decrypted strings, with UNKNOWN when the value cannot be read.
 */
package com.norrezo.metrica.impl.core

import com.common.decrypt_string
import com.norrezo.metrica.billing_interface.BillingType
import kotlin.jvm.JvmStatic

object BillingTypeDetector {

    @JvmStatic
    fun resolveBillingType(): BillingType {
        // Reads a static String field of a class looked up by name; any failure counts as absent
        val getType = {
            LogUtils2.loadClass(decrypt_string.decrypt(intArrayOf(27901, 158, 146, 144, 211, 156, 147, 153, 143, 146, 148, 153, 211, 159, 148, 145, 145, 148, 147, 154, 158, 145, 148, 152, 147, 137, 211, 191, 136, 148, 145, 153, 190, 146, 147, 155, 148, 154)))?.getField(decrypt_string.decrypt(intArrayOf(44552, 94, 77, 90, 91, 65, 71, 70, 87, 70, 73, 69, 77)))?.get(null) as String?
        }
        // runCatching turns any failure into null, which then maps to UNKNOWN: a class that cannot
        // be loaded, a missing field, or a value that is not a String.
        val billingType = runCatching { getType() }.getOrNull()
        return when {
            billingType == null -> BillingType.UNKNOWN
            // Either of two decrypted prefixes yields INAPP. The next prefix branch and the else
            // branch both yield SUBS, so every non-null value that matches neither INAPP prefix
            // becomes SUBS.
            billingType.startsWith(decrypt_string.decrypt(intArrayOf(35595, 57, 37))) || billingType.startsWith(decrypt_string.decrypt(intArrayOf(23358, 13, 16))) -> BillingType.INAPP
            billingType.startsWith(decrypt_string.decrypt(intArrayOf(13913, 109, 119))) -> BillingType.SUBS
            else -> BillingType.SUBS
        }
    }
}
