package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.utility.RawRect;
import java.util.ArrayList;

/**
 * Game screen where letter tiles are dragged between the tray (tilesView_ll) and the scrollable
 * grid (tbl). Tray slots and grid cells are found by hit-testing their stored rects.
 */
public class GameRoom extends Activity {

    //     region  >>>>>>>>>>>>>>>>>>   class variable     >>>>>>>>>>>>>>>>>>>>
    Context context = this;
    TableLayout tbl;
    ScrollView verticalScrollview;
    LinearLayout tilesView_ll;
    MediaPlayer tileSong, tileReleaseSong;
    private ShapeInfo touchStartShapeInfo;
    HorizontalScrollView horizontalScrollView;
      String id = "ID";
    int i = 0;
    ArrayList<Rect> meshrect_Arr = new ArrayList<Rect>();
    ArrayList<Rect> tilerect_Arr = new ArrayList<Rect>();
    ArrayList<TileInfo> tileInfo_Arr = new ArrayList<TileInfo>();
    /**
     * Acts as the carried tile during a drag. A face value of "nil" means nothing is being
     * carried. The start handlers pick up only in that state, and every successful drop resets it
     * to "nil".
     */
    TileInfo temp_tileInfo = new TileInfo();
    Dialog dialog_wild;
    GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    //endregion <<<<<<<<<<<<<<<<<<<< class variable  <<<<<<<<<<<<<<<<<<<<<<<

