/*
 * Drives the session's business dialogs under Robolectric: each test opens its own DialogSession
 * from a Recorder and dismisses it afterwards. In between, a test either dispatches a message or
 * calls a dialog factory or builder, takes the newest dialog from ShadowDialog and clicks its
 * views. It then checks what came back: the dispatcher's Response, the exit codes the Recorder
 * collected, the seen log, or the activity the click started. Dialogs appear only after the main
 * looper runs, so asynchronous steps go through GameSdkTests.await, which idles that looper until
 * a condition holds.
 */
package com.hihonor.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncements;
import com.hihonor.gamecenter.fallback.core.dialog.business.AnnouncementCoverDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.AnnouncementDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.ExitDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.NetworkErrorDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.PermissionDescDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Job 5: the business dialogs, their buttons and what the buttons lead to. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDialogsTest {
    /**
     * Bundle key for the exit request's MessageStringBean; the exit handler reads the bean from
     * this key, and with no bean it answers a parse error instead of showing the dialog.
     */
    private static final String EXIT_KEY = decrypt_string.decrypt(new int[]{55742, 211, 205, 217, 225, 220, 209, 218, 199, 225, 218, 223, 202, 223});
    /**
     * Button code written into the exit JSON's button list.
     */
    private static final String QUIT_CODE = decrypt_string.decrypt(new int[]{57248, 229, 248, 233, 244, 255, 231, 225, 237, 229});
    /**
     * Serves as the session's ClientCallback and ExitCallback; its exits list collects each onExit
     * code in order.
     */
    private final GameSdkTests.Recorder recorder = new GameSdkTests.Recorder();
    /**
     * Ordered log filled by the ActionCallback from actions() and by the dismiss lambdas; tests
     * compare its toString.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * A new session per test, so exit data and stored flags from one test never reach the next.
     */
    private DialogSession session;

    @Before
    public void openSession() {
        session = recorder.session();
    }

    @After
    public void endSession() {
        // Ends the session after every test, including those whose dialogs are still open.
        session.dismiss(true, 0);
    }

    /**
     * Returns the latest dialog Robolectric saw created, not necessarily a visible one, so callers
     * check isShowing themselves.
     */
    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anExitRequestShowsTheExitDialogAndQuitAnswersOne() throws Exception {
        // One button under the quit code and the id "x1"; the id is later read back from
        // session.getExitData() to show the JSON was parsed.
        String exitData = "{\"id\":\"x1\",\"buttons\":[{\"code\":\"" + QUIT_CODE + "\",\"text\":\"Leave\",\"textColor\":\"#FF000000\",\"buttonColor\":\"#FFEEEEEE\"}]}";
        AtomicReference<Response> response = new AtomicReference<>();
        // Dispatch only starts the flow; the reply arrives through response::set once a button is
        // clicked.
        session.getDispatcher().dispatch(GameSdkTests.message(Dispatcher.EXIT, EXIT_KEY, new MessageStringBean(exitData)), response::set);
        GameSdkTests.await(() -> shown() instanceof ExitDialog && shown().isShowing());
        Button quit = shown().findViewById(R.id.btn_quit);
        // Without its cover image the dialog shows its own buttons, not the config's.
        assertEquals(GameSdkTests.app().getString(R.string.game_sdk_quit_game), quit.getText().toString());
        assertEquals("x1", session.getExitData().getId());
        // Quit answers "1" to the dispatcher and also reports exit code 1 to the Recorder.
        quit.performClick();
        GameSdkTests.await(() -> response.get() != null);
        assertEquals("1", ((MessageStringBean) response.get().getBody()).getMessage());
        assertEquals("[1]", recorder.exits.toString());
    }

    @Test
    public void withoutALinkTheMoreButtonContinuesTheGame() throws Exception {
        AtomicReference<Response> response = new AtomicReference<>();
        // A body that is not JSON still yields the exit dialog, with no link, so the more button
        // falls back to continuing the game.
        session.getDispatcher().dispatch(GameSdkTests.message(Dispatcher.EXIT, EXIT_KEY, new MessageStringBean("not json")), response::set);
        GameSdkTests.await(() -> shown() instanceof ExitDialog && shown().isShowing());
        Button more = shown().findViewById(R.id.btn_more);
        assertEquals(GameSdkTests.app().getString(R.string.game_sdk_continue_game), more.getText().toString());
        more.performClick();
        GameSdkTests.await(() -> response.get() != null);
        // Continuing answers "0" and closes the dialog.
        assertEquals("0", ((MessageStringBean) response.get().getBody()).getMessage());
        assertFalse(shown().isShowing());
    }

    /**
     * Logs each callback into seen; the positive click dismisses the handle itself, because the
     * dialog leaves closing to this callback.
     */
    private ActionCallback actions() {
        return new ActionCallback() {
            @Override
            public void onPositiveClick(DialogHandle dialog) {
                seen.add("settings");
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                seen.add("closed");
            }

            @Override
            public void onCancel() {
                seen.add("cancel");
            }
        };
    }

    @Test
    public void theNetworkDialogOpensSettingsOrCloses() {
        // Two separate dialogs: the first closes through the positive callback's dismiss, and a
        // second is opened for the cancel icon.
        session.getDialogManager().showNetworkDialog(actions());
        assertTrue(shown() instanceof NetworkErrorDialog);
        shown().findViewById(R.id.go_setting).performClick();
        session.getDialogManager().showNetworkDialog(actions());
        shown().findViewById(R.id.iv_cancel).performClick();
        // The cancel icon maps to onNegativeClick ("closed"), not onCancel.
        assertEquals("[settings, closed]", seen.toString());
    }

    @Test
    public void thePermissionDescriptionShowsItsTextAndRemembersTheConfirm() {
        new PermissionDescDialog.PermissionDescDialogFactory(session).show();
        Dialog dialog = shown();
        String content = ((TextView) dialog.findViewById(R.id.tv_permission_desc)).getText().toString();
        // The content is passed as the assertion message, so a failure prints the text actually
        // shown.
        assertTrue(content, content.startsWith("The game uses the game service"));
        dialog.findViewById(R.id.btn_got_it).performClick();
        assertFalse(dialog.isShowing());
        // Confirming writes true under "confirmed_" plus the permission-description id in the
        // session's data store; false is the default when nothing was stored.
        assertTrue(session.getDataStore().get("confirmed_" + DialogSession.CONFIRM_PERMISSION_DESC, false));
    }

    @Test
    public void anAnnouncementCanBeHiddenForDaysAndItsLinkOpensTheSdkPage() {
        // The link points at the SDK server's host and port, which makes the dialog open it in
        // WebViewActivity; 3 is the number of days that appears in the checkbox text.
        UnionAnnouncements notice = new UnionAnnouncements("n1", "Season", "sub", null, null, "http://localhost:8091/gcjoint/notice", 3, false);
        new AnnouncementDialog.Builder(session, true, notice, () -> seen.add("dismissed")).show();
        Dialog dialog = shown();
        CheckBox hide = dialog.findViewById(R.id.full_screen_show);
        assertEquals("Don't show again for 3 days", hide.getText().toString());
        // Clicking the checkbox marks the notice itself as checked.
        hide.performClick();
        assertTrue(notice.isCheck());
        dialog.findViewById(R.id.iv_dialog_announcement).performClick();
        // Pops the next intent recorded by the shadow application, so each started activity can be
        // read only once.
        Intent page = shadowOf(GameSdkTests.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(notice.getLinkURL(), page.getStringExtra("url"));
        // The close icon dismisses the dialog and runs the dismiss lambda exactly once.
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[dismissed]", seen.toString());
    }

    @Test
    public void theCoverAnnouncementSendsAnOutsideLinkToAnotherApp() {
        // The link is outside the SDK server, and the day count is 0, which leaves the hide
        // checkbox GONE.
        UnionAnnouncements notice = new UnionAnnouncements("n2", "Event", "sub", null, null, "https://example.org/event", 0, false);
        new AnnouncementCoverDialog.AnnouncementDialogBuilder(session, true, notice, () -> seen.add("dismissed")).show();
        Dialog dialog = shown();
        assertEquals("Event", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.cb_not_show).getVisibility());
        // Participating hands the link to another app through ACTION_VIEW and dismisses the
        // dialog.
        dialog.findViewById(R.id.btn_participate).performClick();
        Intent outside = shadowOf(GameSdkTests.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/event", outside.getDataString());
        assertFalse(dialog.isShowing());
        assertEquals("[dismissed]", seen.toString());
    }

    @Test
    public void theSdkPageTellsTheExitCodeWhenItCloses() {
        // Opens the SDK page with the Recorder as exit callback; the 2 is the code the page
        // reports when it closes.
        WebViewActivity.Companion.openWithCallback(WebViewActivity.Companion, "http://localhost:8091/gcjoint/more", "More", false, 2, recorder, session, null, null, 1, 192, null);
        Intent page = shadowOf(GameSdkTests.app()).getNextStartedActivity();
        assertNotNull(page);
        // Builds the activity from the intent that was actually started and runs it through setup
        // to the resumed state.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, page).setup();
        assertEquals("More", controller.get().getTitle().toString());
        controller.get().finish();
        // The exit code is reported during the lifecycle that follows finish, so the activity is
        // driven to destroyed before the Recorder is checked.
        controller.pause().stop().destroy();
        assertEquals("[2]", recorder.exits.toString());
        // Closing the page starts no further activity.
        assertNull(shadowOf(GameSdkTests.app()).getNextStartedActivity());
    }
}
