/*
 * Reads one string value from an XML file bundled in the app's assets. readAssetXmlValue opens the
 * asset, configures a pull parser and hands it to findElementText. findElementText scans start
 * tags for an element of one decrypted name whose decrypted attribute equals the key. Parse and
 * I/O errors are logged, and any miss falls back to a fixed decrypted default, so the public
 * method never returns null.
 */
package com.hihonor.hm.remoteconfigcore.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AssetXmlReader {

  /**
   * 从Assets中的XML配置文件读取与key匹配的元素文本，读取失败或未找到时返回默认值
   */
  @NonNull
  public static String readAssetXmlValue(@NonNull Context context,
      String key) {
    // The log tag is built on each call instead of being held in a field.
    String TAG = decrypt_string.decrypt(new int[]{25981,47,24,16,18,9,24,62,18,19,27,20,26,48,28,19,28,26,24,15});
    String value = null;
    try {
      AssetManager assetManager = context.getAssets();
      // The asset path is decrypted at runtime, and a missing asset raises IOException, which the
      // second catch handles.
      InputStream inputStream = assetManager.open(decrypt_string.decrypt(new int[]{12424,224,225,224,231,230,231,250,167,250,237,229,231,252,237,235,231,230,238,225,239,215,253,250,228,251,166,240,229,228}));
      XmlPullParser parser = Xml.newPullParser();
      // One decrypted parser feature is switched off before input is set, because features must be
      // configured before parsing begins.
      parser.setFeature(decrypt_string.decrypt(new int[]{64086,62,34,34,38,108,121,121,46,59,58,38,35,58,58,120,57,36,49,121,32,103,121,50,57,53,121,48,51,55,34,35,36,51,37,120,62,34,59,58,117,38,36,57,53,51,37,37,123,56,55,59,51,37,38,55,53,51,37}), false);
      // A null encoding lets the parser detect the character set from the document itself.
      parser.setInput(inputStream, null);
      value = findElementText(parser, key);
      // The stream is closed only on this success path, after the search returns.
      inputStream.close();
    } catch (XmlPullParserException e) {
      Log.e(TAG, decrypt_string.decrypt(new int[]{61233,116,67,67,94,67,17,65,80,67,66,88,95,86,17,105,124,125}), e);
    } catch (IOException e) {
      Log.e(TAG, decrypt_string.decrypt(new int[]{12267,174,153,153,132,153,203,153,142,138,143,130,133,140,203,179,166,167,203,141,130,135,142}), e);
    }
    // Both a failed read and a key that was never found leave value null, so they get the same
    // default.
    if (value == null) {
      value = decrypt_string.decrypt(new int[]{20622});
    }
    return value;
  }

  @Nullable
  private static String findElementText(@NonNull XmlPullParser parser, String key)
      throws XmlPullParserException, IOException {
    // Scanning starts from the parser's current event, which is the start of the document right
    // after setInput.
    int eventType = parser.getEventType();
    while (eventType != XmlPullParser.END_DOCUMENT) {
      if (eventType == XmlPullParser.START_TAG) {
        String name = parser.getName();
        // Only start tags with this decrypted element name are checked, and other elements are
        // skipped.
        if (decrypt_string.decrypt(new int[]{1003,152,159,153,130,133,140}).equals(name)) {
          String attributeValue = parser.getAttributeValue(null, decrypt_string.decrypt(new int[]{18857,199,200,196,204}));
          // key is the receiver here, so a null key would throw, while a matching element without
          // the attribute just fails the test.
          if (key.equals(attributeValue)) {
            // 找到目标元素
            return parser.nextText();
          }
        }
      }
      // The loop advances one event at a time until END_DOCUMENT, so the first matching element in
      // document order wins.
      eventType = parser.next();
    }
    // Null means no element matched, and the caller turns it into the default value.
    return null;
  }

}
