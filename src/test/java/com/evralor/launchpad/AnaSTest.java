/*
 * Robolectric tests that drive the AnaS activity's pad board, covering its views, ads, store
 * links, menu fade, looping pad groups, touch pads, audio recording and the release of players on
 * stop, back and destroy. setUp registers a listener that collects every MediaPlayer created, in
 * order, so that lastPlayer can reach the newest one. The shadow's state then tells whether each
 * player is playing or released. view() finds widgets by their resource id names, and pad() casts
 * them to toggle buttons. playOnePadOfEachGroup and assertEveryPlayerReleased combine into rounds
 * of ten players each.
 */
package com.evralor.launchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnaSTest {

	/**
	 * There are nine groups of five toggle pads: pads 1 to 30 form six groups, and pads 35 to 49
	 * form three more, skipping touch pads 31 to 34.
	 */
	private static final int[] GROUP_FIRST_PADS = { 1, 6, 11, 16, 21, 26, 35, 40, 45 };

	/**
	 * Filled only by the create listener. JUnit builds a fresh test instance for each test, so the
	 * count starts at zero in every test.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	private AnaS activity;

	@Before
	public void setUp() {
		// A device learns a clip's length by decoding it; Robolectric's player must be told.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Registered before the activity is built, so no player created during startup is missed.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// setup() takes the activity through create, start and resume, so it is visible before
		// each test runs.
		activity = Robolectric.buildActivity(AnaS.class).setup().get();
	}

	@Test
	public void opensThePadBoardWithEveryView() {
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.getActionBar().isShowing());
		assertTrue(view("adView") instanceof AdView);
		assertTrue(view("menu") instanceof LinearLayout);
		assertTrue(view("butonmenu") instanceof ToggleButton);
		for (String name : new String[] { "imageView1", "imageView2", "ImageView01" }) {
			assertTrue(name, view(name) instanceof ImageView);
		}
		for (String name : new String[] { "stopbutton", "btnStart", "btnStop" }) {
			assertTrue(name, view(name) instanceof Button);
		}
		// Pads 31 to 34 are image-based touch pads. Every other pad must cast to ToggleButton, so
		// a wrong widget type fails through a ClassCastException.
		for (int n = 1; n <= 49; n++) {
			boolean touchPad = n >= 31 && n <= 34;
			assertTrue("a" + n, touchPad ? view("a" + n) instanceof ImageView : pad(n) != null);
		}
	}

	@Test
	public void loadsTheBannerAndShowsTheInterstitialOnceLoaded() {
		// The interstitial load is posted to the main looper, so idling runs it and its listener.
		// Exactly one log entry means the ad was shown once after loading.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view("adView").getBackground() != null);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void linksOpenTheOtherApps() {
		String store = "https://play.google.com/store/apps/details?id=";
		String[][] links = { { "imageView2", "market://details?id=com.example.eletricdrum" },
				{ "imageView1", store + "com.example.orgcal" },
				{ "ImageView01", store + "com.example.telsiz" } };
		for (String[] link : links) {
			// imageView2 expects the market scheme, while the other two expect the web store
			// address.
			view(link[0]).performClick();
			// getNextStartedActivity consumes the intent, so each loop pass checks only the intent
			// from its own click.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(link[1], intent.getDataString());
		}
	}

	@Test
	public void menuToggleShowsAndHidesTheMenu() {
		View menu = view("menu");
		assertEquals(View.INVISIBLE, menu.getVisibility());
		view("butonmenu").performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		// A start alpha of 0 means a fade-in began. After the second click, a start alpha of 1
		// means a fade-out began.
		assertEquals(0f, startAlpha(menu), 0f);
		view("butonmenu").performClick();
		assertEquals(View.INVISIBLE, menu.getVisibility());
		assertEquals(1f, startAlpha(menu), 0f);
	}

	@Test
	public void checkingAPadLoopsItsClipAndUncheckingReleasesIt() {
		pad(1).performClick();
		MediaPlayer player = lastPlayer();
		assertEquals(clip("techno1"), shadowOf(player).getSourceResId());
		assertTrue(player.isLooping());
		assertEquals(State.STARTED, shadowOf(player).getState());
		// The second click unchecks the pad, and the player must reach END, meaning released and
		// not just paused.
		pad(1).performClick();
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void everyPadPlaysItsClipAndStopsOnlyThePadBeforeItInItsGroup() {
		List<MediaPlayer> lastOfEachGroup = new ArrayList<>();
		for (int first : GROUP_FIRST_PADS) {
			MediaPlayer before = null;
			for (int n = first; n < first + 5; n++) {
				pad(n).performClick();
				MediaPlayer player = lastPlayer();
				// Pads past the touch pads are shifted by four in clip numbering: pad 35 plays
				// techno31 and pad 49 plays techno45.
				assertEquals("pad " + n, clip("techno" + (n <= 30 ? n : n - 4)),
						shadowOf(player).getSourceResId());
				assertTrue("pad " + n, player.isLooping());
				for (int m = first; m < first + 5; m++) {
					// After clicking pad n, only n stays checked within its group, so each click
					// unchecks its neighbours.
					assertEquals("pad " + m + " after " + n, m == n, pad(m).isChecked());
				}
				if (before != null) {
					// Only the previous pad's player is checked for END. Players in other groups
					// are left alone, which the STARTED check below confirms.
					assertEquals("pad " + (n - 1), State.END, shadowOf(before).getState());
				}
				before = player;
			}
			lastOfEachGroup.add(before);
		}
		for (MediaPlayer player : lastOfEachGroup) {
			assertEquals(State.STARTED, shadowOf(player).getState());
		}
	}

	@Test
	public void touchPadShowsThePressAndPlaysItsClipOnceOnRelease() {
		ImageView touchPad = (ImageView) view("a31");
		// A down event shows the pressed image (blue2). The clip does not start until the up
		// event, which restores blue1.
		touch(touchPad, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.blue2, shownImage(touchPad));
		touch(touchPad, MotionEvent.ACTION_UP);
		MediaPlayer player = lastPlayer();
		assertEquals(clip("vocal1"), shadowOf(player).getSourceResId());
		// Touch pad clips play once and do not loop, unlike the toggle pads.
		assertFalse(player.isLooping());
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertEquals(R.drawable.blue1, shownImage(touchPad));
	}

	@Test
	public void aPressOnAnyTouchPadStopsTheClipThatPlays() {
		touch(view("a31"), MotionEvent.ACTION_DOWN);
		touch(view("a31"), MotionEvent.ACTION_UP);
		for (int n = 32; n <= 34; n++) {
			MediaPlayer playing = lastPlayer();
			ImageView touchPad = (ImageView) view("a" + n);
			touch(touchPad, MotionEvent.ACTION_DOWN);
			// The down event on the next touch pad must end the clip already playing, before its
			// own clip starts.
			assertEquals("pad " + n, State.END, shadowOf(playing).getState());
			assertEquals(R.drawable.blue2, shownImage(touchPad));
			touch(touchPad, MotionEvent.ACTION_UP);
			// The vocal number is the pad number minus 30, so pad 34 plays vocal4.
			assertEquals("pad " + n, clip("vocal" + (n - 30)), shadowOf(lastPlayer()).getSourceResId());
			assertEquals(R.drawable.blue1, shownImage(touchPad));
		}
	}

	@Test
	public void stopUnchecksEveryPadAndReleasesEveryPlayer() {
		// Five rounds, with k from 0 to 4, each check a different pad position in every group. The
		// players list keeps growing, so after round k it must hold 10 × (k + 1) players, all
		// released.
		for (int k = 0; k < 5; k++) {
			playOnePadOfEachGroup(k);
			view("stopbutton").performClick();
			for (int n = 1; n <= 49; n++) {
				// Touch pads are skipped because they have no checked state.
				if (n < 31 || n > 34) {
					assertFalse("pad " + n, pad(n).isChecked());
				}
			}
			assertEveryPlayerReleased(10 * (k + 1));
		}
	}

	@Test
	public void recordsUnderAudioRecorderAndStopSavesIt() {
		File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecorder");
		// The folder must not exist beforehand, so the test shows that starting a recording
		// creates it.
		assertFalse(folder.exists());
		view("btnStart").performClick();
		assertEquals("Audio recording started", ShadowToast.getTextOfLatestToast());
		assertTrue(folder.isDirectory());
		// Reads the private field named recorder by reflection, so renaming that field breaks
		// these tests.
		MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
		ShadowMediaRecorder shadow = shadowOf(recorder);
		assertTrue(shadow.getOutputPath(),
				shadow.getOutputPath().matches(folder.getAbsolutePath() + "/\\d+\\.mp4"));
		assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		view("btnStop").performClick();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
		// Stop releases the recorder and also clears the field.
		assertNull(ReflectionHelpers.getField(activity, "recorder"));
	}

	@Test
	public void startingAgainSavesTheRecordingInProgress() {
		view("btnStart").performClick();
		MediaRecorder first = ReflectionHelpers.getField(activity, "recorder");
		view("btnStart").performClick();
		// A second start releases the running recorder before making a new one.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
		MediaRecorder second = ReflectionHelpers.getField(activity, "recorder");
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(second).getState());
	}

	@Test
	public void stopWithNoRecordingOnlyShowsItsToasts() {
		view("btnStop").performClick();
		// Stop shows two toasts even when nothing is recording. The second one is checked by its
		// text.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Registration is saved on sd card", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "AudioRecorder").exists());
	}

	@Test
	public void backReleasesEveryPlayerAndFinishes() {
		for (int k = 0; k < 5; k++) {
			if (k > 0) {
				// Each round after the first uses a new activity. Earlier players stay in the list
				// and are already END, so the count still grows by ten per round.
				activity = Robolectric.buildActivity(AnaS.class).setup().get();
			}
			playOnePadOfEachGroup(k);
			view("btnStart").performClick();
			MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
			// Back is sent as a down event followed by an up event, as a real key press would be.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(activity.isFinishing());
			assertEveryPlayerReleased(10 * (k + 1));
			assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		}
	}

	@Test
	public void destroyWithoutBackReleasesEveryPlayerAndTheRecorder() {
		// The controller is kept so the test can drive pause, stop and destroy itself.
		ActivityController<AnaS> controller = Robolectric.buildActivity(AnaS.class).setup();
		activity = controller.get();
		playOnePadOfEachGroup(0);
		view("btnStart").performClick();
		MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
		// No back press happens here, so the release must come from the lifecycle callbacks alone.
		controller.pause().stop().destroy();
		assertEveryPlayerReleased(10);
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
	}

	/** Checks pad first + k of every group, then plays touch pad 31 + k (34 for k = 4). */
	private void playOnePadOfEachGroup(int k) {
		for (int first : GROUP_FIRST_PADS) {
			// k must stay within 0 to 4, or the pad would fall into the next group.
			pad(first + k).performClick();
		}
		View touchPad = view("a" + Math.min(31 + k, 34));
		touch(touchPad, MotionEvent.ACTION_DOWN);
		touch(touchPad, MotionEvent.ACTION_UP);
	}

	/** Each round of nine pads and a touch pad makes ten players. */
	private void assertEveryPlayerReleased(int count) {
		// An exact count makes any extra or missing player fail the test.
		assertEquals(count, players.size());
		for (MediaPlayer player : players) {
			assertEquals(State.END, shadowOf(player).getState());
		}
	}

	private View view(String name) {
		// getIdentifier returns 0 for an unknown name, and the assertion reports that name.
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		assertNotEquals(name, 0, id);
		return activity.findViewById(id);
	}

	private ToggleButton pad(int n) {
		return (ToggleButton) view("a" + n);
	}

	private int clip(String name) {
		// Returns 0 if no raw resource has that name, so a wrong clip fails the comparison that
		// uses it.
		return activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
	}

	private MediaPlayer lastPlayer() {
		// Throws if no player has been created yet.
		return players.get(players.size() - 1);
	}

	private static void touch(View view, int action) {
		// Builds a single event at the view's origin, with down time, event time and meta state
		// all set to zero.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static int shownImage(ImageView view) {
		// Identifies which drawable resource the shown image was created from.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** The alpha that the menu's current animation starts from: 0 shows it, 1 hides it. */
	private static float startAlpha(View menu) {
		Transformation transformation = new Transformation();
		// The animation is sampled at the current animation time, immediately after the click, and
		// the result is taken as its starting alpha.
		menu.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(),
				transformation);
		// Both the fade-in and the fade-out last 500 ms.
		assertEquals(500, menu.getAnimation().getDuration());
		return transformation.getAlpha();
	}
}
