/*
 * Lets a player stake chips before a game by dragging them from a top row of up to nine chips onto
 * three betting rows of nine cells each, then accept the bet, start the game or quit. onCreate
 * reads the player's remedy values and chip total from the local PLAYER table into the shared
 * GGGCommonRepository. After the first layout pass it draws the rows, stores each region's screen
 * rectangle in RawRect and builds one hit rectangle per cell. Each row's dispatcher listener picks
 * a chip up into temp_chipsInfo on ACTION_DOWN, drags a floating copy on ACTION_MOVE, and on
 * ACTION_UP drops it on the row under the finger or hands it to cancelTouchListener to return it.
 * Per-row chip counters are mirrored into the repository, where the accept, quit and start buttons
 * read them to adjust the chip total that start writes back to the database.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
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
import co.brivatro.getgotgo.tiles.utility.RawRect;

import java.io.IOException;
import java.util.ArrayList;

public class WagerRoomSolo extends Activity {

	/**
	 * Kept as a field so the anonymous listeners can build dialogs, since inside them "this" is
	 * the listener rather than the activity.
	 */
	Context context = this;
	/**
	 * Side of one square cell in the chip row, set by drawChips; move scales the floating chip
	 * from these two values.
	 */
	private int width;
	private int height;
	/* Sound Declaration */
	MediaPlayer ourSong;
	/**
	 * Played on each successful pickup from any row, never on a drop.
	 */
	MediaPlayer chipsviewpickupSound;
	/* End of Sound Declaration */

	/* GGGCommonRepository Object */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository
			.getInstance();

	/* End of GGGCommonRepository Object */

	/* Alert Dialog */
	Dialog dialog;
	/**
	 * Text views and the button of the custom_alert dialog, looked up once in onCreate.
	 */
	TextView text;
	TextView text1;
	Button dialogBtn;
	/* End of Alert Dialog */

	/* RELATIVE LAYOUT IN WAGER ROOM */
	RelativeLayout S_left;
	RelativeLayout S_right;
	RelativeLayout S_personal_Bet;

	/* END OF RELATIVE LAYOUT IN WAGER ROOM */

	/* LINEAR LAYOUT TOP LEFT CORNER */
	LinearLayout S_leftTopCorner;
	/* END OF LEFT TOP CORNER LINEAR LAYOUT */

	/* TEMP_IMAGE_VIEW */
	LinearLayout S_temp_LinearLayout;
	/* END OF TEMP_IMAGE_VIEW */

	/* LINEAR LAYOUTS OF CHIPS TABLE */
	LinearLayout S_left_of_chipsTable;
	LinearLayout S_right_of_chipsTable;
	LinearLayout S_chipsView;
	/* END OF CHIPS TABLE LINEAR LAYOUT */

	/* LINEAR LAYOUT FOR RIGHT TOP CORNER */
	LinearLayout S_rightTopCorner;
	/* END OF RIGHT TOP CORNER LINEAR LAYOUT */

	/* LINEAR LAYOUT BASED ON ORDER OF GAME S_box */
	LinearLayout S_box;
	LinearLayout S_box_Below;
	LinearLayout S_nineWords;
	LinearLayout S_nineWords_Below;
	LinearLayout S_nineLetterWords;
	/* END OF LINEAR LAYOUT OF BASED ON ORDER OF GAME box */

	/* LINEAR LAYOUT TABLE DEFINATION FOR BUTTON */
	Button startGame_S;
	Button chikenOut_S;
	Button accept_bet;
	/* END OF LINEAR LAYOUT TABLE FOR BUTTON */

	/* PARAMETERS DEFINED FOR LINEAR LAYOUT WAGER ROOM SOLO */
	int availableChips;
	/**
	 * How many of the nine chip-row cells start filled, at most 9; availableChips starts equal to
	 * it and then goes down on each pickup from the chip row and up on each drop onto it.
	 */
	int noOfChipsDraw;
	DisplayMetrics display;
	/**
	 * Cell that the chip being dragged came from; cancelTouchListener checks its runtime type to
	 * put the chip back in that cell and to restore the matching counter.
	 */
	private ShapeInfo touchStartShapeInfo;
	/**
	 * Chips currently sitting on the box, nine-word and nine-letter-word rows. All start at 0,
	 * every change is copied into the repository, and the accept button stays enabled only while
	 * at least one of them is above 0.
	 */
	int boxAvlChips = 0, nineWordAvlChips = 0, nineLetterWordAvlChips = 0;
	/* End of Parameters for S layout */

	/* DataBase related variables Declaration */
	RemedyDataBase remedyDataBase;
	String chips = "CHIPS";
	String remedy1 = "REMEDY_1";
	String remedy2 = "REMEDY_2";
	String remedy3 = "REMEDY_3";
	String remedycount = "REMEDY_COUNT";
	/**
	 * Read once, when the activity object is constructed, so it reflects whatever name the
	 * repository held at that moment.
	 */
	String userName = gggCommonRepository.getUserRegistrationName();
	String name;
	String tableName = "PLAYER";
	/**
	 * Opened in onCreate and again by the start button; closed after each use.
	 */
	SQLiteDatabase db = null;
	/* End of DataBase Related Variables */

	/*
	 * PARAMETERS DEFINED FOR RECT OF CHIPS AND TEMP_CHIPSINFO ;ARRAYLIST FOR
	 * CHIPSINFO CHIPSRECT
	 */
	private int width_OF_S_leftTopCorner, height_OF_S_leftTopCorner;
	/**
	 * Hit rectangles in raw screen coordinates; entry i belongs to entry i of chipsInfo_ArrS,
	 * since drawChips appends to both lists in the same loop.
	 */
	ArrayList<Rect> chipsrect_ArrS = new ArrayList<Rect>();
	ArrayList<ChipsInfo> chipsInfo_ArrS = new ArrayList<ChipsInfo>();
	/**
	 * The chip in flight: its face value and hasChip flag carry the picked-up chip between the
	 * START and END listeners, and its image view is the floating S_temp_Image shown by move.
	 */
	ChipsInfo temp_chipsInfo = new ChipsInfo();
	/* END OF CHIPSINFO CHIPS */

	/* ARRAYLIST FOR BOXCHIPSINFO BOXCHIPSRECT */
	ArrayList<Rect> boxChipsrect_ArrS = new ArrayList<Rect>();
	/**
	 * Same pairing for the box row: rectangle i is the hit area of cell i, both filled by
	 * drawBoxChips.
	 */
	ArrayList<BoxChipsInfo> boxChipsInfo_ArrS = new ArrayList<BoxChipsInfo>();
	/* END OF BOXCHIPS */

	/* ARRAYLIST FOR NINEWORDCHIPSINFO NINEWORDCHIPSRECT */
	ArrayList<Rect> ninewordChipsrect_ArrS = new ArrayList<Rect>();
	/**
	 * Same pairing for the nine-word row, filled by drawNineWordsChips.
	 */
	ArrayList<NineWordChipsInfo> ninewordChipsInfo_ArrS = new ArrayList<NineWordChipsInfo>();
	/* END OF NINEWORDCHIPS */

	/* ARRAYLIST FOR NINELETTERWORDCHIPSINFO NINELETTERWORDCHIPSRECT */
	ArrayList<Rect> nineletterwordChipsrect_ArrS = new ArrayList<Rect>();
	/**
	 * Same pairing for the nine-letter-word row, filled by drawnineLetterWordsChips.
	 */
	ArrayList<NineLetterWordChipsInfo> nineletterwordChipsInfo_ArrS = new ArrayList<NineLetterWordChipsInfo>();
	/* END OF NINELETTERWORDCHIPS */

	/* ON CREATE FUNCTION FOR WAGER_ROOM_SOLO */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features have to be requested before setContentView adds content, so this and the
		// fullscreen flag come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.wager_room_solo);
		// Clears the accept flag so the quit button only adds bets back after accept has been
		// pressed in this room.
		gggCommonRepository.setButtonAccept(false);

		/* Sound SetUp for Wager_room */
		ourSong = MediaPlayer.create(WagerRoomSolo.this, R.raw.crowd_talking);
		// Pushes the three zero counters into the repository so the accept and quit sums don't use
		// counts left over from an earlier room.
		gggCommonRepository.setBoxAvlChips(boxAvlChips);
		gggCommonRepository.setNineWordAvlChips(nineWordAvlChips);
		gggCommonRepository.setNineLetterWordAvlChips(nineLetterWordAvlChips);
		ourSong.setLooping(true);
		ourSong.setVolume(100, 100);
		// A failure in prepare is only printed; the code goes on to start the loop either way.
		try {
			ourSong.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ourSong.start();

		chipsviewpickupSound = MediaPlayer.create(WagerRoomSolo.this,
				R.raw.chip_pickup);
		/* End of Sound SetUp for Wager_room */

		/* ALERT DIALOG */
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.custom_alert);
		text = (TextView) dialog.findViewById(R.id.txt_Alert);
		text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
		dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);
		/* End of Alert Dialog */

		/* DISPLAY GETTING FOR WIDTH AND HEIGHT */
		float devicewidth = getWindowManager().getDefaultDisplay().getWidth();
		float deviceheight = getWindowManager().getDefaultDisplay().getHeight();
		Log.e("devicewidth", "" + devicewidth);
		Log.e("deviceheight", "" + deviceheight);
		/* End of Display information for Device */

		/* Relative Layout Getting in Wager_Room_solo */
		S_temp_LinearLayout = (LinearLayout) findViewById(R.id.S_temp_LinearLayout);
		S_personal_Bet = (RelativeLayout) findViewById(R.id.S_personal_Bet);
		S_leftTopCorner = (LinearLayout) findViewById(R.id.S_leftTopCorner);
		S_left = (RelativeLayout) findViewById(R.id.S_left);
		S_right = (RelativeLayout) findViewById(R.id.S_right);

		/* Chips View Getting in Wager_Room_Solo */
		S_left_of_chipsTable = (LinearLayout) findViewById(R.id.S_left_of_chipsTable);
		S_right_of_chipsTable = (LinearLayout) findViewById(R.id.S_right_of_chipsTable);
		S_chipsView = (LinearLayout) findViewById(R.id.S_chipsView);
		S_rightTopCorner = (LinearLayout) findViewById(R.id.S_rightTopCorner);

		/* According ORDER of drawing */
		S_box = (LinearLayout) findViewById(R.id.S_box);
		S_box_Below = (LinearLayout) findViewById(R.id.S_box_Below);
		S_nineWords = (LinearLayout) findViewById(R.id.S_nineWords);
		S_nineWords_Below = (LinearLayout) findViewById(R.id.S_nineWords_Below);
		S_nineLetterWords = (LinearLayout) findViewById(R.id.S_nineLetterWords);
		/* End of According ORDER of drawing */

		startGame_S = (Button) findViewById(R.id.startGame_S);
		chikenOut_S = (Button) findViewById(R.id.chikenOut_S);
		accept_bet = (Button) findViewById(R.id.accept_bet);

		/* SET ON TOUCH LISTNER FOR EACH WORD VIEW OF S */
		S_chipsView.setOnTouchListener(chipsViewOnTouchListener);
		S_box.setOnTouchListener(boxViewOnTouchListener);
		S_nineWords.setOnTouchListener(nineWordsOnTouchListener);
		S_nineLetterWords.setOnTouchListener(nineLetterWordsOnTouchListener);

		/* TEMP_CHIPS_INFO IMAGE VIEW GETTING */
		temp_chipsInfo.setChipsImgView((ImageView) findViewById(R.id.S_temp_Image));
		temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);
		// Accept starts disabled and dimmed to alpha 70 of 255, because no betting row holds a
		// chip yet.
		accept_bet.setEnabled(false);
		accept_bet.getBackground().setAlpha(70);

		/* DATABASE CREATION STARTS HERE */
		remedyDataBase = new RemedyDataBase(this);

		// An IOException while creating the database is turned into an Error, which ends the
		// activity instead of carrying on without data.
		try {
			Log.d("inside try block", "inside try block");
			remedyDataBase.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		// Open the local db for writing.

		try {
			remedyDataBase.openDataBase();
			Log.d("inside try block", "myDbHelper.openDataBase()");
			db = remedyDataBase.getWritableDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		/* DATABASE CREATION ENDS HERE */

		/* GETTING REMEDY AND CHIPS DETAILS FROM THE PLAYER DATA BASE */
		String query = "SELECT " + remedy1 + ", " + remedy2 + ", " + remedy3
				+ ", " + remedycount + ", " + chips + " FROM " + tableName
				+ " WHERE " + "NAME" + " = ?";
		// The five columns are selected in a fixed order and read back by index 0 to 4 below; the
		// player name is bound as a parameter rather than pasted into the SQL.
		Log.d("query", "query : " + query);
		// String.valueOf turns a null user name into the text "null", so a missing name matches no
		// row instead of failing here.
		Cursor c = db.rawQuery(query, new String[] { String.valueOf(userName) });

		Log.d("query", "query : " + query);
		Log.d("After Cursor c ", "After Cursor c");
		if (c != null) {
			Log.d("if (c != null)", "if (c != null) ");
			// If several rows share the name, each is written in turn and the last one wins; if
			// none match, the repository keeps whatever values it held before.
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
		// The cursor and database are closed before layout; the start button reopens the database
		// for its update.
		c.close();
		db.close();
		remedyDataBase.close();
		/* END OF REMEDY AND CHIPS DETAILS FROM THE PLAYER DATA BASE */

		/* NO OF CHIPS IN WAGER */
		noOfChipsDraw = Math.min(gggCommonRepository.getTotalChipsInGame(), 9);
		availableChips = noOfChipsDraw;
		/* END OF NO OF CHIPS IN WAGER */

		/* VIEW TREE OBSERVER */
		final ViewTreeObserver vto = S_leftTopCorner.getViewTreeObserver();
		// Views report width and height 0 until layout has run, so all sizing waits for the first
		// global layout.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// Removing the listener on its first call makes the drawing below run once, since
				// later layout passes would otherwise add duplicate rectangles to the lists.
				S_leftTopCorner.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
				width_OF_S_leftTopCorner = S_leftTopCorner.getMeasuredWidth();
				height_OF_S_leftTopCorner = S_leftTopCorner.getMeasuredHeight();
				Log.e("inside VTO height of leftTopCorner:", "Height"
						+ height_OF_S_leftTopCorner);
				Log.e("inside VTO width of leftTopCorner:", "Width"
						+ width_OF_S_leftTopCorner);
				// Order matters: drawChips needs the corner width just measured, findRect fills
				// the RawRect regions, and the three betting rows size their cells from those
				// regions, so findRect must come before them.
				drawChips();
				findRect();
				drawBoxChips();
				drawNineWordsChips();
				drawnineLetterWordsChips();

			}
		});
		/* END OF VIEW TREE OBSERVER */

		/* BUTTON CLICK ON START GAME */
		startGame_S.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// DATABASE
				try {
					Log.d("inside try block", "inside try block");
					remedyDataBase.createDataBase();
				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				// Open the local db for writing.

				try {
					remedyDataBase.openDataBase();
					Log.d("inside try block", "myDbHelper.openDataBase()");
					db = remedyDataBase.getWritableDatabase();
				} catch (SQLException sqle) {
					throw sqle;
				}
				// DATABASE ENDS HERE

				String updateQuery = "UPDATE " + tableName + " SET " + chips
						+ " = " + gggCommonRepository.getTotalChipsInGame()
						+ " WHERE NAME = ?";
				// The total is concatenated into the SQL as an int and the name is bound as a
				// parameter.
				db.execSQL(updateQuery, new Object[] { userName });
				db.close();

				Intent intent_gameroom = new Intent(WagerRoomSolo.this,
						GameRoom.class);
				startActivity(intent_gameroom);
				finish();
			}
		});
		/* END OF BUTTON CLICK FOR START GAME */

		/* BUTTON CLICK FOR CHICKEN OUT */
		chikenOut_S.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A new yes/no dialog is built on each press of the quit button.
				final Dialog alert_dialog = new Dialog(context);
				alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				alert_dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
				alert_dialog.setContentView(R.layout.dialog_alert);

				TextView txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
				TextView txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
				TextView txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
				TextView txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
				Button btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
				Button btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

				txt1.setText("");
				txt2.setText("Are you sure you want to");
				txt3.setText("quit this game");
				txt4.setText("");
				btn_Y.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Gives the bets back: accept already took them out of the total, so
						// adding the three counters restores it. For example a total of 20 with
						// bets of 3, 2 and 1 becomes 14 on accept and 20 again on quit. Without
						// accept nothing was taken, so nothing is added. The result is kept only
						// in the repository, not written to the database here.
						if (gggCommonRepository.isButtonAccept() == true) {
							gggCommonRepository
									.setTotalChipsInGame(gggCommonRepository
											.getTotalChipsInGame()
											+ gggCommonRepository
													.getBoxAvlChips()
											+ gggCommonRepository
													.getNineWordAvlChips()
											+ gggCommonRepository
													.getNineLetterWordAvlChips());
						}

						alert_dialog.dismiss();
						finish();
					}
				});
				btn_N.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						alert_dialog.dismiss();

					}
				});

				alert_dialog.show();

			}
		});
		/* END OF BUTTON CLICK FOR CHICKEN OUT */

		/* BUTTON CLICK FOR ACCEPT_BUTTON */
		accept_bet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Setting this flag tells the quit button that the bets have left the total and
				// must be added back.
				gggCommonRepository.setButtonAccept(true);

				// Sum of the chips on the three betting rows, read from the repository copies that
				// the touch listeners keep up to date.
				int totalBetChips = gggCommonRepository.getBoxAvlChips()
						+ gggCommonRepository.getNineWordAvlChips()
						+ gggCommonRepository.getNineLetterWordAvlChips();

				gggCommonRepository.setTotalChipsInGame(gggCommonRepository
						.getTotalChipsInGame() - totalBetChips);

				// Removing every row's listener freezes the board, so the counters can't change
				// after they have been taken out of the total.
				S_chipsView.setOnTouchListener(null);
				S_box.setOnTouchListener(null);
				S_nineWords.setOnTouchListener(null);
				S_nineLetterWords.setOnTouchListener(null);

				// Disabling accept after one use stops the same bets from being subtracted twice.
				accept_bet.setEnabled(false);
				accept_bet.getBackground().setAlpha(70);
			}

		});
		/* END OF BUTTON CLICK FOR ACCEPT BUTTON */
	}

	/* ON CREATE ENDING HERE */

	/* DRAWCHIPS FUNCTION FOR DRAWING CHIPS */
	public void drawChips() {

		// Nine square cells share the view's width; for example a width of 905 gives cells of 100
		// with 5 pixels left over.
		width = S_chipsView.getWidth() / 9;
		height = width;
		// Old cell views are removed, but the rectangle and info lists are only ever appended to.
		S_chipsView.removeAllViews();
		// The leftover pixels are split in two to pad the left; 905 leaves 5, so the margin is 2.
		int tempWidth = S_chipsView.getWidth() % 9;
		int margin = tempWidth / 2;
		// Rectangles are in raw screen coordinates: the chip row starts right after the left top
		// corner and its top is taken as y 0.
		int x = width_OF_S_leftTopCorner, y = 0, id = 0;

		TableRow tr = new TableRow(this);
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				S_chipsView.getWidth(), height);
		// The row is pushed down 4 pixels from the top and moved right by the centring margin.
		lp.setMargins(margin, 4, 0, 0);
		tr.setLayoutParams(lp);

		for (int i = 0; i < 9; i++) {
			ChipsInfo chipsInfo = new ChipsInfo();

			TableRow.LayoutParams chipsParam = new TableRow.LayoutParams(width,
					height);
			ImageView chipsImgView = new ImageView(this);
			chipsImgView.setLayoutParams(chipsParam);

			// The first noOfChipsDraw cells get the chip image and hasChip true; the rest stay
			// blank with face value "nil", ready to take a dropped chip.
			if (i < noOfChipsDraw) {
				chipsImgView.setImageResource(R.drawable.chip);
				// The view id is the cell's index in the row, 0 to 8.
				chipsImgView.setId(id);
				chipsInfo.setChipsImgView(chipsImgView);
				chipsInfo.setFaceValue("chip");
				chipsInfo.setHasChip(true);
			} else {
				chipsImgView.setId(id);
				chipsInfo.setChipsImgView(chipsImgView);
				chipsInfo.setFaceValue("nil");
				chipsInfo.setHasChip(false);
			}

			// Each cell's hit rectangle is one cell wide and steps right by the cell width, so
			// cell i covers x from the start plus i times width.
			Rect r = new Rect(x, y, width + x, height + y);

			chipsrect_ArrS.add(r);
			chipsInfo_ArrS.add(chipsInfo);
			tr.addView(chipsImgView);
			// Moves the next cell's rectangle one cell width to the right.
			x += width;
			id++;
		}
		S_chipsView.addView(tr);
	}

	/* DRAWCHIPS FUNCTION FOR DRAWING CHIPS ENDS HERE */

	/* DRAW BOXCHIPS FUNCTION FOR DRAWING BOXCHIPS */
	public void drawBoxChips() {

		int heightofboxChips;
		int widthofboxChips;
		int heightMargin = 0;
		int widthMargin = 0;
		// Cell width comes from the box region that findRect stored, so findRect must have run
		// first; for example a region 900 wide gives cells of 100.
		widthofboxChips = (RawRect.RECT_BOX_S.right - RawRect.RECT_BOX_S.left) / 9;

		// Cells are squares that must fit both ways. If a cell would be taller than the row, it
		// shrinks to the row height and the row is centred sideways: height 80 and width 900 give
		// cells of 80, 720 used and a side margin of 90. Otherwise the row is centred both ways:
		// height 120 gives a top margin of 10.
		if (widthofboxChips > S_box.getHeight()) {
			widthofboxChips = S_box.getHeight();
			int temp = widthofboxChips * 9;
			int tempWidthMargin = S_box.getWidth() - temp;
			widthMargin = tempWidthMargin / 2;

		} else {
			heightMargin = (S_box.getHeight() - widthofboxChips) / 2;
			int temp = widthofboxChips * 9;
			widthMargin = (S_box.getWidth() - temp) / 2;

		}
		heightofboxChips = widthofboxChips;
		S_box.removeAllViews();
		// Hit rectangles start at the region's top-left corner plus the same margins given to the
		// row, so they line up with the drawn cells.
		int x = RawRect.RECT_BOX_S.left + widthMargin, y = RawRect.RECT_BOX_S.top + heightMargin, id = 0;

		TableRow tr = new TableRow(this);
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				S_box.getWidth(), heightofboxChips);
		lp.setMargins(widthMargin, heightMargin, 0, 0);
		tr.setLayoutParams(lp);

		for (int i = 0; i < 9; i++) {
			BoxChipsInfo boxChipsInfo = new BoxChipsInfo();

			// Box cells are heightMargin taller than they are wide, and the hit rect below grows
			// by the same amount from the cell's top edge.
			TableRow.LayoutParams chipsParam = new TableRow.LayoutParams(
					widthofboxChips, heightofboxChips + heightMargin);
			ImageView boxChipsImgView = new ImageView(this);
			boxChipsImgView.setLayoutParams(chipsParam);

			boxChipsImgView.setId(id);
			boxChipsInfo.setBoxChipsImgView(boxChipsImgView);

			// Rectangle i spans one cell across and the cell height plus the top margin down.
			Rect r = new Rect(x, y, x + widthofboxChips, y + heightofboxChips
					+ heightMargin);

			boxChipsrect_ArrS.add(r);
			boxChipsInfo_ArrS.add(boxChipsInfo);
			tr.addView(boxChipsImgView);
			// Steps to the next cell's rectangle.
			x += widthofboxChips;
			id++;
		}
		S_box.addView(tr);
	}

	/* DRAW BOXCHIPS FUNCTION FOR DRAWING BOXCHIPS END HERE */

	/* DRAW NINEWORDS CHIPS FUNCTION FOR DRAWING NINEWORDS CHIPS */
	public void drawNineWordsChips() {

		int heightofninewordsChips;
		int widthofninewordsChips;
		int heightMargin = 0;
		int widthMargin = 0;
		// Sized from the nine-word region stored by findRect, the same way as the box row.
		widthofninewordsChips = (RawRect.RECT_NINE_WORDS_S.right - RawRect.RECT_NINE_WORDS_S.left) / 9;

		// If cells would be taller than the row, they shrink to the row height and the row is
		// centred sideways; otherwise it is centred both ways.
		if (widthofninewordsChips > S_nineWords.getHeight()) {
			widthofninewordsChips = S_nineWords.getHeight();
			int temp = widthofninewordsChips * 9;
			int tempWidthMargin = S_nineWords.getWidth() - temp;
			widthMargin = tempWidthMargin / 2;

		} else {
			heightMargin = (S_nineWords.getHeight() - widthofninewordsChips) / 2;
			int temp = widthofninewordsChips * 9;
			widthMargin = (S_nineWords.getWidth() - temp) / 2;

		}
		heightofninewordsChips = widthofninewordsChips;
		S_nineWords.removeAllViews();
		// Start corner for the hit rectangles: the region's top-left corner plus both margins.
		int x = RawRect.RECT_NINE_WORDS_S.left + widthMargin, y = RawRect.RECT_NINE_WORDS_S.top + heightMargin, id = 0;

		TableRow tr = new TableRow(this);
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				S_nineWords.getWidth(), heightofninewordsChips);
		lp.setMargins(widthMargin, heightMargin, 0, 0);
		tr.setLayoutParams(lp);

		for (int i = 0; i < 9; i++) {
			NineWordChipsInfo nineWordsChipsInfo = new NineWordChipsInfo();

			TableRow.LayoutParams chipsParam = new TableRow.LayoutParams(
					widthofninewordsChips, heightofninewordsChips);
			ImageView ninewordChipsImgView = new ImageView(this);
			ninewordChipsImgView.setLayoutParams(chipsParam);

			ninewordChipsImgView.setId(id);
			nineWordsChipsInfo.setNinewordChipsImgView(ninewordChipsImgView);

			// Unlike the box row, these cells and their hit rectangles are exact squares.
			Rect r = new Rect(x, y, x + widthofninewordsChips, y
					+ heightofninewordsChips);

			ninewordChipsrect_ArrS.add(r);
			ninewordChipsInfo_ArrS.add(nineWordsChipsInfo);
			tr.addView(ninewordChipsImgView);
			x += widthofninewordsChips;
			id++;
		}
		S_nineWords.addView(tr);
	}

	/* END OF DRAW NINEWORDS CHIPS FUNCTION FOR DRAWING NINEWORDS CHIPS */

	/* DRAW NINELETTERWORDS CHIPS FUNCTION FOR DRAWING NINELETTERWORDS CHIPS */
	public void drawnineLetterWordsChips() {

		int heightofnineLetterwordsChips;
		int widthofnineLetterwordsChips;
		int heightMargin = 0;
		int widthMargin = 0;
		// Sized from the nine-letter-word region stored by findRect, with the same fit-and-centre
		// rule as the other betting rows.
		widthofnineLetterwordsChips = (RawRect.RECT_NINE_LATTER_WORD_S.right - RawRect.RECT_NINE_LATTER_WORD_S.left) / 9;

		if (widthofnineLetterwordsChips > S_nineLetterWords.getHeight()) {
			widthofnineLetterwordsChips = S_nineLetterWords.getHeight();
			int temp = widthofnineLetterwordsChips * 9;
			int tempWidthMargin = S_nineLetterWords.getWidth() - temp;
			widthMargin = tempWidthMargin / 2;

		} else {
			heightMargin = (S_nineLetterWords.getHeight() - widthofnineLetterwordsChips) / 2;
			int temp = widthofnineLetterwordsChips * 9;
			widthMargin = (S_nineLetterWords.getWidth() - temp) / 2;

		}
		heightofnineLetterwordsChips = widthofnineLetterwordsChips;
		S_nineLetterWords.removeAllViews();
		// Start corner for the hit rectangles: the region's top-left corner plus both margins.
		int x = RawRect.RECT_NINE_LATTER_WORD_S.left + widthMargin, y = RawRect.RECT_NINE_LATTER_WORD_S.top + heightMargin, id = 0;

		TableRow tr = new TableRow(this);
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
				S_nineLetterWords.getWidth(), heightofnineLetterwordsChips);
		lp.setMargins(widthMargin, heightMargin, 0, 0);
		tr.setLayoutParams(lp);

		for (int i = 0; i < 9; i++) {
			NineLetterWordChipsInfo nineLetterWordsChipsInfo = new NineLetterWordChipsInfo();

			TableRow.LayoutParams chipsParam = new TableRow.LayoutParams(
					widthofnineLetterwordsChips, heightofnineLetterwordsChips);
			ImageView nineletterwordChipsImgView = new ImageView(this);
			nineletterwordChipsImgView.setLayoutParams(chipsParam);

			nineletterwordChipsImgView.setId(id);
			nineLetterWordsChipsInfo
					.setNineletterwordChipsImgView(nineletterwordChipsImgView);

			// Square hit rectangle per cell, stepping right by one cell width.
			Rect r = new Rect(x, y, x + widthofnineLetterwordsChips, y
					+ heightofnineLetterwordsChips);

			nineletterwordChipsrect_ArrS.add(r);
			nineletterwordChipsInfo_ArrS.add(nineLetterWordsChipsInfo);
			tr.addView(nineletterwordChipsImgView);
			x += widthofnineLetterwordsChips;
			id++;
		}
		S_nineLetterWords.addView(tr);
	}

	/*
	 * END OF DRAW NINELETTERWORDS CHIPS FUNCTION FOR DRAWING NINELETTERWORDS
	 * CHIPS
	 */

	/* S MOVE FUNCTION */

	public void move(float x, float y) {
		// Shows the floating chip and places its top-left corner at the given point by setting it
		// as the margins inside its linear layout.
		temp_chipsInfo.getChipsImgView().setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins((int) x, (int) y, 0, 0);

		// The floating chip is drawn at 1.5 times a chip-row cell; cells of 100 give a 150 by 150
		// image.
		params.width = (int) (width * 1.5);
		params.height = (int) (height * 1.5);

		temp_chipsInfo.getChipsImgView().setLayoutParams(params);
	}

	/* END OF S MOVE FUNCTION */

	/* SET IMAGE FUNCTION OF S_Layout */
	private void setImage(Object shapeInfo) {
		// Redraws a cell from its face value, checking which of the four cell types it is: "chip"
		// shows the chip drawable, "nil" clears the image, and any other value leaves the image as
		// it was.
		if (shapeInfo instanceof ChipsInfo) {
			ChipsInfo chipsInfo = (ChipsInfo) shapeInfo;
			if (chipsInfo.getFaceValue().equals("chip")) {
				chipsInfo.getChipsImgView().setImageResource(R.drawable.chip);
			} else if (chipsInfo.getFaceValue().equals("nil")) {
				chipsInfo.getChipsImgView().setImageDrawable(null);
			}
		} else if (shapeInfo instanceof BoxChipsInfo) {
			BoxChipsInfo boxChipsInfo = (BoxChipsInfo) shapeInfo;
			if (boxChipsInfo.getFaceValue().equals("chip")) {
				boxChipsInfo.getBoxChipsImgView().setImageResource(
						R.drawable.chip);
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

	/* END OF SET IMAGE FUNCTION */

	/* FIND RECT FUNCTION */
	public void findRect() {
		// Regions are only computed while RawRect.RECT_CREATION_STATUS is false; otherwise the
		// stored rectangles are reused as they are.
		if (RawRect.RECT_CREATION_STATUS == false) {
			// The top strip runs left to right: left corner from x 0, then the chip row, then the
			// right corner, all starting at y 0.
			RawRect.RECT_LEFT_TOP_CORNER_S.set(0, 0,
					width_OF_S_leftTopCorner, height_OF_S_leftTopCorner);

			// With a left corner 100 wide and a chip row 900 wide, the chip-row region spans x 100
			// to 1000.
			int chipsviewRIGHT = width_OF_S_leftTopCorner
					+ S_chipsView.getWidth();
			int chipsviewBOTTOM = S_chipsView.getHeight();
			RawRect.RECT_CHIPS_VIEW_S.set(width_OF_S_leftTopCorner, 0,
					chipsviewRIGHT, chipsviewBOTTOM);

			int righttopcornerRIGHT = chipsviewRIGHT
					+ S_rightTopCorner.getWidth();
			int righttopcornerBOTTOM = S_rightTopCorner.getHeight();
			RawRect.RECT_RIGHT_TOP_CORNER_S.set(chipsviewRIGHT, 0,
					righttopcornerRIGHT, righttopcornerBOTTOM);

			// The left column starts below the right top corner and runs from x 0 to its own
			// width.
			int leftRL_RIGHT = S_left.getWidth();
			int leftRL_BOTTOM = righttopcornerBOTTOM + S_left.getHeight();
			RawRect.RECT_S_LEFT_RL.set(0, righttopcornerBOTTOM, leftRL_RIGHT,
					leftRL_BOTTOM);

			// The personal bet area starts right of the left column, below the left top corner.
			int pesonalbetRIGHT = leftRL_RIGHT + S_personal_Bet.getWidth();
			int personalbetBOTTOM = S_personal_Bet.getHeight()
					+ height_OF_S_leftTopCorner;
			RawRect.RECT_PERSONAL_BET_S.set(leftRL_RIGHT,
					height_OF_S_leftTopCorner, pesonalbetRIGHT,
					personalbetBOTTOM);

			// The area left of the table sits under the personal bet area; its right edge is the
			// left edge of every betting region below.
			int chipsLeft_RIGHT = S_left_of_chipsTable.getWidth()
					+ leftRL_RIGHT;
			int chipsLeft_BOTTOM = S_left_of_chipsTable.getHeight()
					+ personalbetBOTTOM;
			RawRect.RECT_S_LEFT_OF_TABLE.set(leftRL_RIGHT, personalbetBOTTOM,
					chipsLeft_RIGHT, chipsLeft_BOTTOM);

			// The betting regions are stacked downward in drawing order: box, gap below it, nine
			// words, gap below it, nine letter words, each starting where the one above ends.
			int boxRIGHT = chipsLeft_RIGHT + S_box.getWidth();
			int boxBOTTOM = personalbetBOTTOM + S_box.getHeight();
			RawRect.RECT_BOX_S.set(chipsLeft_RIGHT, personalbetBOTTOM,
					boxRIGHT, boxBOTTOM);

			int boxbelowRIGHT = chipsLeft_RIGHT + S_box_Below.getWidth();
			int boxbelowBOTTOM = boxBOTTOM + S_box_Below.getHeight();
			RawRect.RECT_BOX_BELOW_S.set(chipsLeft_RIGHT, boxBOTTOM,
					boxbelowRIGHT, boxbelowBOTTOM);

			int ninewordRIGHT = S_nineWords.getWidth() + chipsLeft_RIGHT;
			int ninewordBOTTOM = S_nineWords.getHeight() + boxbelowBOTTOM;
			RawRect.RECT_NINE_WORDS_S.set(chipsLeft_RIGHT, boxbelowBOTTOM,
					ninewordRIGHT, ninewordBOTTOM);

			int ninewordbelowRIGHT = chipsLeft_RIGHT
					+ S_nineWords_Below.getWidth();
			int ninewordbelowBOTTOM = ninewordBOTTOM
					+ S_nineWords_Below.getHeight();
			RawRect.RECT_NINE_WORDS_BELOW_S.set(chipsLeft_RIGHT,
					ninewordBOTTOM, ninewordbelowRIGHT, ninewordbelowBOTTOM);

			int nineletterwordRIGHT = chipsLeft_RIGHT
					+ S_nineLetterWords.getWidth();
			int nineletterwordBOTTOM = S_nineLetterWords.getHeight()
					+ ninewordbelowBOTTOM;
			RawRect.RECT_NINE_LATTER_WORD_S.set(chipsLeft_RIGHT,
					ninewordbelowBOTTOM, nineletterwordRIGHT,
					nineletterwordBOTTOM);
		}
	}

	/* END OF FINDRECT FUNCTION */

	/* S ONCHIPSVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener chipsViewTouchSTART = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v_Chips, MotionEvent event) {
			Rect chipsView_rect = new Rect();
			S_chipsView.getDrawingRect(chipsView_rect);

			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();

			for (int i = 0; i < chipsInfo_ArrS.size(); i++) {
				Rect r = chipsrect_ArrS.get(i);
				// The first cell whose rectangle holds the touch point is the one picked; the loop
				// stops there.
				if (r.contains(tx, ty)) {
					ChipsInfo chipsInfo = chipsInfo_ArrS.get(i);
					// Only a filled cell starts a drag. An empty cell leaves MOVE_START unchanged,
					// so a fresh gesture on it does not drag or drop anything.
					if (chipsInfo.isHasChip() == true) {

						chipsviewpickupSound.start();

						// The chip moves into temp_chipsInfo and its cell becomes "nil", so until
						// the drop there is exactly one copy of it, held in flight.
						temp_chipsInfo.setFaceValue(chipsInfo.getFaceValue());
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(true);

						chipsInfo.setFaceValue("nil");
						setImage(chipsInfo);
						chipsInfo.setHasChip(false);

						touchStartShapeInfo = chipsInfo;
						ChipsMoveState.MOVE_START = true;
						// One chip fewer on the chip row; a drop on the chip row or a cancel adds
						// it back.
						availableChips--;
					}
					break;
				}
			}
			return true;
		}
	};
	/* END OF S ONCHIPSVIEW ON TOUCH LISTENER FUNCTION */

	/* S END ONCHIPSVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener chipsViewTouchEND = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v_chipsView, MotionEvent event) {
			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();
			boolean chipsIntersect = false;
			for (int i = 0; i < chipsInfo_ArrS.size(); i++) {
				Rect r = chipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					chipsIntersect = true;
					ChipsInfo chipsInfo = chipsInfo_ArrS.get(i);
					// A drop onto an empty cell puts the chip there and hides the floating copy;
					// dropping on a filled cell sends it back to where it came from.
					if (chipsInfo.isHasChip() == false) {
						chipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
						setImage(chipsInfo);
						chipsInfo.setHasChip(true);

						temp_chipsInfo.setFaceValue("nil");
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(false);
						temp_chipsInfo.getChipsImgView().setVisibility(
								View.INVISIBLE);
						// For example a chip taken from the box row and dropped here lowers
						// boxAvlChips at pickup and raises availableChips here, which moves it
						// from bet back to stock.
						availableChips++;
					} else {
						cancelTouchListener.onTouch(S_chipsView, event);
					}
					break;

				} else {
					chipsIntersect = false;
				}
			}

			// A drop that lands between cells or in the row's margins returns the chip to where it
			// came from.
			if (chipsIntersect == false) {
				cancelTouchListener.onTouch(S_chipsView, event);
			}
			return true;
		}
	};

	/* S END ONCHIPSVIEW ON TOUCH LISTENER FUNCTION */

	/* S ONBOXVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener boxViewTouchSTART = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v2, MotionEvent event) {
			Rect boxView_rect = new Rect();
			S_box.getDrawingRect(boxView_rect);

			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();

			for (int i = 0; i < boxChipsInfo_ArrS.size(); i++) {
				Rect r = boxChipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					BoxChipsInfo boxChipsInfo = boxChipsInfo_ArrS.get(i);
					// Picking a chip off the box row lowers that row's counter and copies it into
					// the repository.
					if (boxChipsInfo.isHasChip() == true) {
						chipsviewpickupSound.start();

						temp_chipsInfo.setFaceValue(boxChipsInfo
								.getFaceValue());
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(true);

						boxChipsInfo.setFaceValue("nil");
						setImage(boxChipsInfo);
						boxChipsInfo.setHasChip(false);

						touchStartShapeInfo = boxChipsInfo;
						ChipsMoveState.MOVE_START = true;
						boxAvlChips--;
						gggCommonRepository.setBoxAvlChips(boxAvlChips);
						
						// Accept is disabled only when all three betting rows are empty; for
						// example lifting the last chip off the box while the other rows hold none
						// greys it out.
						if (boxAvlChips == 0 && nineWordAvlChips == 0
								&& nineLetterWordAvlChips == 0) {
							accept_bet.setEnabled(false);
							accept_bet.getBackground().setAlpha(70);
						} else {
							accept_bet.setEnabled(true);
							accept_bet.getBackground().setAlpha(255);
						}
					}
					break;
				}
			}
			return true;
		}
	};

	/* END OF S ONBOXVIEW ON TOUCH LISTENER FUNCTION */

	/* S END ONBOXVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener boxViewTouchEND = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View S_box, MotionEvent event) {
			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();

			boolean boxChipsIntersect = false;
			for (int i = 0; i < boxChipsInfo_ArrS.size(); i++) {
				Rect r = boxChipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					boxChipsIntersect = true;

					BoxChipsInfo boxChipsInfo = boxChipsInfo_ArrS.get(i);
					// Dropping into an empty box cell places the bet there, raises the box counter
					// and enables accept, since at least one chip is now on a betting row.
					if (boxChipsInfo.isHasChip() == false) {
						boxChipsInfo.setFaceValue(temp_chipsInfo
								.getFaceValue());
						setImage(boxChipsInfo);
						boxChipsInfo.setHasChip(true);

						temp_chipsInfo.setFaceValue("nil");
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(false);
						temp_chipsInfo.getChipsImgView().setVisibility(
								View.INVISIBLE);
						boxAvlChips++;
						gggCommonRepository.setBoxAvlChips(boxAvlChips);
						accept_bet.setEnabled(true);
						accept_bet.getBackground().setAlpha(255);

					} else {
						cancelTouchListener.onTouch(S_box, event);
					}
					break;
				} else {
					boxChipsIntersect = false;
				}
			}

			// No box cell was hit, so the chip goes back to where it came from.
			if (boxChipsIntersect == false) {
				cancelTouchListener.onTouch(S_chipsView, event);
			}
			return true;
		}
	};

	/* S END ONBOXVIEW ON TOUCH LISTENER FUNCTION */

	/* S ONNINEWORDSVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener nineWordsTouchSTART = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Rect nineWordsView_rect = new Rect();
			S_nineWords.getDrawingRect(nineWordsView_rect);

			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();

			for (int i = 0; i < ninewordChipsInfo_ArrS.size(); i++) {
				Rect r = ninewordChipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					NineWordChipsInfo nineWordChipsInfo = ninewordChipsInfo_ArrS
							.get(i);
					// Same pickup as for the box row, but for the nine-word counter.
					if (nineWordChipsInfo.isHasChip() == true) {
						chipsviewpickupSound.start();

						temp_chipsInfo.setFaceValue(nineWordChipsInfo
								.getFaceValue());
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(true);

						nineWordChipsInfo.setFaceValue("nil");
						setImage(nineWordChipsInfo);
						nineWordChipsInfo.setHasChip(false);

						touchStartShapeInfo = nineWordChipsInfo;
						ChipsMoveState.MOVE_START = true;
						nineWordAvlChips--;
						gggCommonRepository.setNineWordAvlChips(nineWordAvlChips);

						// Accept stays enabled while any betting row still holds a chip.
						if (boxAvlChips == 0 && nineWordAvlChips == 0
								&& nineLetterWordAvlChips == 0) {
							accept_bet.setEnabled(false);
							accept_bet.getBackground().setAlpha(70);
						} else {
							accept_bet.setEnabled(true);
							accept_bet.getBackground().setAlpha(255);
						}

					}
					break;
				}
			}
			return true;
		}
	};

	/* S END ONNINEWORDSVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener nineWordsTouchEND = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();
			boolean nineWordsChipsIntersect = false;
			for (int i = 0; i < ninewordChipsInfo_ArrS.size(); i++) {
				Rect r = ninewordChipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					nineWordsChipsIntersect = true;
					NineWordChipsInfo nineWordChipsInfo = ninewordChipsInfo_ArrS
							.get(i);
					// Dropping into an empty nine-word cell raises its counter and enables accept.
					if (nineWordChipsInfo.isHasChip() == false) {
						nineWordChipsInfo.setFaceValue(temp_chipsInfo
								.getFaceValue());
						setImage(nineWordChipsInfo);
						nineWordChipsInfo.setHasChip(true);

						temp_chipsInfo.setFaceValue("nil");
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(false);
						temp_chipsInfo.getChipsImgView().setVisibility(
								View.INVISIBLE);
						accept_bet.setEnabled(true);
						accept_bet.getBackground().setAlpha(255);
						nineWordAvlChips++;
						gggCommonRepository.setNineWordAvlChips(nineWordAvlChips);
					} else {
						cancelTouchListener.onTouch(S_nineWords, event);
					}
					break;
				} else {
					nineWordsChipsIntersect = false;
				}
			}

			// A drop between nine-word cells returns the chip to its origin.
			if (nineWordsChipsIntersect == false) {
				cancelTouchListener.onTouch(S_nineWords, event);
			}
			return true;
		}
	};

	/* S END ONNINEWORDSVIEW ON TOUCH LISTENER FUNCTION */

	/* S ONNINELETTERWORDSVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener nineLetterWordsTouchSTART = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Rect nineLetterWordsView_rect = new Rect();
			S_nineLetterWords.getDrawingRect(nineLetterWordsView_rect);

			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();

			for (int i = 0; i < nineletterwordChipsInfo_ArrS.size(); i++) {
				Rect r = nineletterwordChipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					NineLetterWordChipsInfo nineLetterWordChipsInfo = nineletterwordChipsInfo_ArrS
							.get(i);
					// Same pickup as for the box row, but for the nine-letter-word counter.
					if (nineLetterWordChipsInfo.isHasChip() == true) {
						chipsviewpickupSound.start();

						temp_chipsInfo.setFaceValue(nineLetterWordChipsInfo
								.getFaceValue());
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(true);

						nineLetterWordChipsInfo.setFaceValue("nil");
						setImage(nineLetterWordChipsInfo);
						nineLetterWordChipsInfo.setHasChip(false);

						touchStartShapeInfo = nineLetterWordChipsInfo;
						ChipsMoveState.MOVE_START = true;
						nineLetterWordAvlChips--;
						gggCommonRepository.setNineLetterWordAvlChips(nineLetterWordAvlChips);
						// Accept stays enabled while any betting row still holds a chip.
						if (boxAvlChips == 0 && nineWordAvlChips == 0
								&& nineLetterWordAvlChips == 0) {
							accept_bet.setEnabled(false);
							accept_bet.getBackground().setAlpha(70);
						} else {
							accept_bet.setEnabled(true);
							accept_bet.getBackground().setAlpha(255);
						}
					}
					break;
				}
			}
			return true;
		}
	};

	/* S END ONNINELETTERWORDSVIEW ON TOUCH LISTENER FUNCTION */
	View.OnTouchListener nineLetterWordsTouchEND = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int tx = (int) event.getRawX();
			int ty = (int) event.getRawY();
			boolean nineLetterWordsChipsIntersect = false;
			for (int i = 0; i < nineletterwordChipsInfo_ArrS.size(); i++) {
				Rect r = nineletterwordChipsrect_ArrS.get(i);
				if (r.contains(tx, ty)) {
					nineLetterWordsChipsIntersect = true;
					NineLetterWordChipsInfo nineLetterWordChipsInfo = nineletterwordChipsInfo_ArrS
							.get(i);
					// Dropping into an empty nine-letter-word cell raises its counter and enables
					// accept.
					if (nineLetterWordChipsInfo.isHasChip() == false) {
						nineLetterWordChipsInfo.setFaceValue(temp_chipsInfo
								.getFaceValue());
						setImage(nineLetterWordChipsInfo);
						nineLetterWordChipsInfo.setHasChip(true);

						temp_chipsInfo.setFaceValue("nil");
						setImage(temp_chipsInfo);
						temp_chipsInfo.setHasChip(false);
						temp_chipsInfo.getChipsImgView().setVisibility(
								View.INVISIBLE);
						nineLetterWordAvlChips++;
						gggCommonRepository.setNineLetterWordAvlChips(nineLetterWordAvlChips);	
						accept_bet.setEnabled(true);
						accept_bet.getBackground().setAlpha(255);
					} else {
						cancelTouchListener.onTouch(S_nineLetterWords, event);
					}
					break;
				} else {
					nineLetterWordsChipsIntersect = false;
				}
			}

			// A drop between nine-letter-word cells returns the chip to its origin.
			if (nineLetterWordsChipsIntersect == false) {
				cancelTouchListener.onTouch(S_nineLetterWords, event);
			}
			return true;
		}
	};

	/* S END ONNINELETTERWORDSVIEW ON TOUCH LISTENER FUNCTION */

	/* Puts the picked-up chip back where the drag started */
	View.OnTouchListener cancelTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// Only touchStartShapeInfo and temp_chipsInfo are used; the view and event passed in
			// play no part. The origin's counter goes back up by the one its pickup took away.
			if (touchStartShapeInfo instanceof ChipsInfo) {
				availableChips++;
				ChipsInfo chipsInfo = (ChipsInfo) touchStartShapeInfo;
				chipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
				setImage(chipsInfo);
				chipsInfo.setHasChip(true);
			} else if (touchStartShapeInfo instanceof BoxChipsInfo) {
				// The box row holds a chip again after the return, so accept is enabled.
				boxAvlChips++;
				gggCommonRepository.setBoxAvlChips(boxAvlChips);
				accept_bet.setEnabled(true);
				accept_bet.getBackground().setAlpha(255);
				BoxChipsInfo boxChipsInfo = (BoxChipsInfo) touchStartShapeInfo;
				boxChipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
				setImage(boxChipsInfo);
				boxChipsInfo.setHasChip(true);
			} else if (touchStartShapeInfo instanceof NineWordChipsInfo) {
				nineWordAvlChips++;
				gggCommonRepository.setNineWordAvlChips(nineWordAvlChips);
				accept_bet.setEnabled(true);
				accept_bet.getBackground().setAlpha(255);
				NineWordChipsInfo nineWordChipsInfo = (NineWordChipsInfo) touchStartShapeInfo;
				nineWordChipsInfo
						.setFaceValue(temp_chipsInfo.getFaceValue());
				setImage(nineWordChipsInfo);
				nineWordChipsInfo.setHasChip(true);
			} else if (touchStartShapeInfo instanceof NineLetterWordChipsInfo) {
				nineLetterWordAvlChips++;
				gggCommonRepository.setNineLetterWordAvlChips(nineLetterWordAvlChips);
				accept_bet.setEnabled(true);
				accept_bet.getBackground().setAlpha(255);
				NineLetterWordChipsInfo nineLetterWordChipsInfo = (NineLetterWordChipsInfo) touchStartShapeInfo;
				nineLetterWordChipsInfo.setFaceValue(temp_chipsInfo.getFaceValue());
				setImage(nineLetterWordChipsInfo);
				nineLetterWordChipsInfo.setHasChip(true);
			}

			// Clears and hides the floating chip once it has been handed back.
			temp_chipsInfo.setFaceValue("nil");
			setImage(temp_chipsInfo);
			temp_chipsInfo.setHasChip(false);
			temp_chipsInfo.getChipsImgView().setVisibility(View.INVISIBLE);
			return true;
		}
	};

	/* Touch Listener for Wager Room View */
	View.OnTouchListener chipsViewOnTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v1, MotionEvent event) {

			// The gesture's events all come to the view where it began, so the drop target is
			// found from raw screen coordinates and the RawRect regions rather than from the view
			// that gets the event.
			final int action = event.getAction();
			switch (action) {

			// A pickup only happens when the touch starts inside the chip-row region.
			case MotionEvent.ACTION_DOWN:
				if (RawRect.RECT_CHIPS_VIEW_S.contains((int) event.getRawX(),
						(int) event.getRawY())) {
					chipsViewTouchSTART.onTouch(S_chipsView, event);
				}
				break;

			// The floating chip is centred under the finger: the finger position minus half the
			// image size gives its top-left corner, for example finger x 400 with a 150-wide image
			// gives a margin of 325.
			case MotionEvent.ACTION_MOVE:
				if (ChipsMoveState.MOVE_START) {
					Rect r = new Rect();
					temp_chipsInfo.getChipsImgView().getDrawingRect(r);
					move(event.getRawX() - r.centerX(), event.getRawY()
							- r.centerY());
					ChipsMoveState.MOVING = true;
				}
				break;

			// The regions are checked in a fixed order. Drops on either top corner, or outside
			// every listed region such as the personal bet area or the gaps below rows, are
			// cancelled; the four rows go to their END listeners.
			case MotionEvent.ACTION_UP:
				if (ChipsMoveState.MOVE_START) {

					if (RawRect.RECT_LEFT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_chipsView, event);
					} else if (RawRect.RECT_RIGHT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_chipsView, event);
					} else if (RawRect.RECT_CHIPS_VIEW_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						chipsViewTouchEND.onTouch(S_chipsView, event);
					} else if (RawRect.RECT_BOX_S.contains((int) event.getRawX(),
							(int) event.getRawY())) {
						boxViewTouchEND.onTouch(S_box, event);
					} else if (RawRect.RECT_NINE_WORDS_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineWordsTouchEND.onTouch(S_nineWords, event);
					} else if (RawRect.RECT_NINE_LATTER_WORD_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineLetterWordsTouchEND.onTouch(S_nineLetterWords,
								event);
					} else {
						cancelTouchListener.onTouch(S_chipsView, event);
					}
					// Clearing MOVE_START ends the drag, so later MOVE or UP events do nothing
					// until a new pickup.
					ChipsMoveState.MOVE_START = false;
					ChipsMoveState.MOVING = false;
					ChipsMoveState.MOVE_END = true;

				}
				break;
			}
			// Returning true keeps this view receiving the MOVE and UP events of the gesture;
			// other actions are not handled here.
			return true;
		}
	};

	/* Touch Listener for Box View */
	View.OnTouchListener boxViewOnTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			final int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// A drag starts only when the touch begins inside the box region.
				if (RawRect.RECT_BOX_S.contains((int) event.getRawX(),
						(int) event.getRawY())) {
					boxViewTouchSTART.onTouch(S_box, event);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves the floating chip under the finger while a drag is active.
				if (ChipsMoveState.MOVE_START) {
					Rect r = new Rect();
					temp_chipsInfo.getChipsImgView().getDrawingRect(r);
					move(event.getRawX() - r.centerX(), event.getRawY()
							- r.centerY());
				}
				ChipsMoveState.MOVING = true;
				break;
			case MotionEvent.ACTION_UP:
				// The same routing table as the chip-row dispatcher, so a chip lifted from the box
				// can land on any of the four rows.
				if (ChipsMoveState.MOVE_START) {

					if (RawRect.RECT_LEFT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_box, event);
					} else if (RawRect.RECT_RIGHT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_box, event);
					} else if (RawRect.RECT_CHIPS_VIEW_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						chipsViewTouchEND.onTouch(S_chipsView, event);
					} else if (RawRect.RECT_BOX_S.contains((int) event.getRawX(),
							(int) event.getRawY())) {
						boxViewTouchEND.onTouch(S_box, event);
					} else if (RawRect.RECT_NINE_WORDS_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineWordsTouchEND.onTouch(S_nineWords, event);
					} else if (RawRect.RECT_NINE_LATTER_WORD_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineLetterWordsTouchEND.onTouch(S_nineLetterWords,
								event);
					} else {
						cancelTouchListener.onTouch(S_box, event);
					}
					// Ends the drag whatever the outcome of the drop.
					ChipsMoveState.MOVE_START = false;
					ChipsMoveState.MOVING = false;
					ChipsMoveState.MOVE_END = true;

				}
				break;
			}
			return true;
		}
	};

	/* Touch Listener for nineWords View */
	View.OnTouchListener nineWordsOnTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			final int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// A drag starts only when the touch begins inside the nine-word region.
				if (RawRect.RECT_NINE_WORDS_S.contains((int) event.getRawX(),
						(int) event.getRawY())) {
					nineWordsTouchSTART.onTouch(S_nineWords, event);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (ChipsMoveState.MOVE_START) {
					Rect r = new Rect();
					temp_chipsInfo.getChipsImgView().getDrawingRect(r);
					move(event.getRawX() - r.centerX(), event.getRawY()
							- r.centerY());
				}
				ChipsMoveState.MOVING = true;
				break;
			case MotionEvent.ACTION_UP:
				// The same routing by region as the other dispatchers.
				if (ChipsMoveState.MOVE_START) {

					if (RawRect.RECT_LEFT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_nineWords, event);
					} else if (RawRect.RECT_RIGHT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_nineWords, event);
					} else if (RawRect.RECT_CHIPS_VIEW_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						chipsViewTouchEND.onTouch(S_chipsView, event);
					} else if (RawRect.RECT_BOX_S.contains((int) event.getRawX(),
							(int) event.getRawY())) {
						boxViewTouchEND.onTouch(S_box, event);
					} else if (RawRect.RECT_NINE_WORDS_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineWordsTouchEND.onTouch(S_nineWords, event);
					} else if (RawRect.RECT_NINE_LATTER_WORD_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineLetterWordsTouchEND.onTouch(S_nineLetterWords,
								event);
					} else {
						cancelTouchListener.onTouch(S_nineWords, event);
					}
					// Ends the drag whatever the outcome of the drop.
					ChipsMoveState.MOVE_START = false;
					ChipsMoveState.MOVING = false;
					ChipsMoveState.MOVE_END = true;

				}
				break;
			}
			return true;
		}
	};

	/* Touch Listener for Nine letterWords View */
	View.OnTouchListener nineLetterWordsOnTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			final int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// A drag starts only when the touch begins inside the nine-letter-word region.
				if (RawRect.RECT_NINE_LATTER_WORD_S.contains(
						(int) event.getRawX(), (int) event.getRawY())) {
					nineLetterWordsTouchSTART.onTouch(S_nineLetterWords, event);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (ChipsMoveState.MOVE_START) {
					Rect r = new Rect();
					temp_chipsInfo.getChipsImgView().getDrawingRect(r);
					move(event.getRawX() - r.centerX(), event.getRawY()
							- r.centerY());
				}
				ChipsMoveState.MOVING = true;
				break;
			case MotionEvent.ACTION_UP:
				// The same routing by region as the other dispatchers.
				if (ChipsMoveState.MOVE_START) {
					if (RawRect.RECT_LEFT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_nineLetterWords, event);
					} else if (RawRect.RECT_RIGHT_TOP_CORNER_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						cancelTouchListener.onTouch(S_nineLetterWords, event);
					} else if (RawRect.RECT_CHIPS_VIEW_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						chipsViewTouchEND.onTouch(S_chipsView, event);
					} else if (RawRect.RECT_BOX_S.contains((int) event.getRawX(),
							(int) event.getRawY())) {
						boxViewTouchEND.onTouch(S_box, event);
					} else if (RawRect.RECT_NINE_WORDS_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineWordsTouchEND.onTouch(S_nineWords, event);
					} else if (RawRect.RECT_NINE_LATTER_WORD_S.contains(
							(int) event.getRawX(), (int) event.getRawY())) {
						nineLetterWordsTouchEND.onTouch(S_nineLetterWords,
								event);
					} else {
						cancelTouchListener.onTouch(S_nineLetterWords, event);
					}
					// Ends the drag whatever the outcome of the drop.
					ChipsMoveState.MOVE_START = false;
					ChipsMoveState.MOVING = false;
					ChipsMoveState.MOVE_END = true;

				}
				break;
			}
			return true;
		}
	};

	/* END OF TOUCH LISTENER FOR NINE LETTERWORDS VIEW */

	/* ON PAUSE FUNCTION */
	@Override
	protected void onPause() {

		Log.d("inside wager room onpause", "inside wager room onpause");

		super.onPause();
		// The null check covers a pause after onDestroy has released and cleared the player.
		if (ourSong != null) {
			if (ourSong.isPlaying() == true)
				ourSong.pause();

		}

	}

	/* END OF ON PAUSE FUNCTION */

	/* ON RESUME FUNCTION */
	@Override
	protected void onResume() {

		super.onResume();
		// Restarts the background loop on every resume, including the first one right after
		// onCreate.
		ourSong.start();

	}

	/* END OF ON RESUME FUNCTION */

	/* ON DESTROY FUNCTION */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (ourSong != null) {
			// Releases the player and clears the reference, so onPause's null check skips it from
			// then on.
			ourSong.release();
			ourSong = null;
		}
	}

	/* END OF ON DESTROY FUNCTION */
}
