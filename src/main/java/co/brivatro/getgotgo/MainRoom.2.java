package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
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
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Hub screen for the signed-in player. onCreate loads the player's remedy counts and chips from
 * the local PLAYER table into the shared repository. It then starts looping background music and
 * wires every image hotspot to Play, Stats, Settings, Store, Information, the Facebook or Twitter
 * share prompts, logout, switch player and the ad rotation.
 */
public class MainRoom extends Activity {
    /**
     * Anonymous listeners need the activity as a Context for new dialogs. Inside them this refers
     * to the listener, so this field is used instead.
     */
    final Context context = this;
    /**
     * The same repository instance is shared with the other screens, which is how remedy counts,
     * chips, the screen-lock flag and the switch-player choice pass between them.
     */
    GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    private String TAG = "MainRoom";
    /**
     * Starts false and is set only inside the repository check further down. The first
     * screenLocked test in onCreate therefore always takes the else branch and starts the song.
     */
    private boolean screenLocked = false;
    SQLiteDatabase db;
    static RelativeLayout banner;
    /**
     * Static, so it always points at the handler of the most recently created MainRoom. Other
     * classes can post to it without a reference to this activity. It is assigned only at the very
     * end of onCreate; until then it still holds the previous instance's handler, or null on first
     * launch.
     */
    public static Handler h;
    private static AdView mAdView;
    /**
     * name is the current player taken from the intent, and is passed on under the same "name" key
     * to PlayRoom and Stats. userName is filled from the repository just before a logout or switch
     * request. name1 is the player being switched to.
     */
    String name, userName, name1;
    ImageView e_t_f, e_set, s_state_set, s_stat_store, s_set, r_s, a_p_stat, e_s, t_s, o_s, t_set, g_set, n_set,
            n_i, o_i, o_f, f_f, f_i, k_f, t_t_set, t_t, i_set_i, o_f1, w_t, r_t, t_t1,
            b_f, c_f, a_f, i_t, y_p, p_p, l_p, t_stat, t_stat1, yellow_1, yellow_2, yellow_3,
            yellow_4, yellow_5, yellow_6, yellow_7, yellow_8, yellow_9, red_1, red_2, red_3, red_4, red_5,
            red_6, red_7, red_8, red_9, green_1, green_2, green_3, green_4, green_5, green_6, green_7,
            green_8, green_9, orange_1, orange_2, orange_3, orange_4, orange_5, orange_6, orange_7, orange_8,
            orange_9, blue_1, blue_2, blue_3, blue_4, blue_5, blue_6, blue_7, blue_8, blue_9, white_1,
            white_2, white_3, white_4, white_5, white_6, white_7, white_8, white_9;
    LinearLayout linearLayout2, l1, yellow_ll;
    TableLayout table;
    TextView txt1, txt2, txt3, txt4, mainroomScore, text, text1;
    Dialog action_dialog, switch_dialog, alert_dialog, dialog, screenLockQuitDialog;
    Button btnLogOut, btnSwitchPlayer, accept, reject, dialogBtn;
    Button btn_Y, btn_N;
    RemedyDataBase remedyDataBase;
    MediaPlayer ourSong;
    /**
     * facebookflag and twitterflag are checked right after dataBase() runs in every share handler.
     * A value of 0 selects the "Earn 9 Bonus Chips" wording, any other value the plain share
     * wording. chips holds the total loaded at start-up.
     */
    int id,
            facebookflag, twitterflag,
            chips;
    /**
     * Set to true when a share prompt opens and cleared on some "No" paths. Nothing in onCreate
     * reads them back.
     */
    private boolean facebookClicked, twitterClicked, fbBtnClicked;
    private Session.StatusCallback statusCallback;
    private UiLifecycleHelper uiHelper;
    private Button facebookButton;
    public ProgressDialog p;
    /**
     * Rebuilt from scratch on every Switch Player press. It holds every other player's name,
     * sorted, and never the current player.
     */
    public ArrayList<String> playerList;
    Handler h1;
    Runnable runnable1;
    Handler h_googleAds1;
    Runnable r_googleAds1;
    Handler h_ourAds1;
    Runnable r_ourAds1;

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

}
