/*
 * Produces a sorted list of hex digests of the app's signing certificates and caches it in the
 * preference store. getCertificateHashes returns the stored tags when there are any. Otherwise it
 * reads the package signatures through PackageInfoHelper and hashes each one with MessageDigest.
 * It then turns each digest into upper-case hex, reshapes it with a regex replacement, sorts the
 * results and commits them to the store only when at least one was produced. The second
 * constructor lets a caller supply the package name and the helper instead of taking them from the
 * context.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CertificateFingerprints {

    private final Context context;
    private final String packageName;

    private final PreferenceStore storage;
    private final PackageInfoHelper packageInfoProvider;

    public CertificateFingerprints(Context context, PreferenceStore storage) {
        this(context, storage, context.getPackageName(), new PackageInfoHelper());
    }

    /**
     * Package-visible so that a caller can substitute the package name and the PackageInfoHelper;
     * the public constructor uses the context's own package and a new helper.
     */
    CertificateFingerprints(Context context, PreferenceStore preferenceStore,
                                                 String packageName, PackageInfoHelper packageInfoHelper) {
        this.context = context;
        this.storage = preferenceStore;
        this.packageName = packageName;
        this.packageInfoProvider = packageInfoHelper;
    }

    /**
     * An empty stored list triggers recomputation, and an empty result is never written back, so a
     * failed lookup is tried again on every call.
     */
    public List<String> getCertificateHashes() {
        List<String> list = storage.getTags();
        if (list.isEmpty()) {
            list = new ArrayList<>();
            // A failure while fetching package info or reading its signatures is caught below the
            // loop; fingerprints already added stay in the list, and the rest are lost.
            try {
                Signature[] signatures;
                // API 28 and newer read signatures from SigningInfo; older versions read
                // PackageInfo.signatures, and the two branches request the package info with
                // different flags.
                if (CommonUtils.isSdkAtLeast(28)) {
                    android.content.pm.PackageInfo packageInfo = packageInfoProvider.getPackageInfo(context, packageName, 134217728);
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    // With several signers the current content signers are hashed; with a single
                    // signer the whole certificate history is hashed, which can give more than one
                    // fingerprint.
                    if (signingInfo.hasMultipleSigners()) {
                        signatures = signingInfo.getApkContentsSigners();
                    } else {
                        signatures = signingInfo.getSigningCertificateHistory();
                    }
                } else {
                    android.content.pm.PackageInfo packageInfo2 = packageInfoProvider.getPackageInfo(context, packageName, 64);
                    signatures = packageInfo2.signatures;
                }
                if (signatures != null) {
                    for (Signature signature : signatures) {
                        String fingerprint = null;
                        // A digest or formatting failure leaves fingerprint null, so only this
                        // signature is skipped and the loop moves on to the next.
                        try {
                            byte[] digest = MessageDigest.getInstance(com.common.decrypt_string.decrypt(new int[]{907, 216, 195, 202, 186})).
                                    digest(signature.toByteArray());

                            fingerprint = StorageUtils.bytesToHex(digest).toUpperCase(Locale.US).
                                    replaceAll(com.common.decrypt_string.decrypt(new int[]{30802, 122, 124, 41, 96, 47, 123, 122, 109, 111, 124, 121, 123}),
                                            com.common.decrypt_string.decrypt(new int[]{12266, 206, 219, 208}));
                        } catch (Throwable ignored) {
                        }
                        if (fingerprint != null) {
                            list.add(fingerprint);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }

            // Sorting makes the stored order independent of the order of the signature array, so
            // the same certificate set always yields the same list.
            Collections.sort(list);
            if (!list.isEmpty()) {
                storage.setTags(list).commit();
            }
        }
        return list;
    }
}
