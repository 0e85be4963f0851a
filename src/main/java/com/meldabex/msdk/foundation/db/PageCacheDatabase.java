/*
 * Stores CachedPage records in one SQLite table and reads them back, using readable and writable
 * database handles held by the object. insertPage first asks hasRecord whether a row matching the
 * page's group, key and timestamp exists. If one does, it runs a raw statement carrying the page's
 * count; otherwise it inserts a new row with every field. loadPages turns up to a given number of
 * rows back into CachedPage objects, and countAll, queryFirstInt and deleteByName count rows, read
 * one integer and remove rows. The query methods are synchronized on the single shared instance,
 * and exceptions inside them are caught and returned as 0, -1, false or null, or dropped silently.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CachedPage;

import java.util.ArrayList;
import java.util.List;

public class PageCacheDatabase
  extends BaseDao
{
  /**
   * The one shared DAO, created lazily by getInstance; once it exists, the database argument of
   * later getInstance calls has no effect.
   */
  private static PageCacheDatabase instance;
  
  private PageCacheDatabase(AbstractDatabase database)
  {
    super(database);
  }
  
  /**
   * Double-checked creation: the outer test skips the lock after the first call, and the inner
   * test stops two threads that both passed the outer test from each building an instance.
   */
  public static PageCacheDatabase getInstance(AbstractDatabase database)
  {
    if (instance == null) {
      synchronized (PageCacheDatabase.class)
      {
        if (instance == null) {
          instance = new PageCacheDatabase(database);
        }
      }
    }
    return instance;
  }
  
  /**
   * Reads the integer in the first column of the first row. It returns 0 when the cursor is null
   * or empty or the query throws, and the finally block closes the cursor on every path.
   */
  public final synchronized int queryFirstInt()
  {
    int result = 0;
    Cursor cursor = null;
    try
    {
      SQLiteDatabase database = getReadableDatabase();
      // Runs with no selection, grouping or ordering, so only whichever row comes first is read.
      cursor = database.query(decrypt_string.decrypt(new int[] { 56867, 81, 70, 83, 76, 81, 87, 70, 81, 81, 76, 81 }), new String[] { decrypt_string.decrypt(new int[] { 61117, 157, 222, 210, 200, 211, 201, 149, 151, 148, 157 }) }, null, null, null, null, null);
      if ((cursor != null) && (cursor.moveToFirst())) {
        result = cursor.getInt(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }
  
  /**
   * Appends the integer to a decoded statement prefix and returns how many rows the result holds,
   * or -1 if building or running it throws. For example, loadPages passes 5, so the digit 5 is
   * appended to the text.
   */
  private synchronized int countRows(int value)
  {
    try
    {
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[] { 47574, 146, 147, 154, 147, 130, 147, 246, 176, 164, 185, 187, 246, 164, 179, 166, 185, 164, 162, 179, 164, 164, 185, 164, 246, 161, 190, 179, 164, 179, 246, 181, 185, 163, 184, 162, 246, 232, 235, 246 }));
      builder.append(value);
      return getWritableDatabase().rawQuery(builder.toString(), null).getCount();
    }
    catch (Exception e)
    {
      return -1;
    }
  }
  
  private synchronized boolean hasRecord(String group, String key, long timestamp)
  {
    // StringBuilder would otherwise append the word null, so a missing group is swapped for a
    // fixed decoded value before it is used in the statement.
    if (group == null) {
      group = decrypt_string.decrypt(new int[] { 33860 });
    }
    try
    {
      // With no writable handle there is nothing to query, so the record is reported as absent.
      if (getWritableDatabase() == null) {
        return false;
      }
      StringBuilder builder = new StringBuilder();
      // The statement is built from decoded fragments placed in the order key, group, timestamp,
      // so each fragment must stay next to the value it surrounds.
      builder.append(decrypt_string.decrypt(new int[] { 19649, 178, 164, 173, 164, 162, 181, 225, 235, 225, 167, 179, 174, 172, 225, 179, 164, 177, 174, 179, 181, 164, 179, 179, 174, 179, 225, 182, 169, 164, 179, 164, 225, 180, 179, 173, 252, 230 }));
      builder.append(key);
      builder.append(decrypt_string.decrypt(new int[] { 11830, 17, 22, 87, 88, 82, 22 }));
      builder.append(decrypt_string.decrypt(new int[] { 20893, 249, 252, 233, 252 }));
      builder.append(decrypt_string.decrypt(new int[] { 63078, 91, 65 }));
      builder.append(group);
      builder.append(decrypt_string.decrypt(new int[] { 20941, 234, 237, 172, 163, 169, 237 }));
      builder.append(decrypt_string.decrypt(new int[] { 49606, 178, 175, 171, 163, 153, 181, 178, 167, 171, 182 }));
      builder.append(decrypt_string.decrypt(new int[] { 58409, 20 }));
      builder.append(timestamp);
      // The query runs on the readable handle even though the writable one was checked; any row at
      // all in the result counts as a match.
      int count = getReadableDatabase().rawQuery(builder.toString(), null).getCount();
      if (count > 0) {
        return true;
      }
      return false;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }
  
  /**
   * Returns the new row id from insert, the row count of the raw statement's cursor when a
   * matching record already exists, or -1 when the writable handle is missing or anything throws.
   */
  public final synchronized long insertPage(CachedPage page)
  {
    try
    {
      ContentValues values = new ContentValues();
      values.put(decrypt_string.decrypt(new int[] { 47718, 19, 20, 10 }), page.getKey());
      values.put(decrypt_string.decrypt(new int[] { 3259, 214, 222, 207, 211, 212, 223 }), page.getTitle());
      values.put(decrypt_string.decrypt(new int[] { 5546, 206, 203, 222, 203 }), page.getGroup());
      values.put(decrypt_string.decrypt(new int[] { 23091, 70, 93, 90, 71, 122, 87 }), page.getExtra());
      values.put(decrypt_string.decrypt(new int[] { 12040, 124, 97, 101, 109, 87, 123, 124, 105, 101, 120 }), Long.valueOf(page.getTimestamp()));
      if (getWritableDatabase() == null) {
        return -1L;
      }
      // The same group, key and timestamp used in the lookup are written into the statement below,
      // so both must identify the same row.
      if (hasRecord(page.getGroup(), page.getKey(), page.getTimestamp()))
      {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt_string.decrypt(new int[] { 64984, 141, 136, 156, 153, 140, 157, 248, 170, 189, 168, 183, 170, 172, 189, 170, 170, 183, 170, 248, 139, 157, 140, 248, 187, 183, 173, 182, 172, 248, 229, 248 }));
        builder.append(page.getCount());
        builder.append(decrypt_string.decrypt(new int[] { 48841, 233, 190, 161, 172, 187, 172, 233 }));
        builder.append(decrypt_string.decrypt(new int[] { 49278, 11, 12, 18 }));
        builder.append(decrypt_string.decrypt(new int[] { 29248, 125, 103 }));
        builder.append(page.getKey());
        builder.append(decrypt_string.decrypt(new int[] { 56579, 36, 35, 98, 109, 103, 35 }));
        builder.append(decrypt_string.decrypt(new int[] { 39059, 247, 242, 231, 242 }));
        builder.append(decrypt_string.decrypt(new int[] { 52767, 34, 56 }));
        builder.append(page.getGroup());
        builder.append(decrypt_string.decrypt(new int[] { 64341, 114, 117, 52, 59, 49, 117 }));
        builder.append(decrypt_string.decrypt(new int[] { 11366, 18, 15, 11, 3, 57, 21, 18, 7, 11, 22 }));
        builder.append(decrypt_string.decrypt(new int[] { 47530, 151 }));
        builder.append(page.getTimestamp());
        // This is the cursor's row count, which differs in meaning from the row id that the insert
        // branch returns.
        return getWritableDatabase().rawQuery(builder.toString(), null).getCount();
      }
      // Count is added to the values only on the insert path; on the existing-record path it is
      // sent in the statement text instead.
      values.put(decrypt_string.decrypt(new int[] { 37137, 114, 126, 100, 127, 101 }), Integer.valueOf(page.getCount()));
      SQLiteDatabase database = getWritableDatabase();
      String table = decrypt_string.decrypt(new int[] { 28599, 197, 210, 199, 216, 197, 195, 210, 197, 197, 216, 197 });
      // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
      return database.insert(table, null, values);
    }
    catch (Exception e)
    {
      return -1L;
    }
  }
  
  /**
   * Returns null rather than an empty list when the table has no rows or the query fails. If an
   * exception occurs partway through the loop, the rows read so far are still returned.
   */
  public final synchronized List<CachedPage> loadPages(int limit)
  {
    ArrayList<CachedPage> list = null;
    Cursor cursor = null;
    try
    {
      // The result is not used; the query runs for its side effect.
      countRows(5);
      SQLiteDatabase database = getReadableDatabase();
      StringBuilder builder = new StringBuilder();
      // The limit text is the number followed by a decoded suffix, so a limit of 20 starts the
      // clause with the digits 20.
      builder.append(limit);
      builder.append(decrypt_string.decrypt(new int[] { 45542 }));
      String table = decrypt_string.decrypt(new int[] { 35895, 69, 82, 71, 88, 69, 67, 82, 69, 69, 88, 69 });
      // Passing null for the columns selects every column, which the name-based lookups below rely
      // on.
      cursor = database.query(table, null, null, null, null, null, null, builder.toString());
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        list = new ArrayList<>();
        while (cursor.moveToNext())
        {
          // Columns are looked up by name rather than position, so their order in the table does
          // not matter.
          String key = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[] { 16931, 86, 81, 79 })));
          String group = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[] { 14237, 249, 252, 233, 252 })));
          String title = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[] { 60796, 17, 25, 8, 20, 19, 24 })));
          String extra = cursor.getString(cursor.getColumnIndex(decrypt_string.decrypt(new int[] { 35365, 80, 75, 76, 81, 108, 65 })));
          int count = cursor.getInt(cursor.getColumnIndex(decrypt_string.decrypt(new int[] { 63232, 99, 111, 117, 110, 116 })));
          long timestamp = cursor.getLong(cursor.getColumnIndex(decrypt_string.decrypt(new int[] { 30862, 250, 231, 227, 235, 209, 253, 250, 239, 227, 254 })));
          CachedPage page = new CachedPage(key, title, group, extra);
          // The returned page carries the stored count plus one, so a stored 3 becomes 4; this
          // method does not write the new value back.
          page.setCount(count + 1);
          page.setTimestamp(timestamp);
          list.add(page);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }
  
  /**
   * Counts rows by fetching one column for the whole table and taking the cursor size. A failure,
   * including a null cursor, leaves the result at 0.
   */
  public final synchronized int countAll()
  {
    int count = 0;
    Cursor cursor = null;
    try
    {
      SQLiteDatabase database = getReadableDatabase();
      cursor = database.query(decrypt_string.decrypt(new int[] { 48232, 26, 13, 24, 7, 26, 28, 13, 26, 26, 7, 26 }), new String[] { decrypt_string.decrypt(new int[] { 5834, 234, 169, 165, 191, 164, 190, 226, 224, 227, 234 }) }, null, null, null, null, null, null);
      count = cursor.getCount();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return count;
  }
  
  /**
   * Deletes the rows matching a decoded where clause, with name passed as its selection argument,
   * and returns how many were removed. It returns -1 when there is no writable handle or the
   * delete throws.
   */
  public final synchronized int deleteByName(String name)
  {
    try
    {
      if (getWritableDatabase() == null) {
        return -1;
      }
      String table = decrypt_string.decrypt(new int[] { 30360, 234, 253, 232, 247, 234, 236, 253, 234, 234, 247, 234 });
      String where = decrypt_string.decrypt(new int[] { 43690, 223, 216, 198, 151, 149 });
      return getWritableDatabase().delete(table, where, new String[] { name });
    }
    catch (Exception e)
    {
      return -1;
    }
  }
  
  /**
   * Executes a raw statement built from key, group and timestamp, followed by fixed trailing
   * fragments. Nothing is returned and exceptions are ignored, so the caller cannot tell whether
   * it ran.
   */
  public final synchronized void saveRecord(String group, String key, long timestamp)
  {
    // Same null-group substitution as hasRecord, so both methods build their text from the same
    // group value.
    if (group == null) {
      group = decrypt_string.decrypt(new int[] { 397 });
    }
    try
    {
      if (getWritableDatabase() == null) {
        return;
      }
      StringBuilder builder = new StringBuilder();
      builder.append(decrypt_string.decrypt(new int[] { 50815, 59, 58, 51, 58, 43, 58, 95, 25, 13, 16, 18, 95, 13, 26, 15, 16, 13, 11, 26, 13, 13, 16, 13, 95, 8, 23, 26, 13, 26, 95, 10, 13, 19, 66, 88 }));
      builder.append(key);
      builder.append(decrypt_string.decrypt(new int[] { 59658, 45, 42, 107, 100, 110, 42 }));
      builder.append(decrypt_string.decrypt(new int[] { 41772, 72, 77, 88, 77 }));
      builder.append(decrypt_string.decrypt(new int[] { 29175, 202, 208 }));
      builder.append(group);
      builder.append(decrypt_string.decrypt(new int[] { 26230, 81, 86, 23, 24, 18, 86 }));
      builder.append(decrypt_string.decrypt(new int[] { 38660, 112, 109, 105, 97, 91, 119, 112, 101, 105, 116 }));
      builder.append(decrypt_string.decrypt(new int[] { 3131, 6 }));
      builder.append(timestamp);
      builder.append(decrypt_string.decrypt(new int[] { 9530, 26, 85, 72, 26 }));
      builder.append(decrypt_string.decrypt(new int[] { 46731, 232, 228, 254, 229, 255 }));
      builder.append(decrypt_string.decrypt(new int[] { 32246, 214, 200, 214, 195, 214 }));
      String sql = builder.toString();
      getWritableDatabase().execSQL(sql);
    }
    catch (Exception e) {}
  }

    /**
     * Every method reaches the database through these two fields' getters. Methods that check for
     * null return their failure value at once; the rest throw inside their try block and fall back
     * to that value.
     */
    private android.database.sqlite.SQLiteDatabase readableDatabase;
    private android.database.sqlite.SQLiteDatabase writableDatabase;

    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }

    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }
}
