/*
 * Runs the pre-game wager screen, where up to nine chips loaded from the local PLAYER table can be
 * dragged between a row of nine slots and a 3x3 betting table while a 45-second countdown runs.
 * Sizing waits for the first global layout pass: findRect fills the screen rectangles in RawRect,
 * then drawChips and drawChipsInTable build the slots and record a hit rectangle for each. The
 * touch listeners test raw screen coordinates against those rectangles, park the held chip in
 * temp_chipsInfo and mirror the table's chip count into the shared GGGCommonRepository. The start
 * button, the countdown reaching zero or a confirmed chicken-out send a game signal through
 * WagerRoomRestClient, and a P501 push decides whether the concurrent S502/S505 endpoint or the
 * single-signal endpoint is used. The response handler opens GameRoom, deducts the bet from the
 * stored chip count, or shows an error and finishes, while a broadcast receiver reacts to P501 and
 * P507 pushes for this game session.
 */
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
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.BetAndGameResponseContext;
import co.brivatro.getgotgo.rest.dto.ConcurrentGameSignal;
import co.brivatro.getgotgo.rest.dto.GameSignal;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.SignalContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;
import co.brivatro.getgotgo.tiles.utility.RawRect;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Activity for the wager room. All chip state lives in the parallel rect/info lists below, and the
 * screen rectangles they are tested against live in RawRect.
 */
public class WagerRoom extends Activity {

	int chipsForBetting;
	/**
	 * Number of the nine row slots that start filled: the smaller of the stored chip total and 9,
	 * so 14 chips fill all nine slots and 3 chips fill three and leave six empty.
	 */
	int noOfChipsDraw;
	/**
	 * Square cell size of the betting table, set by drawChipsInTable to a third of one side of
	 * RawRect.RECT_TABLE.
	 */
	int heightofchipsintable;
	int widthofchipsintable;

	Dialog dialog, dialog2, alert_dialog;
	TextView text,text1;
	Button dialogBtn, startGame, chikenOut;
	LinearLayout leftTopCorner, linearTop;
	/**
	 * Measured in the global layout callback. The width is the x offset of the chip row, because
	 * chipsView sits to the right of this corner on screen.
	 */
	private int width_OF_leftTopCorner, height_OF_leftTopCorner;
	RelativeLayout left_RelativeLayout;
	RelativeLayout right_LinearLayout;
	LinearLayout chipsView;
	// IntentFilter for Gcm broadcast recevier
	IntentFilter gcmFilter;
	/**
	 * Guards registerReceiver in onResume, so that resuming several times registers gcmReceiver
	 * only once.
	 */
	private boolean gcmReceiverRegistered = false;
	/**
	 * Size of one slot in the chip row (chipsView width / 9), set by drawChips. move() scales it
	 * by 1.5 for the chip being dragged.
	 */
	private int width;
	private int height;
	DisplayMetrics display;
	LinearLayout bottomoftableblankArea, topoftableblankArea;
	LinearLayout temp_LinearLayout;
	LinearLayout rightTopCorner;
	TableLayout chipsTable;
	RelativeLayout opponent_Bet;
	// chips sound
	MediaPlayer chipsPickupSound;
	LinearLayout left_of_chipstable;
	LinearLayout right_of_chipsTable;
	// declaring the ourSong variable
	MediaPlayer ourSong;
	/**
	 * Used as the owner of every Dialog built here, including those built inside listeners and the
	 * REST client.
	 */
	Context context = this;
	public ProgressDialog p;
	TextView timerText;
	/**
	 * Singleton shared with other screens. Values written here, such as chip totals, remedies and
	 * the bet, are read later by the request builder and, through the repository, outside this
	 * activity.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository
			.getInstance();
	/**
	 * The rect and info lists work in pairs: the rect at index i is the on-screen hit area of the
	 * info at index i. Only the chip row pair and the table pair are filled in this activity.
	 */
	ArrayList<Rect> chipsrect_Arr = new ArrayList<Rect>();
	ArrayList<ChipsInfo> chipsInfo_Arr = new ArrayList<ChipsInfo>();
	ArrayList<Rect> tableChipsrect_Arr = new ArrayList<Rect>();
	ArrayList<TableChipsInfo> tableChipsInfo_Arr = new ArrayList<TableChipsInfo>();
	ArrayList<Rect> boxChipsrect_Arr = new ArrayList<Rect>();
	ArrayList<BoxChipsInfo> boxChipsInfo_Arr = new ArrayList<BoxChipsInfo>();
	ArrayList<Rect> ninewordChipsrect_Arr = new ArrayList<Rect>();
	ArrayList<NineWordChipsInfo> ninewordChipsInfo_Arr = new ArrayList<NineWordChipsInfo>();
	ArrayList<Rect> nineletterwordChipsrect_Arr = new ArrayList<Rect>();
	ArrayList<NineLetterWordChipsInfo> nineletterwordChipsInfo_Arr = new ArrayList<NineLetterWordChipsInfo>();
	/**
	 * Holds the chip currently under the finger. Its image view is the temp_Image overlay, which
	 * stays hidden except while a chip is dragged.
	 */
	ChipsInfo temp_chipsInfo = new ChipsInfo();
	/**
	 * Chips currently on the betting table. It goes up when a chip is dropped into a cell and down
	 * when one is picked up, and it is copied to the repository after each change so that it can
	 * be sent as the bet.
	 */
	int tableAvlChips = 0;
	int totalBettingChips = 0;
	/**
	 * Column and table names used in the PLAYER query and in the chip update.
	 */
	String chips = "CHIPS";
	String nameOfPlayer = "NAME";
	String remedy1 = "REMEDY_1";
	String remedy2 = "REMEDY_2";
	String remedy3 = "REMEDY_3";
	String remedycount = "REMEDY_COUNT";
	/**
	 * Read once when the activity is constructed. It keys both the database lookup and the Player
	 * sent to the server.
	 */
	String userName = gggCommonRepository.getUserRegistrationName();
	String tableName = "PLAYER";
	RemedyDataBase remedyDataBase;
	SQLiteDatabase db = null;
	String acceptedOpponentName = gggCommonRepository
			.getAcceptedOpponentName();
	/**
	 * Flags that select the signal type. doInBackground uses the first flag that is true in the
	 * order 501 to 505, and onPostExecute uses s502 and s503 to decide where to go next.
	 */
	boolean s501 = false;
	boolean s502 = false;
	boolean s503 = false;
	boolean s504 = false;
	boolean s505 = false;
	String name;

	/* Defining flags needed for push notofication */
	boolean concurrentSignalCalled=false;
	/**
	 * Cleared in onDestroy, so a server response that arrives after the activity is gone does
	 * nothing.
	 */
	boolean activeWagerRoom = true;
	/* End of flags for push notification */

	/* Push related Variable Declaration */
	private String broadcastMessage = "No broadcast message";
	private String sessionID = "No GameSessoinId";	
	/**
	 * Runs timerRunnable. The chicken-out, P507 and result paths call removeCallbacks on it to
	 * stop the countdown.
	 */
	Handler handler = new Handler();
	int countdown = 45;	// seconds left before the game starts
	private String messageData;
	/* End of push notification variable declaration */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the window feature
		// request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.wager_room);
		// Device size is only logged. All layout math below uses measured view sizes instead.
		float devicewidth = getWindowManager().getDefaultDisplay().getWidth();
		float deviceheight = getWindowManager().getDefaultDisplay().getHeight();
		
		Log.e("devicewidth", devicewidth+"");
		Log.e("deviceheight", deviceheight+"");

