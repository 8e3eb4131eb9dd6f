package co.brivatro.getgotgo;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.BetAndGameResponseContext;
import co.brivatro.getgotgo.rest.dto.CellData;
import co.brivatro.getgotgo.rest.dto.ConcurrentGameSignal;
import co.brivatro.getgotgo.rest.dto.GameEffectCommonContext;
import co.brivatro.getgotgo.rest.dto.GameEffectRemedyContext;
import co.brivatro.getgotgo.rest.dto.GameSignal;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.ScoreAnalysisRequestContext;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;
import co.brivatro.getgotgo.rest.dto.SignalContext;
import co.brivatro.getgotgo.rest.dto.SwitchGameContext;
import co.brivatro.getgotgo.rest.dto.SwitchGameRequestContext;
import co.brivatro.getgotgo.rest.dto.SwitchGameResponseContext;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;
import co.brivatro.getgotgo.tiles.TilesBank;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

public class GameRoom extends Activity {
	Button getButtonView;

	GGGCommonRepository gggCommonRepository = GGGCommonRepository
			.getInstance();

	private String currentRemedyUsedForSelf = "";
	private String currentRemedyUsedForOpponent = "";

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

	boolean bumpRemedyUsedSelf = false;
	boolean confusionRemedyUsedSelf = false;
	boolean mossSickRemedyUsedSelf = false;
	boolean wipeOutRemedyUsed = false;

	boolean bumpRemedyUsedOpponent = false;
	boolean confusionRemedyUsedOpponent = false;
	boolean mossSickRemedyUsedOpponent = false;

	int i = 0;
	int j = 3;

	// CellInfo array holds current status of different go cells
	ArrayList<CellInfo> cellInfo_Arr = new ArrayList<CellInfo>();
	ArrayList<TileInfo> tileInfo_Arr = new ArrayList<TileInfo>();

	TilesBank tilesBank = new TilesBank();

	/**************** AsyncTask to call mutli background Threads ************* */

	private class GameRoomRestClient extends RestTemplateSupport {

		String userName = gggCommonRepository.getUserRegistrationName();

		int remedyUsedForTag = 0;

