/*
 * A LockedIdCache subclass that persists an id through IdStorage. saveId writes the id and, under
 * a second key, the write time as a decimal string of epoch milliseconds. readStoredId returns the
 * stored id or a fixed default when none is stored.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

class LogWriter extends LockedIdCache
{
    @Override
    protected void saveId(String id)
    {
        String prefsName = decrypt_string.decrypt(new int[]{24684, 31, 28, 51, 2, 13, 1, 9, 51, 8, 5, 30, 9, 15, 24, 51, 14, 3, 3, 24, 51, 31, 13, 10, 9});
        String idKey = decrypt_string.decrypt(new int[] { 14626, 108, 71, 85, 114, 80, 75, 84, 67, 65, 91, 102, 67, 86, 67, 102, 75, 80, 71, 65, 86 });
        IdStorage.putValue(prefsName, true, idKey, id);
        // Taken after the id write, so it records when the id was saved, not when it was produced.
        String time = String.valueOf(System.currentTimeMillis());
        String timeKey = decrypt_string.decrypt(new int[] { 33011, 189, 150, 132, 163, 129, 154, 133, 146, 144, 138, 167, 154, 158, 150, 183, 154, 129, 150, 144, 135 });
        IdStorage.putValue(prefsName, true, timeKey, time);
    }
    
    @Override
    protected String readStoredId()
    {
        String prefsName = decrypt_string.decrypt(new int[] { 38720, 51, 48, 31, 46, 33, 45, 37, 31, 36, 41, 50, 37, 35, 52, 31, 34, 47, 47, 52, 31, 51, 33, 38, 37 });
        String idKey = decrypt_string.decrypt(new int[] { 26804, 250, 209, 195, 228, 198, 221, 194, 213, 215, 205, 240, 213, 192, 213, 240, 221, 198, 209, 215, 192 });
        return IdStorage.getString(prefsName, true, idKey, decrypt_string.decrypt(new int[] { 2558 }));
    }
}
