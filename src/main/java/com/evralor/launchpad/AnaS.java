/*
 * Runs a launch pad screen: toggle pads loop bundled raw clips, four touch pads play one-shot
 * vocal clips, and two buttons record the microphone to a time-stamped file on external storage.
 * onCreate wires every view. The toggle pads sit in groups of five whose listeners uncheck each
 * other, so starting one loop stops the rest of its group through the other pads' own listeners
 * calling their stopPlaying methods. Each player lives in its own field from create until its
 * stopPlaying method stops, releases and nulls it, and the recorder follows the same lifecycle
 * through startRecording and stopRecording. Back and destroy sweep every slot and the recorder,
 * while ads, store links and a sliding menu are set up beside the pads.
 */
package com.evralor.launchpad;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaRecorder.OnErrorListener;
import android.media.MediaRecorder.OnInfoListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class AnaS extends Activity {
	/**
	 * Players for looping pads 1 through 30. A slot is non-null only after its pad has been
	 * checked, and it returns to null in the matching stopPlaying method, so null means nothing is
	 * playing or held for that pad.
	 */
	private MediaPlayer mp1;
	private MediaPlayer mp2;
	private MediaPlayer mp3;
	private MediaPlayer mp4;
	private MediaPlayer mp5;
	private MediaPlayer mp6;
	private MediaPlayer mp7;
	private MediaPlayer mp8;
	private MediaPlayer mp9;
	private MediaPlayer mp10;
	private MediaPlayer mp11;
	private MediaPlayer mp12;
	private MediaPlayer mp13;
	private MediaPlayer mp14;
	private MediaPlayer mp15;
	private MediaPlayer mp16;
	private MediaPlayer mp17;
	private MediaPlayer mp18;
	private MediaPlayer mp19;
	private MediaPlayer mp20;
	private MediaPlayer mp21;
	private MediaPlayer mp22;
	private MediaPlayer mp23;
	private MediaPlayer mp24;
	private MediaPlayer mp25;
	private MediaPlayer mp26;
	private MediaPlayer mp27;
	private MediaPlayer mp28;
	private MediaPlayer mp29;
	private MediaPlayer mp30;

	/**
	 * Slots for the touch pads btn31 to btn34, which play their vocal clip once without looping. A
	 * slot stays allocated after its clip ends until the next press on any of these four pads, the
	 * stop button, back or destroy releases it.
	 */
	private MediaPlayer mp31;
	private MediaPlayer mp32;
	private MediaPlayer mp33;
	private MediaPlayer mp34;

	/**
	 * Slots for looping pads 35 through 49. Their raw resources are numbered four lower than the
	 * pad, so mp35 plays techno31 and mp49 plays techno45.
	 */
	private MediaPlayer mp35;
	private MediaPlayer mp36;
	private MediaPlayer mp37;
	private MediaPlayer mp38;
	private MediaPlayer mp39;
	private MediaPlayer mp40;
	private MediaPlayer mp41;
	private MediaPlayer mp42;
	private MediaPlayer mp43;
	private MediaPlayer mp44;
	private MediaPlayer mp45;
	private MediaPlayer mp46;
	private MediaPlayer mp47;
	private MediaPlayer mp48;
	private MediaPlayer mp49;
	/**
	 * Non-null only between a successful setup in startRecording and the next stopRecording;
	 * startRecording also sets it back to null when prepare or start throws.
	 */
	private MediaRecorder recorder = null;
	/**
	 * Folder created under the external storage root by getFilename; every recording is written
	 * into it.
	 */
	private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";
	private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";

	/**
	 * Shared index into output_formats and file_exts, so the two arrays must keep the same length
	 * and matching order. With 0 the recorder writes MPEG_4 into a file ending .mp4; with 1 it
	 * would write THREE_GPP into a .3gp file.
	 */
	private int currentFormat = 0;
	private int[] output_formats = { MediaRecorder.OutputFormat.MPEG_4,
			MediaRecorder.OutputFormat.THREE_GPP };
	private String[] file_exts = { AUDIO_RECORDER_FILE_EXT_MP4,
			AUDIO_RECORDER_FILE_EXT_3GP };
	/**
	 * Shows the recorder's raw what and extra codes in a short toast; the recorder itself is left
	 * as it is, so stopping it is still up to stopRecording.
	 */
	private OnErrorListener errorListener = new OnErrorListener() {
		@Override
		public void onError(MediaRecorder mr, int what, int extra) {
			Toast.makeText(AnaS.this,
					"Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Reports recorder info events, labelled as a warning, in a toast without changing the
	 * recorder's state.
	 */
	private OnInfoListener infoListener = new OnInfoListener() {
		@Override
		public void onInfo(MediaRecorder mr, int what, int extra) {
			Toast.makeText(
					AnaS.this,
					"Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Ad unit used by the full-screen interstitial created in onCreate.
	 */
	private static final String REKLAM_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitial;

	/**
	 * Builds the whole screen in one pass: finds views, attaches listeners and requests ads. The
	 * listeners capture the local button references, which is why they are declared final, and
	 * they reach the player fields only through MediaPlayer.create and the stopPlaying methods.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display on while this window is visible, so the screen does not dim while
		// loops play without any touch input.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_main);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(REKLAM_ID);

		interstitial.loadAd(new AdRequest.Builder().build());

		// The ad is shown as soon as onAdLoaded fires, so it covers the pads whenever loading
		// completes. The isLoaded check keeps show from being called on an ad that is not ready.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});

		// The banner in the layout gets its own request, separate from the interstitial.
		AdView adView = findViewById(R.id.adView);

		adView.loadAd(new AdRequest.Builder().build());

		// Each of the three images opens a store listing through ACTION_VIEW. This first one uses
		// the market scheme, which needs a store app to handle it; the other two use https links
		// that a browser can also open.
		ImageView eletricdrumLink = findViewById(R.id.imageView2);

		eletricdrumLink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);

				intent.setData(Uri
						.parse("market://details?id=com.example.eletricdrum"));

				startActivity(intent);
			}
		});

		ImageView orgcalLink = findViewById(R.id.imageView1);

		orgcalLink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);

				intent.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.example.orgcal"));

				startActivity(intent);
			}
		});

		ImageView telsizLink = findViewById(R.id.ImageView01);

		telsizLink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);

				intent.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.example.telsiz"));

				startActivity(intent);
			}
		});

		// Looping pads, in groups of five: 1-5, 6-10, 11-15, 16-20, 21-25, 26-30, 35-39, 40-44 and
		// 45-49. Each group has at most one loop playing at a time through the UI, and groups do
		// not affect each other, so up to nine loops can play together.
		final ToggleButton btn1 = findViewById(R.id.a1);
		final ToggleButton btn2 = findViewById(R.id.a2);
		final ToggleButton btn3 = findViewById(R.id.a3);
		final ToggleButton btn4 = findViewById(R.id.a4);
		final ToggleButton btn5 = findViewById(R.id.a5);
		final ToggleButton btn6 = findViewById(R.id.a6);
		final ToggleButton btn7 = findViewById(R.id.a7);
		final ToggleButton btn8 = findViewById(R.id.a8);
		final ToggleButton btn9 = findViewById(R.id.a9);
		final ToggleButton btn10 = findViewById(R.id.a10);
		final ToggleButton btn11 = findViewById(R.id.a11);
		final ToggleButton btn12 = findViewById(R.id.a12);
		final ToggleButton btn13 = findViewById(R.id.a13);
		final ToggleButton btn14 = findViewById(R.id.a14);
		final ToggleButton btn15 = findViewById(R.id.a15);
		final ToggleButton btn16 = findViewById(R.id.a16);
		final ToggleButton btn17 = findViewById(R.id.a17);
		final ToggleButton btn18 = findViewById(R.id.a18);
		final ToggleButton btn19 = findViewById(R.id.a19);
		final ToggleButton btn20 = findViewById(R.id.a20);
		final ToggleButton btn21 = findViewById(R.id.a21);
		final ToggleButton btn22 = findViewById(R.id.a22);
		final ToggleButton btn23 = findViewById(R.id.a23);
		final ToggleButton btn24 = findViewById(R.id.a24);
		final ToggleButton btn25 = findViewById(R.id.a25);
		final ToggleButton btn26 = findViewById(R.id.a26);
		final ToggleButton btn27 = findViewById(R.id.a27);
		final ToggleButton btn28 = findViewById(R.id.a28);
		final ToggleButton btn29 = findViewById(R.id.a29);
		final ToggleButton btn30 = findViewById(R.id.a30);

		final ToggleButton btn35 = findViewById(R.id.a35);
		final ToggleButton btn36 = findViewById(R.id.a36);
		final ToggleButton btn37 = findViewById(R.id.a37);
		final ToggleButton btn38 = findViewById(R.id.a38);
		final ToggleButton btn39 = findViewById(R.id.a39);
		final ToggleButton btn40 = findViewById(R.id.a40);
		final ToggleButton btn41 = findViewById(R.id.a41);
		final ToggleButton btn42 = findViewById(R.id.a42);
		final ToggleButton btn43 = findViewById(R.id.a43);
		final ToggleButton btn44 = findViewById(R.id.a44);
		final ToggleButton btn45 = findViewById(R.id.a45);
		final ToggleButton btn46 = findViewById(R.id.a46);
		final ToggleButton btn47 = findViewById(R.id.a47);
		final ToggleButton btn48 = findViewById(R.id.a48);
		final ToggleButton btn49 = findViewById(R.id.a49);

		// The vocal pads are ImageViews, so they have no checked state; they show press feedback
		// by swapping drawables, and the stop button has to stop their players directly.
		final ImageView btn31 = findViewById(R.id.a31);
		final ImageView btn32 = findViewById(R.id.a32);
		final ImageView btn33 = findViewById(R.id.a33);
		final ImageView btn34 = findViewById(R.id.a34);

		final Button stopButton = findViewById(R.id.stopbutton);

		final LinearLayout menu = findViewById(R.id.menu);

		// The two Animation objects are loaded once and reused on every toggle; setDuration is
		// applied each time, giving both a 500 ms run before start.
		final Animation showAnimation = AnimationUtils.loadAnimation(this,
				R.anim.menuanimation);
		final Animation hideAnimation = AnimationUtils.loadAnimation(this,
				R.anim.menuanimation1);

		ToggleButton butonmenu = findViewById(R.id.butonmenu);

		butonmenu
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Checked shows the menu and plays the entry animation; unchecked hides it
						// and plays the exit animation. Visibility is set before the animation is
						// attached in both branches.
						if (isChecked) {
							menu.setVisibility(View.VISIBLE);
							showAnimation.setDuration(500);
							menu.setAnimation(showAnimation);
							showAnimation.start();
						} else {

							menu.setVisibility(View.INVISIBLE);
							hideAnimation.setDuration(500);
							menu.setAnimation(hideAnimation);
							hideAnimation.start();
						}

					}
				});

		// Pattern for every looping pad: checking creates a fresh looping player for its clip and
		// starts it, then unchecks the other four pads of its group. CompoundButton notifies only
		// on a real state change, so only a pad that was checked runs its listener and stops its
		// own player. Example: with btn3 playing, checking btn1 starts mp1, then btn3's listener
		// calls stopPlaying3, leaving one loop in the group.
		btn1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					// A new player is created on each check; the player this slot held before was
					// released and nulled when the pad was last unchecked.
					mp1 = MediaPlayer.create(AnaS.this, R.raw.techno1);
					mp1.setLooping(true);
					mp1.start();

					// These run after start, so the new loop and the old one overlap briefly until
					// the old player is stopped by its own listener.
					btn2.setChecked(false);
					btn3.setChecked(false);
					btn4.setChecked(false);
					btn5.setChecked(false);

				} else {
					// Reached when the user unchecks this pad, when another pad in the group is
					// checked, or when the stop button clears all toggles.
					stopPlaying1();
				}

			}
		});

		// Same pattern as btn1 for the second pad of the first group; unchecking btn1, btn3, btn4
		// and btn5 stops whichever of them was playing.
		btn2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp2 = MediaPlayer.create(AnaS.this, R.raw.techno2);
					mp2.setLooping(true);
					mp2.start();
					btn1.setChecked(false);
					btn3.setChecked(false);
					btn4.setChecked(false);
					btn5.setChecked(false);

				} else {
					stopPlaying2();
				}

			}
		});
		btn3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp3 = MediaPlayer.create(AnaS.this, R.raw.techno3);
					mp3.setLooping(true);
					mp3.start();
					btn1.setChecked(false);
					btn2.setChecked(false);
					btn4.setChecked(false);
					btn5.setChecked(false);

				} else {
					stopPlaying3();
				}

			}
		});
		btn4.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp4 = MediaPlayer.create(AnaS.this, R.raw.techno4);
					mp4.setLooping(true);
					mp4.start();
					btn1.setChecked(false);
					btn2.setChecked(false);
					btn3.setChecked(false);
					btn5.setChecked(false);

				} else {
					stopPlaying4();
				}

			}
		});
		btn5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp5 = MediaPlayer.create(AnaS.this, R.raw.techno5);
					mp5.setLooping(true);
					mp5.start();
					btn1.setChecked(false);
					btn2.setChecked(false);
					btn3.setChecked(false);
					btn4.setChecked(false);

				} else {
					stopPlaying5();
				}

			}
		});
		// Second group, pads 6 to 10 playing techno6 to techno10. None of these listeners touch
		// pads 1 to 5, so a loop here keeps playing alongside one from the first group.
		btn6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp6 = MediaPlayer.create(AnaS.this, R.raw.techno6);
					mp6.setLooping(true);
					mp6.start();
					btn7.setChecked(false);
					btn8.setChecked(false);
					btn9.setChecked(false);
					btn10.setChecked(false);

				} else {
					stopPlaying6();
				}

			}
		});
		btn7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp7 = MediaPlayer.create(AnaS.this, R.raw.techno7);
					mp7.setLooping(true);
					mp7.start();
					btn6.setChecked(false);
					btn8.setChecked(false);
					btn9.setChecked(false);
					btn10.setChecked(false);

				} else {
					stopPlaying7();
				}

			}
		});
		btn8.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp8 = MediaPlayer.create(AnaS.this, R.raw.techno8);
					mp8.setLooping(true);
					mp8.start();
					btn6.setChecked(false);
					btn7.setChecked(false);
					btn9.setChecked(false);
					btn10.setChecked(false);

				} else {
					stopPlaying8();
				}

			}
		});
		btn9.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp9 = MediaPlayer.create(AnaS.this, R.raw.techno9);
					mp9.setLooping(true);
					mp9.start();
					btn6.setChecked(false);
					btn7.setChecked(false);
					btn8.setChecked(false);
					btn10.setChecked(false);

				} else {
					stopPlaying9();
				}

			}
		});
		btn10.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp10 = MediaPlayer.create(AnaS.this, R.raw.techno10);
					mp10.setLooping(true);
					mp10.start();
					btn6.setChecked(false);
					btn7.setChecked(false);
					btn8.setChecked(false);
					btn9.setChecked(false);

				} else {
					stopPlaying10();
				}

			}
		});
		// Third group, pads 11 to 15 with clips techno11 to techno15, independent of the other
		// groups.
		btn11.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp11 = MediaPlayer.create(AnaS.this, R.raw.techno11);
					mp11.setLooping(true);
					mp11.start();
					btn12.setChecked(false);
					btn13.setChecked(false);
					btn14.setChecked(false);
					btn15.setChecked(false);

				} else {
					stopPlaying11();
				}

			}
		});
		btn12.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp12 = MediaPlayer.create(AnaS.this, R.raw.techno12);
					mp12.setLooping(true);
					mp12.start();
					btn11.setChecked(false);
					btn13.setChecked(false);
					btn14.setChecked(false);
					btn15.setChecked(false);

				} else {
					stopPlaying12();
				}

			}
		});
		btn13.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp13 = MediaPlayer.create(AnaS.this, R.raw.techno13);
					mp13.setLooping(true);
					mp13.start();
					btn11.setChecked(false);
					btn12.setChecked(false);
					btn14.setChecked(false);
					btn15.setChecked(false);

				} else {
					stopPlaying13();
				}

			}
		});
		btn14.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp14 = MediaPlayer.create(AnaS.this, R.raw.techno14);
					mp14.setLooping(true);
					mp14.start();
					btn11.setChecked(false);
					btn12.setChecked(false);
					btn13.setChecked(false);
					btn15.setChecked(false);

				} else {
					stopPlaying14();
				}

			}
		});
		btn15.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp15 = MediaPlayer.create(AnaS.this, R.raw.techno15);
					mp15.setLooping(true);
					mp15.start();
					btn11.setChecked(false);
					btn12.setChecked(false);
					btn13.setChecked(false);
					btn14.setChecked(false);

				} else {
					stopPlaying15();
				}

			}
		});
		// Fourth group, pads 16 to 20 with clips techno16 to techno20.
		btn16.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp16 = MediaPlayer.create(AnaS.this, R.raw.techno16);
					mp16.setLooping(true);
					mp16.start();
					btn17.setChecked(false);
					btn18.setChecked(false);
					btn19.setChecked(false);
					btn20.setChecked(false);

				} else {
					stopPlaying16();
				}

			}
		});
		btn17.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp17 = MediaPlayer.create(AnaS.this, R.raw.techno17);
					mp17.setLooping(true);
					mp17.start();
					btn16.setChecked(false);
					btn18.setChecked(false);
					btn19.setChecked(false);
					btn20.setChecked(false);

				} else {
					stopPlaying17();
				}

			}
		});
		btn18.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp18 = MediaPlayer.create(AnaS.this, R.raw.techno18);
					mp18.setLooping(true);
					mp18.start();
					btn16.setChecked(false);
					btn17.setChecked(false);
					btn19.setChecked(false);
					btn20.setChecked(false);

				} else {
					stopPlaying18();
				}

			}
		});
		btn19.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp19 = MediaPlayer.create(AnaS.this, R.raw.techno19);
					mp19.setLooping(true);
					mp19.start();
					btn16.setChecked(false);
					btn17.setChecked(false);
					btn18.setChecked(false);
					btn20.setChecked(false);

				} else {
					stopPlaying19();
				}

			}
		});
		btn20.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp20 = MediaPlayer.create(AnaS.this, R.raw.techno20);
					mp20.setLooping(true);
					mp20.start();
					btn16.setChecked(false);
					btn17.setChecked(false);
					btn18.setChecked(false);
					btn19.setChecked(false);

				} else {
					stopPlaying20();
				}

			}
		});
		// Fifth group, pads 21 to 25 with clips techno21 to techno25.
		btn21.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp21 = MediaPlayer.create(AnaS.this, R.raw.techno21);
					mp21.setLooping(true);
					mp21.start();
					btn22.setChecked(false);
					btn23.setChecked(false);
					btn24.setChecked(false);
					btn25.setChecked(false);

				} else {
					stopPlaying21();
				}

			}
		});
		btn22.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp22 = MediaPlayer.create(AnaS.this, R.raw.techno22);
					mp22.setLooping(true);
					mp22.start();
					btn21.setChecked(false);
					btn23.setChecked(false);
					btn24.setChecked(false);
					btn25.setChecked(false);

				} else {
					stopPlaying22();
				}

			}
		});
		btn23.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp23 = MediaPlayer.create(AnaS.this, R.raw.techno23);
					mp23.setLooping(true);
					mp23.start();
					btn21.setChecked(false);
					btn22.setChecked(false);
					btn24.setChecked(false);
					btn25.setChecked(false);

				} else {
					stopPlaying23();
				}

			}
		});
		btn24.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp24 = MediaPlayer.create(AnaS.this, R.raw.techno24);
					mp24.setLooping(true);
					mp24.start();
					btn21.setChecked(false);
					btn22.setChecked(false);
					btn23.setChecked(false);
					btn25.setChecked(false);

				} else {
					stopPlaying24();
				}

			}
		});
		btn25.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp25 = MediaPlayer.create(AnaS.this, R.raw.techno25);
					mp25.setLooping(true);
					mp25.start();
					btn21.setChecked(false);
					btn22.setChecked(false);
					btn23.setChecked(false);
					btn24.setChecked(false);

				} else {
					stopPlaying25();
				}

			}
		});
		// Sixth group, pads 26 to 30 with clips techno26 to techno30; it is the last group whose
		// clip numbers equal the pad numbers.
		btn26.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp26 = MediaPlayer.create(AnaS.this, R.raw.techno26);
					mp26.setLooping(true);
					mp26.start();
					btn27.setChecked(false);
					btn28.setChecked(false);
					btn29.setChecked(false);
					btn30.setChecked(false);

				} else {
					stopPlaying26();
				}

			}
		});
		btn27.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp27 = MediaPlayer.create(AnaS.this, R.raw.techno27);
					mp27.setLooping(true);
					mp27.start();
					btn26.setChecked(false);
					btn28.setChecked(false);
					btn29.setChecked(false);
					btn30.setChecked(false);

				} else {
					stopPlaying27();
				}

			}
		});
		btn28.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp28 = MediaPlayer.create(AnaS.this, R.raw.techno28);
					mp28.setLooping(true);
					mp28.start();
					btn26.setChecked(false);
					btn27.setChecked(false);
					btn29.setChecked(false);
					btn30.setChecked(false);

				} else {
					stopPlaying28();
				}

			}
		});
		btn29.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp29 = MediaPlayer.create(AnaS.this, R.raw.techno29);
					mp29.setLooping(true);
					mp29.start();
					btn26.setChecked(false);
					btn27.setChecked(false);
					btn28.setChecked(false);
					btn30.setChecked(false);

				} else {
					stopPlaying29();
				}

			}
		});
		btn30.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp30 = MediaPlayer.create(AnaS.this, R.raw.techno30);
					mp30.setLooping(true);
					mp30.start();
					btn26.setChecked(false);
					btn27.setChecked(false);
					btn28.setChecked(false);
					btn29.setChecked(false);

				} else {
					stopPlaying30();
				}

			}
		});

		// Group of pads 35 to 39. The clip number is the pad number minus four, so btn37 plays
		// techno33, while view ids, fields and stop methods keep the pad number.
		btn35.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp35 = MediaPlayer.create(AnaS.this, R.raw.techno31);
					mp35.setLooping(true);
					mp35.start();
					btn36.setChecked(false);
					btn37.setChecked(false);
					btn38.setChecked(false);
					btn39.setChecked(false);

				} else {
					stopPlaying35();
				}

			}
		});
		btn36.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp36 = MediaPlayer.create(AnaS.this, R.raw.techno32);
					mp36.setLooping(true);
					mp36.start();
					btn35.setChecked(false);
					btn37.setChecked(false);
					btn38.setChecked(false);
					btn39.setChecked(false);

				} else {
					stopPlaying36();
				}

			}
		});
		btn37.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp37 = MediaPlayer.create(AnaS.this, R.raw.techno33);
					mp37.setLooping(true);
					mp37.start();
					// The unchecks are listed in a different order than in other pads, which has
					// no effect since each call stops at most one pad's player.
					btn36.setChecked(false);
					btn35.setChecked(false);
					btn38.setChecked(false);
					btn39.setChecked(false);

				} else {
					stopPlaying37();
				}

			}
		});
		btn38.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp38 = MediaPlayer.create(AnaS.this, R.raw.techno34);
					mp38.setLooping(true);
					mp38.start();
					btn36.setChecked(false);
					btn37.setChecked(false);
					btn35.setChecked(false);
					btn39.setChecked(false);

				} else {
					stopPlaying38();
				}

			}
		});
		btn39.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp39 = MediaPlayer.create(AnaS.this, R.raw.techno35);
					mp39.setLooping(true);
					mp39.start();
					btn36.setChecked(false);
					btn37.setChecked(false);
					btn35.setChecked(false);
					btn38.setChecked(false);

				} else {
					stopPlaying39();
				}

			}
		});
		// Group of pads 40 to 44, playing techno36 to techno40 by the same minus-four offset.
		btn40.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp40 = MediaPlayer.create(AnaS.this, R.raw.techno36);
					mp40.setLooping(true);
					mp40.start();
					btn41.setChecked(false);
					btn42.setChecked(false);
					btn43.setChecked(false);
					btn44.setChecked(false);

				} else {
					stopPlaying40();
				}

			}
		});
		btn41.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp41 = MediaPlayer.create(AnaS.this, R.raw.techno37);
					mp41.setLooping(true);
					mp41.start();
					btn42.setChecked(false);
					btn43.setChecked(false);
					btn44.setChecked(false);
					// btn40 is unchecked last here; the order does not matter because only the one
					// pad that was checked reacts.
					btn40.setChecked(false);

				} else {
					stopPlaying41();
				}

			}
		});
		btn42.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp42 = MediaPlayer.create(AnaS.this, R.raw.techno38);
					mp42.setLooping(true);
					mp42.start();
					btn40.setChecked(false);
					btn41.setChecked(false);
					btn43.setChecked(false);
					btn44.setChecked(false);

				} else {
					stopPlaying42();
				}

			}
		});
		btn43.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp43 = MediaPlayer.create(AnaS.this, R.raw.techno39);
					mp43.setLooping(true);
					mp43.start();
					btn40.setChecked(false);
					btn41.setChecked(false);
					btn42.setChecked(false);
					btn44.setChecked(false);

				} else {
					stopPlaying43();
				}

			}
		});
		btn44.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp44 = MediaPlayer.create(AnaS.this, R.raw.techno40);
					mp44.setLooping(true);
					mp44.start();
					btn40.setChecked(false);
					btn41.setChecked(false);
					btn42.setChecked(false);
					btn43.setChecked(false);

				} else {
					stopPlaying44();
				}

			}
		});

		// Last group, pads 45 to 49, playing techno41 to techno45.
		btn45.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp45 = MediaPlayer.create(AnaS.this, R.raw.techno41);
					mp45.setLooping(true);
					mp45.start();
					btn46.setChecked(false);
					btn47.setChecked(false);
					btn48.setChecked(false);
					btn49.setChecked(false);

				} else {
					stopPlaying45();
				}

			}
		});
		btn46.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp46 = MediaPlayer.create(AnaS.this, R.raw.techno42);
					mp46.setLooping(true);
					mp46.start();
					btn45.setChecked(false);
					btn47.setChecked(false);
					btn48.setChecked(false);
					btn49.setChecked(false);

				} else {
					stopPlaying46();
				}

			}
		});
		btn47.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp47 = MediaPlayer.create(AnaS.this, R.raw.techno43);
					mp47.setLooping(true);
					mp47.start();
					btn45.setChecked(false);
					btn46.setChecked(false);
					btn48.setChecked(false);
					btn49.setChecked(false);

				} else {
					stopPlaying47();
				}

			}
		});
		btn48.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp48 = MediaPlayer.create(AnaS.this, R.raw.techno44);
					mp48.setLooping(true);
					mp48.start();
					btn45.setChecked(false);
					btn46.setChecked(false);
					btn47.setChecked(false);
					btn49.setChecked(false);

				} else {
					stopPlaying48();
				}

			}
		});
		btn49.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					mp49 = MediaPlayer.create(AnaS.this, R.raw.techno45);
					mp49.setLooping(true);
					mp49.start();
					btn45.setChecked(false);
					btn46.setChecked(false);
					btn47.setChecked(false);
					btn48.setChecked(false);

				} else {
					stopPlaying49();
				}

			}
		});

		// Vocal pad pattern: pressing down stops all four vocal players, this pad's own included,
		// and shows the pressed drawable; lifting creates a new player for this clip, plays it
		// once and restores the normal drawable. So the clip starts on release, and any new press
		// cuts off whatever vocal is still sounding.
		btn31.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					// The matching ACTION_DOWN has already run stopPlaying31, so this assignment
					// replaces a null field rather than a live player.
					mp31 = MediaPlayer.create(AnaS.this, R.raw.vocal1);
					mp31.start();
					btn31.setImageResource(R.drawable.blue1);
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					stopPlaying34();
					stopPlaying33();
					stopPlaying32();
					stopPlaying31();
					btn31.setImageResource(R.drawable.blue2);
				}
				// Returning true keeps this view as the target of the whole gesture, so ACTION_UP
				// arrives here whatever the view's clickable setting.
				return true;
			}
		});

		// Same handling as btn31, playing vocal2 into mp32.
		btn32.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					mp32 = MediaPlayer.create(AnaS.this, R.raw.vocal2);
					mp32.start();
					btn32.setImageResource(R.drawable.blue1);
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					stopPlaying34();
					stopPlaying33();
					stopPlaying32();
					stopPlaying31();
					btn32.setImageResource(R.drawable.blue2);
				}
				return true;
			}
		});

		// Same handling as btn31, playing vocal3 into mp33.
		btn33.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					mp33 = MediaPlayer.create(AnaS.this, R.raw.vocal3);
					mp33.start();
					btn33.setImageResource(R.drawable.blue1);
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					stopPlaying34();
					stopPlaying33();
					stopPlaying32();
					stopPlaying31();
					btn33.setImageResource(R.drawable.blue2);
				}
				return true;
			}
		});

		// Same handling as btn31, playing vocal4 into mp34.
		btn34.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					mp34 = MediaPlayer.create(AnaS.this, R.raw.vocal4);
					mp34.start();
					btn34.setImageResource(R.drawable.blue1);
				}
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					stopPlaying34();
					stopPlaying33();
					stopPlaying32();
					stopPlaying31();
					btn34.setImageResource(R.drawable.blue2);
				}
				return true;
			}
		});

		// Unchecking every toggle stops each playing loop through that pad's own listener, so the
		// group listeners do the releasing and pads already off fire nothing. The vocal pads have
		// no checked state, so their players are stopped directly at the end.
		stopButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				btn1.setChecked(false);
				btn2.setChecked(false);
				btn3.setChecked(false);
				btn4.setChecked(false);
				btn5.setChecked(false);

				btn6.setChecked(false);
				btn7.setChecked(false);
				btn8.setChecked(false);
				btn9.setChecked(false);
				btn10.setChecked(false);

				btn11.setChecked(false);
				btn12.setChecked(false);
				btn13.setChecked(false);
				btn14.setChecked(false);
				btn15.setChecked(false);

				btn16.setChecked(false);
				btn17.setChecked(false);
				btn18.setChecked(false);
				btn19.setChecked(false);
				btn20.setChecked(false);

				btn21.setChecked(false);
				btn22.setChecked(false);
				btn23.setChecked(false);
				btn24.setChecked(false);
				btn25.setChecked(false);

				btn26.setChecked(false);
				btn27.setChecked(false);
				btn28.setChecked(false);
				btn29.setChecked(false);
				btn30.setChecked(false);

				btn36.setChecked(false);
				btn37.setChecked(false);
				btn38.setChecked(false);
				btn39.setChecked(false);
				btn40.setChecked(false);

				btn41.setChecked(false);
				btn42.setChecked(false);
				btn43.setChecked(false);
				btn44.setChecked(false);

				btn45.setChecked(false);
				btn46.setChecked(false);
				btn47.setChecked(false);
				btn48.setChecked(false);
				btn49.setChecked(false);

				// btn35 is unchecked outside its group block; the order does not matter because
				// each listener only stops its own player.
				btn35.setChecked(false);

				stopPlaying34();
				stopPlaying33();
				stopPlaying32();
				stopPlaying31();

			}
		});

		Button btnStart = findViewById(R.id.btnStart);
		Button btnStop = findViewById(R.id.btnStop);

		// Shows the toast first and then starts recording. A failed prepare or start is only
		// printed, so the toast appears even when nothing is being recorded.
		btnStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(AnaS.this, "Audio recording started",
						Toast.LENGTH_SHORT).show();
				startRecording();
			}
		});

		// The toasts appear whether or not a recording is running. stopRecording does nothing when
		// recorder is null; otherwise it finishes the file that getFilename named when recording
		// began.
		btnStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(AnaS.this, "Voice over recording",
						Toast.LENGTH_SHORT).show();
				Toast.makeText(AnaS.this, "Registration is saved on sd card",
						Toast.LENGTH_SHORT).show();
				stopRecording();
			}
		});
	}

	/**
	 * Builds the path as the external storage root, then AudioRecorder, then the current time in
	 * milliseconds plus the extension, creating the folder first if absent. Example: with
	 * currentFormat 0 and a clock reading of 12345 the path ends in AudioRecorder/12345.mp4. Two
	 * recordings only share a name if both start in the same millisecond.
	 */
	private String getFilename() {
		String filepath = Environment.getExternalStorageDirectory().getPath();
		File file = new File(filepath, AUDIO_RECORDER_FOLDER);

		if (!file.exists()) {
			// mkdirs also creates any missing parent folders on the way.
			file.mkdirs();
		}

		// The extension is read with the same index that startRecording uses for the output
		// format, so the file name matches the container written into it.
		return (file.getAbsolutePath() + "/" + System.currentTimeMillis() + file_exts[currentFormat]);
	}

	/**
	 * MediaRecorder requires this order: audio source, then output format, then encoder, then
	 * output file, all before prepare and start. Reordering these calls makes the recorder throw
	 * IllegalStateException. Each call first stops and saves a recording still in progress, then
	 * creates a new recorder.
	 */
	private void startRecording() {
		stopRecording();
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(output_formats[currentFormat]);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		// The name is computed here, so its time stamp marks when recording was set up, not when
		// it is stopped.
		recorder.setOutputFile(getFilename());
		// Both listeners are attached before prepare, so errors and info raised during the session
		// reach the toasts.
		recorder.setOnErrorListener(errorListener);
		recorder.setOnInfoListener(infoListener);

		// Both exceptions are printed, and a recorder that failed to prepare or start is released
		// and cleared, so a later stop does not call stop on it.
		try {
			recorder.prepare();
			recorder.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
		} catch (IOException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * Does nothing when recorder is null, which lets startRecording, the stop button, back and
	 * destroy call it without checking first. stop finishes the file, reset returns the recorder
	 * to its initial state and release frees it; nulling the field makes a second call a no-op.
	 */
	private void stopRecording() {
		if (null != recorder) {
			recorder.stop();
			recorder.reset();
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * Releases every player, including all 49 slots, and stops a recording in progress before the
	 * default back handling finishes the activity. Without this, loops started here would keep
	 * playing and holding resources. Slots that are already null are skipped inside each
	 * stopPlaying method.
	 */
	@Override
	public void onBackPressed() {
		stopPlaying1();
		stopPlaying2();
		stopPlaying3();
		stopPlaying4();
		stopPlaying5();
		stopPlaying6();
		stopPlaying7();
		stopPlaying8();
		stopPlaying9();
		stopPlaying10();
		stopPlaying11();
		stopPlaying12();
		stopPlaying13();
		stopPlaying14();
		stopPlaying15();
		stopPlaying16();
		stopPlaying17();
		stopPlaying18();
		stopPlaying19();
		stopPlaying20();
		stopPlaying21();
		stopPlaying22();
		stopPlaying23();
		stopPlaying24();
		stopPlaying25();
		stopPlaying26();
		stopPlaying27();
		stopPlaying28();
		stopPlaying29();
		stopPlaying30();
		stopPlaying31();
		stopPlaying32();
		stopPlaying33();
		stopPlaying34();
		stopPlaying35();
		stopPlaying36();
		stopPlaying37();
		stopPlaying38();
		stopPlaying39();
		stopPlaying40();
		stopPlaying41();
		stopPlaying42();
		stopPlaying43();
		stopPlaying44();
		stopPlaying45();
		stopPlaying46();
		stopPlaying47();
		stopPlaying48();
		stopPlaying49();
		stopRecording();
		

		super.onBackPressed();
	}

	/**
	 * Releases every player and the recorder when the activity is destroyed other than by back,
	 * for example on rotation.
	 */
	@Override
	protected void onDestroy() {
		// After a back press these calls find every slot and the recorder already null and do
		// nothing, since onBackPressed cleared them before finishing.
		stopPlaying1();
		stopPlaying2();
		stopPlaying3();
		stopPlaying4();
		stopPlaying5();
		stopPlaying6();
		stopPlaying7();
		stopPlaying8();
		stopPlaying9();
		stopPlaying10();
		stopPlaying11();
		stopPlaying12();
		stopPlaying13();
		stopPlaying14();
		stopPlaying15();
		stopPlaying16();
		stopPlaying17();
		stopPlaying18();
		stopPlaying19();
		stopPlaying20();
		stopPlaying21();
		stopPlaying22();
		stopPlaying23();
		stopPlaying24();
		stopPlaying25();
		stopPlaying26();
		stopPlaying27();
		stopPlaying28();
		stopPlaying29();
		stopPlaying30();
		stopPlaying31();
		stopPlaying32();
		stopPlaying33();
		stopPlaying34();
		stopPlaying35();
		stopPlaying36();
		stopPlaying37();
		stopPlaying38();
		stopPlaying39();
		stopPlaying40();
		stopPlaying41();
		stopPlaying42();
		stopPlaying43();
		stopPlaying44();
		stopPlaying45();
		stopPlaying46();
		stopPlaying47();
		stopPlaying48();
		stopPlaying49();
		stopRecording();
		super.onDestroy();
	}

	/**
	 * Pattern shared by all 49 stopPlaying methods: stop, release, then null the field. The null
	 * check lets the sweeps in onBackPressed and onDestroy and the four-way stops of the vocal
	 * pads call every method regardless of state, and nulling after release keeps a released
	 * player from being stopped again.
	 */
	private void stopPlaying1() {
		if (mp1 != null) {
			mp1.stop();
			mp1.release();
			mp1 = null;
		}
	}

	private void stopPlaying2() {
		if (mp2 != null) {
			mp2.stop();
			mp2.release();
			mp2 = null;
		}
	}

	private void stopPlaying3() {
		if (mp3 != null) {
			mp3.stop();
			mp3.release();
			mp3 = null;
		}
	}

	private void stopPlaying4() {
		if (mp4 != null) {
			mp4.stop();
			mp4.release();
			mp4 = null;
		}
	}

	private void stopPlaying5() {
		if (mp5 != null) {
			mp5.stop();
			mp5.release();
			mp5 = null;
		}
	}

	private void stopPlaying6() {
		if (mp6 != null) {
			mp6.stop();
			mp6.release();
			mp6 = null;
		}
	}

	private void stopPlaying7() {
		if (mp7 != null) {
			mp7.stop();
			mp7.release();
			mp7 = null;
		}
	}

	private void stopPlaying8() {
		if (mp8 != null) {
			mp8.stop();
			mp8.release();
			mp8 = null;
		}
	}

	private void stopPlaying9() {
		if (mp9 != null) {
			mp9.stop();
			mp9.release();
			mp9 = null;
		}
	}

	private void stopPlaying10() {
		if (mp10 != null) {
			mp10.stop();
			mp10.release();
			mp10 = null;
		}
	}

	private void stopPlaying11() {
		if (mp11 != null) {
			mp11.stop();
			mp11.release();
			mp11 = null;
		}
	}

	private void stopPlaying12() {
		if (mp12 != null) {
			mp12.stop();
			mp12.release();
			mp12 = null;
		}
	}

	private void stopPlaying13() {
		if (mp13 != null) {
			mp13.stop();
			mp13.release();
			mp13 = null;
		}
	}

	private void stopPlaying14() {
		if (mp14 != null) {
			mp14.stop();
			mp14.release();
			mp14 = null;
		}
	}

	private void stopPlaying15() {
		if (mp15 != null) {
			mp15.stop();
			mp15.release();
			mp15 = null;
		}
	}

	private void stopPlaying16() {
		if (mp16 != null) {
			mp16.stop();
			mp16.release();
			mp16 = null;
		}
	}

	private void stopPlaying17() {
		if (mp17 != null) {
			mp17.stop();
			mp17.release();
			mp17 = null;
		}
	}

	private void stopPlaying18() {
		if (mp18 != null) {
			mp18.stop();
			mp18.release();
			mp18 = null;
		}
	}

	private void stopPlaying19() {
		if (mp19 != null) {
			mp19.stop();
			mp19.release();
			mp19 = null;
		}
	}

	private void stopPlaying20() {
		if (mp20 != null) {
			mp20.stop();
			mp20.release();
			mp20 = null;
		}
	}

	private void stopPlaying21() {
		if (mp21 != null) {
			mp21.stop();
			mp21.release();
			mp21 = null;
		}
	}

	private void stopPlaying22() {
		if (mp22 != null) {
			mp22.stop();
			mp22.release();
			mp22 = null;
		}
	}

	private void stopPlaying23() {
		if (mp23 != null) {
			mp23.stop();
			mp23.release();
			mp23 = null;
		}
	}

	private void stopPlaying24() {
		if (mp24 != null) {
			mp24.stop();
			mp24.release();
			mp24 = null;
		}
	}

	private void stopPlaying25() {
		if (mp25 != null) {
			mp25.stop();
			mp25.release();
			mp25 = null;
		}
	}

	private void stopPlaying26() {
		if (mp26 != null) {
			mp26.stop();
			mp26.release();
			mp26 = null;
		}
	}

	private void stopPlaying27() {
		if (mp27 != null) {
			mp27.stop();
			mp27.release();
			mp27 = null;
		}
	}

	private void stopPlaying28() {
		if (mp28 != null) {
			mp28.stop();
			mp28.release();
			mp28 = null;
		}
	}

	private void stopPlaying29() {
		if (mp29 != null) {
			mp29.stop();
			mp29.release();
			mp29 = null;
		}
	}

	private void stopPlaying30() {
		if (mp30 != null) {
			mp30.stop();
			mp30.release();
			mp30 = null;
		}
	}

	/**
	 * Also called on every press of any vocal pad, usually for a slot that is already null.
	 */
	private void stopPlaying31() {
		if (mp31 != null) {
			mp31.stop();
			mp31.release();
			mp31 = null;
		}
	}

	private void stopPlaying32() {
		if (mp32 != null) {
			mp32.stop();
			mp32.release();
			mp32 = null;
		}
	}

	private void stopPlaying33() {
		if (mp33 != null) {
			mp33.stop();
			mp33.release();
			mp33 = null;
		}
	}

	private void stopPlaying34() {
		if (mp34 != null) {
			mp34.stop();
			mp34.release();
			mp34 = null;
		}
	}

	/**
	 * Releases the player for pad 35, which holds techno31 because of the minus-four offset used
	 * from pad 35 on.
	 */
	private void stopPlaying35() {
		if (mp35 != null) {
			mp35.stop();
			mp35.release();
			mp35 = null;
		}
	}

	private void stopPlaying36() {
		if (mp36 != null) {
			mp36.stop();
			mp36.release();
			mp36 = null;
		}
	}

	private void stopPlaying37() {
		if (mp37 != null) {
			mp37.stop();
			mp37.release();
			mp37 = null;
		}
	}

	private void stopPlaying38() {
		if (mp38 != null) {
			mp38.stop();
			mp38.release();
			mp38 = null;
		}
	}

	private void stopPlaying39() {
		if (mp39 != null) {
			mp39.stop();
			mp39.release();
			mp39 = null;
		}
	}

	private void stopPlaying40() {
		if (mp40 != null) {
			mp40.stop();
			mp40.release();
			mp40 = null;
		}
	}

	private void stopPlaying41() {
		if (mp41 != null) {
			mp41.stop();
			mp41.release();
			mp41 = null;
		}
	}

	private void stopPlaying42() {
		if (mp42 != null) {
			mp42.stop();
			mp42.release();
			mp42 = null;
		}
	}

	private void stopPlaying43() {
		if (mp43 != null) {
			mp43.stop();
			mp43.release();
			mp43 = null;
		}
	}

	private void stopPlaying44() {
		if (mp44 != null) {
			mp44.stop();
			mp44.release();
			mp44 = null;
		}
	}

	private void stopPlaying45() {
		if (mp45 != null) {
			mp45.stop();
			mp45.release();
			mp45 = null;
		}
	}

	private void stopPlaying46() {
		if (mp46 != null) {
			mp46.stop();
			mp46.release();
			mp46 = null;
		}
	}

	private void stopPlaying47() {
		if (mp47 != null) {
			mp47.stop();
			mp47.release();
			mp47 = null;
		}
	}

	private void stopPlaying48() {
		if (mp48 != null) {
			mp48.stop();
			mp48.release();
			mp48 = null;
		}
	}

	private void stopPlaying49() {
		if (mp49 != null) {
			mp49.stop();
			mp49.release();
			mp49 = null;
		}
	}

}
