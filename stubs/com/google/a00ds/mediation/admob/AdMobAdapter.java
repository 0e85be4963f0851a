// Stand-in for the first-party mediation adapter class of the ads SDK (separate adapter library,
// not served). The code uses it only as a key: the class under which a request's extras bundle
// for this adapter is filed (AdRequest.Builder.addNetworkExtrasBundle, zzdx.zzf).
package com.google.a00ds.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
