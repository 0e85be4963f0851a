package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * The meta-data an activity declares in the manifest; null where it declares none.
 */
interface MetaDataSource {
    Bundle getActivityMetaData(Activity activity);
}
