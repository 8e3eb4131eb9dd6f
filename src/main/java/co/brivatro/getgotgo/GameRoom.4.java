package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.TilesBank;
import co.brivatro.getgotgo.tiles.utility.RawRect;

/**
 * Game room activity: touch handling for the tile and grid views, the timer
 * runnables and a time formatting helper.
 */

public class GameRoom extends Activity {

    /**
     * Kept as a field because inside the Runnable below `this` is the Runnable, not the Activity,
     * so the Dialog needs this reference.
     */
    Context context = this;

    LinearLayout startRR;
    LinearLayout topBarView;

    MediaPlayer tileReleaseSong;

    String id = "ID";

    /**
     * Seconds counted by run while waiting for the start signal. At 60 it gives up and shows the
     * connection dialog.
     */
    int i = 0;

    /**
     * The cell or tile a drag began on. Dropping in a cancel area puts the dragged face value back
     * here.
     */
    private ShapeInfo touchStartShapeInfo;

    Button btn;
    Dialog dialog2;
    Button getButtonView;
    LinearLayout remedyNGotView;
    LinearLayout tilesView_ll;
    HorizontalScrollView horizontalScrollView;
    TableLayout tbl;
    GGGCount counter;

    TextView t1;
    TextView t2;
    TextView t3;
    TextView t4;

    // Puts the dragged tile back where the touch started
    View.OnTouchListener cancelTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The face value must be copied out of temp_tileInfo before the reset below sets it to
            // "nil". If the start shape is neither type, only the reset runs.
            if (touchStartShapeInfo instanceof CellInfo) {
                tileReleaseSong.start();
                CellInfo cellInfo = (CellInfo) touchStartShapeInfo;
                cellInfo.setFaceValue(temp_tileInfo.getFaceValue());
                setAlphabet(cellInfo);
                cellInfo.setHasTile(true);
            } else if (touchStartShapeInfo instanceof TileInfo) {
                tileReleaseSong.start();
                TileInfo tileInfo = (TileInfo) touchStartShapeInfo;
                tileInfo.setFaceValue(temp_tileInfo.getFaceValue());
                setAlphabet(tileInfo);
                tileInfo.setHasTile(true);
            }

            // Reset Source View

            temp_tileInfo.setFaceValue("nil");
            setAlphabet(temp_tileInfo);
            temp_tileInfo.setHasTile(false);

