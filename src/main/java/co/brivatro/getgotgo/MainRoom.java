package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.GameSignal;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.SwitchPlayerContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.LogoutStatus;
import co.brivatro.getgotgo.rest.webservice.status.SocialNetworkBountyStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Hub screen for the signed-in player. onCreate loads the player's remedy counts and chips from
 * the local PLAYER table into the shared repository. It then starts looping background music and
 * wires every image hotspot to Play, Stats, Settings, Store, Information, the Facebook or Twitter
 * share prompts, logout, switch player and the ad rotation.
 */
/**
 * Main room screen. It shows the player's name as letter images and the chip count, and its music
 * resumes whenever the screen restarts.
 */
/**
 * One ImageView per chip position, six colours by nine positions. A count is drawn as stacks of
 * chips, one colour per decimal place.
 */
public class MainRoom extends Activity {
	/**
	 * Enum to hold different values for different operations of Facebook
	 */
	private enum PendingAction {
		NONE, POST_STATUS_UPDATE
	}

    /**
     * The same repository instance is shared with the other screens, which is how remedy counts,
     * chips, the screen-lock flag and the switch-player choice pass between them.
     */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    /**
     * Anonymous listeners need the activity as a Context for new dialogs. Inside them this refers
     * to the listener, so this field is used instead.
     */
	final Context context = this;
	ImageView p_p, w_t, y_p, r_t, g_set, i_t, e_set, n_set, c_f, a_f, r_s, s_set, t_s, f_f, l_p, n_i, o_i, b_f, s_state_set,
			k_f, i_set_i, o_f, e_t_f, o_f1, t_set, t_stat, t_stat1, t_t, t_t1, t_t_set, e_s, s_stat_store, o_s, f_i,
			a_p_stat;

	RemedyDataBase remedyDataBase;

	LinearLayout yellow_ll;

	/**
	 * All 54 views must be assigned before showChips runs, because the hiding pass touches every
	 * one of them unconditionally. A single unassigned field throws NullPointerException on the
	 * first call, whatever the chip count. Suffix n marks the nth chip of a stack, and stacks fill
	 * from _1 upward.
	 */
	ImageView white_1, white_2, white_3, white_4, white_5, white_6, white_7, white_8, white_9, blue_1, blue_2, blue_3,
			blue_4, blue_5, blue_6, blue_7, blue_8, blue_9, red_1, red_2, red_3, red_4, red_5, red_6, red_7, red_8, red_9,
			green_1, green_2, green_3, green_4, green_5, green_6, green_7, green_8, green_9, orange_1, orange_2, orange_3,
			orange_4, orange_5, orange_6, orange_7, orange_8, orange_9, yellow_1, yellow_2, yellow_3, yellow_4, yellow_5,
			yellow_6, yellow_7, yellow_8, yellow_9;

	Button btn_N, btn_Y, btnSwitchPlayer, btnLogOut;
	Dialog alert_dialog, switch_dialog, action_dialog, postDialog, dialog, screenLockQuitDialog;
	Button dialogBtn, accept, reject, playerBtn;
	LinearLayout l1, linearLayout2;
	MediaPlayer ourSong;
	TextView mainroomScore, txt1, txt2, txt3, txt4, text, text1, txt_User;
    /**
     * name is the current player taken from the intent, and is passed on under the same "name" key
     * to PlayRoom and Stats. userName is filled from the repository just before a logout or switch
     * request. name1 is the player being switched to.
     */
	String name, name1;
	int r1, r2, r3, id;
	PlayerInfo playerInfo = new PlayerInfo();
	ArrayList<PlayerInfo> playerInfo_Arr = new ArrayList<PlayerInfo>();
	ArrayList<Integer> btnId = new ArrayList<Integer>();
	TableLayout table;
	/**
	 * showChips only reads this value and never changes it. Each decimal digit selects how many
	 * chips of one colour to show, so there are up to 9 per colour and 54 in total.
	 */
	int chips;
	public ProgressDialog p;
    /**
     * Static, so it always points at the handler of the most recently created MainRoom. Other
     * classes can post to it without a reference to this activity. It is assigned only at the very
     * end of onCreate; until then it still holds the previous instance's handler, or null on first
     * launch.
     */
	public static Handler h;
	private String TAG = MainRoom.class.getSimpleName();
	private UiLifecycleHelper uiHelper;
	private Button facebookButton;
    /**
     * facebookflag and twitterflag are checked right after dataBase() runs in every share handler.
     * A value of 0 selects the "Earn 9 Bonus Chips" wording, any other value the plain share
     * wording. chips holds the total loaded at start-up.
     */
	int gcmRegFlag, totalAvlRemedy, facebookflag, twitterflag;
    /**
     * Starts false and is set only inside the repository check further down. The first
     * screenLocked test in onCreate therefore always takes the else branch and starts the song.
     */
	private boolean screenLocked = false;
	private ShapeInfo playerStartShapeInfo;
	static RelativeLayout banner;
	private final String PENDING_ACTION_BUNDLE_KEY = "co.brivatro.getgotgo_pro:PendingAction";
	private PendingAction pendingAction = PendingAction.NONE;
	/**
	 * The only permission requested for posting. hasPublishPermission checks for the same string.
	 */
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
    /**
     * Set to true when a share prompt opens and cleared on some "No" paths. Nothing in onCreate
     * reads them back.
     */
	private boolean facebookClicked = false;
	private boolean twitterClicked = false;
	private boolean fbBtnClicked = false;

	boolean isClicked, isPaidVersion = false;
	private String facebookID;
	SQLiteDatabase db = null;
	String cookies = "COOKIES";
    /**
     * Rebuilt from scratch on every Switch Player press. It holds every other player's name,
     * sorted, and never the current player.
     */
	public ArrayList<String> playerList;
	String nameCol = "NAME";
	/**
	 * Read once when the activity object is created, so later changes in the repository are not
	 * picked up here.
	 */
	String userName = gggCommonRepository.getUserRegistrationName();
	int width = 100, height = 30;
	String tableName = "PLAYER";
	String fbFlag = "FACEBOOKFLAG";
	String tweetFlag = "TWITTERFLAG";
	String dbChips = "CHIPS";
	private static AdView mAdView;

