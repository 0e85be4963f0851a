/*
 * Inserts a signal string into ad click URLs and recognizes URLs whose host matches a fixed suffix
 * list. zza gets a signal from the wrapped zzase using the view and activity, zzb gets the
 * context-only signal, and both pass through zzg to rewrite the URL. zze and zzf test a URI's host
 * and path, and zzd forwards touch events to the wrapped signal source so later signals include
 * them. Problems rewriting a URL surface as zzasj.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.common.decrypt_string;

import java.util.Objects;

public final class zzasi {
  /**
   * Host compared exactly in zzg to pick the primary rewrite path.
   */
  private final String zzb = decrypt_string.decrypt(new int[]{52793, 88, 93, 23, 93, 86, 76, 91, 85, 92, 90, 85, 80,
            90, 82, 23, 87, 92, 77});
  /**
   * Host suffixes accepted by zzf.
   */
  private final String[] zzc =
      {decrypt_string.decrypt(new int[]{706, 236, 166, 173, 183, 160, 174, 167, 161, 174,
            171, 161, 169, 236, 172, 167, 182}), decrypt_string.decrypt(new int[]{42645, 187, 242, 250, 250, 242, 249, 240, 244, 241, 230, 240, 231, 227,
            252, 246, 240, 230, 187, 246, 250, 248}), decrypt_string.decrypt(new int[]{5817, 151, 222, 214, 214, 222, 213, 220, 202, 192, 215, 221, 208, 218, 216,
            205, 208, 214, 215, 151, 218, 214, 212})};
  /**
   * Path suffixes accepted by zze once the host matches.
   */
  private static final String[] zza =
      {decrypt_string.decrypt(new int[]{65093, 106, 36, 38, 41, 46}), decrypt_string.decrypt(new int[]{9356, 163, 252, 239, 255, 163, 239, 224, 229, 239, 231}), decrypt_string.decrypt(new int[]{32654, 161, 234, 236, 227, 161, 237, 226, 229})};
  private final zzase zzd;

  @Deprecated
  public zzasi(zzase signals) {
    this.zzd = signals;
  }

  /**
   * Chooses one of three rewrites. On the primary host, the signal is spliced in after a marker or
   * after the encoded path, unless the URL already carries a second marker, which throws. On other
   * hosts, an existing queryKey parameter throws. Otherwise the signal goes after a marker or is
   * appended as a query parameter.
   */
  private final Uri zzg(Uri clickUrl, String signal) throws zzasj {
    Objects.requireNonNull(clickUrl);
    try {
      String separator = decrypt_string.decrypt(new int[]{30217, 47});
      String queryKey = decrypt_string.decrypt(new int[]{64467, 190, 160});
      String answersSnippet = decrypt_string.decrypt(new int[]{21937, 140});
      String snippet = decrypt_string.decrypt(new int[]{14712, 67});

      // A missing host or path counts as a non-matching host.
      boolean isPrimaryHost;
      try {
        // Null host or path raises NullPointerException here, which is treated as a non-matching
        // host.
        isPrimaryHost = clickUrl.getHost().equals(zzb) && clickUrl.getPath().contains(snippet);
      } catch (NullPointerException e) {
        isPrimaryHost = false;
      }

      StringBuilder result = new StringBuilder();
      if (isPrimaryHost) {
        String clickString = clickUrl.toString();
        if (!clickString.contains(decrypt_string.decrypt(new int[]{31304, 44, 43, 23, 37, 59, 117}))) {
          int index = clickString.indexOf(decrypt_string.decrypt(new int[]{65187, 152, 194, 199, 214, 209, 207}));
          if (index != -1) {
            // Insertion starts one character past the start of the matched marker.
            ++index;
            result.append(clickString.substring(0, index));
            result.append(decrypt_string.decrypt(new int[]{16077, 169, 174, 146, 160, 190}));
            result.append(answersSnippet);
            result.append(signal);
            result.append(snippet);
            result.append(clickString.substring(index));
          } else {
            // With no marker, the text is placed right after the first occurrence of the encoded
            // path in the full string.
            String encoded = clickUrl.getEncodedPath();
            index = clickString.indexOf(encoded);
            result.append(clickString.substring(0, index + encoded.length()));
            result.append(snippet);
            result.append(decrypt_string.decrypt(new int[]{16077, 169, 174, 146, 160, 190}));
            result.append(answersSnippet);
            result.append(signal);
            result.append(snippet);
            result.append(clickString.substring(index + encoded.length()));
          }
        } else {
          throw new zzasj(decrypt_string.decrypt(new int[]{62343, 215, 230, 245, 230, 234, 226, 243, 226, 245,
                                167, 230, 235, 245, 226, 230, 227, 254, 167, 226, 255, 238, 244, 243, 244, 189, 167,
                                227, 228, 216, 234, 244}));
        }
      } else if (clickUrl.getQueryParameter(queryKey) != null) {
        throw new zzasj(
            decrypt_string.decrypt(new int[]{20362, 219, 255, 239, 248, 243, 170, 250, 235,
                                    248, 235, 231, 239, 254, 239, 248, 170, 235, 230, 248, 239, 235, 238, 243, 170, 239,
                                    242, 227, 249, 254, 249, 176, 170, 231, 249}));
      } else {
        String clickString = clickUrl.toString();
        int index = clickString.indexOf(decrypt_string.decrypt(new int[]{28440, 62, 121, 124, 109, 106, 116}));
        // A second marker is tried when the first is absent.
        if (index == -1) {
          index = clickString.indexOf(decrypt_string.decrypt(new int[]{41154, 253, 163, 166, 183, 176, 174}));
        }
        if (index == -1) {
          // With no marker at all, the standard builder appends queryKey with the signal as its
          // value.
          return clickUrl.buildUpon().appendQueryParameter(queryKey, signal).build();
        } else {
          ++index;
          result.append(clickString.substring(0, index));
          result.append(queryKey);
          result.append(answersSnippet);
          result.append(signal);
          result.append(separator);
          result.append(clickString.substring(index));
        }
      }

      return Uri.parse(result.toString());
    } catch (UnsupportedOperationException e) {
      throw new zzasj(
          decrypt_string.decrypt(new int[]{56033, 177, 147, 142, 151, 136, 133, 132, 133, 193, 180, 147, 136,
                        193, 136, 146, 193, 143, 142, 149, 193, 136, 143, 193, 128, 193, 151, 128, 141, 136, 133, 193, 146, 149,
                        128, 149, 132}));
    }
  }

  @Deprecated
  public final Uri zza(
      Uri clickUrl, Context context, View clientView, Activity activity) throws zzasj {
    try {
      zzase signals = this.zzd;
      // The client info comes from a query parameter of the click URL itself and may be null.
      String clientInfo = clickUrl.getQueryParameter(decrypt_string.decrypt(new int[]{53813, 84, 92}));
      return zzg(clickUrl,
          signals.zzf(
              context,
              clientInfo,
              clientView,
              activity));
    } catch (UnsupportedOperationException e) {
      throw new zzasj(
          decrypt_string.decrypt(new int[]{41504, 112, 82, 79, 86, 73, 68, 69, 68, 0, 117, 82, 73, 0, 73,
                        83, 0, 78, 79, 84, 0, 73, 78, 0, 65, 0, 86, 65, 76, 73, 68, 0, 83, 84, 65, 84, 69}));
    }
  }

  @Deprecated
  public final Uri zzb(Uri clickUrl, Context context) throws zzasj {
    return zzg(clickUrl, zzd.zzg(context));
  }

  @Deprecated
  public final zzase zzc() {
    return this.zzd;
  }

  @Deprecated
  public final void zzd(MotionEvent event) {
    zzd.zzk(event);
  }

  /**
   * True only when zzf accepts the host and the path ends with one of the zza suffixes.
   */
  public final boolean zze(Uri uri) {
    boolean result = false;
    if (zzf(uri)) {
      String[] arr = zza;
      int available = arr.length;
      for (int i = 0; i < available; i++) {
        String suffix = arr[i];
        if (uri.getPath().endsWith(suffix)) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  public final boolean zzf(Uri uri) {
    boolean result = false;
    // A null URI throws before the try, so it is not converted to false.
    Objects.requireNonNull(uri);
    try {
      String host = uri.getHost();
      String[] arr = zzc;
      int available = arr.length;
      for (int i = 0; i < available; i++) {
        String suffix = arr[i];
        if (host.endsWith(suffix)) {
          result = true;
          break;
        }
      }
    } catch (NullPointerException e) {
      result = false;
    }
    return result;
  }
}
