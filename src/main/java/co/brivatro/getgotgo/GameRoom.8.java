package co.brivatro.getgotgo;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Activity that places letter tiles on screen and sets their images. It holds one reusable tile,
 * temp_tileInfo.
 */
public class GameRoom extends Activity {
	
	boolean motionsickenessEffect = false;
	
    
    private  int width = 20;
    private  int height = 20;
    
 
	
   
	/**
	 * Every call to move repositions this one shared view, so only one moving tile can be shown at
	 * a time.
	 */
	TileInfo temp_tileInfo = new TileInfo();
	
	/**
	 * Makes the tile visible and puts its top-left corner at (xCord, yCord). Both branches lay out
	 * the tile the same way; the flag only adds a pause afterwards.
	 */
	public void move(float xCord, float yCord)
	{
		
		
		// The flag starts false, so there is no pause unless it is set elsewhere.
		if(motionsickenessEffect == true)
		 {
			temp_tileInfo.getTileImgView().setVisibility(View.VISIBLE);	
		        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        // The casts drop the fraction toward zero, so 12.7 gives 12 and -0.5 gives 0. The
		        // right and bottom margins stay 0.
		        layoutParams.setMargins((int)xCord, (int)yCord, 0, 0);
		        // These sizes replace the WRAP_CONTENT passed above. With the defaults the tile is
		        // 40 by 40 pixels.
		        layoutParams.width = width * 2;
		        layoutParams.height = height * 2; 
		        temp_tileInfo.getTileImgView().setLayoutParams(layoutParams);
			
			try {
				// This blocks whichever thread called move for 300 ms after the new layout is set.
				Thread.sleep(300L);
			} catch (InterruptedException e) {
				// An interrupt is only printed and not rethrown, so move still returns normally.
				e.printStackTrace();
			}
			
		 }
		 else
		 {
			 temp_tileInfo.getTileImgView().setVisibility(View.VISIBLE);	
			 
			 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        layoutParams.setMargins((int)xCord, (int)yCord, 0, 0);
		        layoutParams.width = width * 2;
		        layoutParams.height = height * 2; 
		        temp_tileInfo.getTileImgView().setLayoutParams(layoutParams);
		 }
	
		
	}		  
	
	

