package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.TilesBank;
import co.brivatro.getgotgo.tiles.TilesEffect;
import co.brivatro.getgotgo.tiles.utility.RawRect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This is the game screen activity. It holds the nine-tile rack, the effect flags, the remedy
 * slots and the media players that drawTiles uses.
 */
public class GameRoom extends Activity {
	/**
	 * This is true until the first drawTiles call builds the rack; after that, drawTiles only
	 * refills.
	 */
	public boolean TILE_DRAWING_FIRST_TIME = true;
	ArrayList<Rect> tilerect_Arr = new ArrayList<Rect>();
	ArrayList<TileInfo> tileInfo_Arr = new ArrayList<TileInfo>();
	private int width = 20, height = 20;
	boolean giveOnechipOpponentTileEffect = false;
	boolean obcTileEffect = false;
	boolean takeOneChipTileEffect = false;
	boolean tbcTileEffect = false;
	boolean timeExtentionTileEffect = false;
	boolean wipeOutTileEffect = false;
	Button animatedButton;
	Button getButtonView;
	boolean confusionTileEffect = false;
	boolean mossSickTileEffect = false;
	boolean bumpTileEffect = false;
	boolean switchGameBoard_Set = false;
	boolean confusionOpponentTileEffect = false;
	boolean mossSickOpponentTileEffect = false;
	boolean bumpOpponentTileEffect = false;

	TilesBank tilesBank = new TilesBank();
	TilesEffect effect = new TilesEffect();
	/**
	 * This is compared against 30000 and 150000 to decide whether wild and wipeout tiles take
	 * effect.
	 */
	long timeForWildtile = 0;
	/**
	 * This is the base for the time-extension effect, which builds a new counter from time +
	 * 30000.
	 */
	long time = 180000L;
	GGGCount counter;

	boolean motionsickenessEffect = false;
	int remedyCount;
	int r1;
	int r2;
	int r3;
	ImageView remedy1;
	ImageView remedy2;
	ImageView remedy3;
	private String currentRemedyUsedForSelf = "";
	int i = 0;
	int j = 3;
	Handler handler = new Handler();
	/**
	 * Dialogs are built inside anonymous listeners, where this would name the listener, so the
	 * activity is kept here.
	 */
	Context context = this;
	boolean confusionRemedyUsedSelf = false;
	boolean bumpRemedyUsedSelf = false;
	boolean mossSickRemedyUsedSelf = false;
	boolean wipeOutRemedyUsed = false;
	Dialog alert_dialog;
	Button btn_Y;
	Button btn_N;
	TextView txt1, txt2, txt3, txt4;
	LinearLayout tilesView_ll;
	TableLayout tbl;
	GGGCommonRepository gggCommonRepository = GGGCommonRepository
			.getInstance();

	String tilesEffect;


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
											
											if (tilesEffect.equals("1")) {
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

											} else if (tilesEffect.equals("2")) {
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
																		60001);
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

											} else if (tilesEffect.equals("3")) {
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
																				60001);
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

											} else if (tilesEffect.equals("4")) {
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
																				60001);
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

											} else if (tilesEffect.equals("5")) {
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

											} else if (tilesEffect.equals("6")) {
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
									

											} else if (tilesEffect.equals("9")) {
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


											} else if (tilesEffect.equals("11")) {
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


											} else if (tilesEffect.equals("7")) {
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


											} else if (tilesEffect.equals("8")) {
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
												

											} else if (tilesEffect.equals("10")) {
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
											

											} else if (tilesEffect.equals("12")) {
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
													60001);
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

				}
				// This break runs whether or not slot 0 was empty, so each call examines only the
				// element at index 0 and then returns.
				break;
			}
		}

	}

	MediaPlayer wildtile;
	ImageView wild;
	MediaPlayer wipeOutSound;
	MediaPlayer tileReleaseSong;
	RemedyDataBase remedyDataBase;

	/**
	 * Each database step assigns a fresh writable handle here before running its query.
	 */
	SQLiteDatabase db = null;
	String tableName_player = "PLAYER";
	String id = "ID";
	/**
	 * Field initializers run in textual order, so gggCommonRepository, declared above, is already
	 * set. Both names are read once when the activity object is created and do not follow later
	 * repository changes.
	 */
	String user = gggCommonRepository.getUserRegistrationName();
	String oppoName = gggCommonRepository.getAcceptedOpponentName();
	MediaPlayer swap;
	MediaPlayer obcSound;
	MediaPlayer confusionSound;
	MediaPlayer motionSicknessSound;
	MediaPlayer bumpSound;
	MediaPlayer remedyuse;
	MediaPlayer tbcSound;
}
