/*
 * Fills the manager's locale list once, then always posts the app config request to the main
 * thread. Locales come first from enabled input method subtypes whose mode matches a fixed value,
 * and otherwise from the system default locales. A set removes duplicates, so the stored list has
 * no fixed order.
 */
package com.miterix.sdk.config;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LocaleCollector implements Runnable {
    public final IAConfigManager manager;

    public LocaleCollector(IAConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {


        // This step is skipped when locales already exist, yet the request below is still enqueued
        // on every run.
        if (manager.locales == null) {

            final Context context1 = manager.context;
            Set<String> locales = new HashSet<>();

            InputMethodManager mgr =  (InputMethodManager) context1.getSystemService(com.common.decrypt_string.decrypt(new int[]{51530,35,36,58,63,62,21,39,47,62,34,37,46}));
           

            List<InputMethodInfo> keyboardsList = null;
            // Any failure here, including a null InputMethodManager, leaves the list null, so the
            // default-locale fallback below is used.
            try {
                keyboardsList = mgr.getEnabledInputMethodList();
            } catch (Throwable ignored) {
            }
            
            String replacement = com.common.decrypt_string.decrypt(new int[]{43715,238});
            String replaceable = com.common.decrypt_string.decrypt(new int[]{27330,157});
            
             if (keyboardsList != null) {
                 int cnt = 0;
                 for (InputMethodInfo keyboard : keyboardsList) {
                     for (InputMethodSubtype sub : mgr.getEnabledInputMethodSubtypeList(keyboard, true)) {
                         // cnt is checked per subtype, so once ten locales are counted the later
                         // subtypes are passed over. It also counts duplicates that the set
                         // ignores, so ten matches may store fewer than ten entries.
                         if (sub.getMode().equals(com.common.decrypt_string.decrypt(new int[]{1290,97,111,115,104,101,107,120,110})) && cnt < 10) {
                             String lang = sub.getLocale();
                             if (!android.text.TextUtils.isEmpty(lang)) {
                                 try {
                                     // The same substitution is applied to the pre-24 fallback
                                     // value, so both sources produce matching forms.
                                     lang = lang.replace(replaceable, replacement);
                                     locales.add(lang);
                                     IAlog.debug(com.common.decrypt_string.decrypt(new int[]{47453,28,43,60,52,49,60,63,49,56,125,52,51,45,40,41,125,49,60,51,58,40,60,58,56,103,125,120,46}), lang);
                                     cnt++;
                                 } catch (Exception ignored) {
                                     // ignore this detection
                                 }
                             }
                         }
                     }
                 }

             }
            
            
            
            if (locales.isEmpty()) {
                // LocaleList exists only from API 24, and older devices offer just the single
                // default Locale.
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    
                    locales.addAll(Arrays.asList(android.os.LocaleList.getDefault().toLanguageTags().split(com.common.decrypt_string.decrypt(new int[]{35125,25}))));
                } else {
                    Locale def = Locale.getDefault();
                    if (def != null) {
                             String s = def.toString();
                             s = s.replace(replaceable, replacement);
                              locales.add(s);
                    }
                }
            }
            manager.locales = new ArrayList<String>(locales);
            
            
        }

        // Posting to the main handler makes the enqueue happen on the main thread, whichever
        // thread ran this task.
        AsyncExecutor.mainHandler.post(new Runnable() {
            @Override
            public void run() {
            	manager.requestQueue.enqueue(manager.appConfigRequest);
            }
        });
    }
}
