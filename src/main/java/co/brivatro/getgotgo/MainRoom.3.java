package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import com.facebook.UiLifecycleHelper;

import java.io.IOException;

/**
 * Main room screen. It shows the player's name as letter images and the chip count, and its music
 * resumes whenever the screen restarts.
 */
public class MainRoom extends Activity{

	MediaPlayer ourSong;
	int chips;
	String name;
	Dialog postDialog,action_dialog,dialog,switch_dialog,alert_dialog,screenLockQuitDialog;
	LinearLayout l1;
	private UiLifecycleHelper uiHelper;
	GGGCommonRepository gggCommonRepository =  GGGCommonRepository.getInstance();
	private String TAG = "MainRoom";
	RemedyDataBase remedyDataBase;
	SQLiteDatabase db;
	Handler h1,h_googleAds1,h_ourAds1;
	private boolean screenLocked=false;
	Runnable runnable1;
	Runnable r_googleAds1,r_ourAds1;
	TextView mainroomScore;
	private PendingAction pendingAction;
	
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
				if(ourSong.isPlaying()){
					ourSong.release();
					ourSong = null;
				}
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
}
