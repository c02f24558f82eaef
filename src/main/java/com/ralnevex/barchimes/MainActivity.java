/*
 * Runs a landscape screen of eight image buttons, each of which plays a short sound sample when
 * pressed. The screen also has a banner ad, an options menu, and a privacy notice shown until a
 * stored flag says it was accepted. onCreate builds the shared SoundPool, loads eight assets into
 * it and stores the returned sample ids in fields. onTouch maps the touched button's view id
 * through imageViewIds to one of those ids and plays it on touch-down. The lifecycle methods
 * pause, resume and finally release that same pool and the ad view, so onCreate must have run
 * before any of them.
 */
package com.ralnevex.barchimes;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import admanager.InitializationListener;
import admanager.PolicyDialogListener;

import adsdk.AdRequest;

import appcompat.CompatActivity;
import appcompat.DecorActionBar;

import builders.RequestBuilder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.Objects;

import views.ViewAccessibility;

/**
 * Registers itself as the touch listener of all eight buttons, so a single onTouch handles every
 * press.
 */
public class MainActivity extends CompatActivity implements View.OnTouchListener {

    /**
     * Created in onCreate and shared by onTouch and the lifecycle methods; once onDestroy releases
     * it, it can no longer load or play.
     */
    public SoundPool soundPool;
    /**
     * Ids returned by SoundPool.load, in the same order as imageViewIds; they stay 0 until
     * onCreate assigns them.
     */
    public int sampleId1;
    public int sampleId2;
    public int sampleId3;
    public int sampleId4;
    public int sampleId5;
    public int sampleId6;
    public int sampleId7;
    /**
     * Starts at -1, the value onTouch treats as no sound, so if loading stops before the last
     * asset this button stays silent.
     */
    public int sampleId8 = -1;

    /**
     * Index i here is paired with sampleId(i+1) in onTouch, so reordering this array changes which
     * button plays which sound.
     */
    public static final int[] imageViewIds = {
            R.id.imageView01, R.id.imageView02, R.id.imageView03, R.id.imageView04,
            R.id.imageView05, R.id.imageView06, R.id.imageView07, R.id.imageView08
    };

