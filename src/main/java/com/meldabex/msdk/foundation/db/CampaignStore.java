/*
 * Keeps ad campaign lists in SQLite rows matched by a request id, a local request id and a
 * placement id, with each list stored as one JSON array string. saveCampaigns serializes a list
 * into a row by inserting or updating it, updateShowCount changes a per-row value, recordEvent
 * writes a timestamped event, and deleteRecord and clearRecord remove rows. queryCampaigns turns
 * matching rows back into AdInfo2 objects with parsed CampaignEx lists. updateShowCount,
 * deleteRecord and clearRecord return early when exists finds no row, and saveCampaigns uses
 * exists to choose between insert and update. All SQL goes through getReadableDatabase and
 * getWritableDatabase, and the single instance from getInstance is the lock that exists,
 * recordEvent and deleteRecord synchronize on.
 */
package com.meldabex.msdk.foundation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tracking.AdInfo2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Because the instance is shared process-wide through getInstance, synchronizing on this gives one
 * lock for every caller.
 */
public class CampaignStore extends BaseDao {

	/**
	 * Volatile so that the double-checked locking in getInstance publishes a fully constructed
	 * store to other threads.
	 */
	private static volatile CampaignStore instance;

	private static final String TAG="com.meldabex.msdk.foundation.db.c";

	private CampaignStore(AbstractDatabase abstractDatabase) {
		super(abstractDatabase);
	}

	/**
	 * Only the first call that creates the instance uses the database argument; every later call
	 * returns that same instance and ignores its argument.
	 */
	public static CampaignStore getInstance(AbstractDatabase abstractDatabase) {
		if (instance == null) {
			synchronized (CampaignStore.class) {
				if (instance == null) {
					instance = new CampaignStore(abstractDatabase);
				}
			}
		}
		return instance;
	}

