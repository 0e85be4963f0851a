/*
 * Collects package permission items from a source chosen by SDK level and returns them only when
 * they differ from previous; null means nothing changed.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Build;

import java.util.List;

public class InstalledItemsChecker
{
	public List<StringFlagPair> findChangedItems(Context context, List<StringFlagPair> previous) {
		List<StringFlagPair> items;
		// From API 16, PackagePermissionsSource is used; older devices use the legacy source,
		// which is also given this app's package name.
		if (Build.VERSION.SDK_INT >= 16) {
			items = (new PackagePermissionsSource(context, new PackageInfoHelper())).getItems();

		} else {
			items = (new LegacyPackagePermissionsSource(context, context.getPackageName(), new PackageInfoHelper())).getItems();
		}

		return StorageUtils.containsSameElements(items, previous) ? null : items;
	}
}
