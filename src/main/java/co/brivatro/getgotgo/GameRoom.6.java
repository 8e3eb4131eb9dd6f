package co.brivatro.getgotgo;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.utility.RawRect;
import java.util.ArrayList;

public class GameRoom extends Activity {

    GGGCommonRepository gggCommonRepository =GGGCommonRepository.getInstance();


    ImageView messCellImgView;
    int j = 3;
    int i = 0;

    TableLayout tbl;
    /**
     * Cell and tile size in pixels, used for both the views and their hit rects.
     */
    private int width = 20;
    private int height = 20;
    HorizontalScrollView horizontalScrollView;
    LinearLayout tilesView_ll,blank_Area, getAreaLinearLayout,getRightblankArea,remedyNGotView,gotNremedy_Right_blankArea,bottomBarView;
    MediaPlayer getSound;

    int rect_top_bottom,rect_top_width;

    ArrayList<Rect> meshrect_Arr = new ArrayList<Rect>();
    ArrayList<Rect> tilerect_Arr = new ArrayList<Rect>();
    ArrayList<TileInfo> tileInfo_Arr = new ArrayList<TileInfo>();




    /**
     * Needs measured views: getWidth() and getHeight() return 0 until layout has run. Bands stack
     * downward: if rect_top_bottom is 100 and the scroll view is 600 high, MIDDLE spans 100..700,
     * and an 80-high bottom bar spans 700..780.
     */
    public void drawGameRoom() {
        RawRect.RECT_TOP.set(0, 0, rect_top_width, rect_top_bottom);
        int rect_middle_bottom  = rect_top_bottom + horizontalScrollView.getHeight();
        RawRect.RECT_MIDDLE.set(0,rect_top_bottom,horizontalScrollView.getWidth(),rect_middle_bottom);
        int rect_bottom_bottom  =  rect_middle_bottom + bottomBarView.getHeight();
        RawRect.RECT_BOTTOM.set(0,rect_middle_bottom,bottomBarView.getWidth(),rect_bottom_bottom);
        // Bottom-bar areas are chained left to right, each starting at the previous right edge,
        // all with top rect_middle_bottom.
        int rect_getAreaLinearLayoutRight  = getAreaLinearLayout.getWidth();
        int rect_getAreaLinearLayoutBottom  = rect_middle_bottom + getAreaLinearLayout.getHeight();
        RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT.set(0,rect_middle_bottom,rect_getAreaLinearLayoutRight,rect_getAreaLinearLayoutBottom);
        int rect_getAreaBlankRight = (rect_getAreaLinearLayoutRight+getRightblankArea.getWidth());
        int rect_getAreaBlankBottom = rect_middle_bottom + getRightblankArea.getHeight();
        RawRect.RECT_BOTTOM_GETAREA_BLANK_RIGHT.set(rect_getAreaLinearLayoutRight,rect_middle_bottom,rect_getAreaBlankRight,rect_getAreaBlankBottom);
        int remedyNGotRight = (rect_getAreaBlankRight+remedyNGotView.getWidth());
        int remedyNGotBottom = rect_middle_bottom + remedyNGotView.getHeight();
        RawRect.RECT_BOTTOM_GOTNREMEDY.set(rect_getAreaBlankRight,rect_middle_bottom,remedyNGotRight,remedyNGotBottom);
        int rect_GotNremedyAreaBlank_Right = (remedyNGotRight+gotNremedy_Right_blankArea.getWidth());
        int rect_GotNremedyAreaBlank_Bottom = rect_middle_bottom + gotNremedy_Right_blankArea.getHeight();
        RawRect.RECT_BOTTOM_GOTNREMEDY_RIGHT.set(remedyNGotRight,rect_middle_bottom,rect_GotNremedyAreaBlank_Right,rect_GotNremedyAreaBlank_Bottom);
        int blank_Right = (rect_GotNremedyAreaBlank_Right+blank_Area.getWidth());
        int blank_Bottom = rect_middle_bottom + blank_Area.getHeight();
        RawRect.RECT_BOTTOM_BLANK.set(rect_GotNremedyAreaBlank_Right,rect_middle_bottom,blank_Right,blank_Bottom);
        // The tiles view shares the blank area's left edge and sits one cell height below it.
        int tilesViewRight = (rect_GotNremedyAreaBlank_Right+tilesView_ll.getWidth());
        int tilesViewBottom = blank_Bottom + height;
        RawRect.RECT_BOTTOM_TILESVIEW.set(rect_GotNremedyAreaBlank_Right,blank_Bottom,tilesViewRight,tilesViewBottom);

    }



