/*
 * Null-tolerant helpers for collections and lists: size and emptiness checks treat null as empty,
 * element access returns null instead of throwing, and copying or converting drops null elements.
 * The other helpers build on sizeOf and isNullOrEmpty, so a null collection acts like an empty
 * one. copyList copies first and then hands the copy to removeNulls, which edits its argument in
 * place. arrayToList filters nulls itself while it copies.
 */
package com.hihonor.adsdk.common.util;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 集合工具类
 *
 */
public class CollectionUtils2 {
    private static final String TAG = "CollectionUtils";

    /**
     * 获得Collection的长度。
     *
     * @param collection 集合
     * @return collection的长度，如果collection为null，返回0
     */
    public static int sizeOf(Collection<?> collection) {
        // A null collection counts as size 0, so callers can compare sizes without a null check
        // first.
        return (collection == null) ? 0 : collection.size();
    }

    /**
     * 检测集合参数是否为空，定义空如下
     *
     * <p>
     * 1. null
     *
     * <p>
     * 2. 长度为0
     *
     * @param collection 集合
     * @return 集合是否为空
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 论断collection非空
     *
     * @param collection 集合
     * @return 集合是否不为空
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    /**
     * 安全获取数组指定索引的元素
     *
     * @param list  列表
     * @param index 索引
     * @param <T>   泛型参数
     * @return 列表对应索引的值，当索引出错的时候返回null
     */
    @Nullable
    public static <T> T getItem(List<? extends T> list, @IntRange(from = 0) int index) {
        if (index < 0) {
            return null;
        }
        // A null list has size 0, so any index fails this bound and yields null. For a list of 3,
        // index 3 gives null and index 2 gives the last element. A null result can also mean the
        // stored element itself is null.
        return index < sizeOf(list) ? list.get(index) : null;
    }

    /**
     * 安全获取集合的第一个元素
     *
     * @param list 列表
     * @param <T>  泛型参数
     * @return 存在返回第一个参数，不存在返回null
     */
    @Nullable
    public static <T> T getFirst(List<? extends T> list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }

    /**
     * 安全获取集合的最后一个元素
     *
     * @param list 列表
     * @param <T>  泛型参数
     * @return 存在返回最后一个元素，不存在返回null
     */
    @Nullable
    public static <T> T getLast(List<? extends T> list) {
        // sizeOf is called twice so that a null list short-circuits to null before get is reached.
        // For a list of 4, this reads index 3.
        return sizeOf(list) == 0 ? null : list.get(sizeOf(list) - 1);
    }

    /**
     * 为需要添加但可能为空的列表安全地添加数据
     *
     * @param list 列表
     * @param item 对象
     * @param <T>  泛型参数
     * @return 列表为null时不插入数据并返回false，否则返回添加结果
     */
    public static <T> boolean addItem(List<T> list, T item) {
        // A null list is reported as false rather than throwing. Otherwise the result is whatever
        // the list's own add returns.
        if (Objects.isNull(list)) {
            return false;
        }
        return list.add(item);
    }

    /**
     * 复制一个新集合并去除其中的空元素，修改新集合不影响源集合
     *
     * @param sourceCollection 源集合
     * @param <T>              同一种类型
     * @return 新的集合
     */
    public static <T> Collection<T> copyList(@NonNull Collection<T> sourceCollection) {
        // The parameter is marked NonNull, but null is still handled here. Null and empty input
        // both give a fresh, modifiable empty ArrayList, never the source itself.
        if (isNullOrEmpty(sourceCollection)) {
            AdLogger.w(decrypt_string.decrypt(new int[]{64444, 255, 211, 208, 208, 217, 223,
                    200, 213, 211, 210, 233, 200, 213, 208, 207}),
                    decrypt_string.decrypt(new int[]{4524, 207, 195, 192, 192, 201, 207, 216, 197, 195, 194, 140, 197,
                    223, 140, 201, 193, 220, 216, 213, 130}), new Object[0]);
            return new ArrayList<>(0);
        }
        // 根据源集合实例化一个新的ArrayList对象
        Collection<T> targetCollection = new ArrayList<>(sourceCollection);
        // 删除targetCollection中的空元素
        removeNulls(targetCollection);
        // The new ArrayList holds the same element references as the source, so only the container
        // is independent. For a source of [a, null, b], the result is [a, b].
        return targetCollection;
    }

    /**
     * 去除可能为空的元素
     *
     * @param collectionToDealWith 有可能带空元素的Collection
     */
    public static void removeNulls(@NonNull Collection<?> collectionToDealWith) {
        String tag = decrypt_string.decrypt(new int[]{52260, 103, 75, 72, 72, 65, 71, 80, 77, 75, 74, 113, 80, 77, 72, 87});
        String beginMessage = decrypt_string.decrypt(new int[]{59109, 151, 128, 136, 138, 147, 128, 171, 144, 137, 137,
                160, 137, 128, 136, 128, 139, 145});
        try {
            AdLogger.i(tag, beginMessage);
            // Removing through the iterator is what avoids the concurrent modification error that
            // removing during a for-each loop would cause.
            Iterator<?> iterator = collectionToDealWith.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    // 保证集合元素的迭代遍历过程中的安全性
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            // If the collection refuses removal, for example an unmodifiable one, the exception is
            // only logged. Any nulls already removed stay removed, and the caller gets no error.
            AdLogger.e(tag,
                    decrypt_string.decrypt(new int[]{5181, 79, 88, 80, 82, 75, 88, 29, 83, 72, 81, 81, 29, 88, 81, 88,
                    80, 88, 83, 73, 29, 88, 79, 79, 82, 79, 19, 29}) + e.getMessage());
        }
    }

    /**
     * 将数组转化为集合
     *
     * @param array array
     * @param <T>   同一种类型
     * @return 元素集合
     */
    public static <T> Collection<T> arrayToList(@NonNull T[] array) {
        String tag = decrypt_string.decrypt(new int[]{26470, 37, 9, 10, 10, 3, 5, 18, 15, 9, 8, 51, 18, 15, 10, 21});
        // The same empty result covers both a null array and a zero-length array.
        if (Objects.isNull(array) || array.length == 0) {
            AdLogger.w(tag,
                    decrypt_string.decrypt(new int[]{8116, 213, 198, 198, 213, 205, 148, 221, 199, 148, 218, 193, 216,
                    216, 154}), new Object[0]);
            return new ArrayList<>(0);
        }
        // The list is sized to the full array length up front, even though null entries are
        // skipped. For {a, null, b}, the result is [a, b] and the null is only logged at debug
        // level.
        Collection<T> targetCollection = new ArrayList<>(array.length);
        for (T t : array) {
            if (Objects.isNull(t)) {
                AdLogger.d(tag,
                        (Object) decrypt_string.decrypt(new int[]{48055, 214, 197, 197, 214, 206, 151, 210, 219,
                        210, 218, 210, 217, 195, 151, 222, 196, 151, 217, 194, 219, 219, 153}));
            } else {
                targetCollection.add(t);
            }
        }
        return targetCollection;
    }
}
