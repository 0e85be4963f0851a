/*
 * Produces a device identifier string. It runs the startup provider with the context and takes the
 * primary part of its response. A session id on that response is hashed and hex-encoded; otherwise
 * the app-set id value is reused if it passes checks, or a random UUID is generated. The
 * one-argument constructor takes both collaborators from the ServiceLocator singleton, and the
 * other accepts them directly.
 */
package com.norrezo.metrica.impl.core

import android.content.Context
import com.common.decrypt_string
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID

class DeviceIdProvider {
    private val context: Context
    private val fetcher: StartupProvider2
    private val cache: AppSetIdProvider

    constructor(context: Context) : this(
        context,
        ServiceLocator.getInstance().getStartupProvider(),
        ServiceLocator.getInstance().getAppSetIdProvider()
    )

    constructor(
        context: Context,
        fetcher: StartupProvider2,
        cache: AppSetIdProvider
    ) {
        this.context = context
        this.fetcher = fetcher
        this.cache = cache
    }

    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
            .replace(decrypt_string.decrypt(intArrayOf(55565, 32)), decrypt_string.decrypt(intArrayOf(27899))).lowercase(Locale.US)
    }

    fun getDeviceId(): String {
        // initializeWith runs on every getDeviceId call, so each lookup goes through the fetcher
        // again rather than reusing an earlier response.
        val response = fetcher.initializeWith(context, BaseSettings(5, 500))
        response.getPrimary().run {
            // Digest of the session identifier if there is one, else the cached id when it is a usable UUID, else a fresh one
            return if (hasSession()) {
                // The two !! assertions rely on hasSession() implying that both the session and
                // its id are non-null; if either is null, a NullPointerException reaches the
                // caller.
                val bytes = this.session!!.id!!.toByteArray()
                val digest = try {
                    MessageDigest.getInstance(decrypt_string.decrypt(intArrayOf(26970, 23, 30, 111))).digest(bytes)
                } catch (e: NoSuchAlgorithmException) {
                    // If the digest algorithm is unavailable, an empty byte array is encoded
                    // instead, so the method returns a value rather than throwing.
                    ByteArray(0)
                }
                ByteUtils.toHexStringEncoding(digest)
            } else {
                val gumstix = cache.getInfo().value
                // The cached value is rejected in three cases: it is null or empty,
                // UUID.fromString cannot parse it, or it equals one fixed decrypted string. The
                // freshly generated id is not written back to the cache, so repeated calls in
                // these cases can return different ids.
                if (gumstix.isNullOrEmpty() || runCatching { UUID.fromString(gumstix) }.isFailure || gumstix == decrypt_string.decrypt(intArrayOf(57425, 97, 97, 97, 97, 97, 97, 97, 97, 124, 97, 97, 97, 97, 124, 97, 97, 97, 97, 124, 97, 97, 97, 97, 124, 97, 97, 97, 97, 97, 97, 97, 97, 97, 97, 97, 97)))
                    generateUuid()
                else
                    gumstix.replace(decrypt_string.decrypt(intArrayOf(45063, 42)), decrypt_string.decrypt(intArrayOf(38590)))
            }
        }
    }
}
