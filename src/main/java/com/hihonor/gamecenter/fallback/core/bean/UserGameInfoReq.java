/*
 * Copies a player's role id, role name, role level, realm id, realm name and chapter from a
 * UserGameInfoBean into an immutable request through the Companion's generateUserGameInfoReq.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import com.hihonor.gamecenter.gamesdk.common.framework.data.UserGameInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends the player's role and realm in the game to the server.
 */
public final class UserGameInfoReq {
    @NotNull
    public static final Companion Companion = new Companion();
    @Nullable
    private final String roleId;
    @Nullable
    private final String roleName;
    private final int roleLevel;
    @Nullable
    private final String realmId;
    @Nullable
    private final String realmName;
    @Nullable
    private final String chapter;

    public UserGameInfoReq(@Nullable String roleId, @Nullable String roleName, int roleLevel, @Nullable String realmId, @Nullable String realmName, @Nullable String chapter) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.realmId = realmId;
        this.realmName = realmName;
        this.chapter = chapter;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final UserGameInfoReq generateUserGameInfoReq(@NotNull UserGameInfoBean bean) {
            // A plain field-by-field copy. A null bean throws NullPointerException, while null
            // string fields inside it pass through as null.
            return new UserGameInfoReq(bean.getRoleId(), bean.getRoleName(), bean.getRoleLevel(), bean.getRealmId(), bean.getRealmName(), bean.getChapter());
        }
    }
}
