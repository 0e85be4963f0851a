/*
 * Plain data holder for one click. toString labels all eight string and int fields, and
 * buildParams joins six of them into a single string.
 */
package com.meldabex.msdk.click.entity;

import com.common.decrypt_string;

// 点击记录实体
public final class ClickInfo {

    public String campaignId;
    public String sessionId;
    public String clickUrl;
    public String referrer;
    public int clickType;
    /**
     * Held as an int, and both output methods print it as a plain decimal number.
     */
    public int clickTime;
    public String extra;
    public String token;

    public ClickInfo() {}
    /**
     * Each label is decoded on every call. String fields are wrapped in single quotes and the two
     * int fields are not, and null fields print as null through string concatenation.
     */
    @Override
    public final String toString() { return decrypt_string.decrypt(new int[]{17819, 216, 247, 242, 248, 240, 201, 254, 232, 235, 244, 245, 232, 254, 211, 254, 250, 255, 254, 233, 224, 247, 244, 248, 250, 239, 242, 244, 245, 166, 188}) + this.campaignId + "'" + decrypt_string.decrypt(new int[]{55156, 88, 84, 23, 27, 26, 0, 17, 26, 0, 32, 13, 4, 17, 73, 83}) + this.sessionId + '\'' + decrypt_string.decrypt(new int[]{52957, 241, 253, 190, 178, 179, 169, 184, 179, 169, 152, 179, 190, 178, 185, 180, 179, 186, 224, 250}) + this.clickUrl + '\'' + decrypt_string.decrypt(new int[]{17154, 46, 34, 112, 103, 100, 103, 112, 103, 112, 63, 37}) + this.referrer + '\'' + decrypt_string.decrypt(new int[]{38842, 150, 154, 217, 213, 212, 206, 223, 212, 206, 246, 223, 212, 221, 206, 210, 135}) + this.clickType + decrypt_string.decrypt(new int[]{38668, 32, 44, 127, 120, 109, 120, 121, 127, 79, 99, 104, 105, 49}) + this.clickTime + decrypt_string.decrypt(new int[]{13737, 133, 137, 220, 219, 197, 148, 142}) + this.extra + '\'' + decrypt_string.decrypt(new int[]{33148, 80, 92, 25, 4, 31, 25, 12, 8, 21, 19, 18, 65, 91}) + this.token + '\'' + '}'; }
    /**
     * Appends clickTime, campaignId, sessionId, clickType, clickUrl and referrer in that order,
     * each after its own decoded label and exactly as held. extra and token are left out.
     */
    public final String buildParams() { return decrypt_string.decrypt(new int[]{6344, 187, 188, 169, 188, 189, 187, 139, 167, 172, 173, 245}) + this.clickTime + decrypt_string.decrypt(new int[]{40901, 233, 229, 169, 170, 166, 164, 177, 172, 170, 171, 248}) + this.campaignId + decrypt_string.decrypt(new int[]{28587, 135, 139, 200, 196, 197, 223, 206, 197, 223, 255, 210, 219, 206, 150}) + this.sessionId + decrypt_string.decrypt(new int[]{28595, 159, 147, 208, 220, 221, 199, 214, 221, 199, 255, 214, 221, 212, 199, 219, 142}) + this.clickType + decrypt_string.decrypt(new int[]{52348, 80, 92, 31, 19, 18, 8, 25, 18, 8, 57, 18, 31, 19, 24, 21, 18, 27, 65}) + this.clickUrl + decrypt_string.decrypt(new int[]{60688, 60, 48, 98, 117, 118, 117, 98, 117, 98, 45}) + this.referrer; }

    /**
     * Neither method in this class reads these Object-typed fields.
     */
    public Object errorCode;
    public Object errorMessage;
    public Object headerValue;
    public Object redirectUrl;
    public int statusCode;
    public Object url;
}
