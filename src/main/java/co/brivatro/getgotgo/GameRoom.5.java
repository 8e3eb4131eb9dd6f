package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen game activity that keeps the screen on. It loads the player's remedies and chips,
 * opens the stats database, and sizes the 30x30 grid from the display. It draws the room after the
 * top bar is measured.
 */
@SuppressWarnings("deprecation")
public class GameRoom extends Activity {
  GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
  Context context = this;


  /**
   * Read in a field initializer at construction time, so the registration name must already be in
   * the repository when the activity is created.
   */
  String user = gggCommonRepository.getUserRegistrationName();
  private String TAG = "Game Room";
  String id = "ID";
  SQLiteDatabase db_Stat = null;
  int i = 0;

  Handler handler2 = new Handler();
  Handler handler3 = new Handler();

  RemedyDataBase remedyDataBase;

  ImageView remedy1, remedy2, remedy3;
  int r1, r2, r3;
  SQLiteDatabase db = null;

  long time = 180000;
  ArrayList<CellInfo> cellInfo_Arr = new ArrayList<CellInfo>();

  int remedyCount;

  TextView oppStartMsg;
  Dialog dialog;

  TextView text, text1;
  Button animatedButton, dialogBtn;
  ImageView wild;

  TableLayout tbl;

  LinearLayout startRR;

  private int width = 20;
  private int height = 20;

  float deviceheight;
  LinearLayout bottomBarView;
  LinearLayout topBarView;
  RelativeLayout screenView;
  RelativeLayout rrAnimation;
  LinearLayout getAreaLinearLayout, getRightblankArea,
      gotNremedy_Right_blankArea, blank_Area;
  LinearLayout remedyNGotView, frmimg;

  TextView game_timer;

  ScrollView verticalScrollview;
  HorizontalScrollView horizontalScrollView;

  int rect_top_bottom;
  int rect_top_width;

  MediaPlayer ourSong1;
  MediaPlayer ourSong2;
  MediaPlayer ourSong3;
  MediaPlayer crowdedSound;
  MediaPlayer getSound;
  MediaPlayer tileSong, tileReleaseSong, bumpSound, confusionSound,
      wipeOutSound, swap;
  MediaPlayer motionSicknessSound, timeChange, obcSound, tbcSound, wildtile,
      remedyuse, finishSound;

  TileInfo temp_tileInfo = new TileInfo();
  LinearLayout tilesView_ll;
  Button getButtonView;
  GGGCount counter;
  IntentFilter gcmFilter;
  DisplayMetrics display;

  ArrayList<Integer> numbersForBump = new ArrayList<Integer>();

  StatsDatabase statsDatabase;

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
    if(savedInstanceState!=null && savedInstanceState.getString("gameRoomScreenLockKey").equals("gameRoomScreenLocked")) {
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
}
