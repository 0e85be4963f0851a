/*
 * Declares an ad with a nullable playability check and optional-markup loading.
 */
package com.mitevel.a00ds

interface Ad {
    fun canPlayAd(): Boolean?
    fun load(adMarkup: String? = null)
}
