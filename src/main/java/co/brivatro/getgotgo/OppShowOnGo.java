/*
 * Shows the accepted opponent's board as a 30 by 30 grid of letter tiles with their game score,
 * while a looping sound plays. onCreate reads the opponent's score details from the shared
 * repository and picks a square cell size from the screen's aspect ratio. It then builds the grid
 * through drawMesh and paints tiles in two passes: setAlphabet draws each placed letter, then
 * setAlphabetValid redraws the cells at valid block positions with their alternate images. Both
 * passes find views through cellInfo_Arr, so drawMesh must run first. The lifecycle methods pause,
 * restart and release the sound.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.dto.CellData;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;

import java.io.IOException;
import java.util.ArrayList;

public class OppShowOnGo extends Activity {

	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	ScoreDetails scoreDetails;

	TextView playerB, playerBscore;
	Button opp_BackTotalScore;
	/**
	 * Read during field initialization, before onCreate runs, so it holds whatever name the shared
	 * repository has when the activity object is constructed.
	 */
	String oppName = gggCommonRepository.getAcceptedOpponentName();

	ImageView messCellImgView;

	MediaPlayer totalScoreSound;
	TableLayout opp_tbl;
	/**
	 * Placed tiles from the score details; null when there are no score details, in which case the
	 * grid is drawn with no tiles.
	 */
	ArrayList<CellData> oppShowOnGO;

	/**
	 * Pixel bounds of each cell, added in the same order as cellInfo_Arr so both lists share the
	 * cell id as index.
	 */
	ArrayList<Rect> meshrect_Arr = new ArrayList<Rect>();
	ArrayList<CellInfo> cellInfo_Arr = new ArrayList<CellInfo>();  // one entry per grid cell, indexed by cell id.
	/**
	 * Cell ids, each from 0 to 899, whose tiles are redrawn with the alternate images; null when
	 * there are no score details.
	 */
	ArrayList<Integer> validBlockCellPosition;

	/**
	 * Cell size in pixels, always square; these defaults are replaced in onCreate before drawMesh
	 * reads them.
	 */
	private int width = 20;
	private int height = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 1");

		// Window features must be requested before setContentView, so these calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.opp_showongo);
		
		// Looping background sound; it plays until onPause pauses it or onDestroy releases it.
		totalScoreSound = MediaPlayer.create(OppShowOnGo.this, R.raw.score_room);
		totalScoreSound.setLooping(true);
		totalScoreSound.setVolume(100, 100);

		// Errors from prepare are only printed, and start below runs either way.
		try {
			totalScoreSound.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		totalScoreSound.start();
		scoreDetails= gggCommonRepository.getScoreDetailsOpponent();
		
		// Without score details both lists stay null, the grid is still built empty, and the score
		// text falls back to " ?".
		if(scoreDetails!=null) {
			oppShowOnGO = scoreDetails.getShowOnGoData();
			validBlockCellPosition = scoreDetails.getValidBlockCellPosition();
		}
		
		Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 2");
		
		playerB = (TextView) findViewById(R.id.playerBName);
		playerBscore = (TextView) findViewById(R.id.opp_playerBScore);

		opp_tbl = (TableLayout) findViewById(R.id.opp_tbl);

		opp_BackTotalScore = (Button) findViewById(R.id.OppbackTotalScore);
		Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 3");

		float devicewidth = getWindowManager().getDefaultDisplay().getWidth();
		float deviceheight = getWindowManager().getDefaultDisplay().getHeight();

		Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 4");
		
		Log.e("devicewidth", ""+devicewidth);
		Log.e("deviceheight", ""+deviceheight);

		// Exact ratio checks: an 800 by 600 screen gives 4/3 and keeps 20 pixel cells, a 960 by
		// 640 screen gives 3/2 and uses 30 pixel cells; any other ratio falls through to the
		// formula below.
		if (devicewidth / deviceheight == (float) 4.0f / (float) 3.0f) {

			Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 5");
			
			width = 20;
			height = 20;
			Log.e("inside if(deviceheight/devicewidth == 3.0f/4.0f)","if(deviceheight/devicewidth == 3.0f/4.0f)");
			
		} else if (devicewidth / deviceheight == (float) 3.0f / (float) 2.0f) {
			
			Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 3");
			
			Log.e("inside if(deviceheight/devicewidth == 3.0f/2.0f)","if(deviceheight/devicewidth == 3.0f/2.0f))");
			
			width = 30;
			height = 30;
		} else {
			// Takes the smaller of 10% of the height and 65/900 of the width; a 1280 by 720 screen
			// gives min(72, 92.4), so cells are 72 pixels square.
			width = (int) Math.min(10.0f * deviceheight / 100.0f, 65.0f * devicewidth / 900.0f);
			Log.e("(int) Math.min(deviceheight*10/100, devicewidth*65/900)",""+width);
			height = width;
		}

		Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 6");
		
		// The back button only closes this activity; the sound is released afterwards in
		// onDestroy.
		opp_BackTotalScore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OppShowOnGo.this.finish();
			}
		});

		playerB.setText(oppName + "'s ");

		if (scoreDetails != null) {
			playerBscore.setText("" + scoreDetails.getGameScore());
		} else {
			playerBscore.setText(" ?");
		}

		Log.d("inside oncreate ScoreAnalysis", "inside oncreate OppShowOnGo 7");

		// The grid must exist before the tile loops below, since they look up each cell's view in
		// cellInfo_Arr by cell id.
		drawMesh();

		if (oppShowOnGO != null) {

			for (int i = 0; i < oppShowOnGO.size(); i++) {
				Log.d("logger inside 1 for loop 1", "logger inside 1 for loop 1");

				CellData cellData = oppShowOnGO.get(i);
				// getCellPos is used as a cell id, row * 30 + col, so it must lie between 0 and
				// 899; for example 95 is row 3, column 5.
				CellInfo cellInfo = cellInfo_Arr.get(cellData.getCellPos());
				cellInfo.setHasTile(true);
				// Lowercasing lets setAlphabet match its lowercase keys, so "A" and "WILD" get the
				// same images as "a" and "wild"; the face value must be non-null.
				cellInfo.setFaceValue(cellData.getCellFaceValue().toLowerCase());
				setAlphabet(cellInfo);

				Log.d("logger inside 1 for loop 2", "logger inside 1 for loop 2");
			}
		}

		// Runs after the first pass so the alternate images replace the plain ones at these
		// positions.
		if (validBlockCellPosition != null) {

			for (int i = 0; i < validBlockCellPosition.size(); i++) {
				int x = validBlockCellPosition.get(i);
				CellInfo cellInfo = cellInfo_Arr.get(x);
				// Expects the face value the first pass stored for this cell, since it is
				// lowercased and compared here.
				cellInfo.setFaceValue(cellInfo.getFaceValue().toLowerCase());

				setAlphabetValid(cellInfo);

				Log.d("logger inside 1 for loop 2", "logger inside 1 for loop 2");

				}
		}

	}

	/**
	 * Rebuilds opp_tbl as 30 rows of 30 image views and records one CellInfo and one Rect per
	 * cell. Ids run row by row from 0 to 899, so the cell at row i, column j gets id i * 30 + j,
	 * which is also its index in cellInfo_Arr and meshrect_Arr.
	 */
	public void drawMesh() {

		Log.d("inside drawMesh", "inside drawmesh");

		opp_tbl.removeAllViews();

		int x = 0;
		int y = 0;

		int id = 0;

		for (int i = 0; i < 30; i++) {

			TableRow tr = new TableRow(OppShowOnGo.this);
			// Each row is as wide as 30 cells and one cell tall.
			TableLayout.LayoutParams lp = new TableLayout.LayoutParams(width * 30, height);
			tr.setLayoutParams(lp);

			// per loop iteration draw TD TableData elements
			for (int j = 0; j < 30; j++) {

				TableRow.LayoutParams params = new TableRow.LayoutParams(width, height);

				messCellImgView = new ImageView(OppShowOnGo.this);
				messCellImgView.setBackgroundResource(R.drawable.gridback);
				messCellImgView.setLayoutParams(params);
				messCellImgView.setId(id);

				CellInfo cellInfo = new CellInfo();
				CellPosition cellPosition = new CellPosition();

				cellInfo.setMessCellImgView(messCellImgView);
				cellInfo.setCellID(id);

				cellPosition.setCol(j);
				cellPosition.setRow(i);

				cellInfo.setCellPosition(cellPosition);

				cellInfo_Arr.add(cellInfo);

				// x and y track the cell's pixel offset in the grid; with 72 pixel cells the cell
				// at row 1, column 2 (id 32) gets Rect(144, 72, 216, 144).
				Rect r = new Rect(x, y, x + width, y + height);
				meshrect_Arr.add(r);

				tr.addView(messCellImgView);
				x += width;
				id++;

			}
			// x returns to the left edge for each new row while y moves down by one cell height.
			x = 0;
			y += (int) height;
			opp_tbl.addView(tr);

		}
	}

	/**
	 * Sets the cell view's image from its lowercase face value: a to z use the matching letter
	 * drawable, an empty string uses the blank tile back and "wild" the wild tile. Any other
	 * value, or an argument that is not a CellInfo, leaves the view unchanged, so it keeps the
	 * grid background set in drawMesh.
	 */
	private void setAlphabet(Object cell) {

		if (cell instanceof CellInfo) {

			CellInfo cellInfo = (CellInfo) cell;

			if (cellInfo.getFaceValue().equals("a")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.a);
			} else if (cellInfo.getFaceValue().equals("b")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.b);
			} else if (cellInfo.getFaceValue().equals("c")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.c);
			} else if (cellInfo.getFaceValue().equals("d")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.d);
			} else if (cellInfo.getFaceValue().equals("e")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.e);
			} else if (cellInfo.getFaceValue().equals("f")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.f);
			} else if (cellInfo.getFaceValue().equals("g")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.g);
			} else if (cellInfo.getFaceValue().equals("h")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.h);
			} else if (cellInfo.getFaceValue().equals("i")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.i);
			} else if (cellInfo.getFaceValue().equals("j")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.j);
			} else if (cellInfo.getFaceValue().equals("k")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.k);
			} else if (cellInfo.getFaceValue().equals("l")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.l);
			} else if (cellInfo.getFaceValue().equals("m")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.m);
			} else if (cellInfo.getFaceValue().equals("n")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.n);
			} else if (cellInfo.getFaceValue().equals("o")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.o);
			} else if (cellInfo.getFaceValue().equals("p")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.p);
			} else if (cellInfo.getFaceValue().equals("q")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.q);
			} else if (cellInfo.getFaceValue().equals("r")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.r);
			} else if (cellInfo.getFaceValue().equals("s")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.s);
			} else if (cellInfo.getFaceValue().equals("t")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.t);
			} else if (cellInfo.getFaceValue().equals("u")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.u);
			} else if (cellInfo.getFaceValue().equals("v")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.v);
			} else if (cellInfo.getFaceValue().equals("w")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.w);
			} else if (cellInfo.getFaceValue().equals("x")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.x);
			} else if (cellInfo.getFaceValue().equals("y")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.y);
			} else if (cellInfo.getFaceValue().equals("z")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.z);
			} else if (cellInfo.getFaceValue().equals("")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.letterback);
			} else if (cellInfo.getFaceValue().equals("wild")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.wild_tile);
			}
		}
	}

	/**
	 * Same lookup as setAlphabet but with the alternate drawables, and for a to z only; empty and
	 * "wild" faces match nothing here, so those cells keep the image the first pass gave them.
	 */
	private void setAlphabetValid(Object cell) {
		if (cell instanceof CellInfo) {

			Log.d("inside setAlphabet", "inside setAlphabet");

			CellInfo cellInfo = (CellInfo) cell;

			Log.d("inside setAlphabet cellinfo", "inside setAlphabet cellinfo : " + cellInfo.getFaceValue());

			if (cellInfo.getFaceValue().equals("a")) {
				Log.d("cellInfo.getMessCellImgView()", "cellInfo.getMessCellImgView() : " + cellInfo.getMessCellImgView());
				cellInfo.getMessCellImgView().setImageResource(R.drawable.a2);
			} else if (cellInfo.getFaceValue().equals("b")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.b2);
			} else if (cellInfo.getFaceValue().equals("c")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.c2);
			} else if (cellInfo.getFaceValue().equals("d")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.d2);
			} else if (cellInfo.getFaceValue().equals("e")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.e2);
			} else if (cellInfo.getFaceValue().equals("f")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.f2);
			} else if (cellInfo.getFaceValue().equals("g")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.g2);
			} else if (cellInfo.getFaceValue().equals("h")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.h2);
			} else if (cellInfo.getFaceValue().equals("i")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.i2);
			} else if (cellInfo.getFaceValue().equals("j")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.j2);
			} else if (cellInfo.getFaceValue().equals("k")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.k2);
			} else if (cellInfo.getFaceValue().equals("l")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.l2);
			} else if (cellInfo.getFaceValue().equals("m")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.m2);
			} else if (cellInfo.getFaceValue().equals("n")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.n2);
			} else if (cellInfo.getFaceValue().equals("o")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.o2);
			} else if (cellInfo.getFaceValue().equals("p")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.p2);
			} else if (cellInfo.getFaceValue().equals("q")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.q2);
			} else if (cellInfo.getFaceValue().equals("r")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.r2);
			} else if (cellInfo.getFaceValue().equals("s")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.s2);
			} else if (cellInfo.getFaceValue().equals("t")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.t2);
			} else if (cellInfo.getFaceValue().equals("u")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.u2);
			} else if (cellInfo.getFaceValue().equals("v")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.v2);
			} else if (cellInfo.getFaceValue().equals("w")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.w2);
			} else if (cellInfo.getFaceValue().equals("x")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.x2);
			} else if (cellInfo.getFaceValue().equals("y")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.y2);
			} else if (cellInfo.getFaceValue().equals("z")) {
				cellInfo.getMessCellImgView().setImageResource(R.drawable.z2);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onPause has already paused the player, so release it regardless of its state
		if (totalScoreSound != null) {
			totalScoreSound.release();
		}
		Log.d("inside Score onDestroy","*************inside Score onDestroy");

	}
	/**
	 * Pauses only while playing; onResume starts the sound again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (totalScoreSound != null && totalScoreSound.isPlaying()) {
			totalScoreSound.pause();
		}
	}
	


	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onCreate, and restarts the
		// sound that onPause paused.
		totalScoreSound.start();
	}
	

}
