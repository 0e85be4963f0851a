/*
 * Builds a report of type 23 that carries timing and size figures. The one-argument constructor
 * calls initReport with fixed values and a message that embeds the type between two fixed strings.
 * The seven-argument constructor chains to it, logs the values at debug level, then adds each
 * figure to reportParams as a string under a fixed key.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

public class PerformanceReport extends TrackReportBase {

    /**
     * For type 5, the message is the first fixed string, then "5", then the second fixed string;
     * the other initReport arguments are constants.
     */
    public PerformanceReport(int type) {
        initReport(8, 0, decrypt_string.decrypt(new int[] { 52075 }),
                decrypt_string.decrypt(new int[] { 2049, 122, 35, 101, 116, 115, 96, 117, 104, 110, 111, 35, 59, 35 })
                        + type + decrypt_string.decrypt(new int[] { 7916, 206, 145 }));
    }

    /**
     * @param type 类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param w 宽
     * @param h 高
     * @param x 横坐标，同一个值写入两个参数
     * @param size 大小
     */
    public PerformanceReport(int type, int startTime, int endTime, int w, int h, float x, float size) {
        // Chaining to this(type) runs initReport before any entries are added to reportParams
        // below.
        this(type);
        // The argument array passes x twice, in the same order as the two x entries put into
        // reportParams below.
        AdLogger.debug(
                decrypt_string.decrypt(new int[] { 4217, 56, 29, 45, 11, 24, 26, 18, 42, 18, 16, 9, 41, 16, 26 }),
                decrypt_string.decrypt(new int[] { 12884, 48, 59, 35, 58, 0, 59, 33, 55, 60, 4, 59, 61, 58, 32,
                        118094, 124, 113, 48, 120, 113, 48, 125, 120, 116, 33, 36, 0, 59, 33, 55, 60, 4, 59, 61, 58, 32,
                        110, 124, 113, 48, 120, 113, 48, 125, 120, 116, 36, 38, 49, 39, 39, 33, 38, 49, 110, 113, 39,
                        120, 116, 33, 36, 4, 38, 49, 39, 39, 33, 38, 49, 110, 113, 39, 120, 116, 48, 59, 35, 58, 4, 38,
                        49, 39, 39, 33, 38, 49, 110, 113, 39 }),
                new Object[] { startTime, endTime, w, h, x, x, size });
        // Integers are stored with Integer.toString, e.g. a startTime of 120 becomes "120".
        reportParams.put(decrypt_string.decrypt(new int[] { 36279, 232, 232, 243, 248, 224, 249, 232, 239, 232, 232 }), Integer.toString(startTime));
        reportParams.put(decrypt_string.decrypt(new int[] { 38806, 201, 201, 210, 217, 193, 216, 201, 207, 201, 201 }), Integer.toString(endTime));
        reportParams.put(decrypt_string.decrypt(new int[] { 63327, 0, 0, 10, 15, 0, 7, 0, 0 }), Integer.toString(w));
        reportParams.put(decrypt_string.decrypt(new int[] { 51993, 70, 70, 76, 73, 70, 64, 70, 70 }), Integer.toString(h));
        reportParams.put(decrypt_string.decrypt(new int[] { 55374, 17, 17, 13, 2, 7, 13, 5, 17, 30, 28, 11, 29, 29, 27, 28, 11, 17, 17 }),
                Float.toString(x));
        reportParams.put(decrypt_string.decrypt(new int[] { 34746, 229, 229, 239, 234, 229, 249, 246, 243, 249, 241, 229, 234, 232, 255, 233,
                233, 239, 232, 255, 229, 229 }), Float.toString(x));
        // Floats use Float.toString, so a whole value such as a size of 2f becomes "2.0".
        reportParams.put(decrypt_string.decrypt(new int[] { 12111, 16, 16, 11, 0, 24, 1, 16, 12, 3, 6, 12, 4, 16, 31, 29, 10, 28, 28, 26, 29, 10, 16, 16 }),
                Float.toString(size));
    }

    @Override
    public int getReportType() {
        return 23;
    }
}
