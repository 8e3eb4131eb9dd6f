package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.BetAndGameResponseContext;
import co.brivatro.getgotgo.rest.dto.CellData;
import co.brivatro.getgotgo.rest.dto.ConcurrentGameSignal;
import co.brivatro.getgotgo.rest.dto.GameEffectCommonContext;
import co.brivatro.getgotgo.rest.dto.GameEffectRemedyContext;
import co.brivatro.getgotgo.rest.dto.GameSignal;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.ScoreAnalysisRequestContext;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;
import co.brivatro.getgotgo.rest.dto.SignalContext;
import co.brivatro.getgotgo.rest.dto.SwitchGameContext;
import co.brivatro.getgotgo.rest.dto.SwitchGameRequestContext;
import co.brivatro.getgotgo.rest.dto.SwitchGameResponseContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;
import co.brivatro.getgotgo.tiles.TilesBank;
import co.brivatro.getgotgo.tiles.TilesEffect;
import co.brivatro.getgotgo.tiles.utility.RawRect;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

// Game room screen: state for the board, sounds, dialogs, tile effects,
// remedies and database handles.
/**
 * Game room activity. Holds the state of the running game and the broadcast
 * receiver that reacts to push messages during a game.
 * Game screen where letter tiles are dragged between the tray (tilesView_ll) and the scrollable
 * grid (tbl). Tray slots and grid cells are found by hit-testing their stored rects.
 * Game room activity: touch handling for the tile and grid views, the timer
 * runnables and a time formatting helper.
 * Full-screen game activity that keeps the screen on. It loads the player's remedies and chips,
 * opens the stats database, and sizes the 30x30 grid from the display. It draws the room after the
 * top bar is measured.
 * This is the game screen activity. It holds the nine-tile rack, the effect flags, the remedy
 * slots and the media players that drawTiles uses.
 * Activity that places letter tiles on screen and sets their images. It holds one reusable tile,
 * temp_tileInfo.
 * Activity that turns word adjacency data into valid blocks and a box count per block, then stores
 * both in the common repository.
 * Activity for one game between the user and the accepted opponent. Every server reply goes
 * through GameRoomRestClient, and the boolean flags below decide which handling it gets.
 */
@SuppressWarnings("deprecation")
public class GameRoom extends Activity {

    //     region  >>>>>>>>>>>>>>>>>>   class variable     >>>>>>>>>>>>>>>>>>>>
    String tableName, columnName;
    ImageView wild;
    String tilesEffect;
    MediaPlayer tileReleaseSong, ourSong1, ourSong2, ourSong3, swap, getSound, obcSound, tbcSound, confusionSound, wildtile;
    MediaPlayer tileSong;

    MediaPlayer timeChange, bumpSound, crowdedSound, remedyuse, wipeOutSound, motionSicknessSound;

    /**
     * These start empty rather than null, so string calls on them before any remedy is used do not
     * throw.
     * Holds remedyR1, remedyR2 or remedyR3 to pick the remedy column that is zeroed after a
     * successful use. It starts empty, which matches none of them.
     */
    private String currentRemedyUsedForSelf = "";
    private String currentRemedyUsedForOpponent = "";

    /**
     * Final, so every block that synchronizes on this lock always uses the same object.
     * Guards the response flags. It is final so that every holder locks the same object.
     */
    private final Object webServiceResponseMonitor = new Object();
    DataBaseHelper myDbHelper;
    DisplayMetrics display;
    /**
     * Seconds counted by run while waiting for the start signal. At 60 it gives up and shows the
     * connection dialog.
     */
    int i = 0;
    /**
     * A no-arg Handler binds to the Looper of the thread that builds the activity, which is the
     * main thread, so posted work runs on the UI thread.
     */
    Handler handler2 = new Handler();
    Handler handler3 = new Handler();
    float deviceheight;
    Runnable rMoss;
    ImageView remedy1, remedy2, remedy3, messCellImgView;

    /**
     * r1, r2 and r3 hold the value of each of three remedy slots, and 0 marks a slot that has been
     * used. In this receiver 2, 3 and 4 pair with the confusion, motion sickness and bump
     * remedies. remedyCount mirrors REMEDY_COUNT in the PLAYER row.
     */
    int r1, r2, r3, remedyCount;
    /**
     * Starting value of the run1 countdown.
     * Every loop in this method declares its own j, so this field is not read here.
     */
    int j = 3, rect_top_width, rect_top_bottom;
    /**
     * True only while a motion sickness effect is active. A Timer task clears it 15000 ms after it
     * was set.
     */
    boolean motionsickenessEffect = false, resultDb;

    /**
     * Only blocks whose Block_n key is listed here get adjacency data.
     */
    ArrayList<String> arrayOfInvalidWordBlockKey;
    ArrayList<ValidWord> arrayOfWords, arrayOfInvalidWords;
    /**
     * Lookups use ValidWord's equals and hashCode. Changing a word after it is used as a key can
     * make its entry unreachable.
     */
    HashMap<ValidWord, ArrayList<ValidWord>> logicalAdjacentDictionary;
    /**
     * Keyed InvalidBlockInvalidWords_n, where n matches Block_n.
     */
    HashMap<String, ArrayList<ValidWord>> logicalAdjacentInvalidDictionary, invalidBlockInvalidWordDictionary;
    HashMap<String, HashMap<ValidWord, ArrayList<ValidWord>>> logicalAdjacentBlockDictionary;
    HashMap<String, HashMap<String, ArrayList<ValidWord>>> logicalAdjacentInvalidBlockDictionary;
    /**
     * Keyed InvalidBlock_n, where n matches Block_n.
     */
    HashMap<String, ArrayList<ValidWord>> invalidBlockValidWordDictionary;

    /**
     * Tile-effect flags. At most one is handled and cleared per response, in the order tested in
     * onPostExecute.
     */
    /*For Other player */
    boolean bumpOpponentTileEffect = false, confusionOpponentTileEffect = false, mossSickOpponentTileEffect = false, giveOnechipOpponentTileEffect = false;
    /**
     * Number given to the next valid block added from the split sets.
     */
    int numberOfBoxes, validBlockNumber;
    ArrayList<ArrayList<ValidWord>> finalSetArray;
    ArrayList<Integer> arrayOfNumberOfBoxes;
    ArrayList<BlockTile> gameTileBank;
    Handler handler = new Handler();

    TextView text, text1;
    /*For Own player */
    boolean bumpTileEffect = false, confusionTileEffect = false, mossSickTileEffect = false, obcTileEffect = false, takeOneChipTileEffect = false, tbcTileEffect = false, wipeOutTileEffect = false, timeExtentionTileEffect = false;
    /**
     * Remedy flags for self and opponent. Which one a response clears depends on the client's
     * remedyUsedForTag.
     */
    boolean bumpRemedyUsedSelf = false, confusionRemedyUsedSelf = false, mossSickRemedyUsedSelf = false;
    boolean wipeOutRemedyUsed = false;
    /**
     * Each flag is set when the player answers yes and uses the matching remedy. None is reset in
     * this receiver.
     */
    boolean bumpRemedyUsedOpponent = false, confusionRemedyUsedOpponent = false, mossSickRemedyUsedOpponent = false;

    TextView game_timer;
    GGGCount counter;
    /**
     * This is compared against 30000 and 150000 to decide whether wild and wipeout tiles take
     * effect.
     */
    long timeForWildtile;
    /**
     * 180000 ms is 3 minutes. It is the base the counter restarts from when P605 arrives.
     * This is the base for the time-extension effect, which builds a new counter from time +
     * 30000.
     */
    long time = 180000L;

    TextView tw1, tw2, tw3, tw4, tw5, tw6;
    TextView t1, t2, t3, t4;
    TextView txt1, txt2, txt3, txt4;
    TextView oppStartMsg;

    /**
     * Switch-places flags. Get and SetGet update the board from a SwitchGameResponseContext; Set
     * expects only a status.
     * Set by P613 and P612 respectively. Neither is cleared in this receiver.
     */
    boolean switchGameBoard_Get = false;
    boolean switchGameBoard_Set = false;
    boolean switchGameBoard_SetGet = false;

    boolean startGameConformationSignal = false;

    Dialog dialog, dialog1, dialog2, alert_dialog, dialog_wild, youwon_dialog;

    Button btn_Y, btn_N, btn;
    Button animatedButton, getButtonView, dialogBtn, bw;
    ScrollView verticalScrollview;
    LinearLayout getAreaLinearLayout;
    HorizontalScrollView horizontalScrollView;
    LinearLayout blank_Area, bottomBarView, topBarView, frmimg, getRightblankArea, gotNremedy_Right_blankArea, remedyNGotView, startRR, tilesView_ll;
    RelativeLayout rrAnimation, screenView;
    TableLayout tbl;
    IntentFilter gcmFilter;
    private boolean gcmReceiverRegistered = false;

    //=================DB Part for player name Chips ======================//
    SQLiteDatabase db_Stat = null;
    StatsDatabase statsDatabase;
    /**
     * These names must match the SQLite schema. player_name and p_Name both refer to the NAME
     * column.
     * The table name is joined into each UPDATE string. Only the player name goes in as a bound
     * parameter.
     * Table and column names for the local player row. The chip and remedy updates below are keyed
     * on NAME.
     */
    String tableName_player = "PLAYER";
    String statsTable = "PLAYER_STAT";
    String id = "ID";
    String player_name = "NAME";
    String p_Name = "NAME";
    String chips = "CHIPS";
    String bestGame = "BEST_GAME";
    /**
     * Null until the database is opened.
     * Each database step assigns a fresh writable handle here before running its query.
     * Shared handle, reassigned on each open and closed by the branch that opened it.
     */
    SQLiteDatabase db = null;

    MediaPlayer finishSound;
    // Variables for broadcast receiver
    private String broadcastMessage = "No broadcast message";
    private String gameSessionID = "No GameSessoinId";

    public ProgressDialog p;
    private String TAG = "Game Room";
    boolean setGetScoreData = false;
    boolean setScoreData = false;
    boolean gameFinalized = false;
    /**
     * Set only when finalization follows a score submission. Nothing in this client resets it.
     */
    boolean comesAfterScoreCalculation = false;
    boolean concurrentSignalCalled = false;
    /**
     * Set only by push P501 in this receiver. Nothing here clears it.
     */
    boolean PUSH_P501_RECEIVED_ON_GAMEROOM = false;

    /**
     * Set during construction, before the activity is attached, so Context calls must wait until
     * onCreate.
     * Kept as a field because inside the Runnable below `this` is the Runnable, not the Activity,
     * so the Dialog needs this reference.
     * Dialogs are built inside anonymous listeners, where this would name the listener, so the
     * activity is kept here.
     * The activity itself, kept as a field so the anonymous listeners and the inner client can
     * build dialogs with it.
     */
    Context context = GameRoom.this;
    /**
     * These fields are read once when the activity is built. Later changes in the repository do
     * not show here; user and name hold the same value.
     * These initializers run once, when the activity object is built. oppoName and user keep the
     * values the repository held at that moment, and later changes in the repository are not seen
     * here.
     */
    GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    /**
     * Field initializers run in textual order, so gggCommonRepository, declared above, is already
     * set. Both names are read once when the activity object is created and do not follow later
     * repository changes.
     * oppoName and user are read once when the activity object is constructed. Later changes in
     * the repository are not seen through these fields.
     */
    String oppoName = gggCommonRepository.getAcceptedOpponentName();
    /**
     * Read in a field initializer at construction time, so the registration name must already be in
     * the repository when the activity is created.
     */
    String user = gggCommonRepository.getUserRegistrationName();
    String name = gggCommonRepository.getUserRegistrationName();
    RemedyDataBase remedyDataBase;
    /**
     * While true, responses are handled. When false, they are dropped with their flags left as
     * they were.
     */
    boolean activeGameRoom = true;
    private String GAME_ROOM_ACTIVITY_STATE = AppConstant.GAME_ROOM_RESUME;

    /**
     * Null until the blocks are built, unlike physicalBlockDictionary, which starts empty. Check
     * for null before reading it.
     * Keys are ValidBlock_ plus a number, read back as ValidBlock_1 up to ValidBlock_size. The map
     * must be non-null before calculationOfWordsForSecondLevel runs.
     */
    public HashMap<String, ArrayList<ValidWord>> validBlockDictionary = null;
    /**
     * Keys run Block_1..Block_n with no gaps, because every loop below looks blocks up by index as
     * Block_+(i+1), not by iterating the map.
     * Only its size is used here, as the block count n running from 1 to size.
     */
    HashMap<String, ArrayList<BlockTile>> physicalBlockDictionary = new HashMap<>();
    ArrayList<Rect> meshrect_Arr = new ArrayList<>();
    // CellInfo array holds current status of different go cells
    /**
     * Indexed directly by the cell position the server sends, so positions must lie inside the
     * list.
     */
    ArrayList<CellInfo> cellInfo_Arr = new ArrayList<>();
    /**
     * Stays true until the first tile drawing has run.
     * This is true until the first drawTiles call builds the rack; after that, drawTiles only
     * refills.
     * Cleared just before drawTiles1 runs from a switch response with no tiles yet.
     */
    public boolean TILE_DRAWING_FIRST_TIME = true;
    ArrayList<Rect> tilerect_Arr = new ArrayList<>();
    /**
     * Indexed directly by tile position from the got area data.
     */
    ArrayList<TileInfo> tileInfo_Arr = new ArrayList<>();
    /**
     * Cell and tile size in pixels, used for both the views and their hit rects.
     */
    private int width = 20;
    private int height = 20;
    TilesBank tilesBank = new TilesBank();
    TilesEffect effect = new TilesEffect();
    /**
     * Acts as the carried tile during a drag. A face value of "nil" means nothing is being
     * carried. The start handlers pick up only in that state, and every successful drop resets it
     * to "nil".
     * The floating tile that follows the finger during a drag.
     * Every call to move repositions this one shared view, so only one moving tile can be shown at
     * a time.
     */
    TileInfo temp_tileInfo = new TileInfo();
    ArrayList<Integer> numbersForBump = new ArrayList<>();
    ScoreCalculation scoreCalculation = new ScoreCalculation();
    /**
     * The cell or tile a drag began on. Dropping in a cancel area puts the dragged face value back
     * here.
     */
    private ShapeInfo touchStartShapeInfo;
    //endregion <<<<<<<<<<<<<<<<<<<< class variable  <<<<<<<<<<<<<<<<<<<<<<<

    /**
     * Reacts to push messages for the current game session. Each code either shows a banner on
     * animatedButton, changes local and stored chip or remedy state, applies an effect, or sets a
     * flag that is read elsewhere.
     */
    private BroadcastReceiver gcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each push overwrites both fields, so they only ever hold the latest message and game
            // id.
            broadcastMessage = intent.getExtras().getString("gcm");
            gameSessionID = intent.getExtras().getString("gameID");

            Log.d("broadcastMessage", "broadcastMessage : " + broadcastMessage);
            Log.d("gameSessionID", "gameSessionID : " + gameSessionID);