            // Hides the floating drag tile. A drag always ends with it invisible and empty.
            temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);

            // Consumes the event.
            return true;
        }

    };

    // GRID VIEW TOUCH
    View.OnTouchListener gridViewTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View tblView, MotionEvent event) {

            // This local shadows the field i that run counts with.
            int i = event.getAction();

            switch (i) {
                case MotionEvent.ACTION_DOWN:

                    // A drag from the grid only starts when the press falls in the middle band.
                    if (RawRect.RECT_MIDDLE.contains((int) event.getRawX(), (int) event.getRawY())) {
                        Rect rect_tbl = new Rect();

                        tbl.getDrawingRect(rect_tbl);

                        if (rect_tbl.contains((int) event.getRawX(), (int) event.getRawY())) {
                            // Returning true for DOWN keeps the later MOVE and UP events coming to
                            // this listener.
                            celltouchSTART.onTouch(tbl, event);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    // UP is ignored unless a drag is in progress.
                    if (TileMoveState.MOVE_START) {

                        Rect tilesView_ll_rect = new Rect();

                        tilesView_ll.getDrawingRect(tilesView_ll_rect);

                        int left = getButtonView.getWidth() + remedyNGotView.getWidth();
                        int top = topBarView.getHeight() + horizontalScrollView.getHeight();
                        int right = left + tilesView_ll.getWidth();
                        int bottom = top + tilesView_ll.getHeight();

                        // ----------- BOARD TOUCH END STARTS HERE
                        if (RawRect.RECT_TOP.contains((int) event.getRawX(), (int) event.getRawY())) {

                            cancelTouchListener.onTouch(tilesView_ll, event);

                        } else if (RawRect.RECT_MIDDLE.contains((int) event.getRawX(), (int) event.getRawY())) {

                            Rect r = new Rect();

                            tbl.getDrawingRect(r);

                            if (r.contains((int) event.getRawX(), (int) event.getRawY())) {

                                celltouchEND.onTouch(tbl, event);
                            }
                        } else if (RawRect.RECT_BOTTOM.contains((int) event.getRawX(), (int) event.getRawY())) {

                            // MIDDLE 2
                            if (RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
                                tileReleaseSong.start();

                                // Assumes the drag began on a grid cell. Any other start shape
                                // throws ClassCastException here.
                                CellInfo cellInfo = (CellInfo) touchStartShapeInfo;
                                String faceValue = temp_tileInfo.getFaceValue();

                                // The bank and the score both take the same face value, so they
                                // stay in step.
                                tilesBank.returnToTileBank(faceValue);
                                scoreCalculation.returnTiles(faceValue);

                                cellInfo.setHasTile(false);

                                temp_tileInfo.setFaceValue("nil");
                                setAlphabet(temp_tileInfo);
                                temp_tileInfo.setHasTile(false);
                                temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);

                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else if (RawRect.RECT_BOTTOM_TILESVIEW.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                tilesView_ll.setOnTouchListener(onTilesView_llTouchListener);
                                tilesViewTouchEND.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_GETAREA_BLANK_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else if (RawRect.RECT_BOTTOM_BLANK.contains((int) event.getRawX(), (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tbl, event);

                            } else {
                                cancelTouchListener.onTouch(tbl, event);
                            }
                            // ---------- MIDDLE 2 ENDS

                        } else {
                            cancelTouchListener.onTouch(tbl, event);

                        }

                        // Ends the drag, so further MOVE events stop moving the tile until a new
                        // DOWN sets MOVE_START.
                        TileMoveState.MOVE_START = false;
                        TileMoveState.MOVING = false;
                        TileMoveState.MOVE_END = true;
                        // --------------- UP SIGNAL ENDS
                    }
                // UP falls through to here and stops at this break.
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (TileMoveState.MOVE_START) {
                        Rect r = new Rect();
                        temp_tileInfo.getTileImgView().getDrawingRect(r);
                        // Offsets the finger position by the centre of the tile's own rect. For an
                        // unscrolled 80x80 tile touched at (300, 500), this passes (260, 460).
                        move(event.getRawX() - r.centerX(), (event.getRawY() - r.centerY()));
                    }
                    // Set on every MOVE, even when no drag is in progress. MOVE falls through into
                    // the empty default.
                    TileMoveState.MOVING = true;

                default:
            }
            return true;
        }
    }; // CLOSE WRAPPER FOR gridViewTouchListener

    // TILES VIEW TOUCH
    View.OnTouchListener onTilesView_llTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int i = event.getAction();

            switch (i) {
                case MotionEvent.ACTION_DOWN:

                    if (RawRect.RECT_BOTTOM.contains((int) event.getRawX(), (int) event.getRawY())) {
                        // A drag from the tiles view only starts when the press falls in the
                        // bottom band.
                        tilesViewTouchSTART.onTouch(tilesView_ll, event);
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    if (TileMoveState.MOVE_START) {

                        if (RawRect.RECT_TOP.contains((int) event.getRawX(), (int) event.getRawY())) {

                            cancelTouchListener.onTouch(tilesView_ll, event);

                        } else if (RawRect.RECT_MIDDLE.contains((int) event.getRawX(), (int) event.getRawY())) {
                            // Gives the grid its own listener again before handing the drop to
                            // celltouchEND.
                            tbl.setOnTouchListener(gridViewTouchListener);
                            celltouchEND.onTouch(tbl, event);

                            // BOARD -- END
                        } else if (RawRect.RECT_BOTTOM.contains((int) event.getRawX(), (int) event.getRawY())) {

                            // MIDDLE 2
                            if (RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                Log.d("onTilesView_llTouchListener RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT",
                                        "RawRect.RECT_BOTTOM_GETAREA_LINEARLAYOUT");
                                tbl.setOnTouchListener(gridViewTouchListener);
                                tileReleaseSong.start();
                                // Assumes the drag began on a tile in the tiles view. Any other
                                // start shape throws ClassCastException here.
                                TileInfo tileInfo = (TileInfo) touchStartShapeInfo;
                                String faceValue = temp_tileInfo.getFaceValue();

                                // The bank and the score both take the same face value, so they
                                // stay in step.
                                tilesBank.returnToTileBank(faceValue);
                                scoreCalculation.returnTiles(faceValue);

                                tileInfo.setHasTile(false);
                                temp_tileInfo.setFaceValue("nil");
                                setAlphabet(temp_tileInfo);
                                temp_tileInfo.setHasTile(false);
                                temp_tileInfo.getTileImgView().setVisibility(View.INVISIBLE);
                            }

                            else if (RawRect.RECT_BOTTOM_TILESVIEW.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                tilesViewTouchEND.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_GETAREA_BLANK_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                                // Right side buttons
                            } else if (RawRect.RECT_BOTTOM_GOTNREMEDY_RIGHT.contains((int) event.getRawX(),
                                    (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                            } else if (RawRect.RECT_BOTTOM_BLANK.contains((int) event.getRawX(), (int) event.getRawY())) {
                                cancelTouchListener.onTouch(tilesView_ll, event);

                            } else {
                                Log.d("onTilesView_llTouchListener calling cancelTouchListener", " else Part");
                                cancelTouchListener.onTouch(tilesView_ll, event);
                            }
                            // ---------- MIDDLE 2 ENDS

                        } else {
                            cancelTouchListener.onTouch(tilesView_ll, event);

                        }

                        // Ends the drag, so further MOVE events stop moving the tile until a new
                        // DOWN sets MOVE_START.
                        TileMoveState.MOVE_START = false;
                        TileMoveState.MOVING = false;
                        TileMoveState.MOVE_END = true;
                        // --------------- UP SIGNAL ENDS
                    }

                // UP falls through to here and stops at this break.
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (TileMoveState.MOVE_START) {

                        Rect r = new Rect();
                        temp_tileInfo.getTileImgView().getDrawingRect(r);
                        move(event.getRawX() - r.centerX(), (event.getRawY() - r.centerY()));
                        // Unlike the grid listener, MOVING is only set while a drag is in
                        // progress.
                        TileMoveState.MOVING = true;

                    }

                default:
            }
            return true;
        }// end of on touch
    };

    TilesBank tilesBank = new TilesBank();
    /**
     * The floating tile that follows the finger during a drag.
     */
    TileInfo temp_tileInfo = new TileInfo();
    ScoreCalculation scoreCalculation = new ScoreCalculation();

    // HANDLER3: countdown before the game timer starts
    Runnable run1 = new Runnable() {

        @Override
        public void run() {
            // With j starting at 3, the timer shows 3, 2, 1 and 0 one second apart. Then the start
            // overlay is hidden and counter starts.
            if (j == 0) {
                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + j);

                startRR.setVisibility(View.INVISIBLE);

                counter.start();
                // Removes any pending copy of run1, so the countdown does not tick past 0.
                handler3.removeCallbacks(run1);

            } else {
                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + j);
                Log.d("inside handler 3", "inside hadler 3");
                j = j - 1;

                handler3.postDelayed(run1, 1000);
            }
        }

    };

    boolean startGameConformationSignal = false;
    boolean PUSH_P501_RECEIVED_ON_GAMEROOM = false;
    GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    Handler handler2 = new Handler();
    Handler handler3 = new Handler();

    // HANDLER FOR THE TIMER: waits for the start game signal, gives up after 60 seconds
    Runnable run = new Runnable() {

        @Override
        public void run() {
            GameRoomRestClient gameSignalClient_S505;

            Log.d("******************", "***************");

            // Reached on the tick where i hits 60, which is 60 posts after i was 0, about one
            // minute.
            if (i == 60) {

                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + i);

                dialog2 = new Dialog(context);

                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog2.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));

                dialog2.setContentView(R.layout.addasaplayer);

                btn = (Button) dialog2.findViewById(R.id.addCancel);

                t1 = (TextView) dialog2.findViewById(R.id.t1);
                t2 = (TextView) dialog2.findViewById(R.id.t2);
                t3 = (TextView) dialog2.findViewById(R.id.t3);
                t4 = (TextView) dialog2.findViewById(R.id.t4);

                t1.setText("Oops, somethings happened");
                t2.setText("with " + gggCommonRepository.getAcceptedOpponentName() + "'s connection.");
                t3.setText("");
                t4.setText("");

                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        finish();
                    }
                });

                dialog2.show();
                // With cancel off, the dialog cannot be dismissed with back. The only way out is
                // the button, which finishes the activity.
                dialog2.setCancelable(false);

                handler2.removeCallbacks(run);

            } else {

                // The start signal may arrive on the wager room or here. Either flag counts.
                if (gggCommonRepository.isPushP501StartGameRecievedOnWagerRoom()
                        || PUSH_P501_RECEIVED_ON_GAMEROOM) {
                    // Both flags are cleared before the confirmation is sent, so one signal is
                    // confirmed once.
                    gggCommonRepository.setPushP501StartGameRecievedOnWagerRoom(false);
                    PUSH_P501_RECEIVED_ON_GAMEROOM = false;
                    startGameConformationSignal = true;
                    handler2.removeCallbacks(run);
                    // S505
                    gameSignalClient_S505 = new GameRoomRestClient();
                    gameSignalClient_S505.execute(new String[]{"/gameSignal/signal/opponent/startGamePushConfirmation"});
                }

                TextView tv = (TextView) findViewById(R.id.timer);
                tv.setText(" " + i);

                i++;

                handler2.postDelayed(run, 1000);

            }

        }

    };
    /**
     * Starting value of the run1 countdown.
     */
    int j = 3;

    /**
     * Gives minutes and seconds, each padded to two digits, and drops whole hours. For example,
     * 125000 gives "02 : 05", and 3725000 (62 min 5 s) also gives "02 : 05".
     */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        minutes = minutes % 60;
        String sec = String.valueOf(seconds);
        String min = String.valueOf(minutes);
        if (seconds < 10) {
            sec = "0" + seconds;
        }
        if (minutes < 10) {
            min = "0" + minutes;
        }
        return min + " : " + sec;
    }

}
