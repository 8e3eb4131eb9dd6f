/*
 * Runs the in-game store, where the player picks zero to three of each of four remedy kinds,
 * watches the chip cost add up, and buys them into three remedy slots. The slots are kept in the
 * PLAYER table and mirrored in GGGCommonRepository. onCreate wires four category buttons, and each
 * one toggles its own row of four quantity buttons; a quantity click sets that kind's count and
 * cost, recomputes remedyCountForBuy and totalCostOfRemedy, and shows the total. The Buy button
 * checks those totals against the three-slot limit and the chip balance, writes a remedy code into
 * each empty slot, deducts chips, and refreshes the labels through displayRemedyAndType, which
 * reloads slot state via openRemedyDatabase. A looping background track plays while the screen is
 * active.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;

/**
 * Slot codes used throughout: 1 wipeout, 2 confusion, 3 moss sick, 4 bump, and 0 for an empty
 * slot, since the Buy handler fills only slots that read 0.
 */
public class StoreRoom extends Activity {
	
	/**
	 * The player name is read once, when the activity object is built, and is the key for every
	 * PLAYER row read or updated below.
	 */
	GGGCommonRepository gggCommonRepository=GGGCommonRepository.getInstance();
	String name=gggCommonRepository.getUserRegistrationName();
	/**
	 * Each *_re button opens its own row of quantity buttons; in abc_XY the first digit is the row
	 * (0 confusion, 1 moss sick, 2 bump, 3 wipeout) and the second digit is the quantity the
	 * button picks.
	 */
	Button mos_re, abc_10, abc_11, abc_12, abc_13;
	Button con_re, abc_00, abc_01, abc_02, abc_03;
	Button bump_re, abc_20, abc_21, abc_22, abc_23;
	Button wipe_re, abc_30, abc_31, abc_32, abc_33;
	/**
	 * qtb_1 to qtb_4 display the chosen quantity for confusion, moss sick, bump and wipeout, in
	 * that order.
	 */
	Button buy,qtb_1,qtb_2,qtb_3,qtb_4,baCk;
	CheckBox checkTheme1;
	TextView storeTotalChips,valueOfChips;
	TextView store_confution,store_mossSick,store_bump,store_wipe;
	Dialog action_dialog;
	Context context = this;
	RemedyDataBase remedyDataBase;
	MediaPlayer storeRoomSound;
	/**
	 * Per-kind costs of the current selection, their sum totalCostOfRemedy, and remedyCountForBuy,
	 * the number of items selected; r1, r2, r3 and totalAvlRemedy hold the slot codes and
	 * REMEDY_COUNT last loaded from the database.
	 */
	int totalcostOfConfusionRmedy=0,totalcostOfBumpRemedy=0,
			totalCostOfRemedy=0,totalcostOfMossRemedy=0,totalcostOfWipeoutRemedy=0,
			remedyCountForBuy=0,r1,r2,r3,totalAvlRemedy;
	/**
	 * Quantity chosen per kind, each 0 to 3; the Buy handler decrements one of them for every slot
	 * it fills.
	 */
	int countOfConfusion=0,countOfWipeOut=0,countOfMossSick=0,countOfBump=0;
	SQLiteDatabase db=null;
	/**
	 * Table and column names used to build the update and select statements against the player's
	 * row.
	 */
	String tableName="PLAYER",p_name="NAME",remedy1="REMEDY_1",remedy2="REMEDY_2",
		remedy3="REMEDY_3",remedyCount="REMEDY_COUNT",chips="CHIPS";
	/**
	 * Click counters for the four category buttons: an odd value means that row is opened by the
	 * click, an even value that it is closed; clicking one category zeroes the other three, so
	 * their next click always opens.
	 */
	int count_1=0,count_2=0,count_3=0,count_4=0;
	/**
	 * Local chip balance, read when the activity is created; a purchase subtracts from it and
	 * writes the result back to the repository.
	 */
	int totalChip=gggCommonRepository.getTotalChipsInGame();
	
			

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display awake while the store is open.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.store_room);
		
		//Background Sound//
		this.storeRoomSound=MediaPlayer.create(this, R.raw.main_room);
		Log.d("****************", "******************1");
		// The track loops until onPause pauses it or onDestroy releases it.
		storeRoomSound.setLooping(true);
		Log.d("****************", "******************2");
		storeRoomSound.setVolume(100, 100);
		Log.d("****************", "******************3");
		// A failure here is only logged; execution continues and start is still called below.
		try {
			storeRoomSound.prepare();
			Log.d("****************", "******************4");
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.d("****************", "******************5");
		} catch (IOException e) {
			Log.d("****************", "******************6");
			e.printStackTrace();
		}
		Log.d("****************", "******************7");
		storeRoomSound.start();
		Log.d("****************", "******************8");
		
		// The helper must exist before displayRemedyAndType runs, because that call opens the
		// database through it.
		remedyDataBase=new RemedyDataBase(this);
		checkTheme1 = (CheckBox) findViewById(R.id.checkBox1);
		// The theme checkbox is shown fixed: always checked and not changeable by the user.
		checkTheme1.setChecked(true);
		checkTheme1.setEnabled(false);
		storeTotalChips=(TextView)findViewById(R.id.storeTotalChips);
		valueOfChips=(TextView)findViewById(R.id.valueOfChips);
		baCk=(Button)findViewById(R.id.bBack);
		buy = (Button) findViewById(R.id.btn_Buy);
		con_re = (Button) findViewById(R.id.btn_Con);
		mos_re = (Button) findViewById(R.id.btn_Mos);
		bump_re = (Button) findViewById(R.id.btn_Bump);
		wipe_re = (Button) findViewById(R.id.btn_Wipe);
		abc_00 = (Button) findViewById(R.id.qtb_00);
		abc_01 = (Button) findViewById(R.id.qtb_01);
		abc_02 = (Button) findViewById(R.id.qtb_02);
		abc_03 = (Button) findViewById(R.id.qtb_03);
		abc_10 = (Button) findViewById(R.id.qtb_10);
		abc_11 = (Button) findViewById(R.id.qtb_11);
		abc_12 = (Button) findViewById(R.id.qtb_12);
		abc_13 = (Button) findViewById(R.id.qtb_13);
		abc_20 = (Button) findViewById(R.id.qtb_20);
		abc_21 = (Button) findViewById(R.id.qtb_21);
		abc_22 = (Button) findViewById(R.id.qtb_22);
		abc_23 = (Button) findViewById(R.id.qtb_23);
		abc_30 = (Button) findViewById(R.id.qtb_30);
		abc_31 = (Button) findViewById(R.id.qtb_31);
		abc_32 = (Button) findViewById(R.id.qtb_32);
		abc_33 = (Button) findViewById(R.id.qtb_33);
		qtb_1 = (Button) findViewById(R.id.btn_qtb_1);
		qtb_2 = (Button) findViewById(R.id.btn_qtb_2);
		qtb_3 = (Button) findViewById(R.id.btn_qtb_3);
		qtb_4 = (Button) findViewById(R.id.btn_qtb_4);
		store_confution=(TextView)findViewById(R.id.store_confution);
		store_mossSick=(TextView)findViewById(R.id.store_mossSick);
		store_bump=(TextView)findViewById(R.id.store_bump);
		store_wipe=(TextView)findViewById(R.id.store_wipe);
		
		// Loads the slot codes and REMEDY_COUNT into r1 to r3 and totalAvlRemedy before any Buy
		// click, since the Buy checks and slot filling read them.
		displayRemedyAndType();
		
		baCk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
    	// Checks run in order and the first match shows its message: nothing selected, already
    	// holding 3, more than 3 selected, selection plus held above 3, cost above the chip
    	// balance. Only when all of them pass does the purchase run. Example: holding 2 and
    	// selecting 2 gives 4 > 3 and the limit message.
    	buy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new dialog is built on every click, and each branch attaches its own dismiss
				// listener before showing it.
				action_dialog = new Dialog(context);
			 	action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				action_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				action_dialog.setContentView(R.layout.custom_alert);
				final TextView textAlert  = (TextView) action_dialog.findViewById(R.id.txt_Alert);
				final TextView textAlert1 = (TextView) action_dialog.findViewById(R.id.txt_Alert1);
				final TextView textAlert2 = (TextView) action_dialog.findViewById(R.id.txt_Alert2);
				final Button btn = (Button) action_dialog.findViewById(R.id.btn_Cancel);
				Log.d("totalAvlRemedy","totalAvlRemedy : "+totalAvlRemedy);
				if(remedyCountForBuy==0){
					textAlert.setText("");
					textAlert1.setText("Please select item first");
					btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							action_dialog.dismiss();
						}
					});
					action_dialog.show();
				}
				else if (totalAvlRemedy==3) {
					Log.d("inside bye if condition","inside bye if condition");
					textAlert.setText("Sorry, you cannot have more");
					textAlert1.setText("than 3 remedies at any");
					textAlert2.setText("point in time.");
					btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							action_dialog.dismiss();
						}
					});
					action_dialog.show();
				}
				else if (remedyCountForBuy>3) {
					textAlert.setText("Sorry, you cannot have more");
					textAlert1.setText("than 3 remedies at any");
					textAlert2.setText("point in time.");
					btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							action_dialog.dismiss();
						}
					});
					action_dialog.show();
				}
				else if ((remedyCountForBuy + totalAvlRemedy)>3) {
					if(totalAvlRemedy==1){
						textAlert.setText("Sorry, you cannot have more");
						textAlert1.setText("than 3 remedies at any");
						textAlert2.setText("point in time.");
						btn.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								action_dialog.dismiss();
							}
						});
						action_dialog.show();
					}
					else if(totalAvlRemedy==2){
						textAlert.setText("Sorry, you cannot have more");
						textAlert1.setText("than 3 remedies at any");
						textAlert2.setText("point in time.");
						btn.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								action_dialog.dismiss();
							}
						});
						action_dialog.show();
					}
				}
				else if(totalCostOfRemedy > gggCommonRepository.getTotalChipsInGame()) {
					textAlert.setText("You do not have enough");
					textAlert1.setText("chips to complete");
					textAlert2.setText("this purchase.");
					btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							action_dialog.dismiss();
						}
					});
					action_dialog.show();
				}
				else if(remedyCountForBuy==0){
					textAlert.setText("");
					textAlert1.setText("Please select item first");
					btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							action_dialog.dismiss();
						}
					});
					action_dialog.show();
				}
				else {
					
					ContentValues values;
					try {
						Log.d("inside try block","inside try block");
						// Same open sequence as openRemedyDatabase: create the database if needed,
						// open it, then take a writable handle for the updates.
						remedyDataBase.createDataBase();
						Log.d("inside try block","myDbHelper.createDataBase()");
					} catch (IOException ioe) {
						// An IOException is turned into an Error, which nothing here catches, so
						// the activity stops instead of buying without a database.
						throw new Error("Unable to create database");
					}
					try {
						remedyDataBase.openDataBase();
						Log.d("inside try block","myDbHelper.openDataBase()");
						db=remedyDataBase.getWritableDatabase();
						Log.d("db=myDbHelper.getWritableDatabase()","db=myDbHelper.getWritableDatabase()"+db.toString());
					} catch (SQLException sqle) {
						throw sqle;
					}
					// Each empty slot takes one remedy, chosen in the order confusion, moss sick,
					// bump, wipeout, and that kind's count drops by one; both the repository and
					// the PLAYER row are updated. Example: r1=0, r2=0, r3=4 with one confusion and
					// one wipeout selected puts 2 in slot one and 1 in slot two, and leaves slot
					// three as it is.
					if (r1==0) {
						values=new ContentValues();
						if(countOfConfusion!=0){
							gggCommonRepository.setR1(2);
							values.put(remedy1, 2);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfConfusion--;
						}else if(countOfMossSick!=0){
							gggCommonRepository.setR1(3);
							values.put(remedy1, 3);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfMossSick--;
						}else if(countOfBump!=0){
							gggCommonRepository.setR1(4);
							values.put(remedy1, 4);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfBump--;
						}else if(countOfWipeOut!=0){
							gggCommonRepository.setR1(1);
							values.put(remedy1, 1);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfWipeOut--;
						}
					}
					// The second slot follows the same rule, using the counts left after slot one.
					if (r2==0) {
						values=new ContentValues();
						if(countOfConfusion!=0){
							gggCommonRepository.setR2(2);
							values.put(remedy2, 2);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfConfusion--;
						}else if(countOfMossSick!=0){
							gggCommonRepository.setR2(3);
							values.put(remedy2, 3);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfMossSick--;
						}else if (countOfBump!=0) {
							gggCommonRepository.setR2(4);
							values.put(remedy2, 4);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfBump--;
						}else if (countOfWipeOut!=0) {
							gggCommonRepository.setR2(1);
							values.put(remedy2, 1);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfWipeOut--;
						}
					}
					// The third slot follows the same rule, using whatever counts the first two
					// slots left.
					if (r3==0) {
						values=new ContentValues();
						if(countOfConfusion!=0){
							gggCommonRepository.setR3(2);
							values.put(remedy3, 2);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfConfusion--;
						}else if(countOfMossSick!=0){
							gggCommonRepository.setR3(3);
							values.put(remedy3, 3);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfMossSick--;
						}else if (countOfBump!=0) {
							gggCommonRepository.setR3(4);
							values.put(remedy3, 4);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfBump--;
						}else if (countOfWipeOut!=0) {
							gggCommonRepository.setR3(1);
							values.put(remedy3, 1);
							db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
							countOfWipeOut--;
						}
					}
					// Chips are taken from the local balance and pushed to the repository, then
					// REMEDY_COUNT and CHIPS are written in one update; e.g. 20 chips and a cost
					// of 9 leave 11, and holding 1 with 2 bought stores a count of 3.
					totalChip-=totalCostOfRemedy;
	        		gggCommonRepository.setTotalChipsInGame(totalChip);
					values=new ContentValues();
					values.put(remedyCount, totalAvlRemedy+remedyCountForBuy);
					values.put(chips, gggCommonRepository.getTotalChipsInGame());
					db.update(tableName, values, p_name+ "= ?", new String[]{String.valueOf(name)});
					db.close();
	        		storeTotalChips.setText(" "+totalChip);
	        		// Clearing the per-kind costs and remedyCountForBuy means the next Buy click
	        		// without a new choice hits the nothing-selected message; displayRemedyAndType
	        		// then reloads the slots from the database so the labels and r1 to r3 match
	        		// the new rows.
	        		totalcostOfConfusionRmedy=totalcostOfBumpRemedy=totalcostOfMossRemedy
	        				=totalcostOfWipeoutRemedy=remedyCountForBuy=0;
	        		displayRemedyAndType();
					db.close();
					// Returns all four quantity displays to their blank look.
					qtb_1.setBackgroundResource(R.drawable.qtob);
					qtb_1.setText("");
					qtb_2.setBackgroundResource(R.drawable.qtob);
					qtb_2.setText("");
					qtb_3.setBackgroundResource(R.drawable.qtob);
					qtb_3.setText("");
					qtb_4.setBackgroundResource(R.drawable.qtob);
					qtb_4.setText("");
					textAlert.setText("");
					textAlert1.setText("Purchased successfully.");
					textAlert2.setText("");
					btn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							action_dialog.dismiss();
						}
					});
					action_dialog.show();
					
				}
			}
		});
        
    	// An odd click count opens the confusion row and hides the other three rows; an even count
    	// hides it. The quantity listeners are attached again on every open.
    	con_re.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    	      	count_1++;
    	      	count_2=0;
    	      	count_3=0;
    	      	count_4=0;
 				if ((count_1&1)==0) {
 					invisible_1();
 				}else {
					invisible_2();
					invisible_3();
					invisible_4();
					abc_00.setVisibility(View.VISIBLE);
					abc_01.setVisibility(View.VISIBLE);
					abc_02.setVisibility(View.VISIBLE);
					abc_03.setVisibility(View.VISIBLE);
					// Each button in this row sets countOfConfusion to its digit and the confusion
					// cost to 3 per item (0, 3, 6, 9), recomputes the item count and total cost
					// from all four kinds, closes the row, and resets count_1 so the next category
					// click opens it again.
					abc_00.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_1.setBackgroundResource(R.drawable.straights);
					       	qtb_1.setText("0"+"    ");
							qtb_1.setTypeface(null, Typeface.BOLD);
							countOfConfusion=0;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_1();
							count_1=0;
							totalcostOfConfusionRmedy=0;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_01.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						  	qtb_1.setBackgroundResource(R.drawable.straights);
					       	qtb_1.setText("1"+"    ");
							qtb_1.setTypeface(null, Typeface.BOLD);
							countOfConfusion=1;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_1();
							count_1=0;
							totalcostOfConfusionRmedy=3;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_02.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						  	qtb_1.setBackgroundResource(R.drawable.straights);
					       	qtb_1.setText("2"+"    ");
							qtb_1.setTypeface(null, Typeface.BOLD);
							countOfConfusion=2;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_1();
							count_1=0;
							totalcostOfConfusionRmedy=6;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_03.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						  	qtb_1.setBackgroundResource(R.drawable.straights);
					       	qtb_1.setText("3"+"    ");
							qtb_1.setTypeface(null, Typeface.BOLD);
							countOfConfusion=3;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_1();
							count_1=0;
							totalcostOfConfusionRmedy=9;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
						    valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
				}  
			}    
		});
    	
        // An odd click count opens the moss-sick row and hides the other three rows; an even count
        // hides the first three rows.
        mos_re.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				count_2++;
				count_1=0;
				count_3=0;
				count_4=0;
 				if ((count_2&1)==0) {
 					invisible_1();
 					invisible_2();
 					invisible_3();
				}else {
					invisible_1();
					invisible_3();
					invisible_4();
					abc_10.setVisibility(View.VISIBLE);
					abc_11.setVisibility(View.VISIBLE);
					abc_12.setVisibility(View.VISIBLE);
					abc_13.setVisibility(View.VISIBLE);
					// Moss sick also costs 3 per item, so this row yields 0, 3, 6 or 9; e.g. 2
					// moss sick with 1 confusion gives 3 items costing 6 + 3 = 9.
					abc_10.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_2.setBackgroundResource(R.drawable.straights);
					       	qtb_2.setText("0"+"    ");
							qtb_2.setTypeface(null, Typeface.BOLD);
							countOfMossSick=0;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_2();
							count_2=0;
							totalcostOfMossRemedy=0;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_11.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_2.setBackgroundResource(R.drawable.straights);
					       	qtb_2.setText("1"+"    ");
							qtb_2.setTypeface(null, Typeface.BOLD);
							countOfMossSick=1;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_2();
							count_2=0;
							totalcostOfMossRemedy=3;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_12.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_2.setBackgroundResource(R.drawable.straights);
					       	qtb_2.setText("2"+"    ");
							qtb_2.setTypeface(null, Typeface.BOLD);
							countOfMossSick=2;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_2();
							count_2=0;
							totalcostOfMossRemedy=6;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);
						}
					});
					abc_13.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_2.setBackgroundResource(R.drawable.straights);
					       	qtb_2.setText("3"+"    ");
							qtb_2.setTypeface(null, Typeface.BOLD);
							// In this listener the row is hidden before the count is set; the
							// order has no effect on the result, because invisible_2 only changes
							// visibility.
							invisible_2();
							countOfMossSick=3;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							count_2=0;
							totalcostOfMossRemedy=9;
				    		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);
						}
					});
				}  
			}    
		});
        
    	// An odd click count opens the bump row and hides the other three rows; an even count
    	// hides the first three rows.
    	bump_re.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				count_3++;
				count_1=0;
				count_2=0;
				count_4=0;
 				if ((count_3&1)==0) {
 					invisible_1();
 					invisible_2();
 					invisible_3();
				}else {
					invisible_1();
					invisible_2();
					invisible_4();
					abc_20.setVisibility(View.VISIBLE);
					abc_21.setVisibility(View.VISIBLE);
					abc_22.setVisibility(View.VISIBLE);
					abc_23.setVisibility(View.VISIBLE);
					// Bump costs 3 per item as well, so this row yields 0, 3, 6 or 9 chips for the
					// bump share of the total.
					abc_20.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_3.setBackgroundResource(R.drawable.straights);
					       	qtb_3.setText("0"+"    ");
							qtb_3.setTypeface(null, Typeface.BOLD);
							countOfBump=0;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_3();
							count_3=0;
							totalcostOfBumpRemedy=0;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_21.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_3.setBackgroundResource(R.drawable.straights);
					       	qtb_3.setText("1"+"    ");
							qtb_3.setTypeface(null, Typeface.BOLD);
							countOfBump=1;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_3();
							count_3=0;
							totalcostOfBumpRemedy=3;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_22.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_3.setBackgroundResource(R.drawable.straights);
					       	qtb_3.setText("2"+"    ");
							qtb_3.setTypeface(null, Typeface.BOLD);
							countOfBump=2;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_3();
							count_3=0;
							totalcostOfBumpRemedy=6;
				            totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				            		+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_23.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_3.setBackgroundResource(R.drawable.straights);
					       	qtb_3.setText("3"+"    ");
							qtb_3.setTypeface(null, Typeface.BOLD);
							countOfBump=3;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_3();
							count_3=0;
							totalcostOfBumpRemedy=9;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);
						}
					});
				}  
			}    
		});
        
        // An odd click count opens the wipeout row and hides the other three rows; an even count
        // hides it.
        wipe_re.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				count_4++;
				count_1=0;
				count_2=0;
				count_3=0;
 				if ((count_4&1)==0) {
 					invisible_4();
				}else {
					invisible_1();
					invisible_2();
					invisible_3();
					abc_30.setVisibility(View.VISIBLE);
					abc_31.setVisibility(View.VISIBLE);
					abc_32.setVisibility(View.VISIBLE);
					abc_33.setVisibility(View.VISIBLE);
					// Wipeout costs 6 per item, giving 0, 6, 12 or 18. Example: 2 wipeouts plus 1
					// confusion give remedyCountForBuy 3 and totalCostOfRemedy 12 + 3 = 15.
					abc_30.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_4.setBackgroundResource(R.drawable.straights);
					       	qtb_4.setText("0"+"    ");
							qtb_4.setTypeface(null, Typeface.BOLD);
							countOfWipeOut=0;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_4();
							count_4=0;
							totalcostOfWipeoutRemedy=0;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_31.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_4.setBackgroundResource(R.drawable.straights);
					       	qtb_4.setText("1"+"    ");
							qtb_4.setTypeface(null, Typeface.BOLD);
							countOfWipeOut=1;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
				            invisible_4();
				            count_4=0;
				            totalcostOfWipeoutRemedy=6;
				            totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				            		+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_32.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_4.setBackgroundResource(R.drawable.straights);
					       	qtb_4.setText("2"+"    ");
							qtb_4.setTypeface(null, Typeface.BOLD);
							countOfWipeOut=2;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_4();
							count_4=0;
							totalcostOfWipeoutRemedy=12;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);	
						}
					});
					abc_33.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							qtb_4.setBackgroundResource(R.drawable.straights);
					       	qtb_4.setText("3"+"    ");
							qtb_4.setTypeface(null, Typeface.BOLD);
							countOfWipeOut=3;
							remedyCountForBuy=countOfConfusion+countOfMossSick+countOfBump
									+countOfWipeOut;
							invisible_4();
							count_4=0;
							totalcostOfWipeoutRemedy=18;
				      		totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy
				      				+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
							valueOfChips.setText(" "+totalCostOfRemedy);
						}
					});
				}  
			}    
		});
        
        // All per-kind costs start at 0, so the first display shows the chip balance with a
        // selection value of 0.
        totalCostOfRemedy=totalcostOfBumpRemedy+totalcostOfConfusionRmedy+totalcostOfMossRemedy+totalcostOfWipeoutRemedy;
        storeTotalChips.setText(" "+totalChip);
        valueOfChips.setText(" "+totalCostOfRemedy);
        
	}
	
	/*...........Function to make buttons invisible..........*/

	public void invisible_1() {
		// Hides the confusion row; INVISIBLE keeps the buttons' layout space, so the screen does
		// not shift when rows toggle.
		abc_00.setVisibility(View.INVISIBLE);
		abc_01.setVisibility(View.INVISIBLE);
		abc_02.setVisibility(View.INVISIBLE);
		abc_03.setVisibility(View.INVISIBLE);
	}	
	
	
	/**
	 * Hides the moss-sick quantity row.
	 */
	public void invisible_2() {
		abc_10.setVisibility(View.INVISIBLE);
		abc_11.setVisibility(View.INVISIBLE);
		abc_12.setVisibility(View.INVISIBLE);
		abc_13.setVisibility(View.INVISIBLE);
	}
	
    /**
     * Hides the bump quantity row.
     */
    public void invisible_3() {
    	abc_20.setVisibility(View.INVISIBLE);
		abc_21.setVisibility(View.INVISIBLE);
		abc_22.setVisibility(View.INVISIBLE);
		abc_23.setVisibility(View.INVISIBLE);
	}
	
    /**
     * Hides the wipeout quantity row.
     */
    public void invisible_4() {
		abc_30.setVisibility(View.INVISIBLE);
		abc_31.setVisibility(View.INVISIBLE);
		abc_32.setVisibility(View.INVISIBLE);
		abc_33.setVisibility(View.INVISIBLE);
	}
    /**
     * Opens the bundled database through RemedyDataBase, reads the player's three slot codes and
     * REMEDY_COUNT into r1, r2, r3 and totalAvlRemedy, and closes the cursor, the database and the
     * helper. If several rows match, the last one wins; if none match, the fields keep their
     * earlier values.
     */
    public void openRemedyDatabase(){
    	try {
			Log.d("inside try block","inside try block");
			remedyDataBase.createDataBase();
			Log.d("inside try block","myDbHelper.createDataBase()");
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			remedyDataBase.openDataBase();
			Log.d("inside try block","myDbHelper.openDataBase()");
			db=remedyDataBase.getWritableDatabase();
			Log.d("db=myDbHelper.getWritableDatabase()","db=myDbHelper.getWritableDatabase()"+db.toString());
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// The name is bound through the ? placeholder rather than being joined into the SQL text.
		String query="SELECT "+remedy1+", "+remedy2+", "+remedy3+", "+remedyCount+" FROM "+tableName
			+" WHERE "+p_name+" = ?";
		Log.d("query","query : "+query);
		Cursor c= db.rawQuery(query, new String[]{String.valueOf(name)});
		if (c != null) {
			if(c.moveToFirst()){
				do {
					// Columns are read by position, in the order they are listed in the select.
					r1=c.getInt(0);
					r2=c.getInt(1);
					r3=c.getInt(2);
					totalAvlRemedy=c.getInt(3);
					Log.d("r1","r1 : "+r1);
					Log.d("r2","r2 : "+r2);
					Log.d("r3","r3 : "+r3);
					Log.d("totalAvlRemedy","totalAvlRemedy : "+totalAvlRemedy);
				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		remedyDataBase.close();
    }
    
    /**
     * Reloads the slots, then counts how many of the three hold each code and writes the four
     * counts into the store labels; 0 and any code outside 1 to 4 count toward nothing. Example:
     * slots 2, 2, 0 show confusion 2 and the other three 0.
     */
    public void displayRemedyAndType(){
    	openRemedyDatabase();
    	int wipeoutAvlRemedy=0,confusionAvlRemedy=0,motionSickAvlRemedy=0,bumpAvlRemedy=0;
    	if(r1 == 1){
			wipeoutAvlRemedy++;
		}else if(r1==2){
			confusionAvlRemedy++;	
		}else if(r1==3){
			motionSickAvlRemedy++;	
		}else if(r1==4){
			bumpAvlRemedy++;
		}
		if(r2 == 1){
			wipeoutAvlRemedy++;
		}else if(r2==2){
			confusionAvlRemedy++;	
		}else if(r2==3){
			motionSickAvlRemedy++;	
		}else if(r2==4){
			bumpAvlRemedy++;
		}
		if(r3 == 1){
			wipeoutAvlRemedy++;
		}else if(r3==2){
			confusionAvlRemedy++;	
		}else if(r3==3){
			motionSickAvlRemedy++;	
		}else if(r3==4){
			bumpAvlRemedy++;
		}
		store_confution.setText(" "+confusionAvlRemedy+" ");
		store_mossSick.setText(" "+motionSickAvlRemedy+" ");
		store_bump.setText(" "+bumpAvlRemedy+" ");
		store_wipe.setText(" "+wipeoutAvlRemedy+" ");		
    }
    
       //------------------------ background Sound ---------------------------
	@Override
	protected void onPause() {
		// Pauses the track only if it is playing; onResume starts it again from the paused
		// position.
		super.onPause();
		if (storeRoomSound!= null) {
			if (storeRoomSound.isPlaying()) {
				storeRoomSound.pause();
             }
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
        // onResume also runs right after onCreate, when the track has already been started.
        storeRoomSound.start();
	}
	@Override
	protected void onDestroy() {
		Log.d("inside onDestroy ","inside onDestroy 1");
		super.onDestroy();
		if (storeRoomSound!= null) {
			// Releasing frees the player, and setting it to null makes the null check in onPause
			// skip it afterwards.
			storeRoomSound.release();
			storeRoomSound = null;
		}
	}
	 
}