		// initilizing the chipssound variable
		chipsPickupSound = MediaPlayer.create(this, R.raw.chip_pickup);
		// resetting available chips in opponent table
		gggCommonRepository.setTableAvlChips(0);
		// Clears per-game flags left in the singleton by an earlier wager room, so that an old
		// P501 concurrent flag, an old opponent bet or an old chicken-out push cannot affect this
		// session.
		gggCommonRepository.setConcurrentCalled(false);
		gggCommonRepository.setMyOpponentBettingChips(0);
		gggCommonRepository.setS502GameSignalSent(false);
		gggCommonRepository.setChickenOutPushReceived(false);
		/* Database initialization */
		remedyDataBase = new RemedyDataBase(this);
		/* Creating database */
		try {
			Log.d("inside try block", "inside try block");
			// If the database copy cannot be created, the activity is stopped with an Error
			// instead of running without chip data.
			remedyDataBase.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
		/* Opening the database */
		try {
			remedyDataBase.openDataBase();
			Log.d("inside try block", "myDbHelper.openDataBase()");
			db = remedyDataBase.getWritableDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		/* End of Database initialization */

		/* Fetching the user details from the remedy table */
		String query = "SELECT " + remedy1 + ", " + remedy2 + ", " + remedy3
				+ ", " + remedycount + ", " + chips + " FROM " + tableName
				+ " WHERE " + nameOfPlayer + " = ?";
		Log.d("query", "query : " + query);
		Cursor c = db.rawQuery(query, new String[] { String.valueOf(userName) });
		Log.d("query", "query : " + query);
		Log.d("After Cursor c ", "After Cursor c");
		if (c != null) {
			Log.d("if (c != null)", "if (c != null) ");
			// Every matching row overwrites the repository values, so with duplicate names the
			// last row wins. With no match the repository keeps whatever it held before.
			if (c.moveToFirst()) {
				do {

					gggCommonRepository.setR1(c.getInt(0));
					gggCommonRepository.setR2(c.getInt(1));
					gggCommonRepository.setR3(c.getInt(2));
					gggCommonRepository.setRemedyCount(c.getInt(3));
					gggCommonRepository.setTotalChipsInGame(c.getInt(4));

				} while (c.moveToNext());
			}
		}
		// The database is closed straight after loading. The concurrent-signal result path reopens
		// it to write back the chip total.
		c.close();
		db.close();
		remedyDataBase.close();
		/* End of fetching details */
		/* IntentFilter for Push notification initialized */
		gcmFilter = new IntentFilter();
		// The filter is registered with gcmReceiver in onResume, not here.
		gcmFilter.addAction("GCM_RECEIVED_ACTION");
		/*
		 * Initializing the background crowd music of wager room
		 */
		ourSong = MediaPlayer.create(this, R.raw.crowd_talking);
		// making
		// it
		// looping
		ourSong.setLooping(true);
		ourSong.setVolume(100, 100);
		try{
			ourSong.prepare();
		}catch(IllegalStateException ours){
			ours.printStackTrace();
		}catch(IOException ous){
			ous.printStackTrace();
		}
		// Initialization over

		// Start the music here only
		ourSong.start();

		// Shared alert reused for the "no internet" messages. Each use replaces its texts and the
		// OK button's listener.
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.custom_alert);
		text = (TextView) dialog.findViewById(R.id.txt_Alert);
		text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
		dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);
		//time display layout
		timerText = (TextView)findViewById(R.id.timerText);
		/*
		 * Finding the width and height of leftTopCorner linear in Wager Room
		 * screen
		 */
		leftTopCorner = (LinearLayout) findViewById(R.id.leftTopCorner);
		linearTop = (LinearLayout)findViewById(R.id.linearTop);
		// View sizes are zero until layout has run, so measuring waits for the first global
		// layout. The listener removes itself so that it runs once. findRect must run first
		// because drawChips uses the corner width and drawChipsInTable reads RawRect.RECT_TABLE.
		ViewTreeObserver vto = leftTopCorner.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				leftTopCorner.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
				width_OF_leftTopCorner = leftTopCorner.getMeasuredWidth();
				height_OF_leftTopCorner = leftTopCorner.getMeasuredHeight();
				Log.e("inside VTO height of leftTopCorner:", ""
						+ ("Height : " + height_OF_leftTopCorner));
				Log.e("inside VTO width of leftTopCorner:", ""
						+ ("Width : " + width_OF_leftTopCorner));