            // Intents that carry no "gcm" extra leave broadcastMessage null and are ignored.
            if (broadcastMessage != null) {
                Log.d("broadcastMessage", "broadcastMessage in GameRoom : " + broadcastMessage);
                // Only pushes whose gameID matches the stored session id are acted on. Pushes for
                // any other game are dropped without effect.
                if (gameSessionID.equals(gggCommonRepository.getMyGameSessionId())) {
                    if (broadcastMessage.equals("P501")) {
                        PUSH_P501_RECEIVED_ON_GAMEROOM = true;
                    } else if (broadcastMessage.equals("P507")) {
                        // A new Dialog is built on every P507, and dialog then refers to the
                        // newest one.
                        dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.gcmalert);
                        text = (TextView) dialog.findViewById(R.id.txt_Alert11);
                        text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
                        dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);

                        text.setText(oppoName + " ChickenOut from");
                        text1.setText("Game.");
                        dialogBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stop the counter before finishing so it does not keep ticking
                                // for a closed activity.
                                counter.cancel();
                                finish();
                            }
                        });
                        dialog.show();
                        // The dialog cannot be dismissed with back. The only way out is its
                        // button, which stops the counter and finishes the activity.
                        dialog.setCancelable(false);
                    } // gcm chiken out dialog ends here

                    else if (broadcastMessage.equals("P600")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        // animatedButton serves as a banner. Each push replaces its text and
                        // restarts the slide-in from R.anim.buttonanimation. It is made visible
                        // here but never hidden in this receiver.
                        animatedButton.setText(oppoName + " just got a wipeout tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);
                    } // P600 ends here

                    else if (broadcastMessage.equals("P601")) {
                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a bonus chip");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P601 ends here

                    else if (broadcastMessage.equals("P602")) {// confusion tile got

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a confusion tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } else if (broadcastMessage.equals("P603")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a motionsickness tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } // P603 ends here

                    else if (broadcastMessage.equals("P604")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a bump tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } else if (broadcastMessage.equals("P605")) {// time extend tile got

                        counter.cancel();
                        // The new counter always starts from time plus 30000 ms and ticks every
                        // 1000 ms, whatever the old counter had left. With time at its initial
                        // 180000 that gives 210000 ms. The old counter is cancelled first so that
                        // two counters never run at once.
                        counter = new GGGCount(time + 30 * 1000, 1000);
                        counter.start();

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        // The banner is shown after the new counter has started.
                        animatedButton.setText(oppoName
                                + " got your play time extended by 30sec");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P605 ends here
                    else if (broadcastMessage.equals("P606")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got 2 bonus chip");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } // P606 ends here
                    else if (broadcastMessage.equals("P607")) {// lose a chip tile

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " took a chip from you");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        try {
                            // An IOException here is turned into an unchecked Error, so nothing
                            // after it in this handler runs. An SQLException from opening is
                            // rethrown unchanged.
                            remedyDataBase.createDataBase();
                        } catch (IOException ioe) {
                            throw new Error("Unable to create database");
                        }

                        // Opening the database
                        try {
                            remedyDataBase.openDataBase();
                            db = remedyDataBase.getWritableDatabase();
                        } catch (SQLException sqle) {
                            throw sqle;
                        }

                        // To avoid a negative total chip count after subtracting one
                        if ((gggCommonRepository.getTotalChipsInGame() - 1) < 0)
                        {
                            gggCommonRepository.setTotalChipsInGame(0);
                        } else {
                            gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame() - 1);
                        }

                        // CHIPS is written with the absolute, already clamped value held in the
                        // repository, so the row follows the in-memory total. Only the player name
                        // is bound as a parameter. For example, 3 chips become 2, and 0 chips stay
                        // 0.
                        String updateQuery = "UPDATE " + tableName_player
                                + " SET CHIPS = "
                                + gggCommonRepository.getTotalChipsInGame()
                                + " WHERE NAME = ?";

                        // Only the current user's row is updated, with the name bound as a
                        // parameter.
                        db.execSQL(updateQuery, new Object[]{user});

                        // The database is closed before its helper. Every handler that writes
                        // opens it again and sets db anew, so db is not kept open between pushes.
                        db.close();

                        remedyDataBase.close();
                    } // P607 ends here

                    else if (broadcastMessage.equals("P608")) {// confusion tile
                        // used on you

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just gave you a confusion tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        // Slots are checked in the order r1, r2, r3, and the yes handler clears
                        // only the first one holding 2. If r1 and r3 both hold 2, only r1 is used.
                        // The dialog appears only when some slot holds 2, which this receiver
                        // pairs with the confusion remedy.
                        if (r1 == 2 || r2 == 2 || r3 == 2) {

                            // A fresh Dialog is built for each push, and alert_dialog, txt1 to
                            // txt4, btn_Y and btn_N are reassigned. The listeners below refer to
                            // these fields, so they act on whichever dialog was built last.
                            alert_dialog = new Dialog(context);

                            alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alert_dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            alert_dialog.setContentView(R.layout.dialog_alert);

                            txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
                            txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
                            txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
                            txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
                            btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
                            btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

                            txt1.setText("");
                            txt2.setText("Do you want to use your");
                            txt3.setText("confusion remedy");
                            txt4.setText("");

                            btn_Y.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // Here the dialog is dismissed before any work runs, and then
                                    // the remedy-use sound plays.
                                    alert_dialog.dismiss();
                                    confusionRemedyUsedOpponent = true;

                                    remedyuse.start();// Remedy use alarm

                                    try {
                                        remedyDataBase.createDataBase();
                                    } catch (IOException ioe) {

                                        throw new Error("Unable to create database");

                                    }

                                    // Opening the database
                                    try {
                                        remedyDataBase.openDataBase();
                                        db = remedyDataBase.getWritableDatabase();
                                    } catch (SQLException sqle) {

                                        throw sqle;

                                    }
                                    if (r1 == 2) {

                                        remedy1.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR1(0);
                                        currentRemedyUsedForOpponent = "remedyR1";

                                        remedyCount = remedyCount - 1;

                                        r1 = 0;

                                        // REMEDY_COUNT is decremented in SQL while remedyCount is
                                        // decremented in memory and copied to the repository. All
                                        // three must change together or the stored and shown
                                        // counts drift apart.
                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r2 == 2) {

                                        remedy2.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR2(0);
                                        currentRemedyUsedForOpponent = "remedyR2";

                                        remedyCount = remedyCount - 1;

                                        r2 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r3 == 2) {

                                        remedy3.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR3(0);
                                        currentRemedyUsedForOpponent = "remedyR3";

                                        remedyCount = remedyCount - 1;

                                        r3 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);
                                    }

                                    // The server is signalled only after the slot, row and counts
                                    // are updated. currentRemedyUsedForOpponent then names the
                                    // slot that was cleared. The same GameRoomRestClient(60002)
                                    // and path serve the confusion, motion sickness and bump
                                    // remedies.
                                    GameRoomRestClient gameConfusionRemedyUsed = new GameRoomRestClient(AppConstant.REMEDY_USED_FOR_OPPONENT_TAG);
                                    gameConfusionRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");

                                    AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                                    animatedButton
                                            .setText("you just used confusion remedy");
                                    animatedButton.setVisibility(View.VISIBLE);
                                    Animation slideUpIn = AnimationUtils
                                            .loadAnimation(getBaseContext(),
                                                    R.anim.buttonanimation);
                                    animatedButton.startAnimation(slideUpIn);

                                    db.close();

                                    remedyDataBase.close();

                                }

                            });// confusion ok button listener ends here..

                            btn_N.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Declining applies the effect at once: the sound, then
                                    // confusion(), then the dialog is closed.
                                    confusionSound.start();// confusion playsound
                                    confusion();// confusion effect here
                                    alert_dialog.dismiss();

                                }
                            });// confusion no listerner ends here..

                            alert_dialog.show();

                            // The player must choose yes or no, because back does not close the
                            // dialog.
                            alert_dialog.setCancelable(false);
                        } else {
                            // With no confusion remedy, the effect applies at once without a
                            // prompt.
                            confusionSound.start();// confusion playsound
                            confusion();// confusion effect here
                        }

                    }// P608 ends here
                    else if (broadcastMessage.equals("P609")) { // motionsickness
                        // tile used on
                        // you

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton
                                .setText(oppoName + " just gave you a motionsickness tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        // Same as the confusion case, but value 3 is paired with the motion
                        // sickness remedy. Only the first matching slot is cleared.
                        if (r1 == 3 || r2 == 3 || r3 == 3) {

                            alert_dialog = new Dialog(context);

                            alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alert_dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            alert_dialog.setContentView(R.layout.dialog_alert);

                            txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
                            txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
                            txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
                            txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
                            btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
                            btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

                            txt1.setText("");
                            txt2.setText("Do you want to use your");
                            txt3.setText("motion sickness remedy");
                            txt4.setText("");

                            btn_Y.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // The flag is set and the sound starts before any database
                                    // work. The dialog is dismissed only at the end of this
                                    // handler.
                                    mossSickRemedyUsedOpponent = true;
                                    remedyuse.start();// Remedy use alarm

                                    try {

                                        remedyDataBase.createDataBase();

                                    } catch (IOException ioe) {

                                        throw new Error("Unable to create database");

                                    }

                                    // Opening the database
                                    try {

                                        remedyDataBase.openDataBase();
                                        db = remedyDataBase.getWritableDatabase();

                                    } catch (SQLException sqle) {

                                        throw sqle;

                                    }
                                    if (r1 == 3) {

                                        remedy1.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR1(0);
                                        currentRemedyUsedForOpponent = "remedyR1";

                                        remedyCount = remedyCount - 1;

                                        r1 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r2 == 3) {

                                        remedy2.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR2(0);
                                        currentRemedyUsedForOpponent = "remedyR2";

                                        remedyCount = remedyCount - 1;

                                        r2 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r3 == 3) {

                                        remedy3.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR3(0);
                                        currentRemedyUsedForOpponent = "remedyR3";

                                        remedyCount = remedyCount - 1;

                                        r3 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);
                                    }

                                    GameRoomRestClient gameMotionSicknessRemedyUsed = new GameRoomRestClient(AppConstant.REMEDY_USED_FOR_OPPONENT_TAG);
                                    gameMotionSicknessRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");

                                    AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                                    animatedButton
                                            .setText("you just used motion sickness remedy");
                                    animatedButton.setVisibility(View.VISIBLE);
                                    Animation slideUpIn = AnimationUtils
                                            .loadAnimation(getBaseContext(),
                                                    R.anim.buttonanimation);
                                    animatedButton.startAnimation(slideUpIn);
                                    alert_dialog.dismiss();

                                    db.close();

                                    remedyDataBase.close();
                                }
                            });// remedy ok code ends here

                            btn_N.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Timer to count 15 sec while flag is true,
                                    // then make it false again
                                    motionsickenessEffect = true;
                                    motionSicknessSound.start();// motion
                                    // sickness
                                    // playsound

                                    Timer t = new Timer();
                                    // The Timer runs its task on its own thread. After 15000 ms
                                    // the task clears the flag and cancels its own Timer, so the
                                    // thread ends. A second push within those 15 s starts another
                                    // Timer, and each one clears the flag at its own deadline.
                                    t.schedule(new TimerTask() {

                                        @Override
                                        public void run() {
                                            motionsickenessEffect = false;
                                            t.cancel();

                                        }
                                    }, 15 * 1000);

                                    alert_dialog.dismiss();

                                }
                            });// mossSickNo above

                            alert_dialog.show();
                            // The player must choose yes or no, because back does not close the
                            // dialog.
                            alert_dialog.setCancelable(false);

                        } else {

                            motionsickenessEffect = true;
                            motionSicknessSound.start();// motion sickness
                            // playsound

                            Timer t = new Timer();
                            // With no motion sickness remedy, the effect starts at once without a
                            // prompt. It lasts 15000 ms, and then the task clears the flag and
                            // cancels its Timer.
                            t.schedule(new TimerTask() {

                                @Override
                                public void run() {
                                    motionsickenessEffect = false;
                                    t.cancel();

                                }
                            }, 15 * 1000);

                        }

                    }// P609 ends here
                    else if (broadcastMessage.equals("P610")) {// Bump tile used
                        // on you by
                        // someone else

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just gave you a bump tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);
                        // Bump Effect
                        if (r1 == 4 || r2 == 4 || r3 == 4) {

                            alert_dialog = new Dialog(context);

                            alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alert_dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            alert_dialog.setContentView(R.layout.dialog_alert);

                            txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
                            txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
                            txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
                            txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
                            btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
                            btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

                            txt1.setText("");
                            txt2.setText("Do you want to use your");
                            txt3.setText("bump remedy");
                            txt4.setText("");

                            btn_Y.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Unlike the confusion and motion sickness handlers, the
                                    // banner is shown before the database is opened.
                                    bumpRemedyUsedOpponent = true;
                                    remedyuse.start();// Remedy use alarm

                                    AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                                    animatedButton.setText("you just use bump remedy");
                                    animatedButton.setVisibility(View.VISIBLE);
                                    Animation slideUpIn = AnimationUtils
                                            .loadAnimation(getBaseContext(),
                                                    R.anim.buttonanimation);
                                    animatedButton.startAnimation(slideUpIn);

                                    try {

                                        remedyDataBase.createDataBase();

                                    } catch (IOException ioe) {

                                        throw new Error("Unable to create database");

                                    }

                                    // Opening the database
                                    try {

                                        remedyDataBase.openDataBase();
                                        db = remedyDataBase.getWritableDatabase();

                                    } catch (SQLException sqle) {

                                        throw sqle;

                                    }
                                    if (r1 == 4) {

                                        remedy1.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR1(0);
                                        currentRemedyUsedForOpponent = "remedyR1";

                                        remedyCount = remedyCount - 1;

                                        r1 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r2 == 4) {

                                        remedy2.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR2(0);
                                        currentRemedyUsedForOpponent = "remedyR2";

                                        remedyCount = remedyCount - 1;

                                        r2 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r3 == 4) {

                                        remedy3.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR3(0);
                                        currentRemedyUsedForOpponent = "remedyR3";

                                        remedyCount = remedyCount - 1;

                                        r3 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);
                                    }

                                    GameRoomRestClient gameBumpRemedyUsed = new GameRoomRestClient(AppConstant.REMEDY_USED_FOR_OPPONENT_TAG);
                                    gameBumpRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");

                                    alert_dialog.dismiss();

                                    db.close();

                                    remedyDataBase.close();

                                }

                            });// "bump tile used on you" ok listernder ends

                            btn_N.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Declining applies the bump first, and the swap sound starts
                                    // only after bump() returns.
                                    bumpSound.start();// play bump sound
                                    bump(); // execute bump code
                                    swap.start();// play swap sound post bump

                                    alert_dialog.dismiss();

                                }
                            });// "bump tile used on you" no listernder ends
                            // here..
                            alert_dialog.show();
                            // The player must choose yes or no, because back does not close the
                            // dialog.
                            alert_dialog.setCancelable(false);

                        } else {
                            // With no bump remedy, the bump and swap sound run at once without a
                            // prompt.
                            bumpSound.start();// play bump sound
                            bump();// execute bump code
                            swap.start();// play swap sound post bump

                        }
                    }// P610 ends here
                    else if (broadcastMessage.equals("P611")) {// A player gave you a
                        // chip

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just gave a chip to you");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        try {
                            remedyDataBase.createDataBase();
                        } catch (IOException ioe) {
                            throw new Error("Unable to create database");
                        }

                        // Opening the database
                        try {
                            remedyDataBase.openDataBase();
                            db = remedyDataBase.getWritableDatabase();
                        } catch (SQLException sqle) {
                            throw sqle;
                        }

                        // Unlike the lose-a-chip case, the row is incremented in SQL and the
                        // repository is incremented separately, with no upper bound. The two stay
                        // equal only if they were equal before this push.
                        String updateQuery = "UPDATE " + tableName_player
                                + " SET CHIPS = CHIPS+1 WHERE NAME = ?";

                        // Only the current user's row is updated, with the name bound as a
                        // parameter.
                        db.execSQL(updateQuery, new Object[]{user});

                        db.close();

                        remedyDataBase.close();

                        // The repository is updated only after the database has been closed.
                        gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame() + 1);

                    }// P611 ends here

                    // switch game board effect---------------------------

                    else if (broadcastMessage.equals("P612")) {// Switch effect
                        // called on you

                        gggCommonRepository.setGetButtonClicked(true);

                        // The wild view is hidden only if it is currently shown. The get button is
                        // disabled before the switch request is sent.
                        if (wild.isShown()) {
                            wild.setVisibility(View.INVISIBLE);
                        }

                        getButtonView.setEnabled(false);

                        Log.d("EFFECT_SWITCH_GAME_SET_GET_PUSH",
                                "EFFECT_SWITCH_GAME_SET_GET_PUSH");

                        // Marks this device as the side the switch was called on. That side also
                        // shows a banner, and its request goes to the setGet path.
                        switchGameBoard_SetGet = true;

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText("you are about to switch places with "
                                + oppoName);
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        // This client is built without the 60002 argument used for the remedy
                        // signals.
                        GameRoomRestClient switchPlayerGameBoardSetGet = new GameRoomRestClient();
                        switchPlayerGameBoardSetGet.execute("/player/gameRoom/switch/effect/setGet");

                    } else if (broadcastMessage.equals("P613")) {// Switch effect
                        // called on other
                        // player

                        gggCommonRepository.setGetButtonClicked(true);

                        if (wild.isShown()) {
                            wild.setVisibility(View.INVISIBLE);
                        }

                        getButtonView.setEnabled(false);

                        Log.d("EFFECT_SWITCH_GAME_GET_PUSH ",
                                "EFFECT_SWITCH_GAME_GET_PUSH ");

                        // Marks the other side of a switch. No banner is shown here, and the
                        // request goes to the get path.
                        switchGameBoard_Get = true;

                        GameRoomRestClient switchPlayerGameBoardGet = new GameRoomRestClient();
                        switchPlayerGameBoardGet.execute("/player/gameRoom/switch/effect/get");

                    }

                    else if (broadcastMessage.equals("P6180")) {// wipeout remedy used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just used wipeout remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } else if (broadcastMessage.equals("P61828")) {// confusion
                        // remedy
                        // used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just used confusion remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P61828 ends here
                    else if (broadcastMessage.equals("P61839")) {// motion sickness
                        // remedy used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton
                                .setText(oppoName + " just used motion sickness remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P61839 ends here
                    else if (broadcastMessage.equals("P618410")) {// bump
                        // remedy used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just used bump remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P618410 ends here

                    else if (broadcastMessage.equals("P701")) {

                        Log.d("inside game room setgetscoredata push recieve",
                                "inside game room setgetscoredata push recieve");
                        // As new set get score data has arrived
                        gggCommonRepository.setPushP701setGetRecievedOnGameRoom(true);
                    } else if (broadcastMessage.equals("P702")) {

                        Log.d("inside game room getscoredata push recieve",
                                "inside game room getscoredata push recieve");
                        // As get signal received for broadcast service to end.
                        gggCommonRepository.setPushP702getRecievedOnGameRoom(true);
                    }

                }

            }

        }

    };

    //OnTouchListener for all tiles
    View.OnTouchListener tilesViewTouchSTART = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v_tilesView_ll, final MotionEvent event) {
            Rect tilesView_ll_rect = new Rect();
            tilesView_ll.getDrawingRect(tilesView_ll_rect);
            int tx = (int) event.getRawX();
            int ty = (int) event.getRawY();
            // tilerect_Arr is read by the same index as tileInfo_Arr, so it must hold at least as
            // many rects. Tile rects are compared with raw screen coordinates, with no scroll
            // offset.
            for (int i = 0; i < tileInfo_Arr.size(); i++) {
                Rect r = tilerect_Arr.get(i);
                if (r.contains(tx, ty)) {
                    final TileInfo tileInfo = tileInfo_Arr.get(i);
                    if (tileInfo.isHasTile()) {
                        tileSong.start();
                        // Disables the grid while a tile from the tray is picked up.
                        // tilesViewTouchEND restores gridViewTouchListener.
                        tbl.setOnTouchListener(null);
                        // Picks up only when nothing is already carried. The face value moves to
                        // temp_tileInfo, and the source slot is left as "" with no tile.
                        if (temp_tileInfo.getFaceValue().equals("nil")) {
                            temp_tileInfo.setFaceValue(tileInfo.getFaceValue());
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(true);
                            tileInfo.setFaceValue("");
                            setAlphabet(tileInfo);
                            tileInfo.setHasTile(false);
                            // Records the slot the tile was lifted from.
                            touchStartShapeInfo = tileInfo;
                            TileMoveState.MOVE_START = true;
                        }
                        break;
                    } else {
                        break;
                    }
                }
            }
            // Returns true so this listener keeps receiving the rest of the gesture.
            return true;
        }
    };

    //OnTouchListener for all tiles
    View.OnTouchListener tilesViewTouchEND = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v_tilesView_ll, final MotionEvent event) {
            boolean tileIntersect;
            int tx = (int) event.getRawX();
            int ty = (int) event.getRawY();
            tileIntersect = false;
            // Re-enables grid pickup as soon as a tray drag ends, whatever the outcome.
            tbl.setOnTouchListener(gridViewTouchListener);
            for (int i = 0; i < tileInfo_Arr.size(); i++) {
                Rect r = tilerect_Arr.get(i);
                if (r.contains(tx, ty)) {
                    tileIntersect = true;
                    final TileInfo tileInfo = tileInfo_Arr.get(i);
                    // Dropping onto an occupied slot is treated as a cancel.
                    if (tileInfo.isHasTile()) {
                        cancelTouchListener.onTouch(tilesView_ll, event);
                        break;
                    } else {
                        // The release sound plays on any empty slot hit, even one that does not
                        // take the tile.
                        tileReleaseSong.start();
                        // A tray slot takes the carried tile only if its face value is exactly "".
                        // This is the value a pickup leaves behind.
                        if (tileInfo.getFaceValue().equals("")) {
                            tileInfo.setFaceValue(temp_tileInfo.getFaceValue());
                            setAlphabet(tileInfo);
                            tileInfo.setHasTile(true);
                            // Returns the carrier to the "nil" state so the next touch can pick up
                            // again. Hiding its image ends the visual drag.
                            temp_tileInfo.setFaceValue("nil");
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(false);
                            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                } else {
                    // A miss clears the flag again, so it stays true only when the loop breaks on
                    // a hit. A hit on an empty slot whose face value is not "" does not break, so
                    // later misses reset the flag and the drop is cancelled.
                    tileIntersect = false;
                }
            }
            // A release that fits no tray slot cancels the drag.
            if (!tileIntersect) {

                cancelTouchListener.onTouch(tilesView_ll, event);
            }
            return true;
        }

    };

    View.OnTouchListener celltouchSTART = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View tblView, MotionEvent event) {

            Rect rectVerticalScrollView = new Rect();
            verticalScrollview.getFocusedRect(rectVerticalScrollView);
            Rect rectHorizontalScrollView = new Rect();
            horizontalScrollView.getFocusedRect(rectHorizontalScrollView);
            int tx, ty;
            // meshrect_Arr is read by the same index as the repository's cell list, so it must be
            // at least as long as that list.
            for (int i = 0; i < gggCommonRepository.getCellInfo_Arr().size(); i++) {
                Rect r = meshrect_Arr.get(i);
                tx = (int) event.getRawX() + rectHorizontalScrollView.left;
                // Converts the raw touch point into the space of meshrect_Arr. It adds the scroll
                // views' focused-rect offsets and subtracts the bottom of RawRect.RECT_TOP.
                // Example: raw y 500, vertical top 200 and RECT_TOP bottom 150 give ty 550.
                ty = (int) event.getRawY() + rectVerticalScrollView.top - RawRect.RECT_TOP.bottom;
                if (r.contains(tx, ty)) {
                    final CellInfo cellInfo = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
                    // Touching an empty cell consumes the event without starting a drag.
                    if (!cellInfo.isHasTile()) {
                        return true;
                    } else {
                        tileSong.start();
                        // Disables the tray while a tile from the grid is picked up. celltouchEND
                        // restores onTilesView_llTouchListener.
                        tilesView_ll.setOnTouchListener(null);
                        // Stops the scrolling parents from taking over the gesture while a tile is
                        // dragged.
                        tblView.getParent().requestDisallowInterceptTouchEvent(true);
                        if (temp_tileInfo.getFaceValue().equals("nil")) {
                            temp_tileInfo.setFaceValue(cellInfo.getFaceValue());
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(true);
                            cellInfo.setFaceValue("");
                            setAlphabet(cellInfo);
                            cellInfo.setHasTile(false);
                            touchStartShapeInfo = cellInfo;
                            TileMoveState.MOVE_START = true;
                            return true;
                        }
                    }
                }
            }
            return true;
        }
    };

    View.OnTouchListener celltouchEND = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View tbl, MotionEvent event) {
            boolean cellIntersect;
            // Re-enables tray pickup as soon as a grid drag ends, whatever the outcome.
            tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
            int tx, ty;

            Rect rectVerticalScrollView = new Rect();
            verticalScrollview.getFocusedRect(rectVerticalScrollView);
            Rect rectHorizontalScrollView = new Rect();
            horizontalScrollView.getFocusedRect(rectHorizontalScrollView);
            Rect rect_tbl = new Rect();
            tbl.getFocusedRect(rect_tbl);
            cellIntersect = false;
            for (int i = 0; i < gggCommonRepository.getCellInfo_Arr().size(); i++) {
                Rect r = meshrect_Arr.get(i);
                tx = (int) event.getRawX() + rectHorizontalScrollView.left;
                // Must match the conversion in celltouchSTART, or a drag could start on one cell
                // and land on another.
                ty = (int) event.getRawY() + rectVerticalScrollView.top - RawRect.RECT_TOP.bottom;
                if (r.contains(tx, ty)) {
                    cellIntersect = true;
                    final CellInfo cellInfo = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
                    if (!cellInfo.isHasTile()) {
                        // The release sound plays before the wild check, so both drop paths use
                        // it.
                        tileReleaseSong.start();

                        // A carried "wild" tile is placed as "wild" first. The letter chosen in
                        // the dialog then replaces that face value on the same cell.
                        if (temp_tileInfo.getFaceValue().contentEquals("wild")) {

                            cellInfo.setFaceValue(temp_tileInfo.getFaceValue());
                            setAlphabet(cellInfo);
                            cellInfo.setHasTile(true);
                            // Stores the cell's index in the repository list on the cell itself.
                            cellInfo.setCellID(i);
                            temp_tileInfo.setFaceValue("nil");
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(false);
                            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);

                            Log.d(" facevalue of grid inside if condition", ": " + cellInfo.getFaceValue());


                            // A new dialog is built on every wild drop. Each button writes its
                            // letter to the captured cellInfo, which is why that variable is
                            // final.
                            dialog_wild = new Dialog(context);
                            dialog_wild.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog_wild.getWindow().setBackgroundDrawable(new ColorDrawable(
                                    Color.TRANSPARENT));
                            dialog_wild.setContentView(R.layout.wildtilepopup);
                            Button aa = (Button) dialog_wild.findViewById(R.id.aa);
                            Button bb = (Button) dialog_wild.findViewById(R.id.bb);
                            Button cc = (Button) dialog_wild.findViewById(R.id.cc);
                            Button dd = (Button) dialog_wild.findViewById(R.id.dd);
                            Button ee = (Button) dialog_wild.findViewById(R.id.ee);
                            Button ff = (Button) dialog_wild.findViewById(R.id.ff);
                            Button gg = (Button) dialog_wild.findViewById(R.id.gg);
                            Button hh = (Button) dialog_wild.findViewById(R.id.hh);
                            Button ii = (Button) dialog_wild.findViewById(R.id.ii);
                            Button jj = (Button) dialog_wild.findViewById(R.id.jj);
                            Button kk = (Button) dialog_wild.findViewById(R.id.kk);
                            Button ll = (Button) dialog_wild.findViewById(R.id.ll);
                            Button mm = (Button) dialog_wild.findViewById(R.id.mm);
                            Button nn = (Button) dialog_wild.findViewById(R.id.nn);
                            Button oo = (Button) dialog_wild.findViewById(R.id.oo);
                            Button pp = (Button) dialog_wild.findViewById(R.id.pp);
                            Button qq = (Button) dialog_wild.findViewById(R.id.qq);
                            Button rr = (Button) dialog_wild.findViewById(R.id.rr);
                            Button ss = (Button) dialog_wild.findViewById(R.id.ss);
                            Button tt = (Button) dialog_wild.findViewById(R.id.tt);
                            Button uu = (Button) dialog_wild.findViewById(R.id.uu);
                            Button vv = (Button) dialog_wild.findViewById(R.id.vv);
                            Button ww = (Button) dialog_wild.findViewById(R.id.ww);
                            Button xx = (Button) dialog_wild.findViewById(R.id.xx);
                            Button yy = (Button) dialog_wild.findViewById(R.id.yy);
                            Button zz = (Button) dialog_wild.findViewById(R.id.zz);
                            aa.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("a");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            bb.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("b");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            cc.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("c");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            dd.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("d");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ee.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("e");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ff.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("f");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            gg.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("g");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            hh.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("h");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ii.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("i");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            jj.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("j");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            kk.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("k");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ll.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("l");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            mm.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("m");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            nn.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("n");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            oo.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("o");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            pp.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("p");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            qq.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("q");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            rr.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("r");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ss.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("s");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            tt.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("t");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            uu.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("u");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            vv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("v");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ww.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("w");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            xx.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("x");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            yy.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("y");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            zz.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("z");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            dialog_wild.show();
                            // Back and outside touches cannot dismiss the dialog, so a letter must
                            // be picked before the wild tile leaves the "wild" state.
                            dialog_wild.setCancelable(false);

                        } else {
                            Log.e("Inside CellTouchEND", "if(r.contains(tx,ty)) when hasTile is false");
                            // A non-wild tile keeps its face value unchanged when placed on the
                            // grid.
                            cellInfo.setFaceValue(temp_tileInfo.getFaceValue());
                            setAlphabet(cellInfo);

                            cellInfo.setHasTile(true);
                            // Same index bookkeeping as the wild branch, so both paths record the
                            // cell's position.
                            cellInfo.setCellID(i);
                            temp_tileInfo.setFaceValue("nil");
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(false);
                            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
                        }
                        cellInfo.getFaceValue();
                        cellInfo.getMessCellImgView().getId();
                        Log.d(" facevalue of grid", ": " + cellInfo.getFaceValue());

                        Log.d(" cell id of grid", ": " + cellInfo.getCellID());

                    } else {
                        Log.e("Inside CellTouchEND", "if(  r.contains(tx,ty)) when hasTile is true");
                        // Dropping onto an occupied cell is treated as a cancel.
                        cancelTouchListener.onTouch(tilesView_ll, event);
                    }

                    // Every hit ends the loop, so cellIntersect stays true once any cell contains
                    // the point.
                    break;

                } else {
                    cellIntersect = false;
                }
            }

            // A release outside every cell cancels the drag.
            if (!cellIntersect) {
                Log.e("inside tilesViewTouchEND", "if(!tileIntersect)");
                cancelTouchListener.onTouch(tbl, event);
            }
            return true;
        }
    };

    // Puts the dragged tile back where the touch started
    View.OnTouchListener cancelTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The face value must be copied out of temp_tileInfo before the reset below sets it to
            // "nil". If the start shape is neither type, only the reset runs.
            if (touchStartShapeInfo instanceof CellInfo) {
                tileReleaseSong.start();
                CellInfo cellInfo = (CellInfo) touchStartShapeInfo;
                cellInfo.setFaceValue(temp_tileInfo.getFaceValue());
                setAlphabet(cellInfo);
                cellInfo.setHasTile(true);
            } else if (touchStartShapeInfo instanceof TileInfo) {
                tileReleaseSong.start();
                TileInfo tileInfo = (TileInfo) touchStartShapeInfo;
                tileInfo.setFaceValue(temp_tileInfo.getFaceValue());
                setAlphabet(tileInfo);
                tileInfo.setHasTile(true);
            }

            // Reset Source View

            temp_tileInfo.setFaceValue("nil");
            setAlphabet(temp_tileInfo);
            temp_tileInfo.setHasTile(false);

            // Hides the floating drag tile. A drag always ends with it invisible and empty.
            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);

            // Consumes the event.
            return true;
        }

    };

    // GRID VIEW TOUCH
    View.OnTouchListener gridViewTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View tblView, MotionEvent event) {

            // This local shadows the field i that run counts with.
            int i = event.getAction();

            switch (i) {
                case MotionEvent.ACTION_DOWN:

                    // A drag from the grid only starts when the press falls in the middle band.
                    if (RawRect.RECT_MIDDLE.contains((int) event.getRawX(), (int) event.getRawY())) {
                        Rect rect_tbl = new Rect();

                        tbl.getDrawingRect(rect_tbl);

                        if (rect_tbl.contains((int) event.getRawX(), (int) event.getRawY())) {
                            // Returning true for DOWN keeps the later MOVE and UP events coming to
                            // this listener.
                            celltouchSTART.onTouch(tbl, event);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    // UP is ignored unless a drag is in progress.
                    if (TileMoveState.MOVE_START) {

                        Rect tilesView_ll_rect = new Rect();

                        tilesView_ll.getDrawingRect(tilesView_ll_rect);

                        int left = getButtonView.getWidth() + remedyNGotView.getWidth();
                        int top = topBarView.getHeight() + horizontalScrollView.getHeight();
                        int right = left + tilesView_ll.getWidth();
                        int bottom = top + tilesView_ll.getHeight();

                        // ----------- BOARD TOUCH END STARTS HERE
                        if (RawRect.RECT_TOP.contains((int) event.getRawX(), (int) event.getRawY())) {

                            cancelTouchListener.onTouch(tilesView_ll, event);

                        } else if (RawRect.RECT_MIDDLE.contains((int) event.getRawX(), (int) event.getRawY())) {

                            Rect r = new Rect();

                            tbl.getDrawingRect(r);

                            if (r.contains((int) event.getRawX(), (int) event.getRawY())) {

                                celltouchEND.onTouch(tbl, event);
                            }
                        } else if (RawRect.RECT_BOTTOM.contains((int) event.getRawX(), (int) event.getRawY())) {

                            // MIDDLE 2
                            if (RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
                                tileReleaseSong.start();

                                // Assumes the drag began on a grid cell. Any other start shape
                                // throws ClassCastException here.
                                CellInfo cellInfo = (CellInfo) touchStartShapeInfo;
                                String faceValue = temp_tileInfo.getFaceValue();

                                // The bank and the score both take the same face value, so they
                                // stay in step.
                                tilesBank.returnToTileBank(faceValue);
                                scoreCalculation.returnTiles(faceValue);

                                cellInfo.setHasTile(false);

                                temp_tileInfo.setFaceValue("nil");
                                setAlphabet(temp_tileInfo);
                                temp_tileInfo.setHasTile(false);
                                temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);

                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else if (RawRect.RECT_BOTTOM_TILESVIEW.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
                                tilesViewTouchEND.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_GETAREA_BLANK_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else if (RawRect.RECT_BOTTOM_BLANK.contains((int) event.getRawX(), (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else {
                                cancelTouchListener.onTouch(tbl, event);
                            }
                            // ---------- MIDDLE 2 ENDS

                        } else {
                            cancelTouchListener.onTouch(tbl, event);

                        }

                        // Ends the drag, so further MOVE events stop moving the tile until a new
                        // DOWN sets MOVE_START.
                        TileMoveState.MOVE_START = false;
                        TileMoveState.MOVING = false;
                        TileMoveState.MOVE_END = true;
                        // --------------- UP SIGNAL ENDS
                    }
                // UP falls through to here and stops at this break.
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (TileMoveState.MOVE_START) {
                        Rect r = new Rect();
                        temp_tileInfo.getTileImgView().getDrawingRect(r);
                        // Offsets the finger position by the centre of the tile's own rect. For an
                        // unscrolled 80x80 tile touched at (300, 500), this passes (260, 460).
                        move(event.getRawX() - r.centerX(), (event.getRawY() - r.centerY()));
                    }
                    // Set on every MOVE, even when no drag is in progress. MOVE falls through into
                    // the empty default.
                    TileMoveState.MOVING = true;

                default:
            }
            return true;
        }
    }; // CLOSE WRAPPER FOR gridViewTouchListener

    // TILES VIEW TOUCH
    View.OnTouchListener onTilesView_llTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int i = event.getAction();

            switch (i) {
                case MotionEvent.ACTION_DOWN:

                    if (RawRect.RECT_BOTTOM.contains((int) event.getRawX(), (int) event.getRawY())) {
                        // A drag from the tiles view only starts when the press falls in the
                        // bottom band.
                        tilesViewTouchSTART.onTouch(tilesView_ll, event);
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    if (TileMoveState.MOVE_START) {

                        if (RawRect.RECT_TOP.contains((int) event.getRawX(), (int) event.getRawY())) {

                            cancelTouchListener.onTouch(tilesView_ll, event);

                        } else if (RawRect.RECT_MIDDLE.contains((int) event.getRawX(), (int) event.getRawY())) {
                            // Gives the grid its own listener again before handing the drop to
                            // celltouchEND.
                            tbl.setOnTouchListener(gridViewTouchListener);
                            celltouchEND.onTouch(tbl, event);

                            // BOARD -- END
                        } else if (RawRect.RECT_BOTTOM.contains((int) event.getRawX(), (int) event.getRawY())) {

                            // MIDDLE 2
                            if (RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                Log.d("onTilesView_llTouchListener RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT",
                                        "RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT");
                                tbl.setOnTouchListener(gridViewTouchListener);
                                tileReleaseSong.start();
                                // Assumes the drag began on a tile in the tiles view. Any other
                                // start shape throws ClassCastException here.
                                TileInfo tileInfo = (TileInfo) touchStartShapeInfo;
                                String faceValue = temp_tileInfo.getFaceValue();

                                // The bank and the score both take the same face value, so they
                                // stay in step.
                                tilesBank.returnToTileBank(faceValue);
                                scoreCalculation.returnTiles(faceValue);

                                tileInfo.setHasTile(false);
                                temp_tileInfo.setFaceValue("nil");
                                setAlphabet(temp_tileInfo);
                                temp_tileInfo.setHasTile(false);
                                temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
                            }

                            else if (RawRect.RECT_BOTTOM_TILESVIEW.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                tilesViewTouchEND.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_GETAREA_BLANK_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                                // Right side buttons
                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_BLANK.contains((int) event.getRawX(), (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                            } else {
                                Log.d("onTilesView_llTouchListener calling cancelTouchListener", " else Part");
                                cancelTouchListener.onTouch(tilesView_ll, event);
                            }
                            // ---------- MIDDLE 2 ENDS

                        } else {
                            cancelTouchListener.onTouch(tilesView_ll, event);

                        }

                        // Ends the drag, so further MOVE events stop moving the tile until a new
                        // DOWN sets MOVE_START.
                        TileMoveState.MOVE_START = false;
                        TileMoveState.MOVING = false;
                        TileMoveState.MOVE_END = true;
                        // --------------- UP SIGNAL ENDS
                    }

                // UP falls through to here and stops at this break.
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (TileMoveState.MOVE_START) {

                        Rect r = new Rect();
                        temp_tileInfo.getTileImgView().getDrawingRect(r);
                        move(event.getRawX() - r.centerX(), (event.getRawY() - r.centerY()));
                        // Unlike the grid listener, MOVING is only set while a drag is in
                        // progress.
                        TileMoveState.MOVING = true;

                    }

                default:
            }
            return true;
        }// end of on touch
    };

    // HANDLER3: countdown before the game timer starts
    Runnable run1 = new Runnable() {

        @Override
        public void run() {
            // With j starting at 3, the timer shows 3, 2, 1 and 0 one second apart. Then the start
            // overlay is hidden and counter starts.
            if (j == 0) {
                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + j);

                startRR.setVisibility(View.INVISIBLE);

                counter.start();
                // Removes any pending copy of run1, so the countdown does not tick past 0.
                handler3.removeCallbacks(run1);

            } else {
                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + j);
                Log.d("inside handler 3", "inside hadler 3");
                j = j - 1;

                handler3.postDelayed(run1, 1000);
            }
        }

    };

    // HANDLER FOR THE TIMER: waits for the start game signal, gives up after 60 seconds
    Runnable run = new Runnable() {

        @Override
        public void run() {
            GameRoomRestClient gameSignalClient_S505;

            Log.d("******************", "***************");

            // Reached on the tick where i hits 60, which is 60 posts after i was 0, about one
            // minute.
            if (i == 60) {

                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + i);

                dialog2 = new Dialog(context);

                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog2.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));

                dialog2.setContentView(R.layout.addasaplayer);

                btn = (Button) dialog2.findViewById(R.id.addCancel);

                t1 = (TextView) dialog2.findViewById(R.id.t1);
                t2 = (TextView) dialog2.findViewById(R.id.t2);
                t3 = (TextView) dialog2.findViewById(R.id.t3);
                t4 = (TextView) dialog2.findViewById(R.id.t4);

                t1.setText("Oops, somethings happened");
                t2.setText("with " + gggCommonRepository.getAcceptedOpponentName() + "'s connection.");
                t3.setText("");
                t4.setText("");

                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        finish();
                    }
                });

                dialog2.show();
                // With cancel off, the dialog cannot be dismissed with back. The only way out is
                // the button, which finishes the activity.
                dialog2.setCancelable(false);

                handler2.removeCallbacks(run);

            } else {

                // The start signal may arrive on the wager room or here. Either flag counts.
                if (gggCommonRepository.isPushP501StartGameRecievedOnWagerRoom()
                        || PUSH_P501_RECEIVED_ON_GAMEROOM) {
                    // Both flags are cleared before the confirmation is sent, so one signal is
                    // confirmed once.
                    gggCommonRepository.setPushP501StartGameRecievedOnWagerRoom(false);
                    PUSH_P501_RECEIVED_ON_GAMEROOM = false;
                    startGameConformationSignal = true;
                    handler2.removeCallbacks(run);
                    // S505
                    gameSignalClient_S505 = new GameRoomRestClient();
                    gameSignalClient_S505.execute(new String[]{"/gameSignal/signal/opponent/startGamePushConfirmation"});
                }

                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + i);

                i++;

                handler2.postDelayed(run, 1000);

            }

        }

    };

    /**
     * Gives minutes and seconds, each padded to two digits, and drops whole hours. For example,
     * 125000 gives "02 : 05", and 3725000 (62 min 5 s) also gives "02 : 05".
     */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        minutes = minutes % 60;
        String sec = String.valueOf(seconds);
        String min = String.valueOf(minutes);
        if (seconds < 10) {
            sec = "0" + seconds;
        }
        if (minutes < 10) {
            min = "0" + minutes;
        }
        return min + " : " + sec;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Keep Screen on
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    setContentView(R.layout.game_room);

    // Per-game flags are reset on every creation, including the locked-screen path that finishes
    // at once.
    gggCommonRepository.setScoreDetailsOpponent(null);

    gggCommonRepository.setGetButtonClicked(false);
    gggCommonRepository.setYouWonComeOnGameRoom(false);
    gggCommonRepository.setYouwonFlag(false);

    oppStartMsg = (TextView) findViewById(R.id.oppStartMsg);

    // When recreated from saved state carrying the lock marker, the room is not rebuilt. The
    // repository is flagged as screen-locked and the activity finishes. Only the bar lookups and
    // layout listeners below still run on this path.
    if(savedInstanceState!=null && savedInstanceState.getString(AppConstant.GAME_ROOM_SCREEN_LOCK_KEY).equals(AppConstant.GAME_ROOM_SCREEN_LOCKED)) {
      Log.d(TAG, "**** inside onCreate If-condition SavedInstanceState******** "+savedInstanceState.getString("gameRoomScreenLockKey"));
      gggCommonRepository.setScreenLocked(true);
      this.finish();
    } else {

      dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // A colour of 0 is fully transparent, so only the custom_alert layout is visible.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.setContentView(R.layout.custom_alert);

      text = (TextView) dialog.findViewById(R.id.txt_Alert);
      text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
      dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);

      remedyDataBase = new RemedyDataBase(this);

      gggCommonRepository.setPushP701setGetRecievedOnGameRoom( false);
      gggCommonRepository.setPushP702getRecievedOnGameRoom(false);
      gggCommonRepository.setWebServiceSetCalledSuccessfully(false);
      gggCommonRepository.setWebServiceSetCalledWaitForSetGetPush(false);

      // time is 180000 ms, which is 3 minutes, with 1000 passed as the step.
      counter = new GGGCount(time, 1000);
      gcmFilter = new IntentFilter();
      gcmFilter.addAction("GCM_RECEIVED_ACTION");

      startRR = (LinearLayout) findViewById(R.id.startRR);
      // Three start modes. Solo posts run1 on handler3. Concurrent hides startRR and starts the
      // counter immediately. Otherwise run is posted on handler2.
      if (gggCommonRepository.isSoloClicked()) {
        Log.d("inside solo clicked", "inside solo clicked");
        oppStartMsg.setText("");
        handler3.post(run1);
      } else {
        if (gggCommonRepository.isConcurrentCalled()) {
          // 4 is View.INVISIBLE, so the view keeps its space in the layout.
          startRR.setVisibility(4);
          counter.start();
        } else {
          handler2.post(run);
        }
      }

      // The repository gets this activity's cell list before the mesh is drawn.
      gggCommonRepository.setCellInfo_Arr(cellInfo_Arr);

      float devicewidth = getWindowManager().getDefaultDisplay().getWidth();
      deviceheight = getWindowManager().getDefaultDisplay().getHeight();

      // if aspect ratio is 4:3
      if (devicewidth / deviceheight == (4 / 3f)) {
        width = 20;
        height = 20;
      }
      // if aspect ratio is 3:2
      else if (devicewidth / deviceheight == (3 / 2f)) {
        width = 30;
        height = 30;
      }
      // any other aspect ratio
      else {
        // Cell size is the smaller of 10% of the height and 65/900 of the width. For 1920x1080
        // that is min(108, 138.67), so 108 px, making a 3240 px grid.
        width = (int) Math.min(deviceheight * 10 / 100, devicewidth * 65 / 900);
        height = width;
      }

      rrAnimation = (RelativeLayout) findViewById(R.id.rrAnimation);

      game_timer = (TextView) findViewById(R.id.game_timer);
      getAreaLinearLayout = (LinearLayout) findViewById(R.id.getAreaLinearLayout);
      getRightblankArea = (LinearLayout) findViewById(R.id.getRightblankArea);
      gotNremedy_Right_blankArea = (LinearLayout) findViewById(R.id.gotNremedy_Right_blankArea);
      blank_Area = (LinearLayout) findViewById(R.id.blank_Area);
      topBarView = (LinearLayout) findViewById(R.id.top);
      getButtonView = (Button) findViewById(R.id.getBtn);
      screenView = (RelativeLayout) findViewById(R.id.relativeLayout);

      tbl = (TableLayout) findViewById(R.id.tableLayout1);

      bottomBarView = (LinearLayout) findViewById(R.id.bottom);
      frmimg = (LinearLayout) findViewById(R.id.llimg);

      remedyNGotView = (LinearLayout) findViewById(R.id.gotNremedyLinearLayout);
      tilesView_ll = (LinearLayout) findViewById(R.id.lltiles);

      tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
      // The tile strip is 9 cells wide and the grid is 30 by 30 cells, all sized from the cell
      // size chosen above.
      tilesView_ll.getLayoutParams().width = width * 9;

      tbl.setOnTouchListener(gridViewTouchListener);
      tbl.getLayoutParams().width = width * 30;
      tbl.getLayoutParams().height = height * 30;

      Log.d("bottomBarView.getHeight()", "bottomBarView.getHeight() : "
          + bottomBarView.getHeight());
      Log.d("deviceheight - bottomBarView.getHeight()",
          "deviceheight - bottomBarView.getHeight() "
              + (deviceheight - bottomBarView.getHeight()));

      // Nothing is laid out yet during onCreate, so getHeight() is 0 here and this sets the full
      // device height. The bottom-bar layout listener corrects it once the bar is measured.
      rrAnimation.getLayoutParams().height = (int) (deviceheight - bottomBarView
          .getHeight());

      verticalScrollview = (ScrollView) findViewById(R.id.scrollView1);
      horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);

      /***
       * Object of imageview containing tiles.
       */

      temp_tileInfo.setTileImgView((ImageView) findViewById(R.id.imageView1));
      // The floating tile view starts hidden with face value "nil" until a tile is picked.
      temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
      temp_tileInfo.setFaceValue("nil");

      remedy1 = (ImageView) findViewById(R.id.remedy1);
      remedy2 = (ImageView) findViewById(R.id.remedy2);
      remedy3 = (ImageView) findViewById(R.id.remedy3);

      animatedButton = (Button) findViewById(R.id.animatedButton);
      wild = (ImageView) findViewById(R.id.wild);

      ourSong1 = MediaPlayer.create(GameRoom.this, R.raw.heart01_loop);
      ourSong2 = MediaPlayer.create(GameRoom.this, R.raw.heart02_loop);
      ourSong3 = MediaPlayer.create(GameRoom.this, R.raw.heart03_loop);
      crowdedSound = MediaPlayer.create(GameRoom.this, R.raw.crowd_talking);
      getSound = MediaPlayer.create(GameRoom.this, R.raw.get_button);
      tileSong = MediaPlayer.create(GameRoom.this, R.raw.tile_pickup);
      tileReleaseSong = MediaPlayer.create(GameRoom.this, R.raw.tile_release);
      bumpSound = MediaPlayer.create(GameRoom.this, R.raw.action_bump);
      confusionSound = MediaPlayer.create(GameRoom.this, R.raw.confusion);
      wipeOutSound = MediaPlayer.create(GameRoom.this, R.raw.wipeout);
      swap = MediaPlayer.create(GameRoom.this, R.raw.swap);
      motionSicknessSound = MediaPlayer.create(GameRoom.this,
          R.raw.action_dizzy);
      timeChange = MediaPlayer.create(GameRoom.this, R.raw.timechange);
      obcSound = MediaPlayer.create(GameRoom.this, R.raw.chip_drop_5);
      tbcSound = MediaPlayer.create(GameRoom.this, R.raw.chip_drop_10);
      timeChange = MediaPlayer.create(GameRoom.this, R.raw.timechange);
      wildtile = MediaPlayer.create(GameRoom.this, R.raw.wildsound);
      remedyuse = MediaPlayer.create(GameRoom.this, R.raw.remedyuse);
      finishSound = MediaPlayer.create(GameRoom.this, R.raw.game_applause);

      crowdedSound.setLooping(true);
      crowdedSound.setVolume(100, 100);

      // Exceptions from prepare() are only printed, so start() still runs afterwards.
      try {
        crowdedSound.prepare();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
      crowdedSound.start();

      try {

        remedyDataBase.createDataBase();

      } catch (IOException e) {

        // Failure to create either database aborts with an Error instead of letting the activity
        // continue without data.
        throw new Error("Unable to create database");
      }
      try {
        remedyDataBase.openDataBase();
        db = remedyDataBase.getWritableDatabase();
      } catch (SQLException sqle) {

        throw sqle;
      }
      String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM PLAYER WHERE NAME = ?";
      Log.d("query", "query : " + query);
      Cursor c = db.rawQuery(query, new String[] { String.valueOf(user) });
      Log.d("query", "query : " + query);
      Log.d("After Cursor c ", "After Cursor c");
      if (c != null) {
        Log.d("if (c != null)", "if (c != null) ");
        if (c.moveToFirst()) {
          // If several rows share the name, each pass overwrites the repository, so the last row
          // wins.
          do {

            gggCommonRepository.setR1(c.getInt(0));
            gggCommonRepository.setR2(c.getInt(1));
            gggCommonRepository.setR3(c.getInt(2));
            gggCommonRepository.setRemedyCount(c.getInt(3));
            gggCommonRepository.setTotalChipsInGame(c.getInt(4));
          } while (c.moveToNext());
          // Local remedy slots are copied only when a row exists. With no row, r1-r3 and
          // remedyCount stay 0 and every slot shows the empty image.
          r1 = gggCommonRepository.getR1();
          r2 = gggCommonRepository.getR2();
          r3 = gggCommonRepository.getR3();
          remedyCount = gggCommonRepository.getRemedyCount();
        }
      }
      // The remedy database is closed right after this single read. Only the stats database stays
      // open for the rest of the activity.
      c.close();
      db.close();
      remedyDataBase.close();

      Log.d("***** r1", "***** r1 : " + r1);
      Log.d("***** r2", "***** r2 : " + r2);
      Log.d("***** r3", "***** r3 : " + r3);

      // Remedy codes 1-4 select an image, and 0 means an empty slot. Any other code leaves the
      // layout's image unchanged.
      if (r1 == 1 || r1 == 2 || r1 == 3 || r1 == 4 || r1 == 0) {
        if (r1 == 1) {
          remedy1.setImageResource(R.drawable.wipeout_remedy);
        } else if (r1 == 2) {
          remedy1.setImageResource(R.drawable.confusion_remedy);
        } else if (r1 == 3) {
          remedy1.setImageResource(R.drawable.motionsickness_remedy);
        } else if (r1 == 4) {
          remedy1.setImageResource(R.drawable.bump_remedy);
        } else if (r1 == 0) {
          remedy1.setImageResource(R.drawable.gridback);
        }
      }

      if (r2 == 1 || r2 == 2 || r2 == 3 || r2 == 4 || r2 == 0) {
        if (r2 == 1) {
          remedy2.setImageResource(R.drawable.wipeout_remedy);
        } else if (r2 == 2) {
          remedy2.setImageResource(R.drawable.confusion_remedy);
        } else if (r2 == 3) {
          remedy2.setImageResource(R.drawable.motionsickness_remedy);
        } else if (r2 == 4) {
          remedy2.setImageResource(R.drawable.bump_remedy);
        } else if (r2 == 0) {
          remedy2.setImageResource(R.drawable.gridback);
        }
      }

      if (r3 == 1 || r3 == 2 || r3 == 3 || r3 == 4 || r3 == 0) {
        if (r3 == 1) {
          remedy3.setImageResource(R.drawable.wipeout_remedy);
        } else if (r3 == 2) {
          remedy3.setImageResource(R.drawable.confusion_remedy);
        } else if (r3 == 3) {
          remedy3.setImageResource(R.drawable.motionsickness_remedy);
        } else if (r3 == 4) {
          remedy3.setImageResource(R.drawable.bump_remedy);
        } else if (r3 == 0) {
          remedy3.setImageResource(R.drawable.gridback);
        }
      }

      statsDatabase = new StatsDatabase(this);

      try {

        Log.d("inside try block", "inside try block");
        statsDatabase.createDataBase();
        Log.d("inside try block", "myDbHelper.createDataBase()");

      } catch (IOException ioe) {

        throw new Error("Unable to create database");

      }

      try {

        statsDatabase.openDataBase();
        Log.d("inside try block", "myDbHelper.openDataBase()");
        db_Stat = statsDatabase.getWritableDatabase();
        Log.d("db=myDbHelper.getWritableDatabase()",
            "db=myDbHelper.getWritableDatabase()" + db_Stat.toString());

      } catch (SQLException sqle) {

        throw sqle;

      }

      drawMesh();

      display = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(display);

      // Cell numbers used for BUMP
      for(int i=63; i<900; i++) {
        if(i>=63 && i<=78) {
          numbersForBump.add(i);
        } else if (i>=93 && i<=108){
          numbersForBump.add(i);
        } else if (i>=123 && i<=138){
          numbersForBump.add(i);
        } else if (i>=153 && i<=168){
          numbersForBump.add(i);
        } else if (i>=183 && i<=198){
          numbersForBump.add(i);
        } else if (i>=213 && i<=228){
          numbersForBump.add(i);
        } else if (i>=243 && i<=258){
          numbersForBump.add(i);
        } else if (i>=273 && i<=288){
          numbersForBump.add(i);
        } else if (i>=303 && i<=318){
          numbersForBump.add(i);
        } else if (i>=333 && i<=348){
          numbersForBump.add(i);
        } else if (i>=363 && i<=378){
          numbersForBump.add(i);
        } else if (i>=393 && i<=408){
          numbersForBump.add(i);
        } else if (i>=423 && i<=438){
          numbersForBump.add(i);
        } else if (i>=453 && i<=468){
          numbersForBump.add(i);
        } else if (i>=483 && i<=498){
          numbersForBump.add(i);
        } else if (i>=513 && i<=528){
          numbersForBump.add(i);
        } else if (i>=543 && i<=558){
          numbersForBump.add(i);
        } else if (i>=573 && i<=588){
          numbersForBump.add(i);
        } else if (i>=603 && i<=618){
          numbersForBump.add(i);
        }
      }

      Log.d("numbersForBump", "numbersForBump : "+numbersForBump);

    }

    // On the locked-screen path the bars were never looked up. They are needed below to attach the
    // layout listeners.
    if (topBarView == null || bottomBarView == null) {
      topBarView = (LinearLayout) findViewById(R.id.top);
      bottomBarView = (LinearLayout) findViewById(R.id.bottom);
    }

    Log.d("total chips in game room", "total chips in game room : "
        + gggCommonRepository.getTotalChipsInGame());

    Log.d("bottomBarView in onCreate", "bottomBarView in onCreate : "
        + bottomBarView);

    ViewTreeObserver vto = bottomBarView.getViewTreeObserver();
    ViewTreeObserver vto1 = topBarView.getViewTreeObserver();

    // Removes itself on first call, so the height fix runs once. It leaves a 2 px gap above the
    // measured bottom bar.
    vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
      @SuppressWarnings("deprecation")
      @Override
      public void onGlobalLayout() {
        bottomBarView.getViewTreeObserver().removeGlobalOnLayoutListener(
            this);
        int bottomBarHeight = bottomBarView.getMeasuredHeight();
        rrAnimation.getLayoutParams().height = (int) (deviceheight
            - bottomBarHeight - 2);
      }
    });

    // Measured sizes are only known after layout, so the top bar's size is stored here and
    // drawGameRoom() runs once it is available.
    vto1.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
      @SuppressWarnings("deprecation")
      @Override
      public void onGlobalLayout() {
        topBarView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        rect_top_bottom = topBarView.getMeasuredHeight();
        rect_top_width = topBarView.getMeasuredWidth();
        drawGameRoom();
      }
    });
  }

    /**
     * Needs measured views: getWidth() and getHeight() return 0 until layout has run. Bands stack
     * downward: if rect_top_bottom is 100 and the scroll view is 600 high, MIDDLE spans 100..700,
     * and an 80-high bottom bar spans 700..780.
     */
    public void drawGameRoom() {
        RawRect.RECT_TOP.set(0, 0, rect_top_width, rect_top_bottom);
        int rect_middle_bottom  = rect_top_bottom + horizontalScrollView.getHeight();
        RawRect.RECT_MIDDLE.set(0,rect_top_bottom,horizontalScrollView.getWidth(),rect_middle_bottom);
        int rect_bottom_bottom  =  rect_middle_bottom + bottomBarView.getHeight();
        RawRect.RECT_BOTTOM.set(0,rect_middle_bottom,bottomBarView.getWidth(),rect_bottom_bottom);
        // Bottom-bar areas are chained left to right, each starting at the previous right edge,
        // all with top rect_middle_bottom.
        int rect_getAreaLinearLayoutRight  = getAreaLinearLayout.getWidth();
        int rect_getAreaLinearLayoutBottom  = rect_middle_bottom + getAreaLinearLayout.getHeight();
        RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT.set(0,rect_middle_bottom,rect_getAreaLinearLayoutRight,rect_getAreaLinearLayoutBottom);
        int rect_getAreaBlankRight = (rect_getAreaLinearLayoutRight+getRightblankArea.getWidth());
        int rect_getAreaBlankBottom = rect_middle_bottom + getRightblankArea.getHeight();
        RawRect.RECT_BOTTOM_GETAREA_BLANK_RIGHT.set(rect_getAreaLinearLayoutRight,rect_middle_bottom,rect_getAreaBlankRight,rect_getAreaBlankBottom);
        int remedyNGotRight = (rect_getAreaBlankRight+remedyNGotView.getWidth());
        int remedyNGotBottom = rect_middle_bottom + remedyNGotView.getHeight();
        RawRect.RECT_BOTTOM_GOTNREMEDY.set(rect_getAreaBlankRight,rect_middle_bottom,remedyNGotRight,remedyNGotBottom);
        int rect_GotNremedyAreaBlank_Right = (remedyNGotRight+gotNremedy_Right_blankArea.getWidth());
        int rect_GotNremedyAreaBlank_Bottom = rect_middle_bottom + gotNremedy_Right_blankArea.getHeight();
        RawRect.RECT_BOTTOM_GOTNREMEDY_RIGHT.set(remedyNGotRight,rect_middle_bottom,rect_GotNremedyAreaBlank_Right,rect_GotNremedyAreaBlank_Bottom);
        int blank_Right = (rect_GotNremedyAreaBlank_Right+blank_Area.getWidth());
        int blank_Bottom = rect_middle_bottom + blank_Area.getHeight();
        RawRect.RECT_BOTTOM_BLANK.set(rect_GotNremedyAreaBlank_Right,rect_middle_bottom,blank_Right,blank_Bottom);
        // The tiles view shares the blank area's left edge and sits one cell height below it.
        int tilesViewRight = (rect_GotNremedyAreaBlank_Right+tilesView_ll.getWidth());
        int tilesViewBottom = blank_Bottom + height;
        RawRect.RECT_BOTTOM_TILESVIEW.set(rect_GotNremedyAreaBlank_Right,blank_Bottom,tilesViewRight,tilesViewBottom);

    }

    public void onClickListenerGetButton(View v){
        // Flag is set before drawTiles runs, so the repository already shows the click.
        gggCommonRepository.setGetButtonClicked(true);
        getSound.start();
        drawTiles();

    }

    /***
     * This method draws a 30 X 30 mesh
     *
     */
    public void drawMesh() {
        Log.d("inside drawMesh", "inside drawmesh");
        // Clears earlier rows so a redraw does not stack a second grid into the table.
        tbl.removeAllViews();
        int x = 0;
        int y = 0;
        int id = 0;
        for (int i = 0; i < 30; i++) {
            TableRow tr = new TableRow(this);
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(width * 30, height);
            tr.setLayoutParams(lp);

            for (int j = 0; j < 30; j++) {

                CellInfo cellInfo = new CellInfo();
                CellPosition cellPosition = new CellPosition();
                TableRow.LayoutParams messCellparam = new TableRow.LayoutParams(width, height);
                messCellImgView = new ImageView(this);
                messCellImgView.setBackgroundResource(R.drawable.gridback);
                messCellImgView.setLayoutParams(messCellparam);
                // Ids run row-major as i*30+j, so row 2, col 5 gets 65.
                messCellImgView.setId(id);
                cellInfo.setMessCellImgView(messCellImgView);
                cellInfo.setCellID(id);
                cellPosition.setCol(j);
                cellPosition.setRow(i);
                cellInfo.setCellPosition(cellPosition);


                // Hit rect for cell (i, j) is offset j*width and i*height, e.g. row 2, col 5 at
                // 20px gives (100, 40, 120, 60).
                Rect r = new Rect(x, y, (width + x), (height + y));
                meshrect_Arr.add(r);
                gggCommonRepository.getCellInfo_Arr().add(cellInfo);

                tr.addView(messCellImgView);

                x = x + width;

                id++;
            }

            // Restart x at the left edge for the next row.
            x = 0;
            y = y + height;
            tbl.addView(tr);
        }

    }

    /*****
     * Method to draw Tiles
     */
    public void drawTiles1() {



        int x = RawRect.RECT_BOTTOM_TILESVIEW.left;
        int y = RawRect.RECT_BOTTOM_TILESVIEW.top;
        Log.d("RawRect.RECT_BOTTOM_TILESVIEW.left", "x "+ x);
        Log.d("RawRect.RECT_BOTTOM_TILESVIEW.left", "y "+ y);

            TableRow tileView_tr = new TableRow(this);
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(width * 9, height);
            tileView_tr.setLayoutParams(lp);
            // Tile ids run 1..9, giving a row width of width*9.
            int j = 1;
            for (; j < 10; j++) {
                TileInfo tileInfo = new TileInfo();
                TableRow.LayoutParams param = new TableRow.LayoutParams(width, height);
                ImageView tileImgView = new ImageView(this);
                tileImgView.setLayoutParams(param);
                tileImgView.setId(j);
                tileInfo.setTileID(j);
                tileInfo.setTileImgView(tileImgView);
                // Reset face value and tile flag before setAlphabet runs.
                tileInfo.setFaceValue("");
                tileInfo.setHasTile(false);
                setAlphabet(tileInfo);

                // Tile rects start at the tiles view's top-left and step right by width, so tile j
                // covers left + (j-1)*width.
                Rect r = new Rect(x, y, (width + x), (height + y));
                x = x + width;
                tilerect_Arr.add(r);
                tileInfo_Arr.add(tileInfo);
                tileView_tr.addView(tileImgView);
                Log.d("draw tiles", "tileImgView.getDrawable().getBounds():" + tileImgView.getDrawable().getBounds());
                Log.d("draw tiles", "r:"+ r);



            }
            tilesView_ll.addView(tileView_tr);


    }

	/*
	 * Fills the tile rack: on the first call builds nine tiles (skipping wild and
	 * wipeout), afterwards refills the first empty slot and applies the effects of
	 * wild and wipeout tiles.
	 */
	public void drawTiles() {
		if (TILE_DRAWING_FIRST_TIME) {
			int x = RawRect.RECT_BOTTOM_TILESVIEW.left, y = RawRect.RECT_BOTTOM_TILESVIEW.top;
			TableRow tileView_tr = new TableRow(this);
			// The row is 9 × 20 = 180 wide and 20 high, one cell per tile.
			TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
					width * 9, height);
			tileView_tr.setLayoutParams(lp);

			// Slot ids run 1 to 9. Drawing a wild or wipeout rewinds j so the same slot is
			// retried, and the loop ends only after nine other tiles are placed. Those two are
			// never passed to removeTile here.
			for (int j = 1; j < 10; j++) {
				String faceValue = tilesBank.getTile();
				Log.d("facevalue inside draw tile",
						"facevalue inside draw tile : " + faceValue);
				if (faceValue.equals("wild") || faceValue.equals("wipeout")) {
					j = j - 1;
					continue;

				} else {
					TileInfo tileInfo = new TileInfo();

					TableRow.LayoutParams param = new TableRow.LayoutParams(
							width, height);
					ImageView tileImgView = new ImageView(this);

					tileImgView.setLayoutParams(param);
					tileImgView.setId(j);
					tileInfo.setTileID(j);
					Log.d("cell id", "cell id : " + j);
					tileInfo.setTileImgView(tileImgView);
					tileInfo.setFaceValue(faceValue);
					tileInfo.setHasTile(true);
					setAlphabet(tileInfo);
					// The tile is taken out of the bank only after its face value is stored in the
					// slot.
					tilesBank.removeTile(tileInfo.getFaceValue());
					// Tiles are laid left to right from RECT_BOTTOM_TILESVIEW.left, 20 units each.
					// With left at 100, the third tile spans x 140 to 160 and runs from top to top
					// + 20.
					Rect r = new Rect(x, y, width + x, height + y);
					x = x + width;
					tilerect_Arr.add(r);
					tileInfo_Arr.add(tileInfo);
					tileView_tr.addView(tileImgView);
					// The repository receives the size and the list after every tile, so during
					// the build it sees the partial rack.
					gggCommonRepository.setSizeOfTileInfoArray(tileInfo_Arr.size());
					gggCommonRepository.setContentOfTileInfo(tileInfo_Arr);

				}
			}
			tilesView_ll.addView(tileView_tr);
			// The flag is cleared only after the row is attached, so every later call takes the
			// refill path.
			TILE_DRAWING_FIRST_TIME = false;

		} else {

			for (int i = 0; i < tileInfo_Arr.size(); i++) {
					
				gggCommonRepository.setSizeOfTileInfoArray(tileInfo_Arr.size());
				gggCommonRepository.setContentOfTileInfo(tileInfo_Arr);
				TileInfo tileInfo = tileInfo_Arr.get(i);
				
				if(tilesBank.equals(null)){
					break;
				}

				if (tileInfo.isHasTile() == false) {
					// An empty string from the bank stops the refill. This result is discarded;
					// the face value used below comes from a second getTile call.
					if(tilesBank.getTile().equals(""))
					{
						break;
					}
					String faceValue = tilesBank.getTile();

					// Wild effects fire only while timeForWildtile is within 30000 to 150000
					// inclusive. A wild below 30000 passes this outer test but not the inner one,
					// so nothing happens here.
					if ((faceValue.equals("wild") && timeForWildtile <= 150000)) {
						if (faceValue.equals("wild")	&& timeForWildtile >= 30000) {
							Log.d("faceValue ", "facevalue : " + faceValue);
							// The get button and both touch listeners stay off for the 3000 ms
							// reveal. They are restored in the delayed runnable before the effect
							// is applied.
							getButtonView.setEnabled(false);
							wildtile.start();
							// rStart is posted rather than run inline, so drawTiles returns before
							// the wild image appears.
							Handler h = new Handler();
							final Runnable rStart = new Runnable() {
								public void run() {
									wild.setVisibility(View.VISIBLE);
									tilesView_ll.setOnTouchListener(null);
									tbl.setOnTouchListener(null);
									// The effect is applied 3000 ms after the wild image is shown,
									// through the same Handler.
									h.postDelayed(new Runnable() {
										public void run() {
											Log.d("inside run of rStop",
													"inside run of rStop");
											wild.setVisibility(View.INVISIBLE);
											tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
											tbl.setOnTouchListener(gridViewTouchListener);
											getButtonView.setEnabled(true);

											// Effect codes are compared as strings "1" to "12". A
											// code matching none of them leaves every flag
											// unchanged and only restores input.
											tilesEffect = effect.getTileEffect();
											
											if (tilesEffect.equals(AppConstant.ONE_BONUS_CHIP_SELF)) {
												obcTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just got a bonus chip");
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												// A failure to create the database is rethrown as an
												// Error. Being unchecked, it propagates out of the
												// Handler callback.
												try {
													remedyDataBase.createDataBase();
												} catch (IOException ioe) {
													throw new Error("Unable to create database");
												}

												try {
													remedyDataBase.openDataBase();
													db = remedyDataBase
															.getWritableDatabase();
												} catch (SQLException sqle) {
													throw sqle;
												}
												// In solo play the chip is credited to the PLAYER
												// row and to the repository total together. In a
												// match the REST call is sent instead, and neither
												// is touched here.
												if(gggCommonRepository.isSoloClicked())
												{
													Log.d("total chips in game after getting one bonus chips","total chips in game after getting one bonus chips : "+gggCommonRepository.getTotalChipsInGame());
													String query = "UPDATE "
															+ tableName_player
															+ " SET CHIPS = CHIPS+1 WHERE NAME = ?";
													db.execSQL(
															query,
															new Object[] {user});
													gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()+1);
													db.close();
													remedyDataBase.close();
												}
												else
												{
													GameRoomRestClient gameOBCTileEffect = new GameRoomRestClient();
													gameOBCTileEffect
															.execute("/player/gameRoom/common/effect");
												}
												obcSound.start();

											} else if (tilesEffect.equals(AppConstant.CONFUSION_SELF)) {
												confusionTileEffect = true;

												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you got confusion tile");
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameConfusionTileEffect = new GameRoomRestClient();
													gameConfusionTileEffect.execute("/player/gameRoom/common/effect");
												}
												// r1, r2 and r3 each hold a remedy code. The code is
												// 2 for confusion, 3 for motion sickness, 4 for bump
												// and 1 for wipeout, and 0 marks a used slot. With
												// no matching slot the effect applies at once;
												// otherwise the player is asked whether to spend the
												// remedy.
												if (r1 != 2 && r2 != 2 && r3 != 2) {
													confusionSound.start();
													confusion();
												} else {
													alert_dialog = new Dialog(
															context);
													alert_dialog
															.requestWindowFeature(Window.FEATURE_NO_TITLE);
													alert_dialog
															.getWindow()
															.setBackgroundDrawable(
																	new ColorDrawable(
																			0));
													alert_dialog
															.setContentView(R.layout.dialog_alert);

													txt1 = (TextView) alert_dialog
															.findViewById(R.id.tV1);
													txt2 = (TextView) alert_dialog
															.findViewById(R.id.tV2);
													txt3 = (TextView) alert_dialog
															.findViewById(R.id.tV3);
													txt4 = (TextView) alert_dialog
															.findViewById(R.id.tV4);
													btn_Y = (Button) alert_dialog
															.findViewById(R.id.btn_Yes);
													btn_N = (Button) alert_dialog
															.findViewById(R.id.btn_No);

													txt1.setText("");
													txt2.setText("Do you want to use your");
													txt3.setText("confusion remedy");
													txt4.setText("");

													btn_Y.setOnClickListener(new OnClickListener() {

														public void onClick(View v) {
															alert_dialog
																	.dismiss();
															confusionRemedyUsedSelf = true;
															remedyuse.start();
															try {
																remedyDataBase
																		.createDataBase();
															} catch (IOException ioe) {
																throw new Error(
																		"Unable to create database");
															}

															try {
																remedyDataBase
																		.openDataBase();
																db = remedyDataBase
																		.getWritableDatabase();
															} catch (SQLException sqle) {
																throw sqle;
															}
															// Only the first slot holding the code is consumed,
															// checked in r1, r2, r3 order. Each branch updates
															// the slot image, the repository, the field and the
															// database row together. Changing one without the
															// others leaves them out of step.
															if (r1 == 2) {
																remedy1.setVisibility(View.INVISIBLE);
																gggCommonRepository
																		.setR1(0);
																currentRemedyUsedForSelf = "remedyR1";
																remedyCount = remedyCount - 1;
																gggCommonRepository
																		.setRemedyCount(remedyCount);
																r1 = 0;
																// tableName_player is "PLAYER", so this query
																// targets the same table as the literal queries in
																// the other branches.
																String query = "UPDATE "
																		+ tableName_player
																		+ " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																db.execSQL(
																		query,
																		new Object[] {user});
															} else if (r2 == 2) {
																remedy2.setVisibility(View.INVISIBLE);
																gggCommonRepository
																		.setR2(0);
																currentRemedyUsedForSelf = "remedyR2";
																remedyCount = remedyCount - 1;
																gggCommonRepository
																		.setRemedyCount(remedyCount);
																r2 = 0;
																String query = "UPDATE PLAYER SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																db.execSQL(
																		query,
																		new Object[] {user});
															} else if (r3 == 2) {
																remedy3.setVisibility(View.INVISIBLE);
																gggCommonRepository
																		.setR3(0);
																currentRemedyUsedForSelf = "remedyR3";
																remedyCount = remedyCount - 1;
																gggCommonRepository
																		.setRemedyCount(remedyCount);
																r3 = 0;
																String query = "UPDATE PLAYER SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																db.execSQL(
																		query,
																		new Object[] {user});
															}

															if(!gggCommonRepository.isSoloClicked())
															{
																GameRoomRestClient gameConfusionRemedyUsed = new GameRoomRestClient(
																		AppConstant.REMEDY_USED_FOR_SELF_TAG);
																gameConfusionRemedyUsed
																		.execute("/player/gameRoom/remedy/effect/signal");
															}
															Animation fadeOutAnimation = new AlphaAnimation(
																	0, 1);
															animatedButton
																	.setText("you just used confusion remedy");
															animatedButton
																	.setVisibility(View.VISIBLE);
															Animation slide = AnimationUtils
																	.loadAnimation(
																			getBaseContext(),
																			R.anim.buttonanimation);
															animatedButton
																	.startAnimation(slide);
															db.close();
															remedyDataBase
																	.close();
														}
													});

													btn_N
															.setOnClickListener(new OnClickListener() {

																public void onClick(
																		View v) {
																	confusionSound
																			.start();
																	confusion();

																	alert_dialog
																			.dismiss();

																}
															});
													alert_dialog.show();

													// The dialog cannot be dismissed with back or an
													// outside tap, so one of its two buttons always
													// runs.
													alert_dialog
															.setCancelable(false);
												}

											} else if (tilesEffect.equals(AppConstant.MOTION_SICKNESS_SELF)) {
												mossSickTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you got MotionSickness tile");
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameMossTileEffect = new GameRoomRestClient();
													gameMossTileEffect.execute("/player/gameRoom/common/effect");
												}

												if (r1 != 3 && r2 != 3 && r3 != 3) {
													motionsickenessEffect = true;
													motionSicknessSound.start();
													// Motion sickness lasts 15000 ms. The TimerTask runs
													// on the Timer's own background thread, not the UI
													// thread, and cancel() ends that thread after the
													// single run.
													final Timer t = new Timer();
													t.schedule(new TimerTask() {
														public void run() {
															motionsickenessEffect = false;
															t.cancel();
														}
													}, 15000);

												} else {

													alert_dialog = new Dialog(
															context);
													alert_dialog
															.requestWindowFeature(Window.FEATURE_NO_TITLE);
													alert_dialog
															.getWindow()
															.setBackgroundDrawable(
																	new ColorDrawable(
																			0));
													alert_dialog
															.setContentView(R.layout.dialog_alert);

													txt1 = (TextView) alert_dialog
															.findViewById(R.id.tV1);
													txt2 = (TextView) alert_dialog
															.findViewById(R.id.tV2);
													txt3 = (TextView) alert_dialog
															.findViewById(R.id.tV3);
													txt4 = (TextView) alert_dialog
															.findViewById(R.id.tV4);
													btn_Y = (Button) alert_dialog
															.findViewById(R.id.btn_Yes);
													btn_N = (Button) alert_dialog
															.findViewById(R.id.btn_No);

													txt1.setText("");
													txt2.setText("Do you want to use your");
													txt3.setText("motion sickness remedy");
													txt4.setText("");

													btn_Y
															.setOnClickListener(new OnClickListener() {

																public void onClick(
																		View v) {
																	mossSickRemedyUsedSelf = true;
																	remedyuse
																			.start();
																	try {
																		remedyDataBase
																				.createDataBase();
																	} catch (IOException ioe) {
																		throw new Error(
																				"Unable to create database");
																	}

																	try {
																		remedyDataBase
																				.openDataBase();
																		db = remedyDataBase
																				.getWritableDatabase();
																	} catch (SQLException sqle) {
																		throw sqle;
																	}
																	if (r1 == 3) {
																		remedy1.setVisibility(View.INVISIBLE);
																		gggCommonRepository
																				.setR1(0);
																		currentRemedyUsedForSelf = "remedyR1";
																		remedyCount = remedyCount - 1;
																		gggCommonRepository
																				.setRemedyCount(remedyCount);
																		r1 = 0;
																		String query = "UPDATE PLAYER SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																		db.execSQL(
																				query,
																				new Object[] {user});

																	} else if (r2 == 3) {
																		remedy2.setVisibility(View.INVISIBLE);
																		gggCommonRepository
																				.setR2(0);
																		currentRemedyUsedForSelf = "remedyR2";
																		remedyCount = remedyCount - 1;
																		gggCommonRepository
																				.setRemedyCount(remedyCount);
																		r2 = 0;
																		String query = "UPDATE PLAYER SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																		db.execSQL(
																				query,
																				new Object[] {user});
																	} else if (r3 == 3) {
																		remedy3.setVisibility(View.INVISIBLE);
																		gggCommonRepository
																				.setR3(0);
																		currentRemedyUsedForSelf = "remedyR3";
																		remedyCount = remedyCount - 1;
																		gggCommonRepository
																				.setRemedyCount(remedyCount);
																		r3 = 0;
																		String query = "UPDATE PLAYER SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																		db.execSQL(
																				query,
																				new Object[] {user});
																	}

																	if(!gggCommonRepository.isSoloClicked())
																	{
																		GameRoomRestClient gameMotionSicknessRemedyUsed = new GameRoomRestClient(
																				AppConstant.REMEDY_USED_FOR_SELF_TAG);
																		gameMotionSicknessRemedyUsed
																				.execute("/player/gameRoom/remedy/effect/signal");
																	}
																	Animation fadeOutAnimation = new AlphaAnimation(
																			0, 1);
																	animatedButton
																			.setText("you just used motion sickness remedy");
																	animatedButton
																			.setVisibility(View.VISIBLE);
																	Animation slide = AnimationUtils
																			.loadAnimation(
																					getBaseContext(),
																					R.anim.buttonanimation);
																	animatedButton
																			.startAnimation(slide);
																	alert_dialog
																			.dismiss();

																	db.close();
																	remedyDataBase
																			.close();

																}
															});

													btn_N
															.setOnClickListener(new OnClickListener() {

																public void onClick(
																		View v) {
																	motionsickenessEffect = true;
																	motionSicknessSound
																			.start();
																	final Timer t = new Timer();
																	t
																			.schedule(
																					new TimerTask() {
																						public void run() {
																							motionsickenessEffect = false;
																							t
																									.cancel();
																						}
																					},
																					15000);

																	alert_dialog
																			.dismiss();

																}
															});
													alert_dialog.show();

													alert_dialog
															.setCancelable(false);
												}

											} else if (tilesEffect.equals(AppConstant.BUMP_SELF)) {
												bumpTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just got a Bump tile");
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameBumpTileEffect = new GameRoomRestClient();
													gameBumpTileEffect.execute("/player/gameRoom/common/effect");
												}


												if (r1 != 4 && r2 != 4 && r3 != 4) {
													bumpSound.start();
													bump();
													swap.start();
												} else {
													alert_dialog = new Dialog(
															context);
													alert_dialog
															.requestWindowFeature(Window.FEATURE_NO_TITLE);
													alert_dialog
															.getWindow()
															.setBackgroundDrawable(
																	new ColorDrawable(
																			0));
													alert_dialog
															.setContentView(R.layout.dialog_alert);

													txt1 = (TextView) alert_dialog
															.findViewById(R.id.tV1);
													txt2 = (TextView) alert_dialog
															.findViewById(R.id.tV2);
													txt3 = (TextView) alert_dialog
															.findViewById(R.id.tV3);
													txt4 = (TextView) alert_dialog
															.findViewById(R.id.tV4);
													btn_Y = (Button) alert_dialog
															.findViewById(R.id.btn_Yes);
													btn_N = (Button) alert_dialog
															.findViewById(R.id.btn_No);

													txt1.setText("");
													txt2.setText("Do you want to use your");
													txt3.setText("bump remedy");
													txt4.setText("");

													btn_Y
															.setOnClickListener(new OnClickListener() {

																public void onClick(
																		View v) {
																	bumpRemedyUsedSelf = true;
																	remedyuse
																			.start();
																	try {
																		remedyDataBase
																				.createDataBase();
																	} catch (IOException ioe) {
																		throw new Error(
																				"Unable to create database");
																	}

																	try {
																		remedyDataBase
																				.openDataBase();
																		db = remedyDataBase
																				.getWritableDatabase();
																	} catch (SQLException sqle) {
																		throw sqle;
																	}
																	Animation fadeOutAnimation = new AlphaAnimation(
																			0, 1);
																	animatedButton
																			.setText("you just use bump remedy");
																	animatedButton
																			.setVisibility(View.VISIBLE);
																	Animation slide = AnimationUtils
																			.loadAnimation(
																					getBaseContext(),
																					R.anim.buttonanimation);
																	animatedButton
																			.startAnimation(slide);
																	if (r1 == 4) {
																		remedy1.setVisibility(View.INVISIBLE);
																		gggCommonRepository
																				.setR1(0);
																		currentRemedyUsedForSelf = "remedyR1";
																		remedyCount = remedyCount - 1;
																		gggCommonRepository
																				.setRemedyCount(remedyCount);
																		r1 = 0;
																		String query = "UPDATE PLAYER SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																		db.execSQL(
																				query,
																				new Object[] {user});
																	} else if (r2 == 4) {
																		remedy2.setVisibility(View.INVISIBLE);
																		gggCommonRepository
																				.setR2(0);
																		currentRemedyUsedForSelf = "remedyR2";
																		remedyCount = remedyCount - 1;
																		gggCommonRepository
																				.setRemedyCount(remedyCount);
																		r2 = 0;
																		String query = "UPDATE PLAYER SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																		db.execSQL(
																				query,
																				new Object[] {user});
																	} else if (r3 == 4) {
																		remedy3.setVisibility(View.INVISIBLE);
																		gggCommonRepository
																				.setR3(0);
																		currentRemedyUsedForSelf = "remedyR3";
																		remedyCount = remedyCount - 1;
																		gggCommonRepository
																				.setRemedyCount(remedyCount);
																		r3 = 0;
																		String query = "UPDATE PLAYER SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
																		db.execSQL(
																				query,
																				new Object[] {user});
																	}

																	if(!gggCommonRepository.isSoloClicked())
																	{
																		GameRoomRestClient gameBumpRemedyUsed = new GameRoomRestClient(
																				AppConstant.REMEDY_USED_FOR_SELF_TAG);
																		gameBumpRemedyUsed
																				.execute("/player/gameRoom/remedy/effect/signal");
																	}
																	alert_dialog
																			.dismiss();
																	db.close();
																	remedyDataBase
																			.close();

																}
															});

													btn_N
															.setOnClickListener(new OnClickListener() {

																public void onClick(
																		View v) {
																	bumpSound
																			.start();
																	bump();
																	swap
																			.start();
																	alert_dialog
																			.dismiss();

																}
															});
													alert_dialog.show();

													alert_dialog
															.setCancelable(false);
												}

											} else if (tilesEffect.equals(AppConstant.TIME_EXTENSION)) {
												timeExtentionTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("Your play time is extended by 30 seconds");
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameTimeExtentionTileEffect = new GameRoomRestClient();
													gameTimeExtentionTileEffect.execute("/player/gameRoom/common/effect");
												}
												// With time at its initial 180000, the replacement
												// counter is built with 210000 and 1000.
												counter.cancel();
												counter = new GGGCount(time+30000, 1000);
												counter.start();

											} else if (tilesEffect.equals(AppConstant.TWO_BONUS_CHIPS_SELF)) {
												tbcTileEffect = true;
												tbcSound.start();
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just got 2 bonus chips");
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);

												try {
													remedyDataBase
															.createDataBase();
												} catch (IOException ioe) {
													throw new Error(
															"Unable to create database");
												}

												try {
													remedyDataBase
															.openDataBase();
													db = remedyDataBase
															.getWritableDatabase();
												} catch (SQLException sqle) {
													throw sqle;
												}
												// This gives two chips, with the same solo and match
												// split as the one-chip effect: +2 in the table and
												// in the repository total.
												if(gggCommonRepository.isSoloClicked())
												{
													String query = "UPDATE "
															+ tableName_player
															+ " SET CHIPS = CHIPS+2 WHERE NAME = ?";
													db.execSQL(
															query,
															new Object[] {user});
													db.close();
													remedyDataBase.close();
													gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()+2);
												}
												else
												{
													GameRoomRestClient gameTBCTileEffect = new GameRoomRestClient();
													gameTBCTileEffect.execute("/player/gameRoom/common/effect");
												}
									

											} else if (tilesEffect.equals(AppConstant.MOTION_SICKNESS_OPPONENT)) {
												// The opponent-directed effects 7 to 11 only set a
												// flag and show a message here. In a match they are
												// reported through the REST call; in solo play
												// nothing else happens.
												mossSickOpponentTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just gave MotionSicknees to "
																+ oppoName);
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameMossSickOppTileEffect = new GameRoomRestClient();
													gameMossSickOppTileEffect.execute("/player/gameRoom/common/effect");
												}


											} else if (tilesEffect.equals(AppConstant.GIVE_1_CHIP_OPPONENT)) {
												giveOnechipOpponentTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just gave a chip to "
																+ oppoName);
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameGiveOneChipOppTileEffect = new GameRoomRestClient();
													gameGiveOneChipOppTileEffect.execute("/player/gameRoom/common/effect");
												}


											} else if (tilesEffect.equals(AppConstant.TAKE_1_CHIP_OPPONENT)) {
												takeOneChipTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just took a chip from "
																+ oppoName);
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameTakeOneChipTileEffect = new GameRoomRestClient();
													gameTakeOneChipTileEffect.execute("/player/gameRoom/common/effect");
												}


											} else if (tilesEffect.equals(AppConstant.CONFUSION_OPPONENT)) {
												confusionOpponentTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just gave a Confusion tile to "
																+ oppoName);
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameConfusionOppTileEffect = new GameRoomRestClient();
													gameConfusionOppTileEffect.execute("/player/gameRoom/common/effect");
												}
												

											} else if (tilesEffect.equals(AppConstant.BUMP_OPPONENT)) {
												bumpOpponentTileEffect = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you just gave a Bump tile to "
																+ oppoName);
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												if(!gggCommonRepository.isSoloClicked())
												{
													GameRoomRestClient gameBumpOppTileEffect = new GameRoomRestClient();
													gameBumpOppTileEffect.execute("/player/gameRoom/common/effect");
												}
											

											} else if (tilesEffect.equals(AppConstant.SWITCH_GAME)) {
												switchGameBoard_Set = true;
												Animation fadeOutAnimation = new AlphaAnimation(
														0, 1);
												animatedButton
														.setText("you are about to switch places with "
																+ oppoName);
												animatedButton
														.setVisibility(View.VISIBLE);
												Animation slide = AnimationUtils
														.loadAnimation(
																getBaseContext(),
																R.anim.buttonanimation);
												animatedButton
														.startAnimation(slide);
												// Unlike the other effects, this call is sent in
												// solo play too. The get button is disabled again
												// right after being re-enabled above.
												GameRoomRestClient switchPlayerGameBoardSet = new GameRoomRestClient();
												switchPlayerGameBoardSet
														.execute("/player/gameRoom/switch/effect/set");
												getButtonView.setEnabled(false);

											}

										}
									}, 3000);

								}
							};
							h.post(rStart);

						}

					} else if (faceValue.equals("wipeout") && timeForWildtile >= 30000 && faceValue.equals("wipeout") && timeForWildtile <=150000) {
							wipeOutTileEffect = true;
							Animation fadeOutAnimation = new AlphaAnimation(0, 1);
							animatedButton.setText("you got wipe out tile");
							animatedButton.setVisibility(View.VISIBLE);
							Animation slide = AnimationUtils.loadAnimation(
									getBaseContext(), R.anim.buttonanimation);
							animatedButton.startAnimation(slide);
							if(!gggCommonRepository.isSoloClicked())
							{
								GameRoomRestClient gameWipeoutTileEffect = new GameRoomRestClient();
								gameWipeoutTileEffect.execute("/player/gameRoom/common/effect");
							}

							// Without a wipeout remedy (code 1), the whole board and rack are
							// cleared at once. With one, the player is asked, and the board is
							// cleared only on "No".
							if (r1 != 1 && r2 != 1 && r3 != 1) {
								wipeOutSound.start();
								// Every occupied cell among the first 900 board entries goes back
								// to the bank and shows the empty grid image.
								for (int j = 0; j < 900; j++) {
									CellInfo cell = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(j);
									if (cell.isHasTile()) {
										tilesBank.returnToTileBank(cell.getFaceValue());
										cell.setHasTile(false);
										cell.getMessCellImgView().setImageResource(
												R.drawable.gridback);
									}
								}
								// The rack is taken to hold nine entries. Wipeout tiles are
								// blanked without being returned to the bank; every other tile is
								// returned.
								for (int j = 0; j < 9; j++) {
									TileInfo tile = tileInfo_Arr.get(j);
									if (tile.isHasTile()) {
										if (tile.getFaceValue().equals("wipeout")) {
											tile.setFaceValue("");
											tile.setHasTile(false);
											tile.getTileImgView()
													.setImageResource(R.drawable.letterback);
										} else {
											tilesBank.returnToTileBank(tile
													.getFaceValue());
											tile.setHasTile(false);
											tile.getTileImgView().setImageResource(
													R.drawable.letterback);
										}
									}
								}
							} else {
								// The sound plays before the choice is made, and "No" plays it
								// again as the board is cleared.
								wipeOutSound.start();
								alert_dialog = new Dialog(context);
								alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								alert_dialog.getWindow().setBackgroundDrawable(
										new ColorDrawable(0));
								alert_dialog.setContentView(R.layout.dialog_alert);
								txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
								txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
								txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
								txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
								btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
								btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);
								txt1.setText("");
								txt2.setText("Do you want to use your");
								txt3.setText("wipeout remedy");
								txt4.setText("");
								btn_Y.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										wipeOutRemedyUsed = true;
										remedyuse.start();
										try {
											remedyDataBase.createDataBase();
										} catch (IOException ioe) {
											throw new Error("Unable to create database");
										}
										try {
											remedyDataBase.openDataBase();
											db = remedyDataBase.getWritableDatabase();
										} catch (SQLException sqle) {
											throw sqle;
										}
										Animation fadeOutAnimation = new AlphaAnimation(
												0, 1);
										animatedButton
												.setText("you just used wipe out remedy");
										animatedButton.setVisibility(View.VISIBLE);
										Animation slide = AnimationUtils.loadAnimation(
												getBaseContext(), R.anim.buttonanimation);
										animatedButton.startAnimation(slide);
										// Using the remedy leaves the board as it is and clears
										// only wipeout tiles from the rack, none of which go back
										// to the bank.
										for (int i = 0; i < tileInfo_Arr.size(); i++) {
											TileInfo tileInfo = tileInfo_Arr.get(i);
											if (tileInfo.isHasTile()) {
												if (tileInfo.getFaceValue().equals(
														"wipeout")) {
													tileInfo.setFaceValue("");
													setAlphabet(tileInfo);
													tileInfo.setHasTile(false);
												}

											}
										}
										if (r1 == 1) {
											remedy1.setVisibility(View.INVISIBLE);
											gggCommonRepository.setR1(0);
											currentRemedyUsedForSelf = "remedyR1";
											remedyCount = remedyCount - 1;
											gggCommonRepository
													.setRemedyCount(remedyCount);
											r1 = 0;
											String query = "UPDATE PLAYER SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
											db.execSQL(query, new Object[] {user});
										} else if (r2 == 1) {
											remedy2.setVisibility(View.INVISIBLE);
											gggCommonRepository.setR2(0);
											currentRemedyUsedForSelf = "remedyR2";
											remedyCount = remedyCount - 1;
											gggCommonRepository
													.setRemedyCount(remedyCount);
											r2 = 0;
											String query = "UPDATE PLAYER SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
											db.execSQL(query, new Object[] {user});
										} else if (r3 == 1) {
											remedy3.setVisibility(View.INVISIBLE);
											gggCommonRepository.setR3(0);
											currentRemedyUsedForSelf = "remedyR3";
											remedyCount = remedyCount - 1;
											gggCommonRepository
													.setRemedyCount(remedyCount);
											r3 = 0;
											String query = "UPDATE PLAYER SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";
											db.execSQL(query, new Object[] {user});
										}
										if(!gggCommonRepository.isSoloClicked())
										{
											GameRoomRestClient gameWipeoutRemedyUsed = new GameRoomRestClient(
													AppConstant.REMEDY_USED_FOR_SELF_TAG);
											gameWipeoutRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");
											Log.d("used wipeout remedy used webservice called","used wipeout remedy used webservice called");
										}
										alert_dialog.dismiss();
										db.close();
										remedyDataBase.close();
									}
								});
								btn_N.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										wipeOutSound.start();
										for (int j = 0; j < 900; j++) {
											CellInfo cell = (CellInfo) gggCommonRepository
													.getCellInfo_Arr().get(j);
											if (cell.isHasTile()) {
												tilesBank.returnToTileBank(cell.getFaceValue());
												cell.setHasTile(false);
												cell.getMessCellImgView()
														.setImageResource(R.drawable.gridback);
											}
										}
										for (int j = 0; j < 9; j++) {
											TileInfo tile = tileInfo_Arr.get(j);
											if (tile.isHasTile()) {
												if (tile.getFaceValue().equals("wipeout")) {
													tile.setFaceValue("");
													setAlphabet(tile);
													tile.setHasTile(false);
												} else {
													tilesBank.returnToTileBank(tile
															.getFaceValue());
													tile.setHasTile(false);
													tile.getTileImgView().setImageResource(
															R.drawable.letterback);
												}
											}
										}
										alert_dialog.dismiss();
									}
								});
								alert_dialog.show();
								alert_dialog.setCancelable(false);
							}

						}
					// Any wipeout still in the rack is blanked without being returned to the bank.
					// The wild effect is posted rather than run inline, so this sweep runs before
					// that effect.
					for (int j = 0; j < 9; j++) 
					{
						TileInfo tile = tileInfo_Arr.get(j);
						if (tile.isHasTile()) 
						{
							if (tile.getFaceValue().equals("wipeout")) {
								tile.setFaceValue("");
								tile.setHasTile(false);
								tile.getTileImgView().setImageResource(
										R.drawable.letterback);

							}

						}
					}
					// Boundary values fall in both windows. A wild drawn at exactly 30000 or
					// 150000 plays its effect above and is still cleared here. Below 30000 or
					// above 150000 it is cleared with no effect. Strictly between the two, it
					// falls to the else branch and stays in the slot as "wild".
					if ((faceValue.equals("wild") && timeForWildtile <= 30000) || (faceValue.equals("wild") && timeForWildtile >= 150000)
							 
							  ) 
					{
						tileInfo.setFaceValue("");
						tileInfo.setHasTile(false);
						setAlphabet(tileInfo);
					} else if ((faceValue.equals("wipeout") && timeForWildtile <= 30000) || (faceValue.equals("wipeout") && timeForWildtile >= 150000)
							 
							) {
						tileInfo.setFaceValue("");
						tileInfo.setHasTile(false);
						setAlphabet(tileInfo);
						break;
					} else {
						// The wipeout sweep above runs before this assignment, so a wipeout stored
						// here is not cleared in this call. The remedy dialog buttons fire after
						// drawTiles returns, so they do see it.
						tileInfo.setFaceValue(faceValue);
						tileInfo.setHasTile(true);
						setAlphabet(tileInfo);
						tileReleaseSong.start();
						tilesBank.removeTile(tileInfo.getFaceValue());
					}
					break;
				}
			}
		}

	}

	/**
	 * Makes the tile visible and puts its top-left corner at (xCord, yCord). Both branches lay out
	 * the tile the same way; the flag only adds a pause afterwards.
	 */
	public void move(float xCord, float yCord)
	{
		
		
		// The flag starts false, so there is no pause unless it is set elsewhere.
		if(motionsickenessEffect == true)
		 {
			temp_tileInfo.getTileImgView().setVisibility(View.VISIBLE);	
		        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        // The casts drop the fraction toward zero, so 12.7 gives 12 and -0.5 gives 0. The
		        // right and bottom margins stay 0.
		        layoutParams.setMargins((int)xCord, (int)yCord, 0, 0);
		        // These sizes replace the WRAP_CONTENT passed above. With the defaults the tile is
		        // 40 by 40 pixels.
		        layoutParams.width = width * 2;
		        layoutParams.height = height * 2; 
		        temp_tileInfo.getTileImgView().setLayoutParams(layoutParams);
			
			try {
				// This blocks whichever thread called move for 300 ms after the new layout is set.
				Thread.sleep(300L);
			} catch (InterruptedException e) {
				// An interrupt is only printed and not rethrown, so move still returns normally.
				e.printStackTrace();
			}
			
		 }
		 else
		 {
			 temp_tileInfo.getTileImgView().setVisibility(View.VISIBLE);	
			 
			 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        layoutParams.setMargins((int)xCord, (int)yCord, 0, 0);
		        layoutParams.width = width * 2;
		        layoutParams.height = height * 2; 
		        temp_tileInfo.getTileImgView().setLayoutParams(layoutParams);
		 }
	
		
	}		  

	/**
	 * Picks the drawable that matches the face value of a CellInfo or TileInfo. Any other type is
	 * ignored. The match is exact and case-sensitive, so "A" or any other unlisted value leaves
	 * the current image unchanged. A null face value throws.
	 */
	private void setAlphabet(Object tile) {
		
		if(tile instanceof CellInfo) 
		{
			
		CellInfo cellInfo = (CellInfo)tile;
		if(cellInfo.getFaceValue().equals("a")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.a);
		}
		else if(cellInfo.getFaceValue().equals("b")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.b);
		}
		else if(cellInfo.getFaceValue().equals("c")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.c);
		}
		else if(cellInfo.getFaceValue().equals("d")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.d);
		}
		else if(cellInfo.getFaceValue().equals("e")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.e);
		}
		else if(cellInfo.getFaceValue().equals("f")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.f);
		}
		else if(cellInfo.getFaceValue().equals("g")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.g);
		}
		else if(cellInfo.getFaceValue().equals("h")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.h);
		}
		else if(cellInfo.getFaceValue().equals("i")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.i);
		}
		else if(cellInfo.getFaceValue().equals("j")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.j);
		}
		else if(cellInfo.getFaceValue().equals("k")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.k);
		}
		else if(cellInfo.getFaceValue().equals("l")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.l);
		}
		else if(cellInfo.getFaceValue().equals("m")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.m);
		}
		else if(cellInfo.getFaceValue().equals("n")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.n);
		}
		else if(cellInfo.getFaceValue().equals("o")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.o);
		}
		else if(cellInfo.getFaceValue().equals("p")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.p);
		}
		else if(cellInfo.getFaceValue().equals("q")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.q);
		}
		else if(cellInfo.getFaceValue().equals("r")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.r);
		}
		else if(cellInfo.getFaceValue().equals("s")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.s);
		}
		else if(cellInfo.getFaceValue().equals("t")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.t);
		}
		else if(cellInfo.getFaceValue().equals("u")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.u);
		}
		else if(cellInfo.getFaceValue().equals("v")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.v);
		}
		else if(cellInfo.getFaceValue().equals("w")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.w);
		}
		else if(cellInfo.getFaceValue().equals("x")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.x);
		}
		else if(cellInfo.getFaceValue().equals("y")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.y);
		}
		else if(cellInfo.getFaceValue().equals("z")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.z);
		}
		else if(cellInfo.getFaceValue().equals("")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.letterback);
		}
		else if(cellInfo.getFaceValue().equals("wild")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.wild_tile);
		}
		}
		else if(tile instanceof TileInfo)
		{
			TileInfo tileInfo = (TileInfo)tile;
			if(tileInfo.getFaceValue().equals("a")){
				tileInfo.getTileImgView().setImageResource(R.drawable.a);
			}
			else if(tileInfo.getFaceValue().equals("b")){
				tileInfo.getTileImgView().setImageResource(R.drawable.b);
			}
			else if(tileInfo.getFaceValue().equals("c")){
				tileInfo.getTileImgView().setImageResource(R.drawable.c);
			}
			else if(tileInfo.getFaceValue().equals("d")){
				tileInfo.getTileImgView().setImageResource(R.drawable.d);
			}
			else if(tileInfo.getFaceValue().equals("e")){
				tileInfo.getTileImgView().setImageResource(R.drawable.e);
			}
			else if(tileInfo.getFaceValue().equals("f")){
				tileInfo.getTileImgView().setImageResource(R.drawable.f);
			}
			else if(tileInfo.getFaceValue().equals("g")){
				tileInfo.getTileImgView().setImageResource(R.drawable.g);
			}
			else if(tileInfo.getFaceValue().equals("h")){
				tileInfo.getTileImgView().setImageResource(R.drawable.h);
			}
			else if(tileInfo.getFaceValue().equals("i")){
				tileInfo.getTileImgView().setImageResource(R.drawable.i);
			}
			else if(tileInfo.getFaceValue().equals("j")){
				tileInfo.getTileImgView().setImageResource(R.drawable.j);
			}
			else if(tileInfo.getFaceValue().equals("k")){
				tileInfo.getTileImgView().setImageResource(R.drawable.k);
			}
			else if(tileInfo.getFaceValue().equals("l")){
				tileInfo.getTileImgView().setImageResource(R.drawable.l);
			}
			else if(tileInfo.getFaceValue().equals("m")){
				tileInfo.getTileImgView().setImageResource(R.drawable.m);
			}
			else if(tileInfo.getFaceValue().equals("n")){
				tileInfo.getTileImgView().setImageResource(R.drawable.n);
			}
			else if(tileInfo.getFaceValue().equals("o")){
				tileInfo.getTileImgView().setImageResource(R.drawable.o);
			}
			else if(tileInfo.getFaceValue().equals("p")){
				tileInfo.getTileImgView().setImageResource(R.drawable.p);
			}
			else if(tileInfo.getFaceValue().equals("q")){
				tileInfo.getTileImgView().setImageResource(R.drawable.q);
			}
			else if(tileInfo.getFaceValue().equals("r")){
				tileInfo.getTileImgView().setImageResource(R.drawable.r);
			}
			else if(tileInfo.getFaceValue().equals("s")){
				tileInfo.getTileImgView().setImageResource(R.drawable.s);
			}
			else if(tileInfo.getFaceValue().equals("t")){
				tileInfo.getTileImgView().setImageResource(R.drawable.t);
			}
			else if(tileInfo.getFaceValue().equals("u")){
				tileInfo.getTileImgView().setImageResource(R.drawable.u);
			}
			else if(tileInfo.getFaceValue().equals("v")){
				tileInfo.getTileImgView().setImageResource(R.drawable.v);
			}
			else if(tileInfo.getFaceValue().equals("w")){
				tileInfo.getTileImgView().setImageResource(R.drawable.w);
			}
			else if(tileInfo.getFaceValue().equals("x")){
				tileInfo.getTileImgView().setImageResource(R.drawable.x);
			}
			else if(tileInfo.getFaceValue().equals("y")){
				tileInfo.getTileImgView().setImageResource(R.drawable.y);
			}
			else if(tileInfo.getFaceValue().equals("z")){
				tileInfo.getTileImgView().setImageResource(R.drawable.z);
			}
			else if(tileInfo.getFaceValue().equals("")){
				tileInfo.getTileImgView().setImageResource(R.drawable.letterback);
			}
			else if(tileInfo.getFaceValue().equals("wild")){
				tileInfo.getTileImgView().setImageResource(R.drawable.wild_tile);
			}
			else if(tileInfo.getFaceValue().equals("wipeout")){
				tileInfo.getTileImgView().setImageResource(R.drawable.wipe_out);
			}
			else if(tileInfo.getFaceValue().equals("nil")){
				tileInfo.getTileImgView().setImageDrawable(null);
			}
		}
	}

	/**
	 * Disable back button in GameRoom
	 */ 
	@Override
	public void onBackPressed() {
	}

	public void calculationOfWordsForFirstLevel() {
		/***********
		 * Local variables to calculate the words
		 *********/
		String Prefix_Block_Number = "Block_";
		String Prefix_Word_Number = "Word_";
		String Prefix_Valid_Word = "ValidWord_";
		String Prefix_Valid_Block = "ValidBlock_";
		String Prefix_Invalid_Block = "InvalidBlock_";
		String Prefix_Invalid_Block_Invalid_Word = "InvalidBlockInvalidWords_";
		/**
		 * ********************* Adding the tiles to the game bank
		 * *************************************************************/

		gameTileBank = new ArrayList<BlockTile>();
		// Assumes the repository holds at least 900 cells, indexed 0 to 899; a shorter list throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < 900; i++) {
			CellInfo cell = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
			if (cell.isHasTile()==true) {
				BlockTile btile = new BlockTile();
				btile.alphabet = cell.getFaceValue();
				btile.position = cell.getCellPosition();
				btile.tag = cell.getCellID();
				gameTileBank.add(btile);
			}
		}


		/** *************************** Blocks calculation ************************* */

		if (gameTileBank.size()!=0){
			gggCommonRepository.setGameTileBankSize(gameTileBank.size());
			ArrayList<BlockTile> arrayBlock = new ArrayList<BlockTile>();
			// The first tile seeds Block_1, so every later tile has at least one block to test
			// against.
			BlockTile btile = gameTileBank.get(0);	
			arrayBlock.add(btile);
			physicalBlockDictionary.put(Prefix_Block_Number+1, arrayBlock);

			int lastBlockIndex=0;		
			for (int i=1;i<gameTileBank.size();i++){
				btile = gameTileBank.get(i);
				for(int j=0;j<physicalBlockDictionary.size();j++){
					arrayBlock = physicalBlockDictionary.get(Prefix_Block_Number+(j+1));
					if(arrayBlock !=null){
						for(int k=0;k<arrayBlock.size();k++){
							BlockTile temp = arrayBlock.get(k);
							boolean flagTemp = false;
							flagTemp = btile.isAdjacentForFirstLevel(temp);
							if(flagTemp){
								// The tile already joined an earlier block and also touches this
								// one, so this block's tiles move into the tile's block and this one
								// is left empty.
								if(btile.inBlock){
									ArrayList<BlockTile> array_block=physicalBlockDictionary.get(Prefix_Block_Number+btile.blockNumber);
									array_block.addAll(arrayBlock);
									arrayBlock.clear();
								}
								else{
									arrayBlock.add(btile);
									btile.inBlock=true;
									btile.blockNumber=j+1;
									physicalBlockDictionary.put(Prefix_Block_Number+(j+1), arrayBlock);
									break;
								}
								break;
							}
						}
					}
					lastBlockIndex=j;
				}
				// A tile adjacent to no existing block starts a new block of its own.
				if(!btile.inBlock){
					arrayBlock =  new ArrayList<BlockTile>();
					arrayBlock.add(btile);
					btile.inBlock = true;
					physicalBlockDictionary.put(Prefix_Block_Number+(lastBlockIndex+2), arrayBlock);
				}
			}
		}

				if(!physicalBlockDictionary.isEmpty()){
					for (int i = 0; i < physicalBlockDictionary.size(); i++) {
						ArrayList<BlockTile> arrayObjects = physicalBlockDictionary.get(Prefix_Block_Number+(i+1));
						// Sorts by BlockTile's natural order. The word scans below follow links
						// only forward through this order.
						Collections.sort(arrayObjects);
					}

					if(!physicalBlockDictionary.isEmpty()){
						for (int i = 0; i < physicalBlockDictionary.size(); i++) {
							ArrayList<BlockTile> btileListArray = physicalBlockDictionary.get(Prefix_Block_Number+(i+1));
							for (int j = 0; j <btileListArray.size(); j++) {
								BlockTile btileSub = btileListArray.get(j);
								for (int k = 0; k < btileListArray.size(); k++) {
									BlockTile btileSub2 = btileListArray.get(k);
									// The return value is unused; the call runs only for its
									// effect on the tiles. The right/bottom flags and
									// rightLink/bottomLink read below depend on it, so this pass
									// must come after the sort and before the word scans.
									btileSub.isAdjacentForAll(btileSub2);
								}
							}
						}
						
					}	
				}

				/**
				 * ********** Calculation of the words formed on the basis
				 * of the blocks formed. *************
				 ***/

				validBlockNumber = 1;
				validBlockDictionary = new HashMap<String, ArrayList<ValidWord>>();

				/** **** Right and Bottom words calculation ******* */

				HashMap<String, Object> physicalWordDictionary = new HashMap<String, Object>();
				for (int i = 0; i < physicalBlockDictionary.size(); i++) {
					ArrayList<BlockTile> arrayObjects = physicalBlockDictionary.get(Prefix_Block_Number+(i+1));
					if(arrayObjects.size()!=0){
						if(arrayObjects.size()!=1){
							int number = 0;
							for(int j=0;j<arrayObjects.size();j++){
								RightWord word = new RightWord();
								word.rightWordArray=new ArrayList<BlockTile>();
								BlockTile btileObject = arrayObjects.get(j);
								if(btileObject.rightWord==false && btileObject.right==true){
									number++;
									word.rightWordArray.add(btileObject);
									// The k scan runs once, not restarting after a match. A link
									// is followed only to a tile later in the sorted list, so a
									// chain is complete only if each neighbour sorts after its
									// predecessor.
									for(int k=0;k<arrayObjects.size();k++){
										BlockTile btileSub = arrayObjects.get(k);
										if(btileObject.rightLink == btileSub){
											// Marking the tiles used stops a tile inside a word
											// from starting another word in the same direction.
											btileObject.rightWord=true;
											btileSub.rightWord=true;
											btileObject=btileSub;
											word.rightWordArray.add(btileSub);
										}
									}

									// A word is stored even if no link was found; it then holds
									// only its start tile.
									physicalWordDictionary.put(Prefix_Block_Number+(i+1)+Prefix_Word_Number+number, word);
								}
							}

							if(!arrayObjects.isEmpty()){
								for(int j=0;j<arrayObjects.size();j++){
									BottomWord word = new BottomWord();
									word.bottomWordArray=new ArrayList<BlockTile>();
									BlockTile btileObject = arrayObjects.get(j);
									if(btileObject.bottomWord==false && btileObject.bottom==true){
										number++;
										word.bottomWordArray.add(btileObject);
										for(int k=0;k<arrayObjects.size();k++){
											BlockTile btileSub = arrayObjects.get(k);
											if(btileObject.bottomLink == btileSub){
												btileObject.bottomWord=true;
												btileSub.bottomWord=true;
												btileObject=btileSub;
												word.bottomWordArray.add(btileSub);
											}
										}

										physicalWordDictionary.put(Prefix_Block_Number+(i+1)+Prefix_Word_Number+number, word);
									}
								}								
							}
						}else{
							BlockTile btileObject = arrayObjects.get(0);
							// A single-tile block counts only if it is exactly uppercase "I"
							// (case-sensitive, unlike the table choice below). It is stored under
							// a ValidWord_ key but shares the validBlockNumber counter with
							// ValidBlock_ keys.
							if("I".equals(btileObject.alphabet)){
								arrayOfWords = new ArrayList<ValidWord>();
								ValidWord word = new ValidWord();
								word.wordValue=btileObject.alphabet;
								word.positionArray=new ArrayList<>();
								word.tileArray=new ArrayList<BlockTile>();
								word.positionArray.add(btileObject.position);
								word.tileArray.add(btileObject);
								word.noOfLetters=1;
								word.isConsiderForRightValidWord=true;
								arrayOfWords.add(word);

								validBlockDictionary.put(Prefix_Valid_Word+validBlockNumber,arrayOfWords);
								validBlockNumber++;	
							}
						}
					}
				}

				myDbHelper = new DataBaseHelper(this);

			        try{
			            myDbHelper.createDataBase();
			        }catch (IOException ioe){
			            // An IOException here becomes an Error, which ordinary Exception handlers
			            // do not catch.
			            throw new Error("Unable to create database");
			        }
			     
			        try{
			            resultDb = myDbHelper.openDataBase();	
			            db = myDbHelper.getWritableDatabase();
			        }catch(SQLException sqle){
			            throw sqle;
			        }

				arrayOfInvalidWordBlockKey=new ArrayList<String>();
				invalidBlockInvalidWordDictionary = new HashMap<String,ArrayList<ValidWord>>();
				invalidBlockValidWordDictionary = new HashMap<String,ArrayList<ValidWord>>();

				/** ************** Calculation of valid and invalid words *********** */
				if(resultDb==true ){
					for (int i = 0; i < physicalBlockDictionary.size(); i++) {
						
						boolean isInvalidBlock =false;
						boolean isActuallyBlock=false;
						arrayOfWords = new ArrayList<ValidWord>();
						arrayOfInvalidWords = new ArrayList<ValidWord>();
						// The bound is the total word count over all blocks, more than this block
						// has. Keys this block lacks fall through to the continue below.
						for (int j = 0; j < physicalWordDictionary.size(); j++) {
							boolean isRight=false;
							boolean isBottom=false;
							Object obj = physicalWordDictionary.get(Prefix_Block_Number+(i+1)+Prefix_Word_Number+(j+1));
							boolean isValidWord =false;
							String validWordWord="";
							StringBuilder sb = new StringBuilder();
							ValidWord word = new ValidWord();
							word.positionArray=new ArrayList<>();
							word.tileArray=new ArrayList<BlockTile>();

							BlockTile blk;
							if(obj instanceof RightWord){

								isActuallyBlock = true;	
								RightWord rw = (RightWord)obj;
								isRight=true;
								if(rw.rightWordArray.size()==0){
									break;
								}else{
									BlockTile bblk;
									for(int z=0;z<rw.rightWordArray.size();z++){			
										bblk = rw.rightWordArray.get(z);
										word.positionArray.add(bblk.position);
										word.tileArray.add(bblk);
										sb.append(bblk.alphabet);
									}
									bblk=rw.rightWordArray.get(0);	
									blk=bblk;
								}
							}
							else if(obj instanceof BottomWord){
								isActuallyBlock = true;
								BottomWord bw = (BottomWord)obj;
								isBottom=true;
								if(bw.bottomWordArray.size()==0){
									break;
								}else{
									BlockTile bblk;
									for(int z=0;z<bw.bottomWordArray.size();z++){			
										bblk = bw.bottomWordArray.get(z);
										word.positionArray.add(bblk.position);
										word.tileArray.add(bblk);
										sb.append(bblk.alphabet);
									}
									bblk=bw.bottomWordArray.get(0);
									blk=bblk;
								}
							}
							else{
								// no word of this block is stored under this key
								continue;
							}

							// The table is chosen by the word's first letter. A letter matched by
							// none of these branches leaves tableName and columnName as set by the
							// previous word.
							if(blk.alphabet.equalsIgnoreCase("a")){
								tableName =  "T_WORD_A";
								columnName = "WORD_A";
							}
							else if(blk.alphabet.equalsIgnoreCase("b") || blk.alphabet.equalsIgnoreCase("e") || blk.alphabet.equalsIgnoreCase("f") ){
								tableName = "T_WORD_BEF";
								columnName ="WORD_BEF";
							} 
							else if(blk.alphabet.equalsIgnoreCase("c")){
								tableName = "T_WORD_C";
								columnName = "WORD_C";
							}
							else if(blk.alphabet.equalsIgnoreCase("d")){
								tableName = "T_WORD_D";
								columnName = "WORD_D";
							}
							else if(blk.alphabet.equalsIgnoreCase("g") || blk.alphabet.equalsIgnoreCase("h") || blk.alphabet.equalsIgnoreCase("i")||blk.alphabet.equalsIgnoreCase("j")||blk.alphabet.equalsIgnoreCase("k")){
								tableName = "T_WORD_GHIJK";
								columnName = "WORD_GHIJK";
							}
							else if(blk.alphabet.equalsIgnoreCase("l") || blk.alphabet.equalsIgnoreCase("n")|| blk.alphabet.equalsIgnoreCase("o")|| blk.alphabet.equalsIgnoreCase("q")){
								tableName = "T_WORD_LNOQ";
								columnName = "WORD_LNOQ";
							}
							else if(blk.alphabet.equalsIgnoreCase("m")){
								tableName = "T_WORD_M";
								columnName = "WORD_M";
							}
							else if(blk.alphabet.equalsIgnoreCase("p")){
								tableName = "T_WORD_P";
								columnName = "WORD_P";
							}
							else if(blk.alphabet.equalsIgnoreCase("r") || blk.alphabet.equalsIgnoreCase("t")){
								tableName = "T_WORD_RT";
								columnName = "WORD_RT";
							}
							else if(blk.alphabet.equalsIgnoreCase("s")){
								tableName = "T_WORD_S";
								columnName = "WORD_S";
							}
							else if(blk.alphabet.equalsIgnoreCase("u") || blk.alphabet.equalsIgnoreCase("v") || blk.alphabet.equalsIgnoreCase("w")|| blk.alphabet.equalsIgnoreCase("x")|| blk.alphabet.equalsIgnoreCase("y")|| blk.alphabet.equalsIgnoreCase("z")){
								tableName = "T_WORD_UVWXYZ";
								columnName = "WORD_UVWXYZ";
							}

							isValidWord = validationOfWord(tableName,columnName,sb.toString());


							if(isValidWord){
								validWordWord = sb.toString();
								word.wordValue = validWordWord;
								word.noOfLetters = word.tileArray.size();
								arrayOfWords.add(word);
								if(isRight){
									Log.d("tile is in right", "tile is in right");
									word.isConsiderForRightValidWord=true;
								}
								else if(isBottom){
									Log.d("Tile is in bottom", "Tile is in bottom");
									word.isConsiderForBottomValidWord=true;
								}
							}
							else{
								word.wordValue = sb.toString();
								word.noOfLetters = word.tileArray.size();
								arrayOfInvalidWords.add(word);
								// The block key is added once per invalid word, so a block with
								// two invalid words appears twice.
								arrayOfInvalidWordBlockKey.add(Prefix_Block_Number+(i+1));
								isInvalidBlock=true;
							}	
						}

						// Single-tile blocks never set isActuallyBlock, so they are handled only
						// by the "I" case above.
						if(!isInvalidBlock && isActuallyBlock){
							validBlockDictionary.put(Prefix_Valid_Block+validBlockNumber,arrayOfWords);
							validBlockNumber++;
						}
						else if(isInvalidBlock && isActuallyBlock){
							if(!arrayOfWords.isEmpty()){
								invalidBlockValidWordDictionary.put(Prefix_Invalid_Block+(i+1),arrayOfWords);
								invalidBlockInvalidWordDictionary.put(Prefix_Invalid_Block_Invalid_Word+(i+1),arrayOfInvalidWords);
							}
						}
					}		
				}

				myDbHelper.close();
	}

	/**
	 * Groups valid words into blocks, splits blocks where two words touch the same invalid word,
	 * regroups by adjacency, then counts the boxes closed by crossing right and bottom words.
	 */
	public void calculationOfWordsForSecondLevel() {

		Log.d("inside calculationOfWordsForSecondLevel()",
				"inside calculationOfWordsForSecondLevel()");
		String wordKey = "Word_";
		String block = "Block_";

		String invalidBlock = "InvalidBlock_";
		String validBlock = "ValidBlock_";

		String rightWords = "RightWords";
		String bottomWordsKey = "BottomWords";

		String invalidBlockInvalidWords = "InvalidBlockInvalidWords_";

		logicalAdjacentBlockDictionary = new HashMap<String, HashMap<ValidWord, ArrayList<ValidWord>>>();

		// For each listed block, maps each valid word to the other valid words of that block it is
		// logically adjacent to.
		for (int i = 0; i < physicalBlockDictionary.size(); i++) {

			String tempKey = block + (i + 1);

			if (arrayOfInvalidWordBlockKey.contains(tempKey)) {

				logicalAdjacentDictionary = new HashMap<ValidWord, ArrayList<ValidWord>>();

				if (!(invalidBlockValidWordDictionary.isEmpty())
						&& invalidBlockValidWordDictionary != null) {

					ArrayList<ValidWord> array = invalidBlockValidWordDictionary
							.get(invalidBlock + (i + 1));

					if (array != null) {

						for (int j = 0; j < array.size(); j++) {

							ArrayList<ValidWord> arrayOfLogicalAdjacentWords = new ArrayList<ValidWord>();
							ValidWord word1 = array.get(j);

							for (int k = 0; k < array.size(); k++) {

								if (j != k) {

									ValidWord word2 = array.get(k);

									boolean result = word1
											.isLogicalAdjacent(word2);

									if (result) {

										arrayOfLogicalAdjacentWords.add(word2);

									}

								}

							}

							// a word without neighbours forms its own group
							if (arrayOfLogicalAdjacentWords.size() == 0) {

								arrayOfLogicalAdjacentWords.add(word1);
							}

							// Keyed by the word object; later lookups use objects taken from the
							// same list.
							logicalAdjacentDictionary.put(word1,
									arrayOfLogicalAdjacentWords);
						}

						logicalAdjacentBlockDictionary.put(block + (i + 1),
								logicalAdjacentDictionary);

					}

				}
			}

		}

		// Only walks the map and logs; index j lines up with the block's valid-word list.
		for (int i = 0; i < physicalBlockDictionary.size(); i++) {

			if (!(logicalAdjacentBlockDictionary.isEmpty())) {

				HashMap<ValidWord, ArrayList<ValidWord>> dic = logicalAdjacentBlockDictionary
						.get(block + (i + 1));

				if (dic != null && !dic.isEmpty()) {

					for (int j = 0; j < dic.size(); j++) {

						ArrayList<ValidWord> array1 = invalidBlockValidWordDictionary
								.get(invalidBlock + (i + 1));

						ValidWord word1 = array1.get(j);

						Log.d("Array Of  word", "Array Of  word  " + word1.wordValue);

						ArrayList<ValidWord> array = dic.get(word1);

						for (int k = 0; k < array.size(); k++) {
							ValidWord word = array.get(k);

						}
					}
				}
			}
		}

		logicalAdjacentInvalidBlockDictionary = new HashMap<String, HashMap<String, ArrayList<ValidWord>>>();

		// For each invalid word, lists the block's valid words adjacent to it. The list may be
		// empty.
		for (int i = 0; i < physicalBlockDictionary.size(); i++) {

			logicalAdjacentInvalidDictionary = new HashMap<String, ArrayList<ValidWord>>();

			String tempKey = block + (i + 1);

			if (arrayOfInvalidWordBlockKey.contains(tempKey)) {

				if (!(invalidBlockInvalidWordDictionary.isEmpty())
						&& !(invalidBlockValidWordDictionary.isEmpty())) {

					ArrayList<ValidWord> array = invalidBlockInvalidWordDictionary
							.get(invalidBlockInvalidWords + (i + 1));

					ArrayList<ValidWord> validWordArray = invalidBlockValidWordDictionary
							.get(invalidBlock + (i + 1));

					if (validWordArray != null) {

						for (int j = 0; j < array.size(); j++) {

							ArrayList<ValidWord> arrayOfLogicalInvalidAdjacentWords = new ArrayList<ValidWord>();

							ValidWord invalidWord = array.get(j);

							for (int k = 0; k < validWordArray.size(); k++) {

								ValidWord validWord = validWordArray.get(k);
								boolean result = invalidWord
										.isLogicalAdjacent(validWord);

								if (result) {

									arrayOfLogicalInvalidAdjacentWords
											.add(validWord);

								}

							}

							// Word_(j+1) matches index j of the invalid-word list, which the later
							// reads rely on.
							logicalAdjacentInvalidDictionary.put(wordKey
									+ (j + 1), arrayOfLogicalInvalidAdjacentWords);

						}

						logicalAdjacentInvalidBlockDictionary.put(block
								+ (i + 1), logicalAdjacentInvalidDictionary);

					}

				}

			}

		}

		// Holds one list per invalid word across all blocks, used to split merged sets.
		ArrayList<ArrayList<ValidWord>> finalInvalidSetArray = new ArrayList<ArrayList<ValidWord>>();

		if (!physicalBlockDictionary.isEmpty()) {

			for (int i = 0; i < physicalBlockDictionary.size(); i++) {

				if (!(logicalAdjacentInvalidBlockDictionary.isEmpty())) {

					HashMap<String, ArrayList<ValidWord>> dic = logicalAdjacentInvalidBlockDictionary
							.get(block + (i + 1));

					if (dic != null && !dic.isEmpty()) {

						for (int j = 0; j < dic.size(); j++) {

							ArrayList<ValidWord> array = dic.get(wordKey + (j + 1));

							finalInvalidSetArray.add(array);

							ArrayList<ValidWord> array1 = invalidBlockInvalidWordDictionary
									.get(invalidBlockInvalidWords + (i + 1));

							ValidWord word = array1.get(j);

							for (int k = 0; k < array.size(); k++) {
								ValidWord word1 = array.get(k);

							}
						}
					}
				}
			}
		}

		// Holds one set per valid word, built from its neighbour list merged with the lists of
		// those neighbours.
		ArrayList<HashSet<ValidWord>> setArray = new ArrayList<HashSet<ValidWord>>();

		if (!physicalBlockDictionary.isEmpty()) {

			for (int i = 0; i < physicalBlockDictionary.size(); i++) {

				if (!(logicalAdjacentBlockDictionary.isEmpty())) {

					HashMap<ValidWord, ArrayList<ValidWord>> dic = logicalAdjacentBlockDictionary
							.get(block + (i + 1));

					if (dic != null && !dic.isEmpty()) {

						for (int j = 0; j < dic.size(); j++) {

							ArrayList<ValidWord> array = invalidBlockValidWordDictionary
									.get(invalidBlock + (i + 1));

							ValidWord word1 = array.get(j);

							ArrayList<ValidWord> array1 = dic.get(word1);

							HashSet<ValidWord> set1 = new HashSet<ValidWord>();
							HashSet<ValidWord> unionSet1 = null;
							set1.addAll(array1);

							Iterator<ValidWord> setIterator = set1.iterator();

							while (setIterator.hasNext()) {

								ValidWord key = setIterator.next();

								ArrayList<ValidWord> array2 = dic.get(key);

								HashSet<ValidWord> set2 = new HashSet<ValidWord>();

								set2.addAll(array2);

								SetOperation setOperation = new SetOperation();

								unionSet1 = (HashSet<ValidWord>) setOperation
										.union(set1, set2);

							}
							// array1 always holds at least one word, so the loop runs and
							// unionSet1 is set here.
							setArray.add(unionSet1);

						}
					}
				}

			}
		}

		ArrayList<ArrayList<ValidWord>> finalUnionSet = new ArrayList<ArrayList<ValidWord>>();

		if (!setArray.isEmpty()) {

			for (int i = 0; i < setArray.size(); i++) {

				// Order within each list follows HashSet iteration and is unspecified.
				ArrayList<ValidWord> array = new ArrayList<ValidWord>(
						setArray.get(i));

				finalUnionSet.add(array);

				for (int k = 0; k < array.size(); k++) {
					ValidWord word = array.get(k);

				}

			}

		}

		// merge sets that share a word until no set intersects another
		if (!finalUnionSet.isEmpty()) {

			ArrayList<ValidWord> array1 = finalUnionSet.get(0);

			finalSetArray = new ArrayList<ArrayList<ValidWord>>();

			finalSetArray.add(array1);

			boolean finalCondition = true;

			while (finalCondition) {

				finalCondition = false;
				boolean result = false;

				for (int i = 1; i < finalUnionSet.size(); i++) {

					boolean isIntersectWithSet = false;

					ArrayList<ValidWord> array11 = finalUnionSet.get(i);

					// Each set is merged into every collected set it shares a word with. array2 is
					// the same list object held in finalUnionSet, so words are added in place.
					for (int j = 0; j < finalSetArray.size(); j++) {

						ArrayList<ValidWord> array2 = finalSetArray.get(j);

						for (int k = 0; k < array11.size(); k++) {

							ValidWord word = array11.get(k);
							result = array2.contains(word);
							if (result)
								break;

						}

						if (result) {

							for (int k = 0; k < array11.size(); k++) {

								ValidWord word = array11.get(k);
								result = array2.contains(word);
								if (!result) {

									array2.add(word);
								}
							}

							// Any merge forces another pass. A merged set is never appended, so
							// the number of sets falls and the loop ends.
							finalCondition = true;
							isIntersectWithSet = true;

						}

					}

					// A set that shares no word with any collected set becomes a new collected
					// set.
					if (!isIntersectWithSet) {

						finalSetArray.add(array11);
					}

				}
				// The next pass starts again from the merged sets, with the first one as the seed.
				finalUnionSet = new ArrayList<ArrayList<ValidWord>>();

				finalUnionSet.addAll(finalSetArray);
				array1 = finalUnionSet.get(0);

				finalSetArray = new ArrayList<ArrayList<ValidWord>>();

				finalSetArray.add(array1);
			}
		}

		if (!finalUnionSet.isEmpty()) {

			for (int i = 0; i < finalUnionSet.size(); i++) {

				ArrayList<ValidWord> array = finalUnionSet.get(i);

				for (int j = 0; j < array.size(); j++) {

					ValidWord word = array.get(j);

				}

			}
		}

		// split sets that hold more than one word adjacent to the same invalid word
		ArrayList<ArrayList<ValidWord>> finalUnionSeperatorSet = new ArrayList<ArrayList<ValidWord>>();

		finalUnionSeperatorSet.addAll(finalUnionSet);

		if (!finalUnionSeperatorSet.isEmpty()) {

			boolean doseSeperationCheckRequired = true;

			ArrayList<ArrayList<ValidWord>> tempFinalUnionSeperatedSet = new ArrayList<ArrayList<ValidWord>>();

			while (doseSeperationCheckRequired) {

				for (int i = 0; i < finalUnionSeperatorSet.size(); i++) {

					boolean isAddedToFinalSeperatedSet = false;
					doseSeperationCheckRequired = false;

					ArrayList<ValidWord> validSet = finalUnionSeperatorSet
							.get(i);

					for (int j = 0; j < finalInvalidSetArray.size(); j++) {

						ArrayList<ValidWord> invalidSet = finalInvalidSetArray
								.get(j);

						// A list with fewer than two valid words cannot put two words of one set
						// against the same invalid word.
						if (invalidSet.size() == 0 || invalidSet.size() == 1)
							continue;

						ArrayList<ValidWord> validWordsPresentInValidSet = new ArrayList<ValidWord>();

						for (int k = 0; k < invalidSet.size(); k++) {

							ValidWord wordInInvalidSet = invalidSet.get(k);

							boolean result = validSet
									.contains(wordInInvalidSet);

							if (result) {

								validWordsPresentInValidSet
										.add(wordInInvalidSet);
							}
						}

						// Only the first invalid list that hits the set more than once is used for
						// this set; the break below stops the search.
						if (validWordsPresentInValidSet.size() > 1) {

							doseSeperationCheckRequired = true;

							ArrayList<ValidWord> arrayToAdd = new ArrayList<ValidWord>();

							// arrayToAdd is the set minus every word adjacent to this invalid
							// word. remove uses equals and drops one occurrence.
							arrayToAdd.addAll(validSet);

							for (int k = 0; k < validSet.size(); k++) {
								ValidWord wordInValidSet = validSet.get(k);

								boolean result = invalidSet
										.contains(wordInValidSet);

								if (result) {
									arrayToAdd.remove(wordInValidSet);
								}

							}

							if (!arrayToAdd.isEmpty()) {

								ValidWord invalidWord = validWordsPresentInValidSet
										.get(0);

								ArrayList<ValidWord> array = new ArrayList<ValidWord>();

								array.addAll(arrayToAdd);
								// Each split set is the remaining words plus exactly one of the
								// words that clash on this invalid word. The first split set
								// reuses the original word objects.
								array.add(invalidWord);

								tempFinalUnionSeperatedSet.add(array);

								isAddedToFinalSeperatedSet = true;

								for (int l = 1; l < validWordsPresentInValidSet
										.size(); l++) {

									// each further set gets its own copies of the shared words
									ArrayList<ValidWord> tempArrayToAdd = new ArrayList<ValidWord>();

									for (int index = 0; index < arrayToAdd
											.size(); index++) {

										ValidWord tempWord = arrayToAdd
												.get(index);

										// Copies get fresh positions but share the tile objects.
										// edge is not copied; it is set later for every word.
										ValidWord word = new ValidWord();

										word.noOfLetters = tempWord.noOfLetters;
										word.wordValue = tempWord.wordValue;

										word.positionArray = new ArrayList<CellPosition>();

										for (int p = 0; p < tempWord.positionArray
												.size(); p++) {
											CellPosition position_ = new CellPosition();
											CellPosition tempPosition = tempWord.positionArray
													.get(p);
											position_.setRow(tempPosition
													.getRow());
											position_.setCol(tempPosition
													.getCol());
											word.positionArray.add(position_);
										}

										word.tileArray = new ArrayList<>();

										word.tileArray.addAll(tempWord.tileArray);

										word.isAddedToBlock = tempWord.isAddedToBlock;

										word.isConsiderForRightValidWord = tempWord.isConsiderForRightValidWord;
										word.isConsiderForBottomValidWord = tempWord
												.isConsiderForBottomValidWord;

										tempArrayToAdd.add(word);

									}

									invalidWord = validWordsPresentInValidSet
											.get(l);

									ArrayList<ValidWord> array1 = new ArrayList<ValidWord>();

									array1.addAll(tempArrayToAdd);
									array1.add(invalidWord);

									tempFinalUnionSeperatedSet.add(array1);

									isAddedToFinalSeperatedSet = true;
								}

							}
							break;

						}

					}

					// A set with no clash passes through unchanged.
					if (!isAddedToFinalSeperatedSet)
						tempFinalUnionSeperatedSet.add(validSet);

				}

				finalUnionSeperatorSet = new ArrayList<ArrayList<ValidWord>>();

				finalUnionSeperatorSet.addAll(tempFinalUnionSeperatedSet);

				tempFinalUnionSeperatedSet = new ArrayList<ArrayList<ValidWord>>();

			}

		}

		if (!finalUnionSeperatorSet.isEmpty()) {
			for (int setCount = 0; setCount < finalUnionSeperatorSet.size(); setCount++) {

				ArrayList<ValidWord> array = finalUnionSeperatorSet
						.get(setCount);

				// Numbering continues from validBlockNumber, after any blocks already present.
				validBlockDictionary
						.put(validBlock + validBlockNumber, array);

				for (ValidWord word : array) {
				}
				validBlockNumber++;
			}
		}

		// split each valid block into groups of logically adjacent words
		HashMap<String, ArrayList<ValidWord>> finalTempDic = new HashMap<String, ArrayList<ValidWord>>();

		int finalKey = 1;

		if (!validBlockDictionary.isEmpty()) {

			for (int i = 0; i < validBlockDictionary.size(); i++) {

				ArrayList<ValidWord> array = validBlockDictionary
						.get(validBlock + (i + 1));

				HashMap<String, ArrayList<ValidWord>> linkedArrayDic = new HashMap<String, ArrayList<ValidWord>>();

				int key = 1;

				ValidWord word = array.get(0);

				ArrayList<ValidWord> tempArray = new ArrayList<ValidWord>();

				tempArray.add(word);

				linkedArrayDic.put(validBlock + (key), tempArray);

				if (!array.isEmpty()) {

					// Index 0 already seeds group 1.
					for (int j = 1; j < array.size(); j++) {

						ValidWord word1 = array.get(j);

						boolean logicalAdjacentFound = false;

						if (!linkedArrayDic.isEmpty()) {

							for (int l = 0; l < linkedArrayDic.size(); l++) {

								ArrayList<ValidWord> tempArray1 = linkedArrayDic
										.get(validBlock + (l + 1));

								if (!tempArray1.isEmpty()) {

									for (int k = 0; k < tempArray1.size(); k++) {
										ValidWord word2 = tempArray1.get(k);

										boolean result = word2
												.isLogicalAdjacent(word1);
										if (result) {

											// A word adjacent to several groups pulls them
											// together: each later matching group is emptied into
											// the group recorded by setArrayNumber.
											if (word1.isInArray()) {
												// the word already sits in a group: merge this group into it
												logicalAdjacentFound = true;
												ArrayList<ValidWord> mergeArray = linkedArrayDic
														.get(validBlock
																+ word1.getArrayNumber());
												mergeArray.addAll(tempArray1);

												tempArray1.clear();
												// The break ends only the scan of this group; later
												// groups are still checked.
												break;
											} else {

												logicalAdjacentFound = true;
												tempArray1.add(word1);
												linkedArrayDic.put(validBlock
														+ (l + 1), tempArray1);

												word1.setInArray(true);
												word1.setArrayNumber(l + 1);
												break;
											}
										}

									}
								}

							}
						}

						// With no adjacent group, the word starts group key, so keys run from 1 to
						// key without gaps.
						if (!logicalAdjacentFound) {
							key++;

							ArrayList<ValidWord> tempArray2 = new ArrayList<ValidWord>();

							tempArray2.add(word1);

							linkedArrayDic.put(validBlock + (key), tempArray2);

						}

					}
				}

				if (!linkedArrayDic.isEmpty()) {

					for (int m = 0; m < linkedArrayDic.size(); m++) {

						ArrayList<ValidWord> finalArray = linkedArrayDic
								.get(validBlock + (m + 1));

						// Groups emptied by a merge are dropped here.
						if (finalArray != null) {
							if (!finalArray.isEmpty()) {

								// finalKey numbers the groups across all blocks from ValidBlock_1
								// with no gaps, which the index-based lookups rely on.
								finalTempDic.put(validBlock + finalKey,
										finalArray);
								finalKey++;
							}

						}
					}

				}

			}

		}

		// Clearing and refilling keeps the same map object, so holders of validBlockDictionary see
		// the regrouped blocks.
		validBlockDictionary.clear();
		validBlockDictionary.putAll(finalTempDic);

		if (!(validBlockDictionary.isEmpty())) {

			for (int i = 0; i < validBlockDictionary.size(); i++) {

				ArrayList<ValidWord> array = validBlockDictionary
						.get(validBlock + (i + 1));

				Log.d("Final valid block...", "Final valid block... " + (i + 1));

				String Str = "";

				for (int j = 0; j < array.size(); j++) {
					ValidWord word = array.get(j);

					Str = Str + word.wordValue;

					Log.d("Set word is", "Set word is : " + Str);
				}

			}

		}

		ArrayList<HashMap<String, ArrayList<ValidWord>>> blockBox = new ArrayList<HashMap<String, ArrayList<ValidWord>>>();

		if (!validBlockDictionary.isEmpty()) {

			for (int i = 0; i < validBlockDictionary.size(); i++) {

				ArrayList<ValidWord> array = validBlockDictionary
						.get(validBlock + (i + 1));

				HashMap<String, ArrayList<ValidWord>> boxDictionary = new HashMap<String, ArrayList<ValidWord>>();

				ArrayList<ValidWord> rightWord = new ArrayList<ValidWord>();
				ArrayList<ValidWord> bottomWords = new ArrayList<ValidWord>();

				if (!array.isEmpty()) {

					for (int j = 0; j < array.size(); j++) {

						ValidWord word = array.get(j);

						// Both groups get a fresh edge, so edge data left from an earlier run is
						// dropped.
						if (word.isConsiderForRightValidWord) {

							word.edge = new BoxEdge();
							word.edge.startPoint = new BoxPoint();
							// -1 marks an end that has not been matched. Node counting only takes
							// an end whose two indices are both set.
							word.edge.startPoint.rightIndex = -1;
							word.edge.startPoint.bottomIndex = -1;
							word.edge.endPoint = new BoxPoint();
							word.edge.endPoint.rightIndex = -1;
							word.edge.endPoint.bottomIndex = -1;
							word.edge.intersectionPointArray = new ArrayList<BoxPoint>();

							rightWord.add(word);

						} else {

							word.edge = new BoxEdge();
							word.edge.startPoint = new BoxPoint();
							word.edge.startPoint.rightIndex = -1;
							word.edge.startPoint.bottomIndex = -1;
							word.edge.endPoint = new BoxPoint();
							word.edge.endPoint.rightIndex = -1;
							word.edge.endPoint.bottomIndex = -1;
							word.edge.intersectionPointArray = new ArrayList<BoxPoint>();

							bottomWords.add(word);

						}

					}

				}

				boxDictionary.put(rightWords, rightWord);
				boxDictionary.put(bottomWordsKey, bottomWords);

				blockBox.add(boxDictionary);
			}
		}

		// edge points of the bottom words where right words cross them

		if (!blockBox.isEmpty()) {

			for (int i = 0; i < blockBox.size(); i++) {

				HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
						.get(i);

				ArrayList<ValidWord> rightWordsArray = boxDictionary
						.get(rightWords);

				if (!rightWordsArray.isEmpty()) {

					for (int j = 0; j < rightWordsArray.size(); j++) {

						ValidWord w1 = rightWordsArray.get(j);

						ArrayList<CellPosition> rightWordPositionArray = w1.positionArray;

						if (!rightWordPositionArray.isEmpty()) {

							for (int k = 0; k < rightWordPositionArray.size(); k++) {

								CellPosition position1 = rightWordPositionArray
										.get(k);

								ArrayList<ValidWord> bottomWordsArray = boxDictionary
										.get(bottomWordsKey);
								if (!bottomWordsArray.isEmpty()) {
									for (int l = 0; l < bottomWordsArray.size(); l++) {

										ValidWord w2 = bottomWordsArray.get(l);

										ArrayList<CellPosition> bottomWordPositionArray = w2.positionArray;

										for (int m = 0; m < bottomWordPositionArray
												.size(); m++) {
											CellPosition position2 = bottomWordPositionArray
													.get(m);

											if (m == 0) {

												if (position1
														.equals(position2)) {
													w2.edge.startPoint.rightIndex = j;
													w2.edge.startPoint.bottomIndex = l;

													w2.edge.startPoint.position = position2;
													// position1 is the right word's own cell object.
													// This flag lets the right-word recount skip a
													// crossing that is already counted as a bottom-word
													// node.
													position1.isAddedAsNode = true;

												} else {
													w2.edge.startPoint.rightIndex = l;
													w2.edge.startPoint.bottomIndex = l;

													w2.edge.startPoint.position = position2;
												}

											} else if (m == bottomWordPositionArray
													.size() - 1) {

												if (position1
														.equals(position2)) {
													w2.edge.endPoint.rightIndex = j;
													w2.edge.endPoint.bottomIndex = l;

													w2.edge.endPoint.position = position2;
													position1.isAddedAsNode = true;

												} else {
													w2.edge.endPoint.rightIndex = l;
													w2.edge.endPoint.bottomIndex = l;

													w2.edge.endPoint.position = position2;
												}

											} else {

												if (position1
														.equals(position2)) {
													position1.isAddedAsNode = true;

													BoxPoint intersectPoint = new BoxPoint();
													intersectPoint.rightIndex = j;
													intersectPoint.bottomIndex = l;

													intersectPoint.position = position2;
													w2.edge.intersectionPointArray
															.add(intersectPoint);

												}

											}

										}

									}
								}

							}
						}

					}
				}

			}

		}

		// bottom node calc

		if (!blockBox.isEmpty()) {

			for (int i = 0; i < blockBox.size(); i++) {

				HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
						.get(i);

				ArrayList<ValidWord> bottomWordsArray = boxDictionary
						.get(bottomWordsKey);

				if (!bottomWordsArray.isEmpty()) {

					for (int j = 0; j < bottomWordsArray.size(); j++) {

						ArrayList<CellPosition> nodeArray = new ArrayList<CellPosition>();

						ValidWord word = bottomWordsArray.get(j);
						// disconnectedCount is zeroed here for every word and never raised, so it
						// adds nothing to the totals.
						word.disconnectedCount = 0;
						word.nodeCount = 0;

						if (word.edge.startPoint.rightIndex != -1
								&& word.edge.startPoint.bottomIndex != -1) {

							nodeArray.add(word.edge.startPoint.position);

						}

						for (int k = 0; k < word.edge.intersectionPointArray
								.size(); k++) {

							BoxPoint intersectionPoint = word.edge.intersectionPointArray
									.get(k);

							nodeArray.add(intersectionPoint.position);

						}

						if (word.edge.endPoint.rightIndex != -1
								&& word.edge.endPoint.bottomIndex != -1) {

							nodeArray.add(word.edge.endPoint.position);

						}

						// A word with a start, one crossing and an end has 3 nodes and 2 edges. A
						// word with no nodes gets -1 edges, which the box count later clamps.
						word.nodeCount = nodeArray.size();
						word.nodeEdgeCount = word.nodeCount - 1;

					}

				}

			}

		}

		// edge points of the right words where bottom words cross them

		for (int i = 0; i < blockBox.size(); i++) {

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> bottomWordsArray = boxDictionary
					.get(bottomWordsKey);

			for (int j = 0; j < bottomWordsArray.size(); j++) {

				ValidWord w1 = bottomWordsArray.get(j);

				ArrayList<CellPosition> bottomWordPositionArray = w1.positionArray;

				for (int k = 0; k < bottomWordPositionArray.size(); k++) {

					CellPosition position1 = bottomWordPositionArray.get(k);

					ArrayList<ValidWord> rightWordsArray = boxDictionary
							.get(rightWords);

					for (int l = 0; l < rightWordsArray.size(); l++) {

						ValidWord w2 = rightWordsArray.get(l);

						ArrayList<CellPosition> rightWordPositionArray = w2.positionArray;

						for (int m = 0; m < rightWordPositionArray.size(); m++) {

							CellPosition position2 = rightWordPositionArray
									.get(m);

							if (m == 0) {

								if (position2.equals(position1)) {

									Log.d("start point : " + j, "start point : " + l);

									w2.edge.startPoint.rightIndex = j;
									w2.edge.startPoint.bottomIndex = l;

									w2.edge.startPoint.position = position2;

									if (position2.isAddedAsNode) {
										w2.edge.startPoint.position.isAddedAsNode = true;
									}

								} else {

									w2.edge.startPoint.rightIndex = l;
									w2.edge.startPoint.bottomIndex = l;

									w2.edge.startPoint.position = position2;

								}

							} else if (m == rightWordPositionArray.size() - 1) {

								if (position2.equals(position1)) {

									w2.edge.endPoint.rightIndex = j;
									w2.edge.endPoint.bottomIndex = l;

									w2.edge.endPoint.position = position2;

									if (position2.isAddedAsNode) {
										w2.edge.endPoint.position.isAddedAsNode = true;
									}

								} else {

									w2.edge.endPoint.rightIndex = l;
									w2.edge.endPoint.bottomIndex = l;

									w2.edge.endPoint.position = position2;

								}

							} else {

								if (position2.equals(position1)) {

									BoxPoint intersectionPoint = new BoxPoint();
									intersectionPoint.rightIndex = j;
									intersectionPoint.bottomIndex = l;

									intersectionPoint.position = position2;

									if (position2.isAddedAsNode) {
										intersectionPoint.position.isAddedAsNode = true;
									}

									w2.edge.intersectionPointArray
											.add(intersectionPoint);
								}

							}

						}

					}
				}

			}

		}

		// Unlike the recount below, this pass counts every node of a right word, and the edge
		// count it sets is the one used for boxes.
		for (int i = 0; i < blockBox.size(); i++) {

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> rightWordsArray = boxDictionary
					.get(rightWords);

			for (int j = 0; j < rightWordsArray.size(); j++) {

				ArrayList<CellPosition> nodeArray = new ArrayList<CellPosition>();

				ValidWord word = rightWordsArray.get(j);
				word.disconnectedCount = 0;
				word.nodeCount = 0;

				if (word.edge.startPoint.rightIndex != -1
						&& word.edge.startPoint.bottomIndex != -1) {

					nodeArray.add(word.edge.startPoint.position);

				}

				for (int k = 0; k < word.edge.intersectionPointArray.size(); k++) {

					BoxPoint intersectionPoint = word.edge.intersectionPointArray
							.get(k);

					nodeArray.add(intersectionPoint.position);

					Log.d("intersection Rightindex : "
							+ intersectionPoint.rightIndex,
							"intersection bottomindex : "
									+ intersectionPoint.bottomIndex);

				}

				if (word.edge.endPoint.rightIndex != -1
						&& word.edge.endPoint.bottomIndex != -1) {

					nodeArray.add(word.edge.endPoint.position);

				}

				word.nodeCount = nodeArray.size();
				word.nodeEdgeCount = word.nodeCount - 1;

			}
		}

		// recount right word nodes, leaving out those already counted for bottom words
		for (int i = 0; i < blockBox.size(); i++) {

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> rightWordsArray = boxDictionary
					.get(rightWords);

			for (int j = 0; j < rightWordsArray.size(); j++) {

				ArrayList<CellPosition> nodeArray = new ArrayList<CellPosition>();

				ValidWord word = rightWordsArray.get(j);

				word.nodeCount = 0;

				// Nodes flagged on this right word's cells are skipped, so each shared crossing is
				// counted once across both word groups. The edge count from the earlier pass is
				// kept unchanged.
				if (word.edge.startPoint.rightIndex != -1
						&& word.edge.startPoint.bottomIndex != -1
						&& word.edge.startPoint.position.isAddedAsNode == false) {

					nodeArray.add(word.edge.startPoint.position);

				}

				for (int k = 0; k < word.edge.intersectionPointArray.size(); k++) {

					BoxPoint intersectionPoint = word.edge.intersectionPointArray
							.get(k);
					if (intersectionPoint.position.isAddedAsNode == false) {

						nodeArray.add(intersectionPoint.position);

					}

				}

				if (word.edge.endPoint.rightIndex != -1
						&& word.edge.endPoint.bottomIndex != -1
						&& word.edge.endPoint.position.isAddedAsNode == false) {

					nodeArray.add(word.edge.endPoint.position);

				}

				word.nodeCount = nodeArray.size();
			}
		}

		// DICTONARY FOR NUMBER OF BOXES IN THE BLOCK
		// boxes = edges - nodes + 1, never below zero

		arrayOfNumberOfBoxes = new ArrayList<Integer>();

		// Boxes per block follow Euler's formula for a connected plane graph: inner faces = edges
		// - nodes + 1. For example, two bottom words and two right words forming a square give
		// bottom nodes 2 + 2, right nodes 0 after the recount, and edges 1 + 1 + 1 + 1, so 4 - 4 +
		// 1 = 1 box.
		for (int i = 0; i < blockBox.size(); i++) {

			int nodeCount = 0;
			int nodeEdgeCount = 0;
			int disconnectedCount = 0;

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> bottomWordsArray = boxDictionary
					.get(bottomWordsKey);

			for (int j = 0; j < bottomWordsArray.size(); j++) {

				ValidWord word = bottomWordsArray.get(j);

				nodeCount = nodeCount + word.nodeCount;
				nodeEdgeCount = nodeEdgeCount + word.nodeEdgeCount;
				disconnectedCount = disconnectedCount + word.disconnectedCount;

			}

			ArrayList<ValidWord> rightWordsArray = boxDictionary
					.get(rightWords);

			for (int j = 0; j < rightWordsArray.size(); j++) {

				ValidWord word = rightWordsArray.get(j);

				nodeCount = nodeCount + word.nodeCount;
				nodeEdgeCount = nodeEdgeCount + word.nodeEdgeCount;

				Log.d("nodeEdgeCount", "nodeEdgeCount : " + nodeEdgeCount);

				disconnectedCount = disconnectedCount + word.disconnectedCount;

				Log.d("disconnectedCount", "disconnectedCount : "
						+ disconnectedCount);

				Log.d("nodeCount", "nodeCount : " + nodeCount);
			}

			// A block with no edges has no boxes, whatever its node count.
			if (nodeEdgeCount == 0) {

				numberOfBoxes = 0;
			} else {

				numberOfBoxes = new Integer(nodeEdgeCount - nodeCount + 1);
			}

			// Negative results, such as from words whose edge count is -1, become zero.
			if (numberOfBoxes <= 0)
				numberOfBoxes = new Integer(0);

			arrayOfNumberOfBoxes.add(Integer.valueOf(numberOfBoxes));

			Log.d("Number of boxes", "Number of boxes : " + numberOfBoxes);

			// Called for every block with the same list object.
			gggCommonRepository.setNumberOfBoxes(arrayOfNumberOfBoxes);
		}

		gggCommonRepository.setValidBlockDictionarySize(validBlockDictionary
				.size());
		// Passes the live map.
		gggCommonRepository.setValidBlockDictionaryContent(validBlockDictionary);
	}

	/**
	 * Returns true when at least one row has the word in columnName. Only the word is bound as a
	 * parameter; tableName and columnName go into the SQL text as given, so they must come from
	 * code.
	 */
	public boolean validationOfWord(String tableName, String columnName, String word) {

		int wordId = -1000;

		String query = "SELECT WORD_ID FROM " + tableName + " WHERE " + columnName
				+ " = ? ";
		Cursor c = db.rawQuery(query, new String[] { word });
		if (c != null) {
			Log.d("if (c != null)", "if (c != null) ");
			if (c.moveToFirst()) {
				do {
					wordId = c.getInt(0);

				} while (c.moveToNext());
			}
		}

		c.close();

		// -1000 marks "no row read"; any row read replaces it with its WORD_ID.
		return wordId == -1000 ? false : true;

	}

	/**
	 * Moves some placed tiles to other cells, chosen at random, and leaves the rest where they
	 * are.
	 */
	public void bump() {

		ArrayList<CellInfo> temp = new ArrayList<CellInfo>();

		// Reads the first 900 cells of the shared repository array, so that array must hold at
		// least 900 entries.
		for (int i = 0; i < 900; i++) {

			CellInfo cell1 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);

			if (cell1.isHasTile()) {
				temp.add(cell1);

			}

		}

		// half of the object size
		int percent = temp.size() / 2;

		Log.d("size of temp size", "size of temp size : " + temp.size());

		if (temp.size() != 0) {
			// with reference to half of the object size , doing for loop for
			// bump logic
			for (int i = temp.size() - 1; i > temp.size() - percent; i--) {

				CellInfo cell1 = temp.get(i);

				Log.d("cell1 number inside bump",
						"cell1 number inside bump : " + cell1);
				CellInfo cell2;

				// The target index is 0 to 617. Only indexes listed in numbersForBump are used;
				// any other draw falls back to cell 63.
				int j = new Random().nextInt(618);

				Log.d("value of j", "value of j : " + j);

				if (numbersForBump.contains(new Integer(j))) {

					cell2 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(j);

					Log.d("cell2 number inside bump",
							"cell2 number inside bump : " + cell2);

				} else {
					cell2 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(63);

				}

				// A tile moves only into an empty target; when the target already holds a tile,
				// this tile stays put.
				if (cell2 != null && !cell2.isHasTile()) {

					// saving character of cell
					String faceValue = cell1.getFaceValue();
					Log.d("faceValue", "faceValue ; " + faceValue);

					cell1.getMessCellImgView().setImageResource(
							R.drawable.gridback);
					cell1.setHasTile(false);

					Log.d("inside if condition", "inside if condition");

					cell2.setFaceValue(faceValue);
					cell2.setHasTile(true);
					setAlphabet(cell2);

				} else {

					Log.d("inside else condition", "inside else condition");
				}

			}

		}

	}

	/**
	 * Groups placed tiles into blocks of adjacent tiles, then swaps letters at random inside each
	 * block.
	 */
	public void confusion() {
		Log.d("inside confusion", "inside confution");
		String confutionBlock = "ConfusionBlock_";

		ArrayList<CellInfo> cellArray = new ArrayList<CellInfo>();
		for (int i = 0; i < 900; i++) {

			CellInfo cell1 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);

			if (cell1.isHasTile()) {

				// The flag is cleared before grouping so that block membership from a previous
				// call does not carry over.
				cell1.setInBlock(false);

				cellArray.add(cell1);

			}

		}

		HashMap<String, ArrayList<CellInfo>> confusionDic = new HashMap<String, ArrayList<CellInfo>>();

		if (cellArray.size() != 0) {

			ArrayList<CellInfo> block = new ArrayList<CellInfo>();
			CellInfo cell1 = cellArray.get(0);
			block.add(cell1);
			confusionDic.put(confutionBlock + 1, block);

			int n = 0;

			// Filling confusion blocks with adjacent tiles
			for (int i = 1; i < cellArray.size(); i++) {

				CellInfo cell2 = cellArray.get(i);

				for (int j = 0; j < confusionDic.size(); j++) {

					ArrayList<CellInfo> block1 = confusionDic
							.get(confutionBlock + (j + 1));

					if (block1 != null) {
						for (int k = 0; k < block1.size(); k++) {

							CellInfo cell3 = block1.get(k);
							boolean result = cell2
									.isAdjacentForConfusionTile(cell3);
							Log.d("result", "result : " + result);

							if (result) {
								// cell2 already belongs to a block and touches this one too, so
								// the two blocks are merged and this block's key is removed.
								if (cell2.isInBlock()) {
									ArrayList<CellInfo> block11 = confusionDic
											.get(confutionBlock
													+ cell2.blockNumber);
									block11.addAll(block1);

									confusionDic.remove(confutionBlock
											+ (j + 1));
									break;

								} else {
									block1.add(cell2);
									cell2.setInBlock(true);
									cell2.blockNumber = (j + 1);

									confusionDic.put(confutionBlock + (j + 1),
											block1);

									break;

								}

							}

						}
					}
					// After the scan, n is the last block index checked, so n + 2 numbers the next
					// new block.
					n = j;
				}
				if (!cell2.isInBlock()) {

					ArrayList<CellInfo> block1 = new ArrayList<CellInfo>();
					block1.add(cell2);
					cell2.setInBlock(true);
					confusionDic.put(confutionBlock + (n + 2), block1);

				}

			}

		}
		// swapping alphabets in particular block
		for (int i = 0; i < confusionDic.size(); i++) {

			ArrayList<CellInfo> block = confusionDic.get(confutionBlock
					+ (i + 1));
			// Keys removed by a merge come back as null and are skipped.
			if (block != null) {
				// a quarter of the object size
				int percent = block.size() / 4;

				if (block.size() != 0) {
					// with reference to a quarter of the object size , doing
					// for loop for confusion logic
					for (int j = block.size() - 1; j >= block.size()
							- percent; j--) {

						CellInfo cell1 = block.get(j);

						Log.d("cell1 facevalue",
								"cell1 facevalue : " + cell1.getFaceValue());

						// saving character of cell 1
						String faceValue = cell1.getFaceValue();

						int k = new Random().nextInt(block.size());

						CellInfo cell2 = block.get(k);

						Log.d("cell2 facevalue",
								"cell2 facevalue : " + cell2.getFaceValue());

						cell1.getMessCellImgView().setImageResource(
								R.drawable.gridback);

						cell1.setFaceValue(cell2.getFaceValue());

						cell2.getMessCellImgView().setImageResource(
								R.drawable.gridback);

						cell2.setFaceValue(faceValue);

						setAlphabet(cell2);
						setAlphabet(cell1);

					}
				}

			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (crowdedSound != null) {

			if (crowdedSound.isPlaying()) {

				crowdedSound.pause();
			}
		}

		Log.d("onPause method Game Room", "onPause method Game Room");

		GAME_ROOM_ACTIVITY_STATE = AppConstant.GAME_ROOM_PAUSE;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// start crowded background music...
		crowdedSound.start();

		if (gcmReceiver != null) {
			if (gcmFilter != null && !gcmReceiverRegistered) {
				registerReceiver(gcmReceiver, gcmFilter);
				gcmReceiverRegistered = true;

			}
		}

		Log.d("onResume method", "onResume method");
		GAME_ROOM_ACTIVITY_STATE = AppConstant.GAME_ROOM_RESUME;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("inside onDestroy method", "inside onDestroy method");

		activeGameRoom = false;
		if (gcmReceiverRegistered) {
			unregisterReceiver(gcmReceiver);
			gcmReceiverRegistered = false;
		}

		if (p != null) {

			if (p.isShowing()) {
				p.dismiss();
			}
		}

		if (crowdedSound != null) {
			crowdedSound.release();
			// Set to null after release so that later null checks skip the released player.
			crowdedSound = null;
		}

		if (counter != null) {
			counter.cancel();
		}

		// removing pending callbacks of handler2
		if (handler2 != null) {
			if (run != null) {
				// Removes every pending callback and message on the handler, not only the run
				// task.
				handler2.removeCallbacksAndMessages(null);

				Log.d(TAG,
						"*************GameRoom handler2.removecall(run)****************");
			}
		}

		// removing pending callbacks of handler3
		if (handler3 != null) {
			if (run1 != null) {
				handler3.removeCallbacksAndMessages(null);

				Log.d(TAG,
						"*************GameRoom handler3.removecall(run1)****************");
			}
		}

		if (db != null) {
			db.close();
		}

		if (statsDatabase != null) {
			statsDatabase.close();
		}

		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (dialog2 != null) {
			dialog2.dismiss();
			dialog2 = null;
		}
		if (youwon_dialog != null) {
			youwon_dialog.dismiss();
			youwon_dialog = null;
		}
		if (alert_dialog != null) {
			alert_dialog.dismiss();
			alert_dialog = null;
		}

		Log.d("inside Last onDestroy method", "inside Last onDestroy method");
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		savedInstanceState.putString("BroadcastMessage", broadcastMessage);
		savedInstanceState
				.putString(AppConstant.GAME_ROOM_SCREEN_LOCK_KEY, AppConstant.GAME_ROOM_SCREEN_LOCKED);
		Log.d(TAG,
				"*******************GameRoom onSaveInstanceState**********************");

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		broadcastMessage = savedInstanceState.getString("BroadcastMessage");

		Log.d("broadcastMessage", "broadcastMessage : " + broadcastMessage);

		Log.d(TAG,
				"*******************GameRoom onRestoreInstanceState**********************");

	}

	public void checkPlayerNameExistInDB() {

		ContentValues cv = null;

		boolean exist = false;
		String queryToCheckName = "SELECT NAME FROM PLAYER_STAT";
		Cursor c = db_Stat.rawQuery(queryToCheckName, null);

		if (c != null) {
			if (c.moveToFirst()) {
				do {
					String player_Name = c.getString(0);

					// Compares against the player name from the repository; when no row matches, a
					// row is inserted that sets only NAME.
					if (player_Name.equals(user)) {
						exist = true;
						break;
					} else {
						exist = false;
					}

				} while (c.moveToNext());
			}

		}

		if (!exist) {
			cv = new ContentValues();
			cv.put(p_Name, user);

			db_Stat.insert(statsTable, null, cv);

		}

	}

	public void updateBestGameOfPlayer() {
		boolean updateBestGame = false;
		String queryToGetBestGame = "SELECT BEST_GAME FROM PLAYER_STAT WHERE NAME = ?";
		Cursor c = db_Stat.rawQuery(queryToGetBestGame,
				new String[] { String.valueOf(user) });

		if (c != null) {
			if (c.moveToFirst()) {

				do {
					int bestGame = c.getInt(0);

					// A stored best equal to the current score also sets the update flag. When the
					// player has no row, nothing is written.
					if (bestGame < gggCommonRepository.getPlayerAscore()) {
						updateBestGame = true;
					} else if (bestGame > gggCommonRepository
							.getPlayerAscore()) {
						updateBestGame = false;
					} else if (bestGame == gggCommonRepository
							.getPlayerAscore()) {
						updateBestGame = true;
					}

				} while (c.moveToNext());
			}
		}
		c.close();

		if (updateBestGame) {
			ContentValues cv = new ContentValues();
			// The value written is chip-based, not the score: 10 table chips and 4 opponent chips
			// give 10*2 + 3 + 4 = 27.
			cv.put(bestGame, (gggCommonRepository.getTableAvlChips() * 2 + 3 + gggCommonRepository
					.getMyOpponentBettingChips()));
			db_Stat.update(statsTable, cv, p_Name + "= ?",
					new String[] { String.valueOf(user) });
		}

	}

	public void updateCurrentWinningStreakOfPlayer() {

		// With both scores non-negative, a win adds one, a loss resets to 0 and a tie leaves the
		// streak as it is. A negative score on either side counts as a win.
		if ((gggCommonRepository.getOpp_gameScore() >= 0)
				&& (gggCommonRepository.getPlayerAscore() >= 0)) {

			if (gggCommonRepository.getOpp_gameScore() < gggCommonRepository
					.getPlayerAscore()) {
				final String updateQuery = "UPDATE " + statsTable
						+ " SET CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1 WHERE NAME = ?";
				db_Stat.execSQL(updateQuery, new Object[] { user });
			} else if (gggCommonRepository.getOpp_gameScore() > gggCommonRepository
					.getPlayerAscore()) {
				final String updateQuery = "UPDATE " + statsTable
						+ " SET CURRENT_WINNING_STREAK = 0 WHERE NAME = ?";
				db_Stat.execSQL(updateQuery, new Object[] { user });
			}

		} else {
			final String updateQuery = "UPDATE " + statsTable
					+ " SET CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1 WHERE NAME = ?";
			db_Stat.execSQL(updateQuery, new Object[] { user });
		}

	}

	public void updateBiggestWinningStreakOfPlayer() {
		int biggest_WS = 0;
		int current_WS = 0;
		String queryToUpdateBWS = "SELECT BIGGEST_WINNING_STREAK,CURRENT_WINNING_STREAK FROM PLAYER_STAT WHERE NAME = ?";
		Cursor c = db_Stat.rawQuery(queryToUpdateBWS,
				new String[] { String.valueOf(user) });
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					biggest_WS = c.getInt(0);

					current_WS = c.getInt(1);

				} while (c.moveToNext());

			}
		}
		c.close();

		// With no row for the player both values stay 0, so nothing is updated. The copy is done
		// in SQL from the stored current streak.
		if (current_WS > biggest_WS) {
			final String updateQuery = "UPDATE PLAYER_STAT SET BIGGEST_WINNING_STREAK = CURRENT_WINNING_STREAK WHERE NAME = ?";
			db_Stat.execSQL(updateQuery, new Object[] { user });
		}

	}

	public void updateTotalGamePlayedOfPlayer() {

		final String updateQuery = "UPDATE PLAYER_STAT SET TOTAL_GAME_PLAYED = TOTAL_GAME_PLAYED + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	public void updateGameWonOfPlayer() {

		final String updateQuery = "UPDATE PLAYER_STAT SET GAME_WON = GAME_WON + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	public void updateGameLostOfPlayer() {

		final String updateQuery = "UPDATE PLAYER_STAT SET GAME_LOST = GAME_LOST + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	public void updateCurrentWinningStreakOfPlayerWhenLost() {

		final String updateQuery = "UPDATE " + statsTable
				+ " SET CURRENT_WINNING_STREAK = 0 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	class GGGCount extends CountDownTimer {

		long millisInFuture;

		public GGGCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.millisInFuture = millisInFuture;
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Kept so that other code can read the remaining time of the round.
			timeForWildtile = millisUntilFinished;

			if (millisUntilFinished <= millisInFuture) {
				// In the last 30 seconds the blink animation is restarted on every tick, and time
				// is no longer updated.
				if (millisUntilFinished <= 30000) {
					Animation anim = new AlphaAnimation(0.0f, 1.0f);
					anim.setDuration(200);
					anim.setStartOffset(20);
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);
					game_timer.startAnimation(anim);
					game_timer.setText("" + formatTime(millisUntilFinished));
				} else {
					game_timer.setText("" + formatTime(millisUntilFinished));
					time = millisUntilFinished;

				}

				// Above 360000 nothing plays, since the inner checks only pass below two minutes.
				if (millisUntilFinished > 360000
						|| (millisUntilFinished <= 120000)) {

					if ((millisUntilFinished < 120000)
							&& (millisUntilFinished > 60000)) {

						// The one-second windows just before the 2-minute and 1-minute marks play
						// the time cue; with ticks a second apart it plays once at each mark.
						if ((millisUntilFinished < 120000)
								&& (millisUntilFinished > 119000)) {
							timeChange.start();

						}
					} else if ((millisUntilFinished <= 60000)
							&& (millisUntilFinished <= 60000)
							&& (millisUntilFinished > 59000)) {
						timeChange.start();

					}
				}

			}
		}

		@Override
		public void onFinish() {

			Log.d("inside onFinish() method of counter",
					"inside onFinish() method of counter");
			// Touch input is removed first so the board cannot change while words and score are
			// being worked out.
			tilesView_ll.setOnTouchListener(null);

			tbl.setOnTouchListener(null);

			p = new ProgressDialog(GameRoom.this);
			p.setMessage("Please wait...");
			p.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			p.show();
			// The spinner cannot be cancelled; it is dismissed before finish() in solo play and in
			// onDestroy.
			p.setCancelable(false);

			// pause crowded background music...
			if (crowdedSound != null) {

				if (crowdedSound.isPlaying()) {

					crowdedSound.pause();
				}
			}

			// start finish music...
			finishSound.start();

			// calculating valid words
			calculationOfWordsForFirstLevel();
			// Both word levels must be calculated before the total score, which is built from
			// them.
			calculationOfWordsForSecondLevel();

			// calculating total score
			scoreCalculation.calculationOfScore();

			Log.d("before webService ", "before webService");

			// solo game goes straight to the score screen, otherwise the score
			// is sent to the server
			if (gggCommonRepository.isSoloClicked()) {

				ArrayList<CellData> goAreaData = new ArrayList<CellData>();

				if (cellInfo_Arr != null) {
					for (int i = 0; i < cellInfo_Arr.size(); i++) {
						CellData cellData = new CellData();
						CellInfo cellInfoLocal = cellInfo_Arr.get(i);
						// Each placed tile is recorded with its cell index and upper-case letter,
						// then cleared and marked dirty.
						if (cellInfoLocal.isHasTile()) {
							cellData.setCellPos(i);
							cellData.setCellFaceValue(cellInfoLocal
									.getFaceValue().toUpperCase());
							goAreaData.add(cellData);
							cellInfoLocal.setHasTile(false);
							cellInfoLocal.setFaceValue("");
							cellInfoLocal.setDirty(true);

						}

					}

					gggCommonRepository.setGoAreaData(goAreaData);
				}

				Intent intent_Add = new Intent(GameRoom.this, Score.class);
				startActivity(intent_Add);

				if (p != null) {

					if (p.isShowing()) {
						p.dismiss();
					}
				}
				finish();

			} else {

				// Marks that the score request has been sent; the request goes to the path passed
				// to execute.
				setScoreData = true;

				Log.d("Game Room",
						"Game Room setScore start****************************************************");

				GameRoomRestClient setScore = new GameRoomRestClient();
				setScore.execute(new String[] { "/scoreAnalysis/set/score" });

				Log.d("Game Room",
						"Game Room setScore start****************************************************");

			}

			// stop the countdown
			counter.cancel();

		}

	}

	/**************** AsyncTask to call mutli background Threads ************* */

	/**
	 * REST client whose only handling shown is onPostExecute. Each request uses a new instance,
	 * and its reply is routed through the flags of the enclosing GameRoom.
	 */
	private class GameRoomRestClient extends RestTemplateSupport {

		/**
		 * Captured when each client is constructed. The concurrent signal branch keys its chip
		 * update on this name.
		 */
		String userName = gggCommonRepository.getUserRegistrationName();
		/**
		 * 60001 for a remedy used on self, 60002 for one used on the opponent. It stays 0 unless
		 * set before the request runs.
		 */
		int remedyUsedForTag = 0;

		public GameRoomRestClient() {

		}

		public GameRoomRestClient(int remedyUsedForTag) {
			this.remedyUsedForTag = remedyUsedForTag;
		}

		@Override
		protected Object doInBackground(String... urlSuffix) {
			String urlappendable = urlSuffix[0];
			URI url = null;
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;

			/*********************** GAME EFFECT COMMON WEBSERVICE ************************/
			/* sends the tile effect that is currently active */

			if (urlappendable.equals("/player/gameRoom/common/effect")) {

				Log.d("inside commaon tiles effect web service",
						"inside common tiles effect web service");

				try {
					url = new URI(AppConstant.BASE_URL + urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setProVersionPlayer(true);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());

				GameEffectCommonContext gameEffectCommonContext = new GameEffectCommonContext();
				gameEffectCommonContext.setGameSessionID(gggCommonRepository
						.getMyGameSessionId());
				gameEffectCommonContext.setPlayer(player);

				if (bumpTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(4);
				} else if (bumpOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(10);
				} else if (confusionTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(2);
				} else if (confusionOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(8);
				} else if (mossSickTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(3);
				} else if (mossSickOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(9);
				} else if (wipeOutTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(0);
				} else if (timeExtentionTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(5);
				} else if (obcTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(1);
				} else if (takeOneChipTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(7);
				} else if (giveOnechipOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(11);
				} else if (tbcTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(6);
				}

				requestEntity = new HttpEntity<Object>(
						gameEffectCommonContext, requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = BetAndGameResponseContext.class;

			} else {

				/********************* ADVANCE OPTIONS TAB WEBSERVICE *************************/
				/*
				 * sends the remedy the player used, for self or for the opponent, with its
				 * remedy index and effect type
				 */

				if (urlappendable.equals("/player/gameRoom/remedy/effect/signal")) {

					Log.d("inside remedy used effect web service",
							"inside remedy used effect web service");

					try {
						url = new URI(AppConstant.BASE_URL + urlappendable);

					} catch (URISyntaxException e) {
						e.printStackTrace();
					}

					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
					player.setProVersionPlayer(true);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());

					GameEffectRemedyContext gameEffectRemedyContext = new GameEffectRemedyContext();
					gameEffectRemedyContext.setGameSessionID(gggCommonRepository
							.getMyGameSessionId());
					gameEffectRemedyContext.setPlayer(player);

					switch (remedyUsedForTag) {

					case AppConstant.REMEDY_USED_FOR_SELF_TAG:

						if (currentRemedyUsedForSelf.equals("remedyR1")) {

							gameEffectRemedyContext
									.setRemedyIndexSignal("6R1");
						} else if (currentRemedyUsedForSelf.equals("remedyR2")) {

							gameEffectRemedyContext
									.setRemedyIndexSignal("6R2");
						} else if (currentRemedyUsedForSelf.equals("remedyR3")) {

							gameEffectRemedyContext
									.setRemedyIndexSignal("6R3");
						}

						if (bumpRemedyUsedSelf) {
							gameEffectRemedyContext
									.setGameEffectType(18410);
						} else if (confusionRemedyUsedSelf) {
							gameEffectRemedyContext
									.setGameEffectType(1828);
						} else if (mossSickRemedyUsedSelf) {
							gameEffectRemedyContext
									.setGameEffectType(1839);
						} else if (wipeOutRemedyUsed) {
							gameEffectRemedyContext
									.setGameEffectType(180);
						}

						break;
					case AppConstant.REMEDY_USED_FOR_OPPONENT_TAG:

						if (currentRemedyUsedForOpponent.equals("remedyR1")) {
							gameEffectRemedyContext
									.setRemedyIndexSignal("6R1");
						} else if (currentRemedyUsedForOpponent
								.equals("remedyR2")) {
							gameEffectRemedyContext
									.setRemedyIndexSignal("6R2");
						} else if (currentRemedyUsedForOpponent
								.equals("remedyR3")) {
							gameEffectRemedyContext
									.setRemedyIndexSignal("6R3");
						}

						if (bumpRemedyUsedOpponent) {
							gameEffectRemedyContext
									.setGameEffectType(18410);
						} else if (confusionRemedyUsedOpponent) {
							gameEffectRemedyContext
									.setGameEffectType(1828);
						} else if (mossSickRemedyUsedOpponent) {
							gameEffectRemedyContext
									.setGameEffectType(1839);
						}

						break;
					default:
						break;
					}

					requestEntity = new HttpEntity<Object>(
							gameEffectRemedyContext, requestHeaders);

					httpMethod = HttpMethod.PUT;
					returnClassType = BetAndGameResponseContext.class;
				}

				else {

					/******** SCORE WEBSERVICE ************/

					/*
					 * Sends the player's chip distribution, bets, the tiles on the go area and
					 * the cell positions of the highest scoring valid block to the server.
					 */

					if (urlappendable.equals("/scoreAnalysis/set/score")) {
						Log.d("inside set score web service",
								"inside set score web service");

						try {
							url = new URI(AppConstant.BASE_URL + urlappendable);

						} catch (URISyntaxException e) {
							e.printStackTrace();
						}

						Player player = new Player();
						player.setUserName(userName);
						player.setDevicePlatformID(2);
						player.setProVersionPlayer(true);
						player.setDeviceID(gggCommonRepository.getGcmDeviceId());

						ScoreDetails scoreDetails = new ScoreDetails();

						scoreDetails.setgWords2t5(gggCommonRepository
								.getChipsFor2to5());
						scoreDetails.setgWords6t9(gggCommonRepository
								.getChipsFor6to9());
						scoreDetails.setgWords9(gggCommonRepository
								.getChipsFor9OrMore());

						scoreDetails.setgBox(gggCommonRepository
								.getNumberofBoxes());

						Log.d("scoreDetails.setgBox(gggCommonRepository.getBoxBetChipsForScore())", "scoreDetails.setgBox(gggCommonRepository.getBoxBetChipsForScore()) : "+ gggCommonRepository.getBoxBetChipsForScore());

						scoreDetails.setUnusedTiles(gggCommonRepository
								.getChipsForUnusedTile());
						scoreDetails.setReturnedTiles(gggCommonRepository
								.getChipsForReturnedTile());
						scoreDetails.setBetOpponent(gggCommonRepository
								.getTableAvlChips());
						scoreDetails.setBetPersonalBox(gggCommonRepository
								.getBoxBetChipsForScore());

						scoreDetails.setBetPersonal9LetteredWords(gggCommonRepository
								.getNineLetterWordsBetChipsForScore());
						scoreDetails.setBetPersonal9Words(gggCommonRepository
								.getNineWordsBetChipsForScore());
						scoreDetails.setGameScore(gggCommonRepository
								.getPlayerAscore());

						ArrayList<CellData> goAreaData = new ArrayList<CellData>();

						if (cellInfo_Arr != null) {
							for (int i = 0; i < cellInfo_Arr.size(); i++) {
								CellData cellData = new CellData();

								CellInfo cellInfoLocal = cellInfo_Arr.get(i);

								if (cellInfoLocal.isHasTile()) {
									cellData.setCellPos(i);
									cellData.setCellFaceValue(cellInfoLocal
											.getFaceValue().toUpperCase());
									goAreaData.add(cellData);

									cellInfoLocal.setHasTile(false);
									cellInfoLocal.setFaceValue("");
									cellInfoLocal.setDirty(true);
								}

							}
							scoreDetails.setShowOnGoData(goAreaData);
							gggCommonRepository.setGoAreaData(goAreaData);

						}

						int blockNoOfHighestScore = gggCommonRepository
								.getBlockNumberOfHighestScore();

						ArrayList<ValidWord> validBlockOfHighestScore = (ArrayList<ValidWord>) gggCommonRepository
								.getValidBlockDictionaryContent().get(
										"ValidBlock_" + blockNoOfHighestScore);

						ArrayList<Integer> validBlockCellPosition = new ArrayList<Integer>();

						if (validBlockOfHighestScore != null) {
							for (int i = 0; i < validBlockOfHighestScore
									.size(); i++) {

								ValidWord validWord = validBlockOfHighestScore.get(i);

								for (int j = 0; j < validWord.tileArray.size(); j++) {

									BlockTile tile = validWord.tileArray.get(j);
									Log.d("tile.getTag()", "tile.getTag() : "+ tile.getTag());
									validBlockCellPosition.add(Integer.valueOf(tile.getTag()));

								}
							}
							Log.d("validBlockCellPosition", "validBlockCellPosition : "+ validBlockCellPosition);

						}

						scoreDetails.setValidBlockCellPosition(validBlockCellPosition);

						ScoreAnalysisRequestContext scoreAnalysisRequestContext = new ScoreAnalysisRequestContext();
						scoreAnalysisRequestContext.setPlayer(player);
						scoreAnalysisRequestContext
								.setGameSessionID(gggCommonRepository
										.getMyGameSessionId());
						scoreAnalysisRequestContext
								.setScoreDetails(scoreDetails);

						requestEntity = new HttpEntity<Object>(
								scoreAnalysisRequestContext, requestHeaders);

						httpMethod = HttpMethod.PUT;
						returnClassType = BetAndGameResponseContext.class;
					}

					else

					{

						/********************* SWITCH BOARD REQUEST *********************/
						/*
						 * asks the server for the switch board response of this game session
						 */

						if (urlappendable.equals("/player/gameRoom/switch/effect/get")) {

							Log.d("inside concurrent signal web service",
									"inside concurrent signal web service");

							try {
								url = new URI(AppConstant.BASE_URL
										+ urlappendable);

							} catch (URISyntaxException e) {
								e.printStackTrace();
							}

							Player player = new Player();
							player.setUserName(userName);
							player.setDevicePlatformID(2);
							player.setDeviceID(gggCommonRepository
									.getGcmDeviceId());
							player.setProVersionPlayer(true);

							GameSignal gameSignal = new GameSignal();
							gameSignal.setGameSessionID(gggCommonRepository
									.getMyGameSessionId());
							gameSignal.setPlayer(player);

							requestEntity = new HttpEntity<Object>(gameSignal,
									requestHeaders);

							httpMethod = HttpMethod.PUT;
							returnClassType = SwitchGameResponseContext.class;

						} else {

							/******************* SWITCH BOARD SET **************/
							/*
							 * sends the go area, got area and tile bank, then clears the sent cells
							 */

							if (urlappendable.equals("/player/gameRoom/switch/effect/set")) {

								Log.d("inside set board web service",
										"inside set board web service");

								try {
									url = new URI(AppConstant.BASE_URL
											+ urlappendable);

								} catch (URISyntaxException e) {
									e.printStackTrace();
								}

								Player player = new Player();
								player.setUserName(userName);
								player.setDevicePlatformID(2);
								player.setDeviceID(gggCommonRepository
										.getGcmDeviceId());
								player.setProVersionPlayer(true);

								ArrayList<CellData> goAreaData = new ArrayList<CellData>();

								if (cellInfo_Arr != null) {

									for (int i = 0; i < cellInfo_Arr.size(); i++) {
										CellData cellData = new CellData();

										CellInfo cellInfoLocal = cellInfo_Arr
												.get(i);

										if (cellInfoLocal.isHasTile()) {
											cellData.setCellPos(i);
											cellData.setCellFaceValue(cellInfoLocal
													.getFaceValue()
													.toUpperCase());
											goAreaData.add(cellData);

											cellInfoLocal.setHasTile(false);
											cellInfoLocal.setFaceValue("");
											cellInfoLocal.setDirty(true);
										}
									}
								}

								ArrayList<CellData> gotAreaData = new ArrayList<CellData>();

								if (tileInfo_Arr != null) {
									for (int j = 0; j < tileInfo_Arr.size(); j++) {
										CellData cellData = new CellData();

										TileInfo tileInfoLocal = tileInfo_Arr
												.get(j);

										if (tileInfoLocal.isHasTile()) {
											cellData.setCellPos(j);
											cellData.setCellFaceValue(tileInfoLocal
													.getFaceValue()
													.toUpperCase());
											gotAreaData.add(cellData);

											tileInfoLocal.setHasTile(false);
											tileInfoLocal.setFaceValue("");
											tileInfoLocal.setDirty(true);
										}
									}

								}

								SwitchGameContext switchGameContext = new SwitchGameContext();
								switchGameContext.setGoAreaData(goAreaData);
								switchGameContext.setGotAreaData(gotAreaData);
								switchGameContext.setTileBank(tilesBank
										.toUpperCase());

								Log.d("go area", "go area in SWITCHBOARD_SET_URL : "+ goAreaData);
								Log.d("got area", "got area SWITCHBOARD_SET_URL : "+ gotAreaData);
								Log.d("tiles bank", "tile bank SWITCHBOARD_SET_URL : "+ tilesBank.getTilesBank());

								SwitchGameRequestContext switchGameRequestContext = new SwitchGameRequestContext();

								switchGameRequestContext
										.setGameSessionID(gggCommonRepository
												.getMyGameSessionId());
								switchGameRequestContext.setPlayer(player);
								switchGameRequestContext
										.setSwitchGameContext(switchGameContext);

								requestEntity = new HttpEntity<Object>(
										switchGameRequestContext, requestHeaders);

								httpMethod = HttpMethod.PUT;
								returnClassType = BetAndGameResponseContext.class;
							}

							else

							{

								/*************** SWITCH BOARD SEND URL ***********************/
								/*
								 * sends the current state of the go area, got area and tile bank
								 * and expects the switch board response
								 */

								if (urlappendable.equals("/player/gameRoom/switch/effect/setGet")) {

									getButtonView.setEnabled(false);

									Log.d("inside switch board SET_GET web service",
											"inside switch board SET_GET web service");

									try {
										url = new URI(AppConstant.BASE_URL
												+ urlappendable);

									} catch (URISyntaxException e) {
										e.printStackTrace();
									}

									Player player = new Player();
									player.setUserName(userName);
									player.setDevicePlatformID(2);
									player.setDeviceID(gggCommonRepository
											.getGcmDeviceId());
									player.setProVersionPlayer(true);

									ArrayList<CellData> goAreaData = new ArrayList<CellData>();

									Log.d("SWITCHBOARD_SETGET_URL cellInfo_Arr", "SWITCHBOARD_SETGET_URL cellInfo_Arr : "+ cellInfo_Arr);

									if (cellInfo_Arr != null) {

										for (int i = 0; i < cellInfo_Arr.size(); i++) {

											Log.d("SWITCHBOARD_SETGET_URL cellInfo_Arr.size()", "SWITCHBOARD_SETGET_URL cellInfo_Arr.size() : "+ cellInfo_Arr.size());

											CellData cellData = new CellData();

											CellInfo cellInfoLocal = cellInfo_Arr.get(i);

											if (cellInfoLocal.isHasTile()) {

												Log.d("SWITCHBOARD_SETGET_URL if(cellInfoLocal.isHasTile())", "SWITCHBOARD_SETGET_URL if(cellInfoLocal.isHasTile())");

												cellData.setCellPos(i);
												cellData.setCellFaceValue(cellInfoLocal.getFaceValue().toUpperCase());
												goAreaData.add(cellData);

												cellInfoLocal.setHasTile(false);
												cellInfoLocal.setFaceValue("");
												cellInfoLocal.setDirty(true);
											}
										}
									}

									ArrayList<CellData> gotAreaData = new ArrayList<CellData>();

									if (tileInfo_Arr != null) {

										Log.d("SWITCHBOARD_SETGET_URL tileInfo_Arr", "SWITCHBOARD_SETGET_URL tileInfo_Arr : "+ tileInfo_Arr);

										for (int j = 0; j < tileInfo_Arr.size(); j++) {

											Log.d("SWITCHBOARD_SETGET_URL tileInfo_Arr.size()", "SWITCHBOARD_SETGET_URL tileInfo_Arr.size() : "+ tileInfo_Arr.size());

											CellData cellData = new CellData();

											TileInfo tileInfoLocal = tileInfo_Arr.get(j);

											if (tileInfoLocal.isHasTile()) {

												Log.d("SWITCHBOARD_SETGET_URL if(tileInfoLocal.isHasTile())", "SWITCHBOARD_SETGET_URL if(tileInfoLocal.isHasTile()) : ");

												cellData.setCellPos(j);
												cellData.setCellFaceValue(tileInfoLocal.getFaceValue().toUpperCase());
												gotAreaData.add(cellData);

												tileInfoLocal.setHasTile(false);
												tileInfoLocal.setFaceValue("");
												tileInfoLocal.setDirty(true);
											}
										}

									}

									SwitchGameContext switchGameContext = new SwitchGameContext();
									switchGameContext.setGoAreaData(goAreaData);
									switchGameContext
											.setGotAreaData(gotAreaData);
									switchGameContext.setTileBank(tilesBank
											.toUpperCase());

									Log.d("go area", "go area SWITCHBOARD_SETGET_URL : "+ goAreaData);
									Log.d("got area", "got area SWITCHBOARD_SETGET_URL : "+ gotAreaData);
									Log.d("tiles bank", "tile bank SWITCHBOARD_SETGET_URL : "+ tilesBank.getTilesBank());

									SwitchGameRequestContext switchGameRequestContext = new SwitchGameRequestContext();

									switchGameRequestContext
											.setGameSessionID(gggCommonRepository
													.getMyGameSessionId());
									switchGameRequestContext.setPlayer(player);
									switchGameRequestContext
											.setSwitchGameContext(switchGameContext);

									requestEntity = new HttpEntity<Object>(
											switchGameRequestContext,
											requestHeaders);

									httpMethod = HttpMethod.PUT;
									returnClassType = SwitchGameResponseContext.class;
								}

								else {

									/******************** FINALIZED SCORE ***************************/
									/*
									 * sends the remaining bet chips to finalize the game score
									 */

									if (urlappendable.equals("/scoreAnalysis/finalize/score")) {

										Log.d("inside finalized game web service",
												"inside finalized game web service");

										try {
											url = new URI(AppConstant.BASE_URL
													+ urlappendable);

										} catch (URISyntaxException e) {
											e.printStackTrace();
										}

										Player player = new Player();
										player.setUserName(userName);
										player.setDevicePlatformID(2);
										player.setDeviceID(gggCommonRepository
												.getGcmDeviceId());
										player.setProVersionPlayer(true);

										ScoreDetails scoreDetails = new ScoreDetails();

										scoreDetails
												.setBetOpponent(gggCommonRepository
														.getTableAvlChips());
										scoreDetails
												.setBetPersonalBox(gggCommonRepository
														.getBoxAvlChips());
										scoreDetails
												.setBetPersonal9LetteredWords(gggCommonRepository
														.getNineLetterWordAvlChips());
										scoreDetails
												.setBetPersonal9Words(gggCommonRepository
														.getNineWordAvlChips());

										ScoreAnalysisRequestContext scoreAnalysisRequestContext = new ScoreAnalysisRequestContext();
										scoreAnalysisRequestContext
												.setPlayer(player);
										scoreAnalysisRequestContext
												.setGameSessionID(gggCommonRepository
														.getMyGameSessionId());
										scoreAnalysisRequestContext
												.setScoreDetails(scoreDetails);

										requestEntity = new HttpEntity<Object>(
												scoreAnalysisRequestContext,
												requestHeaders);

										httpMethod = HttpMethod.PUT;
										returnClassType = BetAndGameResponseContext.class;
									}

									else {

										/***********************
										 * START GAME PUSH CONFORMATION
										 **************************/
										/*
										 * sends the S505 signal with the player's remedies and chips
										 */

										if (urlappendable
												.equals("/gameSignal/signal/opponent/startGamePushConfirmation")) {

											Log.d("inside start game push conformation web service",
													"inside start game push conformation web service");

											try {
												url = new URI(
														AppConstant.BASE_URL
																+ urlappendable);

											} catch (URISyntaxException e) {
												e.printStackTrace();
											}

											Player player = new Player();
											player.setUserName(userName);
											player.setDevicePlatformID(2);
											player.setDeviceID(gggCommonRepository
													.getGcmDeviceId());

											player.setRemedy_1(gggCommonRepository
													.getR1());
											player.setRemedy_2(gggCommonRepository
													.getR2());
											player.setRemedy_3(gggCommonRepository
													.getR3());
											player.setRemedyCount(gggCommonRepository
													.getRemedyCount());

											player.setOpponetGameBetChips(gggCommonRepository
													.getTableAvlChips());
											player.setProVersionPlayer(true);
											player.setChips(gggCommonRepository
													.getTotalChipsInGame());

											GameSignal gameSignal = new GameSignal();
											gameSignal
													.setGameSessionID(gggCommonRepository
															.getMyGameSessionId());
											gameSignal.setPlayer(player);

											gameSignal.setSignalType("S505");

											requestEntity = new HttpEntity<Object>(
													gameSignal, requestHeaders);

											httpMethod = HttpMethod.POST;
											returnClassType = BetAndGameResponseContext.class;
										} else {

											/**************** REJECT BET GAME ******************/
											/*
											 * sends the S502 and S505 signals together with the player's remedies,
											 * chips and bet chips
											 */

											if (urlappendable
													.equals("/gameSignal/concurrentSignal/send")) {

												Log.d("inside Reject bet web service",
														"inside Reject bet web service");

												try {
													url = new URI(
															AppConstant.BASE_URL
																	+ urlappendable);

												} catch (URISyntaxException e) {
													e.printStackTrace();
												}

												Player player = new Player();
												player.setUserName(userName);
												player.setDevicePlatformID(2);
												player.setDeviceID(gggCommonRepository
														.getGcmDeviceId());
												player.setRemedy_1(gggCommonRepository
														.getR1());
												player.setRemedy_2(gggCommonRepository
														.getR2());
												player.setRemedy_3(gggCommonRepository
														.getR3());
												player.setRemedyCount(gggCommonRepository
														.getRemedyCount());
												player.setChips(gggCommonRepository
														.getTotalChipsInGame());
												player.setOpponetGameBetChips(gggCommonRepository
														.getTableAvlChips());
												player.setProVersionPlayer(true);

												SignalContext signalContext = new SignalContext();

												signalContext.setFirstSignal("S502");
												signalContext.setSecondSignal("S505");

												ConcurrentGameSignal concurrentGameSignal = new ConcurrentGameSignal();
												concurrentGameSignal
														.setGameSessionID(gggCommonRepository
																.getMyGameSessionId());
												concurrentGameSignal
														.setPlayer(player);
												concurrentGameSignal
														.setSignalContext(signalContext);

												requestEntity = new HttpEntity<Object>(
														concurrentGameSignal,
														requestHeaders);

												httpMethod = HttpMethod.POST;
												returnClassType = BetAndGameResponseContext.class;
											}
										}
									}
								}

							}
						}

					}
				}

			}

			Object body;
			try {
				ResponseEntity<?> responseEntity = restTemplate.exchange(url, httpMethod,
						requestEntity, returnClassType);/**** This is the place where the actual service is called ***/

				responseEntity.hasBody();
				Log.d("befor getBody method",
						"before getBody method : ");

				body = responseEntity.getBody();

			} catch (HttpClientErrorException e) {
				Log.d("inside catch unautorized", "inside catch unautorized");

				HttpStatus httpStatusCode = e.getStatusCode();

				if (httpStatusCode == HttpStatus.UNAUTHORIZED
						|| httpStatusCode == HttpStatus.EXPECTATION_FAILED) {

					Log.d("inside if HttpClientErrorException ",
							"inside if HttpClientErrorException : "+ httpStatusCode);

					body = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
				} else {
					body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
			} catch (NullPointerException e) {
				Log.d("inside logout client nullpointer exception",
						"inside logout client nullpointer exception");
				body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			} 
				catch (Exception e) {
				Log.d("inside logout client exception",
						"inside logout client exception");
				body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}
			return body;

		}

		/**
		 * Dispatches one server reply by the first set flag. It may update the repository and the
		 * local SQLite player row, redraw the board, show a blocking dialog, or start
		 * finalization.
		 */
		@Override
		protected void onPostExecute(Object object) {
			
			// When activeGameRoom is false, the response is dropped and no flag is cleared.
			// Requests still marked as pending stay marked.
			if(activeGameRoom)
			{
				// Every branch reads and clears shared flags, so the whole dispatch runs under
				// webServiceResponseMonitor. Code that sets these flags while holding the same
				// monitor cannot slip in between a branch's check and its clear.
				synchronized(webServiceResponseMonitor) {

					// Flags are tested in a fixed order, and only the first one that is set
					// handles this response. The response object is not matched to the request
					// that produced it; the flags alone choose the branch. The order is tile
					// effects, then remedies, switch places, start confirmation, score data,
					// finalization, and the concurrent signal last. Moving a branch changes which
					// pending request claims a response when several flags are set at once.
					if(bumpOpponentTileEffect){
						// Each branch clears its own flag before it looks at the result. A request
						// of another kind that is still pending keeps its flag and is picked up by
						// a later response.
						bumpOpponentTileEffect = false;
						// Only BetAndGameResponseContext and TransitionStatus results are acted
						// on. Any other object, including null, ends the branch with the flag
						// already cleared.
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							// Success needs no local change for this effect. Statuses other than
							// the three tested here do nothing.
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								// This assignment has to stay above the next line. Here the name
								// still means the outer gameFinalized flag. From the next line on,
								// the same name means the local client, so assigning true after it
								// would not compile. The flag routes the finalize response to the
								// gameFinalized branch further down.
								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								// dialog2 is a field and is reassigned for each dialog. The click
								// handler dismisses whichever dialog2 was built last, not
								// necessarily the one whose button was pressed.
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								// The message is split across the four text lines of the
								// addasaplayer layout.
								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								// setCancelable(false) makes the button the only way out. Its
								// handler dismisses the dialog and finishes the activity.
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							// Other TransitionStatus values are ignored, with the flag already
							// cleared.
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}

					else if(bumpTileEffect){
						// This uses the same handling as the opponent bump effect. Success needs
						// no local change.
						bumpTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(confusionOpponentTileEffect){
						// Same handling as the bump branches. Success needs no local change.
						confusionOpponentTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(confusionTileEffect){
						// Same handling as the bump branches. Success needs no local change.
						confusionTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(mossSickOpponentTileEffect){
						// Same handling as the bump branches. Success needs no local change.
						mossSickOpponentTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(mossSickTileEffect){
						// Same handling as the bump branches. Success needs no local change.
						mossSickTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(giveOnechipOpponentTileEffect){
						// Only this tile effect and the chip-gain effects below touch the local
						// database, and only on success.
						giveOnechipOpponentTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {

								/*----------------------- SQLITE DATABASE OPERATIONS ----------------------------*/
								try {							
									remedyDataBase.createDataBase();
								} 
								catch (IOException ioe) {
									// A create failure becomes an unchecked Error and ends the
									// callback. The flag is already cleared at this point and no
									// dialog is shown.
									throw new Error("Unable to create database");
								}
								try {							
									remedyDataBase.openDataBase();
									db = remedyDataBase.getWritableDatabase();
								}	
								catch(SQLException sqle){
									// An SQLException from opening is rethrown unchanged, so the
									// chip change below is not made.
									throw sqle;
								}
								// updating player new chips value into the SQLite DB
								if(gggCommonRepository.getTotalChipsInGame()-1<0)
								{
									gggCommonRepository.setTotalChipsInGame(0);
								}
								else
									gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()-1);

								// The new total is written as a fixed number taken from the
								// repository, so the row ends equal to the repository value
								// whatever it held before. Only the player name is bound as a
								// parameter.
								String playerUpdateQuery = "UPDATE "+tableName_player+" SET CHIPS = "+gggCommonRepository.getTotalChipsInGame()+" WHERE NAME = ?";					
								db.execSQL(playerUpdateQuery, new Object[]{user});

								db.close();
								remedyDataBase.close();
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(obcTileEffect){
						// On success the player gains one chip, both in the row and in the
						// repository.
						obcTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {	
								/*----------------------- SQLITE DATABASE OPERATIONS ----------------------------*/
								try {							
									remedyDataBase.createDataBase();
								} 
								catch (IOException ioe) {
									throw new Error("Unable to create database");
								}
								try {							
									remedyDataBase.openDataBase();
									db = remedyDataBase.getWritableDatabase();
								}	
								catch(SQLException sqle){
									throw sqle;
								}
								// updating player new chips value into the SQLite DB
								String playerUpdateQuery = "UPDATE "+tableName_player+" SET CHIPS = CHIPS+1"+" WHERE NAME = ?";					
								db.execSQL(playerUpdateQuery, new Object[]{user});
								db.close();
								remedyDataBase.close();

								// The repository is raised only after execSQL returns. If the
								// update throws, the in-memory total is left unchanged.
								gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()+1);
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(takeOneChipTileEffect){
						// On success the player gains one chip, written as a fixed total.
						takeOneChipTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								/*----------------------- SQLITE DATABASE OPERATIONS ----------------------------*/
								try {							
									remedyDataBase.createDataBase();
								} 
								catch (IOException ioe) {
									throw new Error("Unable to create database");
								}
								try {							
									remedyDataBase.openDataBase();
									db = remedyDataBase.getWritableDatabase();
								}	
								catch(SQLException sqle){
									throw sqle;
								}

								// updating player new chips value into the SQLite DB
								gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()+1);
								String playerUpdateQuery = "UPDATE "+tableName_player+" SET CHIPS = "+gggCommonRepository.getTotalChipsInGame()+" WHERE NAME = ?";					
								db.execSQL(playerUpdateQuery, new Object[]{user});
								db.close();
								remedyDataBase.close();
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(tbcTileEffect){
						// On success the player gains two chips, both in the row and in the
						// repository.
						tbcTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {	
								/*----------------------- SQLITE DATABASE OPERATIONS ----------------------------*/
								try {							
									remedyDataBase.createDataBase();
								} 
								catch (IOException ioe) {
									throw new Error("Unable to create database");
								}
								try {							
									remedyDataBase.openDataBase();
									db = remedyDataBase.getWritableDatabase();
								}	
								catch(SQLException sqle){
									throw sqle;
								}
								// updating player new chips value into the SQLite DB
								String playerUpdateQuery = "UPDATE "+tableName_player+" SET CHIPS = CHIPS+2"+" WHERE NAME = ?";					
								db.execSQL(playerUpdateQuery, new Object[]{user});
								db.close();
								remedyDataBase.close();

								gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()+2);

								db.close();
								remedyDataBase.close();
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);
								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);
								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);
								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);
								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(timeExtentionTileEffect){
						// Success needs no local change for the time extension.
						timeExtentionTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {	
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {
								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);
								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);
								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);
								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);
								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(wipeOutTileEffect){
						// Success needs no local change. Wipe-out remedies are handled separately
						// further down.
						wipeOutTileEffect = false;
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {	
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {
								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);
								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);
								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);
								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);
								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					/*------------------------ REMEDY OPERATIONS for SELF AND OPPONENT-----------------------*/
					else if(bumpRemedyUsedSelf || bumpRemedyUsedOpponent){
						// The database is opened before the tag or the result type is checked.
						// Every response that reaches this branch opens and closes it, including
						// TransitionStatus results and unsuccessful statuses.
						try {							
							remedyDataBase.createDataBase();
						} 
						catch (IOException ioe) {
							throw new Error("Unable to create database");
						}
						try {							
							remedyDataBase.openDataBase();
							db = remedyDataBase.getWritableDatabase();
						}	
						catch(SQLException sqle){
							throw sqle;
						}
						// Tag 60001 marks a remedy used on self and 60002 one used on the
						// opponent. Only these two values clear a flag in this branch. With any
						// other tag the database is opened and closed, both flags stay as they
						// were, and the next response is routed here again. If self and opponent
						// flags are both set, one response clears only the one its tag names.
						switch(remedyUsedForTag) {
						// remedy used for self
						case AppConstant.REMEDY_USED_FOR_SELF_TAG : {
							bumpRemedyUsedSelf = false;
							if(object instanceof BetAndGameResponseContext) {
								BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
								Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
								if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
									// currentRemedyUsedForSelf picks the column. remedyR1,
									// remedyR2 and remedyR3 zero REMEDY_1, REMEDY_2 and REMEDY_3
									// in the user's row. Any other value, including the initial
									// empty string, writes nothing.
									if(currentRemedyUsedForSelf.equals("remedyR1")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									} 
									else if(currentRemedyUsedForSelf.equals("remedyR2")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
									else if(currentRemedyUsedForSelf.equals("remedyR3")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

									gameFinalized = true;
									GameRoomRestClient gameFinalized = new GameRoomRestClient();
									gameFinalized.execute("/scoreAnalysis/finalize/score");
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);				    
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);


									t1.setText("Oops, somethings happened with");
									t2.setText("your connection. Please check");
									t3.setText("your network connection");
									t4.setText("to play again.");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							else if(object instanceof TransitionStatus) {
								TransitionStatus transitionStatus = (TransitionStatus)object;
								if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);					
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);

									t1.setText("Your session timed out,");
									t2.setText("please logout.");
									t3.setText(" ");
									t4.setText(" ");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							break;
						}
						// remedy used for opponent
						case AppConstant.REMEDY_USED_FOR_OPPONENT_TAG : {
							bumpRemedyUsedOpponent = false;
							if(object instanceof BetAndGameResponseContext) {
								BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
								Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
								if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
									// The opponent case still writes the user's own row. Only the
									// string that picks the column differs, here
									// currentRemedyUsedForOpponent.
									if(currentRemedyUsedForOpponent.equals("remedyR1")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									} 
									else if(currentRemedyUsedForOpponent.equals("remedyR2")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
									else if(currentRemedyUsedForOpponent.equals("remedyR3")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

									gameFinalized = true;
									GameRoomRestClient gameFinalized = new GameRoomRestClient();
									gameFinalized.execute("/scoreAnalysis/finalize/score");
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);				    
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);


									t1.setText("Oops, somethings happened with");
									t2.setText("with your connection. Please");
									t3.setText("check your network connection");
									t4.setText("to play again.");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							else if(object instanceof TransitionStatus) {
								TransitionStatus transitionStatus = (TransitionStatus)object;
								if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);					
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);

									t1.setText("Your session timed out,");
									t2.setText("please logout.");
									t3.setText(" ");
									t4.setText(" ");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							break;
						}
						default :
							break;
						}
						// The database is closed after the switch whatever the outcome, unless
						// opening threw earlier.
						db.close();
						remedyDataBase.close();
					}
					else if(confusionRemedyUsedSelf || confusionRemedyUsedOpponent){
						try {							
							remedyDataBase.createDataBase();
						} 
						catch (IOException ioe) {
							throw new Error("Unable to create database");
						}
						try {							
							remedyDataBase.openDataBase();
							db = remedyDataBase.getWritableDatabase();
						}	
						catch(SQLException sqle){
							throw sqle;
						}
						switch(remedyUsedForTag) {
						// remedy used for self
						case AppConstant.REMEDY_USED_FOR_SELF_TAG : {
							confusionRemedyUsedSelf = false;
							if(object instanceof BetAndGameResponseContext) {
								BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
								Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
								if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
									if(currentRemedyUsedForSelf.equals("remedyR1")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									} 
									else if(currentRemedyUsedForSelf.equals("remedyR2")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
									else if(currentRemedyUsedForSelf.equals("remedyR3")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

									gameFinalized = true;
									GameRoomRestClient gameFinalized = new GameRoomRestClient();
									gameFinalized.execute("/scoreAnalysis/finalize/score");
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);				    
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);


									t1.setText("Oops, somethings happened with");
									t2.setText("your connection. Please check");
									t3.setText("your network connection");
									t4.setText("to play again.");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							else if(object instanceof TransitionStatus) {
								TransitionStatus transitionStatus = (TransitionStatus)object;
								if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);					
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);

									t1.setText("Your session timed out,");
									t2.setText("please logout.");
									t3.setText(" ");
									t4.setText(" ");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							break;
						}
						// remedy used for opponent
						case AppConstant.REMEDY_USED_FOR_OPPONENT_TAG : {
							confusionRemedyUsedOpponent = false;
							if(object instanceof BetAndGameResponseContext) {
								BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
								Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
								if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
									if(currentRemedyUsedForOpponent.equals("remedyR1")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									} 
									else if(currentRemedyUsedForOpponent.equals("remedyR2")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
									else if(currentRemedyUsedForOpponent.equals("remedyR3")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

									gameFinalized = true;
									GameRoomRestClient gameFinalized = new GameRoomRestClient();
									gameFinalized.execute("/scoreAnalysis/finalize/score");
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);				    
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);


									t1.setText("Oops, somethings happened with");
									t2.setText("your connection. Please check");
									t3.setText("your network connection");
									t4.setText("to play again.");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							else if(object instanceof TransitionStatus) {
								TransitionStatus transitionStatus = (TransitionStatus)object;
								if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);					
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);

									t1.setText("Your session timed out,");
									t2.setText("please logout.");
									t3.setText(" ");
									t4.setText(" ");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							break;
						}
						default :
							break;
						}
						db.close();
						remedyDataBase.close();
					}
					else if(mossSickRemedyUsedSelf || mossSickRemedyUsedOpponent){
						try {							
							remedyDataBase.createDataBase();
						} 
						catch (IOException ioe) {
							throw new Error("Unable to create database");
						}
						try {							
							remedyDataBase.openDataBase();
							db = remedyDataBase.getWritableDatabase();
						}	
						catch(SQLException sqle){
							throw sqle;
						}
						switch(remedyUsedForTag) {
						// remedy used for self
						case AppConstant.REMEDY_USED_FOR_SELF_TAG : {
							mossSickRemedyUsedSelf = false;
							if(object instanceof BetAndGameResponseContext) {
								BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
								Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
								if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
									if(currentRemedyUsedForSelf.equals("remedyR1")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									} 
									else if(currentRemedyUsedForSelf.equals("remedyR2")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
									else if(currentRemedyUsedForSelf.equals("remedyR3")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
								} 
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

									gameFinalized = true;
									GameRoomRestClient gameFinalized = new GameRoomRestClient();
									gameFinalized.execute("/scoreAnalysis/finalize/score");
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);				    
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);


									t1.setText("Oops, somethings happened with");
									t2.setText("your connection. Please check");
									t3.setText("your network connection");
									t4.setText("to play again.");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							else if(object instanceof TransitionStatus) {
								TransitionStatus transitionStatus = (TransitionStatus)object;
								if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);					
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);

									t1.setText("Your session timed out,");
									t2.setText("please logout.");
									t3.setText(" ");
									t4.setText(" ");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							break;
						}
						// remedy used for opponent
						case AppConstant.REMEDY_USED_FOR_OPPONENT_TAG : {
							mossSickRemedyUsedOpponent = false;
							if(object instanceof BetAndGameResponseContext) {
								BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
								Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
								if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
									if(currentRemedyUsedForOpponent.equals("remedyR1")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									} 
									else if(currentRemedyUsedForOpponent.equals("remedyR2")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
									else if(currentRemedyUsedForOpponent.equals("remedyR3")) {
										String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
										db.execSQL(playerUpdateQuery, new Object[]{user});
									}
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

									gameFinalized = true;
									GameRoomRestClient gameFinalized = new GameRoomRestClient();
									gameFinalized.execute("/scoreAnalysis/finalize/score");
								}
								else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);				    
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);


									t1.setText("Oops, somethings happened with");
									t2.setText("your connection. Please check");
									t3.setText("your network connection");
									t4.setText("to play again.");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							else if(object instanceof TransitionStatus) {
								TransitionStatus transitionStatus = (TransitionStatus)object;
								if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
									dialog2 = new Dialog(context);
									dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									dialog2.setContentView(R.layout.addasaplayer);

									btn=(Button) dialog2.findViewById(R.id.addCancel);					
									t1=(TextView) dialog2.findViewById(R.id.t1);
									t2=(TextView) dialog2.findViewById(R.id.t2);
									t3=(TextView) dialog2.findViewById(R.id.t3);
									t4=(TextView) dialog2.findViewById(R.id.t4);

									t1.setText("Your session timed out,");
									t2.setText("please logout.");
									t3.setText(" ");
									t4.setText(" ");
									btn.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											dialog2.dismiss();
											finish();
										}
									});

									dialog2.show();
									dialog2.setCancelable(false);
								}
							}
							break;
						}
						default :
							break;
						}
						db.close();
						remedyDataBase.close();
					}
					else if(wipeOutRemedyUsed){
						// Wipe-out has no self or opponent tag. It clears its flag at once and
						// picks the column from currentRemedyUsedForSelf only.
						wipeOutRemedyUsed = false;
						try {							
							remedyDataBase.createDataBase();
						} 
						catch (IOException ioe) {
							throw new Error("Unable to create database");
						}
						try {							
							remedyDataBase.openDataBase();
							db = remedyDataBase.getWritableDatabase();
						}	
						catch(SQLException sqle){
							throw sqle;
						}
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								if(currentRemedyUsedForSelf.equals("remedyR1")) {
									String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_1 = 0"+" WHERE NAME = ?";					
									db.execSQL(playerUpdateQuery, new Object[]{user});
								} 
								else if(currentRemedyUsedForSelf.equals("remedyR2")) {
									String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_2 = 0"+" WHERE NAME = ?";					
									db.execSQL(playerUpdateQuery, new Object[]{user});
								}
								else if(currentRemedyUsedForSelf.equals("remedyR3")) {
									String playerUpdateQuery = "UPDATE "+tableName_player+" SET REMEDY_3 = 0"+" WHERE NAME = ?";					
									db.execSQL(playerUpdateQuery, new Object[]{user});
								}
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						db.close();
						remedyDataBase.close();
					}
					/*------------------------ SWITCHPLACES OPERATION -------------------------*/
					else if(switchGameBoard_Get){
						// The board is rebuilt from the server's go area for cells, got area for
						// tiles, and the new tile bank.
						switchGameBoard_Get = false;
						if(object instanceof SwitchGameResponseContext) {
							Log.d("inside if(result instanceof SwitchGameResponseContext)","inside if(result instanceof SwitchGameResponseContext)");
							SwitchGameResponseContext switchGameWebserviceResponseContext = (SwitchGameResponseContext) object;

							if(switchGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS){
								// set cell
								ArrayList<CellData> goAreaToSet = switchGameWebserviceResponseContext.getGoAreaData();
								Log.d("switchGameBoard_Get goAreaToSet","switchGameBoard_Get goAreaToSet : "+goAreaToSet);
								// A null go area skips the cell update. Each getCellPos value
								// indexes cellInfo_Arr directly, so a position outside the list
								// throws.
								if(goAreaToSet != null)
									for(int m=0; m<goAreaToSet.size(); m++){
										CellData cellDataa = goAreaToSet. get(m);
										String faceValuee = cellDataa.getCellFaceValue();
										CellInfo cellInfoo = cellInfo_Arr.get(cellDataa.getCellPos());
										cellInfoo.setHasTile(true);
										// Face values are stored lowercased. A null face value
										// throws here.
										cellInfoo.setFaceValue(faceValuee.toLowerCase());
										cellInfoo.setDirty(true);
									}
								// The second pass redraws only cells marked dirty in the pass
								// above and clears the mark again. Cells the response did not name
								// are not redrawn.
								if(cellInfo_Arr != null)
								{
									for(int m=0; m<cellInfo_Arr.size(); m++)
									{
										CellInfo cellInfoo = cellInfo_Arr.get(m);
										if(cellInfoo.isDirty()){
											setAlphabet(cellInfo_Arr.get(m));
											cellInfoo.setDirty(false);
										}
									}
								}
								// set tile                       
								ArrayList<CellData> gotAreaToSet = switchGameWebserviceResponseContext.getGotAreaData();
								Log.d("switchGameBoard_Get gotAreaToSet","switchGameBoard_Get gotAreaToSet : "+gotAreaToSet);
								// A null got area skips the tile update. Positions index
								// tileInfo_Arr directly and must lie inside it.
								if(gotAreaToSet != null)
									for(int m =0; m<gotAreaToSet.size(); m++){
										CellData c_Data = gotAreaToSet.get(m);
										String fValue = c_Data.getCellFaceValue();
										TileInfo tInfo = tileInfo_Arr.get(c_Data.getCellPos());
										tInfo.setHasTile(true);
										tInfo.setFaceValue(fValue.toLowerCase());
										tInfo.setDirty(true);
									}
								if(tileInfo_Arr != null)
								{
									for(int m=0; m<tileInfo_Arr.size(); m++)
									{
										TileInfo tInfoo = tileInfo_Arr.get(m);
										if(tInfoo.isDirty())
										{
											setAlphabet(tileInfo_Arr.get(m));
											tInfoo.setDirty(false);
										}
										// The tile bank is replaced inside the tile loop, once for
										// each entry of tileInfo_Arr, using the same list every
										// time. When tileInfo_Arr is empty, the bank is not
										// replaced at all.
										ArrayList<String> tileBankToSet = switchGameWebserviceResponseContext.getTileBank();
										Log.d("switchGameBoard_Get tileBankToSet","switchGameBoard_Get tileBankToSet : "+tileBankToSet);
										tilesBank.switchTilesBank(tileBankToSet);
									}
								}
								// getButtonView is enabled again only on a successful switch. The
								// announcement uses oppoName as captured when the activity was
								// built.
								getButtonView.setEnabled(true);
								AlphaAnimation buttonAni = new AlphaAnimation(0.0f, 1.0f);
								animatedButton.setText("You just switched places with "+ oppoName);
								animatedButton.setVisibility(View.VISIBLE);
								Animation animy = AnimationUtils.loadAnimation(GameRoom.this.getBaseContext(), R.anim.buttonanimation);
								animatedButton.startAnimation(animy);
							}
							else if(switchGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
							else if(switchGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(switchGameBoard_Set) {
						// This branch expects a BetAndGameResponseContext and not the switch
						// response context. Success needs no board change.
						switchGameBoard_Set = false;
						Log.d("inside switchGameBoard_Set true","inside switchGameBoard_Set true");
						if(object instanceof BetAndGameResponseContext) {
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext)object;

							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS){
								// nothing more to do on success
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
							else {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					else if(switchGameBoard_SetGet) {
						// This follows the same steps as switchGameBoard_Get, but it may have to
						// draw the tiles first when none exist yet.
						switchGameBoard_SetGet = false;

						Log.d("inside switchGameBoard_SetGet = true","inside switchGameBoard_SetGet = true");
						if(object instanceof SwitchGameResponseContext) {
							Log.d("inside if(result instanceof SwitchGameResponseContext)","inside if(result instanceof SwitchGameResponseContext)");
							SwitchGameResponseContext switchGameWebserviceResponseContext = (SwitchGameResponseContext) object;

							if(switchGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS){
								// set cell
								ArrayList<CellData> goAreaToSet = switchGameWebserviceResponseContext.getGoAreaData();
								Log.d("switchGameBoard_SetGet goAreaToSet","switchGameBoard_SetGet goAreaToSet : "+goAreaToSet);
								CellData cellDataa;
								String faceValuee;
								CellInfo cellInfoo;

								// Unlike the get branch, neither area list is checked for null
								// here, so a null list throws.
								for(int m=0; m<goAreaToSet.size(); m++){
									cellDataa = goAreaToSet. get(m);
									faceValuee = cellDataa.getCellFaceValue();
									cellInfoo = cellInfo_Arr.get(cellDataa.getCellPos());
									cellInfoo.setHasTile(true);
									cellInfoo.setFaceValue(faceValuee.toLowerCase());
									cellInfoo.setDirty(true);
								}
								for(int m=0; m<cellInfo_Arr.size(); m++)
								{
									CellInfo cellInfoo22 = cellInfo_Arr.get(m);
									if(cellInfoo22.isDirty())
									{
										setAlphabet(cellInfo_Arr.get(m));
										cellInfoo22.setDirty(false);
									}
								}
								// set tile                      
								ArrayList<CellData> gotAreaToSet = switchGameWebserviceResponseContext.getGotAreaData();
								Log.d("switchGameBoard_SetGet gotAreaToSet","switchGameBoard_SetGet gotAreaToSet : "+gotAreaToSet);
								for(int m =0; m<gotAreaToSet.size(); m++){
									CellData c_Data = gotAreaToSet.get(m);
									String fValue = c_Data.getCellFaceValue();
									// This check runs on every pass of the loop but fires only
									// while tileInfo_Arr is still empty. TILE_DRAWING_FIRST_TIME
									// is cleared before drawTiles1 is called, so drawTiles1 sees
									// it as false. The get below relies on tileInfo_Arr holding
									// the position by then, or it throws.
									if(tileInfo_Arr.size()==0){
										TILE_DRAWING_FIRST_TIME = false;
										Log.d("inside switch game board","inside switch game board when if(tileInfo_Arr.size()==0) ");
										drawTiles1();
									}
									TileInfo tInfo = tileInfo_Arr.get(c_Data.getCellPos());
									tInfo.setHasTile(true);
									tInfo.setFaceValue(fValue.toLowerCase());
									tInfo.setDirty(true);
								}
								for(int m=0; m<tileInfo_Arr.size(); m++)
								{
									TileInfo tInfoo2 = tileInfo_Arr.get(m);
									if(tInfoo2.isDirty())
									{
										setAlphabet(tileInfo_Arr.get(m));
										tInfoo2.setDirty(false);
									}
									ArrayList<String> tileBankToSet = switchGameWebserviceResponseContext.getTileBank();
									Log.d("switchGameBoard_SetGet tileBankToSet","switchGameBoard_SetGet tileBankToSet : "+tileBankToSet);
									tilesBank.switchTilesBank(tileBankToSet);
								}
								getButtonView.setEnabled(true);
								AlphaAnimation buttonAni = new AlphaAnimation(0.0f, 1.0f);
								animatedButton.setText("You just switched places with "+ oppoName);
								animatedButton.setVisibility(View.VISIBLE);
								Animation animy = AnimationUtils.loadAnimation(GameRoom.this.getBaseContext(), R.anim.buttonanimation);
								animatedButton.startAnimation(animy);
							}
							else if(switchGameWebserviceResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
							else if(switchGameWebserviceResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								gameFinalized = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					/*------------------------- STARTGAMECONFIRMATION OPERATION --------------------------*/
					else if(startGameConformationSignal) {
						// Confirms the game start with the server. Chips are deducted only once it
						// answers SUCCESS.
						startGameConformationSignal = false;
						Log.d("inside startGameConformationSignal = true","inside startGameConformationSignal = true");
						if(object instanceof BetAndGameResponseContext) {
							BetAndGameResponseContext betAndGameWebserviceResponseContext = (BetAndGameResponseContext) object;
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							// updating global repository opponent betted chips value with the response payload
							if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {

								// The opponent's bet is stored from the response data. The win
								// calculation in the finalize branch reads it back from the
								// repository.
								gggCommonRepository.setMyOpponentBettingChips(betAndGameWebserviceResponseContext.getData());
								Log.d("opponent betting chips","opponent betting chips : "+gggCommonRepository.getMyOpponentBettingChips());
								// The start layout is hidden and the counter started only on
								// success. An unsuccessful confirmation leaves the room waiting as
								// it was.
								startRR.setVisibility(View.INVISIBLE);
								counter.start();
								// Pending run callbacks on handler2 are removed only on a
								// successful start.
								handler2.removeCallbacks(run);
								try {							
									Log.d("inside try block","inside try block");
									remedyDataBase.createDataBase();
								} 
								catch (IOException ioe) {
									throw new Error("Unable to create database");
								}
								try {							
									remedyDataBase.openDataBase();
									Log.d("inside try block","myDbHelper.openDataBase()");
									db = remedyDataBase.getWritableDatabase();
								}	
								catch(SQLException sqle){
									throw sqle;
								}
								/*---------------- DB operation---------------*/
								ContentValues value = new ContentValues();
								// The table stake is taken from the total and floored at 0. A
								// total of 10 with 4 table chips leaves 6, and a total of 3 with 4
								// table chips leaves 0. This happens only after the server
								// confirms the start.
								gggCommonRepository.setTotalChipsInGame((gggCommonRepository.getTotalChipsInGame()) - (gggCommonRepository.getTableAvlChips()));
								if(gggCommonRepository.getTotalChipsInGame()<0)
								{
									gggCommonRepository.setTotalChipsInGame(0);
								}
								value.put(chips, gggCommonRepository.getTotalChipsInGame());

								db.update(tableName_player, value, player_name+"= ?", new String[]{String.valueOf(user)});
								db.close();
								remedyDataBase.close();
							}
							else if(betAndGameWebserviceResponseContext.getCommonStatus() == CommonStatus.FAILURE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened");
								t2.setText("with your connection. Please");
								t3.setText("check your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					/*------------------------- SETSCOREDATAOPERATION OPERATION --------------------------*/
					else if(setScoreData) {
						// Handles the reply to the score submission. Every handled outcome
						// dismisses p before moving on.
						setScoreData = false;
						Log.d("inside setScoreData = true","inside setScoreData = true");
						if(object instanceof BetAndGameResponseContext) {
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							BetAndGameResponseContext betAndGameResponseContext = (BetAndGameResponseContext) object;
							Log.d("status of setScoreData in game room","status of setScoreData in game room : "+betAndGameResponseContext.getCommonStatus());
							// On success the repository records that the score was set,
							// Advertisement is started, and this activity finishes.
							if(betAndGameResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								gggCommonRepository.setWebServiceSetCalledSuccessfully(true);
								Intent intent_Ad = new Intent(GameRoom.this, Advertisement.class);
								startActivity(intent_Ad);
								// p may be null or already hidden, so it is dismissed only while
								// it is showing.
								if(p != null && p.isShowing()) {
									p.dismiss();
								}
								finish();
							}
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.FAILURE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								// The progress dialog is dismissed before the error dialog is
								// shown, so the two are never on screen together.
								if(p != null && p.isShowing()) {
									p.dismiss();
								}
								dialog2.show();
								dialog2.setCancelable(false);
							}
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.OPPONENT_ALREADY_SET_SCORE_DATA_WAIT_FOR_SET_GET_PUSH) {
								gggCommonRepository.setWebServiceSetCalledWaitForSetGetPush(true);
								Intent intent_Ad = new Intent(GameRoom.this, Advertisement.class);
								startActivity(intent_Ad);
								if(p != null && p.isShowing()) {
									p.dismiss();
								}
								finish();
							}
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM) {

								// Finalization after a score submission must set
								// comesAfterScoreCalculation before the request goes out. With it
								// set, a YOU_WON reply skips the local chip and stats update and
								// sends the player on to Advertisement. The gameFinalized line
								// above still refers to the outer flag, for the same reason as in
								// the tile branches.
								gameFinalized = true;
								comesAfterScoreCalculation = true;
								GameRoomRestClient gameFinalized = new GameRoomRestClient();
								gameFinalized.execute("/scoreAnalysis/finalize/score");
							}
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								if(p != null && p.isShowing()) {
									p.dismiss();
								}
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								if(p != null && p.isShowing()) {
									p.dismiss();
								}
								dialog2.show();
								dialog2.setCancelable(false);

							}
							else {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								if(p != null && p.isShowing()) {
									p.dismiss();
								}
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}
					/*------------------------- GAMEFINALIZATION OPERATION --------------------------*/
					else if(gameFinalized) {
						// Handles the reply to /scoreAnalysis/finalize/score, whichever branch
						// started it.
						gameFinalized = false;
						Log.d("inside gameFinalized = true","inside gameFinalized = true");
						if(object instanceof BetAndGameResponseContext) {
							Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
							BetAndGameResponseContext betAndGameResponseContext = (BetAndGameResponseContext) object;
							/*-------------- YOU_WON ----------------*/
							if(betAndGameResponseContext.getCommonStatus() == CommonStatus.YOU_WON) {
								/*--------- comesAfterScoreCalculation = FALSE ---------*/
								if(!comesAfterScoreCalculation) {
									// updating player new chips value into the SQLite DB
									try {							
										Log.d("inside try block","inside try block");
										remedyDataBase.createDataBase();
										Log.d("inside try block","myDbHelper.createDataBase()");
									} 
									catch (IOException ioe) {
										// A create failure ends the callback before any chip or
										// stats change and before the dialog.
										throw new Error("Unable to create database");
									}
									try {							
										remedyDataBase.openDataBase();
										Log.d("inside try block","myDbHelper.openDataBase()");
										db = remedyDataBase.getWritableDatabase();
										Log.d("db=myDbHelper.getWritableDatabase()","db=myDbHelper.getWritableDatabase()"+db.toString());
									}	
									catch(SQLException sqle){
										throw sqle;
									}

									// The win adds the table stake twice, plus 3, plus the
									// opponent's bet, to the player's total. For example, a total
									// of 6, table chips 4 and an opponent bet of 5 give 6 + (4*2 +
									// 3 + 5) = 22.
									int globalChips = gggCommonRepository.getTotalChipsInGame();
									int totalLocalChips = (gggCommonRepository.getTableAvlChips()*2+3+gggCommonRepository.getMyOpponentBettingChips());
									int totalChipsToUpdate = globalChips+totalLocalChips;
									// The total is reset to 0 only when the sum comes out
									// negative. Any other sum is stored unchanged.
									if(totalChipsToUpdate<0)
									{
										gggCommonRepository.setTotalChipsInGame(0);
									}
									else
										gggCommonRepository.setTotalChipsInGame(totalChipsToUpdate);  

									ContentValues value = new ContentValues();
									value.put(chips, gggCommonRepository.getTotalChipsInGame());
									db.update(tableName_player, value, player_name+"= ?", new String[]{String.valueOf(user)});
									// The chip row is written and closed before the stats updates
									// start.
									db.close();
									remedyDataBase.close();

									/*------------------- stats DB update inside game Finalized YOU WON-------------------- */
									Log.d("stats DB update inside game Finalized YOU_WON", "stats DB update inside game Finalized YOU_WON");
									// The stats calls run in this order, and statsDatabase is
									// closed only after the last one.
									checkPlayerNameExistInDB();
									updateGameWonOfPlayer();
									updateCurrentWinningStreakOfPlayer();
									updateBiggestWinningStreakOfPlayer();
									updateBestGameOfPlayer();
									updateTotalGamePlayedOfPlayer();
									statsDatabase.close();
									// The win dialog is built only after the chips and stats are
									// written, so a throw above means no dialog appears.
									youwon_dialog = new Dialog(context);
									youwon_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									youwon_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									youwon_dialog.setContentView(R.layout.youwonpopup);
									tw1=(TextView) youwon_dialog.findViewById(R.id.tw1);					
									tw2=(TextView) youwon_dialog.findViewById(R.id.tw2);
									tw3=(TextView) youwon_dialog.findViewById(R.id.tw3);
									tw4=(TextView) youwon_dialog.findViewById(R.id.tw4);
									tw5=(TextView) youwon_dialog.findViewById(R.id.tw5);
									tw6=(TextView) youwon_dialog.findViewById(R.id.tw6);
									bw=(Button) youwon_dialog.findViewById(R.id.bw);

									tw1.setText(" ");
									tw2.setText("For whatever reason, your");
									tw3.setText("opponent quit the game. If you");
									tw4.setText("bet against them, you won all");
									tw5.setText("those chips -> Returning to");
									tw6.setText("Main Room.");

									bw.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											youwon_dialog.dismiss();
											finish();
										}
									});
									if(p != null && p.isShowing()) {
										p.dismiss();
									}
									youwon_dialog.show();
									youwon_dialog.setCancelable(false);
								}

								else {
									// This path reached YOU_WON after a score submission. Only the
									// repository flags are set here; the chips and stats are not
									// updated. The button continues to Advertisement instead of
									// only finishing.
									gggCommonRepository.setYouWonComeOnGameRoom(true);
									gggCommonRepository.setYouwonFlag(true);
									youwon_dialog = new Dialog(context);
									youwon_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									youwon_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
									youwon_dialog.setContentView(R.layout.youwonpopup);
									tw1=(TextView) youwon_dialog.findViewById(R.id.tw1);					
									tw2=(TextView) youwon_dialog.findViewById(R.id.tw2);
									tw3=(TextView) youwon_dialog.findViewById(R.id.tw3);
									tw4=(TextView) youwon_dialog.findViewById(R.id.tw4);
									tw5=(TextView) youwon_dialog.findViewById(R.id.tw5);
									tw6=(TextView) youwon_dialog.findViewById(R.id.tw6);
									bw=(Button) youwon_dialog.findViewById(R.id.bw);

									tw1.setText("Looks like your opponent might");
									tw2.setText("have chickened out. Nice work,");
									tw3.setText("your reputation scared him off...");
									tw4.setText("You Won! If you bet against them,");
									tw5.setText("you won all those Chips. your");
									tw6.setText("words are now being validated...");

									bw.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											youwon_dialog.dismiss();
											Intent intent_Ad = new Intent(GameRoom.this, Advertisement.class);
											startActivity(intent_Ad);
											finish();
										}
									});
									if(p != null && p.isShowing()) {
										p.dismiss();
									}
									youwon_dialog.show();
									youwon_dialog.setCancelable(false);
								}
							}					
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST) {

								/*------------------- stats DB update inside game Finalized GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST -------------------- */
								Log.d("stats DB update inside GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST", "stats DB update inside GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST");
								// A loss records stats only. No chip change is made here. The
								// dialog reuses the youwonpopup layout through dialog2.
								checkPlayerNameExistInDB();
								updateGameLostOfPlayer();
								updateCurrentWinningStreakOfPlayerWhenLost();
								updateTotalGamePlayedOfPlayer();
								statsDatabase.close();

								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.youwonpopup);
								tw1=(TextView) dialog2.findViewById(R.id.tw1);					
								tw2=(TextView) dialog2.findViewById(R.id.tw2);
								tw3=(TextView) dialog2.findViewById(R.id.tw3);
								tw4=(TextView) dialog2.findViewById(R.id.tw4);
								tw5=(TextView) dialog2.findViewById(R.id.tw5);
								tw6=(TextView) dialog2.findViewById(R.id.tw6);
								bw=(Button) dialog2.findViewById(R.id.bw);

								tw1.setText("Oops, something happened with");
								tw2.setText("your connection. Please check");
								tw3.setText("your network connection to play");
								tw4.setText("again. If you bet against opponent,");
								tw5.setText("you lost all those Chips.");
								tw6.setText(" ");
								bw.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}	
							else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.FAILURE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);				    
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);


								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
						else if(object instanceof TransitionStatus) {
							TransitionStatus transitionStatus = (TransitionStatus)object;
							if(transitionStatus == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);					
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Your session timed out,");
								t2.setText("please logout.");
								t3.setText(" ");
								t4.setText(" ");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});

								dialog2.show();
								dialog2.setCancelable(false);
							}
							else {
								dialog2 = new Dialog(context);
								dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog2.setContentView(R.layout.addasaplayer);

								btn=(Button) dialog2.findViewById(R.id.addCancel);
								t1=(TextView) dialog2.findViewById(R.id.t1);
								t2=(TextView) dialog2.findViewById(R.id.t2);
								t3=(TextView) dialog2.findViewById(R.id.t3);
								t4=(TextView) dialog2.findViewById(R.id.t4);

								t1.setText("Oops, somethings happened with");
								t2.setText("your connection. Please check");
								t3.setText("your network connection");
								t4.setText("to play again.");
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										dialog2.dismiss();
										finish();
									}
								});
								dialog2.show();
								dialog2.setCancelable(false);
							}
						}
					}

					else if(concurrentSignalCalled) {
						// Only success is acted on. Any other status or result type leaves chips
						// unchanged and shows nothing.
						concurrentSignalCalled = false;

						if(object instanceof BetAndGameResponseContext) {

							BetAndGameResponseContext betAndGameResponseContext = (BetAndGameResponseContext) object;
							if(betAndGameResponseContext.getCommonStatus() == CommonStatus.SUCCESS) {
								//  updating player new chips value into the SQLite DB
								try {							
									Log.d("inside try block","inside try block");
									remedyDataBase.createDataBase();
									Log.d("inside try block","myDbHelper.createDataBase()");
								} 
								catch (IOException ioe) {
									throw new Error("Unable to create database");
								}
								try {							
									remedyDataBase.openDataBase();
									Log.d("inside try block","myDbHelper.openDataBase()");
									db = remedyDataBase.getWritableDatabase();
								}	
								catch(SQLException sqle){

									throw sqle;
								}

								/*---------------- DB operation---------------*/
								ContentValues value = new ContentValues();
								// This uses the same deduction as the start confirmation, floored
								// at 0. For example, 10 - 4 gives 6 and 3 - 4 gives 0. The update
								// is keyed on this client's userName.
								gggCommonRepository.setTotalChipsInGame((gggCommonRepository.getTotalChipsInGame()) - (gggCommonRepository.getTableAvlChips()));
								if(gggCommonRepository.getTotalChipsInGame()<0)
								{
									gggCommonRepository.setTotalChipsInGame(0);
								}
								value.put(chips, gggCommonRepository.getTotalChipsInGame());

								db.update(tableName_player, value, player_name+"= ?", new String[]{String.valueOf(userName)});
								db.close();
								remedyDataBase.close();

							}
						}
					}
				}
			}
		}
	}

}
