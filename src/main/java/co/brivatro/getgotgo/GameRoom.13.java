package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.BetAndGameResponseContext;
import co.brivatro.getgotgo.rest.dto.CellData;
import co.brivatro.getgotgo.rest.dto.SwitchGameResponseContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;
import co.brivatro.getgotgo.tiles.TilesBank;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity for one game between the user and the accepted opponent. Every server reply goes
 * through GameRoomRestClient, and the boolean flags below decide which handling it gets.
 */
public class GameRoom extends Activity {

	Button animatedButton;
	Button btn;
	Button bw;
	GGGCount counter;
	Dialog dialog2;
	Button getButtonView;
	public ProgressDialog p;
	RemedyDataBase remedyDataBase;
	LinearLayout startRR;
	StatsDatabase statsDatabase;
	TextView t1;
	TextView t2;
	TextView t3;
	TextView t4;
	String tableName;
	TextView tw1;
	TextView tw2;
	TextView tw3;
	TextView tw4;
	TextView tw5;
	TextView tw6;
	Dialog youwon_dialog;
	/**
	 * The activity itself, kept as a field so the anonymous listeners and the inner client can
	 * build dialogs with it.
	 */
	Context context = this;
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	/**
	 * oppoName and user are read once when the activity object is constructed. Later changes in
	 * the repository are not seen through these fields.
	 */
	String oppoName = gggCommonRepository.getAcceptedOpponentName();
	String user = gggCommonRepository.getUserRegistrationName();
	/**
	 * Table and column names for the local player row. The chip and remedy updates below are keyed
	 * on NAME.
	 */
	String tableName_player = "PLAYER";
	String id = "ID";
	String player_name = "NAME";
	String chips = "CHIPS";
	/**
	 * Holds remedyR1, remedyR2 or remedyR3 to pick the remedy column that is zeroed after a
	 * successful use. It starts empty, which matches none of them.
	 */
	private String currentRemedyUsedForSelf = "";
	private String currentRemedyUsedForOpponent = "";
	/**
	 * Guards the response flags. It is final so that every holder locks the same object.
	 */
	private final Object webServiceResponseMonitor = new Object(); 
	/**
	 * Tile-effect flags. At most one is handled and cleared per response, in the order tested in
	 * onPostExecute.
	 */
	boolean bumpOpponentTileEffect = false;
	boolean bumpTileEffect = false;
	boolean confusionOpponentTileEffect = false;
	boolean confusionTileEffect = false;
	boolean mossSickOpponentTileEffect = false;
	boolean mossSickTileEffect = false;
	boolean giveOnechipOpponentTileEffect = false;
	boolean obcTileEffect = false;
	boolean takeOneChipTileEffect = false;
	boolean tbcTileEffect = false;
	boolean timeExtentionTileEffect = false;
	boolean wipeOutTileEffect = false;
	/**
	 * Remedy flags for self and opponent. Which one a response clears depends on the client's
	 * remedyUsedForTag.
	 */
	boolean bumpRemedyUsedSelf = false;
	boolean confusionRemedyUsedSelf = false;
	boolean mossSickRemedyUsedSelf = false;
	boolean wipeOutRemedyUsed = false;
	boolean bumpRemedyUsedOpponent = false;
	boolean confusionRemedyUsedOpponent = false;
	boolean mossSickRemedyUsedOpponent = false;
	/**
	 * Switch-places flags. Get and SetGet update the board from a SwitchGameResponseContext; Set
	 * expects only a status.
	 */
	boolean switchGameBoard_Get = false;
	boolean switchGameBoard_Set = false;
	boolean switchGameBoard_SetGet = false;
	boolean startGameConformationSignal = false;
	boolean setScoreData = false;
	boolean gameFinalized = false;
	/**
	 * Set only when finalization follows a score submission. Nothing in this client resets it.
	 */
	boolean comesAfterScoreCalculation  =false;
	boolean concurrentSignalCalled = false;
	/**
	 * While true, responses are handled. When false, they are dropped with their flags left as
	 * they were.
	 */
	boolean activeGameRoom = true;
	int i = 0;
	Handler handler2 = new Handler();
	/**
	 * Shared handle, reassigned on each open and closed by the branch that opened it.
	 */
	SQLiteDatabase db = null;
	/**
	 * Indexed directly by the cell position the server sends, so positions must lie inside the
	 * list.
	 */
	ArrayList<CellInfo> cellInfo_Arr = new ArrayList<>();
	/**
	 * Cleared just before drawTiles1 runs from a switch response with no tiles yet.
	 */
	public boolean TILE_DRAWING_FIRST_TIME = true;
	/**
	 * Indexed directly by tile position from the got area data.
	 */
	ArrayList<TileInfo> tileInfo_Arr = new ArrayList<>();
	TilesBank tilesBank = new TilesBank();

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
						case 60001 : {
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
						case 60002 : {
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
						case 60001 : {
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
						case 60002 : {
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
						case 60001 : {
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
						case 60002 : {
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

								// This update uses tableName and this client's userName, not
								// tableName_player and user.
								db.update(tableName, value, player_name+"= ?", new String[]{String.valueOf(userName)});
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