    //OnTouchListener for all tiles
    View.OnTouchListener tilesViewTouchSTART = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v_tilesView_ll, final MotionEvent event) {
            Rect tilesView_ll_rect = new Rect();
            tilesView_ll.getDrawingRect(tilesView_ll_rect);
            int tx = (int) event.getRawX();
            int ty = (int) event.getRawY();
            // tilerect_Arr is read by the same index as tileInfo_Arr, so it must hold at least as
            // many rects. Tile rects are compared with raw screen coordinates, with no scroll
            // offset.
            for (int i = 0; i < tileInfo_Arr.size(); i++) {
                Rect r = tilerect_Arr.get(i);
                if (r.contains(tx, ty)) {
                    final TileInfo tileInfo = tileInfo_Arr.get(i);
                    if (tileInfo.isHasTile()) {
                        tileSong.start();
                        // Disables the grid while a tile from the tray is picked up.
                        // tilesViewTouchEND restores gridViewTouchListener.
                        tbl.setOnTouchListener(null);
                        // Picks up only when nothing is already carried. The face value moves to
                        // temp_tileInfo, and the source slot is left as "" with no tile.
                        if (temp_tileInfo.getFaceValue().equals("nil")) {
                            temp_tileInfo.setFaceValue(tileInfo.getFaceValue());
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(true);
                            tileInfo.setFaceValue("");
                            setAlphabet(tileInfo);
                            tileInfo.setHasTile(false);
                            // Records the slot the tile was lifted from.
                            touchStartShapeInfo = tileInfo;
                            TileMoveState.MOVE_START = true;
                        }
                        break;
                    } else {
                        break;
                    }
                }
            }
            // Returns true so this listener keeps receiving the rest of the gesture.
            return true;
        }
    };

    //OnTouchListener for all tiles
    View.OnTouchListener tilesViewTouchEND = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v_tilesView_ll, final MotionEvent event) {
            boolean tileIntersect;
            int tx = (int) event.getRawX();
            int ty = (int) event.getRawY();
            tileIntersect = false;
            // Re-enables grid pickup as soon as a tray drag ends, whatever the outcome.
            tbl.setOnTouchListener(gridViewTouchListener);
            for (int i = 0; i < tileInfo_Arr.size(); i++) {
                Rect r = tilerect_Arr.get(i);
                if (r.contains(tx, ty)) {
                    tileIntersect = true;
                    final TileInfo tileInfo = tileInfo_Arr.get(i);
                    // Dropping onto an occupied slot is treated as a cancel.
                    if (tileInfo.isHasTile()) {
                        cancelTouchListener.onTouch(tilesView_ll, event);
                        break;
                    } else {
                        // The release sound plays on any empty slot hit, even one that does not
                        // take the tile.
                        tileReleaseSong.start();
                        // A tray slot takes the carried tile only if its face value is exactly "".
                        // This is the value a pickup leaves behind.
                        if (tileInfo.getFaceValue().equals("")) {
                            tileInfo.setFaceValue(temp_tileInfo.getFaceValue());
                            setAlphabet(tileInfo);
                            tileInfo.setHasTile(true);
                            // Returns the carrier to the "nil" state so the next touch can pick up
                            // again. Hiding its image ends the visual drag.
                            temp_tileInfo.setFaceValue("nil");
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(false);
                            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                } else {
                    // A miss clears the flag again, so it stays true only when the loop breaks on
                    // a hit. A hit on an empty slot whose face value is not "" does not break, so
                    // later misses reset the flag and the drop is cancelled.
                    tileIntersect = false;
                }
            }
            // A release that fits no tray slot cancels the drag.
            if (!tileIntersect) {

                cancelTouchListener.onTouch(tilesView_ll, event);
            }
            return true;
        }

    };

    View.OnTouchListener celltouchSTART = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View tblView, MotionEvent event) {

            Rect rectVerticalScrollView = new Rect();
            verticalScrollview.getFocusedRect(rectVerticalScrollView);
            Rect rectHorizontalScrollView = new Rect();
            horizontalScrollView.getFocusedRect(rectHorizontalScrollView);
            int tx, ty;
            // meshrect_Arr is read by the same index as the repository's cell list, so it must be
            // at least as long as that list.
            for (int i = 0; i < gggCommonRepository.getCellInfo_Arr().size(); i++) {
                Rect r = meshrect_Arr.get(i);
                tx = (int) event.getRawX() + rectHorizontalScrollView.left;
                // Converts the raw touch point into the space of meshrect_Arr. It adds the scroll
                // views' focused-rect offsets and subtracts the bottom of RawRect.RECT_TOP.
                // Example: raw y 500, vertical top 200 and RECT_TOP bottom 150 give ty 550.
                ty = (int) event.getRawY() + rectVerticalScrollView.top - RawRect.RECT_TOP.bottom;
                if (r.contains(tx, ty)) {
                    final CellInfo cellInfo = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
                    // Touching an empty cell consumes the event without starting a drag.
                    if (!cellInfo.isHasTile()) {
                        return true;
                    } else {
                        tileSong.start();
                        // Disables the tray while a tile from the grid is picked up. celltouchEND
                        // restores onTilesView_llTouchListener.
                        tilesView_ll.setOnTouchListener(null);
                        // Stops the scrolling parents from taking over the gesture while a tile is
                        // dragged.
                        tblView.getParent().requestDisallowInterceptTouchEvent(true);
                        if (temp_tileInfo.getFaceValue().equals("nil")) {
                            temp_tileInfo.setFaceValue(cellInfo.getFaceValue());
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(true);
                            cellInfo.setFaceValue("");
                            setAlphabet(cellInfo);
                            cellInfo.setHasTile(false);
                            touchStartShapeInfo = cellInfo;
                            TileMoveState.MOVE_START = true;
                            return true;
                        }
                    }
                }
            }
            return true;
        }
    };

    View.OnTouchListener celltouchEND = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View tbl, MotionEvent event) {
            boolean cellIntersect;
            // Re-enables tray pickup as soon as a grid drag ends, whatever the outcome.
            tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
            int tx, ty;

            Rect rectVerticalScrollView = new Rect();
            verticalScrollview.getFocusedRect(rectVerticalScrollView);
            Rect rectHorizontalScrollView = new Rect();
            horizontalScrollView.getFocusedRect(rectHorizontalScrollView);
            Rect rect_tbl = new Rect();
            tbl.getFocusedRect(rect_tbl);
            cellIntersect = false;
            for (int i = 0; i < gggCommonRepository.getCellInfo_Arr().size(); i++) {
                Rect r = meshrect_Arr.get(i);
                tx = (int) event.getRawX() + rectHorizontalScrollView.left;
                // Must match the conversion in celltouchSTART, or a drag could start on one cell
                // and land on another.
                ty = (int) event.getRawY() + rectVerticalScrollView.top - RawRect.RECT_TOP.bottom;
                if (r.contains(tx, ty)) {
                    cellIntersect = true;
                    final CellInfo cellInfo = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
                    if (!cellInfo.isHasTile()) {
                        // The release sound plays before the wild check, so both drop paths use
                        // it.
                        tileReleaseSong.start();

                        // A carried "wild" tile is placed as "wild" first. The letter chosen in
                        // the dialog then replaces that face value on the same cell.
                        if (temp_tileInfo.getFaceValue().contentEquals("wild")) {

                            cellInfo.setFaceValue(temp_tileInfo.getFaceValue());
                            setAlphabet(cellInfo);
                            cellInfo.setHasTile(true);
                            // Stores the cell's index in the repository list on the cell itself.
                            cellInfo.setCellID(i);
                            temp_tileInfo.setFaceValue("nil");
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(false);
                            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);

                            Log.d(" facevalue of grid inside if condition", ": " + cellInfo.getFaceValue());


                            // A new dialog is built on every wild drop. Each button writes its
                            // letter to the captured cellInfo, which is why that variable is
                            // final.
                            dialog_wild = new Dialog(context);
                            dialog_wild.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog_wild.getWindow().setBackgroundDrawable(new ColorDrawable(
                                    Color.TRANSPARENT));
                            dialog_wild.setContentView(R.layout.wildtilepopup);
                            Button aa = (Button) dialog_wild.findViewById(R.id.aa);
                            Button bb = (Button) dialog_wild.findViewById(R.id.bb);
                            Button cc = (Button) dialog_wild.findViewById(R.id.cc);
                            Button dd = (Button) dialog_wild.findViewById(R.id.dd);
                            Button ee = (Button) dialog_wild.findViewById(R.id.ee);
                            Button ff = (Button) dialog_wild.findViewById(R.id.ff);
                            Button gg = (Button) dialog_wild.findViewById(R.id.gg);
                            Button hh = (Button) dialog_wild.findViewById(R.id.hh);
                            Button ii = (Button) dialog_wild.findViewById(R.id.ii);
                            Button jj = (Button) dialog_wild.findViewById(R.id.jj);
                            Button kk = (Button) dialog_wild.findViewById(R.id.kk);
                            Button ll = (Button) dialog_wild.findViewById(R.id.ll);
                            Button mm = (Button) dialog_wild.findViewById(R.id.mm);
                            Button nn = (Button) dialog_wild.findViewById(R.id.nn);
                            Button oo = (Button) dialog_wild.findViewById(R.id.oo);
                            Button pp = (Button) dialog_wild.findViewById(R.id.pp);
                            Button qq = (Button) dialog_wild.findViewById(R.id.qq);
                            Button rr = (Button) dialog_wild.findViewById(R.id.rr);
                            Button ss = (Button) dialog_wild.findViewById(R.id.ss);
                            Button tt = (Button) dialog_wild.findViewById(R.id.tt);
                            Button uu = (Button) dialog_wild.findViewById(R.id.uu);
                            Button vv = (Button) dialog_wild.findViewById(R.id.vv);
                            Button ww = (Button) dialog_wild.findViewById(R.id.ww);
                            Button xx = (Button) dialog_wild.findViewById(R.id.xx);
                            Button yy = (Button) dialog_wild.findViewById(R.id.yy);
                            Button zz = (Button) dialog_wild.findViewById(R.id.zz);
                            aa.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("a");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            bb.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("b");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            cc.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("c");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            dd.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("d");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ee.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("e");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ff.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("f");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            gg.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("g");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            hh.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("h");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ii.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("i");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            jj.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("j");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            kk.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("k");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ll.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("l");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            mm.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("m");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            nn.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("n");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            oo.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("o");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            pp.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("p");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            qq.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("q");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            rr.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("r");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ss.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("s");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            tt.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("t");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            uu.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("u");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            vv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("v");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            ww.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("w");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            xx.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("x");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            yy.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("y");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            zz.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    cellInfo.setFaceValue("z");
                                    setAlphabet(cellInfo);
                                    dialog_wild.dismiss();
                                }
                            });
                            dialog_wild.show();
                            // Back and outside touches cannot dismiss the dialog, so a letter must
                            // be picked before the wild tile leaves the "wild" state.
                            dialog_wild.setCancelable(false);

                        } else {
                            Log.e("Inside CellTouchEND", "if(r.contains(tx,ty)) when hasTile is false");
                            // A non-wild tile keeps its face value unchanged when placed on the
                            // grid.
                            cellInfo.setFaceValue(temp_tileInfo.getFaceValue());
                            setAlphabet(cellInfo);

                            cellInfo.setHasTile(true);
                            // Same index bookkeeping as the wild branch, so both paths record the
                            // cell's position.
                            cellInfo.setCellID(i);
                            temp_tileInfo.setFaceValue("nil");
                            setAlphabet(temp_tileInfo);
                            temp_tileInfo.setHasTile(false);
                            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
                        }
                        cellInfo.getFaceValue();
                        cellInfo.getMessCellImgView().getId();
                        Log.d(" facevalue of grid", ": " + cellInfo.getFaceValue());

                        Log.d(" cell id of grid", ": " + cellInfo.getCellID());

                    } else {
                        Log.e("Inside CellTouchEND", "if(  r.contains(tx,ty)) when hasTile is true");
                        // Dropping onto an occupied cell is treated as a cancel.
                        cancelTouchListener.onTouch(tilesView_ll, event);
                    }

                    // Every hit ends the loop, so cellIntersect stays true once any cell contains
                    // the point.
                    break;

                } else {
                    cellIntersect = false;
                }
            }

            // A release outside every cell cancels the drag.
            if (!cellIntersect) {
                Log.e("inside tilesViewTouchEND", "if(!tileIntersect)");
                cancelTouchListener.onTouch(tbl, event);
            }
            return true;
        }
    };
}