		@Override
		protected Object doInBackground(String... urlSuffix) {
			String urlappendable = urlSuffix[0];
			URI url = null;
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;

			/*********************** GAME EFFECT COMMON WEBSERVICE ************************/
			/* sends the tile effect that is currently active */

			if (urlappendable.equals("/player/gameRoom/common/effect")) {

				Log.d("inside commaon tiles effect web service",
						"inside common tiles effect web service");

				try {
					url = new URI("http://game-server.example:80/ggg" + urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setProVersionPlayer(true);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());

				GameEffectCommonContext gameEffectCommonContext = new GameEffectCommonContext();
				gameEffectCommonContext.setGameSessionID(gggCommonRepository
						.getMyGameSessionId());
				gameEffectCommonContext.setPlayer(player);

				if (bumpTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(4);
				} else if (bumpOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(10);
				} else if (confusionTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(2);
				} else if (confusionOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(8);
				} else if (mossSickTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(3);
				} else if (mossSickOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(9);
				} else if (wipeOutTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(0);
				} else if (timeExtentionTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(5);
				} else if (obcTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(1);
				} else if (takeOneChipTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(7);
				} else if (giveOnechipOpponentTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(11);
				} else if (tbcTileEffect) {
					gameEffectCommonContext
							.setGameEffectType(6);
				}

				requestEntity = new HttpEntity<Object>(
						gameEffectCommonContext, requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = BetAndGameResponseContext.class;

			} else {

				/********************* ADVANCE OPTIONS TAB WEBSERVICE *************************/
				/*
				 * sends the remedy the player used, for self or for the opponent, with its
				 * remedy index and effect type
				 */

				if (urlappendable.equals("/player/gameRoom/remedy/effect/signal")) {

					Log.d("inside remedy used effect web service",
							"inside remedy used effect web service");

					try {
						url = new URI("http://game-server.example:80/ggg" + urlappendable);

					} catch (URISyntaxException e) {
						e.printStackTrace();
					}

					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
					player.setProVersionPlayer(true);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());

					GameEffectRemedyContext gameEffectRemedyContext = new GameEffectRemedyContext();
					gameEffectRemedyContext.setGameSessionID(gggCommonRepository
							.getMyGameSessionId());
					gameEffectRemedyContext.setPlayer(player);

					switch (remedyUsedForTag) {

					case 60001:

						if (currentRemedyUsedForSelf.equals("remedyR1")) {

							gameEffectRemedyContext
									.setRemedyIndexSignal("6R1");
						} else if (currentRemedyUsedForSelf.equals("remedyR2")) {

							gameEffectRemedyContext
									.setRemedyIndexSignal("6R2");
						} else if (currentRemedyUsedForSelf.equals("remedyR3")) {

							gameEffectRemedyContext
									.setRemedyIndexSignal("6R3");
						}

						if (bumpRemedyUsedSelf) {
							gameEffectRemedyContext
									.setGameEffectType(18410);
						} else if (confusionRemedyUsedSelf) {
							gameEffectRemedyContext
									.setGameEffectType(1828);
						} else if (mossSickRemedyUsedSelf) {
							gameEffectRemedyContext
									.setGameEffectType(1839);
						} else if (wipeOutRemedyUsed) {
							gameEffectRemedyContext
									.setGameEffectType(180);
						}

						break;
					case 60002:

						if (currentRemedyUsedForOpponent.equals("remedyR1")) {
							gameEffectRemedyContext
									.setRemedyIndexSignal("6R1");
						} else if (currentRemedyUsedForOpponent
								.equals("remedyR2")) {
							gameEffectRemedyContext
									.setRemedyIndexSignal("6R2");
						} else if (currentRemedyUsedForOpponent
								.equals("remedyR3")) {
							gameEffectRemedyContext
									.setRemedyIndexSignal("6R3");
						}

						if (bumpRemedyUsedOpponent) {
							gameEffectRemedyContext
									.setGameEffectType(18410);
						} else if (confusionRemedyUsedOpponent) {
							gameEffectRemedyContext
									.setGameEffectType(1828);
						} else if (mossSickRemedyUsedOpponent) {
							gameEffectRemedyContext
									.setGameEffectType(1839);
						}

						break;
					default:
						break;
					}

					requestEntity = new HttpEntity<Object>(
							gameEffectRemedyContext, requestHeaders);

					httpMethod = HttpMethod.PUT;
					returnClassType = BetAndGameResponseContext.class;
				}

				else {

					/******** SCORE WEBSERVICE ************/

					/*
					 * Sends the player's chip distribution, bets, the tiles on the go area and
					 * the cell positions of the highest scoring valid block to the server.
					 */

					if (urlappendable.equals("/scoreAnalysis/set/score")) {
						Log.d("inside set score web service",
								"inside set score web service");

						try {
							url = new URI("http://game-server.example:80/ggg" + urlappendable);

						} catch (URISyntaxException e) {
							e.printStackTrace();
						}

						Player player = new Player();
						player.setUserName(userName);
						player.setDevicePlatformID(2);
						player.setProVersionPlayer(true);
						player.setDeviceID(gggCommonRepository.getGcmDeviceId());

						ScoreDetails scoreDetails = new ScoreDetails();

						scoreDetails.setgWords2t5(gggCommonRepository
								.getChipsFor2to5());
						scoreDetails.setgWords6t9(gggCommonRepository
								.getChipsFor6to9());
						scoreDetails.setgWords9(gggCommonRepository
								.getChipsFor9OrMore());

						scoreDetails.setgBox(gggCommonRepository
								.getNumberofBoxes());

						Log.d("scoreDetails.setgBox(gggCommonRepository.getBoxBetChipsForScore())", "scoreDetails.setgBox(gggCommonRepository.getBoxBetChipsForScore()) : "+ gggCommonRepository.getBoxBetChipsForScore());

						scoreDetails.setUnusedTiles(gggCommonRepository
								.getChipsForUnusedTile());
						scoreDetails.setReturnedTiles(gggCommonRepository
								.getChipsForReturnedTile());
						scoreDetails.setBetOpponent(gggCommonRepository
								.getTableAvlChips());
						scoreDetails.setBetPersonalBox(gggCommonRepository
								.getBoxBetChipsForScore());

						scoreDetails.setBetPersonal9LetteredWords(gggCommonRepository
								.getNineLetterWordsBetChipsForScore());
						scoreDetails.setBetPersonal9Words(gggCommonRepository
								.getNineWordsBetChipsForScore());
						scoreDetails.setGameScore(gggCommonRepository
								.getPlayerAscore());

						ArrayList<CellData> goAreaData = new ArrayList<CellData>();

						if (cellInfo_Arr != null) {
							for (int i = 0; i < cellInfo_Arr.size(); i++) {
								CellData cellData = new CellData();

								CellInfo cellInfoLocal = cellInfo_Arr.get(i);

								if (cellInfoLocal.isHasTile()) {
									cellData.setCellPos(i);
									cellData.setCellFaceValue(cellInfoLocal
											.getFaceValue().toUpperCase());
									goAreaData.add(cellData);

									cellInfoLocal.setHasTile(false);
									cellInfoLocal.setFaceValue("");
									cellInfoLocal.setDirty(true);
								}

							}
							scoreDetails.setShowOnGoData(goAreaData);
							gggCommonRepository.setGoAreaData(goAreaData);

						}

						int blockNoOfHighestScore = gggCommonRepository
								.getBlockNumberOfHighestScore();

						ArrayList<ValidWord> validBlockOfHighestScore = (ArrayList<ValidWord>) gggCommonRepository
								.getValidBlockDictionaryContent().get(
										"ValidBlock_" + blockNoOfHighestScore);

						ArrayList<Integer> validBlockCellPosition = new ArrayList<Integer>();

						if (validBlockOfHighestScore != null) {
							for (int i = 0; i < validBlockOfHighestScore
									.size(); i++) {

								ValidWord validWord = validBlockOfHighestScore.get(i);

								for (int j = 0; j < validWord.tileArray.size(); j++) {

									BlockTile tile = validWord.tileArray.get(j);
									Log.d("tile.getTag()", "tile.getTag() : "+ tile.getTag());
									validBlockCellPosition.add(Integer.valueOf(tile.getTag()));

								}
							}
							Log.d("validBlockCellPosition", "validBlockCellPosition : "+ validBlockCellPosition);

						}

						scoreDetails.setValidBlockCellPosition(validBlockCellPosition);

						ScoreAnalysisRequestContext scoreAnalysisRequestContext = new ScoreAnalysisRequestContext();
						scoreAnalysisRequestContext.setPlayer(player);
						scoreAnalysisRequestContext
								.setGameSessionID(gggCommonRepository
										.getMyGameSessionId());
						scoreAnalysisRequestContext
								.setScoreDetails(scoreDetails);

						requestEntity = new HttpEntity<Object>(
								scoreAnalysisRequestContext, requestHeaders);

						httpMethod = HttpMethod.PUT;
						returnClassType = BetAndGameResponseContext.class;
					}

					else

					{

						/********************* SWITCH BOARD REQUEST *********************/
						/*
						 * asks the server for the switch board response of this game session
						 */

						if (urlappendable.equals("/player/gameRoom/switch/effect/get")) {

							Log.d("inside concurrent signal web service",
									"inside concurrent signal web service");

							try {
								url = new URI("http://game-server.example:80/ggg"
										+ urlappendable);

							} catch (URISyntaxException e) {
								e.printStackTrace();
							}

							Player player = new Player();
							player.setUserName(userName);
							player.setDevicePlatformID(2);
							player.setDeviceID(gggCommonRepository
									.getGcmDeviceId());
							player.setProVersionPlayer(true);

							GameSignal gameSignal = new GameSignal();
							gameSignal.setGameSessionID(gggCommonRepository
									.getMyGameSessionId());
							gameSignal.setPlayer(player);

							requestEntity = new HttpEntity<Object>(gameSignal,
									requestHeaders);

							httpMethod = HttpMethod.PUT;
							returnClassType = SwitchGameResponseContext.class;

						} else {

							/******************* SWITCH BOARD SET **************/
							/*
							 * sends the go area, got area and tile bank, then clears the sent cells
							 */

							if (urlappendable.equals("/player/gameRoom/switch/effect/set")) {

								Log.d("inside set board web service",
										"inside set board web service");

								try {
									url = new URI("http://game-server.example:80/ggg"
											+ urlappendable);

								} catch (URISyntaxException e) {
									e.printStackTrace();
								}

								Player player = new Player();
								player.setUserName(userName);
								player.setDevicePlatformID(2);
								player.setDeviceID(gggCommonRepository
										.getGcmDeviceId());
								player.setProVersionPlayer(true);

								ArrayList<CellData> goAreaData = new ArrayList<CellData>();

								if (cellInfo_Arr != null) {

									for (int i = 0; i < cellInfo_Arr.size(); i++) {
										CellData cellData = new CellData();

										CellInfo cellInfoLocal = cellInfo_Arr
												.get(i);

										if (cellInfoLocal.isHasTile()) {
											cellData.setCellPos(i);
											cellData.setCellFaceValue(cellInfoLocal
													.getFaceValue()
													.toUpperCase());
											goAreaData.add(cellData);

											cellInfoLocal.setHasTile(false);
											cellInfoLocal.setFaceValue("");
											cellInfoLocal.setDirty(true);
										}
									}
								}

								ArrayList<CellData> gotAreaData = new ArrayList<CellData>();

								if (tileInfo_Arr != null) {
									for (int j = 0; j < tileInfo_Arr.size(); j++) {
										CellData cellData = new CellData();

										TileInfo tileInfoLocal = tileInfo_Arr
												.get(j);

										if (tileInfoLocal.isHasTile()) {
											cellData.setCellPos(j);
											cellData.setCellFaceValue(tileInfoLocal
													.getFaceValue()
													.toUpperCase());
											gotAreaData.add(cellData);

											tileInfoLocal.setHasTile(false);
											tileInfoLocal.setFaceValue("");
											tileInfoLocal.setDirty(true);
										}
									}

								}

								SwitchGameContext switchGameContext = new SwitchGameContext();
								switchGameContext.setGoAreaData(goAreaData);
								switchGameContext.setGotAreaData(gotAreaData);
								switchGameContext.setTileBank(tilesBank
										.toUpperCase());

								Log.d("go area", "go area in SWITCHBOARD_SET_URL : "+ goAreaData);
								Log.d("got area", "got area SWITCHBOARD_SET_URL : "+ gotAreaData);
								Log.d("tiles bank", "tile bank SWITCHBOARD_SET_URL : "+ tilesBank.getTilesBank());

								SwitchGameRequestContext switchGameRequestContext = new SwitchGameRequestContext();

								switchGameRequestContext
										.setGameSessionID(gggCommonRepository
												.getMyGameSessionId());
								switchGameRequestContext.setPlayer(player);
								switchGameRequestContext
										.setSwitchGameContext(switchGameContext);

								requestEntity = new HttpEntity<Object>(
										switchGameRequestContext, requestHeaders);

								httpMethod = HttpMethod.PUT;
								returnClassType = BetAndGameResponseContext.class;
							}

							else

							{

								/*************** SWITCH BOARD SEND URL ***********************/
								/*
								 * sends the current state of the go area, got area and tile bank
								 * and expects the switch board response
								 */

								if (urlappendable.equals("/player/gameRoom/switch/effect/setGet")) {

									getButtonView.setEnabled(false);

									Log.d("inside switch board SET_GET web service",
											"inside switch board SET_GET web service");

									try {
										url = new URI("http://game-server.example:80/ggg"
												+ urlappendable);

									} catch (URISyntaxException e) {
										e.printStackTrace();
									}

									Player player = new Player();
									player.setUserName(userName);
									player.setDevicePlatformID(2);
									player.setDeviceID(gggCommonRepository
											.getGcmDeviceId());
									player.setProVersionPlayer(true);

									ArrayList<CellData> goAreaData = new ArrayList<CellData>();

									Log.d("SWITCHBOARD_SETGET_URL cellInfo_Arr", "SWITCHBOARD_SETGET_URL cellInfo_Arr : "+ cellInfo_Arr);

									if (cellInfo_Arr != null) {

										for (int i = 0; i < cellInfo_Arr.size(); i++) {

											Log.d("SWITCHBOARD_SETGET_URL cellInfo_Arr.size()", "SWITCHBOARD_SETGET_URL cellInfo_Arr.size() : "+ cellInfo_Arr.size());

											CellData cellData = new CellData();

											CellInfo cellInfoLocal = cellInfo_Arr.get(i);

											if (cellInfoLocal.isHasTile()) {

												Log.d("SWITCHBOARD_SETGET_URL if(cellInfoLocal.isHasTile())", "SWITCHBOARD_SETGET_URL if(cellInfoLocal.isHasTile())");

												cellData.setCellPos(i);
												cellData.setCellFaceValue(cellInfoLocal.getFaceValue().toUpperCase());
												goAreaData.add(cellData);

												cellInfoLocal.setHasTile(false);
												cellInfoLocal.setFaceValue("");
												cellInfoLocal.setDirty(true);
											}
										}
									}

									ArrayList<CellData> gotAreaData = new ArrayList<CellData>();

									if (tileInfo_Arr != null) {

										Log.d("SWITCHBOARD_SETGET_URL tileInfo_Arr", "SWITCHBOARD_SETGET_URL tileInfo_Arr : "+ tileInfo_Arr);

										for (int j = 0; j < tileInfo_Arr.size(); j++) {

											Log.d("SWITCHBOARD_SETGET_URL tileInfo_Arr.size()", "SWITCHBOARD_SETGET_URL tileInfo_Arr.size() : "+ tileInfo_Arr.size());

											CellData cellData = new CellData();

											TileInfo tileInfoLocal = tileInfo_Arr.get(j);

											if (tileInfoLocal.isHasTile()) {

												Log.d("SWITCHBOARD_SETGET_URL if(tileInfoLocal.isHasTile())", "SWITCHBOARD_SETGET_URL if(tileInfoLocal.isHasTile()) : ");

												cellData.setCellPos(j);
												cellData.setCellFaceValue(tileInfoLocal.getFaceValue().toUpperCase());
												gotAreaData.add(cellData);

												tileInfoLocal.setHasTile(false);
												tileInfoLocal.setFaceValue("");
												tileInfoLocal.setDirty(true);
											}
										}

									}

									SwitchGameContext switchGameContext = new SwitchGameContext();
									switchGameContext.setGoAreaData(goAreaData);
									switchGameContext
											.setGotAreaData(gotAreaData);
									switchGameContext.setTileBank(tilesBank
											.toUpperCase());

									Log.d("go area", "go area SWITCHBOARD_SETGET_URL : "+ goAreaData);
									Log.d("got area", "got area SWITCHBOARD_SETGET_URL : "+ gotAreaData);
									Log.d("tiles bank", "tile bank SWITCHBOARD_SETGET_URL : "+ tilesBank.getTilesBank());

									SwitchGameRequestContext switchGameRequestContext = new SwitchGameRequestContext();

									switchGameRequestContext
											.setGameSessionID(gggCommonRepository
													.getMyGameSessionId());
									switchGameRequestContext.setPlayer(player);
									switchGameRequestContext
											.setSwitchGameContext(switchGameContext);

									requestEntity = new HttpEntity<Object>(
											switchGameRequestContext,
											requestHeaders);

									httpMethod = HttpMethod.PUT;
									returnClassType = SwitchGameResponseContext.class;
								}

								else {

									/******************** FINALIZED SCORE ***************************/
									/*
									 * sends the remaining bet chips to finalize the game score
									 */

									if (urlappendable.equals("/scoreAnalysis/finalize/score")) {

										Log.d("inside finalized game web service",
												"inside finalized game web service");

										try {
											url = new URI("http://game-server.example:80/ggg"
													+ urlappendable);

										} catch (URISyntaxException e) {
											e.printStackTrace();
										}

										Player player = new Player();
										player.setUserName(userName);
										player.setDevicePlatformID(2);
										player.setDeviceID(gggCommonRepository
												.getGcmDeviceId());
										player.setProVersionPlayer(true);

										ScoreDetails scoreDetails = new ScoreDetails();

										scoreDetails
												.setBetOpponent(gggCommonRepository
														.getTableAvlChips());
										scoreDetails
												.setBetPersonalBox(gggCommonRepository
														.getBoxAvlChips());
										scoreDetails
												.setBetPersonal9LetteredWords(gggCommonRepository
														.getNineLetterWordAvlChips());
										scoreDetails
												.setBetPersonal9Words(gggCommonRepository
														.getNineWordAvlChips());

										ScoreAnalysisRequestContext scoreAnalysisRequestContext = new ScoreAnalysisRequestContext();
										scoreAnalysisRequestContext
												.setPlayer(player);
										scoreAnalysisRequestContext
												.setGameSessionID(gggCommonRepository
														.getMyGameSessionId());
										scoreAnalysisRequestContext
												.setScoreDetails(scoreDetails);

										requestEntity = new HttpEntity<Object>(
												scoreAnalysisRequestContext,
												requestHeaders);

										httpMethod = HttpMethod.PUT;
										returnClassType = BetAndGameResponseContext.class;
									}

									else {

										/***********************
										 * START GAME PUSH CONFORMATION
										 **************************/
										/*
										 * sends the S505 signal with the player's remedies and chips
										 */

										if (urlappendable
												.equals("/gameSignal/signal/opponent/startGamePushConfirmation")) {

											Log.d("inside start game push conformation web service",
													"inside start game push conformation web service");

											try {
												url = new URI(
														"http://game-server.example:80/ggg"
																+ urlappendable);

											} catch (URISyntaxException e) {
												e.printStackTrace();
											}

											Player player = new Player();
											player.setUserName(userName);
											player.setDevicePlatformID(2);
											player.setDeviceID(gggCommonRepository
													.getGcmDeviceId());

											player.setRemedy_1(gggCommonRepository
													.getR1());
											player.setRemedy_2(gggCommonRepository
													.getR2());
											player.setRemedy_3(gggCommonRepository
													.getR3());
											player.setRemedyCount(gggCommonRepository
													.getRemedyCount());

											player.setOpponetGameBetChips(gggCommonRepository
													.getTableAvlChips());
											player.setProVersionPlayer(true);
											player.setChips(gggCommonRepository
													.getTotalChipsInGame());

											GameSignal gameSignal = new GameSignal();
											gameSignal
													.setGameSessionID(gggCommonRepository
															.getMyGameSessionId());
											gameSignal.setPlayer(player);

											gameSignal.setSignalType("S505");

											requestEntity = new HttpEntity<Object>(
													gameSignal, requestHeaders);

											httpMethod = HttpMethod.POST;
											returnClassType = BetAndGameResponseContext.class;
										} else {

											/**************** REJECT BET GAME ******************/
											/*
											 * sends the S502 and S505 signals together with the player's remedies,
											 * chips and bet chips
											 */

											if (urlappendable
													.equals("/gameSignal/concurrentSignal/send")) {

												Log.d("inside Reject bet web service",
														"inside Reject bet web service");

												try {
													url = new URI(
															"http://game-server.example:80/ggg"
																	+ urlappendable);

												} catch (URISyntaxException e) {
													e.printStackTrace();
												}

												Player player = new Player();
												player.setUserName(userName);
												player.setDevicePlatformID(2);
												player.setDeviceID(gggCommonRepository
														.getGcmDeviceId());
												player.setRemedy_1(gggCommonRepository
														.getR1());
												player.setRemedy_2(gggCommonRepository
														.getR2());
												player.setRemedy_3(gggCommonRepository
														.getR3());
												player.setRemedyCount(gggCommonRepository
														.getRemedyCount());
												player.setChips(gggCommonRepository
														.getTotalChipsInGame());
												player.setOpponetGameBetChips(gggCommonRepository
														.getTableAvlChips());
												player.setProVersionPlayer(true);

												SignalContext signalContext = new SignalContext();

												signalContext.setFirstSignal("S502");
												signalContext.setSecondSignal("S505");

												ConcurrentGameSignal concurrentGameSignal = new ConcurrentGameSignal();
												concurrentGameSignal
														.setGameSessionID(gggCommonRepository
																.getMyGameSessionId());
												concurrentGameSignal
														.setPlayer(player);
												concurrentGameSignal
														.setSignalContext(signalContext);

												requestEntity = new HttpEntity<Object>(
														concurrentGameSignal,
														requestHeaders);

												httpMethod = HttpMethod.POST;
												returnClassType = BetAndGameResponseContext.class;
											}
										}
									}
								}

							}
						}

					}
				}

			}

			Object body;
			try {
				ResponseEntity<?> responseEntity = restTemplate.exchange(url, httpMethod,
						requestEntity, returnClassType);/**** This is the place where the actual service is called ***/

				responseEntity.hasBody();
				Log.d("befor getBody method",
						"before getBody method : ");

				body = responseEntity.getBody();

			} catch (HttpClientErrorException e) {
				Log.d("inside catch unautorized", "inside catch unautorized");

				HttpStatus httpStatusCode = e.getStatusCode();

				if (httpStatusCode == HttpStatus.UNAUTHORIZED
						|| httpStatusCode == HttpStatus.EXPECTATION_FAILED) {

					Log.d("inside if HttpClientErrorException ",
							"inside if HttpClientErrorException : "+ httpStatusCode);

					body = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
				} else {
					body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
			} catch (NullPointerException e) {
				Log.d("inside logout client nullpointer exception",
						"inside logout client nullpointer exception");
				body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			} 
				catch (Exception e) {
				Log.d("inside logout client exception",
						"inside logout client exception");
				body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}
			return body;

		}

	}

}