    /**
     * Set in onCreate from the layout; the lifecycle methods check it for null before forwarding
     * resume, pause and destroy.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Force landscape orientation and set volume control stream
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Makes the hardware volume keys adjust the music stream, the same stream the SoundPool
        // plays on, while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_main);

        // Hide the action bar title
        DecorActionBar actionBar = getDecorActionBar();
        // Fails fast with a NullPointerException if the activity has no action bar, before the
        // cast below.
        Objects.requireNonNull(actionBar);
        // The cast assumes the action bar's decor toolbar is a ToolbarWidgetWrapper; any other
        // type throws ClassCastException.
        ToolbarWidgetWrapper wrapper = (ToolbarWidgetWrapper) actionBar.decorToolbar;
        wrapper.mTitleSet = true;
        wrapper.mTitle = "";
        // The Toolbar view is cleared only when DISPLAY_SHOW_TITLE is set in mDisplayOpts;
        // otherwise only the stored title changes.
        if ((wrapper.mDisplayOpts & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            Toolbar toolbar = wrapper.mToolbar;
            toolbar.setTitle("");
            // mTitleSet was set true just above, so the accessibility pane title is always cleared
            // here too, keeping screen readers from announcing a stale title.
            if (wrapper.mTitleSet) {
                ViewAccessibility.setAccessibilityPaneTitle(toolbar.getRootView(), "");
            }
        }

        // Initialize Firebase Analytics
        FirebaseAnalytics.getInstance(this);

        // Initialize AdMob
        MobileAds.initialize(this, new InitializationListener(0));
        adView = findViewById(R.id.adView);
        RequestBuilder adRequestBuilder = new RequestBuilder(9);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The banner request is issued once per onCreate; the ad view then follows the activity
        // through onResume, onPause and onDestroy.
        adView.loadAd(adRequest);

        // Check if privacy policy has been accepted
        SharedPreferences preferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Defaults to false, so on a first launch, or after the preference is cleared, the dialog
        // is shown.
        boolean privacyPolicyAccepted = preferences.getBoolean("privacyPolicyAccepted", false);
        if (!privacyPolicyAccepted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.P.title = "Privacy Policy";

            TextView tv = new TextView(this);
            String messageText = "Please read our Privacy Policy\n"
                    + "http://www.app-vendor.example/privacy-policy/";
            SpannableString ss = new SpannableString(messageText);
            // Linkify turns the address in the text into a link span, and the movement method set
            // next is what makes taps on it open the link.
            Linkify.addLinks(ss, Linkify.WEB_URLS);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            builder.P.view = tv;
            builder.P.positiveButtonText = "OK";
            // Both buttons get a PolicyDialogListener bound to this activity, told apart by the
            // integer passed in.
            builder.P.positiveButtonListener = new PolicyDialogListener(MainActivity.this, 1);
            builder.P.negativeButtonText = "cancel";
            builder.P.negativeButtonListener = new PolicyDialogListener(MainActivity.this, 0);
            // With cancelable false, back presses and taps outside the dialog do not close it, so
            // one of the two buttons must be chosen.
            builder.P.cancelable = false;

            // Show the dialog
            builder.create().show();
        }

        // Populate button views
        ImageButton imageView01 = findViewById(R.id.imageView01);
        ImageButton imageView02 = findViewById(R.id.imageView02);
        ImageButton imageView03 = findViewById(R.id.imageView03);
        ImageButton imageView04 = findViewById(R.id.imageView04);
        ImageButton imageView05 = findViewById(R.id.imageView05);
        ImageButton imageView06 = findViewById(R.id.imageView06);
        ImageButton imageView07 = findViewById(R.id.imageView07);
        ImageButton imageView08 = findViewById(R.id.imageView08);
        // Every button routes to this activity's onTouch, which tells them apart by view id.
        imageView01.setOnTouchListener(this);
        imageView02.setOnTouchListener(this);
        imageView03.setOnTouchListener(this);
        imageView04.setOnTouchListener(this);
        imageView05.setOnTouchListener(this);
        imageView06.setOnTouchListener(this);
        imageView07.setOnTouchListener(this);
        imageView08.setOnTouchListener(this);

        // Set volume control stream
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Prepare and configure sound pool
        int maxNumberOfSounds = 8;
        int sourceQuality = 0;
        // Up to eight streams can play at once, one per button, so pressing several buttons
        // quickly lets their sounds overlap.
        soundPool = new SoundPool(maxNumberOfSounds, AudioManager.STREAM_MUSIC, sourceQuality);

        // Load sounds
        try {
            AssetManager assetManager = getAssets();
            AssetFileDescriptor sound1 = assetManager.openFd("sound01.ogg");
            AssetFileDescriptor sound2 = assetManager.openFd("sound02.ogg");
            AssetFileDescriptor sound3 = assetManager.openFd("sound03.ogg");
            AssetFileDescriptor sound4 = assetManager.openFd("sound04.ogg");
            AssetFileDescriptor sound5 = assetManager.openFd("sound05.ogg");
            AssetFileDescriptor sound6 = assetManager.openFd("sound06.ogg");
            AssetFileDescriptor sound7 = assetManager.openFd("sound07.ogg");
            AssetFileDescriptor sound8 = assetManager.openFd("sound08.ogg");
            // load returns an id at once and decodes in the background, so a press made before
            // decoding finishes may play nothing.
            sampleId1 = soundPool.load(sound1, 1);
            sampleId2 = soundPool.load(sound2, 1);
            sampleId3 = soundPool.load(sound3, 1);
            sampleId4 = soundPool.load(sound4, 1);
            sampleId5 = soundPool.load(sound5, 1);
            sampleId6 = soundPool.load(sound6, 1);
            sampleId7 = soundPool.load(sound7, 1);
            sampleId8 = soundPool.load(sound8, 1);
            sound1.close();
            sound2.close();
            sound3.close();
            sound4.close();
            sound5.close();
            sound6.close();
            sound7.close();
            sound8.close();
        } catch (IOException e) {
            // Intentionally give up loading the file
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        Intent intent;
        int id = menuItem.getItemId();
        // Each handled item returns true to mark the selection consumed; any other id falls
        // through to the superclass.
        if (id == R.id.menu_share) {
            String subjectString = getString(R.string.share_subject);
            String textString = getString(R.string.share_text);
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subjectString);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, textString);
            // Wrapping the send intent in a chooser shows an app picker titled Share instead of
            // going to a remembered default.
            intent = Intent.createChooser(shareIntent, "Share");
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_moreapp) {
            String applications = getString(R.string.play_more_apps);
            // The target address comes from a string resource, so changing it needs no code
            // change.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(applications));
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_rateapp) {
            final String appPackageName = this.getPackageName();
            try {
                // The store scheme is tried first; when no installed app handles it,
                // ActivityNotFoundException sends control to the web address below.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + appPackageName)));
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int viewId = view.getId();

        int soundId = -1;
        // Linear search over the eight ids: a touch on imageView03 matches at i = 2 and picks
        // sampleId3, while a view not in the array leaves soundId at -1.
        for (int i = 0; i < imageViewIds.length; i++) {
            if (viewId == imageViewIds[i]) {
                switch (i) {
                    case 0:
                        soundId = sampleId1;
                        break;
                    case 1:
                        soundId = sampleId2;
                        break;
                    case 2:
                        soundId = sampleId3;
                        break;
                    case 3:
                        soundId = sampleId4;
                        break;
                    case 4:
                        soundId = sampleId5;
                        break;
                    case 5:
                        soundId = sampleId6;
                        break;
                    case 6:
                        soundId = sampleId7;
                        break;
                    case 7:
                        soundId = sampleId8;
                        break;
                    default:
                        break;
                }
                // Ends the search at the first match, since each view id appears once in the
                // array.
                break;
            }
        }

        // Only the initial touch-down plays, so moves and the release of the same touch do not
        // retrigger it. The play call uses full volume on both channels, priority 0, loop 0 (play
        // once) and rate 1.0 (normal speed).
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && soundId != -1) {
            // Play the corresponding sound
            soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        // Returning false lets the button's own touch handling, such as its pressed state, still
        // run.
        return false; // Don't consume the event
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // autoResume restarts only the streams that autoPause paused in onPause.
        soundPool.autoResume();
    }

    /**
     * Called when Activity is about to lose focus.
     */
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        // autoPause pauses every active stream so sounds do not keep playing while the activity is
        // in the background; onResume undoes it.
        soundPool.autoPause();
        super.onPause();
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The ad view is destroyed before the superclass tears the activity down.
            adView.destroy();
        }
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        soundPool.stop(0);
        // release frees the pool and all loaded samples; the field is not reset, so nothing may
        // use the pool after this call.
        soundPool.release();
        super.onDestroy();
    }

}
