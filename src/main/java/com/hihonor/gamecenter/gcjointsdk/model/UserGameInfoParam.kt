package com.hihonor.gamecenter.gcjointsdk.model

import android.os.Parcel
import android.os.Parcelable
import com.common.decrypt_string
import com.hihonor.gamecenter.gcjointsdk.annotation.Keep
import java.io.Serializable

/**
 * 用户游戏信息参数。
 *
 * 此类承载用户的角色与区服信息，以及可选的扩展字段。
 * 该类实现了 [Parcelable] 接口以便支持在不同组件间传递，同时实现了 [Serializable] 接口。
 *
 * 类本身不对字段做校验。
 *
 * @property roleId 游戏角色 ID
 * @property roleName 游戏角色名称
 * @property roleLevel 游戏角色等级
 * @property realmId 游戏所在服务器（区服）ID
 * @property realmName 游戏所在服务器（区服）名称
 * @property chapter 当前游戏阶段
 * @property ext 扩展字段信息
 *
 */
@Keep
data class UserGameInfoParam(
    val roleId: String,             // 角色 ID
    val roleName: String,           // 角色名称
    val roleLevel: Int,             // 角色等级
    val realmId: String,            // 区服 ID
    val realmName: String,          // 区服名称
    val chapter: String,            // 游戏阶段描述
    val ext: MutableMap<String, String> = mutableMapOf() // 扩展字段，可选
) : Parcelable, Serializable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string is replaced
     * by a decoded fallback so the non-null properties can always be filled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: decrypt_string.decrypt(intArrayOf(13915)),
        parcel.readString() ?: decrypt_string.decrypt(intArrayOf(13915)),
        parcel.readInt(),
        parcel.readString() ?: decrypt_string.decrypt(intArrayOf(13915)),
        parcel.readString() ?: decrypt_string.decrypt(intArrayOf(13915)),
        parcel.readString() ?: decrypt_string.decrypt(intArrayOf(13915)),
        parcel.readExt()
    )

    /**
     * This field order must match the Parcel constructor. Reordering either side makes every later
     * field read the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roleId)
        parcel.writeString(roleName)
        parcel.writeInt(roleLevel)
        parcel.writeString(realmId)
        parcel.writeString(realmName)
        parcel.writeString(chapter)
        parcel.writeMap(ext)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled
     * representation.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserGameInfoParam> {
        /**
         * readMap puts entries into the map it is given, so an empty ext comes back as an empty
         * mutable map rather than null.
         */
        private fun Parcel.readExt(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            readMap(map, UserGameInfoParam::class.java.classLoader)
            return map
        }

        override fun createFromParcel(parcel: Parcel): UserGameInfoParam {
            return UserGameInfoParam(parcel)
        }

        override fun newArray(size: Int): Array<UserGameInfoParam?> {
            return arrayOfNulls(size)
        }
    }
}
