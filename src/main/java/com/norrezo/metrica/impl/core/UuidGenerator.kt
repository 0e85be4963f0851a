/*
 * Returns the string form of UUID.randomUUID, a random version-4 UUID, with one decrypted
 * substring replaced by another and then lowercased with US locale rules.
 */
package com.norrezo.metrica.impl.core

import com.common.decrypt_string
import java.util.Locale
import java.util.UUID

class UuidGenerator {
    fun generateId(): String {
        return UUID.randomUUID().toString().replace(decrypt_string.decrypt(intArrayOf(9149, 144)), decrypt_string.decrypt(intArrayOf(30739))).lowercase(Locale.US)
    }
}