	/******************* Start of methods for barnner ads rotation ***************************/
	int[] ourAdsBanner = { R.drawable.ts, R.drawable.nof, R.drawable.mj, R.drawable.cbc };
	int index = 0;
	/**
	 * Routes every Facebook session state change to a single handler.
	 */
	private Session.StatusCallback statusCallback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};

	Handler h1 = new Handler();

	Runnable runnable1 = new Runnable() {
		// banner is static and must be assigned before this first runs.
		public void run() {
			banner.setVisibility(View.VISIBLE);
			if (index == 0) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.example.trafficescape"));
						startActivity(intent);
					}
				});
			}
			if (index == 1) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.example.noiseOFreak"));
						startActivity(intent);
					}
				});
			}
			if (index == 2) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.example.mobilejournal"));
						startActivity(intent);
					}
				});
			}
			if (index == 3) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
								"https://play.google.com/store/apps/details?id=com.example.celebritybdaycalendar"));
						startActivity(intent);
					}
				});
			}
			// Both the drawable and the click listener chosen above use the index from before this
			// increment, so a tap opens the listing that matches the image shown. The array and
			// the if-chain must stay the same length, because an index with no branch keeps the
			// previous listener.
			banner.setBackgroundResource(ourAdsBanner[index++]);
			// Wraps after the last entry, so with four images the order runs 0, 1, 2, 3, 0.
			if (index == ourAdsBanner.length)
				index = 0;
			// Clearing before re-posting keeps at most one pending copy of this runnable, so
			// repeated starts don't speed up the 5-second rotation.
			h1.removeCallbacks(runnable1);
			h1.postDelayed(runnable1, 5000);
		}
	};
	/******************* End of methods for barnner ads rotation ***************************/
	/**
	 * Method for calling our advertisements. h1 calling for time and banner is
	 * for rotating images
	 */

	Handler h_googleAds1 = new Handler();
	/**
	 * Ends the own-banner phase by stopping the rotation and hiding the banner, then schedules the
	 * next own-banner phase 40 seconds later.
	 */
	Runnable r_googleAds1 = new Runnable() {
		public void run() {
			h_googleAds1.removeCallbacks(r_googleAds1);
			h1.removeCallbacks(runnable1);
			banner.setVisibility(View.INVISIBLE);
			h_ourAds1.postDelayed(r_ourAds1, 40000);
		}
	};

	Handler h_ourAds1 = new Handler();
	/**
	 * Starts the own-banner phase. Rotation begins at once and the hide step is due 20 seconds
	 * later, giving a 60-second cycle of 20 seconds shown and 40 hidden.
	 */
	Runnable r_ourAds1 = new Runnable() {
		public void run() {
			h_ourAds1.removeCallbacks(r_ourAds1);
			if (h1 != null) {
			}
			h1.removeCallbacks(runnable1);
			h1.postDelayed(runnable1, 0);

			if (h_googleAds1 != null) {
			}
			h_googleAds1.removeCallbacks(r_googleAds1);
			h_googleAds1.postDelayed(r_googleAds1, 20000);
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the platform throws if the
        // content view is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN); // enable full screen
        // Keeps the display awake only while this window is visible.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.mainroom);
        // getExtras() returns null when the intent carries no extras, so every caller must start
        // this activity with extras. The "name" key should be among them; a missing key leaves
        // name null.
        name = getIntent().getExtras().getString("name");

        // Cleared on every creation. The Info hotspots set it to true just before opening
        // Information.
        gggCommonRepository.setComeToInfoPageFromMainRoom(false);
        // The helper is created before any login call can reach it. It receives the saved state
        // the same way the activity does.
        uiHelper = new UiLifecycleHelper(this, statusCallback);
        uiHelper.onCreate(savedInstanceState);

        mAdView = (AdView) findViewById(R.id.adView1);

        banner = (RelativeLayout) findViewById(R.id.banner1);
        Log.d("mainroom onCreate method","mainroom onCreate method*******1");


        // General one-button notice, used for the offline messages. Its views are fetched here but
        // replaced by the screen-lock dialog's views if that dialog is created.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the custom layout's own background shows
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.custom_alert);
        text = (TextView) dialog.findViewById(R.id.txt_Alert);
        text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
        dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);

        // Logs a Base64 SHA-1 digest of each signing certificate of the package named in the call,
        // one line per signature. This is the key-hash format the Facebook SDK uses to match an
        // app. Nothing else reads the result.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "co.brivatro.getgotgo_pro",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // The "SHA" algorithm name selects SHA-1, so each digest is 20 bytes.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT appends a line break to the encoded text.
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("KeyHash:", e.getMessage());

        } catch (NoSuchAlgorithmException e) {
            Log.d("KeyHash:", e.getMessage());
        }

        // One alert dialog is shared by every Facebook and Twitter prompt. Its four text lines and
        // Yes/No listeners are rewritten each time before it is shown.
        alert_dialog = new Dialog(context);
        alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alert_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert_dialog.setContentView(R.layout.dialog_alert);
        txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
        txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
        txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
        txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
        // facebookButton and btn_Y are looked up by the same id, so they are the same Button. A
        // listener set through either name replaces the one set through the other: the last
        // Facebook or Twitter handler to run decides what "Yes" does.
        facebookButton = (Button) alert_dialog.findViewById(R.id.btn_Yes);
        btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
        btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);


        // create object for Data base
        remedyDataBase = new RemedyDataBase(this);

        try {
            // A failure to create the database becomes an Error, which ends the app instead of
            // continuing with no player data.
            remedyDataBase.createDataBase();
            Log.d("inside try block","myDbHelper.createDataBase()");
        } catch (IOException e1) {
            throw new Error("Unable to create database");
        }


        try {
            remedyDataBase.openDataBase();
            Log.d("inside try block","myDbHelper.openDataBase()");
            db = remedyDataBase.getReadableDatabase();
        } catch (SQLException sqle) {
            // The SQLException is rethrown as is, so an open failure propagates unchanged.
            throw sqle;
        }

        String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM PLAYER WHERE NAME = ?";
        // The name is bound as a parameter, not concatenated into the SQL. If name is null,
        // String.valueOf gives the text "null", and the query looks for a player with that literal
        // name.
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(name)});
        if (c != null) {
            if (c.moveToFirst()) {

                // If several rows share the name, each pass overwrites the repository, so the last
                // row's values win.
                do {
                    gggCommonRepository.setR1(c.getInt(0));
                    gggCommonRepository.setR2(c.getInt(1));
                    gggCommonRepository.setR3(c.getInt(2));
                    gggCommonRepository.setRemedyCount(c.getInt(3));
                    gggCommonRepository.setTotalChipsInGame(c.getInt(4));


                } while (c.moveToNext());
                // chips is only read when at least one row matched. With no matching row it stays
                // 0, and the repository keeps whatever values it held before.
                chips = gggCommonRepository.getTotalChipsInGame();
            }
        }

        c.close();
        // The database is closed before the UI is built. dataBase() and the switch-player listener
        // reopen it for themselves.
        db.close();
        remedyDataBase.close();
        Log.d("no of chips in mainroom","no of chips in mainroom : "+chips);

        // MediaPlayer.create hands back a player that is already prepared for the raw resource.
        ourSong = MediaPlayer.create(this, R.raw.main_room);
        // Looping makes the track repeat until paused. Pausing rather than stopping keeps the
        // position, so a later start() resumes from there.
        ourSong.setLooping(true);
        ourSong.setVolume(100, 100);


        // Both exceptions are only printed. Start-up and the playback logic below go ahead either
        // way.
        try {
            ourSong.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // screenLocked is still false here, so the song is started. If the repository reports a
        // locked screen, the block below pauses it again right away.
        if (screenLocked) {
            if (ourSong != null) {
                if (ourSong.isPlaying()) {
                    ourSong.pause();
                }
            }
        } else {
            ourSong.start();
        }

        // The lock state comes from the shared repository, not from this activity. When it is set,
        // the music is paused and a non-cancelable "you quit" dialog is shown before the player
        // can use the room.
        if(gggCommonRepository.isScreenLocked()) {

            if (ourSong != null) {
                if (ourSong.isPlaying()) {
                    ourSong.pause();
                }
            }

            screenLocked = gggCommonRepository.isScreenLocked();

            screenLockQuitDialog = new Dialog(context);
            screenLockQuitDialog
                    .requestWindowFeature(Window.FEATURE_NO_TITLE);
            screenLockQuitDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(0));
            screenLockQuitDialog.setContentView(R.layout.custom_alert);
            // These fields are reassigned here. From this point text, text1 and dialogBtn refer to
            // the views inside screenLockQuitDialog, not the ones inside dialog. Every later
            // message written through them lands in screenLockQuitDialog's layout.
            text = (TextView) screenLockQuitDialog.findViewById(R.id.txt_Alert);
            text1 = (TextView) screenLockQuitDialog.findViewById(R.id.txt_Alert1);
            dialogBtn = (Button) screenLockQuitDialog.findViewById(R.id.btn_Cancel);

            text.setText("Oops, You quit the game");
            text1.setText(" ");

            dialogBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (ourSong != null) {
                        if (!ourSong.isPlaying()) {
                            ourSong.start();
                        }
                    }
                    // Only the repository flag is cleared. The local screenLocked field stays true
                    // for the rest of this instance's life.
                    gggCommonRepository.setScreenLocked(false);
                    screenLockQuitDialog.dismiss();
                }
            });
            Log.d(TAG, "**************MainRoom Custom Dialog*************************");

            screenLockQuitDialog.show();
            // Called after show() but still applies: the quit notice can only be closed with its
            // button, which also resumes the music.
            screenLockQuitDialog.setCancelable(false);
        }

        // These refer to buttons in the main layout until Switch Player is pressed, when they are
        // replaced by the dialog's buttons.
        accept = (Button) findViewById(R.id.accept);
        reject = (Button) findViewById(R.id.reject);
        yellow_1 = (ImageView) findViewById(R.id.yellow_1);
        yellow_2 = (ImageView) findViewById(R.id.yellow_2);
        yellow_3 = (ImageView) findViewById(R.id.yellow_3);
        yellow_4 = (ImageView) findViewById(R.id.yellow_4);
        yellow_5 = (ImageView) findViewById(R.id.yellow_5);
        yellow_6 = (ImageView) findViewById(R.id.yellow_6);
        yellow_7 = (ImageView) findViewById(R.id.yellow_7);
        yellow_8 = (ImageView) findViewById(R.id.yellow_8);
        yellow_9 = (ImageView) findViewById(R.id.yellow_9);
        red_1 = (ImageView) findViewById(R.id.red_1);
        red_2 = (ImageView) findViewById(R.id.red_2);
        red_3 = (ImageView) findViewById(R.id.red_3);
        red_4 = (ImageView) findViewById(R.id.red_4);
        red_5 = (ImageView) findViewById(R.id.red_5);
        red_6 = (ImageView) findViewById(R.id.red_6);
        red_7 = (ImageView) findViewById(R.id.red_7);
        red_8 = (ImageView) findViewById(R.id.red_8);
        red_9 = (ImageView) findViewById(R.id.red_9);
        green_1 = (ImageView) findViewById(R.id.green_1);
        green_2 = (ImageView) findViewById(R.id.green_2);
        green_3 = (ImageView) findViewById(R.id.green_3);
        green_4 = (ImageView) findViewById(R.id.green_4);
        green_5 = (ImageView) findViewById(R.id.green_5);
        green_6 = (ImageView) findViewById(R.id.green_6);
        green_7 = (ImageView) findViewById(R.id.green_7);
        green_8 = (ImageView) findViewById(R.id.green_8);
        green_9 = (ImageView) findViewById(R.id.green_9);
        orange_1 = (ImageView) findViewById(R.id.orange_1);
        orange_2 = (ImageView) findViewById(R.id.orange_2);
        orange_3 = (ImageView) findViewById(R.id.orange_3);
        orange_4 = (ImageView) findViewById(R.id.orange_4);
        orange_5 = (ImageView) findViewById(R.id.orange_5);
        orange_6 = (ImageView) findViewById(R.id.orange_6);
        orange_7 = (ImageView) findViewById(R.id.orange_7);
        orange_8 = (ImageView) findViewById(R.id.orange_8);
        orange_9 = (ImageView) findViewById(R.id.orange_9);
        blue_1 = (ImageView) findViewById(R.id.blue_1);
        blue_2 = (ImageView) findViewById(R.id.blue_2);
        blue_3 = (ImageView) findViewById(R.id.blue_3);
        blue_4 = (ImageView) findViewById(R.id.blue_4);
        blue_5 = (ImageView) findViewById(R.id.blue_5);
        blue_6 = (ImageView) findViewById(R.id.blue_6);
        blue_7 = (ImageView) findViewById(R.id.blue_7);
        blue_8 = (ImageView) findViewById(R.id.blue_8);
        blue_9 = (ImageView) findViewById(R.id.blue_9);
        white_1 = (ImageView) findViewById(R.id.white_1);
        white_2 = (ImageView) findViewById(R.id.white_2);
        white_3 = (ImageView) findViewById(R.id.white_3);
        white_4 = (ImageView) findViewById(R.id.white_4);
        white_5 = (ImageView) findViewById(R.id.white_5);
        white_6 = (ImageView) findViewById(R.id.white_6);
        white_7 = (ImageView) findViewById(R.id.white_7);
        white_8 = (ImageView) findViewById(R.id.white_8);
        white_9 = (ImageView) findViewById(R.id.white_9);

        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        l1 = (LinearLayout) findViewById(R.id.linearLayout1);
        yellow_ll = (LinearLayout) findViewById(R.id.yellow_ll);
        btnSwitchPlayer = (Button) findViewById(R.id.btn_SwitchPlayer);
        btnLogOut = (Button) findViewById(R.id.btn_LogOut);
        a_f = (ImageView) findViewById(R.id.a_facebook);
        a_p_stat = (ImageView) findViewById(R.id.a_play_stats);
        b_f = (ImageView) findViewById(R.id.b_facebook);
        c_f = (ImageView) findViewById(R.id.c_facebook);
        e_set = (ImageView) findViewById(R.id.e_settings);
        e_s = (ImageView) findViewById(R.id.e_store);
        e_t_f = (ImageView) findViewById(R.id.e_twit_face);
        f_f = (ImageView) findViewById(R.id.f_facebook);
        f_i = (ImageView) findViewById(R.id.f_info);
        g_set = (ImageView) findViewById(R.id.g_settings);
        i_set_i = (ImageView) findViewById(R.id.i_sets_info);
        i_t = (ImageView) findViewById(R.id.i_twit);
        k_f = (ImageView) findViewById(R.id.k_facebook);
        l_p = (ImageView) findViewById(R.id.l_play);
        n_i = (ImageView) findViewById(R.id.n_info);
        n_set = (ImageView) findViewById(R.id.n_settings);
        o_f = (ImageView) findViewById(R.id.o_facebook);
        o_f1 = (ImageView) findViewById(R.id.o_facebook1);
        o_i = (ImageView) findViewById(R.id.o_info);
        o_s = (ImageView) findViewById(R.id.o_store);
        p_p = (ImageView) findViewById(R.id.p_play);
        r_s = (ImageView) findViewById(R.id.r_store);
        r_t = (ImageView) findViewById(R.id.r_twit);
        s_set = (ImageView) findViewById(R.id.s_settings);
        s_state_set = (ImageView) findViewById(R.id.s_stats_settings);
        s_stat_store = (ImageView) findViewById(R.id.s_stats_store);
        t_set = (ImageView) findViewById(R.id.t_settings);
        t_stat = (ImageView) findViewById(R.id.t_stats);
        t_stat1 = (ImageView) findViewById(R.id.t_stats1);
        t_s = (ImageView) findViewById(R.id.t_store);
        t_t = (ImageView) findViewById(R.id.t_twit);
        t_t1 = (ImageView) findViewById(R.id.t_twit1);
        t_t_set = (ImageView) findViewById(R.id.t_twit_sets);
        w_t = (ImageView) findViewById(R.id.w_twit);
        y_p = (ImageView) findViewById(R.id.y_play);
        mainroomScore = (TextView) findViewById(R.id.mainroomScore);

        // The displayed total is the value loaded above, or 0 when no row matched the player name.
        mainroomScore.setText(" " + formatChips(chips));
        showChips();

        Log.d("after show chips", "after show chip");


        // Facebook share prompt, shared by all Facebook hotspots. fbBtnClicked is set even when
        // offline. Online, dataBase() refreshes facebookflag, the dialog texts and Yes/No
        // listeners are rewritten, and the shared alert_dialog is shown so that back cannot close
        // it.
        a_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    // Must run before facebookflag is tested so the check uses current stored
                    // values.
                    dataBase();

                    if (facebookflag == 0) {
                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        // Through facebookButton this sets the listener on btn_Yes. It overwrites
                        // whatever an earlier Twitter prompt put on btn_Y, and the other way
                        // round.
                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Login is started before the dialog is dismissed. Only the bonus
                                // branch pauses the music here.
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Declining the bonus offer clears facebookClicked. Declining the
                                // plain share prompt below leaves it true.
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Unlike the bonus branch, this Yes path leaves the music playing.
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    // setCancelable(false) after show() still takes effect, so the back key cannot
                    // close the prompt; one of its buttons must be used.
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    // No Facebook login is attempted offline; only the one-button notice is shown.
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        // Play or Stats chooser. Both targets receive the player name under "name", and the music
        // is paused after the new activity is started.
        a_p_stat.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // This local action_dialog shadows the field of the same name. Every listener
                // built here closes over the local dialog, and the field is never set.
                final Dialog action_dialog = new Dialog(context);
                action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                action_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                action_dialog.setContentView(R.layout.choose_action);
                final Button btn_Item1 = (Button) action_dialog.findViewById(R.id.btn1);
                final Button btn_Item2 = (Button) action_dialog.findViewById(R.id.btn2);
                final Button btn_OK = (Button) action_dialog.findViewById(R.id.btn_A);
                final Button btn_Cancel = (Button) action_dialog.findViewById(R.id.btn_C);

                btn_Item1.setText("Play");
                btn_Item2.setText("Stats");
                btn_Item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Swaps the two background drawables so the chosen item is the one shown
                        // highlighted.
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom1);
                        btn_Item2.setBackgroundResource(R.drawable.droptop);
                        // OK has no listener until one of the two items is tapped. The item that
                        // was tapped last decides where OK goes, and tapping OK before choosing
                        // does nothing.
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        PlayRoom.class);
                                intent.putExtra("name", name);
                                startActivity(intent);
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                                action_dialog.dismiss();
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Item2.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item2.setBackgroundResource(R.drawable.droptop1);
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        Stats.class);
                                intent.putExtra("name", name);
                                startActivity(intent);
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                                action_dialog.dismiss();
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                // Set before any item is chosen so Cancel works right away. The listeners set
                // again inside the item handlers behave the same way.
                btn_Cancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        action_dialog.dismiss();
                    }
                });
                action_dialog.show();
                action_dialog.setCancelable(false);
            }
        });

        // Same Facebook share flow as a_f.
        b_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    dataBase();
                    if (facebookflag == 0) {
                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        // Same Facebook share flow as a_f.
        c_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    dataBase();
                    if (facebookflag == 0) {
                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        // Settings starts without extras. Music is paused after the new activity is started.
        e_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Set = new Intent(MainRoom.this, Settings.class);
                startActivity(intent_Set);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });

        // Store starts without extras. Music is paused after the new activity is started.
        e_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_A = new Intent(MainRoom.this, StoreRoom.class);
                startActivity(intent_A);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Facebook or Twitter chooser. The Facebook path checks the network and leaves this
        // chooser open beneath the share prompt. The Twitter path has no network check and
        // dismisses the chooser once the prompt is up.
        e_t_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog action_dialog = new Dialog(context);
                action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                action_dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(0));
                action_dialog.setContentView(R.layout.choose_action);
                final Button btn_Item1 = (Button) action_dialog
                        .findViewById(R.id.btn1);
                final Button btn_Item2 = (Button) action_dialog
                        .findViewById(R.id.btn2);
                final Button btn_OK = (Button) action_dialog
                        .findViewById(R.id.btn_A);
                final Button btn_Cancel = (Button) action_dialog
                        .findViewById(R.id.btn_C);
                btn_Item1.setText("Facebook");
                btn_Item2.setText("Twitter");
                btn_Item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom1);
                        btn_Item2.setBackgroundResource(R.drawable.droptop);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Same Facebook share flow as a_f, run from the chooser's OK
                                // button.
                                fbBtnClicked = true;
                                if (isNetworkAvailable()) {
                                    facebookClicked = true;
                                    dataBase();
                                    if (facebookflag == 0) {
                                        txt1.setText("Earn 9 Bonus Chips. Tell");
                                        txt2.setText("your friends about Get.");
                                        txt3.setText("Got? GO!");
                                        txt4.setText("");

                                        facebookButton.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                onClickLogin();
                                                alert_dialog.dismiss();
                                                if (ourSong != null) {
                                                    if (ourSong.isPlaying()) {
                                                        ourSong.pause();
                                                    }
                                                }
                                            }
                                        });
                                        btn_N.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                facebookClicked = false;
                                                alert_dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        facebookClicked = true;

                                        txt1.setText("");
                                        txt2.setText("Tell your friends about");
                                        txt3.setText("Get. Got? GO!");
                                        txt4.setText("");

                                        btn_Y.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                onClickLogin();
                                                alert_dialog.dismiss();
                                            }
                                        });
                                        btn_N.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                alert_dialog.dismiss();
                                            }
                                        });
                                    }
                                    alert_dialog.show();
                                    alert_dialog.setCancelable(false);
                                } else {
                                    text.setText("No internet connection");
                                    text1.setText("found");
                                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                    dialog.setCancelable(false);
                                }
                            }
                        });
                    }
                });
                btn_Item2.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item2.setBackgroundResource(R.drawable.droptop1);
                        btn_Item1
                                .setBackgroundResource(R.drawable.dropbottom);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Twitter share prompt, shared by all Twitter hotspots. There is
                                // no network check. dataBase() refreshes twitterflag, and Yes
                                // opens MainActivity and pauses the music. In the bonus branch Yes
                                // leaves twitterClicked true; in the plain branch it is cleared
                                // before MainActivity starts.
                                twitterClicked = true;

                                dataBase();
                                if (twitterflag == 0) {
                                    txt1.setText("");
                                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                                    txt3.setText("about Get. Got? GO!");

                                    txt4.setText("");

                                    // Through btn_Y this also replaces any listener a Facebook
                                    // prompt set through facebookButton, since both name the same
                                    // view.
                                    btn_Y.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent inten = new Intent(
                                                    MainRoom.this,
                                                    MainActivity.class);
                                            startActivity(inten);
                                            alert_dialog.dismiss();

                                            if (ourSong != null) {
                                                if (ourSong.isPlaying()) {
                                                    ourSong.pause();
                                                }
                                            }
                                        }
                                    });
                                    btn_N.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            twitterClicked = false;
                                            alert_dialog.dismiss();
                                        }
                                    });
                                    alert_dialog.show();
                                    alert_dialog.setCancelable(false);
                                    // The chooser is closed only after the alert is shown, so the
                                    // two dialogs briefly overlap.
                                    action_dialog.dismiss();
                                } else {
                                    txt1.setText("");
                                    txt2.setText("Tweet about Get.Got?GO!");
                                    txt3.setText(" ");
                                    txt4.setText("");

                                    btn_Y.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            twitterClicked = false;
                                            Intent inten = new Intent(
                                                    MainRoom.this,
                                                    MainActivity.class);
                                            startActivity(inten);
                                            alert_dialog.dismiss();

                                            if (ourSong != null) {
                                                if (ourSong.isPlaying()) {
                                                    ourSong.pause();
                                                }
                                            }
                                        }
                                    });
                                    btn_N.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            twitterClicked = false;
                                            alert_dialog.dismiss();
                                        }
                                    });
                                    alert_dialog.show();
                                    alert_dialog.setCancelable(false);
                                    action_dialog.dismiss();
                                }
                            }
                        });
                    }
                });
                btn_Cancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        action_dialog.dismiss();
                    }
                });
                action_dialog.show();
                action_dialog.setCancelable(false);

            }
        });

        // Same Facebook share flow as a_f.
        f_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    dataBase();
                    if (facebookflag == 0) {
                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        // The flag goes through the shared repository and is set before Information starts.
        // onCreate resets it to false each time this activity is created.
        f_i.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                gggCommonRepository.setComeToInfoPageFromMainRoom(true);
                Intent intent = new Intent(MainRoom.this, Information.class);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        g_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Set = new Intent(MainRoom.this, Settings.class);
                startActivity(intent_Set);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Info or Settings chooser. Only the Info choice sets the repository flag.
        i_set_i.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog action_dialog = new Dialog(context);
                action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                action_dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(0));
                action_dialog.setContentView(R.layout.choose_action);
                final Button btn_Item1 = (Button) action_dialog
                        .findViewById(R.id.btn1);
                final Button btn_Item2 = (Button) action_dialog
                        .findViewById(R.id.btn2);
                final Button btn_OK = (Button) action_dialog
                        .findViewById(R.id.btn_A);
                final Button btn_Cancel = (Button) action_dialog
                        .findViewById(R.id.btn_C);
                btn_Item1.setText("Info");
                btn_Item2.setText("Settings");
                btn_Item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom1);
                        btn_Item2.setBackgroundResource(R.drawable.droptop);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Same as the f_i hotspot: set the repository flag, then open
                                // Information.
                                gggCommonRepository.setComeToInfoPageFromMainRoom(true);
                                Intent intent = new Intent(MainRoom.this,
                                        Information.class);
                                startActivity(intent);
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                                action_dialog.dismiss();
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Item2.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item2.setBackgroundResource(R.drawable.droptop1);
                        btn_Item1
                                .setBackgroundResource(R.drawable.dropbottom);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        Settings.class);
                                startActivity(intent);
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                                action_dialog.dismiss();
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Cancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        action_dialog.dismiss();
                    }
                });
                action_dialog.show();
                action_dialog.setCancelable(false);
            }
        });
        // Same Twitter share flow as the chooser's Twitter option, without a chooser to dismiss.
        i_t.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                twitterClicked = true;

                dataBase();
                if (twitterflag == 0) {
                    txt1.setText("");
                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                    txt3.setText("about Get. Got? GO!");

                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    txt1.setText("");
                    txt2.setText("Tweet about Get.Got?GO!");
                    txt3.setText(" ");
                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                }
            }
        });

        // Same Facebook share flow as a_f.
        k_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    dataBase();
                    if (facebookflag == 0) {

                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        // Same as the Play choice in a_p_stat, without the chooser.
        l_p.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainRoom.this, PlayRoom.class);
                intent.putExtra("name", name);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        n_i.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                gggCommonRepository.setComeToInfoPageFromMainRoom(true);
                Intent intent = new Intent(MainRoom.this, Information.class);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        n_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Set = new Intent(MainRoom.this, Settings.class);
                startActivity(intent_Set);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });

        // Same Facebook share flow as a_f.
        o_f.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    dataBase();
                    if (facebookflag == 0) {
                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        // Same Facebook share flow as a_f.
        o_f1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fbBtnClicked = true;
                if (isNetworkAvailable()) {
                    facebookClicked = true;
                    dataBase();
                    if (facebookflag == 0) {
                        txt1.setText("Earn 9 Bonus Chips. Tell");
                        txt2.setText("your friends about Get.");
                        txt3.setText("Got? GO!");
                        txt4.setText("");

                        facebookButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                facebookClicked = false;
                                alert_dialog.dismiss();
                            }
                        });
                    } else {
                        facebookClicked = true;

                        txt1.setText("");
                        txt2.setText("Tell your friends about");
                        txt3.setText("Get. Got? GO!");
                        txt4.setText("");

                        btn_Y.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                onClickLogin();
                                alert_dialog.dismiss();
                            }
                        });
                        btn_N.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                alert_dialog.dismiss();
                            }
                        });
                    }
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    text.setText("No internet connection");
                    text1.setText("found");
                    dialogBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.setCancelable(false);
                }
            }
        });
        o_i.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                gggCommonRepository.setComeToInfoPageFromMainRoom(true);
                Intent intent = new Intent(MainRoom.this, Information.class);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        o_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Store = new Intent(MainRoom.this, StoreRoom.class);
                startActivity(intent_Store);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });

        // Same as l_p.
        p_p.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainRoom.this, PlayRoom.class);
                intent.putExtra("name", name);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        r_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Store = new Intent(MainRoom.this, StoreRoom.class);
                startActivity(intent_Store);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Same Twitter share flow as i_t.
        r_t.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                twitterClicked = true;

                dataBase();
                if (twitterflag == 0) {
                    txt1.setText("");
                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                    txt3.setText("about Get. Got? GO!");

                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    txt1.setText("");
                    txt2.setText("Tweet about Get.Got?GO!");
                    txt3.setText(" ");
                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                            // Here twitterClicked is cleared after MainActivity is started rather
                            // than before. No code in between reads it.
                            twitterClicked = false;
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                }
            }
        });
        s_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Set = new Intent(MainRoom.this, Settings.class);
                startActivity(intent_Set);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Stats or Store chooser. Only Stats receives the player name.
        s_stat_store.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog action_dialog = new Dialog(context);
                action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                action_dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(0));
                action_dialog.setContentView(R.layout.choose_action);
                final Button btn_Item1 = (Button) action_dialog
                        .findViewById(R.id.btn1);
                final Button btn_Item2 = (Button) action_dialog
                        .findViewById(R.id.btn2);
                final Button btn_OK = (Button) action_dialog
                        .findViewById(R.id.btn_A);
                final Button btn_Cancel = (Button) action_dialog
                        .findViewById(R.id.btn_C);
                btn_Item1.setText("Stats");
                btn_Item2.setText("Store");
                btn_Item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom1);
                        btn_Item2.setBackgroundResource(R.drawable.droptop);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        Stats.class);
                                intent.putExtra("name", name);
                                startActivity(intent);

                                action_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }

                            }
                        });
                        btn_Cancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Item2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item2.setBackgroundResource(R.drawable.droptop1);
                        btn_Item1
                                .setBackgroundResource(R.drawable.dropbottom);
                        btn_OK.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        StoreRoom.class);
                                startActivity(intent);

                                action_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        action_dialog.dismiss();
                    }
                });
                action_dialog.show();
                action_dialog.setCancelable(false);
            }
        });
        // Settings or Stats chooser. Settings is started without extras, and Stats gets the player
        // name.
        s_state_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog action_dialog = new Dialog(context);
                action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                action_dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(0));
                action_dialog.setContentView(R.layout.choose_action);
                final Button btn_Item1 = (Button) action_dialog
                        .findViewById(R.id.btn1);
                final Button btn_Item2 = (Button) action_dialog
                        .findViewById(R.id.btn2);
                final Button btn_OK = (Button) action_dialog
                        .findViewById(R.id.btn_A);
                final Button btn_Cancel = (Button) action_dialog
                        .findViewById(R.id.btn_C);

                btn_Item1.setText("Settings");
                btn_Item2.setText("Stats");
                btn_Item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom1);
                        btn_Item2.setBackgroundResource(R.drawable.droptop);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        Settings.class);
                                startActivity(intent);
                                action_dialog.dismiss();
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }

                });
                btn_Item2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item2.setBackgroundResource(R.drawable.droptop1);
                        btn_Item1
                                .setBackgroundResource(R.drawable.dropbottom);
                        btn_OK.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        Stats.class);
                                intent.putExtra("name", name);
                                startActivity(intent);
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                                action_dialog.dismiss();

                            }
                        });
                        btn_Cancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        action_dialog.dismiss();
                    }
                });
                action_dialog.show();
                action_dialog.setCancelable(false);

            }
        });
        t_s.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Store = new Intent(MainRoom.this, StoreRoom.class);
                startActivity(intent_Store);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        t_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent_Set = new Intent(MainRoom.this, Settings.class);
                startActivity(intent_Set);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Opens Stats directly with the player name under "name".
        t_stat.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainRoom.this, Stats.class);
                intent.putExtra("name", name);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Same as t_stat.
        t_stat1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainRoom.this, Stats.class);
                intent.putExtra("name", name);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });
        // Same Twitter share flow as i_t.
        t_t.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                twitterClicked = true;

                dataBase();
                if (twitterflag == 0) {
                    txt1.setText("");
                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                    txt3.setText("about Get. Got? GO!");

                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    txt1.setText("");
                    txt2.setText("Tweet about Get.Got?GO!");
                    txt3.setText(" ");
                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                }
            }
        });
        // Same Twitter share flow as i_t.
        t_t1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                twitterClicked = true;

                dataBase();
                if (twitterflag == 0) {
                    txt1.setText("");
                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                    txt3.setText("about Get. Got? GO!");

                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    txt1.setText("");
                    txt2.setText("Tweet about Get.Got?GO!");
                    txt3.setText(" ");
                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                }
            }
        });
        // Settings or Twitter chooser. The Twitter item is wired first here; the order of
        // registration has no effect, since each listener fires only on its own tap.
        t_t_set.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog action_dialog = new Dialog(context);
                action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                action_dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(0));
                action_dialog.setContentView(R.layout.choose_action);
                final Button btn_Item1 = (Button) action_dialog
                        .findViewById(R.id.btn1);
                final Button btn_Item2 = (Button) action_dialog
                        .findViewById(R.id.btn2);
                final Button btn_OK = (Button) action_dialog
                        .findViewById(R.id.btn_A);
                final Button btn_Cancel = (Button) action_dialog
                        .findViewById(R.id.btn_C);
                btn_Item1.setText("Settings");
                btn_Item2.setText("Twitter");
                btn_Item2.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item2.setBackgroundResource(R.drawable.droptop1);
                        btn_Item1
                                .setBackgroundResource(R.drawable.dropbottom);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Same Twitter share flow as i_t, followed by dismissing this
                                // chooser.
                                twitterClicked = true;
                                dataBase();
                                if (twitterflag == 0) {
                                    txt1.setText("");
                                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                                    txt3.setText("about Get. Got? GO!");

                                    txt4.setText("");

                                    btn_Y
                                            .setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    Intent inten = new Intent(
                                                            MainRoom.this,
                                                            MainActivity.class);
                                                    startActivity(inten);
                                                    alert_dialog.dismiss();

                                                    if (ourSong != null) {
                                                        if (ourSong.isPlaying()) {
                                                            ourSong.pause();
                                                        }
                                                    }
                                                }
                                            });
                                    btn_N
                                            .setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    twitterClicked = false;
                                                    alert_dialog.dismiss();
                                                }
                                            });
                                    alert_dialog.show();
                                    alert_dialog.setCancelable(false);
                                    action_dialog.dismiss();
                                } else {
                                    txt1.setText("");
                                    txt2.setText("Tweet about Get.Got?GO!");
                                    txt3.setText(" ");
                                    txt4.setText("");

                                    btn_Y
                                            .setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    twitterClicked = false;
                                                    Intent inten = new Intent(
                                                            MainRoom.this,
                                                            MainActivity.class);
                                                    startActivity(inten);
                                                    alert_dialog.dismiss();

                                                    if (ourSong != null) {
                                                        if (ourSong.isPlaying()) {
                                                            ourSong.pause();
                                                        }
                                                    }
                                                }
                                            });
                                    btn_N
                                            .setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    twitterClicked = false;
                                                    alert_dialog.dismiss();
                                                }
                                            });
                                    alert_dialog.show();
                                    alert_dialog.setCancelable(false);
                                    action_dialog.dismiss();
                                }
                            }
                        });
                    }
                });
                btn_Item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        btn_Item1.setBackgroundResource(R.drawable.dropbottom1);
                        btn_Item2.setBackgroundResource(R.drawable.droptop);
                        btn_OK.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainRoom.this,
                                        Settings.class);
                                startActivity(intent);
                                if (ourSong != null) {
                                    if (ourSong.isPlaying()) {
                                        ourSong.pause();
                                    }
                                }
                                action_dialog.dismiss();
                            }
                        });
                        btn_Cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                action_dialog.dismiss();
                            }
                        });
                    }
                });
                btn_Cancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        action_dialog.dismiss();
                    }
                });

                action_dialog.show();
                action_dialog.setCancelable(false);
            }
        });
        // Same Twitter share flow as i_t.
        w_t.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                twitterClicked = true;

                dataBase();
                if (twitterflag == 0) {
                    txt1.setText("");
                    txt2.setText("Earn 9 Bonus Chips. Tweet");
                    txt3.setText("about Get. Got? GO!");

                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();
                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                } else {
                    txt1.setText("");
                    txt2.setText("Tweet about Get.Got?GO!");
                    txt3.setText(" ");
                    txt4.setText("");

                    btn_Y.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            Intent inten = new Intent(MainRoom.this,
                                    MainActivity.class);
                            startActivity(inten);
                            alert_dialog.dismiss();

                            if (ourSong != null) {
                                if (ourSong.isPlaying()) {
                                    ourSong.pause();
                                }
                            }
                        }
                    });
                    btn_N.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            twitterClicked = false;
                            alert_dialog.dismiss();

                        }
                    });
                    alert_dialog.show();
                    alert_dialog.setCancelable(false);
                }
            }
        });
        // Same as l_p.
        y_p.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainRoom.this, PlayRoom.class);
                intent.putExtra("name", name);
                startActivity(intent);
                if (ourSong != null) {
                    if (ourSong.isPlaying()) {
                        ourSong.pause();
                    }
                }
            }
        });

        // Online, shows a spinner that cannot be cancelled and then sends the logout request
        // through MainRoomRestClient. Offline, asks for confirmation and, if accepted, goes
        // straight to Registration without contacting the server.
        btnLogOut.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("inside logout button click","inside logout button click");
                if (isNetworkAvailable()) {
                    Log.d("inside network available","inside network availabe");

                    p = new ProgressDialog(MainRoom.this);
                    p.setMessage("Please wait...");
                    p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    p.show();
                    p.setCancelable(false);

                    // A 1 ms delay posts the request to a later pass of the main loop, after the
                    // spinner has been shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Read when the runnable runs, so it reflects the repository at that
                            // time.
                            userName = gggCommonRepository.getUserRegistrationName();
                            MainRoomRestClient mainRoomRestClient = new MainRoomRestClient();
                            mainRoomRestClient.execute("/playerLogout/logout");
                        }
                    }, 1);
                }else{
                    final Dialog dialogLog = new Dialog(context);
                    dialogLog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogLog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialogLog.setContentView(R.layout.logoutalert);
                    Button logCancel = (Button)dialogLog.findViewById(R.id.logCancel);
                    Button logAccept = (Button)dialogLog.findViewById(R.id.logAccept);

                    logCancel.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialogLog.dismiss();
                        }
                    });

                    // Finishing removes this activity from the back stack, so back from
                    // Registration does not return here.
                    logAccept.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialogLog.dismiss();
                            Intent intent = new Intent(MainRoom.this, Registration.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    dialogLog.show();
                    dialogLog.setCancelable(false);
                }
            }
        });
        // button click listener for switch player
        btnSwitchPlayer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                playerList = new ArrayList<String>();
                try {
                    Log.d("inside try block","inside try block");
                    // As in onCreate, an IOException becomes an Error and ends the app rather than
                    // showing an empty list.
                    remedyDataBase.createDataBase();
                } catch (IOException e1) {
                    throw new Error("Unable to create database");
                }


                try {
                    remedyDataBase.openDataBase();
                    db = remedyDataBase.getReadableDatabase();
                } catch (SQLException sqle) {
                    throw sqle;
                }

                String query = "SELECT NAME FROM PLAYER WHERE NAME != ?";
                Log.d("query","query : "+query);
                // Returns every player except the current one. If this is the only player, the
                // cursor is empty and playerList stays empty.
                Cursor c = db.rawQuery(query, new String[]{String.valueOf(name)});

                if(c != null){

                    Log.d("c != null","c != null : ");
                    if (c.moveToFirst()) {
                        Log.d("after c.moveToFirst","after c.moveToFirst : ");
                        do {

                            String playerName = c.getString(0);
                            // A null NAME ends the loop with break, so any rows after it are not
                            // added to the list.
                            if(playerName == null){
                                Log.d("playerName","playerName : "+playerName);
                                break;
                            }
                            Log.d("playerName : ","playerName : "+playerName);

                            playerList.add(playerName);

                        } while (c.moveToNext());
                    }
                    // Natural String order is case-sensitive, with upper case first. For example
                    // ["bob", "Alice", "Carl"] sorts to ["Alice", "Carl", "bob"].
                    Collections.sort(playerList);
                    Log.d("list of player","list of player : "+playerList);
                }
                // The cursor and database are closed before the dialog is built. The list is fully
                // copied into playerList by then.
                c.close();
                db.close();
                remedyDataBase.close();
                playerList.size();

                switch_dialog = new Dialog(context);
                switch_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                switch_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                switch_dialog.setContentView(R.layout.choose_player);

                table = (TableLayout)switch_dialog.findViewById(R.id.table);
                // accept and reject are reassigned to the buttons inside the new switch dialog.
                // The references found in the main layout during onCreate are no longer held after
                // the first press.
                accept = (Button)switch_dialog.findViewById(R.id.accept);
                reject = (Button)switch_dialog.findViewById(R.id.reject);
                // Accept starts disabled. Drawable alpha runs 0 to 255, so 70 shows the button at
                // about 27 percent opacity. Nothing in this listener enables it again.
                accept.setEnabled(false);
                accept.getBackground().setAlpha(70);
                displayPlayerList();

                accept.setOnClickListener(new OnClickListener() {

                    // logs out to add a new player, or switches to the chosen one
                    @Override
                    public void onClick(View v) {
                        Log.d("inside logout button click","inside logout button click");
                        // Switching and adding a player both need the server, so offline only a
                        // notice is shown and the switch dialog stays open.
                        if (isNetworkAvailable()) {
                            Log.d("inside network available","inside network availabe");

                            p = new ProgressDialog(MainRoom.this);
                            p.setMessage("Please wait...");
                            p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            p.show();
                            p.setCancelable(false);

                            // Posting the work, even with a 0 delay, defers it to a later pass of
                            // the main loop. The progress dialog is shown before the request task
                            // is created.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // "Add New Player" is compared as an exact, case-sensitive
                                    // string; any other value is taken as the name of the player
                                    // to switch to. getSwitchPlayerName() must not return null
                                    // here, because equals is called on it.
                                    if(gggCommonRepository.getSwitchPlayerName().equals("Add New Player")) {
                                        userName = gggCommonRepository.getUserRegistrationName();
                                        MainRoomRestClient mainRoomRestClientLogOut = new MainRoomRestClient();
                                        mainRoomRestClientLogOut.execute("/playerLogout/logout");
                                    }else{
                                        userName = gggCommonRepository.getUserRegistrationName();
                                        Log.d("logout player name","logout player name : "+userName);
                                        // name1 and userName are both read when the runnable runs,
                                        // not when Accept is pressed, so they reflect the
                                        // repository at that moment.
                                        name1 = gggCommonRepository.getSwitchPlayerName();
                                        Log.d("switch player name","switch player name : "+name1);
                                        MainRoomRestClient mainRoomRestClientSwitch = new MainRoomRestClient();
                                        mainRoomRestClientSwitch.execute("/playerSwitch/switch");
                                    }
                                }
                            }, 0);
                        }else{
                            // The offline wording here differs from the share prompts. It is
                            // written through text and text1, which may point into
                            // screenLockQuitDialog, while dialog is the one shown.
                            text.setText("Network connection");
                            text1.setText("failed!");
                            dialogBtn.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            dialog.setCancelable(false);

                        }
                    }
                });


                // Closes the switch dialog without changing players. playerList keeps its contents
                // until the next press.
                reject.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch_dialog.dismiss();
                    }
                });

                switch_dialog.show();
                switch_dialog.setCancelable(false);
            }
        });

        // Runs after every listener is in place, near the end of onCreate.
        Log.d("before show name","before show name");
        showName();
        Log.d("after show name","after show name");

        for (int i = 1; i < 10; i++) {
            ImageView green = new ImageView(this);
            green.setId(i);

        }

        ImageView nworkslogo = (ImageView) findViewById(R.id.nworkslogo);
        // Opens the studio page in whatever app handles ACTION_VIEW for that URI. With no such
        // app, startActivity throws ActivityNotFoundException.
        nworkslogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://www.studio.example")));
            }
        });
        Log.d("mainroom onCreate method","mainroom onCreate method*******2");
        // call display ads method on activity load
        if (isNetworkAvailable()) {
            displayAds();
        } else {
            if (h1 != null);
            h1.removeCallbacks(runnable1);
            h1.postDelayed(runnable1,0);
        }

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so handleMessage runs on the UI thread and may touch views. Only what values 0
        // and 1 are handled; any other message is ignored.
        h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Message 0 cancels any pending Google ad and own-ad rotation, then
                        // reposts runnable1 with no delay. Removing the callbacks first keeps only
                        // one queued copy of each runnable.
                        if (h_googleAds1 != null)
                            h_googleAds1.removeCallbacks(r_googleAds1);
                        if (h_ourAds1 != null)
                            h_ourAds1.removeCallbacks(r_ourAds1);
                        if (h1 != null);
                        h1.removeCallbacks(runnable1);
                        h1.postDelayed(runnable1,0);
                        break;
                    case 1:
                        // Message 1 cancels the same pending rotations and calls displayAds()
                        // directly instead of posting runnable1.
                        if (h_googleAds1 != null)
                            h_googleAds1.removeCallbacks(r_googleAds1);
                        if (h_ourAds1 != null)
                            h_ourAds1.removeCallbacks(r_ourAds1);
                        if (h1 != null);
                        h1.removeCallbacks(runnable1);
                        displayAds();
                        break;
                }
            }
        };
    }

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		uiHelper.onSaveInstanceState(savedInstanceState);
	    
		// pendingAction must be set before state is saved, since name() is called on it. Storing
		// the enum's name lets it be looked up again by that name.
		savedInstanceState.putString("co.brivatro.getgotgo_pro:PendingAction",
				pendingAction.name());
		
		Log.d(TAG, "**************MainRoom onSaveInstanceState*******************");
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		Log.d(TAG, "***************MainRoom onRestoreInstanceState***************");
	}
	
	/**
	 * Draws name into l1, one letter per child view, starting at child 1. l1 needs at least
	 * name.length() + 1 children.
	 */
	public void showName()
	{
		for(int i=0;i<name.length();i++){
			Log.e("letter", name.charAt(i)+"");

			// Matching ignores case, so 'z' and 'Z' both pick index 26. Digits, spaces and other
			// characters match no branch and leave that child's image unchanged.
			if(name.charAt(i) == 'z' || name.charAt(i) == 'Z'){
				// The offset of one leaves child 0 untouched. For "Al", child 1 gets a2 and child
				// 2 gets l2.
				setAlphabet((ImageView) l1.getChildAt(i+1),26);
			}
			if(name.charAt(i) == 'y' || name.charAt(i) == 'Y'){
				setAlphabet((ImageView) l1.getChildAt(i+1),25);
			}
			if(name.charAt(i) == 'x' || name.charAt(i) == 'X'){
				setAlphabet((ImageView) l1.getChildAt(i+1),24);
			}
			if(name.charAt(i) == 'w' || name.charAt(i) == 'W'){
				setAlphabet((ImageView) l1.getChildAt(i+1),23);
			}
			if(name.charAt(i) == 'v' || name.charAt(i) == 'V'){
				setAlphabet((ImageView) l1.getChildAt(i+1),22);
			}
			if(name.charAt(i) == 'u' || name.charAt(i) == 'U'){
				setAlphabet((ImageView) l1.getChildAt(i+1),21);
			}
			if(name.charAt(i) == 't' || name.charAt(i) == 'T'){
				setAlphabet((ImageView) l1.getChildAt(i+1),20);
			}
			if(name.charAt(i) == 's' || name.charAt(i) == 'S'){
				setAlphabet((ImageView) l1.getChildAt(i+1),19);
			}
			if(name.charAt(i) == 'r' || name.charAt(i) == 'R'){
				setAlphabet((ImageView) l1.getChildAt(i+1),18);
			}
			if(name.charAt(i) == 'q' || name.charAt(i) == 'Q'){
				setAlphabet((ImageView) l1.getChildAt(i+1),17);
			}
			if(name.charAt(i) == 'p' || name.charAt(i) == 'P'){
				setAlphabet((ImageView) l1.getChildAt(i+1),16);
			}
			if(name.charAt(i) == 'o' || name.charAt(i) == 'O'){
				setAlphabet((ImageView) l1.getChildAt(i+1),15);
			}
			if(name.charAt(i) == 'n' || name.charAt(i) == 'N'){
				setAlphabet((ImageView) l1.getChildAt(i+1),14);
			}
			if(name.charAt(i) == 'm' || name.charAt(i) == 'M'){
				setAlphabet((ImageView) l1.getChildAt(i+1),13);
			}
			if(name.charAt(i) == 'a' || name.charAt(i) == 'A'){
				setAlphabet((ImageView) l1.getChildAt(i+1),1);
			}
			if(name.charAt(i) == 'b' || name.charAt(i) == 'B'){
				setAlphabet((ImageView) l1.getChildAt(i+1),2);
			}
			if(name.charAt(i) == 'c' || name.charAt(i) == 'C'){
				setAlphabet((ImageView) l1.getChildAt(i+1),3);
			}
			if(name.charAt(i) == 'd' || name.charAt(i) == 'D'){
				setAlphabet((ImageView) l1.getChildAt(i+1),4);
			}
			if(name.charAt(i) == 'e' || name.charAt(i) == 'E'){
				setAlphabet((ImageView) l1.getChildAt(i+1),5);
			}
			if(name.charAt(i) == 'f' || name.charAt(i) == 'F'){
				setAlphabet((ImageView) l1.getChildAt(i+1),6);
			}
			if(name.charAt(i) == 'g' || name.charAt(i) == 'G'){
				setAlphabet((ImageView) l1.getChildAt(i+1),7);
			}
			if(name.charAt(i) == 'h' || name.charAt(i) == 'H'){
				setAlphabet((ImageView) l1.getChildAt(i+1),8);
			}
			if(name.charAt(i) == 'i' || name.charAt(i) == 'I'){
				setAlphabet((ImageView) l1.getChildAt(i+1),9);
			}
			if(name.charAt(i) == 'j' || name.charAt(i) == 'J'){
				setAlphabet((ImageView) l1.getChildAt(i+1),10);
			}
			if(name.charAt(i) == 'k' || name.charAt(i) == 'K'){
				setAlphabet((ImageView) l1.getChildAt(i+1),11);
			}
			if(name.charAt(i) == 'l' || name.charAt(i) == 'L'){
				setAlphabet((ImageView) l1.getChildAt(i+1),12);
			}
		}
	}
	
	/**
	 * Ids 1 to 26 pick drawables a2 to z2 in alphabet order. Any other id also falls back to z2.
	 */
	private void setAlphabet(ImageView imageView,int id){
		switch (id) {
		case 1:
			imageView.setImageResource(R.drawable.a2);
			break;
		case 2:
			imageView.setImageResource(R.drawable.b2);
			break;
		case 3:
			imageView.setImageResource(R.drawable.c2);
			break;
		case 4:
			imageView.setImageResource(R.drawable.d2);
			break;
		case 5:
			imageView.setImageResource(R.drawable.e2);
			break;
		case 6:
			imageView.setImageResource(R.drawable.f2);
			break;
		case 7:
			imageView.setImageResource(R.drawable.g2);
			break;
		case 8:
			imageView.setImageResource(R.drawable.h2);
			break;
		case 9:
			imageView.setImageResource(R.drawable.i2);
			break;
		case 10:
			imageView.setImageResource(R.drawable.j2);
			break;
		case 11:
			imageView.setImageResource(R.drawable.k2);
			break;
		case 12:
			imageView.setImageResource(R.drawable.l2);
			break;
		case 13:
			imageView.setImageResource(R.drawable.m2);
			break;
		case 14:
			imageView.setImageResource(R.drawable.n2);
			break;
		case 15:
			imageView.setImageResource(R.drawable.o2);
			break;
		case 16:
			imageView.setImageResource(R.drawable.p2);
			break;
		case 17:
			imageView.setImageResource(R.drawable.q2);
			break;
		case 18:
			imageView.setImageResource(R.drawable.r2);
			break;
		case 19:
			imageView.setImageResource(R.drawable.s2);
			break;
		case 20:
			imageView.setImageResource(R.drawable.t2);
			break;
		case 21:
			imageView.setImageResource(R.drawable.u2);
			break;
		case 22:
			imageView.setImageResource(R.drawable.v2);
			break;
		case 23:
			imageView.setImageResource(R.drawable.w2);
			break;
		case 24:
			imageView.setImageResource(R.drawable.x2);
			break;
		case 25:
			imageView.setImageResource(R.drawable.y2);
			break;
		case 26:
			imageView.setImageResource(R.drawable.z2);
			break;
		default:
			imageView.setImageResource(R.drawable.z2);
			break;
		}
	}
	
	@Override
	public void onBackPressed() {}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// resume mainroom music
		Log.d("no of chips in OnRestart method" , "no of chips in OnRestart method : "+chips);
		ourSong.start();
		
		// if the chips count in the repository is 0, restore the player's data from the db
		if(gggCommonRepository.getTotalChipsInGame() == 0){
			
			// A total of zero is taken to mean the repository has lost the player's data, so the
			// saved values are reloaded from the database.
			remedyDataBase = new RemedyDataBase(MainRoom.this);  					
	        try {
	        	remedyDataBase.createDataBase();
	        	Log.d("inside try block" , "myDbHelper.createDataBase()");
			} catch (IOException e) {
	 			// The IOException becomes an Error, which handlers for Exception do not catch.
	 			throw new Error("Unable to create database");
			}
	        try {
	        	remedyDataBase.openDataBase();
	        	Log.d("inside try block" , "myDbHelper.openDataBase()"); 
	        	db = remedyDataBase.getReadableDatabase();
	 		} catch(SQLException sqle){
	 			throw sqle;
	 		}
			String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM PLAYER WHERE NAME = ?";
			// The name is bound as a query argument rather than concatenated. String.valueOf turns
			// a null name into the text "null".
			Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });
	        if(c != null){
		          if (c.moveToFirst()){
		        	  // Each matching row overwrites the repository, so with duplicate names the
		        	  // last row's values win.
		        	  do{
			        		gggCommonRepository.setR1(c.getInt(0));
			        		gggCommonRepository.setR2(c.getInt(1));
			        		gggCommonRepository.setR3(c.getInt(2));
			        		gggCommonRepository.setRemedyCount(c.getInt(3));
			        		gggCommonRepository.setTotalChipsInGame(c.getInt(4));
		        	  } while (c.moveToNext());
		        	  
		        	  // If no row matches, the repository stays at zero and chips keeps whatever
		        	  // value it held before.
		        	  chips = gggCommonRepository.getTotalChipsInGame();
		          }
		    }
	        c.close();
		}  
		else	chips = gggCommonRepository.getTotalChipsInGame();
		
        // Assigning user name to gameplay common repository
        gggCommonRepository.setUserRegistrationName(name);
		// chips is up to date on every path by this point, so the score text matches the
		// repository.
		showChips();
		mainroomScore.setText(" "+formatChips(chips));
		Log.d("no of chips in OnRestart method" , "no of chips in OnRestart method : "+chips);
	}
	@Override
	protected void onDestroy() {
		Log.d("MainRoom.java", "inside onDestroy 1");
		super.onDestroy();
		
		// remove the callbacks only where the handlers exist
		if(h1 != null)
			h1.removeCallbacks(runnable1);
		
		if(h_googleAds1 != null)
			h_googleAds1.removeCallbacks(r_googleAds1);
		
		if(h_ourAds1 != null)
			h_ourAds1.removeCallbacks(r_ourAds1);
		
		onClickLogout();
		
		uiHelper.onDestroy();
		
		Log.d("inside onDestroy ", "inside onDestroy 3");
		
	         screenLocked=false;
			if(ourSong != null)    
			{					
				ourSong.release();
				ourSong = null;
			}
			
			// Each dialog still open is dismissed and its reference cleared, so no dialog window
			// outlives the activity.
			if(postDialog != null)
			{
				postDialog.dismiss();
				postDialog = null;
			}
			
			if(action_dialog != null)
			{
				action_dialog.dismiss();
				action_dialog = null;
			}				
			
			if(dialog != null){
				dialog.dismiss();
				dialog = null;
			}		
			
			if(switch_dialog != null){
				switch_dialog.dismiss();
				switch_dialog = null;
			}		
			
			if(alert_dialog != null){
				alert_dialog.dismiss();
				alert_dialog = null;
			}		
			
			if(screenLockQuitDialog != null)
			{
				screenLockQuitDialog.dismiss();
				screenLockQuitDialog = null;
			}
	}

	//hides every chip, then shows one stack per decimal digit of the chip count
	//(yellow 100000s, orange 10000s, green 1000s, red 100s, blue 10s, white 1s)
	public void showChips(){
		// Every chip is hidden before any is shown, because everything below only ever sets
		// VISIBLE. Without this pass, a stack from an earlier, larger count would stay on screen.
		// Going from 9 white chips to 3 would still show white_4 through white_9. INVISIBLE,
		// unlike GONE, keeps each view's layout space, so the remaining chips do not shift when
		// others disappear.
		yellow_1.setVisibility(View.INVISIBLE);
		yellow_2.setVisibility(View.INVISIBLE);
		yellow_3.setVisibility(View.INVISIBLE);
		yellow_4.setVisibility(View.INVISIBLE);
		yellow_5.setVisibility(View.INVISIBLE);
		yellow_6.setVisibility(View.INVISIBLE);
		yellow_7.setVisibility(View.INVISIBLE);
		yellow_8.setVisibility(View.INVISIBLE);
		yellow_9.setVisibility(View.INVISIBLE);
		orange_1.setVisibility(View.INVISIBLE);
		orange_2.setVisibility(View.INVISIBLE);
		orange_3.setVisibility(View.INVISIBLE);
		orange_4.setVisibility(View.INVISIBLE);
		orange_5.setVisibility(View.INVISIBLE);
		orange_6.setVisibility(View.INVISIBLE);
		orange_7.setVisibility(View.INVISIBLE);
		orange_8.setVisibility(View.INVISIBLE);
		orange_9.setVisibility(View.INVISIBLE);
		green_1.setVisibility(View.INVISIBLE);
		green_2.setVisibility(View.INVISIBLE);
		green_3.setVisibility(View.INVISIBLE);
		green_4.setVisibility(View.INVISIBLE);
		green_5.setVisibility(View.INVISIBLE);
		green_6.setVisibility(View.INVISIBLE);
		green_7.setVisibility(View.INVISIBLE);
		green_8.setVisibility(View.INVISIBLE);
		green_9.setVisibility(View.INVISIBLE);
		red_1.setVisibility(View.INVISIBLE);
		red_2.setVisibility(View.INVISIBLE);
		red_3.setVisibility(View.INVISIBLE);
		red_4.setVisibility(View.INVISIBLE);
		red_5.setVisibility(View.INVISIBLE);
		red_6.setVisibility(View.INVISIBLE);
		red_7.setVisibility(View.INVISIBLE);
		red_8.setVisibility(View.INVISIBLE);
		red_9.setVisibility(View.INVISIBLE);
		blue_1.setVisibility(View.INVISIBLE);
		blue_2.setVisibility(View.INVISIBLE);
		blue_3.setVisibility(View.INVISIBLE);
		blue_4.setVisibility(View.INVISIBLE);
		blue_5.setVisibility(View.INVISIBLE);
		blue_6.setVisibility(View.INVISIBLE);
		blue_7.setVisibility(View.INVISIBLE);
		blue_8.setVisibility(View.INVISIBLE);
		blue_9.setVisibility(View.INVISIBLE);
		white_1.setVisibility(View.INVISIBLE);
		white_2.setVisibility(View.INVISIBLE);
		white_3.setVisibility(View.INVISIBLE);
		white_4.setVisibility(View.INVISIBLE);
		white_5.setVisibility(View.INVISIBLE);
		white_6.setVisibility(View.INVISIBLE);
		white_7.setVisibility(View.INVISIBLE);
		white_8.setVisibility(View.INVISIBLE);
		white_9.setVisibility(View.INVISIBLE);
		// Both log lines run on every call before any chip is shown. The second records the count
		// the digits below are taken from, which helps match a wrong stack to its input.
		Log.d("inside showChips","inside showChips");
		Log.d("total available chips in showChips","total available chips in showChips : " + chips);
		// The six top-level tests run from the largest place value down and are chained with
		// else-if. So exactly one of them runs: the one for the highest non-zero digit of chips.
		// The order matters. If the >= 10 test came first, it would also catch 357,246 and compute
		// a tens "digit" of 35,724, which no rung matches.
		if (chips>=100000){
			// x is the hundred-thousands count, with no upper bound. The rungs below cover 1 to 9,
			// which holds only while chips stays under 1,000,000. At 1,250,000, x is 12 and no
			// rung matches, so the yellow stack stays hidden while the lower colours still show
			// the remainder 50,000. Example: 357,246 gives x = 3.
			int x = chips/100000;
			// y carries everything below the hundred-thousands place into the nested tests;
			// 357,246 leaves y = 57,246. Since chips is at least 100,000 here, y is never
			// negative, so every later remainder is non-negative too.
			int y = chips%100000;
			//set the yellow chip visibility
			if(x==9){
				// For a digit n, each rung shows chips _1 up to _n, so a stack always grows from
				// the first position and positions above n keep the INVISIBLE state set at the
				// top. Rung order does not matter: the equality tests exclude each other, and only
				// one rung of an else-if ladder runs.
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
				yellow_7.setVisibility(View.VISIBLE);
				yellow_8.setVisibility(View.VISIBLE);
				yellow_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				// For a digit of 8, yellow_9 is simply not touched, which leaves it hidden. No
				// rung ever hides a chip, so a rung only needs to list the chips it shows.
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
				yellow_7.setVisibility(View.VISIBLE);
				yellow_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
				yellow_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				// A digit of 1 shows only the first chip. With chips at least 100,000, x is never
				// 0 here, so some rung runs whenever x is 1 to 9.
				yellow_1.setVisibility(View.VISIBLE);
			}
			// At this point y is 0 to 99,999. Logging it shows what the orange and lower tests are
			// about to work from.
			Log.d("value of y","value of y : " + y);
			// Every inner level repeats one pattern. If the remainder reaches this place value,
			// the code shows that digit and divides further. Otherwise an else-if falls through to
			// the next lower place value, so a zero digit shows no chips of its colour. The whole
			// lower tree is copied under each of these branches, which is why the blue and white
			// ladders appear many times. A change to one colour must be made in every copy, or
			// some counts will render differently from others.
			if (y>=10000){
				// x is always 1 to 9 here, because y is at least 10,000 and, as a remainder of
				// 100,000, below 100,000. With y = 57,246, x is 5 and y becomes 7,246.
				x = y/10000;
				// y now holds the thousands and below, 0 to 9,999; in the running example it is
				// 7,246.
				y = y%10000;
				//set the orange chip visibility
				if(x==9){
					// Nine orange chips stand for 90,000 of the count. A stack's height is the
					// digit, not the value, so only the colour tells the place value.
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
					orange_7.setVisibility(View.VISIBLE);
					orange_8.setVisibility(View.VISIBLE);
					orange_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
					orange_7.setVisibility(View.VISIBLE);
					orange_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
					orange_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					orange_1.setVisibility(View.VISIBLE);
				}
				// Thousands level inside the yellow-and-orange branch, reached only when both of
				// those digits were non-zero.
				if (y>=1000){
					// x is 1 to 9 for the same reason as above: y is at least 1,000 and below
					// 10,000. 7,246 gives x = 7 and y = 246.
					x = y/1000;
					y = y%1000;
					//set the green chip visibility
					if(x==9){
						// Green counts thousands. With 7,246 left, x = 7 takes the seven-chip
						// rung, two rungs below this one.
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
						green_7.setVisibility(View.VISIBLE);
						green_8.setVisibility(View.VISIBLE);
						green_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
						green_7.setVisibility(View.VISIBLE);
						green_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
						green_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						green_1.setVisibility(View.VISIBLE);
					}
					// Hundreds level on the path where yellow, orange and green are all non-zero.
					if (y>=100){
						// 246 gives x = 2 and y = 46. x again cannot be 0 or above 9.
						x = y/100;
						y = y%100;
						//set the red chip visibility
						if(x==9){
							// Red counts hundreds. The digit 2 from 246 takes the two-chip rung
							// near the end of this ladder.
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
							red_7.setVisibility(View.VISIBLE);
							red_8.setVisibility(View.VISIBLE);
							red_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
							red_7.setVisibility(View.VISIBLE);
							red_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
							red_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							red_1.setVisibility(View.VISIBLE);
						}
						// Tens level on the path where every higher digit is non-zero.
						if (y>=10){
							// 46 gives x = 4 and y = 6, so 357,246 ends as 3 yellow, 5 orange, 7
							// green, 2 red, 4 blue and 6 white.
							x = y/10;
							y = y%10;
							//set the blue chip visibility
							if(x==9){
								// Blue counts tens. Like every ladder in this method, it lists
								// each rung in full rather than looping, so the rungs must stay
								// cumulative: rung n sets exactly blue_1 to blue_n.
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
								blue_7.setVisibility(View.VISIBLE);
								blue_8.setVisibility(View.VISIBLE);
								blue_9.setVisibility(View.VISIBLE);
							}
							else if(x==8){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
								blue_7.setVisibility(View.VISIBLE);
								blue_8.setVisibility(View.VISIBLE);
							}
							else if(x==7){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
								blue_7.setVisibility(View.VISIBLE);
							}
							else if(x==6){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
							}
							else if(x==5){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
							}
							else if(x==4){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
							}
							else if(x==3){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
							}
							else if(x==2){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
							}
							else if(x==1){
								blue_1.setVisibility(View.VISIBLE);
							}
							// y was just reduced with % 10 from a non-negative value, so it is
							// already 0 to 9 and this test always passes. The ones digit is never
							// skipped here.
							if (y<10){//set the white chip visibility
								if(y==9){
									// White counts ones. Nine chips is the largest rung possible,
									// since y here is at most 9.
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
									white_7.setVisibility(View.VISIBLE);
									white_8.setVisibility(View.VISIBLE);
									white_9.setVisibility(View.VISIBLE);
								}
								else if(y==8){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
									white_7.setVisibility(View.VISIBLE);
									white_8.setVisibility(View.VISIBLE);
								}
								else if(y==7){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
									white_7.setVisibility(View.VISIBLE);
								}
								else if(y==6){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
								}
								else if(y==5){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
								}
								else if(y==4){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
								}
								else if(y==3){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
								}
								else if(y==2){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
								}
								else if(y==1){
									// y of 1 shows white_1 alone. A ones digit of 0 matches no
									// rung and leaves the white stack hidden, so 357,240 shows no
									// white chips.
									white_1.setVisibility(View.VISIBLE);
								}
							}
						}
						else if (y<10){//set the white chip visibility
							// Reached when the tens digit is zero. The y >= 10 test above failed,
							// so y is 0 to 9 and only white chips remain. Example: 123,405 shows 1
							// yellow, 2 orange, 3 green, 4 red, no blue and 5 white.
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y>=10){
						// Reached when the hundreds digit is zero under yellow, orange and green,
						// so y is 10 to 99 here. Example: 123,045 leaves y = 45 after green, which
						// gives 4 blue and then 5 white.
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// As at the other white ladders, y is already 0 to 9 after % 10, so this
						// test always passes.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when hundreds and tens are both zero under yellow, orange and
						// green, so only the ones digit is left in y. Example: 123,005 shows 1
						// yellow, 2 orange, 3 green and 5 white, with no red or blue.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y>=100){
					// Reached when the thousands digit is zero under yellow and orange, so green
					// stays hidden. Example: 120,345 leaves y = 345 after orange, which gives x =
					// 3 and y = 45.
					x = y/100;
					y = y%100;
					//set the red chip visibility
					if(x==9){
						// Red is reached directly under orange here; 120,345 takes the three-chip
						// rung.
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
						red_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						red_1.setVisibility(View.VISIBLE);
					}
					// Tens level under yellow, orange and red, with green skipped. Continuing
					// 120,345, y is 45.
					if (y>=10){
						// 45 gives x = 4 for blue and leaves y = 5 for white.
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// y is 0 to 9 after % 10, so this block always runs.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when thousands and tens are zero under yellow and orange.
						// 120,305 shows 1 yellow, 2 orange, 3 red and 5 white.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y>=10){
					// Reached when thousands and hundreds are both zero under yellow and orange.
					// Example: 120,045 leaves y = 45 here, which gives 4 blue and 5 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						// Blue is reached directly under orange; 120,045 takes the four-chip rung.
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// This test always passes, because y was reduced with % 10 just above.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when only the ones digit is left under yellow and orange. 120,005
					// shows 1 yellow, 2 orange and 5 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y>=1000){
				// Reached when the ten-thousands digit is zero under yellow, so orange stays
				// hidden and y is 1,000 to 9,999. Example: 103,456 gives x = 3 and y = 456.
				x = y/1000;
				y = y%1000;
				//set the green chip visibility
				if(x==9){
					// Green is reached directly under yellow; 103,456 takes the three-chip rung.
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
					green_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					green_1.setVisibility(View.VISIBLE);
				}
				// Hundreds level under yellow and green, with orange skipped.
				if (y>=100){
					// Continuing 103,456, y = 456 gives x = 4 red and y = 56.
					x = y/100;
					y = y%100;
					//set the red chip visibility
					if(x==9){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
						red_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						red_1.setVisibility(View.VISIBLE);
					}
					// Tens level: 56 gives 5 blue and leaves 6 for white.
					if (y >= 10){
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// Always true after the % 10 above.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when the tens digit is zero on the yellow-green-red path.
						// 103,406 shows 1 yellow, 3 green, 4 red and 6 white.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y>=10){
					// Reached when the orange and red digits are both zero under yellow. 103,056
					// leaves y = 56 after green, which gives 5 blue and 6 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after the % 10 above.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when only the ones digit is left under yellow and green. 103,006
					// shows 1 yellow, 3 green and 6 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y>=100){
				// Reached when both the ten-thousands and thousands digits are zero under yellow.
				// 100,456 leaves y = 456, which gives x = 4 and y = 56.
				x = y/100;
				y = y%100;
				//set the red chip visibility
				if(x==9){
					// Red is reached directly under yellow; 100,456 takes the four-chip rung.
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
					red_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					red_1.setVisibility(View.VISIBLE);
				}
				// Tens level under yellow and red only: 56 gives 5 blue and 6 white.
				if (y>=10){
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when tens is zero on the yellow-red path. 100,406 shows 1 yellow, 4
					// red and 6 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y>=10){
				// Reached when only tens and ones remain under yellow. 100,056 gives x = 5 and y =
				// 6.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					// Blue is reached directly under yellow; 100,056 takes the five-chip rung.
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when every digit between yellow and ones is zero. 100,006 shows 1 yellow
				// and 6 white. Exactly 100,000 leaves y = 0, so only the single yellow chip shows.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=10000){
			// This branch runs only for 10,000 to 99,999, so x is 1 to 9 and the yellow stack
			// stays hidden. Example: 45,678 gives x = 4 and y = 5,678.
			int x = chips/10000;
			int y = chips%10000;
			//set the orange chip visibility
			if(x==9){
				// Orange is the highest colour in this branch; 45,678 takes the four-chip rung.
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
				orange_7.setVisibility(View.VISIBLE);
				orange_8.setVisibility(View.VISIBLE);
				orange_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
				orange_7.setVisibility(View.VISIBLE);
				orange_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
				orange_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				orange_1.setVisibility(View.VISIBLE);
			}
			// From here the tree repeats the one below orange in the yellow branch, without
			// yellow. The two copies must stay in step.
			if (y >= 1000){
				// 5,678 gives x = 5 for green and y = 678.
				x = y/1000;
				y = y%1000;
				//set the green chip visibility
				if(x==9){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
					green_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					green_1.setVisibility(View.VISIBLE);
				}
				// Hundreds level, with orange and green both non-zero.
				if (y >= 100){
					// 678 gives x = 6 for red and y = 78.
					x = y/100;
					y = y%100;
					//set the red chip visibility
					if(x==9){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
						red_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						red_1.setVisibility(View.VISIBLE);
					}
					// Tens level, with every higher digit of this branch non-zero.
					if (y >= 10){
						// 78 gives x = 7 blue and y = 8 white, so 45,678 shows 4 orange, 5 green,
						// 6 red, 7 blue and 8 white.
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// Always true after % 10.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when the tens digit is zero. 45,608 shows 4 orange, 5 green, 6
						// red and 8 white.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y >= 10){
					// Reached when the hundreds digit is zero. 45,078 leaves y = 78 after green,
					// which gives 7 blue and 8 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when hundreds and tens are zero. 45,008 shows 4 orange, 5 green and
					// 8 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y >= 100){
				// Reached when the thousands digit is zero, so green stays hidden. 40,678 leaves y
				// = 678, which gives 6 red and y = 78.
				x = y/100;
				y = y%100;
				//set the red chip visibility
				if(x==9){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
					red_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					red_1.setVisibility(View.VISIBLE);
				}
				// Tens level under orange and red only.
				if (y >= 10){
					// 78 gives 7 blue and 8 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when thousands and tens are zero. 40,608 shows 4 orange, 6 red and 8
					// white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y >= 10){
				// Reached when thousands and hundreds are zero. 40,078 gives 7 blue and 8 white
				// under 4 orange.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when only the ones digit is left. 40,008 shows 4 orange and 8 white, and
				// exactly 40,000 shows the 4 orange chips alone.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=1000){
			// Runs only for 1,000 to 9,999, so x is 1 to 9 and yellow and orange stay hidden.
			// Example: 5,678 gives x = 5 and y = 678.
			int x = chips/1000;
			int y = chips%1000;
			//set the green chip visibility
			if(x==9){
				// Green is the highest colour for counts of 1,000 to 9,999; 5,678 takes the
				// five-chip rung.
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
				green_7.setVisibility(View.VISIBLE);
				green_8.setVisibility(View.VISIBLE);
				green_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
				green_7.setVisibility(View.VISIBLE);
				green_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
				green_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				green_1.setVisibility(View.VISIBLE);
			}
			// Hundreds level under green. This tree repeats the levels found under green in the
			// two branches above, and all copies must match.
			if (y >= 100){
				// 678 gives 6 red and y = 78.
				x = y/100;
				y = y%100;
				//set the red chip visibility
				if(x==9){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
					red_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					red_1.setVisibility(View.VISIBLE);
				}
				// Tens level, with green and red non-zero.
				if (y >= 10){
					// 78 gives 7 blue and 8 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when the tens digit is zero. 5,608 shows 5 green, 6 red and 8 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y >= 10){
				// Reached when the hundreds digit is zero. 5,078 gives 7 blue and 8 white under 5
				// green.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when hundreds and tens are zero. 5,008 shows 5 green and 8 white, and
				// 5,000 shows the green stack alone.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=100){
			// Runs only for 100 to 999, so x is 1 to 9. 678 gives x = 6 and y = 78.
			int x = chips/100;
			int y = chips%100;
			//set the red chip visibility
			if(x==9){
				// Red is the highest colour for counts of 100 to 999; 678 takes the six-chip rung.
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
				red_7.setVisibility(View.VISIBLE);
				red_8.setVisibility(View.VISIBLE);
				red_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
				red_7.setVisibility(View.VISIBLE);
				red_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
				red_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				red_1.setVisibility(View.VISIBLE);
			}
			// Tens level under red.
			if (y >= 10){
				// 78 gives 7 blue and 8 white.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when the tens digit is zero. 608 shows 6 red and 8 white, and 600 shows
				// the red stack alone.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=10){
			// Runs only for 10 to 99. 78 gives x = 7 blue and y = 8 white; 70 leaves y = 0, so no
			// white chips show.
			int x = chips/10;
			int y = chips%10;
			//set the blue chip visibility
			if(x==9){
				// Blue is the highest colour for 10 to 99. x is at least 1 here, so some rung
				// always runs.
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
				blue_7.setVisibility(View.VISIBLE);
				blue_8.setVisibility(View.VISIBLE);
				blue_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
				blue_7.setVisibility(View.VISIBLE);
				blue_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
				blue_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				blue_1.setVisibility(View.VISIBLE);
			}
			// y is chips % 10 of a value of at least 10, so it is 0 to 9 and this test always
			// passes.
			if (y<10){//set the white chip visibility
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips<10){//set the white chip visibility
			// The last branch takes every count below 10, including 0 and negative values. Only 1
			// to 9 match a rung, so 0 or a negative count leaves all 54 chips hidden by the pass
			// at the top of the method.
			if(chips==9){
				// For counts of 1 to 9, this ladder tests chips directly rather than a remainder,
				// since no division was needed.
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
				white_7.setVisibility(View.VISIBLE);
				white_8.setVisibility(View.VISIBLE);
				white_9.setVisibility(View.VISIBLE);
			}
			else if(chips==8){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
				white_7.setVisibility(View.VISIBLE);
				white_8.setVisibility(View.VISIBLE);
			}
			else if(chips==7){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
				white_7.setVisibility(View.VISIBLE);
			}
			else if(chips==6){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
			}
			else if(chips==5){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
			}
			else if(chips==4){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
			}
			else if(chips==3){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
			}
			else if(chips==2){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
			}
			else if(chips==1){
				// A count of 1 shows white_1 alone. Any count that reaches this ladder without
				// matching a rung leaves every chip hidden.
				white_1.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Loads only the facebook and twitter flags for the current name. The other columns are read
	 * but not kept.
	 */
	public void dataBase() {

		try {

			Log.d("inside try block", "inside try block");
			remedyDataBase.createDataBase();
			Log.d("inside try block", "myDbHelper.createDataBase()");

		} catch (IOException e) {

			// The checked IOException is rethrown as an Error, so a failed database copy ends the
			// activity and is not recovered.
			throw new Error("Unable to create database");

		}

		try {

			remedyDataBase.openDataBase();
			Log.d("inside try block", "myDbHelper.openDataBase()");
			db = remedyDataBase.getReadableDatabase();
			Log.d("db=myDbHelper.getWritableDatabase()", "db=myDbHelper.getWritableDatabase()" +db.toString());

		} catch (SQLException sqle) {

			throw sqle;

		}
		String query = "SELECT * FROM PLAYER" + " WHERE NAME = ?";
		Log.d("query", "query : " + query);
		Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });
		// With no matching row both flags keep their previous values. With several rows the last
		// row wins.
		if (c != null && c.moveToFirst()) {
			do {

				int ID = c.getInt(0);
				String Name = c.getString(1);
				String Pwd = c.getString(2);
				int chips = c.getInt(3);
				String type = c.getString(4);
				int r1 = c.getInt(5);
				int r2 = c.getInt(6);
				int r3 = c.getInt(7);
				int r4 = c.getInt(8);
				String deviceID = c.getString(9);
				facebookflag = c.getInt(10);
				twitterflag =c.getInt(11);



				Log.d("facebookflag : ", "facebookflag : " +facebookflag);
				Log.d("twittwerflag : ", "twittwerflag : " +twitterflag);



			} while (c.moveToNext());
		}
		c.close();

		// The database and its helper are closed here, so later reads must open them again.
		db.close();
		remedyDataBase.close();

	}

	/**
	 * Builds one row per player plus a leading "Add New Player" row, so an empty playerList still
	 * shows that single button.
	 */
	public void displayPlayerList() {

		table.removeAllViews();
		Log.d("size of player", "size of player : " + playerList.size());
		final ArrayList<Button> playerBtnList = new ArrayList<Button>();

		// Button i sits in row i. Row 0 is "Add New Player" and row i shows playerList.get(i - 1).
		for (int i = 0; i < playerList.size() + 1; i++)

		{

			playerBtnList.add(new Button(MainRoom.this));

		}
		for (int i = 0; i < playerList.size() + 1; i++)

		{

			TableRow tr = new TableRow(this);

			// The i == 0 test comes first, so with an empty list the only button gets the top
			// style and not the bottom one.
			if (i == 0) {

				Button playerBtn = playerBtnList.get(i);
				playerBtn.setBackgroundResource(R.drawable.dropbottom);
				playerBtn.setText("Add New Player");
				playerBtn.setTextSize(18);

				tr.addView(playerBtn);

				playerBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Button button = (Button) v;

						// Every click first puts all buttons back to their resting style, so only
						// the clicked button stays highlighted.
						for (int j = 0; j < playerBtnList.size(); j++)
							if (j == 0) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.dropbottom);
							}

							else if (j == playerBtnList.size() - 1) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.droptop);
							} else {

								playerBtnList.get(j).setBackgroundResource(
										R.drawable.straights);
							}
						v.setBackgroundResource(R.drawable.dropbottom1);
						// The accept button becomes usable only once some row has been picked, and
						// alpha 255 makes it fully opaque.
						accept.setEnabled(true);
						accept.getBackground().setAlpha(255);
						// The button text becomes the switch player name, which includes "Add New
						// Player" when the first row is picked.
						gggCommonRepository.setSwitchPlayerName((String) button.getText());

					}

				});

			} else if (i == playerList.size()) {

				Button playerBtn = playerBtnList.get(i);
				playerBtn.setBackgroundResource(R.drawable.droptop);
				playerBtn.setText(playerList.get(playerList.size() - 1));
				playerBtn.setTextSize(18);



				tr.addView(playerBtn);

				playerBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Button button = (Button) v;

						for (int j = 0; j < playerBtnList.size(); j++)
							if (j == 0) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.dropbottom);
							}

							else if (j == playerBtnList.size() - 1) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.droptop);
							} else {

								playerBtnList.get(j).setBackgroundResource(
										R.drawable.straights);
							}
						button.setBackgroundResource(R.drawable.droptop1);
						accept.setEnabled(true);
						accept.getBackground().setAlpha(255);
						gggCommonRepository.setSwitchPlayerName((String) button.getText());

					}

				});

			} else {

				Button playerBtn = playerBtnList.get(i);
				playerBtn.setBackgroundResource(R.drawable.straights);
				playerBtn.setText(playerList.get(i - 1));
				playerBtn.setTextSize(18);

				tr.addView(playerBtn);

				playerBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Button button = (Button) v;

						for (int j = 0; j < playerBtnList.size(); j++)
							if (j == 0) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.dropbottom);
							}

							else if (j == playerBtnList.size() - 1) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.droptop);
							} else {

								playerBtnList.get(j).setBackgroundResource(
										R.drawable.straights);
							}

						button.setBackgroundResource(R.drawable.straights_pressed);


						accept.setEnabled(true);
						accept.getBackground().setAlpha(255);
						gggCommonRepository.setSwitchPlayerName((String) button.getText());

					}

				});

			}
			table.addView(tr);
		}

	}



	/**
	 * Pending ad callbacks are removed before the new post, so at most one r_ourAds1 is ever
	 * queued.
	 */
	public void displayAds() {
		if (h1 != null) {
			h1.removeCallbacks(runnable1);
		}
		banner.setVisibility(TableLayout.INVISIBLE);

		mAdView.loadAd(new AdRequest.Builder().build());

		if (h_ourAds1 != null) {
			h_ourAds1.removeCallbacks(r_ourAds1);

		}

		if (h_googleAds1 != null) {
			h_googleAds1.removeCallbacks(r_googleAds1);

		}
		// r_ourAds1 runs again after 20 seconds.
		h_ourAds1.postDelayed(r_ourAds1, 20000);

	}

	/**
	 * Returns true as soon as any network reports CONNECTED, whatever its type.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}

		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (ourSong != null && ourSong.isPlaying()) {
			ourSong.pause();
		}
		// Cleared here and set again at the end of onResume. The song is paused in onResume only
		// if it is resumed again without a pause in between.
		screenLocked = false;
		uiHelper.onPause();
		Log.d("mainroom onpause method", "mainroom onpause method");

	}

	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
		if (screenLocked) {
			if (ourSong != null && ourSong.isPlaying()) {
				ourSong.pause();
			}

		} else {
			ourSong.start();
		}
		// No chips cached yet: load the player's remedies and chips from the database
		if (gggCommonRepository.getTotalChipsInGame() == 0) {
			remedyDataBase = new RemedyDataBase(MainRoom.this);
			try {

				remedyDataBase.createDataBase();
				Log.d("inside try block", "myDbHelper.createDataBase()");

			} catch (IOException e) {

				throw new Error("Unable to create database");

			}

			try {

				remedyDataBase.openDataBase();
				Log.d("inside try block", "myDbHelper.openDataBase()");
				db = remedyDataBase.getReadableDatabase();

			} catch (SQLException sqle) {

				throw sqle;

			}

			String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM PLAYER"
					+ " WHERE NAME = ?";
			Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });
			// If several rows match the name, the last one wins. If none match, chips keeps its
			// earlier value.
			if (c != null && c.moveToFirst()) {
				do {

					gggCommonRepository.setR1(c.getInt(0));
					gggCommonRepository.setR2(c.getInt(1));
					gggCommonRepository.setR3(c.getInt(2));
					gggCommonRepository.setRemedyCount(c.getInt(3));
					gggCommonRepository.setTotalChipsInGame(c.getInt(4));


				} while (c.moveToNext());
				chips = gggCommonRepository.getTotalChipsInGame();
			}

			c.close();

		} else {
			chips = gggCommonRepository.getTotalChipsInGame();
		}

		gggCommonRepository.setUserRegistrationName(name);
		// Set only after the chips have been loaded and shown.
		screenLocked = true;
		showChips();
		// The leading space is part of the score label.
		mainroomScore.setText(" " + formatChips(chips));

		Log.d("no of chips in OnResume method",
				"no of chips in OnResume method : " + chips);

	}

	@Override
	public void onStart() {
		Log.d("inside onStart() in facebook", "inside onStart() in facebook");
		super.onStart();
		// The callback is added here and removed in onStop, so session changes reach this activity
		// only while it is started.
		Session session = Session.getActiveSession();

		session.addCallback(statusCallback);
		Log.d("inside onStart() in facebook", "inside onStart() in facebook");

	}

	@Override
	public void onStop() {
		Log.d("inside onStop() in facebook", "inside onStop() in facebook");
		super.onStop();
		Session.getActiveSession().removeCallback(statusCallback);
		Log.d("inside onStop() in facebook", "inside onStop() in facebook");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	 private void onClickLogin() {
	        Session session = Session.getActiveSession();

	        // A session that is neither opened nor closed is opened with publish permission
	        // straight away. Any other session goes through openActiveSession, which may show the
	        // login screen.
	        if (!session.isOpened() && !session.isClosed()) {
	        	Log.d("inside onClickLogin if condition", "inside onClickLogin if condition");
		
	            session.openForPublish(new Session.OpenRequest(this)
	                .setPermissions(PERMISSIONS)
	                .setCallback(statusCallback));
	            Log.d("inside onClickLogin if condition", "inside onClickLogin if condition facebookID : " +facebookID);
	          
	            
	        } else {
	        	
	            Session.openActiveSession(this, true, statusCallback);
	        }

	    }

	

	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {

		Log.d("inside on sessionStateChange", "inside on sessionStateChange");
		Log.d("inside on sessionStateChange",
				"inside on sessionStateChange Session:" + session);
		Log.d("inside on sessionStateChange",
				"inside on sessionStateChange sessionState:" + state);

		// A cancelled or refused login or permission request drops the pending post, so it is
		// never retried on its own.
		if (pendingAction != PendingAction.NONE
				&& (exception instanceof FacebookOperationCanceledException || exception instanceof FacebookAuthorizationException)) {
			Log.d("facebook posting permission not granted",
					"facebook posting permission not granted");

			pendingAction = PendingAction.NONE;
		} else if (state == SessionState.OPENED_TOKEN_UPDATED) {
			Log.d("else if (state == SessionState.OPENED_TOKEN_UPDATED",
					"else if (state == SessionState.OPENED_TOKEN_UPDATED");
			handlePendingAction();
		}

		else if (state == SessionState.OPENED && fbBtnClicked) {
			fbBtnClicked = false;
			Log.d("logger 1", "logger 1");
			postDialog = new Dialog(context);
			postDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			postDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			postDialog.setContentView(R.layout.facebook_post_msg);
			Log.d("logger 2", "logger 2");
			TextView txt_User = (TextView) postDialog.findViewById(R.id.txt_User);
			Button postStatusUpdateButton = (Button) postDialog.findViewById(R.id.post_Yes);
			Button cancel_post = (Button) postDialog.findViewById(R.id.Post_No);
			txt_User.setText("username " + gggCommonRepository.getUserRegistrationName());
			Log.d("logger 3", "logger 3");

			postStatusUpdateButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Log.d("inside onclick postStatusUpdateButton",
							"inside onclick postStatusUpdateButton");
					onClickPostStatusUpdate();
					Log.d("logger 4", "logger 4");
				}
			});

			cancel_post.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					postDialog.dismiss();

				}

			});
			postDialog.show();

		}

	}

	private void handlePendingAction() {
		Log.d("inside handlePendingAction()",
				"inside handlePendingAction()");
		// The value is copied before the reset so that postStatusUpdate can queue itself again
		// when permission is still missing.
		PendingAction previouslyPendingAction = pendingAction;
		// These actions may re-set pendingAction if they are still pending, but
		// we assume they
		// will succeed.
		pendingAction = PendingAction.NONE;

		switch (previouslyPendingAction) {
		case POST_STATUS_UPDATE:
			postStatusUpdate();
			break;
		case NONE:
			break;
		}

	}

	@SuppressWarnings("deprecation")
	private void postStatusUpdate() {
		Session session = Session.getActiveSession();
		Log.d("inside postStatusUpdate() ",
				"inside postStatusUpdate() ");
		if (hasPublishPermission()  ) {
			Log.d("inside postStatusUpdate() user != null ",
					"inside postStatusUpdate() user != null ");
			final String message = "Anyone want in? I am starting up a game of Get. Got? GO!. Download the App in Google Play and iTunes, look for my UserName " + gggCommonRepository.getUserRegistrationName();
		
			Request request = Request
					.newStatusUpdateRequest(session, message, new Request.Callback() {
						@Override
						public void onCompleted(Response response) {
							Log.d("Response response", "Response response : "
									+ response);
							if(response.getError() == null)
							{
								Log.d("post sucess", "facebook post sucess");
								
								postDialog.dismiss();
								// The server is told about the post only while facebookflag is 0.
								// The flag is loaded by dataBase().
								if(facebookflag == 0)
								{
								
								MainRoomRestClient postOnFacebookWall = new MainRoomRestClient();
									postOnFacebookWall. execute("/socialNetwork/update/socialNetwork/status/signal");
								}
								
								// dialog, dialogBtn, text and text1 must already be set up before
								// this callback runs.
								text.setText("Sucessfully post on");
								text1.setText("Facebook wall.");
								dialogBtn.setOnClickListener(new View.OnClickListener() {

						        	@Override
						        	public void onClick(View v) {
						        		dialog.dismiss();

						        	}

						        });
								dialog.show();
								// The result dialog can only be closed with its button.
								dialog.setCancelable(false);
								
							}
								else
								{
									text.setText("post on Facebook");
									text1.setText("wall Failed!");
									dialogBtn.setOnClickListener(new View.OnClickListener() {

							        	@Override
							        	public void onClick(View v) {
							        		dialog.dismiss();

							        	}

							        });
									dialog.show();
									dialog.setCancelable(false);
									Log.d("post failed", "facebook post failed :" +response.getError());
									postDialog.dismiss();
								}
							
						}
					});
			request.executeAsync();
		} else {
			// Queued here and run later from onSessionStateChange when the token is updated.
			pendingAction = PendingAction.POST_STATUS_UPDATE;
		}
	}


	private void onClickPostStatusUpdate() {
		performPublish(PendingAction.POST_STATUS_UPDATE);
	}

	private void performPublish(PendingAction action) {
		Session session = Session.getActiveSession();
		Log.d("inside performPublish Session",
				"inside performPublish Session : " + session);
		// With no active session nothing happens and pendingAction is left unchanged.
		if (session != null) {
			Log.d("inside performPublish",
					"inside performPublish");
			pendingAction = action;
			if (hasPublishPermission()) {
				// We can do the action right away.
				handlePendingAction();
			} else {
				Log.d("facebook post permission not found",
						"facebook post permission not found");

				// We need to get new permissions, then complete the action when
				// we get called back.
				session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
						this, PERMISSIONS));
			}
		}

	}


	private boolean hasPublishPermission() {
		Session session = Session.getActiveSession();
		boolean flag;
		if( session != null && session.getPermissions().contains("publish_actions")) 
		{
			flag = true;
		}
		else
		{
			flag = false;
		}
		
		Log.d("inside hasPublishPermission",
				"inside hasPublishPermission : " + flag);
		return flag;
	}

	private void onClickLogout() {
		Log.d("inside onClickLogout",
				"inside onClickLogout");
		Session session = Session.getActiveSession();
		if (session != null && !session.isClosed()) {
			Log.d("inside onClickLogout",
					"inside onClickLogout closeAndClearTokenInformation()");
			session.closeAndClearTokenInformation();
		}
	}

	
	/**
	 * Formats chips with lakh-style grouping, the last group of three digits and groups of two
	 * above it. For example 1234567 gives lakh 12, x 34567, tenthausand 34 and y 567, which prints
	 * as "12,34,567". Any value of 999 or less, negative ones included, is printed as plain
	 * digits.
	 */
	public String formatChips(int chips) {
		String output = "0,00,000";

		Log.d("inside formate chips", "inside formate chips 1 ");
		if (chips >= 100000) {
			Log.d("inside formate chips", "inside formate chips 2 ");

			int lakh = chips / 100000;
			int x = chips % 100000;
			int tenthausand = x / 1000;
			int y = x % 1000;
			Log.d("inside formate chips", "inside formate chips lakh " + lakh);
			Log.d("inside formate chips", "inside formate chips tenthausand "
					+ tenthausand);
			Log.d("inside formate chips", "inside formate chips  Y " + y);

			String lakh1 = String.valueOf(lakh);
			String tenthausand1;
			// The two-digit group is zero-padded so that 1005000 prints as "10,05,000" and not
			// "10,5,000".
			if (tenthausand < 10) {

				tenthausand1 = String.valueOf(tenthausand);
				tenthausand1 = "0" + tenthausand1;
			}

			else {

				tenthausand1 = String.valueOf(tenthausand);

			}
			String y1;
			// The last group is always padded to three digits, so 100007 prints as "1,00,007".
			if (y < 100 && y >= 10) {

				y1 = String.valueOf(y);
				y1 = "0" + y1;

			} else if (y < 10) {

				y1 = String.valueOf(y);
				y1 = "00" + y1;

			} else {

				y1 = String.valueOf(y);

			}

			output = lakh1 + "," + tenthausand1 + "," + y1;

		}

		else if (chips >= 1000 && chips <= 9999) {
			int tenthausand = chips / 1000;
			int y = chips % 1000;

			String tenthausand1 = String.valueOf(tenthausand);
			String y1;
			if (y < 100 && y >= 10) {

				y1 = String.valueOf(y);
				y1 = "0" + y1;

			} else if (y < 10) {

				y1 = String.valueOf(y);
				y1 = "00" + y1;

			} else {

				y1 = String.valueOf(y);

			}
			output = tenthausand1 + "," + y1;

		}

		else if (chips >= 10000 && chips <= 99999) {
			int tenthausand = chips / 1000;
			int y = chips % 1000;

			String tenthausand1 = String.valueOf(tenthausand);
			String y1;
			if (y < 100 && y >= 10) {

				y1 = String.valueOf(y);
				y1 = "0" + y1;

			} else if (y < 10) {

				y1 = String.valueOf(y);
				y1 = "00" + y1;

			} else {

				y1 = String.valueOf(y);

			}
			output = tenthausand1 + "," + y1;

		}

		else if (chips <= 999) {
			String y1 = String.valueOf(chips);
			output = y1;

		}

		return output;
	}

	/*
	 * Inner Class MainRoomRestClient
	 */
	private class MainRoomRestClient extends RestTemplateSupport {

		@Override
		protected Object doInBackground(String... urlSuffix) {
			String urlappendable = urlSuffix[0];
			URI url = null;
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;
			ResponseEntity<?> responseEntity = null;
			Object status = null;

			// logout the current player
			if (urlappendable.equals("/playerLogout/logout")) {

				int totalCips = 0;

				Log.d("inside logout web service",
						"inside logout web service");
				try {

					url = new URI(AppConstant.BASE_URL
							+ urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				try {

					remedyDataBase.createDataBase();
					Log.d("inside try block",
							"myDbHelper.createDataBase()");

				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				try {
					remedyDataBase.openDataBase();
					Log.d("inside try block",
							"myDbHelper.openDataBase()");
					// open the database in writable mode
					db = remedyDataBase.getWritableDatabase();

				} catch (SQLException sqle) {

					throw sqle;

				}

				String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM "
						+ "PLAYER" + " WHERE NAME = ?";

				Log.d("query", "query : " + query);

				Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });

				if (c != null && c.moveToFirst()) {

					// read the remedies and chips of the player
					do {

						r1 = c.getInt(0);
						r2 = c.getInt(1);
						r3 = c.getInt(2);
						totalAvlRemedy = c.getInt(3);
						totalCips = c.getInt(4);

						Log.d("r1", "r1 : " + r1);
						Log.d("r2", "r2 : " + r2);
						Log.d("r3", "r3 : " + r3);
						Log.d("totalAvlRemedy",
								"totalAvlRemedy : " + totalAvlRemedy);

					} while (c.moveToNext());

				}

				c.close();

				// Close the database
				db.close();
				remedyDataBase.close();

				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setChips(totalCips);
				player.setProVersionPlayer(true);

				// Add remedy info
				player.setRemedy_1(r1);
				player.setRemedy_2(r2);
				player.setRemedy_3(r3);
				player.setRemedyCount(totalAvlRemedy);

				requestEntity = new HttpEntity<Player>(player, requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = LogoutStatus.class;

			}

			// use in switch player
			else if (urlappendable.equals("/playerSwitch/switch")) {

				try {

					url = new URI(AppConstant.BASE_URL
							+ urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				SwitchPlayerContext switchPlayerContext = new SwitchPlayerContext();
				Player playerToLogout = new Player();
				playerToLogout.setUserName(userName);
				playerToLogout.setDevicePlatformID(2);
				playerToLogout.setDeviceID(gggCommonRepository.getGcmDeviceId());
				playerToLogout.setProVersionPlayer(true);

				switchPlayerContext.setPlayerToLogout(playerToLogout);

				Log.d("name", "name : " + userName);
				Log.d("device id",
						"device id : " + gggCommonRepository.getGcmDeviceId());

				Player playerToLogin = new Player();
				playerToLogin.setUserName(name1);
				playerToLogin.setDevicePlatformID(2);
				playerToLogin.setDeviceID(gggCommonRepository.getGcmDeviceId());
				playerToLogin.setProVersionPlayer(true);

				switchPlayerContext.setPlayerToLogin(playerToLogin);

				Log.d("name", "name : " + name1);
				Log.d("device id",
						"device id : " + gggCommonRepository.getGcmDeviceId());

				Log.d("after playerToLogin method",
						"after playerToLogin method");

				requestEntity = new HttpEntity<SwitchPlayerContext>(
						switchPlayerContext, requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = CommonStatus.class;

			}

			else if (urlappendable
					.equals("/socialNetwork/update/socialNetwork/status/signal")) {

				try {

					url = new URI(AppConstant.BASE_URL
							+ urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setProVersionPlayer(true);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());

				GameSignal gameSignal = new GameSignal();
				gameSignal.setPlayer(player);

				// set signal type depend upon the fb and tw clicked
				if (facebookClicked == true) {

					facebookClicked = false;

					Log.d("inside if(facebookClicked == true)",
							"inside if(facebookClicked == true)");

					gameSignal.setSignalType("S301");

				} else if (twitterClicked == true) {

					twitterClicked = false;

					gameSignal.setSignalType("S302");

				}

				requestEntity = new HttpEntity<GameSignal>(gameSignal,
						requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = SocialNetworkBountyStatus.class;

			}

			try {

				responseEntity = restTemplate.exchange(url, httpMethod,
						requestEntity, returnClassType);

				responseEntity.hasBody();

				Log.d("befor getBody method", "before getBody method : ");

				HttpStatus httpStatusCode = responseEntity.getStatusCode();

				// status code UNAUTHORIZED 401 or EXPECTATION_FAILED 417
				if (httpStatusCode == HttpStatus.UNAUTHORIZED
						|| httpStatusCode == HttpStatus.EXPECTATION_FAILED) {

					text.setText("Expectation failed.");
					text1.setText("Please again login.");

					dialogBtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							Intent intent = new Intent(MainRoom.this,
									Registration.class);
							startActivity(intent);

							ourSong.release();
							MainRoom.this.finish();

							// progressDialog is open then close it
							if (p != null && p.isShowing()) {

								p.dismiss();
							}

							dialog.dismiss();
						}
					});

				}

				status = responseEntity.getBody();

			} catch (HttpClientErrorException httpClientErrorException) {

				Log.d("inside catch unautorized",
						"inside catch unautorized");

				HttpStatus httpStatusCode = httpClientErrorException
						.getStatusCode();

				if (httpStatusCode == HttpStatus.UNAUTHORIZED
						|| httpStatusCode == HttpStatus.EXPECTATION_FAILED) {

					Log.d("inside if HttpClientErrorException ",
							"inside if HttpClientErrorException : "
									+ httpStatusCode);

					status = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;

				}

				else {

					status = TransitionStatus.TRANSITIONABLE_EXCEPTION;

				}

			}

			catch (NullPointerException npe) {

				Log.d("inside logout client nullpointer exception",
						"inside logout client nullpointer exception");

				status = TransitionStatus.TRANSITIONABLE_EXCEPTION;

			} catch (Exception e) {

				Log.d("catch(Exception e)", "catch(Exception e) : "
						+ e.getMessage());

				status = TransitionStatus.TRANSITIONABLE_EXCEPTION;

			}

			return status;
		}

		@Override
		protected void onPostExecute(Object result) {

			Log.d("result ******", "result : " + result);

			if (result == LogoutStatus.LOGOUT_SUCCESS
					|| result == LogoutStatus.ALREADY_LOGOUT) {

				Intent intent = new Intent(MainRoom.this, Registration.class);
				startActivity(intent);

				if (ourSong != null && ourSong.isPlaying()) {

					ourSong.pause();

				}

				MainRoom.this.finish();

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

			}

			else if (result == LogoutStatus.LOGOUT_FAILURE) {

				Log.d("logout failure", "logout failure");

				final Dialog dialogLog = new Dialog(context);
				dialogLog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialogLog.setContentView(R.layout.logoutalert);

				Button logCancel = (Button) dialogLog
						.findViewById(R.id.logCancel);
				Button logAccept = (Button) dialogLog
						.findViewById(R.id.logAccept);

				logCancel.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialogLog.dismiss();

					}

				});

				logAccept.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialogLog.dismiss();

						Intent intent = new Intent(MainRoom.this,
								Registration.class);
						startActivity(intent);

						MainRoom.this.finish();

					}

				});

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

				dialogLog.show();
				dialogLog.setCancelable(false);

			}

			else if (result == CommonStatus.SUCCESS) {

				gggCommonRepository.setUserRegistrationName(name1);
				gggCommonRepository.setRecentLoginPlayerName(name1);

				try {
					Log.d("inside try block",
							"inside try block");
					remedyDataBase.createDataBase();
					Log.d("inside try block",
							"myDbHelper.createDataBase()");

				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				try {
					remedyDataBase.openDataBase();
					Log.d("inside try block",
							"myDbHelper.openDataBase()");
					// open the database in writable mode
					db = remedyDataBase.getWritableDatabase();
					Log.d("db=myDbHelper.getWritableDatabase()",
							"db=myDbHelper.getWritableDatabase()"
									+ db.toString());

				} catch (SQLException sqle) {

					throw sqle;

				}

				// Set 1 to name1 in SQLite
				String updateQuery1 = "UPDATE " + "PLAYER"
						+ " SET LASTLOGIN = 1 WHERE NAME = ? ";

				db.execSQL(updateQuery1, new Object[] { name1 });

				String updateQuery2 = "UPDATE " + "PLAYER"
						+ " SET LASTLOGIN = 0 WHERE NAME != ?";

				db.execSQL(updateQuery2, new Object[] { name1 });

				String query = "SELECT ID, NAME, EMAIL_ID, CHIPS, REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT FROM "
						+ "PLAYER" + " WHERE NAME = ?";

				Log.d("query", "query : " + query);

				Cursor c = db.rawQuery(query, new String[] { String.valueOf(name1) });

				if (c != null) {

					c.moveToFirst();

					// read the chips and remedies of the new player
					do {

						c.getInt(0);
						c.getString(1);
						c.getString(2);
						int noOfchips = c.getInt(3);
						int r1 = c.getInt(4);
						int r2 = c.getInt(5);
						int r3 = c.getInt(6);
						int totalAvlRemedy = c.getInt(7);

						gggCommonRepository.setTotalChipsInGame(noOfchips);

						gggCommonRepository.setR1(r1);

						gggCommonRepository.setR2(r2);

						gggCommonRepository.setR3(r3);

						gggCommonRepository.setRemedyCount(totalAvlRemedy);

					} while (c.moveToNext());

					// Close the cursor
					c.close();

					// get user cookies and store them into sqlite
					String cookiess = gggCommonRepository.getCOOKIE();

					Log.d("cookies inside SwitchPlayer",
							"cookies inside SwitchPlayer : " + cookiess);

					// make cookies empty
					ContentValues values = new ContentValues();
					values.putNull(cookies);

					db.update(tableName, values, nameCol + "= ?",
							new String[] { String.valueOf(userName) });

					// set cookies to player name 1
					ContentValues valueToSet = new ContentValues();
					valueToSet.put(cookies, cookiess);

					db.update(tableName, valueToSet, nameCol + "= ?",
							new String[] { String.valueOf(name1) });

					Log.d("inside else part ************",
							"inside else part************  " + name1);

					Intent intent = new Intent(MainRoom.this, MainRoom.class);
					intent.putExtra("name", name1);
					startActivity(intent);

					MainRoom.this.finish();

				}

				// Close the database
				db.close();
				remedyDataBase.close();

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

			}

			else if (result == CommonStatus.FAILURE) {

				text.setText("");
				text1.setText("Networks Failure");

				dialogBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						dialog.dismiss();

					}
				});

				switch_dialog.dismiss();

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

				dialog.show();
				dialog.setCancelable(false);

			}

			 else if (result == SocialNetworkBountyStatus.FACEBOOK_BOUNTY_SUCCESS) {

				 Log.d("inside FACEBOOK_BOUNTY_SUCCESS",
							"inside FACEBOOK_BOUNTY_SUCCESS");

				 try {
						remedyDataBase.createDataBase();

					} catch (IOException ioe) {
						throw new Error("Unable to create database");
					}

					try {
						remedyDataBase.openDataBase();

						// open the database in readable mode
						db = remedyDataBase.getReadableDatabase();

					} catch (SQLException sqle) {

						throw sqle;

					}

				 ContentValues values1 = new ContentValues();

				// Facebook bounty adds 9 chips
				values1
						.put(dbChips, gggCommonRepository
								.getTotalChipsInGame()
								+ 9);

				values1.put(fbFlag, 1);

				db.update(tableName, values1, "NAME = ?",
						new String[] { String.valueOf(userName) });

				gggCommonRepository
						.setTotalChipsInGame(gggCommonRepository
								.getTotalChipsInGame()
								+ 9);

				chips = gggCommonRepository.getTotalChipsInGame();

				showChips();
				mainroomScore.setText(" " + formatChips(chips));

				db.close();
				remedyDataBase.close();

			}

			else if (result == SocialNetworkBountyStatus.FACEBOOK_BOUNTY_ALREADY_SET) {

				try {

					remedyDataBase.createDataBase();

				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				try {
					remedyDataBase.openDataBase();

					// open the database in readable mode
					db = remedyDataBase.getReadableDatabase();

				} catch (SQLException sqle) {

					throw sqle;

				}

				ContentValues values2 = new ContentValues();

				values2.put(fbFlag, 1);

				db.update(tableName, values2, "NAME = ?",
						new String[] { String.valueOf(userName) });

				db.close();
				remedyDataBase.close();

			}

			else if (result == SocialNetworkBountyStatus.SOCIAL_NETWORK_BOUNTY_FAILURE) {
				// nothing to do on bounty failure

			} else if (result instanceof TransitionStatus
					&& (TransitionStatus) result == TransitionStatus.TRANSITIONABLE_EXCEPTION) {

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.addasaplayer);

				Button btn = (Button) dialog.findViewById(R.id.addCancel);
				TextView t1 = (TextView) dialog.findViewById(R.id.t1);
				TextView t2 = (TextView) dialog.findViewById(R.id.t2);
				TextView t3 = (TextView) dialog.findViewById(R.id.t3);
				TextView t4 = (TextView) dialog.findViewById(R.id.t4);

				t1.setText("Your session timed out,");
				t2.setText("please logout.");
				t3.setText(" ");
				t4.setText(" ");

				btn.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialog.dismiss();

						Intent intent = new Intent(MainRoom.this,
								Registration.class);
						startActivity(intent);

						ourSong.pause();

						MainRoom.this.finish();

					}

				});

				dialog.show();
				dialog.setCancelable(false);

			}

			else if (result instanceof TransitionStatus
					&& (TransitionStatus) result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {

				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.addasaplayer);

				Button btn = (Button) dialog.findViewById(R.id.addCancel);
				TextView t1 = (TextView) dialog.findViewById(R.id.t1);
				TextView t2 = (TextView) dialog.findViewById(R.id.t2);
				TextView t3 = (TextView) dialog.findViewById(R.id.t3);
				TextView t4 = (TextView) dialog.findViewById(R.id.t4);

				t1.setText("Your session timed out,");
				t2.setText("please logout.");
				t3.setText(" ");
				t4.setText(" ");

				btn.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialog.dismiss();

						Intent intent = new Intent(MainRoom.this,
								Registration.class);
						startActivity(intent);

						ourSong.pause();

						MainRoom.this.finish();

					}

				});

				dialog.show();
				dialog.setCancelable(false);

			}

		}

	}

}
