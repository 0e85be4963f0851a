/*
 * Checks how the web chrome client of an ad page made by zzchh.zza turns the page's alert, confirm
 * and prompt calls into dialogs. Until zzak gives the page an activity, an alert opens no dialog
 * and its result is cancelled. After that each call opens an AlertDialog. The positive button
 * confirms the result, and for a prompt it returns the edit field's text, which starts out as the
 * page's default. Cancelling the dialog cancels the result. Each result records what it completes
 * with in answers, so the list shows which calls were confirmed and with what.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowJsResult;

@RunWith(RobolectricTestRunner.class)
public class JsDialogTest {

    /**
     * Depth-first search of a view tree for the first EditText, returning null when there is none;
     * it finds the prompt dialog's input field.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Cancellation is read from Robolectric's shadow of the result, because a cancel adds nothing
     * to answers.
     */
    private static boolean cancelled(JsResult result) {
        return ((ShadowJsResult) Shadow.extract(result)).wasCancelled();
    }

    @Test
    public void pageDialogsOpenInTheActivityAndTheirAnswersReachThePage() throws Exception {
        zzcgv ad = zzchh.zza(RuntimeEnvironment.getApplication(), zzcik.zzb(320, 50), "https://ad.example/", false,
                true, null, null, new zzcbt(1, 2, true), null, null,
                com.google.android.gms.a00ds.internal.zza.zza(), null, null, null, null);
        WebView page = ad.zzG();
        // The dialogs are reached only through the page's own web chrome client, which its shadow
        // exposes.
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        List<Object> answers = new ArrayList<>();

        // Not shown in an activity: no dialog opens and the page's call is cancelled.
        JsResult unseen = new JsResult(r -> answers.add(r.getResult()));
        // onJsAlert returns true even when no dialog opens, so the page's call is taken by the
        // client and not left to the web view's default.
        assertTrue(chrome.onJsAlert(page, "https://ad.example/", "hello", unseen));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(cancelled(unseen));

        // From here on the page has an activity to show its dialogs in.
        ad.zzak(Robolectric.buildActivity(Activity.class).setup().get());
        JsResult confirm = new JsResult(r -> answers.add(r.getResult()));
        assertTrue(chrome.onJsConfirm(page, "https://ad.example/", "Sure?", confirm));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's result reach the JsResult before answers is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);

        JsPromptResult prompt = new JsPromptResult(r -> answers.add(((JsPromptResult) r).getStringResult()));
        assertTrue(chrome.onJsPrompt(page, "https://ad.example/", "Name?", "guest", prompt));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = field(dialog.getWindow().getDecorView());
        assertNotNull(name);
        // The field starts with the default value the page passed.
        assertEquals("guest", name.getText().toString());
        name.setText("Ann");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt's answer is the edited text, not the default.
        assertEquals(List.of(true, "Ann"), answers);

        // Dismissing a confirm cancels it.
        JsResult dismissed = new JsResult(r -> answers.add(r.getResult()));
        chrome.onJsConfirm(page, "https://ad.example/", "Again?", dismissed);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled(dismissed));
        // The cancelled confirm recorded nothing, so answers still holds only the two earlier
        // replies.
        assertEquals(List.of(true, "Ann"), answers);
    }
}
