/*
 * Stand-in for the billing service's purchase and price-change screens, which are not rebuilt. It
 * shows nothing: it ends at once with the activity result and the extras that
 * StandInBillingService put in its intent.
 */
package com.google.android.gms.internal.pla00y_billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StandInPurchaseActivity extends Activity {
    static final String RESULT = "standInResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent().putExtras(getIntent());
        result.removeExtra(RESULT);
        setResult(getIntent().getIntExtra(RESULT, RESULT_CANCELED), result);
        finish();
    }
}
