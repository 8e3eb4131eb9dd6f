/*
 * Shows a full-screen 30 by 30 board with looping music and the player's name and score. onCreate
 * picks a square cell size from the display ratio. drawMesh then builds 900 image cells, with
 * matching CellInfo and Rect lists whose index equals the cell ID, row times 30 plus column. Cells
 * from the repository's go-area data get plain letter images through setAlphabet; highLightGrid
 * then redraws the cells of the highest-scoring valid block with the alternate images. The music
 * is paused in onPause, restarted in onResume and released in onDestroy.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.dto.CellData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class TotalScore extends Activity
{
	ScrollView scrollViewTotalScore;
	HorizontalScrollView horizontalScrollViewTotalScore;
	TableLayout tbl;
	TextView playerA;
	TextView playerAscore;
	Button backTotalScore;
	MediaPlayer totalScoreSound;
	String faceValue;
	/**
	 * The field initialisers below read the repository when the activity object is constructed,
	 * before onCreate, so later repository changes are not seen by this screen.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	
	String userName = gggCommonRepository.getUserRegistrationName();
	/**
	 * One pixel rectangle per cell, in the same order as cellInfo_Arr, filled by drawMesh.
	 */
	ArrayList<Rect> meshrect_Arr = new ArrayList<Rect>();
	/**
	 * Index equals cell ID; the lookups by getCellPos and getTag both depend on that order.
	 */
	ArrayList<CellInfo> cellInfo_Arr = new ArrayList<CellInfo>();
	HashMap<String,ArrayList<ValidWord>> validBlockDictionaryContent = gggCommonRepository.getValidBlockDictionaryContent();
	/**
	 * Used to build the dictionary key "ValidBlock_" plus this number in highLightGrid.
	 */
	int blockNoOfHighestScore = gggCommonRepository.getBlockNumberOfHighestScore();
	/**
	 * Cell size in pixels; onCreate always overwrites both before drawMesh uses them.
	 */
	private int width = 20, height = 20;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The framework needs window features requested before setContentView, which follows
		// below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.getWindow().setFlags( LayoutParams.FLAG_FULLSCREEN
								 , LayoutParams.FLAG_FULLSCREEN);

		this.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON); //keeps screen on

		setContentView(R.layout.total_score);

		//sound initialise
		totalScoreSound = MediaPlayer.create(this,R.raw.score_room);
		totalScoreSound.setLooping(true);
		totalScoreSound.setVolume(100, 100);
		try
		{
			totalScoreSound.prepare();
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// Starts the looping track; the lifecycle methods at the end pause and restart it.
		totalScoreSound.start();

		playerA = (TextView)findViewById(R.id.playerA);
		playerAscore =(TextView)findViewById(R.id.playerAScore);

		backTotalScore = (Button)findViewById(R.id.backTotalScore);
		horizontalScrollViewTotalScore = (HorizontalScrollView)findViewById(R.id.horizontalScrollViewTotalScore);
		scrollViewTotalScore = (ScrollView)findViewById(R.id.scrollViewTotalScore);

		tbl = (TableLayout)findViewById(R.id.tbl);
		// Pixel sizes are held as floats so the ratio below is a floating-point division.
		float devicewidth = getWindowManager().getDefaultDisplay().getWidth();
		float deviceheight = getWindowManager().getDefaultDisplay().getHeight();
		
		Log.e("devicewidth", ""+devicewidth);
		Log.e("deviceheight", ""+deviceheight);

		// Exact float equality: 800 by 600 gives the same rounded value as 4/3 and selects 20 px,
		// and 480 by 320 gives exactly 1.5 and selects 30 px; any other ratio falls to the
		// formula.
		if(devicewidth/deviceheight == 4.0f/3.0f)
		{
			width = 20;
			height = 20;
			Log.e("inside if(deviceheight/devicewidth == 3.0f/4.0f)", "if(deviceheight/devicewidth == 3.0f/4.0f)");
		}
		else if(devicewidth/deviceheight == 3.0f/2.0f)
		{
			Log.e("inside if(deviceheight/devicewidth == 3.0f/2.0f)", "if(deviceheight/devicewidth == 3.0f/2.0f))");
			width = 30;
			height = 30;
		}
		else
		{
			// Takes the smaller of 10% of the height and 65/900 of the width; for 1280 by 800, 80
			// against about 92.4 gives 80 px, and height is set equal so cells are square.
			width = (int) Math.min(deviceheight*10/100, devicewidth*65/900);
			Log.e("(int) Math.min(deviceheight*10/100, devicewidth*65/900)", ""+width);
			height=width;
		}

		// Must run before the go-area loop and highLightGrid, since both index into cellInfo_Arr,
		// which is empty until this fills it.
		drawMesh();

		backTotalScore.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Both flags lead to finish; when neither is set the click does nothing.
				if(gggCommonRepository.isOpponentClicked() == true)
				{
					finish();
				}
				else if(gggCommonRepository.isSoloClicked() == true)
				{
					finish();
				}
			}
		});

		playerA.setText(userName +"'s "); // setting the player 1 name
		// Concatenating with an empty string passes text; an int given to setText would be taken
		// as a resource ID.
		playerAscore.setText(""+gggCommonRepository.getPlayerAscore()); // setting the player 1 score

		// A null list means no placed cells, and the loop is skipped.
		if(gggCommonRepository.getGoAreaData() != null)
		{
			for(int i=0;i< gggCommonRepository.getGoAreaData().size();i++)
			{
				Log.d("logger inside 1 for loop 1", "logger inside 1 for loop 1");
				CellData cellData = gggCommonRepository.getGoAreaData().get(i);

				// The position is used directly as a list index, so a value outside 0 to 899
				// throws IndexOutOfBoundsException.
				CellInfo cellInfo=cellInfo_Arr.get(cellData.getCellPos());
				Log.d("logger inside 1 cellData.getCellPos()", "logger inside 1 cellData.getCellPos() : "+cellData.getCellPos());
				// Lowercasing makes values such as "A" or "WILD" match the lowercase keys in
				// setAlphabet.
				cellInfo.setFaceValue(cellData.getCellFaceValue().toLowerCase());
				setAlphabet(cellInfo);
				Log.d("cellInfo  ", "cellInfo : "+cellInfo);

			}
		}

		// Runs after the go-area loop, so highlighted images replace the plain ones on any shared
		// cell.
		highLightGrid();
	}

	public void drawMesh()
	{
		Log.d("inside drawMesh", "inside drawmesh");

		//remove all views from table
		tbl.removeAllViews();

		// x and y track the pixel corner of the current cell; id counts cells across all rows.
		int x=0;
		int y=0;
		int id=0;
		for (int i = 0; i < 30; i++)
		{
			TableRow tr = new TableRow(this);
			// A row spans 30 cells, so with 20 px cells it is 600 px wide and 20 px high.
			TableLayout.LayoutParams lp = new TableLayout.LayoutParams(width*30, height);
			tr.setLayoutParams(lp);

			for (int j = 0; j < 30; j++)
			{
				TableRow.LayoutParams messCellparam = new TableRow.LayoutParams(width,height);

				ImageView messCellImgView = new ImageView(this);

				messCellImgView.setBackgroundResource(R.drawable.gridback);

				messCellImgView.setLayoutParams(messCellparam);
				// View IDs run from 0 to 899, the same value stored as the cell ID and used as the
				// list index.
				messCellImgView.setId(id);


				CellInfo cellInfo = new CellInfo();
				CellPosition cellPosition = new CellPosition();

				cellInfo.setMessCellImgView(messCellImgView);
				cellInfo.setCellID(id);
				cellPosition.setCol(j);
				cellPosition.setRow(i);
				cellInfo.setCellPosition(cellPosition);
				// The lists are appended to, never cleared, so index equals ID only while this
				// runs once per activity, as onCreate does.
				cellInfo_Arr.add(cellInfo);

				// Table-local pixel bounds; row 2, column 3 at 20 px gives id 63 and Rect(60, 40,
				// 80, 60).
				Rect r = new Rect(x, y, x+width, y+height);
				meshrect_Arr.add(r);
				tr.addView(messCellImgView);

				x=x+width;
				id++;
			}
			// x resets at each row end while y moves down one cell height.
			x=0;
			y=y+height;

			tbl.addView(tr);
		}
	}

	public void highLightGrid()
	{
		Log.d("inside hightLightGrid method", "inside hightLightGrid method");

		// get returns null when no block has this key, and then nothing is highlighted.
		ArrayList<ValidWord> validBlockOfHighestScore = validBlockDictionaryContent.get("ValidBlock_"+blockNoOfHighestScore);
		if(validBlockOfHighestScore != null)
		{
			for(int k=0;k<validBlockOfHighestScore.size();k++)
			{
				Log.d("inside hightLightGrid first for loop", "inside hightLightGrid first for loop");
				ValidWord word = validBlockOfHighestScore.get(k);
				for(int l=0;l<word.tileArray.size();l++)
				{
					BlockTile tile = word.tileArray.get(l);
					Log.d("tile.getTag()", "tile.getTag() : "+tile.getTag());
					// The tile's tag is used as the cell index, so it must lie in 0 to 899.
					CellInfo cell = cellInfo_Arr.get(tile.getTag());
					Log.d("cell", "cell : "+cell);
					Log.d("tile.alphabet", "tile.alphabet : "+tile.alphabet);
					// The letter is not lowercased here, so only lowercase letters change the
					// image in setAlphabetValid.
					cell.setFaceValue(tile.alphabet);
					cell.setCellID(cell.getCellID());
					
					Log.d("cell.getCellID()", "cell.getCellID() : "+cell.getCellID());
					Log.d("cell facevalue", "cell facevalue : "+cell.getFaceValue());
					setAlphabetValid(cell);
				}
			}
		}
	}

	/**
	 * Maps "a" to "z" to the alternate drawables; any other face value, including "wild", leaves
	 * the image unchanged, and a null face value throws from equals.
	 */
	private void setAlphabetValid(Object cellObject)
	{
		if(cellObject instanceof CellInfo)
		{
			Log.d("inside setAlphabet", "inside setAlphabet");
			CellInfo cellInfo = (CellInfo) cellObject;

			Log.d("inside setAlphabet cellinfo", "inside setAlphabet cellinfo : "+cellInfo.getFaceValue());

			if(cellInfo.getFaceValue().equals("a"))
			{
				Log.d("cellInfo.getMessCellImgView()", "cellInfo.getMessCellImgView() : "+cellInfo.getMessCellImgView());
				cellInfo.getMessCellImgView().setImageResource(R.drawable.a2);
			}
			else if(cellInfo.getFaceValue().equals("b"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.b2);
			}
			else if(cellInfo.getFaceValue().equals("c"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.c2);
			}
			else if(cellInfo.getFaceValue().equals("d"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.d2);
			}
			else if(cellInfo.getFaceValue().equals("e"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.e2);
			}
			else if(cellInfo.getFaceValue().equals("f"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.f2);
			}
			else if(cellInfo.getFaceValue().equals("g"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.g2);
			}
			else if(cellInfo.getFaceValue().equals("h"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.h2);
			}
			else if(cellInfo.getFaceValue().equals("i"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.i2);
			}
			else if(cellInfo.getFaceValue().equals("j"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.j2);
			}
			else if(cellInfo.getFaceValue().equals("k"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.k2);
			}
			else if(cellInfo.getFaceValue().equals("l"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.l2);
			}
			else if(cellInfo.getFaceValue().equals("m"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.m2);
			}
			else if(cellInfo.getFaceValue().equals("n"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.n2);
			}
			else if(cellInfo.getFaceValue().equals("o"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.o2);
			}
			else if(cellInfo.getFaceValue().equals("p"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.p2); 
			}
			else if(cellInfo.getFaceValue().equals("q"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.q2); 
			}
			else if(cellInfo.getFaceValue().equals("r"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.r2); 
			}
			else if(cellInfo.getFaceValue().equals("s"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.s2); 
			}
			else if(cellInfo.getFaceValue().equals("t"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.t2); 
			}
			else if(cellInfo.getFaceValue().equals("u"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.u2); 
			}
			else if(cellInfo.getFaceValue().equals("v"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.v2); 
			}
			else if(cellInfo.getFaceValue().equals("w"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.w2); 
			}
			else if(cellInfo.getFaceValue().equals("x"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.x2); 
			}
			else if(cellInfo.getFaceValue().equals("y"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.y2); 
			}
			else if(cellInfo.getFaceValue().equals("z"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.z2); 
			}
		}
	}

	/**
	 * Maps "a" to "z" to the plain letter drawables, an empty value to the letterback image and
	 * "wild" to the wild tile; any other value leaves the view unchanged, and non-CellInfo
	 * arguments are ignored.
	 */
	private void setAlphabet(Object cellObject)
	{
		if(cellObject instanceof CellInfo)
		{
			CellInfo cellInfo = (CellInfo) cellObject;
			Log.d("cellInfo.getMessCellImgView()", "cellInfo.getMessCellImgView() : "+cellInfo.getMessCellImgView());
			if(cellInfo.getFaceValue().equals("a"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.a);
			}
			else if(cellInfo.getFaceValue().equals("b"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.b);
			}
			else if(cellInfo.getFaceValue().equals("c"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.c);
			}
			else if(cellInfo.getFaceValue().equals("d"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.d);
			}
			else if(cellInfo.getFaceValue().equals("e"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.e);
			}
			else if(cellInfo.getFaceValue().equals("f"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.f);
			}
			else if(cellInfo.getFaceValue().equals("g"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.g);
			}
			else if(cellInfo.getFaceValue().equals("h"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.h);
			}
			else if(cellInfo.getFaceValue().equals("i"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.i);
			}
			else if(cellInfo.getFaceValue().equals("j"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.j);
			}
			else if(cellInfo.getFaceValue().equals("k"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.k);
			}
			else if(cellInfo.getFaceValue().equals("l"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.l);
			}
			else if(cellInfo.getFaceValue().equals("m"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.m);
			}
			else if(cellInfo.getFaceValue().equals("n"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.n);
			}
			else if(cellInfo.getFaceValue().equals("o"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.o);
			}
			else if(cellInfo.getFaceValue().equals("p"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.p); 
			}
			else if(cellInfo.getFaceValue().equals("q"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.q); 
			}
			else if(cellInfo.getFaceValue().equals("r"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.r); 
			}
			else if(cellInfo.getFaceValue().equals("s"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.s); 
			}
			else if(cellInfo.getFaceValue().equals("t"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.t); 
			}
			else if(cellInfo.getFaceValue().equals("u"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.u); 
			}
			else if(cellInfo.getFaceValue().equals("v"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.v); 
			}
			else if(cellInfo.getFaceValue().equals("w"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.w); 
			}
			else if(cellInfo.getFaceValue().equals("x"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.x); 
			}
			else if(cellInfo.getFaceValue().equals("y"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.y); 
			}
			else if(cellInfo.getFaceValue().equals("z"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.z); 
			}
			else if(cellInfo.getFaceValue().equals(""))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.letterback);	
			}
			else if(cellInfo.getFaceValue().equals("wild"))
			{
				cellInfo.getMessCellImgView().setImageResource(R.drawable.wild_tile); 
			}
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// release frees the player's native resources; no later call may use totalScoreSound.
		if(totalScoreSound != null)
		{
			// onPause has already paused the player, so release it regardless of its state
			totalScoreSound.release();
		}
		Log.d("inside Score onDestroy", "*************inside Score onDestroy");
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(totalScoreSound != null)
		{
			// Pausing only while playing avoids calling pause on a player that is not started.
			if(totalScoreSound.isPlaying())
			{
				totalScoreSound.pause();
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Also runs right after onCreate, where the player is already started; afterwards it
		// resumes from the position where onPause stopped it.
		totalScoreSound.start();
	}

}
