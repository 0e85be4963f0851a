/*
 * Holds the game-side player data (role id, name and level, plus realm id, realm name and chapter)
 * as a Parcelable so it can cross processes. Five fields are nullable strings and roleLevel is a
 * plain int, so one int sits among the strings and the read order must copy the write order
 * exactly.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * The player's role and realm in the game, as the game hands it in.
 */
public final class UserGameInfoBean implements Parcelable {
    @Nullable
    private String roleId;
    @Nullable
    private String roleName;
    /**
     * This field is a primitive, so it is never null; it keeps whatever value the caller passes,
     * including 0 or a negative, with no range check.
     */
    private int roleLevel;
    @Nullable
    private String realmId;
    @Nullable
    private String realmName;
    @Nullable
    private String chapter;

    public UserGameInfoBean(String roleId, String roleName, int roleLevel, String realmId, String realmName, String chapter) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.realmId = realmId;
        this.realmName = realmName;
        this.chapter = chapter;
    }

    public final String getRoleId() {
        return roleId;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final int getRoleLevel() {
        return roleLevel;
    }

    public final String getRealmId() {
        return realmId;
    }

    public final String getRealmName() {
        return realmName;
    }

    public final String getChapter() {
        return chapter;
    }

    public static final Creator<UserGameInfoBean> CREATOR = new Creator<UserGameInfoBean>() {
        @Override
        public UserGameInfoBean createFromParcel(Parcel in) {
            // Reads follow writeToParcel: roleId, roleName, the roleLevel int, realmId, realmName,
            // chapter. Reading the int at any other position would misread the values after it.
            return new UserGameInfoBean(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserGameInfoBean[] newArray(int size) {
            return new UserGameInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeInt(roleLevel);
        dest.writeString(realmId);
        dest.writeString(realmName);
        dest.writeString(chapter);
    }

    @Override
    public String toString() {
        return "UserGameInfoBean(" + roleId + ", " + roleName + ", " + roleLevel + ", " + realmId + ", " + realmName + ", " + chapter + ")";
    }
}
