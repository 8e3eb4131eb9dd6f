package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.TilesBank;
import co.brivatro.getgotgo.tiles.TilesEffect;
import java.util.ArrayList;
import java.util.HashMap;

// Game room screen: state for the board, sounds, dialogs, tile effects,
// remedies and database handles.
public class GameRoom extends Activity {

    String tableName, columnName;
    ImageView wild;
    String tilesEffect;
    MediaPlayer tileReleaseSong, ourSong1, ourSong2, ourSong3, swap, getSound, obcSound, tbcSound, confusionSound, wildtile;
    MediaPlayer tileSong;

    MediaPlayer timeChange, bumpSound, crowdedSound, remedyuse, wipeOutSound, motionSicknessSound;

    /**
     * These start empty rather than null, so string calls on them before any remedy is used do not
     * throw.
     */
    private String currentRemedyUsedForSelf = "";
    private String currentRemedyUsedForOpponent = "";

    /**
     * Final, so every block that synchronizes on this lock always uses the same object.
     */
    private final Object webServiceResponseMonitor = new Object();
    DataBaseHelper myDbHelper;
    DisplayMetrics display;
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

    int r1, r2, r3, remedyCount;
    int j = 3, rect_top_width, rect_top_bottom;
    boolean motionsickenessEffect = false, resultDb;

    ArrayList<String> arrayOfInvalidWordBlockKey;
    ArrayList<ValidWord> arrayOfWords, arrayOfInvalidWords;
    /**
     * Lookups use ValidWord's equals and hashCode. Changing a word after it is used as a key can
     * make its entry unreachable.
     */
    HashMap<ValidWord, ArrayList<ValidWord>> logicalAdjacentDictionary;
    HashMap<String, ArrayList<ValidWord>> logicalAdjacentInvalidDictionary, invalidBlockInvalidWordDictionary;
    HashMap<String, HashMap<ValidWord, ArrayList<ValidWord>>> logicalAdjacentBlockDictionary;
    HashMap<String, HashMap<String, ArrayList<ValidWord>>> logicalAdjacentInvalidBlockDictionary;
    HashMap<String, ArrayList<ValidWord>> invalidBlockValidWordDictionary;

    /*For Other player */
    boolean bumpOpponentTileEffect = false, confusionOpponentTileEffect = false, mossSickOpponentTileEffect = false, giveOnechipOpponentTileEffect = false;
    int numberOfBoxes, validBlockNumber;
    ArrayList<ArrayList<ValidWord>> finalSetArray;
    ArrayList<Integer> arrayOfNumberOfBoxes;
    ArrayList<BlockTile> gameTileBank;
    Handler handler = new Handler();

    TextView text, text1;
    /*For Own player */
    boolean bumpTileEffect = false, confusionTileEffect = false, mossSickTileEffect = false, obcTileEffect = false, takeOneChipTileEffect = false, tbcTileEffect = false, wipeOutTileEffect = false, timeExtentionTileEffect = false;
    boolean bumpRemedyUsedSelf = false, confusionRemedyUsedSelf = false, mossSickRemedyUsedSelf = false;
    boolean wipeOutRemedyUsed = false;
    boolean bumpRemedyUsedOpponent = false, confusionRemedyUsedOpponent = false, mossSickRemedyUsedOpponent = false;

    TextView game_timer;
    GGGCount counter;
    long timeForWildtile;
    long time = 180000L;

    TextView tw1, tw2, tw3, tw4, tw5, tw6;
    TextView t1, t2, t3, t4;
    TextView txt1, txt2, txt3, txt4;
    TextView oppStartMsg;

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

    //=================DB Part for player name Chips ======================//
    SQLiteDatabase db_Stat = null;
    StatsDatabase statsDatabase;
    /**
     * These names must match the SQLite schema. player_name and p_Name both refer to the NAME
     * column.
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
     */
    SQLiteDatabase db = null;

    MediaPlayer finishSound;
    private String broadcastMessage = "No broadcast message";
    private String gameSessionID = "No GameSessoinId";

    public ProgressDialog p;
    private String TAG = "Game Room";
    boolean setGetScoreData = false;
    boolean setScoreData = false;
    boolean gameFinalized = false;
    boolean comesAfterScoreCalculation = false;
    boolean concurrentSignalCalled = false;
    boolean PUSH_P501_RECEIVED_ON_GAMEROOM = false;

    /**
     * Set during construction, before the activity is attached, so Context calls must wait until
     * onCreate.
     */
    Context context = GameRoom.this;
    /**
     * These fields are read once when the activity is built. Later changes in the repository do
     * not show here; user and name hold the same value.
     */
    GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    String oppoName = gggCommonRepository.getAcceptedOpponentName();
    String user = gggCommonRepository.getUserRegistrationName();
    String name = gggCommonRepository.getUserRegistrationName();
    RemedyDataBase remedyDataBase;
    boolean activeGameRoom = true;
    private String GAME_ROOM_ACTIVITY_STATE = "gameRoomResume";

    /**
     * Null until the blocks are built, unlike physicalBlockDictionary, which starts empty. Check
     * for null before reading it.
     */
    public HashMap<String, ArrayList<ValidWord>> validBlockDictionary = null;
    HashMap<String, ArrayList<BlockTile>> physicalBlockDictionary = new HashMap<>();
    ArrayList<Rect> meshrect_Arr = new ArrayList<>();
    ArrayList<CellInfo> cellInfo_Arr = new ArrayList<>();
    /**
     * Stays true until the first tile drawing has run.
     */
    public boolean TILE_DRAWING_FIRST_TIME = true;
    ArrayList<Rect> tilerect_Arr = new ArrayList<>();
    ArrayList<TileInfo> tileInfo_Arr = new ArrayList<>();
    private int width = 20;
    private int height = 20;
    TilesBank tilesBank = new TilesBank();
    TilesEffect effect = new TilesEffect();
    TileInfo temp_tileInfo = new TileInfo();
    ArrayList<Integer> numbersForBump = new ArrayList<>();
    ScoreCalculation scoreCalculation = new ScoreCalculation();
    private ShapeInfo touchStartShapeInfo;
}