	/**
	 * Picks the drawable that matches the face value of a CellInfo or TileInfo. Any other type is
	 * ignored. The match is exact and case-sensitive, so "A" or any other unlisted value leaves
	 * the current image unchanged. A null face value throws.
	 */
	private void setAlphabet(Object tile) {
		
		if(tile instanceof CellInfo) 
		{
			
		CellInfo cellInfo = (CellInfo)tile;
		if(cellInfo.getFaceValue().equals("a")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.a);
		}
		else if(cellInfo.getFaceValue().equals("b")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.b);
		}
		else if(cellInfo.getFaceValue().equals("c")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.c);
		}
		else if(cellInfo.getFaceValue().equals("d")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.d);
		}
		else if(cellInfo.getFaceValue().equals("e")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.e);
		}
		else if(cellInfo.getFaceValue().equals("f")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.f);
		}
		else if(cellInfo.getFaceValue().equals("g")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.g);
		}
		else if(cellInfo.getFaceValue().equals("h")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.h);
		}
		else if(cellInfo.getFaceValue().equals("i")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.i);
		}
		else if(cellInfo.getFaceValue().equals("j")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.j);
		}
		else if(cellInfo.getFaceValue().equals("k")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.k);
		}
		else if(cellInfo.getFaceValue().equals("l")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.l);
		}
		else if(cellInfo.getFaceValue().equals("m")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.m);
		}
		else if(cellInfo.getFaceValue().equals("n")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.n);
		}
		else if(cellInfo.getFaceValue().equals("o")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.o);
		}
		else if(cellInfo.getFaceValue().equals("p")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.p);
		}
		else if(cellInfo.getFaceValue().equals("q")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.q);
		}
		else if(cellInfo.getFaceValue().equals("r")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.r);
		}
		else if(cellInfo.getFaceValue().equals("s")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.s);
		}
		else if(cellInfo.getFaceValue().equals("t")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.t);
		}
		else if(cellInfo.getFaceValue().equals("u")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.u);
		}
		else if(cellInfo.getFaceValue().equals("v")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.v);
		}
		else if(cellInfo.getFaceValue().equals("w")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.w);
		}
		else if(cellInfo.getFaceValue().equals("x")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.x);
		}
		else if(cellInfo.getFaceValue().equals("y")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.y);
		}
		else if(cellInfo.getFaceValue().equals("z")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.z);
		}
		else if(cellInfo.getFaceValue().equals("")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.letterback);
		}
		else if(cellInfo.getFaceValue().equals("wild")){
			cellInfo.getMessCellImgView().setImageResource(R.drawable.wild_tile);
		}
		}
		else if(tile instanceof TileInfo)
		{
			TileInfo tileInfo = (TileInfo)tile;
			if(tileInfo.getFaceValue().equals("a")){
				tileInfo.getTileImgView().setImageResource(R.drawable.a);
			}
			else if(tileInfo.getFaceValue().equals("b")){
				tileInfo.getTileImgView().setImageResource(R.drawable.b);
			}
			else if(tileInfo.getFaceValue().equals("c")){
				tileInfo.getTileImgView().setImageResource(R.drawable.c);
			}
			else if(tileInfo.getFaceValue().equals("d")){
				tileInfo.getTileImgView().setImageResource(R.drawable.d);
			}
			else if(tileInfo.getFaceValue().equals("e")){
				tileInfo.getTileImgView().setImageResource(R.drawable.e);
			}
			else if(tileInfo.getFaceValue().equals("f")){
				tileInfo.getTileImgView().setImageResource(R.drawable.f);
			}
			else if(tileInfo.getFaceValue().equals("g")){
				tileInfo.getTileImgView().setImageResource(R.drawable.g);
			}
			else if(tileInfo.getFaceValue().equals("h")){
				tileInfo.getTileImgView().setImageResource(R.drawable.h);
			}
			else if(tileInfo.getFaceValue().equals("i")){
				tileInfo.getTileImgView().setImageResource(R.drawable.i);
			}
			else if(tileInfo.getFaceValue().equals("j")){
				tileInfo.getTileImgView().setImageResource(R.drawable.j);
			}
			else if(tileInfo.getFaceValue().equals("k")){
				tileInfo.getTileImgView().setImageResource(R.drawable.k);
			}
			else if(tileInfo.getFaceValue().equals("l")){
				tileInfo.getTileImgView().setImageResource(R.drawable.l);
			}
			else if(tileInfo.getFaceValue().equals("m")){
				tileInfo.getTileImgView().setImageResource(R.drawable.m);
			}
			else if(tileInfo.getFaceValue().equals("n")){
				tileInfo.getTileImgView().setImageResource(R.drawable.n);
			}
			else if(tileInfo.getFaceValue().equals("o")){
				tileInfo.getTileImgView().setImageResource(R.drawable.o);
			}
			else if(tileInfo.getFaceValue().equals("p")){
				tileInfo.getTileImgView().setImageResource(R.drawable.p);
			}
			else if(tileInfo.getFaceValue().equals("q")){
				tileInfo.getTileImgView().setImageResource(R.drawable.q);
			}
			else if(tileInfo.getFaceValue().equals("r")){
				tileInfo.getTileImgView().setImageResource(R.drawable.r);
			}
			else if(tileInfo.getFaceValue().equals("s")){
				tileInfo.getTileImgView().setImageResource(R.drawable.s);
			}
			else if(tileInfo.getFaceValue().equals("t")){
				tileInfo.getTileImgView().setImageResource(R.drawable.t);
			}
			else if(tileInfo.getFaceValue().equals("u")){
				tileInfo.getTileImgView().setImageResource(R.drawable.u);
			}
			else if(tileInfo.getFaceValue().equals("v")){
				tileInfo.getTileImgView().setImageResource(R.drawable.v);
			}
			else if(tileInfo.getFaceValue().equals("w")){
				tileInfo.getTileImgView().setImageResource(R.drawable.w);
			}
			else if(tileInfo.getFaceValue().equals("x")){
				tileInfo.getTileImgView().setImageResource(R.drawable.x);
			}
			else if(tileInfo.getFaceValue().equals("y")){
				tileInfo.getTileImgView().setImageResource(R.drawable.y);
			}
			else if(tileInfo.getFaceValue().equals("z")){
				tileInfo.getTileImgView().setImageResource(R.drawable.z);
			}
			else if(tileInfo.getFaceValue().equals("")){
				tileInfo.getTileImgView().setImageResource(R.drawable.letterback);
			}
			else if(tileInfo.getFaceValue().equals("wild")){
				tileInfo.getTileImgView().setImageResource(R.drawable.wild_tile);
			}
			else if(tileInfo.getFaceValue().equals("wipeout")){
				tileInfo.getTileImgView().setImageResource(R.drawable.wipe_out);
			}
			else if(tileInfo.getFaceValue().equals("nil")){
				tileInfo.getTileImgView().setImageDrawable(null);
			}
		}
	}

	/**
	 * Disable back button in GameRoom
	 */ 
	@Override
	public void onBackPressed() {
	}

}