    public void onClickListenerGetButton(View v){
        // Flag is set before drawTiles runs, so the repository already shows the click.
        gggCommonRepository.setGetButtonClicked(true);
        getSound.start();
        drawTiles();

    }


    /***
     * This method draws a 30 X 30 mesh
     *
     */
    public void drawMesh() {
        Log.d("inside drawMesh", "inside drawmesh");
        // Clears earlier rows so a redraw does not stack a second grid into the table.
        tbl.removeAllViews();
        int x = 0;
        int y = 0;
        int id = 0;
        for (int i = 0; i < 30; i++) {
            TableRow tr = new TableRow(this);
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(width * 30, height);
            tr.setLayoutParams(lp);

            for (int j = 0; j < 30; j++) {

                CellInfo cellInfo = new CellInfo();
                CellPosition cellPosition = new CellPosition();
                TableRow.LayoutParams messCellparam = new TableRow.LayoutParams(width, height);
                messCellImgView = new ImageView(this);
                messCellImgView.setBackgroundResource(R.drawable.gridback);
                messCellImgView.setLayoutParams(messCellparam);
                // Ids run row-major as i*30+j, so row 2, col 5 gets 65.
                messCellImgView.setId(id);
                cellInfo.setMessCellImgView(messCellImgView);
                cellInfo.setCellID(id);
                cellPosition.setCol(j);
                cellPosition.setRow(i);
                cellInfo.setCellPosition(cellPosition);


                // Hit rect for cell (i, j) is offset j*width and i*height, e.g. row 2, col 5 at
                // 20px gives (100, 40, 120, 60).
                Rect r = new Rect(x, y, (width + x), (height + y));
                meshrect_Arr.add(r);
                gggCommonRepository.getCellInfo_Arr().add(cellInfo);

                tr.addView(messCellImgView);

                x = x + width;

                id++;
            }

            // Restart x at the left edge for the next row.
            x = 0;
            y = y + height;
            tbl.addView(tr);
        }

    }

    /*****
     * Method to draw Tiles
     */
    public void drawTiles1() {



        int x = RawRect.RECT_BOTTOM_TILESVIEW.left;
        int y = RawRect.RECT_BOTTOM_TILESVIEW.top;
        Log.d("RawRect.RECT_BOTTOM_TILESVIEW.left", "x "+ x);
        Log.d("RawRect.RECT_BOTTOM_TILESVIEW.left", "y "+ y);

            TableRow tileView_tr = new TableRow(this);
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(width * 9, height);
            tileView_tr.setLayoutParams(lp);
            // Tile ids run 1..9, giving a row width of width*9.
            int j = 1;
            for (; j < 10; j++) {
                TileInfo tileInfo = new TileInfo();
                TableRow.LayoutParams param = new TableRow.LayoutParams(width, height);
                ImageView tileImgView = new ImageView(this);
                tileImgView.setLayoutParams(param);
                tileImgView.setId(j);
                tileInfo.setTileID(j);
                tileInfo.setTileImgView(tileImgView);
                // Reset face value and tile flag before setAlphabet runs.
                tileInfo.setFaceValue("");
                tileInfo.setHasTile(false);
                setAlphabet(tileInfo);

                // Tile rects start at the tiles view's top-left and step right by width, so tile j
                // covers left + (j-1)*width.
                Rect r = new Rect(x, y, (width + x), (height + y));
                x = x + width;
                tilerect_Arr.add(r);
                tileInfo_Arr.add(tileInfo);
                tileView_tr.addView(tileImgView);
                Log.d("draw tiles", "tileImgView.getDrawable().getBounds():" + tileImgView.getDrawable().getBounds());
                Log.d("draw tiles", "r:"+ r);



            }
            tilesView_ll.addView(tileView_tr);


    }

    }
