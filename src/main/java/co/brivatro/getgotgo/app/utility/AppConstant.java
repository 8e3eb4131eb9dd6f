/*
 * Collects the fixed values the app shares: the server base address, the endpoint paths sent to
 * it, the codes for effects and remedies, and the string markers used when building the game view.
 * Nothing here is computed except BASE_URL, which is read once when the class is initialised.
 */
package co.brivatro.getgotgo.app.utility;

public class AppConstant {

	// The game server; the system property gameserver.url points the app at another one (the stand-in in stubs/).
	public final static String BASE_URL = System.getProperty("gameserver.url", "http://api.example:80/ggg");

	/**
	 * URL
	 */
	public final static String LOGIN_URL = "/playerLogin/login";
	/**
	 * Endpoint values are paths that begin with a slash and carry no host, and BASE_URL has no
	 * trailing slash, so plain concatenation of the two gives exactly one slash between them.
	 */
	public final static String LOGOUT_URL = "/playerLogout/logout";
	public final static String SWITCHPLAYER_URL = "/playerSwitch/switch";
	public final static String SEARCHPLAYER_URL = "/player/opponentRoom/opponent/search";
	public final static String ADDTOAVALABLEPOOL_URL = "/player/opponentRoom/available";
	public final static String REMOVEFROMAVLPOOL_URL = "/player/opponentRoom/available/remove";
	public final static String ADDTORANDOMPOOL_URL = "/player/opponentRoom/randomService";
	public final static String WAGEROOM_GAMESIGNAL_URL = "/gameSignal/signal/send";
	public final static String GAMESIGNAL_URL = "/player/opponentRoom/challenge/signal";
	public final static String STARTGAMEPUSHCONFORMATION_URL = "/gameSignal/signal/opponent/startGamePushConfirmation";
	public final static String REGISTRATION_URL = "/playerReg/register";
	public final static String SETSCORE_URL = "/scoreAnalysis/set/score";
	/**
	 * GETSCORE_URL and SETGETSCORE_URL end with a slash, unlike the rest, so any segment appended
	 * to them lands after that slash.
	 */
	public final static String GETSCORE_URL = "/scoreAnalysis/get/score/";
	public final static String SETGETSCORE_URL = "/scoreAnalysis/setGet/score/";
	public final static String PLAYER_GAME_CREDIT_URL = "/playerGameCredit/setGet";
	public final static String FINALIZED_GAME_URL = "/scoreAnalysis/finalize/score";
	public final static String SWITCHBOARD_SET_URL = "/player/gameRoom/switch/effect/set";
	public final static String SWITCHBOARD_GET_URL = "/player/gameRoom/switch/effect/get";
	public final static String SWITCHBOARD_SETGET_URL = "/player/gameRoom/switch/effect/setGet";
	public final static String REMEDY_USED_EFFECT_URL = "/player/gameRoom/remedy/effect/signal";
	public final static String PLACEBET_URL = "/player/wagerRoom/bet/signal";
	public final static String REJECTBET_URL = "/player/wagerRoom/bet/reject/signal";
	public final static String COMMON_TILESEFFECT_URL = "/player/gameRoom/common/effect";
	public final static String CONCURRENT_SIGNAL_URL = "/gameSignal/concurrentSignal/send" ;
	public final static String POST_OR_TWEET_URL = "/socialNetwork/update/socialNetwork/status/signal" ;
	public final static String SEARCH_FB_PLAYER_URL = "/player/opponentRoom/opponent/facebook/search" ;
	public final static String SEND_FACEBOOK_ID_URL = "/socialNetwork/update/facebookID" ;


	/**
	 * Static Content
	 */
	public final static String GET_GOT_GO = "GetGotGO";
	/**
	 * Effect codes are Strings, each with a distinct value, so they must be compared with equals
	 * rather than ==.
	 */
	public final static String TIME_EXTENSION = "5";
	public final static String CONFUSION_OPPONENT = "8";
	public final static String MOTION_SICKNESS_OPPONENT = "9";
	public final static String BUMP_OPPONENT = "10";
	public final static String GIVE_1_CHIP_OPPONENT = "11";
	public final static String CONFUSION_SELF = "2";
	public final static String MOTION_SICKNESS_SELF = "3";
	public final static String BUMP_SELF = "4";
	public final static String ONE_BONUS_CHIP_SELF = "1";
	public final static String TAKE_1_CHIP_OPPONENT = "7";
	public final static String TWO_BONUS_CHIPS_SELF = "6";
	public final static String SWITCH_GAME = "12";
	// GL= game logic
	public final static int CONFUSIONREMEDY = 2; 
	public final static int BUMPREMEDY = 4;
	public final static int WIPEOUTREMEDY = 1;
	public final static int MOTOINSICKENESS =3;
	// for Game View
	public final static int BLANK = 0;
	public final static int REMEDY_USED_FOR_SELF_TAG = 60001;
	public final static int REMEDY_USED_FOR_OPPONENT_TAG = 60002;
	public final static String EMPTY = "";
	/**
	 * Marker strings are lowercase, and equals is case-sensitive, so an input such as "Nil" would
	 * not match NIL.
	 */
	public final static String NIL = "nil";
	public final static String WILD = "wild";
	public final static String WIPEOUT = "wipeout";
	public final static String REMEDY_R1 = "remedyR1";
	public final static String REMEDY_R2 = "remedyR2";
	public final static String REMEDY_R3 = "remedyR3";
	public final static String CHIP = "chip";
	/**
	 * One lowercase single-letter constant per letter from a to z, each equal to its own name in
	 * lowercase.
	 */
	public final static String A= "a";
	public final static String B= "b";
	public final static String C= "c";
	public final static String D= "d";
	public final static String E= "e";
	public final static String F= "f";
	public final static String G= "g";
	public final static String H= "h";
	public final static String I= "i";
	public final static String J= "j";
	public final static String K= "k";
	public final static String L= "l";
	public final static String M= "m";
	public final static String N= "n";
	public final static String O= "o";
	public final static String P= "p";
	public final static String Q= "q";
	public final static String R= "r";
	public final static String S= "s";
	public final static String T= "t";
	public final static String U= "u";
	public final static String V= "v";
	public final static String W= "w";
	public final static String X= "x";
	public final static String Y= "y";
	public final static String Z= "z";

	/**
	 * Keys for the game room's pause, resume and screen-lock states; each value is distinct.
	 */
	public final static String GAME_ROOM_PAUSE = "gameRoomPause";
	public final static String GAME_ROOM_RESUME = "gameRoomResume";
	public final static String GAME_ROOM_SCREEN_LOCKED = "gameRoomScreenLocked";
	public final static String GAME_ROOM_SCREEN_LOCK_KEY = "gameRoomScreenLockKey";



}
