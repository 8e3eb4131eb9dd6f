package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Game room activity. Holds the state of the running game and the broadcast
 * receiver that reacts to push messages during a game.
 */
public class GameRoom extends Activity {
    /**
     * r1, r2 and r3 hold the value of each of three remedy slots, and 0 marks a slot that has been
     * used. In this receiver 2, 3 and 4 pair with the confusion, motion sickness and bump
     * remedies. remedyCount mirrors REMEDY_COUNT in the PLAYER row.
     */
    ImageView remedy1, remedy2, remedy3, wild;
    int r1, r2, r3, remedyCount;
    TextView text, text1;
    Dialog dialog;
    Button dialogBtn;
    Dialog alert_dialog;
    Button btn_Y, btn_N;
    TextView txt1, txt2, txt3, txt4;
    GGGCount counter;
    Button animatedButton, getButtonView;
    Context context = this;

    /**
     * These initializers run once, when the activity object is built. oppoName and user keep the
     * values the repository held at that moment, and later changes in the repository are not seen
     * here.
     */
    GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
    String oppoName = gggCommonRepository.getAcceptedOpponentName();
    String user = gggCommonRepository.getUserRegistrationName();
    /**
     * The table name is joined into each UPDATE string. Only the player name goes in as a bound
     * parameter.
     */
    String tableName_player = "PLAYER";
    String id = "ID";
    RemedyDataBase remedyDataBase;
    private String currentRemedyUsedForOpponent = "";
    MediaPlayer confusionSound;
    MediaPlayer remedyuse;
    MediaPlayer bumpSound;
    MediaPlayer motionSicknessSound;
    MediaPlayer swap;
    /**
     * Each flag is set when the player answers yes and uses the matching remedy. None is reset in
     * this receiver.
     */
    boolean bumpRemedyUsedOpponent = false;
    boolean confusionRemedyUsedOpponent = false;
    boolean mossSickRemedyUsedOpponent = false;
    /**
     * Set by P613 and P612 respectively. Neither is cleared in this receiver.
     */
    boolean switchGameBoard_Get = false;
    boolean switchGameBoard_SetGet = false;
    /**
     * Set only by push P501 in this receiver. Nothing here clears it.
     */
    boolean PUSH_P501_RECEIVED_ON_GAMEROOM = false;
    /**
     * True only while a motion sickness effect is active. A Timer task clears it 15000 ms after it
     * was set.
     */
    boolean motionsickenessEffect = false;
    SQLiteDatabase db = null;
    /**
     * 180000 ms is 3 minutes. It is the base the counter restarts from when P605 arrives.
     */
    long time = 180000;
    // Variables for broadcast receiver
    private String broadcastMessage = "No broadcast message";
    private String gameSessionID = "No GameSessoinId";
    /**
     * Reacts to push messages for the current game session. Each code either shows a banner on
     * animatedButton, changes local and stored chip or remedy state, applies an effect, or sets a
     * flag that is read elsewhere.
     */
    private BroadcastReceiver gcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each push overwrites both fields, so they only ever hold the latest message and game
            // id.
            broadcastMessage = intent.getExtras().getString("gcm");
            gameSessionID = intent.getExtras().getString("gameID");

            Log.d("broadcastMessage", "broadcastMessage : " + broadcastMessage);
            Log.d("gameSessionID", "gameSessionID : " + gameSessionID);

