/*
 * Shows an end-of-game score breakdown for the local player and the opponent, taking every figure
 * from the shared GGGCommonRepository singleton, while a looping background track plays. onCreate
 * fills two columns of TextViews. The local player's column always comes from repository getters.
 * The opponent's column is either masked with question marks when the won flag is set, or filled
 * from the opponent's ScoreDetails, with chip payouts chosen by comparing the two scores. The
 * track is started in onCreate, paused in onPause, restarted in onResume and released in
 * onDestroy.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;

import java.io.IOException;

public class ScoreAnalysis extends Activity {

	Button bAcK, showNgo_A, showNgo_B;
	MediaPlayer scoreAnalysisSound;
	
	RecentPlayerDatabase recentPlayerDatabase;
	int priorityOfPlayer;
	int priorityOfFoundPlayer;
	String recentPlayerName;
	int cursorCount;

	/**
	 * The singleton is read by the field initializers below, so those fields hold whatever the
	 * repository contained when this activity object was constructed, not when onCreate runs.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance(); 

	SQLiteDatabase db = null;
	String tableName = gggCommonRepository.getRecentLoginPlayerName();
	String name = "PLAYER_NAME";
	String priority = "PRIORITY";
	String nameOfOpponent = gggCommonRepository.getAcceptedOpponentName();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis");

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.score_analysis);


		// The track loops until paused or released by the lifecycle methods below.
		scoreAnalysisSound = MediaPlayer.create(ScoreAnalysis.this, R.raw.score_room);
		scoreAnalysisSound.setLooping(true);
		scoreAnalysisSound.setVolume(100,100);
		try {
			scoreAnalysisSound.prepare();
		}catch (IllegalStateException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		} 
		scoreAnalysisSound.start();

		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis 1");

		bAcK = (Button)findViewById(R.id.s_Back);
		showNgo_A =(Button)findViewById(R.id.showNgo_A);
		showNgo_B =(Button)findViewById(R.id.showNgo_B);

		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis 2");
		//Player_A Score
		TextView playerAscore =(TextView)findViewById(R.id.playerAscore);
		TextView playerAname =(TextView)findViewById(R.id.playerAname);
		TextView onetofivetilewordA =(TextView)findViewById(R.id.onetofivetilewordA);
		TextView sixtoeighttileword_A =(TextView)findViewById(R.id.sixtoeighttileword_A);
		TextView nineandmore_A =(TextView)findViewById(R.id.nineandmore_A);
		TextView boxtxt_A =(TextView)findViewById(R.id.boxtxt_A);
		TextView unusedtile_A =(TextView)findViewById(R.id.unusedtile_A);
		TextView returntile_A =(TextView)findViewById(R.id.returntile_A);
		TextView opponentBet_A =(TextView)findViewById(R.id.opponentBet_A);

		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis 3");

		//playerB Score
		TextView playerBscore =(TextView)findViewById(R.id.playerBscore);
		TextView playerBname =(TextView)findViewById(R.id.playerBname);
		TextView onetofivetileword_B =(TextView)findViewById(R.id.onetofivetileword_B);
		TextView sixtoeighttileword_B =(TextView)findViewById(R.id.sixtoeighttileword_B);
		TextView nineandmore_B =(TextView)findViewById(R.id.nineandmore_B);
		TextView boxtxt_B =(TextView)findViewById(R.id.boxtxt_B);
		TextView unusedtile_B =(TextView)findViewById(R.id.unusedtile_B);
		TextView returntile_B =(TextView)findViewById(R.id.returntile_B);
		TextView opponentBet_B =(TextView)findViewById(R.id.opponentBet_B);


		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis 4");

		//code to set score details of my game...
		ScoreDetails scoreDetails=null;

		// Each value gets a leading space, and the returned-tile count gets a leading minus
		// because it is shown as a deduction.
		playerAname.setText(" "+gggCommonRepository.getUserRegistrationName()+"'s Score : ");
		playerAscore.setText(" "+gggCommonRepository.getPlayerAscore());
		onetofivetilewordA.setText(" "+gggCommonRepository.getChipsFor2to5());
		sixtoeighttileword_A.setText(" "+gggCommonRepository.getChipsFor6to9());
		nineandmore_A.setText(" "+gggCommonRepository.getChipsFor9OrMore());
		boxtxt_A.setText(" "+gggCommonRepository.getNumberofBoxes());
		unusedtile_A.setText(" "+gggCommonRepository.getChipsForUnusedTile());
		returntile_A.setText(" -"+gggCommonRepository.getChipsForReturnedTile());
		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis 5");

		playerBname.setText(gggCommonRepository.getAcceptedOpponentName()+"'s Score : ");

		// The opponent's details are fetched before the branch, but only the else branch reads
		// them.
		scoreDetails =gggCommonRepository.getScoreDetailsOpponent();
		Log.d("inside oncreate ScoreAnalysis", "inside oncreate ScoreAnalysis 6 scoreDetails : "+scoreDetails);

		
		
		// When the won flag is set, the opponent's figures are hidden. The local payout is the
		// table chips doubled plus the opponent's bet, so 50 table chips and a bet of 20 give 120.
		if(gggCommonRepository.isYouwonFlag() == true){
			//show question marks for the opponent
			playerBscore.setText(" ?");   
			onetofivetileword_B.setText(" ?"); 
			sixtoeighttileword_B.setText(" ?"); 
			nineandmore_B.setText(" ?"); 
			boxtxt_B.setText(" ?"); 
			unusedtile_B.setText(" ?"); 
			returntile_B.setText(" ?"); 
			opponentBet_A.setText(" "+(gggCommonRepository.getTableAvlChips()*2+gggCommonRepository.getMyOpponentBettingChips()));
			opponentBet_B.setText(" ?"); 
			}
		else{
		// show the opponent's details
		playerBscore.setText(" "+ scoreDetails.getGameScore());
		onetofivetileword_B.setText(" "+scoreDetails.getgWords2t5());
		sixtoeighttileword_B.setText(" "+scoreDetails.getgWords6t9());
		nineandmore_B.setText(" "+scoreDetails.getgWords9());
		boxtxt_B.setText(" "+scoreDetails.getgBox());
		unusedtile_B.setText(" "+scoreDetails.getUnusedTiles());
		returntile_B.setText(" -"+scoreDetails.getReturnedTiles());
		opponentBet_B.setText(" "+scoreDetails.getBetOpponent());



		// The score comparison decides how chips are shown. If the local score is higher, the
		// local payout uses the same formula as the won branch and the opponent gets 0. If it is
		// lower, the local side gets 0 and the opponent gets the table chips plus twice their bet,
		// so 50 + 2*20 = 90. If the scores are equal, the local side shows the table chips and the
		// opponent shows their own bet.
		if(gggCommonRepository.getPlayerAscore() > scoreDetails.getGameScore()){
			opponentBet_A.setText(" "+(gggCommonRepository.getTableAvlChips()*2+gggCommonRepository.getMyOpponentBettingChips()));
			opponentBet_B.setText(" "+"0");
		}
		else if(gggCommonRepository.getPlayerAscore() < scoreDetails.getGameScore()){
			opponentBet_A.setText(" "+"0");
			int temp = gggCommonRepository.getTableAvlChips()+(scoreDetails.getBetOpponent()*2);	
			opponentBet_B.setText(" "+temp);
		}
		else if(gggCommonRepository.getPlayerAscore() == scoreDetails.getGameScore()){
			opponentBet_A.setText(" "+gggCommonRepository.getTableAvlChips());
			opponentBet_B.setText(" "+scoreDetails.getBetOpponent());
		}
	}

		
		Log.d("inside oncreate ScoreAnalysis before back", "inside oncreate ScoreAnalysis before back");

		// Back only finishes the activity, and the player is then released in onDestroy.
		bAcK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});




		// Both detail buttons start a new activity on top of this one, so onPause pauses the music
		// and onResume restarts it on return.
		showNgo_A.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_totalScore = new Intent(ScoreAnalysis.this, TotalScore.class);
				startActivity(intent_totalScore);
			}
		});


		showNgo_B.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_totalScore = new Intent(ScoreAnalysis.this,OppShowOnGo.class);
				startActivity(intent_totalScore);
			}
		});

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release frees the player's resources, and the null check skips it when no player was
		// created.
		if(scoreAnalysisSound != null){
			scoreAnalysisSound.release();
		}
		Log.d("inside Score onDestroy", "*************inside Score onDestroy");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The player is paused only while it is playing, and the pause keeps the playback position
		// for onResume.
		if(scoreAnalysisSound != null){
			if (scoreAnalysisSound.isPlaying()) {
				scoreAnalysisSound.pause();
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every return to the foreground, including right after onCreate, where the
		// track has already been started.
		scoreAnalysisSound.start();
	}

}
