/*
 * Drives MainActivity under Robolectric with SoundPoolShadow in place of the sound pool, and
 * checks the screen, privacy dialog, bar sounds, menu and lifecycle through logs, shadows and
 * started intents. Preferences written in a test stay visible to later launches in that test.
 */
package com.ralnevex.barchimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPoolShadow.class)
public class MainActivityTest {

    /**
     * Compares whole messages exactly and ignores the tag; a message logged earlier in the same
     * test still matches, so callers clear ShadowLog when order matters.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * A touch at (5, 5) with zero down and event times; only the action varies between calls.
     */
    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(0, 0, action, 5, 5, 0);
    }

    @Test
    public void mainScreenIsLandscapeWithoutTitleWithBannerAndEightBars() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals("", activity.getActionBar().getTitle().toString());
        // The banner logs this from loadAd, so the activity must have requested a banner, and the
        // view must also be visible.
        assertTrue(logged("Banner loaded") && activity.adView.isShown());
        for (int id : MainActivity.imageViewIds) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void privacyPolicyOkIsStoredAndCancelClosesTheScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The dialog shows on launch because nothing has been accepted yet in this test.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView text = (TextView) shadowOf(dialog).getView();
        // The policy address is the first link span in the dialog's text view.
        URLSpan link = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)[0];
        assertEquals("http://www.app-vendor.example/privacy-policy/", link.getURL());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper is
        // idled before the listener's effect is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Cancel stored nothing, so a new launch must show a new dialog.
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);

        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK stored the acceptance, so this launch shows no dialog and the latest one is still
        // again.
        Robolectric.setupActivity(MainActivity.class);
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void downOnABarPlaysItsOwnSoundAndNothingElsePlays() throws IOException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow uses each asset's offset as its sound id, so a played id tells which file was
        // loaded.
        SoundPoolShadow pool = Shadow.extract(activity.soundPool);
        for (int bar = 1; bar <= 8; bar++) {
            activity.findViewById(MainActivity.imageViewIds[bar - 1])
                    .dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
            // Bar n matches asset sound0n.ogg, which works only for single-digit n, as the loop's
            // range of 1 to 8 keeps.
            AssetFileDescriptor sound = activity.getAssets().openFd("sound0" + bar + ".ogg");
            // Checking index bar - 1 also proves that each down played exactly one sound, since an
            // extra play would shift later entries.
            assertEquals((int) sound.getStartOffset(), (int) pool.played.get(bar - 1));
            sound.close();
        }
        // Move and up events, and a down passed to onTouch for the banner, must play nothing,
        // leaving exactly eight plays.
        activity.findViewById(R.id.imageView01).dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE));
        activity.findViewById(R.id.imageView01).dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        activity.onTouch(activity.adView, touch(MotionEvent.ACTION_DOWN));
        assertEquals(8, pool.played.size());
    }

    @Test
    public void menuSharesShowsMoreAppsAndRatesTheApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("Share", menu.getItem(0).getTitle().toString());
        assertEquals("More apps", menu.getItem(1).getTitle().toString());
        assertEquals("Rate app", menu.getItem(2).getTitle().toString());

        activity.onOptionsItemSelected(menu.getItem(0));
        // The started intent carries the send intent inside EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_subject),
                share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_text),
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onOptionsItemSelected(menu.getItem(1));
        assertEquals(activity.getString(R.string.play_more_apps),
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onOptionsItemSelected(menu.getItem(2));
        // By default Robolectric does not check that a started intent resolves, so the market
        // intent is recorded as started.
        assertEquals("market://details?id=com.ralnevex.barchimes",
                shadowOf(activity).getNextStartedActivity().getDataString());
        String page = "http://play.google.com/store/apps/details?id=com.ralnevex.barchimes";
        // Now an unresolved intent throws ActivityNotFoundException and only the web page
        // resolves, so the activity is expected to fall back to the page.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        activity.onOptionsItemSelected(menu.getItem(2));
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pauseResumeAndDestroyReachTheBannerAndTheSoundPool() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        SoundPoolShadow pool = Shadow.extract(controller.get().soundPool);
        assertTrue(logged("Banner resumed"));
        controller.pause();
        assertTrue(logged("Banner paused"));
        // One pause is expected to make eight stop calls, though nothing has played yet.
        assertEquals(8, pool.stops);
        controller.resume().get().findViewById(R.id.imageView01)
                .dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(1, pool.played.size());
        controller.pause().stop().destroy();
        assertTrue(logged("Banner destroyed") && pool.released);
        // This counts every stop call in the test: the first pause made 8, so the second pause,
        // stop and destroy together make 16.
        assertEquals(24, pool.stops);
    }
}