            // Intents that carry no "gcm" extra leave broadcastMessage null and are ignored.
            if (broadcastMessage != null) {
                Log.d("broadcastMessage", "broadcastMessage in GameRoom : " + broadcastMessage);
                // Only pushes whose gameID matches the stored session id are acted on. Pushes for
                // any other game are dropped without effect.
                if (gameSessionID.equals(gggCommonRepository.getMyGameSessionId())) {
                    if (broadcastMessage.equals("P501")) {
                        PUSH_P501_RECEIVED_ON_GAMEROOM = true;
                    } else if (broadcastMessage.equals("P507")) {
                        // A new Dialog is built on every P507, and dialog then refers to the
                        // newest one.
                        dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.gcmalert);
                        text = (TextView) dialog.findViewById(R.id.txt_Alert11);
                        text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
                        dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);

                        text.setText(oppoName + " ChickenOut from");
                        text1.setText("Game.");
                        dialogBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stop the counter before finishing so it does not keep ticking
                                // for a closed activity.
                                counter.cancel();
                                finish();
                            }
                        });
                        dialog.show();
                        // The dialog cannot be dismissed with back. The only way out is its
                        // button, which stops the counter and finishes the activity.
                        dialog.setCancelable(false);
                    } // gcm chiken out dialog ends here

                    else if (broadcastMessage.equals("P600")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        // animatedButton serves as a banner. Each push replaces its text and
                        // restarts the slide-in from R.anim.buttonanimation. It is made visible
                        // here but never hidden in this receiver.
                        animatedButton.setText(oppoName + " just got a wipeout tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);
                    } // P600 ends here

                    else if (broadcastMessage.equals("P601")) {
                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a bonus chip");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P601 ends here

                    else if (broadcastMessage.equals("P602")) {// confusion tile got

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a confusion tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } else if (broadcastMessage.equals("P603")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a motionsickness tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } // P603 ends here

                    else if (broadcastMessage.equals("P604")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got a bump tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } else if (broadcastMessage.equals("P605")) {// time extend tile got

                        counter.cancel();
                        // The new counter always starts from time plus 30000 ms and ticks every
                        // 1000 ms, whatever the old counter had left. With time at its initial
                        // 180000 that gives 210000 ms. The old counter is cancelled first so that
                        // two counters never run at once.
                        counter = new GGGCount(time + 30 * 1000, 1000);
                        counter.start();

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        // The banner is shown after the new counter has started.
                        animatedButton.setText(oppoName
                                + " got your play time extended by 30sec");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P605 ends here
                    else if (broadcastMessage.equals("P606")) {

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just got 2 bonus chip");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } // P606 ends here
                    else if (broadcastMessage.equals("P607")) {// lose a chip tile

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " took a chip from you");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        try {
                            // An IOException here is turned into an unchecked Error, so nothing
                            // after it in this handler runs. An SQLException from opening is
                            // rethrown unchanged.
                            remedyDataBase.createDataBase();
                        } catch (IOException ioe) {
                            throw new Error("Unable to create database");
                        }

                        // Opening the database
                        try {
                            remedyDataBase.openDataBase();
                            db = remedyDataBase.getWritableDatabase();
                        } catch (SQLException sqle) {
                            throw sqle;
                        }

                        // To avoid a negative total chip count after subtracting one
                        if ((gggCommonRepository.getTotalChipsInGame() - 1) < 0)
                        {
                            gggCommonRepository.setTotalChipsInGame(0);
                        } else {
                            gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame() - 1);
                        }

                        // CHIPS is written with the absolute, already clamped value held in the
                        // repository, so the row follows the in-memory total. Only the player name
                        // is bound as a parameter. For example, 3 chips become 2, and 0 chips stay
                        // 0.
                        String updateQuery = "UPDATE " + tableName_player
                                + " SET CHIPS = "
                                + gggCommonRepository.getTotalChipsInGame()
                                + " WHERE NAME = ?";

                        // Only the current user's row is updated, with the name bound as a
                        // parameter.
                        db.execSQL(updateQuery, new Object[]{user});

                        // The database is closed before its helper. Every handler that writes
                        // opens it again and sets db anew, so db is not kept open between pushes.
                        db.close();

                        remedyDataBase.close();
                    } // P607 ends here

                    else if (broadcastMessage.equals("P608")) {// confusion tile
                        // used on you

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just gave you a confusion tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        // Slots are checked in the order r1, r2, r3, and the yes handler clears
                        // only the first one holding 2. If r1 and r3 both hold 2, only r1 is used.
                        // The dialog appears only when some slot holds 2, which this receiver
                        // pairs with the confusion remedy.
                        if (r1 == 2 || r2 == 2 || r3 == 2) {

                            // A fresh Dialog is built for each push, and alert_dialog, txt1 to
                            // txt4, btn_Y and btn_N are reassigned. The listeners below refer to
                            // these fields, so they act on whichever dialog was built last.
                            alert_dialog = new Dialog(context);

                            alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alert_dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            alert_dialog.setContentView(R.layout.dialog_alert);

                            txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
                            txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
                            txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
                            txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
                            btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
                            btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

                            txt1.setText("");
                            txt2.setText("Do you want to use your");
                            txt3.setText("confusion remedy");
                            txt4.setText("");

                            btn_Y.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // Here the dialog is dismissed before any work runs, and then
                                    // the remedy-use sound plays.
                                    alert_dialog.dismiss();
                                    confusionRemedyUsedOpponent = true;

                                    remedyuse.start();// Remedy use alarm

                                    try {
                                        remedyDataBase.createDataBase();
                                    } catch (IOException ioe) {

                                        throw new Error("Unable to create database");

                                    }

                                    // Opening the database
                                    try {
                                        remedyDataBase.openDataBase();
                                        db = remedyDataBase.getWritableDatabase();
                                    } catch (SQLException sqle) {

                                        throw sqle;

                                    }
                                    if (r1 == 2) {

                                        remedy1.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR1(0);
                                        currentRemedyUsedForOpponent = "remedyR1";

                                        remedyCount = remedyCount - 1;

                                        r1 = 0;

                                        // REMEDY_COUNT is decremented in SQL while remedyCount is
                                        // decremented in memory and copied to the repository. All
                                        // three must change together or the stored and shown
                                        // counts drift apart.
                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r2 == 2) {

                                        remedy2.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR2(0);
                                        currentRemedyUsedForOpponent = "remedyR2";

                                        remedyCount = remedyCount - 1;

                                        r2 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r3 == 2) {

                                        remedy3.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR3(0);
                                        currentRemedyUsedForOpponent = "remedyR3";

                                        remedyCount = remedyCount - 1;

                                        r3 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);
                                    }

                                    // The server is signalled only after the slot, row and counts
                                    // are updated. currentRemedyUsedForOpponent then names the
                                    // slot that was cleared. The same GameRoomRestClient(60002)
                                    // and path serve the confusion, motion sickness and bump
                                    // remedies.
                                    GameRoomRestClient gameConfusionRemedyUsed = new GameRoomRestClient(60002);
                                    gameConfusionRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");

                                    AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                                    animatedButton
                                            .setText("you just used confusion remedy");
                                    animatedButton.setVisibility(View.VISIBLE);
                                    Animation slideUpIn = AnimationUtils
                                            .loadAnimation(getBaseContext(),
                                                    R.anim.buttonanimation);
                                    animatedButton.startAnimation(slideUpIn);

                                    db.close();

                                    remedyDataBase.close();

                                }

                            });// confusion ok button listener ends here..

                            btn_N.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Declining applies the effect at once: the sound, then
                                    // confusion(), then the dialog is closed.
                                    confusionSound.start();// confusion playsound
                                    confusion();// confusion effect here
                                    alert_dialog.dismiss();

                                }
                            });// confusion no listerner ends here..

                            alert_dialog.show();

                            // The player must choose yes or no, because back does not close the
                            // dialog.
                            alert_dialog.setCancelable(false);
                        } else {
                            // With no confusion remedy, the effect applies at once without a
                            // prompt.
                            confusionSound.start();// confusion playsound
                            confusion();// confusion effect here
                        }

                    }// P608 ends here
                    else if (broadcastMessage.equals("P609")) { // motionsickness
                        // tile used on
                        // you

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton
                                .setText(oppoName + " just gave you a motionsickness tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        // Same as the confusion case, but value 3 is paired with the motion
                        // sickness remedy. Only the first matching slot is cleared.
                        if (r1 == 3 || r2 == 3 || r3 == 3) {

                            alert_dialog = new Dialog(context);

                            alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alert_dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            alert_dialog.setContentView(R.layout.dialog_alert);

                            txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
                            txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
                            txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
                            txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
                            btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
                            btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

                            txt1.setText("");
                            txt2.setText("Do you want to use your");
                            txt3.setText("motion sickness remedy");
                            txt4.setText("");

                            btn_Y.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // The flag is set and the sound starts before any database
                                    // work. The dialog is dismissed only at the end of this
                                    // handler.
                                    mossSickRemedyUsedOpponent = true;
                                    remedyuse.start();// Remedy use alarm

                                    try {

                                        remedyDataBase.createDataBase();

                                    } catch (IOException ioe) {

                                        throw new Error("Unable to create database");

                                    }

                                    // Opening the database
                                    try {

                                        remedyDataBase.openDataBase();
                                        db = remedyDataBase.getWritableDatabase();

                                    } catch (SQLException sqle) {

                                        throw sqle;

                                    }
                                    if (r1 == 3) {

                                        remedy1.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR1(0);
                                        currentRemedyUsedForOpponent = "remedyR1";

                                        remedyCount = remedyCount - 1;

                                        r1 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r2 == 3) {

                                        remedy2.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR2(0);
                                        currentRemedyUsedForOpponent = "remedyR2";

                                        remedyCount = remedyCount - 1;

                                        r2 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r3 == 3) {

                                        remedy3.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR3(0);
                                        currentRemedyUsedForOpponent = "remedyR3";

                                        remedyCount = remedyCount - 1;

                                        r3 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);
                                    }

                                    GameRoomRestClient gameMotionSicknessRemedyUsed = new GameRoomRestClient(60002);
                                    gameMotionSicknessRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");

                                    AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                                    animatedButton
                                            .setText("you just used motion sickness remedy");
                                    animatedButton.setVisibility(View.VISIBLE);
                                    Animation slideUpIn = AnimationUtils
                                            .loadAnimation(getBaseContext(),
                                                    R.anim.buttonanimation);
                                    animatedButton.startAnimation(slideUpIn);
                                    alert_dialog.dismiss();

                                    db.close();

                                    remedyDataBase.close();
                                }
                            });// remedy ok code ends here

                            btn_N.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Timer to count 15 sec while flag is true,
                                    // then make it false again
                                    motionsickenessEffect = true;
                                    motionSicknessSound.start();// motion
                                    // sickness
                                    // playsound

                                    Timer t = new Timer();
                                    // The Timer runs its task on its own thread. After 15000 ms
                                    // the task clears the flag and cancels its own Timer, so the
                                    // thread ends. A second push within those 15 s starts another
                                    // Timer, and each one clears the flag at its own deadline.
                                    t.schedule(new TimerTask() {

                                        @Override
                                        public void run() {
                                            motionsickenessEffect = false;
                                            t.cancel();

                                        }
                                    }, 15 * 1000);

                                    alert_dialog.dismiss();

                                }
                            });// mossSickNo above

                            alert_dialog.show();
                            // The player must choose yes or no, because back does not close the
                            // dialog.
                            alert_dialog.setCancelable(false);

                        } else {

                            motionsickenessEffect = true;
                            motionSicknessSound.start();// motion sickness
                            // playsound

                            Timer t = new Timer();
                            // With no motion sickness remedy, the effect starts at once without a
                            // prompt. It lasts 15000 ms, and then the task clears the flag and
                            // cancels its Timer.
                            t.schedule(new TimerTask() {

                                @Override
                                public void run() {
                                    motionsickenessEffect = false;
                                    t.cancel();

                                }
                            }, 15 * 1000);

                        }

                    }// P609 ends here
                    else if (broadcastMessage.equals("P610")) {// Bump tile used
                        // on you by
                        // someone else

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just gave you a bump tile");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);
                        // Bump Effect
                        if (r1 == 4 || r2 == 4 || r3 == 4) {

                            alert_dialog = new Dialog(context);

                            alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alert_dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            alert_dialog.setContentView(R.layout.dialog_alert);

                            txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
                            txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
                            txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
                            txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);
                            btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
                            btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

                            txt1.setText("");
                            txt2.setText("Do you want to use your");
                            txt3.setText("bump remedy");
                            txt4.setText("");

                            btn_Y.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Unlike the confusion and motion sickness handlers, the
                                    // banner is shown before the database is opened.
                                    bumpRemedyUsedOpponent = true;
                                    remedyuse.start();// Remedy use alarm

                                    AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                                    animatedButton.setText("you just use bump remedy");
                                    animatedButton.setVisibility(View.VISIBLE);
                                    Animation slideUpIn = AnimationUtils
                                            .loadAnimation(getBaseContext(),
                                                    R.anim.buttonanimation);
                                    animatedButton.startAnimation(slideUpIn);

                                    try {

                                        remedyDataBase.createDataBase();

                                    } catch (IOException ioe) {

                                        throw new Error("Unable to create database");

                                    }

                                    // Opening the database
                                    try {

                                        remedyDataBase.openDataBase();
                                        db = remedyDataBase.getWritableDatabase();

                                    } catch (SQLException sqle) {

                                        throw sqle;

                                    }
                                    if (r1 == 4) {

                                        remedy1.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR1(0);
                                        currentRemedyUsedForOpponent = "remedyR1";

                                        remedyCount = remedyCount - 1;

                                        r1 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_1 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r2 == 4) {

                                        remedy2.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR2(0);
                                        currentRemedyUsedForOpponent = "remedyR2";

                                        remedyCount = remedyCount - 1;

                                        r2 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_2 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);

                                    } else if (r3 == 4) {

                                        remedy3.setVisibility(View.INVISIBLE);
                                        gggCommonRepository.setR3(0);
                                        currentRemedyUsedForOpponent = "remedyR3";

                                        remedyCount = remedyCount - 1;

                                        r3 = 0;

                                        String updateQuery = "UPDATE "
                                                + tableName_player
                                                + " SET REMEDY_3 = 0, REMEDY_COUNT = REMEDY_COUNT - 1 WHERE NAME = ?";

                                        db.execSQL(updateQuery, new Object[]{user});

                                        gggCommonRepository.setRemedyCount(remedyCount);
                                    }

                                    GameRoomRestClient gameBumpRemedyUsed = new GameRoomRestClient(60002);
                                    gameBumpRemedyUsed.execute("/player/gameRoom/remedy/effect/signal");

                                    alert_dialog.dismiss();

                                    db.close();

                                    remedyDataBase.close();

                                }

                            });// "bump tile used on you" ok listernder ends

                            btn_N.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Declining applies the bump first, and the swap sound starts
                                    // only after bump() returns.
                                    bumpSound.start();// play bump sound
                                    bump(); // execute bump code
                                    swap.start();// play swap sound post bump

                                    alert_dialog.dismiss();

                                }
                            });// "bump tile used on you" no listernder ends
                            // here..
                            alert_dialog.show();
                            // The player must choose yes or no, because back does not close the
                            // dialog.
                            alert_dialog.setCancelable(false);

                        } else {
                            // With no bump remedy, the bump and swap sound run at once without a
                            // prompt.
                            bumpSound.start();// play bump sound
                            bump();// execute bump code
                            swap.start();// play swap sound post bump

                        }
                    }// P610 ends here
                    else if (broadcastMessage.equals("P611")) {// A player gave you a
                        // chip

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just gave a chip to you");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        try {
                            remedyDataBase.createDataBase();
                        } catch (IOException ioe) {
                            throw new Error("Unable to create database");
                        }

                        // Opening the database
                        try {
                            remedyDataBase.openDataBase();
                            db = remedyDataBase.getWritableDatabase();
                        } catch (SQLException sqle) {
                            throw sqle;
                        }

                        // Unlike the lose-a-chip case, the row is incremented in SQL and the
                        // repository is incremented separately, with no upper bound. The two stay
                        // equal only if they were equal before this push.
                        String updateQuery = "UPDATE " + tableName_player
                                + " SET CHIPS = CHIPS+1 WHERE NAME = ?";

                        // Only the current user's row is updated, with the name bound as a
                        // parameter.
                        db.execSQL(updateQuery, new Object[]{user});

                        db.close();

                        remedyDataBase.close();

                        // The repository is updated only after the database has been closed.
                        gggCommonRepository.setTotalChipsInGame(gggCommonRepository.getTotalChipsInGame() + 1);

                    }// P611 ends here

                    // switch game board effect---------------------------

                    else if (broadcastMessage.equals("P612")) {// Switch effect
                        // called on you

                        gggCommonRepository.setGetButtonClicked(true);

                        // The wild view is hidden only if it is currently shown. The get button is
                        // disabled before the switch request is sent.
                        if (wild.isShown()) {
                            wild.setVisibility(View.INVISIBLE);
                        }

                        getButtonView.setEnabled(false);

                        Log.d("EFFECT_SWITCH_GAME_SET_GET_PUSH",
                                "EFFECT_SWITCH_GAME_SET_GET_PUSH");

                        // Marks this device as the side the switch was called on. That side also
                        // shows a banner, and its request goes to the setGet path.
                        switchGameBoard_SetGet = true;

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText("you are about to switch places with "
                                + oppoName);
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                        // This client is built without the 60002 argument used for the remedy
                        // signals.
                        GameRoomRestClient switchPlayerGameBoardSetGet = new GameRoomRestClient();
                        switchPlayerGameBoardSetGet.execute("/player/gameRoom/switch/effect/setGet");

                    } else if (broadcastMessage.equals("P613")) {// Switch effect
                        // called on other
                        // player

                        gggCommonRepository.setGetButtonClicked(true);

                        if (wild.isShown()) {
                            wild.setVisibility(View.INVISIBLE);
                        }

                        getButtonView.setEnabled(false);

                        Log.d("EFFECT_SWITCH_GAME_GET_PUSH ",
                                "EFFECT_SWITCH_GAME_GET_PUSH ");

                        // Marks the other side of a switch. No banner is shown here, and the
                        // request goes to the get path.
                        switchGameBoard_Get = true;

                        GameRoomRestClient switchPlayerGameBoardGet = new GameRoomRestClient();
                        switchPlayerGameBoardGet.execute("/player/gameRoom/switch/effect/get");

                    }

                    else if (broadcastMessage.equals("P6180")) {// wipeout remedy used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just used wipeout remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    } else if (broadcastMessage.equals("P61828")) {// confusion
                        // remedy
                        // used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just used confusion remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P61828 ends here
                    else if (broadcastMessage.equals("P61839")) {// motion sickness
                        // remedy used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton
                                .setText(oppoName + " just used motion sickness remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P61839 ends here
                    else if (broadcastMessage.equals("P618410")) {// bump
                        // remedy used

                        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
                        animatedButton.setText(oppoName + " just used bump remedy");
                        animatedButton.setVisibility(View.VISIBLE);
                        Animation slideUpIn = AnimationUtils.loadAnimation(
                                getBaseContext(), R.anim.buttonanimation);
                        animatedButton.startAnimation(slideUpIn);

                    }// P618410 ends here

                    else if (broadcastMessage.equals("P701")) {

                        Log.d("inside game room setgetscoredata push recieve",
                                "inside game room setgetscoredata push recieve");
                        // As new set get score data has arrived
                        gggCommonRepository.setPushP701setGetRecievedOnGameRoom(true);
                    } else if (broadcastMessage.equals("P702")) {

                        Log.d("inside game room getscoredata push recieve",
                                "inside game room getscoredata push recieve");
                        // As get signal received for broadcast service to end.
                        gggCommonRepository.setPushP702getRecievedOnGameRoom(true);
                    }

                }

            }

        }

    };
}