	/**
	 * Builds one query from the three ids and reports whether it returned any row, with a null
	 * cursor counting as no row. It runs under the instance lock and closes the cursor on both
	 * branches, swallowing any close failure so the answer is still returned.
	 */
	private boolean exists(String requestId, String localRequestId, String placementId) {
		synchronized (this) {
			StringBuilder selectSql = new StringBuilder();
			selectSql.append(decrypt_string.decrypt(new int[]{51325,46,56,49,56,62,41,93,15,20,25,93,59,47,50,48,93,62,28,30,21,24,62,28,16,13,28,20,26,19,93,42,53,56,47,56,93})).append(decrypt_string.decrypt(new int[]{39248,34,57,52,109,119})).append(requestId).append(decrypt_string.decrypt(new int[]{10377,174,169,200,199,205,169})).append(decrypt_string.decrypt(new int[]{59542,250,228,255,242}))
					.append(decrypt_string.decrypt(new int[]{8618,151,141})).append(localRequestId).append(decrypt_string.decrypt(new int[]{51683,196,195,162,173,167,195})).append(decrypt_string.decrypt(new int[]{228,145,138,141,144,141,128})).append(decrypt_string.decrypt(new int[]{38631,199,218,199,192})).append(placementId)
					.append(decrypt_string.decrypt(new int[]{42536,15}));
			// No bind arguments are passed because the ids are already part of the SQL text.
			Cursor cursor = getReadableDatabase().rawQuery(selectSql.toString(), null);
			if (cursor != null && cursor.getCount() > 0) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
				return true;
			} else {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Exception e) {
					}
				}
				return false;
			}
		}
	}

	/**
	 * Returns -1 without writing when exists finds no row. Otherwise it returns the number of rows
	 * the update changed, which can be 0 because the where clause also involves the value column.
	 */
	public final long updateShowCount(String requestId, String localRequestId, String placementId, int adShowCount) {
		long result = -1;
		if (!exists(requestId, localRequestId, placementId)) {
			return result;
		}
		ContentValues updateValues = new ContentValues();
		String valueColumn = decrypt_string.decrypt(new int[]{34544,131,132,145,132,149});
		updateValues.put(valueColumn, adShowCount);
		String quoteAnd = decrypt_string.decrypt(new int[]{6565,130,133,228,235,225,133});
		String whereClause = decrypt_string.decrypt(new int[]{37482,24,3,14,87,77}) + requestId + quoteAnd + decrypt_string.decrypt(new int[]{26908,112,110,117,120}) + decrypt_string.decrypt(new int[]{17545,180,174}) + localRequestId + quoteAnd + decrypt_string.decrypt(new int[]{43904,245,238,233,244,233,228}) + decrypt_string.decrypt(new int[]{13945,89,68,89,94}) + placementId + quoteAnd + valueColumn + decrypt_string.decrypt(new int[]{22838,22,11,22,6});
		result = getWritableDatabase().update(decrypt_string.decrypt(new int[]{38195,112,82,80,91,86,112,82,94,67,82,90,84,93}), updateValues, whereClause,null);
		return result;
	}

	/**
	 * Returns 0 for a null or empty list, an empty placementId or a null first element. It returns
	 * -1 when the writable database is null or any step throws. Otherwise it returns the insert's
	 * row id or the update's changed-row count.
	 */
	public final long saveCampaigns(List<CampaignEx> campaignExes, String placementId) {
		if (campaignExes == null || campaignExes.size() == 0 || TextUtils.isEmpty(placementId)) {
			return 0;
		}

		try {
			// The first element alone supplies the ids, timestamp and other single values, so
			// every campaign in the list shares that one row.
			CampaignEx campaignEx = campaignExes.get(0);
			if (campaignEx == null) {
				return 0;
			}
			if(getWritableDatabase() == null) {
				return -1;
			}
			ContentValues contentValues = new ContentValues();
			contentValues.put(decrypt_string.decrypt(new int[]{31190,164,191,178}), campaignEx.getRequestId());
			contentValues.put(decrypt_string.decrypt(new int[]{41031,43,53,46,35}), campaignEx.getLocalRequestId());
			contentValues.put(decrypt_string.decrypt(new int[]{57947,46,53,50,47,50,63}), placementId);

			JSONArray jsonArray = new JSONArray();

			for (CampaignEx campaignNew : campaignExes) {
				JSONObject jsonObject = CampaignEx.campaignToJsonObject(campaignNew);
				jsonArray.put(jsonObject);
			}

			contentValues.put(decrypt_string.decrypt(new int[]{33012,151,149,153,132,149,157,147,154,135}), jsonArray.toString());
			contentValues.put(decrypt_string.decrypt(new int[]{5296,196,195}), campaignEx.getTimestamp());

			// Example: a campaign value of 0 with a config value of 3600 stays 3600, or becomes
			// 86,400 if the flag below is set, and is then stored as 3,600,000 or 86,400,000 after
			// the multiply by 1000.
			long sdkhb = campaignEx.getPlctb();
			if (sdkhb == 0) {
				// Fall back to the app's config, or the default one, when the campaign has no value
				SdkConfig localConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
				if (localConfig == null) {
					localConfig = ConfigCache.getInstance().createDefaultConfig();
				}
				sdkhb = localConfig.getPlctb();
			}

			// The flag read has its own try block, so a failure there keeps the unscaled value
			// instead of aborting the whole save.
			try {
				ConfigStore configStore = ConfigStore.getInstance();
				if (configStore.getBoolean(decrypt_string.decrypt(new int[]{149,246,202,240,202,225}), false)) {
					sdkhb = sdkhb * 24;
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			// The multiply runs on a long, so the stored value is the full sdkhb times 1000 with
			// no int truncation.
			contentValues.put(decrypt_string.decrypt(new int[]{1863,46,41,51,34,53,49,38,43,24,51,52}), sdkhb * 1000);

			contentValues.put(decrypt_string.decrypt(new int[]{44387,6,0,19,19,21}), campaignEx.getEcppv());
			contentValues.put(decrypt_string.decrypt(new int[]{37998,29,6,1,25,49,13,1,27,0,26}), campaignEx.getShowCount());

			// This column is reset to 0 on every save, and the same column name closes the
			// update's where clause below.
			contentValues.put(decrypt_string.decrypt(new int[]{14058,153,158,139,158,143}), 0);
			// Looks up the first campaign's ids to decide between inserting a new row and updating
			// the existing one.
			boolean isExist = exists(campaignEx.getRequestId(), campaignEx.getLocalRequestId(), placementId);

			if(!isExist) {
				return getWritableDatabase().insert(decrypt_string.decrypt(new int[]{23729,242,208,210,217,212,242,208,220,193,208,216,214,223}), null, contentValues);
			} else {
				String quoteAnd = decrypt_string.decrypt(new int[]{25652,19,20,117,122,112,20});
				StringBuilder whereBuilder = new StringBuilder();
				whereBuilder.append(decrypt_string.decrypt(new int[]{45592,106,113,124,37,63})).append(campaignEx.getRequestId()).append(quoteAnd).append(decrypt_string.decrypt(new int[]{41031,43,53,46,35}))
					.append(decrypt_string.decrypt(new int[]{5004,177,171})).append(campaignEx.getLocalRequestId()).append(quoteAnd).append(decrypt_string.decrypt(new int[]{57947,46,53,50,47,50,63}))
					.append(decrypt_string.decrypt(new int[]{16169,9,20,9,14})).append(placementId).append(quoteAnd).append(decrypt_string.decrypt(new int[]{14058,153,158,139,158,143}))
					.append(decrypt_string.decrypt(new int[]{14976,160,189,160,177}));
				String whereString = whereBuilder.toString();
				return getWritableDatabase().update(decrypt_string.decrypt(new int[]{23729,242,208,210,217,212,242,208,220,193,208,216,214,223}), contentValues, whereString, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * Writes one event for subId with the current time in milliseconds and a count. Any count of
	 * zero or less is recorded as 1, so an eventNum of -3 becomes 1 while 5 stays 5.
	 */
	public final void recordEvent(String subId, int eventNum) {
		synchronized (this) {
			try {
				if (eventNum <= 0) {
					eventNum = 1;
				}
				StringBuilder sql = new StringBuilder();
				sql.append(decrypt_string.decrypt(new int[]{19958,131,152,159,130,159,146,214,203,214})).append(subId).append(decrypt_string.decrypt(new int[]{38185,9,104,103,109,9,1,9,1})).append(decrypt_string.decrypt(new int[]{7532,24,31}))
						.append(decrypt_string.decrypt(new int[]{20640,128,139,128})).append(decrypt_string.decrypt(new int[]{27184,89,94,68,85,66,70,81,92,111,68,67})).append(decrypt_string.decrypt(new int[]{23391,118,127,99,127})).append(System.currentTimeMillis())
						.append(decrypt_string.decrypt(new int[]{58884,36,75,86,36})).append(decrypt_string.decrypt(new int[]{52184,171,176,183,175,135,187,183,173,182,172})).append(decrypt_string.decrypt(new int[]{24217,185,167,164,185})).append(eventNum)
						.append(decrypt_string.decrypt(new int[]{42331,123,114}));
				String insertSql = sql.toString();

				// A null writable database makes the call a silent no-op. Execution errors are
				// printed and failures while building the statement are logged rather than thrown.
				SQLiteDatabase slaveDb = getWritableDatabase();
				if (slaveDb != null) {
					// The statement is a fixed prefix followed by the built text and runs through
					// execSQL, which reports nothing about whether a row was written.
					String sqlTable = decrypt_string.decrypt(new int[]{45812,144,145,152,145,128,145,212,146,134,155,153,212})
							+ decrypt_string.decrypt(new int[]{37677,110,76,78,69,72,110,76,64,93,76,68,74,67}) + decrypt_string.decrypt(new int[]{52410,154,205,210,223,200,223,154}) + insertSql;
					try {
						slaveDb.execSQL(sqlTable);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception exception) {
				Logger2.d(decrypt_string.decrypt(new int[]{9975,180,150,148,159,146,180,150,154,135,150,158,144,153,179,150,152}), exception.getLocalizedMessage());
			}
		}
	}

	/**
	 * The parameter order differs from exists, with placementId first. The instance lock is held
	 * across both the existence check and the delete. Re-entering the lock inside exists is
	 * allowed because Java monitors are reentrant.
	 */
	public final void deleteRecord(String placementId, String requestId, String localRequestId) {
		synchronized (this) {
			try {
				if (!exists(requestId, localRequestId, placementId)) {
					return;
				}

				StringBuilder whereBuilder = new StringBuilder();
				whereBuilder.append(decrypt_string.decrypt(new int[]{17944,109,118,113,108,113,124,56,37,56,63})).append(placementId)
						.append(decrypt_string.decrypt(new int[]{3089,54,49,80,95,85,49}))
						.append(decrypt_string.decrypt(new int[]{7175,117,110,99})).append(decrypt_string.decrypt(new int[]{62050,66,95,66,69})).append(requestId).append(decrypt_string.decrypt(new int[]{39800,95,88,57,54,60,88}))
						.append(decrypt_string.decrypt(new int[]{21106,30,0,27,22})).append(decrypt_string.decrypt(new int[]{54046,62,35,62,57})).append(localRequestId).append(decrypt_string.decrypt(new int[]{6198,17}));
				String str = whereBuilder.toString();

				SQLiteDatabase database = getWritableDatabase();
				if (database != null) {
					String sql = decrypt_string.decrypt(new int[]{13758,218,219,210,219,202,219,158,216,204,209,211,158})
					+ decrypt_string.decrypt(new int[]{60294,197,231,229,238,227,197,231,235,246,231,239,225,232})
					+ decrypt_string.decrypt(new int[]{30791,103,48,47,34,53,34,103}) + str;
					try {
						database.execSQL(sql);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception exception) {
				Logger2.d(decrypt_string.decrypt(new int[]{31294,125,95,83,78,95,87,89,80,122,95,81}), exception.getLocalizedMessage());
			}
		}
	}

	/**
	 * Matches rows by subId plus a condition that compares the count column with adNum, and maps
	 * each row to an AdInfo2. It returns null when no row matches, when a row's campaigns string
	 * is empty or unparsable, or when anything throws. Otherwise it returns one entry per row, in
	 * cursor order.
	 */
	public final List<AdInfo2> queryCampaigns(String subId, int adNum) {
		String countColumn = decrypt_string.decrypt(new int[]{19255,68,67,86,67,82});
		String where = decrypt_string.decrypt(new int[]{10372,164,211,204,193,214,193,164,241,234,237,240,237,224,164,185,164,163})
				+ subId +decrypt_string.decrypt(new int[]{27512,95,88,57,54,60,88}) + countColumn
				+ decrypt_string.decrypt(new int[]{41915,155,133,155}) + adNum;
		String sql = decrypt_string.decrypt(new int[]{20817,2,20,29,20,18,5,113,123,113,23,3,30,28,113,18,48,50,57,52,18,48,60,33,48,56,54,63})
				+ where;
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().rawQuery(sql, null);
			// Stays null unless the cursor has rows, which is how a query with no match returns
			// null.
			ArrayList<AdInfo2> results = null;
			if (cursor != null && cursor.getCount() > 0) {
				results = new ArrayList<AdInfo2>();
				while (cursor.moveToNext()) {
					AdInfo2 adInfo = new AdInfo2();

					String columnName = decrypt_string.decrypt(new int[]{60382,189,191,179,174,191,183,185,176,173});
					int index = cursor.getColumnIndex(columnName);

					String campaigns = cursor.getString(index);

					JSONArray jsonArray = new JSONArray(campaigns);

					if (TextUtils.isEmpty(campaigns)) {
						return null;
					}
					if (jsonArray.length() > 0) {
						CopyOnWriteArrayList<CampaignEx> campaignExes = new CopyOnWriteArrayList<CampaignEx>();
						int i = 0;
						// Campaigns are rebuilt in their stored order, so the list order matches
						// the order saveCampaigns serialized them in.
						while (i < jsonArray.length()) {
							// Each element must be a JSON object. Any other element throws
							// ClassCastException, which the Throwable catch turns into a null
							// result for the whole query.
							CampaignEx campaignEx = CampaignEx.parseCampaignWithBackData((JSONObject) jsonArray.get(i));
							campaignExes.add(campaignEx);
							++i;
						}
						adInfo.setCampaigns(campaignExes);
					}
					// The remaining fields are copied column by column. The price is read as a
					// string and passed to parsePrice, the two time columns are read as longs, and
					// count and position are read as ints.
					columnName = decrypt_string.decrypt(new int[]{22035,127,97,122,119});
					index = cursor.getColumnIndex(columnName);
					adInfo.setName(cursor.getString(index));
					columnName = decrypt_string.decrypt(new int[]{31186,160,187,182});
					index = cursor.getColumnIndex(columnName);
					adInfo.setId(cursor.getString(index));
					columnName = decrypt_string.decrypt(new int[]{29223,82,73,78,83,78,67});
					index = cursor.getColumnIndex(columnName);
					adInfo.setKey(cursor.getString(index));
					columnName = decrypt_string.decrypt(new int[]{3561,140,138,153,153,159});
					index = cursor.getColumnIndex(columnName);
					adInfo.parsePrice(cursor.getString(index));
					columnName = decrypt_string.decrypt(new int[]{57809,165,162});
					index = cursor.getColumnIndex(columnName);
					adInfo.setCacheTime(cursor.getLong(index));
					// Reuses the column name from the where clause, so the count set here is the
					// same value that was compared with adNum.
					columnName = countColumn;
					index = cursor.getColumnIndex(columnName);
					adInfo.setCount(cursor.getInt(index));
					columnName = decrypt_string.decrypt(new int[]{26984,27,0,7,31,55,11,7,29,6,28});
					index = cursor.getColumnIndex(columnName);
					adInfo.setPosition(cursor.getInt(index));
					columnName = decrypt_string.decrypt(new int[]{14261,220,219,193,208,199,195,212,217,234,193,198});
					index = cursor.getColumnIndex(columnName);
					adInfo.setStartTime(cursor.getLong(index));

					results.add(adInfo);
				}
			}
			return results;
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Takes the same three ids as exists, with unitId in the placement position. Unlike
	 * deleteRecord it is not synchronized and does not null-check the database, so any execSQL
	 * failure reaches the caller.
	 */
	public final void clearRecord(String requestId, String localRequestId, String unitId) {
		if (!exists(requestId, localRequestId, unitId)) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		sb.append(decrypt_string.decrypt(new int[]{7497,59,32,45,116,110})).append(requestId).append(decrypt_string.decrypt(new int[]{34756,227,228,133,138,128,228})).append(decrypt_string.decrypt(new int[]{49215,83,77,86,91}))
				.append(decrypt_string.decrypt(new int[]{64693,136,146})).append(localRequestId).append(decrypt_string.decrypt(new int[]{34756,227,228,133,138,128,228})).append(decrypt_string.decrypt(new int[]{17933,120,99,100,121,100,105}))
				.append(decrypt_string.decrypt(new int[]{10913,129,156,129,134})).append(unitId).append(decrypt_string.decrypt(new int[]{34756,227,228,133,138,128,228})).append(decrypt_string.decrypt(new int[]{33692,239,232,253,232,249}))
				.append(decrypt_string.decrypt(new int[]{10546,18,15,18,3}));
		String whereBuilder = sb.toString();
		String sql = decrypt_string.decrypt(new int[]{25005,248,253,233,236,249,232,141,238,204,206,197,200,238,204,192,221,204,196,202,195,141,254,232,249,141,222,197,194,218,242,206,194,216,195,217,141,144,141,222,197,194,218,242,206,194,216,195,217,141,134,141,156,141,250,229,232,255,232,141})
				+ whereBuilder;
		getWritableDatabase().execSQL(sql);
	}

    private android.database.sqlite.SQLiteDatabase readableDatabase;
    private android.database.sqlite.SQLiteDatabase writableDatabase;

    public void finishCandidate(java.lang.String a0, java.lang.String a1, java.lang.String a2) {
    }

    /**
     * Every query and statement in this class gets its database through these two getters, which
     * return the fields above.
     */
    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }

    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }

    public java.util.List<com.meldabex.msdk.foundation.tracking.AdInfo2> queryCandidates(java.lang.String a0, int a1) {
        return null;
    }

    public void removeCandidate(java.lang.String a0, java.lang.String a1, java.lang.String a2) {
    }

    public void updateCandidateStatus(java.lang.String a0, java.lang.String a1, java.lang.String a2, int a3) {
    }

    public void updateCandidates(java.lang.String a0, int a1) {
    }
}
