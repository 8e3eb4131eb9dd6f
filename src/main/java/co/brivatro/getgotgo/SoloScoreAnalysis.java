/*
 * Shows the solo player's score breakdown. onCreate sets up a fullscreen window that keeps the
 * screen on, starts a looping background track, binds the buttons and text views, and fills the
 * views from the GGGCommonRepository singleton plus the player name saved in the "pref" shared
 * preferences. The back button finishes the activity and the other button opens TotalScore on top
 * of it. The one MediaPlayer is shared by the lifecycle methods: paused in onPause, started again
 * in onResume and released in onDestroy.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;

public class SoloScoreAnalysis  extends Activity
{
	
	Button bAcK,showNgo_A;
	TextView playerAname,playerAscor;
	TextView 
			 onetofivetileword,
			 sixtoeighttileword,
			 nineandmore,
			 boxtxt,
			 unusedtile,
			 returntile,
			 pbox,
			 pnineword,
			 pnineletterword;
	
	/**
	 * Singleton holding the scores shown here; it is only read, once, at the end of onCreate.
	 */
	GGGCommonRepository gggCommonRepository=GGGCommonRepository.getInstance();
	MediaPlayer scoreAnalysisSound;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so these calls
		// come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				 			 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.solo_score_analysis);
		
		// background sound for score_analysis
		scoreAnalysisSound=MediaPlayer.create(this, R.raw.score_room);
		scoreAnalysisSound.setLooping(true); // Set looping 
		scoreAnalysisSound.setVolume(100,100); 
		// Any exception from prepare is only printed, and start below still runs.
		try {
			scoreAnalysisSound.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		scoreAnalysisSound.start();
		
		bAcK=(Button)findViewById(R.id.s_Back);
		showNgo_A=(Button)findViewById(R.id.showNgo_A);
		playerAname=(TextView)findViewById(R.id.playerAname);
		playerAscor=(TextView)findViewById(R.id.playerAscore);
		
		onetofivetileword=(TextView)findViewById(R.id.onetofivetileword);
		sixtoeighttileword=(TextView)findViewById(R.id.sixtoeighttileword);
		nineandmore=(TextView)findViewById(R.id.nineandmore);
		boxtxt=(TextView)findViewById(R.id.boxtxt);
		unusedtile=(TextView)findViewById(R.id.unusedtile);
		returntile=(TextView)findViewById(R.id.returntile);
		pbox=(TextView)findViewById(R.id.pbox);
		pnineword=(TextView)findViewById(R.id.pnineword);
		pnineletterword=(TextView)findViewById(R.id.pnineletterword);
		
		
		bAcK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		showNgo_A.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Intent intent_totalScore=new Intent(SoloScoreAnalysis.this,TotalScore.class);
				// finish is not called, so Back from TotalScore returns to this screen.
				startActivity(intent_totalScore);
			}
		});
		
		SharedPreferences prf = getSharedPreferences("pref", MODE_PRIVATE);
		// Falls back to "userName" when no name was saved; a saved "Ana" is shown as "Ana's Score
		// :".
		String player1Name=prf.getString("name","userName").toString();
		playerAname.setText(player1Name+"'s"+" Score :");
		// Each value is shown after a leading space so it sits apart from its label.
		playerAscor.setText(" "+gggCommonRepository.getPlayerAscore());
		onetofivetileword.setText(" "+gggCommonRepository.getChipsFor2to5());
		sixtoeighttileword.setText(" "+gggCommonRepository.getChipsFor6to9());
		nineandmore.setText(" "+gggCommonRepository.getChipsFor9OrMore());//9 & More
		boxtxt.setText(" "+gggCommonRepository.getNumberofBoxes());
		unusedtile.setText(" "+gggCommonRepository.getChipsForUnusedTile());
		// Returned tiles are shown as a deduction: a value of 4 appears as " -4".
		returntile.setText(" -"+gggCommonRepository.getChipsForReturnedTile());
		pbox.setText(" "+gggCommonRepository.getBoxBetChipsForScore());
		pnineword.setText(" "+gggCommonRepository.getNineWordsBetChipsForScore());
        pnineletterword.setText(" "+gggCommonRepository.getNineLetterWordsBetChipsForScore());//total 9 letter chips
		
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		//To Stop Music (already paused in onPause, so release regardless of state)
		if (scoreAnalysisSound != null) 
		{
			scoreAnalysisSound.release();
	    }
		Log.d("inside Score onDestroy","*************inside Score onDestroy");
		
		
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		// Pauses only a track that is playing; a player that is not playing is left as it is.
		if (scoreAnalysisSound != null && scoreAnalysisSound.isPlaying()) 
		{
			scoreAnalysisSound.pause();
	    }
		
		
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// Also runs right after onCreate, where the track was already started; after onPause it
		// resumes the paused track.
		scoreAnalysisSound.start();
	}
	
}