				findRect();
				drawChips();
				drawChipsInTable();
			}
		});
		/* VTO intialization ends here */

		startGame = (Button) findViewById(R.id.startGame);
		chikenOut = (Button) findViewById(R.id.chikenOut);

		/*
		 * Finding the container linear layouts. left and right relative layout
		 * the left contains the chipsview and the right contains chipstable The
		 * below linearlayout all are the containers of the Views
		 */
		left_RelativeLayout = (RelativeLayout) findViewById(R.id.left);
		right_LinearLayout = (RelativeLayout) findViewById(R.id.right);
		chipsView = (LinearLayout) findViewById(R.id.chipsView);
		rightTopCorner = (LinearLayout) findViewById(R.id.rightTopCorner);
		chipsTable = (TableLayout) findViewById(R.id.chpisTable);
		temp_LinearLayout = (LinearLayout) findViewById(R.id.temp_LinearLayout);
		opponent_Bet = (RelativeLayout) findViewById(R.id.opponent_Bet);
		left_of_chipstable = (LinearLayout) findViewById(R.id.left_of_chipsTable);
		right_of_chipsTable = (LinearLayout) findViewById(R.id.right_of_chipsTable);

		// Each container gets a dispatcher that handles down, move and up. A drag may start in one
		// container and end in the other.
		chipsView.setOnTouchListener(chipsViewOnTouchListener);

		chipsTable.setOnTouchListener(chipsTableOnTouchListener);
		// Temporary ImageView of chips which is holded.
		temp_chipsInfo.setChipsImgView((ImageView) findViewById(R.id.temp_Image));
		// making it invisible when nothing is selected in chipsview or chips in
		// table view
		temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);

		/*
		 * Draw chips from the database chips amount from database is stored on
		 * the global variable
		 */
		noOfChipsDraw = Math.min(
				gggCommonRepository.getTotalChipsInGame(), 9);
		Log.d("no of chips in wager room", "no of chips in wager room " + noOfChipsDraw);
		chipsForBetting = noOfChipsDraw;

		startGame.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Disabled to block a second tap while the request is being set up. It is
				// re-enabled after execute, or when the no-network dialog is dismissed.
				startGame.setEnabled(false);
				// A P501 push means the opponent has already asked to start, so the concurrent
				// S502+S505 call is used instead of a plain S502.
				if(gggCommonRepository.isPushP501StartGameRecievedOnWagerRoom()){
					concurrentSignalCalled = true;
					gggCommonRepository.setS502GameSignalSent(true);
					if (isNetworkAvailable()) {
						/* Concurrent S502 and S505 webservice call */						
						p = new ProgressDialog(WagerRoom.this);
						p.setMessage("Please wait...");
						p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						p.show();
						p.setCancelable(false);
						final Handler handler = new Handler();
						// Posting with zero delay runs the request after this click returns, so
						// the progress dialog appears before the client is started.
						handler.postDelayed(new Runnable() {
						  @Override
						  public void run() {
							  gggCommonRepository.setConcurrentCalled(true);
							  WagerRoomRestClient opponentStartGameConformation = new WagerRoomRestClient();
							  opponentStartGameConformation
								.execute("/gameSignal/concurrentSignal/send");
							  startGame.setEnabled(true);
						  }
						}, 0);
						
					}else{
						text.setText("No internet connection");
						text1.setText("found.");						
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startGame.setEnabled(true);
								dialog.dismiss();								
							}
						});
						dialog.show();
						dialog.setCancelable(false);
					}
				}else{
					// s502 makes doInBackground send signal type S502 with the table chips as the
					// bet.
					s502 = true;
					if (isNetworkAvailable()) {
						gggCommonRepository.setS502GameSignalSent(true);
						p = new ProgressDialog(WagerRoom.this);
						p.setMessage("Please wait...");
						p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						p.show();
						p.setCancelable(false);
						final Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
						  @Override
						  public void run() {
							WagerRoomRestClient gameSignalClient_S502 = new WagerRoomRestClient();
							/* Player is ready to start the game */
							gameSignalClient_S502.execute("/gameSignal/signal/send");
							startGame.setEnabled(true);
						  }
						}, 0);
					} else{
						text.setText("No internet connection");
						text1.setText("found.");						
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startGame.setEnabled(true);
								dialog.dismiss();								
							}
						});
						dialog.show();
						dialog.setCancelable(false);
					}
				}
			}
		});

		chikenOut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 // A new confirmation dialog is built on every tap. gcmReceiver and onPostExecute
				 // dismiss it through this field.
				 alert_dialog = new Dialog(context);
				alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				alert_dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
				alert_dialog.setContentView(R.layout.dialog_alert);
				TextView txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
				TextView txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
				TextView txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
				TextView txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
				Button btn_Y = (Button) alert_dialog
						.findViewById(R.id.btn_Yes);
				Button btn_N = (Button) alert_dialog
						.findViewById(R.id.btn_No);

				txt1.setText("");
				txt2.setText("Are you sure you want to");
				txt3.setText("quit this game");
				txt4.setText("");
				btn_Y.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The countdown is stopped first so that reaching zero cannot send a start
						// signal while quitting.
						handler.removeCallbacks(timerRunnable);
						if (isNetworkAvailable()) {
							p = new ProgressDialog(WagerRoom.this);
							p.setMessage("Please wait...");
							p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							p.show();
							p.setCancelable(false);
							final Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
							  @Override
							  public void run() {
									// s503 makes the signal an S503. onPostExecute then either
									// finishes or shows the opponent's chicken-out message.
									s503 = true;
									WagerRoomRestClient gameSignalClient_S503 = new WagerRoomRestClient();
									// Player quits the game
									gameSignalClient_S503.execute("/gameSignal/signal/send");
							  }
							}, 0);
							p.setCancelable(false);
							
						} else {
							// Without a network no S503 is sent, and dismissing the message simply
							// closes the screen.
							text.setText("No intenet connection");
							text1.setText("found.");							
							dialogBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									dialog.dismiss();
									finish();
								}
							});
							dialog.show();
							dialog.setCancelable(false);
						}
					}
				});
				btn_N.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						alert_dialog.dismiss();
					}
				});
				alert_dialog.show();
				alert_dialog.setCancelable(false);
			}
		});
		Log.d("Inside OnCreate WagerRoom******1","Inside OnCreate WagerRoom******1");
		/*
		 * Starting the countdown from wager room to game room. Handler handles
		 * the timer Runnable.
		 */
		handler.post(timerRunnable);
		Log.d("Inside OnCreate WagerRoom******2","Inside OnCreate WagerRoom******2");
		/* Reading the display metrics */
		display = new DisplayMetrics();
		WagerRoom.this.getWindowManager().getDefaultDisplay()
				.getMetrics(display);
	}

	/**
	 * Builds one TableRow of nine square slots in chipsView, fills the first noOfChipsDraw with a
	 * chip, and stores each slot's screen rectangle for hit tests. Example: width 905 gives slots
	 * of 100 px with 5 px left over, of which 2 px becomes the row's left margin.
	 */
	public void drawChips() {
		// Slots are square, one ninth of the row width, using integer division.
		height = width = (chipsView.getWidth() / 9);
		chipsView.removeAllViews();
		// chip id
		int id = 0;
		// Pixels left over by the division are split so the row is roughly centred.
		int tempWidth = chipsView.getWidth() % 9;
		Log.d("tempWidth inside draw chips", "tempWidth inside draw chips : " + tempWidth);
		int margin = tempWidth / 2;
		// Rectangles are in raw screen coordinates, so x starts after the left top corner and y
		// starts at 0, the top of the full-screen window.
		int x = width_OF_leftTopCorner;
		Log.d("value of x inside drawtiles","x : " + x);
		int y = 0;
		Log.e("Inside drawChips: drawChips.getHeight()",""+chipsView.getHeight());
		Log.e("Inside drawChips: drawChips.getWidth()", ""+ chipsView.getWidth());

		TableRow tr = new TableRow(this);
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				chipsView.getWidth(), height);		
		lp.setMargins(margin, 4, 0, 0);
		tr.setLayoutParams(lp);
		// There are always nine slots with ids 0 to 8. Empty slots keep face value "nil" so that
		// chips can be dropped into them.
		for (int i = 0; i < 9; i++) {
			// create object and set image to the object
			ChipsInfo chipsInfo = new ChipsInfo();

			TableRow.LayoutParams param = new TableRow.LayoutParams(width,
					height);
			// Intializing the ImageView manually
			ImageView chipsImgView = new ImageView(this);
			chipsImgView.setLayoutParams(param);

			if (i < noOfChipsDraw) {
				// set the imageView resource as chips
				chipsImgView.setImageResource(R.drawable.chip);
				// set the id used to swap between chips
				chipsImgView.setId(id);
				// set the image view of the chip info
				chipsInfo.setChipsImgView(chipsImgView);
				// set the facevalue of the image
				chipsInfo.setFaceValue("chip");
				// set the flag hasChip to true
				chipsInfo.setHasChip(true);
			} else {
				chipsImgView.setId(id);
				chipsInfo.setChipsImgView(chipsImgView);
				chipsInfo.setFaceValue("nil");
				chipsInfo.setHasChip(false);
			}
			// screen rect of this chip, used for touch hit tests
			Rect r = new Rect(x, y, width + x, height + y);
			Log.d("Rect of chips", ":" + r);
			chipsrect_Arr.add(r);
			chipsInfo_Arr.add(chipsInfo);

			tr.addView(chipsImgView);

			x += width;
			id++;
			Log.e("id: ", id + "");
		}

		chipsView.addView(tr);

	}

	/**
	 * Lays out the 3x3 betting grid and records one hit rectangle per cell. Cells are squares of
	 * one third of the table's shorter side, and the spare length on the longer side becomes a
	 * margin added to each cell. RECT_TABLE spans chipsTable's measured size, so it matches the
	 * view size used here.
	 */
	public void drawChipsInTable() {

		int widthOfTableView = chipsTable.getWidth();
		int heightOfTableView = chipsTable.getHeight();
		Log.d("widthOfTableView", "widthOfTableView : " + widthOfTableView);
		Log.d("heightOfTableView", "heightOfTableView : " + heightOfTableView);
		int widthMargin = 0;
		int heightMargin = 0;
		// Example for a tall table of 300x360: widthDelta is 0, effective width 300, heightMargin
		// (360-300)/2 = 30 and cell 100, so each cell is 100 wide and 130 tall.
		if(widthOfTableView < heightOfTableView){
			Log.d("if(widthOfTableView < heightOfTableView)", "if(widthOfTableView < heightOfTableView)");
			int widthDelta = (RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left) % 3;
			widthMargin = widthDelta/2;
			int effectiveWidthOfTableView = widthOfTableView - widthDelta;
			heightMargin = (heightOfTableView - effectiveWidthOfTableView)/2;
			widthofchipsintable =(RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left)/ 3;
			heightofchipsintable = widthofchipsintable;
		}else if (widthOfTableView > heightOfTableView){
			Log.d("if(widthOfTableView > heightOfTableView)", "if(widthOfTableView > heightOfTableView)");
			int heightDelta = (RawRect.RECT_TABLE.bottom - RawRect.RECT_TABLE.top) % 3;
			heightMargin = heightDelta/2;
			int effectiveHeightOfTableView = heightOfTableView - heightDelta;
			widthMargin = (widthOfTableView - effectiveHeightOfTableView)/2;
			heightofchipsintable =(RawRect.RECT_TABLE.bottom - RawRect.RECT_TABLE.top)/ 3;
			widthofchipsintable = heightofchipsintable;		
		}else if(widthOfTableView == heightOfTableView) {
			Log.d("if(widthOfTableView == heightOfTableView)", "if(widthOfTableView == heightOfTableView) ");
			widthMargin = ((RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left) % 3) / 2;
			heightMargin = widthMargin;
			widthofchipsintable =(RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left)/ 3;
			heightofchipsintable = widthofchipsintable;
		}
		chipsTable.removeAllViews();
		Log.d("widthMargin", "widthMargin : " + widthMargin);
		Log.d("heightMargin", "heightMargin : " + heightMargin);
		Log.d("widthofchipsintable", "widthofchipsintable : " + widthofchipsintable);
		Log.d("RawRect.RECT_TABLE", "RawRect.RECT_TABLE : " + RawRect.RECT_TABLE);
		int x = RawRect.RECT_TABLE.left;
		int y = RawRect.RECT_TABLE.top;
		Log.e("Inside drawChipsInTable: int x ", "Inside drawChipsInTable: int x  : "+ x);
		Log.e("Inside drawChipsInTable: int y ", "Inside drawChipsInTable: int y  : "+ y);
		Log.d("drawChipsInTable()   widthofchipsintable"," "+widthofchipsintable);
		int id = 0;
		// Cells get ids 0 to 8 in row-major order, so list index row*3+col matches the cell's
		// rectangle.
		for (int i = 0; i < 3; i++) {

			TableRow tr = new TableRow(this);
			// making the table row to the size of the linear
			// layout and adjusting with padding and margin
			
			if(widthOfTableView < heightOfTableView) {
				// In the tall case the first two rows carry the extra height margin and the last
				// row uses only the cell height.
				if (i == 0 || i == 1) {
					TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
							(RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left),
							(heightofchipsintable + heightMargin));
					tr.setLayoutParams(lp);
				} else if (i == 2) {
					TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
							(RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left),
							heightofchipsintable);
					tr.setLayoutParams(lp);
				}
			}else if (widthOfTableView > heightOfTableView) {
				TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				(RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left),
				(heightofchipsintable + heightMargin));
				tr.setLayoutParams(lp);
			}else if(widthOfTableView == heightOfTableView){
				TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				(RawRect.RECT_TABLE.right - RawRect.RECT_TABLE.left),
				(heightofchipsintable + heightMargin));
				tr.setLayoutParams(lp);
			}
						
			for (int j = 0; j < 3; j++) {

				TableChipsInfo tableChipsInfo = new TableChipsInfo();

				TableRow.LayoutParams tblChipparam = new TableRow.LayoutParams(
						(widthofchipsintable + widthMargin),
						(heightofchipsintable + heightMargin));

				ImageView tableChipsImgView = new ImageView(this);

				tableChipsImgView.setLayoutParams(tblChipparam);
				tableChipsImgView.setId(id);

				tableChipsInfo.setTableChipsImgView(tableChipsImgView);

				// The rectangle includes the margins, so a drop counts anywhere in a cell's padded
				// area. Example: left 500, cell 100, margin 30 gives x ranges 500..630, 630..760
				// and 760..890.
				Rect r = new Rect(x, y, widthofchipsintable + x + widthMargin,
						heightofchipsintable + y + heightMargin);
				Log.d("r table view", "r table view green area : " + r);
				tableChipsrect_Arr.add(r);

				tableChipsInfo_Arr.add(tableChipsInfo);
				tr.addView(tableChipsImgView);

				x = x + widthofchipsintable + widthMargin;
				id++;
				Log.e("x ", "x : " + x);
			}
			// x returns to the table's left edge and y moves down one padded cell height for the
			// next row.
			x = RawRect.RECT_TABLE.left;
			y = y + heightofchipsintable + heightMargin;
			Log.e("y ", "y : " + y);

			chipsTable.addView(tr);
		}
	}

	/**
	 * Shows the dragged chip at screen point (x, y) by setting top and left margins on the overlay
	 * image, at 1.5 times slot size. For example, 100 px slots give a 150 px chip. Callers
	 * subtract half of the image size so that the finger sits at its centre.
	 */
	public void move(float x, float y) {
		// make the temporary chip image visible
		temp_chipsInfo.getChipsImgView().setVisibility(View.VISIBLE);
		// using the linearLayout update layout during the run time
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// set x and y margins
		params.setMargins((int) x, (int) y, 0, 0);
		// set to fixed size parameters, width and height
		params.width = (int) (width * 1.5);
		params.height = (int) (height * 1.5);
		// update the layout
		temp_chipsInfo.getChipsImgView().setLayoutParams(params);
	}

	/**
	 * Where the held chip came from (a row slot or a table cell). cancelTouchListener puts the
	 * chip back there when a drop is rejected.
	 */
	private ShapeInfo touchStartShapeInfo;

	/**
	 * Syncs a holder's image with its face value: "chip" shows the chip drawable, "nil" clears the
	 * image, and any other value leaves the image as it is. It works for all five holder types by
	 * checking the type of each in turn.
	 */
	private void setImage(Object shapeInfo) {

		if (shapeInfo instanceof ChipsInfo) {
			ChipsInfo chipsInfo = (ChipsInfo) shapeInfo;
			if (chipsInfo.getFaceValue().equals("chip")) {
				chipsInfo.getChipsImgView().setImageResource(R.drawable.chip);
			} else if (chipsInfo.getFaceValue().equals("nil")) {
				chipsInfo.getChipsImgView().setImageDrawable(null);

			}
		} else if (shapeInfo instanceof TableChipsInfo) {
			TableChipsInfo tableChipsInfo = (TableChipsInfo) shapeInfo;
			if (tableChipsInfo.getFaceValue().equals("chip")) {
				tableChipsInfo.getTableChipsImgView().setImageResource(
						R.drawable.chip);
			} else if (tableChipsInfo.getFaceValue().equals("nil")) {
				tableChipsInfo.getTableChipsImgView().setImageDrawable(null);
			}
		} else if (shapeInfo instanceof BoxChipsInfo) {
			BoxChipsInfo boxChipsInfo = (BoxChipsInfo) shapeInfo;
			if (boxChipsInfo.getFaceValue().equals("chip")) {
				boxChipsInfo.getBoxChipsImgView()
						.setImageResource(R.drawable.chip);
			} else if (boxChipsInfo.getFaceValue().equals("nil")) {
				boxChipsInfo.getBoxChipsImgView().setImageDrawable(null);
			}
		} else if (shapeInfo instanceof NineWordChipsInfo) {
			NineWordChipsInfo ninewordChipsInfo = (NineWordChipsInfo) shapeInfo;
			if (ninewordChipsInfo.getFaceValue().equals("chip")) {
				ninewordChipsInfo.getNinewordChipsImgView().setImageResource(
						R.drawable.chip);
			} else if (ninewordChipsInfo.getFaceValue().equals("nil")) {
				ninewordChipsInfo.getNinewordChipsImgView().setImageDrawable(
						null);
			}
		} else if (shapeInfo instanceof NineLetterWordChipsInfo) {
			NineLetterWordChipsInfo nineletterwordChipsInfo = (NineLetterWordChipsInfo) shapeInfo;
			if (nineletterwordChipsInfo.getFaceValue().equals("chip")) {
				nineletterwordChipsInfo.getNineletterwordChipsImgView()
						.setImageResource(R.drawable.chip);
			} else if (nineletterwordChipsInfo.getFaceValue().equals("nil")) {
				nineletterwordChipsInfo.getNineletterwordChipsImgView()
						.setImageDrawable(null);
			}
		}

	}
	
	/**
	 * One countdown tick. Each run shows the number, lowers countdown and schedules itself one
	 * second later. At 0 it sends the start signal and stops scheduling. Display: 45..31 plain,
	 * 30..10 blinking, 9..1 blinking with a leading zero ("09"), and 0 shows "00".
	 */
	Runnable timerRunnable = new Runnable() {   
		@Override
		public void run() { 
			if(countdown == 0){
				timerText.setText("0"+countdown);
				// Network connuection
				if (isNetworkAvailable()) {
					// As with the start button, a stored P501 push switches the start to the
					// concurrent S502+S505 endpoint.
					if(gggCommonRepository.isPushP501StartGameRecievedOnWagerRoom()){
						concurrentSignalCalled=true;
						gggCommonRepository.setConcurrentCalled(true);
						gggCommonRepository.setS502GameSignalSent(true);
						Log.d("inside timer 0 if(gggCommonRepository.isPushReceive())","inside timer 0 if(gggCommonRepository.isPushReceive())");
						WagerRoomRestClient opponentStartGameConformation = new WagerRoomRestClient();
						opponentStartGameConformation.execute("/gameSignal/concurrentSignal/send");
					}else{	
						s502=true;
						gggCommonRepository.setS502GameSignalSent(true);
						WagerRoomRestClient gameSignalClient_S502 = new WagerRoomRestClient();
						/* Player is ready to start the game */
						gameSignalClient_S502.execute("/gameSignal/signal/send");
					} 
				} else {
					// At zero without a network the game cannot start, so dismissing the message
					// closes the screen.
					text.setText("No intenet connection");
					text1.setText("found.");
					/* OK button Click functionality handled */
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							dialog.dismiss();
							finish();
						}
					});
					dialog.show();
					dialog.setCancelable(false);
				}
			}else{
				if(countdown <= 30 && countdown >= 10){
					// Each tick in the blink range starts a new repeating fade from 0 to 1 alpha
					// on the timer text.
					Animation anim  = new AlphaAnimation(0.0f, 1.0f);
					anim.setDuration(200); //You can manage the time of the blink with this parameter
					anim.setStartOffset(20);
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);
					timerText.startAnimation(anim);
					timerText.setText(countdown+"");
				}else if(countdown < 10){
					Animation anim  = new AlphaAnimation(0.0f, 1.0f);
					anim.setDuration(200); //You can manage the time of the blink with this parameter
					anim.setStartOffset(20);
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);
					timerText.startAnimation(anim);
					timerText.setText("0"+countdown);
				}else{
					timerText.setText(countdown+"");
				}
				countdown=countdown-1;                
				handler.postDelayed(this,1000);
			}   
	    } 
	};

	/**
	 * Fills the RawRect screen rectangles only while RawRect.RECT_CREATION_STATUS is false. They
	 * are built by adding measured widths and heights, not read from view positions: a top strip
	 * of corner, chip row and right corner, then, below the corner's height, the left panel, the
	 * opponent-bet area, and the table to the right of left_of_chipstable.
	 */
	private void findRect() {
		if (!RawRect.RECT_CREATION_STATUS) {
			
			RawRect.RECT_LEFT_TOP_CORNER.set(0, 0, width_OF_leftTopCorner,
					height_OF_leftTopCorner);
			 Log.d("RawRect.RECT_LEFT_TOP_CORNER",": "+RawRect.RECT_LEFT_TOP_CORNER);
			int rect_chips_view_RIGHT = (chipsView.getWidth() + width_OF_leftTopCorner);
			int rect_chips_view_BOTTOM = chipsView.getHeight();
			
			// Example: a 120x100 corner and a 900x100 chip row give RECT_CHIPS_VIEW
			// (120,0,1020,100), and the right corner then starts at x 1020.
			RawRect.RECT_CHIPS_VIEW.set(width_OF_leftTopCorner, 0,
					rect_chips_view_RIGHT, rect_chips_view_BOTTOM);
			 Log.d("RawRect.RECT_CHIPS_VIEW",": "+RawRect.RECT_CHIPS_VIEW);

			int rect_right_top_corner_RIGHT = rect_chips_view_RIGHT
					+ rightTopCorner.getWidth();
			int rect_right_top_corner_BOTTOM = rightTopCorner.getHeight();
			RawRect.RECT_RIGHT_TOP_CORNER.set(rect_chips_view_RIGHT, 0,
					rect_right_top_corner_RIGHT, rect_right_top_corner_BOTTOM);
			 Log.d("RawRect.RECT_RIGHT_TOP_CORNER",": "+RawRect.RECT_RIGHT_TOP_CORNER);

			int rect_left_RL_RIGHT = left_RelativeLayout.getWidth();
			int rect_left_RL_BOTTOM = (left_RelativeLayout.getHeight() + height_OF_leftTopCorner);
			RawRect.RECT_LEFT_RL.set(0, 
					height_OF_leftTopCorner, rect_left_RL_RIGHT,
					rect_left_RL_BOTTOM);
			 Log.d("RawRect.RECT_LEFT_RL",": "+RawRect.RECT_LEFT_RL);			

			// The opponent-bet area starts at the left panel's right edge and at the corner's
			// bottom edge. The table's top edge is taken from this area's bottom edge.
			int rect_opponent_bet_LEFT = rect_left_RL_RIGHT;
			int rect_opponent_bet_RIGHT = opponent_Bet.getWidth() + rect_left_RL_RIGHT;
			int rect_opponent_bet_BOTTOM = opponent_Bet.getHeight() + height_OF_leftTopCorner;
			RawRect.RECT_OPPONENT_BET.set(rect_opponent_bet_LEFT,
					height_OF_leftTopCorner, rect_opponent_bet_RIGHT,
					rect_opponent_bet_BOTTOM);
			 Log.d("RawRect.RECT_OPPONENT_BET",": "+RawRect.RECT_OPPONENT_BET);

			int rect_left_of_table_LEFT = rect_left_RL_RIGHT;
			int rect_left_of_table_RIGHT = rect_left_RL_RIGHT
					+ left_of_chipstable.getWidth();

			int rect_left_of_table_BOTTOM = (rect_opponent_bet_BOTTOM + left_of_chipstable.getHeight());
			RawRect.RECT_LEFT_OF_TABLE.set(rect_left_of_table_LEFT,
					rect_opponent_bet_BOTTOM, rect_left_of_table_RIGHT,
					rect_left_of_table_BOTTOM);
			 Log.d("RawRect.RECT_LEFT_OF_TABLE",": "+RawRect.RECT_LEFT_OF_TABLE);

			// The table starts right of left_of_chipstable. Its width and height are chipsTable's
			// measured size, which drawChipsInTable depends on.
			int rect_table_LEFT = rect_left_of_table_RIGHT;
			int rect_table_RIGHT = rect_left_of_table_RIGHT
					+ chipsTable.getWidth();
			int rect_table_BOTTOM = rect_opponent_bet_BOTTOM
					+ chipsTable.getHeight();
			RawRect.RECT_TABLE.set(rect_table_LEFT,
					rect_opponent_bet_BOTTOM, rect_table_RIGHT,
					rect_table_BOTTOM);
			 Log.d("RawRect.RECT_TABLE",": "+RawRect.RECT_TABLE);

		}
	}
	
	/**
	 * Pick-up from the chip row. It finds the slot under the finger. If the slot holds a chip, it
	 * plays the sound, moves the face value into temp_chipsInfo, empties the slot, records it as
	 * the origin and sets ChipsMoveState.MOVE_START. Touching an empty slot starts no drag.
	 */
	View.OnTouchListener chipsViewTouchSTART = new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {

			Rect chipsView_rect = new Rect();
			chipsView.getDrawingRect(chipsView_rect);
			// Get pointer location
			int tx = (int) motionEvent.getRawX();
			int ty = (int) motionEvent.getRawY();

			for (int i = 0; i < chipsInfo_Arr.size(); i++) {
				Rect r = chipsrect_Arr.get(i);
				if (r.contains(tx, ty)) {
					ChipsInfo chipsInfo = chipsInfo_Arr.get(i);

					if (chipsInfo.isHasChip()) {
						// chips sound
						chipsPickupSound.start();
						// fixing touchStart
						temp_chipsInfo.setFaceValue(chipsInfo.getFaceValue());
						// setting the tempLayout image visibile
						setImage(temp_chipsInfo);
						// set true for temp_chipsInfo
						temp_chipsInfo.setHasChip(true);
						// clear current chipsView chip
						chipsInfo.setFaceValue("nil");
						// set image for chipsInfo
						setImage(chipsInfo);
						// set false for current chipInfo
						chipsInfo.setHasChip(false);

						touchStartShapeInfo = chipsInfo;
						ChipsMoveState.MOVE_START = true;
					}
					// Slot rectangles do not overlap, so the first hit is the only one.
					break;
				}
			}
			return true;
		}
	};

	/**
	 * Drop onto the chip row. An empty slot takes the held chip and the overlay is hidden. An
	 * occupied slot, or a point that hits no slot, sends the chip back to its origin through
	 * cancelTouchListener. The table count is not changed here, because picking up from the table
	 * already lowered it.
	 */
	View.OnTouchListener chipsViewTouchEND = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// Get pointer location
			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();

			boolean chipsIntersect = false;
			for (int i = 0; i < chipsInfo_Arr.size(); i++) {
				Rect r = chipsrect_Arr.get(i);
				if (r.contains(tx, ty)) {
					chipsIntersect = true;
					ChipsInfo chipsInfo = chipsInfo_Arr.get(i);
					if (!chipsInfo.isHasChip()) {
						Log.e("chipsViewTouchEND", "when if(!tileInfo.isHasTile())");
						chipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
						setImage(chipsInfo);
						chipsInfo.setHasChip(true);

						temp_chipsInfo.setFaceValue("nil");
						setImage(temp_chipsInfo);
						temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);
						temp_chipsInfo.setHasChip(false);
					} else {
						Log.d("chipsViewTouchEND",
								"calling cancelTouchListener when chips is present");
						cancelTouchListener.onTouch(chipsView, event);
					}
					break;
				} else {// undoing the chips to its position
					chipsIntersect = false;
				}
			}
			// chipsIntersect stays true only when the loop broke on a hit, so this branch covers
			// drops that fall between or outside slots.
			if (!chipsIntersect) {
				cancelTouchListener.onTouch(chipsView, event);
			}
			return true;
		}
	};

	/**
	 * Pick-up from the betting table. It works like the row pick-up, but it also lowers
	 * tableAvlChips and copies it to the repository, because the chip has left the bet. The
	 * overlay stays hidden until the first move calls move().
	 */
	View.OnTouchListener tableViewTouchSTART = new OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {

			for (int i = 0; i < tableChipsInfo_Arr.size(); i++) {
				Rect r = tableChipsrect_Arr.get(i);
				// Get pointer location
				int tx = (int) motionEvent.getRawX();
				int ty = (int) motionEvent.getRawY();

				if (r.contains(tx, ty)) {
					TableChipsInfo tableChipsInfo = tableChipsInfo_Arr.get(i);
					if (tableChipsInfo.isHasChip()) {
						// chips sound
						chipsPickupSound.start();
						// fixing touchStart
						temp_chipsInfo.setFaceValue(tableChipsInfo
								.getFaceValue());
						// setting the tempLayout image visibile
						setImage(temp_chipsInfo);
						// set true for temp_chipsInfo
						temp_chipsInfo.setHasChip(true);
						// clear current table chip
						tableChipsInfo.setFaceValue("nil");
						// set image for chipsInfo
						setImage(tableChipsInfo);
						// set false for current chipInfo
						tableChipsInfo.setHasChip(false);
						// making the temporary chip image invisible
						temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);

						touchStartShapeInfo = tableChipsInfo;
						ChipsMoveState.MOVE_START = true;
						tableAvlChips--;
						gggCommonRepository.setTableAvlChips(tableAvlChips);
					}
					break;
				}
			}

			return true;
		}

	};

	/**
	 * Drop onto the betting table. An empty cell takes the chip and tableAvlChips goes up.
	 * Example: dragging one chip from the row gives 0 to 1, and moving it between cells gives 1 to
	 * 0 on pick-up and back to 1 on drop. An occupied cell returns the chip to its origin.
	 */
	View.OnTouchListener tableViewTouchEND = new OnTouchListener() {

		@Override
		public boolean onTouch(View chipTable, MotionEvent motionEvent) {
			Rect rect_tbl = new Rect();
			chipTable.getFocusedRect(rect_tbl);

			for (int i = 0; i < tableChipsInfo_Arr.size(); i++) {
				Rect r = tableChipsrect_Arr.get(i);
				// Get pointer location
				int tx = (int) motionEvent.getRawX();
				int ty = (int) motionEvent.getRawY();
				if (r.contains(tx, ty)) {
					TableChipsInfo tableChipsInfo = tableChipsInfo_Arr.get(i);
					if (!tableChipsInfo.isHasChip()) {
						tableChipsInfo.setFaceValue(temp_chipsInfo
								.getFaceValue());
						setImage(tableChipsInfo);
						tableChipsInfo.setHasChip(true);

						temp_chipsInfo.setFaceValue("nil");
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(false);
						temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);
						tableAvlChips++;
						gggCommonRepository.setTableAvlChips(tableAvlChips);
					} else {
						cancelTouchListener.onTouch(chipsView, motionEvent);
						break;
					}
					break;
				}
			}
			return true;
		}

	};

	/**
	 * Puts the held chip back at touchStartShapeInfo and clears the overlay. If the origin is a
	 * table cell, the count is raised again to undo the pick-up: for example, 2 on the table,
	 * pick-up gives 1, cancel gives 2.
	 */
	View.OnTouchListener cancelTouchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {

			if (touchStartShapeInfo instanceof ChipsInfo) {

				ChipsInfo chipsInfo = (ChipsInfo) touchStartShapeInfo;
				chipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
				setImage(chipsInfo);
				chipsInfo.setHasChip(true);
			} else if (touchStartShapeInfo instanceof TableChipsInfo) {
				tableAvlChips++;
				gggCommonRepository.setTableAvlChips(tableAvlChips);
				TableChipsInfo tableChipsInfo = (TableChipsInfo) touchStartShapeInfo;
				tableChipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
				setImage(tableChipsInfo);
				tableChipsInfo.setHasChip(true);
			}
			temp_chipsInfo.setFaceValue("nil");
			setImage(temp_chipsInfo);
			temp_chipsInfo.setHasChip(false);
			temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);
			return true;
		}
	};

	/**
	 * Dispatcher for touches that start in the chip row. Android keeps sending move and up events
	 * to the view that received the down event, so a drag begun here also ends here. That is why
	 * the up case checks both the table and the row rectangles. MOVE_START is shared with the
	 * table dispatcher through ChipsMoveState.
	 */
	View.OnTouchListener chipsViewOnTouchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {

			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:

				// A down event outside the row's screen rectangle is ignored and starts no drag.
				if (RawRect.RECT_CHIPS_VIEW.contains((int) event.getRawX(),
						(int) event.getRawY())) {
					chipsViewTouchSTART.onTouch(chipsView, event);
				}
				break;

			case MotionEvent.ACTION_UP:
				// Only an active drag is completed. The order matters: the table is checked first,
				// then the row, and anywhere else cancels the drag.
				if (ChipsMoveState.MOVE_START) {
					
					if (RawRect.RECT_TABLE.contains((int) event.getRawX(),
							(int) event.getRawY())) {
						tableViewTouchEND.onTouch(chipsTable, event);
					} else if (RawRect.RECT_CHIPS_VIEW.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						chipsViewTouchEND.onTouch(chipsView, event);
					} else {
						cancelTouchListener.onTouch(chipsView, event);
					}
					ChipsMoveState.MOVE_START = false;
					ChipsMoveState.MOVING = false;
					ChipsMoveState.MOVE_END = true;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				Log.e("onTilesView_llTouchListener", "action move.");
				if (ChipsMoveState.MOVE_START) {
					Rect r = new Rect();
					// The overlay's drawing rectangle gives its own size. Subtracting its centre
					// puts the finger in the middle: a 150x150 image at finger (500,300) gets
					// margins (425,225).
					temp_chipsInfo.getChipsImgView().getDrawingRect(r);

					move(event.getRawX() - r.centerX(), event.getRawY()
							- r.centerY());
					ChipsMoveState.MOVING = true;
				}
				break;

			}

			return true;
		}
	};

	/**
	 * Same dispatch as chipsViewOnTouchListener for drags that begin on the betting table. A chip
	 * taken from a cell can be dropped on another cell, on the chip row, or anywhere else, which
	 * puts it back.
	 */
	View.OnTouchListener chipsTableOnTouchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View chipTable, MotionEvent event) {
			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:

				if (RawRect.RECT_TABLE.contains((int) event.getRawX(),
						(int) event.getRawY())) {
					tableViewTouchSTART.onTouch(chipsTable, event);
				}

				break;

			case MotionEvent.ACTION_UP:
				if (ChipsMoveState.MOVE_START) {

					if (RawRect.RECT_TABLE.contains((int) event.getRawX(),
							(int) event.getRawY())) {
						tableViewTouchEND.onTouch(chipsTable, event);
					} else if (RawRect.RECT_CHIPS_VIEW.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						chipsViewTouchEND.onTouch(chipsView, event);
					} else {
						cancelTouchListener.onTouch(chipsTable, event);
					}

					ChipsMoveState.MOVE_START = false;
					ChipsMoveState.MOVING = false;
					ChipsMoveState.MOVE_END = true;

				}
				break;

			case MotionEvent.ACTION_MOVE:

				if (ChipsMoveState.MOVE_START) {
					Rect r = new Rect();
					temp_chipsInfo.getChipsImgView().getDrawingRect(r);
					move(event.getRawX() - r.centerX(), event.getRawY() - r.centerY());

				}
				ChipsMoveState.MOVING = true;
				break;

			}
			return true;
		}

	};
	
	/**
	 * Returns true as soon as any network reports CONNECTED. If the connectivity manager or the
	 * network list is null, it returns false. It checks connection state only, not whether the
	 * server can be reached.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    if(connectivityManager != null){
	        NetworkInfo[] nwInfo = connectivityManager.getAllNetworkInfo();
	        if(nwInfo != null){
		        for (int i = 0; i < nwInfo.length; i++){
		            if (nwInfo[i].getState() == NetworkInfo.State.CONNECTED)
		                return true;
		        }
	        }
	    }
	    return false;
	}
	
	/**
	 * Receives the app's push broadcasts and acts only on those whose gameID matches this player's
	 * game session. P501 records that the opponent wants to start, which switches later starts to
	 * the concurrent call. P507 means the opponent chickened out.
	 */
	private BroadcastReceiver gcmReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The push action, the game id and a message payload arrive as the extras "gcm",
			// "gameID" and "msgData".
			broadcastMessage = intent.getExtras().getString("gcm");
			sessionID = intent.getExtras().getString("gameID");	
			messageData = intent.getExtras().getString("msgData");
			Log.d("broadcastMessage", "broadcastMessage : " + broadcastMessage);	
			Log.d("gameSessionID", "gameSessionID : " + sessionID);
			
			if (broadcastMessage != null) {
				if (sessionID.equals(gggCommonRepository.getMyGameSessionId())) {
				if(broadcastMessage.equals("P501")) {					
					Log.d("inside P501 Recieve in wager room", "inside P501 Recieve in wager room");	
					gggCommonRepository.setPushP501StartGameRecievedOnWagerRoom(true);	
				} else if (broadcastMessage.equals("P507")) {
					// The countdown is stopped so that the game cannot start against an opponent
					// who has left.
					handler.removeCallbacks(timerRunnable);
					// While a request is in progress, only the flag is stored. The S503 result
					// path in onPostExecute is the only place that reads it and shows the message.
					if (p != null && p.isShowing()) {
						gggCommonRepository.setChickenOutPushReceived(true);																							
					} else {
						if(alert_dialog != null && alert_dialog.isShowing()){
							alert_dialog.dismiss();
						}
						gggCommonRepository.setTotalChipsInGame(gggCommonRepository
								.getTotalChipsInGame());
						// A new dialog replaces the shared one. Its OK button closes the wager
						// room.
						dialog = new Dialog(context);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(
								new ColorDrawable(0));
						dialog.setContentView(R.layout.gcmalert);
						text = (TextView) dialog.findViewById(R.id.txt_Alert11);
						text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
						dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
						text.setText(acceptedOpponentName
								+ " ChickenOut from");
						text1.setText("Game.");
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
								finish();						
							
							}
						});
						dialog.show();
						dialog.setCancelable(false);
					}																													
				}
				}
			}
		}
	};
		
	/**
	 * Builds and sends the game-signal POST, and turns the reply into navigation on this screen.
	 * params[0] is the endpoint path and picks the payload. restTemplate and requestHeaders come
	 * from RestTemplateSupport.
	 */
	private class WagerRoomRestClient extends RestTemplateSupport {

		@Override
		protected Object doInBackground(String... params) {
			Object responseObject = null;
			Player player = null;
			URI url = null;
			// this entity is used to hold request parameter
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;

			String urlappendable = params[0];
			// Single-signal path: sends the user, the device id and the signal type. An S502 also
			// carries the current table chips as this player's bet.
			if (urlappendable.equals("/gameSignal/signal/send")) {
				Log.d("inside GameSignal web service",
						"inside GameSignal web service");
				try {
					url = new URI(AppConstant.BASE_URL
							+ urlappendable);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				player = new Player();
				player.setUserName(userName);	
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setProVersionPlayer(true);

				GameSignal gameSignal = new GameSignal();
				gameSignal.setGameSessionID(gggCommonRepository
						.getMyGameSessionId());
				gameSignal.setPlayer(player);
				if (s501) { //not used for now
					gameSignal.setSignalType("S501");
				} else if (s502) {
					gameSignal.setSignalType("S502");
					player.setOpponetGameBetChips(gggCommonRepository.getTableAvlChips());
				} else if (s503) {
					gameSignal.setSignalType("S503");
				} else if (s504) {
					gameSignal.setSignalType("S504");
				} else if (s505) {
					player.setRemedy_1(gggCommonRepository.getR1());
					player.setRemedy_2(gggCommonRepository.getR2());
					player.setRemedy_3(gggCommonRepository.getR3());
					player.setRemedyCount(gggCommonRepository.getRemedyCount());
					player.setOpponetGameBetChips(gggCommonRepository.getTableAvlChips());
					player.setChips(gggCommonRepository.getTotalChipsInGame());
					player.setProVersionPlayer(true);
					gameSignal.setSignalType("S505");
				}

				requestEntity = new HttpEntity<GameSignal>(gameSignal, requestHeaders);

				httpMethod = HttpMethod.POST;
				returnClassType = BetAndGameResponseContext.class;

			} else if (urlappendable.equals("/gameSignal/concurrentSignal/send")) {
				Log.d("inside Reject bet web service", "inside Reject bet web service");
				try {
					url = new URI(AppConstant.BASE_URL
							+ urlappendable);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());  
				player.setRemedy_1(gggCommonRepository.getR1());
				player.setRemedy_2(gggCommonRepository.getR2());
				player.setRemedy_3(gggCommonRepository.getR3());
				player.setRemedyCount(gggCommonRepository.getRemedyCount());
				player.setChips(gggCommonRepository.getTotalChipsInGame());
				player.setOpponetGameBetChips(gggCommonRepository.getTableAvlChips());
				player.setProVersionPlayer(true);
				
				SignalContext signalContext = new SignalContext();
				signalContext.setFirstSignal("S502");
				signalContext.setSecondSignal("S505");
				ConcurrentGameSignal concurrentGameSignal = new ConcurrentGameSignal();
				concurrentGameSignal.setGameSessionID(gggCommonRepository
						.getMyGameSessionId());
				concurrentGameSignal.setPlayer(player);
				concurrentGameSignal.setSignalContext(signalContext);
				
				requestEntity = new HttpEntity<ConcurrentGameSignal>(concurrentGameSignal, requestHeaders);
				
				httpMethod = HttpMethod.POST;
				returnClassType = BetAndGameResponseContext.class;
			}

			// The result is either the BetAndGameResponseContext body or a TransitionStatus.
			// Client errors 401 and 417 map to TRANSIT_TO_LOGIN_PAGE, and every other error maps
			// to TRANSITIONABLE_EXCEPTION.
			try {
				ResponseEntity<?> responseEntity = restTemplate.exchange(url,
						httpMethod, requestEntity, returnClassType);
				responseEntity.hasBody();
				Log.d("befor getBody method", "before getBody method : ");
				responseObject = responseEntity.getBody();
			} catch (HttpClientErrorException clientException) {
				Log.d("inside catch unautorized", "inside catch unautorized");
				HttpStatus httpStatusCode = clientException.getStatusCode();
				if ((httpStatusCode == HttpStatus.UNAUTHORIZED)||(httpStatusCode == HttpStatus.EXPECTATION_FAILED)) {
					Log.d("inside if HttpClientErrorException ",
							"inside if HttpClientErrorException : "
									+ httpStatusCode);
					responseObject = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
				} else {
					responseObject = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}

			} catch (NullPointerException nullPointer) {
				Log.d("inside logout client nullpointer exception",
						"inside logout client nullpointer exception");
				responseObject = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			} catch (Exception e) {
				Log.d("catch(Exception e)",
						"catch(Exception e) : " + e.getMessage());
				responseObject = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}

			return responseObject;
		}

		// Handles the server response to the game signal
		@Override
		protected void onPostExecute(Object result) {
			Log.d("result ******", "result : " + result);
			if(activeWagerRoom == true){
				if (result instanceof BetAndGameResponseContext) {
					s501 = false;
	
					CommonStatus commonStatus = ((BetAndGameResponseContext) result)
							.getCommonStatus();
					Log.d("commonStatus in wagerRoom", "commonStatus in WagerRoom : " + commonStatus);
					int data = ((BetAndGameResponseContext) result).getData();
					Log.d("data", "data : " + data);
	
					// condition of success
					if (commonStatus == CommonStatus.SUCCESS) {
						// start game signal
						if (s502) {
							// A plain S502 opens GameRoom without changing the stored chip total.
							// Only the concurrent path writes a deduction.
							s502 = false;
							Intent intent_gameroom = new Intent(WagerRoom.this,
									GameRoom.class);
							intent_gameroom.putExtra("name", name);
							startActivity(intent_gameroom);
							handler.removeCallbacks(timerRunnable);
							finish();
							
							// chicken out signal
						} else if (s503) {
							s503 = false;
							// A P507 push that arrived while the S503 was in flight is shown here,
							// so the player sees the opponent's chicken-out message before the
							// screen closes.
							if(gggCommonRepository.isChickenOutPushReceived()){
								gggCommonRepository.setChickenOutPushReceived(false);
								if(alert_dialog != null && alert_dialog.isShowing()){
									alert_dialog.dismiss();
								}
								gggCommonRepository.setTotalChipsInGame(gggCommonRepository
										.getTotalChipsInGame());
								dialog = new Dialog(context);
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog.getWindow().setBackgroundDrawable(
										new ColorDrawable(0));
								dialog.setContentView(R.layout.gcmalert);
								text = (TextView) dialog.findViewById(R.id.txt_Alert11);
								text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
								dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
								text.setText(acceptedOpponentName
										+ " ChickenOut from");
								text1.setText("Game.");
								dialogBtn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										dialog.dismiss();
										finish();						
									
									}
								});
								dialog.show();
								dialog.setCancelable(false);
							}else{
								handler.removeCallbacks(timerRunnable);
								alert_dialog.dismiss();
								finish();
							}
							
						} else if (concurrentSignalCalled == true) {
							// The response's data value is stored as the opponent's bet.
							concurrentSignalCalled = false;
							Log.d("opponent betting chips", "opponent betting chips : " + ((BetAndGameResponseContext) result).getData());
							gggCommonRepository.setMyOpponentBettingChips(((BetAndGameResponseContext) result).getData());
							Log.d("opponent betting chips", "opponent betting chips : " + gggCommonRepository.getMyOpponentBettingChips());
							/* Creating database */
							try {
								Log.d("inside try block", "inside try block");
								remedyDataBase.createDataBase();
							} catch (IOException e) {
								throw new Error("Unable to create database");
							}
							/* Opening the database */
							try {
								remedyDataBase.openDataBase();
								Log.d("inside try block", "myDbHelper.openDataBase()");
								db = remedyDataBase.getWritableDatabase();
							} catch (SQLException sqle) {
								throw sqle;
							}
							ContentValues values = new ContentValues();
							Log.d("betting chips in concurrent signal", "betting chips in concurrent signal : " + gggCommonRepository.getTableAvlChips());
							// The bet is taken off the stored total and floored at 0. For example,
							// 14 total with 5 bet writes 9, and 14 with 20 bet writes 0. The new
							// value is written to the player's row and the database is closed
							// before GameRoom starts.
							gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame()- gggCommonRepository.getTableAvlChips());
							if(gggCommonRepository.getTotalChipsInGame()<0){
								gggCommonRepository.setTotalChipsInGame(0);
							}
							values.put(chips, gggCommonRepository.getTotalChipsInGame());
							db.update(tableName, values, nameOfPlayer + "= ?", new String[] { String.valueOf(userName) });								

							db.close();
							remedyDataBase.close();

							Log.d("inside start game", "inside start game");
							Intent intent_gameroom = new Intent(WagerRoom.this,
									GameRoom.class);
							intent_gameroom.putExtra("name", name);
							startActivity(intent_gameroom);
							handler.removeCallbacks(timerRunnable);
							finish();			 
							if (p != null && p.isShowing()){
								p.dismiss();
									}																		
						}
						// Dismisses the progress dialog in the success branches that did not
						// dismiss it themselves.
						if (p != null && p.isShowing()) {
							p.dismiss();
						}
						// condition of failure
					} else if (commonStatus == CommonStatus.FAILURE) {
						// Clears the pending flags so that a later result cannot follow the wrong
						// path. The dialog's button then stops the countdown and closes the
						// screen.
						s503 = false;
						s502 = false;
						if (p != null && p.isShowing()) {
							p.dismiss();
						}
										
						dialog2 = new Dialog(context);
						dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog2.getWindow().setBackgroundDrawable(
								new ColorDrawable(0));
						dialog2.setContentView(R.layout.addasaplayer);
						Button btn= (Button)dialog2.findViewById(R.id.addCancel);
						TextView t1 = (TextView)dialog2.findViewById(R.id.t1);
						TextView t2 = (TextView)dialog2.findViewById(R.id.t2);
						TextView t3 = (TextView)dialog2.findViewById(R.id.t3);
						TextView t4 = (TextView)dialog2.findViewById(R.id.t4);
						t1.setText("Oops, somethings happened with");
						t2.setText("your connection. Please check");
						t3.setText("your network connection");
						t4.setText("to play again.");
						
						btn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog2.dismiss();
								handler.removeCallbacks(timerRunnable);
								finish();
							}
						});
						dialog2.show();
						dialog2.setCancelable(false);

					} 					
					else if (commonStatus == CommonStatus.INDETERMINATE) {
						s503 = false;
						s502 = false;					
						if (p != null && p.isShowing()) {
							p.dismiss();					
						}
						dialog2 = new Dialog(context);
						dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog2.getWindow().setBackgroundDrawable(
								new ColorDrawable(0));
						dialog2.setContentView(R.layout.addasaplayer);
						Button btn= (Button)dialog2.findViewById(R.id.addCancel);	
						TextView t1 = (TextView)dialog2.findViewById(R.id.t1);
						TextView t2 = (TextView)dialog2.findViewById(R.id.t2);
						TextView t3 = (TextView)dialog2.findViewById(R.id.t3);
						TextView t4 = (TextView)dialog2.findViewById(R.id.t4);
						t1.setText("Oops, somethings happened with");
						t2.setText("your connection. Please check");
						t3.setText("your network connection");
						t4.setText("to play again.");
						
						btn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog2.dismiss();
								handler.removeCallbacks(timerRunnable);
								finish();
							}
						});
						dialog2.show();
						dialog2.setCancelable(false);
					}
					else if (commonStatus == CommonStatus.GAME_SESSION_EXPIRED){
						s503 = false;
						s502 = false;
						if (p != null && p.isShowing()) {
							p.dismiss();					
						}	
						dialog2 = new Dialog(context);
						dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog2.getWindow().setBackgroundDrawable(
								new ColorDrawable(0));
						dialog2.setContentView(R.layout.addasaplayer);
						Button btn= (Button)dialog2.findViewById(R.id.addCancel);
						TextView t1 = (TextView)dialog2.findViewById(R.id.t1);
						TextView t2 = (TextView)dialog2.findViewById(R.id.t2);
						TextView t3 = (TextView)dialog2.findViewById(R.id.t3);
						TextView t4 = (TextView)dialog2.findViewById(R.id.t4);
						t1.setText("Oops, somethings happened with");
						t2.setText("your connection. Please check");
						t3.setText("your network connection");
						t4.setText("to play again.");
						
						btn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog2.dismiss();
								handler.removeCallbacks(timerRunnable);
								finish();
							}
						});
						dialog2.show();
						dialog2.setCancelable(false);
					}
				} else {
					// The result was a TransitionStatus, not a server context. The flags are
					// cleared and the progress dialog is dismissed, but no navigation happens.
					s503 = false;
					s502 = false;
					concurrentSignalCalled = false;
					if (p != null && p.isShowing()) {
						p.dismiss();
					}
				}
			}
		}
	}
		
	@Override
	  public void onSaveInstanceState(Bundle savedInstanceState) {
	    // Save UI state changes to the savedInstanceState.
	    super.onSaveInstanceState(savedInstanceState);
	    // Only the last push action is kept across recreation. onRestoreInstanceState reads it
	    // back under the same key.
	    savedInstanceState.putString("BroadcastMessage", broadcastMessage);
	  }
	 
	  @Override
	  public void onRestoreInstanceState(Bundle savedInstanceState) {
	    super.onRestoreInstanceState(savedInstanceState);
	    // Restore UI state from the savedInstanceState.
	    // This bundle has also been passed to onCreate.
	    broadcastMessage = savedInstanceState.getString("BroadcastMessage");
	    Log.d("broadcastMessage", "broadcastMessage : " + broadcastMessage);
	  }

	@Override
	protected void onPause() {
		Log.d("inside wager room onpause", "inside wager room onpause");

		super.onPause(); // Always call the superclass method first
		// Pauses the looping crowd sound while the screen is in the background. onResume starts it
		// again.
		if(ourSong != null){
			if(ourSong.isPlaying()){
			ourSong.pause();
			}
		}
	}

	@Override
	protected void onResume() {		
		super.onResume();
		// The receiver is registered at most once per activity instance and is unregistered in
		// onDestroy.
		if(!gcmReceiverRegistered){
			registerReceiver(gcmReceiver, gcmFilter);
			gcmReceiverRegistered = true;
		}
				ourSong.start();	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared first, so that a REST reply arriving after destruction is ignored by
		// onPostExecute.
		activeWagerRoom = false;
		unregisterReceiver(gcmReceiver);
		if (ourSong != null) {
			ourSong.release();
			ourSong = null;
		}

		if (chipsPickupSound != null){
			chipsPickupSound.release();
			chipsPickupSound = null;
		}
	}

	@Override
	public void onBackPressed() {
		return;
		
	}
}
