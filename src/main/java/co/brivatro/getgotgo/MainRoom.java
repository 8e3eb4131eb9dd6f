package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainRoom extends Activity {
	/**
	 * Enum to hold different values for different operations of Facebook
	 */
	private enum PendingAction {
		NONE, POST_STATUS_UPDATE
	}

	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	final Context context = this;
	ImageView p_p, w_t, y_p, r_t, g_set, i_t, e_set, n_set, c_f, a_f, r_s, s_set, t_s, f_f, l_p, n_i, o_i, b_f, s_state_set,
			k_f, i_set_i, o_f, e_t_f, o_f1, t_set, t_stat, t_stat1, t_t, t_t1, t_t_set, e_s, s_stat_store, o_s, f_i,
			a_p_stat;

	RemedyDataBase remedyDataBase;

	LinearLayout yellow_ll;

	ImageView white_1, white_2, white_3, white_4, white_5, white_6, white_7, white_8, white_9, blue_1, blue_2, blue_3,
			blue_4, blue_5, blue_6, blue_7, blue_8, blue_9, red_1, red_2, red_3, red_4, red_5, red_6, red_7, red_8, red_9,
			green_1, green_2, green_3, green_4, green_5, green_6, green_7, green_8, green_9, orange_1, orange_2, orange_3,
			orange_4, orange_5, orange_6, orange_7, orange_8, orange_9, yellow_1, yellow_2, yellow_3, yellow_4, yellow_5,
			yellow_6, yellow_7, yellow_8, yellow_9;

	Button btn_N, btn_Y, btnSwitchPlayer, btnLogOut;
	Dialog alert_dialog, switch_dialog, action_dialog, postDialog, dialog, screenLockQuitDialog;
	Button dialogBtn, accept, reject, playerBtn;
	LinearLayout l1, linearLayout2;
	MediaPlayer ourSong;
	TextView mainroomScore, txt1, txt2, txt3, txt4, text, text1, txt_User;
	String name, name1;
	int r1, r2, r3, id;
	PlayerInfo playerInfo = new PlayerInfo();
	ArrayList<PlayerInfo> playerInfo_Arr = new ArrayList<PlayerInfo>();
	ArrayList<Integer> btnId = new ArrayList<Integer>();
	TableLayout table;
	int chips;
	public ProgressDialog p;
	public static Handler h;
	private String TAG = MainRoom.class.getSimpleName();
	private UiLifecycleHelper uiHelper;
	private Button facebookButton;
	int gcmRegFlag, totalAvlRemedy, facebookflag, twitterflag;
	private boolean screenLocked = false;
	private ShapeInfo playerStartShapeInfo;
	static RelativeLayout banner;
	private final String PENDING_ACTION_BUNDLE_KEY = "co.brivatro.getgotgo_pro:PendingAction";
	private PendingAction pendingAction = PendingAction.NONE;
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
	private boolean facebookClicked = false;
	private boolean twitterClicked = false;
	private boolean fbBtnClicked = false;

	boolean isClicked, isPaidVersion = false;
	private String facebookID;
	SQLiteDatabase db = null;
	String cookies = "COOKIES";
	public ArrayList<String> playerList;
	String nameCol = "NAME";
	/**
	 * Read once when the activity object is created, so later changes in the repository are not
	 * picked up here.
	 */
	String userName = gggCommonRepository.getUserRegistrationName();
	int width = 100, height = 30;
	String tableName = "PLAYER";
	String fbFlag = "FACEBOOKFLAG";
	String tweetFlag = "TWITTERFLAG";
	String dbChips = "CHIPS";
	private static AdView mAdView;

	/******************* Start of methods for barnner ads rotation ***************************/
	int[] ourAdsBanner = { R.drawable.ts, R.drawable.nof, R.drawable.mj, R.drawable.cbc };
	int index = 0;
	/**
	 * Routes every Facebook session state change to a single handler.
	 */
	private Session.StatusCallback statusCallback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};

	Handler h1 = new Handler();

	Runnable runnable1 = new Runnable() {
		// banner is static and must be assigned before this first runs.
		public void run() {
			banner.setVisibility(View.VISIBLE);
			if (index == 0) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.example.trafficescape"));
						startActivity(intent);
					}
				});
			}
			if (index == 1) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.example.noiseOFreak"));
						startActivity(intent);
					}
				});
			}
			if (index == 2) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.example.mobilejournal"));
						startActivity(intent);
					}
				});
			}
			if (index == 3) {
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
								"https://play.google.com/store/apps/details?id=com.example.celebritybdaycalendar"));
						startActivity(intent);
					}
				});
			}
			// Both the drawable and the click listener chosen above use the index from before this
			// increment, so a tap opens the listing that matches the image shown. The array and
			// the if-chain must stay the same length, because an index with no branch keeps the
			// previous listener.
			banner.setBackgroundResource(ourAdsBanner[index++]);
			// Wraps after the last entry, so with four images the order runs 0, 1, 2, 3, 0.
			if (index == ourAdsBanner.length)
				index = 0;
			// Clearing before re-posting keeps at most one pending copy of this runnable, so
			// repeated starts don't speed up the 5-second rotation.
			h1.removeCallbacks(runnable1);
			h1.postDelayed(runnable1, 5000);
		}
	};
	/******************* End of methods for barnner ads rotation ***************************/
	/**
	 * Method for calling our advertisements. h1 calling for time and banner is
	 * for rotating images
	 */

	Handler h_googleAds1 = new Handler();
	/**
	 * Ends the own-banner phase by stopping the rotation and hiding the banner, then schedules the
	 * next own-banner phase 40 seconds later.
	 */
	Runnable r_googleAds1 = new Runnable() {
		public void run() {
			h_googleAds1.removeCallbacks(r_googleAds1);
			h1.removeCallbacks(runnable1);
			banner.setVisibility(View.INVISIBLE);
			h_ourAds1.postDelayed(r_ourAds1, 40000);
		}
	};

	Handler h_ourAds1 = new Handler();
	/**
	 * Starts the own-banner phase. Rotation begins at once and the hide step is due 20 seconds
	 * later, giving a 60-second cycle of 20 seconds shown and 40 hidden.
	 */
	Runnable r_ourAds1 = new Runnable() {
		public void run() {
			h_ourAds1.removeCallbacks(r_ourAds1);
			if (h1 != null) {
			}
			h1.removeCallbacks(runnable1);
			h1.postDelayed(runnable1, 0);

			if (h_googleAds1 != null) {
			}
			h_googleAds1.removeCallbacks(r_googleAds1);
			h_googleAds1.postDelayed(r_googleAds1, 20000);
		}
	};

}
