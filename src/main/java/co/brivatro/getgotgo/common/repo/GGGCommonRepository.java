/*
 * Keeps cross-screen game, account and network state in one eagerly created instance that callers
 * reach through getInstance(). Values sit in private fields that callers read and replace through
 * plain getter/setter pairs. Setters store exactly what they are given, including null and list or
 * map references, and getters hand those same references back with no validation, derivation or
 * copying. Primitive fields start at 0 or false and reference fields at null, so a caller must set
 * a list, map or string before another caller reads it. A write from one screen is seen by every
 * later reader until some caller overwrites it.
 */
package co.brivatro.getgotgo.common.repo;

import android.media.AudioManager;

import co.brivatro.getgotgo.CellInfo;
import co.brivatro.getgotgo.TileInfo;
import co.brivatro.getgotgo.ValidWord;
import co.brivatro.getgotgo.rest.dto.CellData;
import co.brivatro.getgotgo.rest.dto.FacebookUser;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The constructor is private and the instance is static, so there is one shared copy; no reset
 * method exists, and returning state to defaults means calling each setter with 0, false or null.
 */
public class GGGCommonRepository {

    /**
     * These initializers spell out the values Java would assign anyway (false, null, 0); fields
     * without an initializer start from the same defaults.
     */
    private boolean buttonAccept = false;
    private boolean soloClicked = false;
    private boolean opponentClicked = false;
    private boolean getButtonClicked = false;
    /**
     * getAudioManager() returns null until setAudioManager() has run, so a reader that uses the
     * manager must check for null or be sure the setter ran first.
     */
    private AudioManager audioManager = null;
    /**
     * The volume is stored as given, with no clamping to any stream range the AudioManager
     * reports; it stays 0 until set.
     */
    private int mediaPlayerVolume;
    private int x = 0;
    private boolean ScreenLocked = false;
    private boolean youwonFlag = false;

    /**
     * The accessors sit above the field they use; Java allows a field to be declared anywhere in
     * the class body, and this file does that often.
     */
    public String getCOOKIE() {
        return COOKIE;
    }

    public void setCOOKIE(String COOKIE) {
        this.COOKIE = COOKIE;
    }

    /**
     * COOKIE, SET_COOKIE and COOKIE_STORE are three independent fields; setting one never changes
     * the others.
     */
    private String COOKIE;

    public String getNameToClean() {
        return nameToClean;
    }

    public void setNameToClean(String nameToClean) {
        this.nameToClean = nameToClean;
    }

    private String nameToClean;
    private String facebookName;

    public String getFacebookName() {
        return facebookName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }


    /**
     * The returned object is created during class initialization, which the JVM runs once, so this
     * never returns null and always returns the same object without lazy creation or locking.
     */
    public static GGGCommonRepository getInstance() {
        return gggCommonRepository;
    }

    /**
     * Being static final, this field is assigned once when the class is initialized; that single
     * constructor call is when the instance-field initializers above run.
     */
    private static final GGGCommonRepository gggCommonRepository = new GGGCommonRepository();

    private GGGCommonRepository() {

    }

    /**
     * The list itself is returned, not a copy, so add or remove calls by one screen change what
     * every other screen sees through this getter.
     */
    public ArrayList<CellInfo> getCellInfo_Arr() {
        return cellInfo_Arr;
    }


    /**
     * Storing the caller's list means the caller's later edits to that list show through this
     * repository as well.
     */
    public void setCellInfo_Arr(ArrayList<CellInfo> cellInfo_Arr) {
        this.cellInfo_Arr = cellInfo_Arr;
    }

    private ArrayList<CellInfo> cellInfo_Arr;

    /**
     * This count is kept apart from validBlockDictionaryContent; replacing the map does not update
     * it, so the two agree only if callers set both.
     */
    public int getValidBlockDictionarySize() {
        return validBlockDictionarySize;
    }

    public void setValidBlockDictionarySize(int validBlockDictionarySize) {
        this.validBlockDictionarySize = validBlockDictionarySize;
    }

    private int validBlockDictionarySize;

    /**
     * The bank size is a standalone int with no tie to any tile list held here.
     */
    public int getGameTileBankSize() {
        return gameTileBankSize;
    }

    public void setGameTileBankSize(int gameTileBankSize) {
        this.gameTileBankSize = gameTileBankSize;
    }

    private int gameTileBankSize;

    /**
     * Until the setter runs the map is null, and afterwards get() on a key that is not present
     * returns null, so readers face two separate null cases.
     */
    public HashMap<String, ArrayList<ValidWord>> getValidBlockDictionaryContent() {
        return validBlockDictionaryContent;
    }

    public void setValidBlockDictionaryContent(HashMap<String, ArrayList<ValidWord>> validBlockDictionaryContent) {
        this.validBlockDictionaryContent = validBlockDictionaryContent;
    }

    private HashMap<String , ArrayList<ValidWord>>validBlockDictionaryContent;

    /**
     * This Integer list is a different field from the int numberofBoxes further down; the names
     * differ only in the case of one letter.
     */
    public ArrayList<Integer> getNumberOfBoxes() {
        return numberOfBoxes;
    }

    public void setNumberOfBoxes(ArrayList<Integer> numberOfBoxes) {
        this.numberOfBoxes = numberOfBoxes;
    }

    private ArrayList<Integer> numberOfBoxes;


    /**
     * This value is not computed from contentOfTileInfo; if the list changes size, this int keeps
     * whatever was last set.
     */
    public int getSizeOfTileInfoArray() {
        return sizeOfTileInfoArray;
    }

    public void setSizeOfTileInfoArray(int sizeOfTileInfoArray) {
        this.sizeOfTileInfoArray = sizeOfTileInfoArray;
    }

    private int sizeOfTileInfoArray;

    public ArrayList<TileInfo> getContentOfTileInfo() {
        return contentOfTileInfo;
    }

    public void setContentOfTileInfo(ArrayList<TileInfo> contentOfTileInfo) {
        this.contentOfTileInfo = contentOfTileInfo;
    }

    private ArrayList<TileInfo>contentOfTileInfo;

    public boolean isButtonAccept() {
        return buttonAccept;
    }

    public void setButtonAccept(boolean buttonAccept) {
        this.buttonAccept = buttonAccept;
    }

    /**
     * The available-chip counters have no lower bound, so a caller that subtracts past zero stores
     * a negative value unchanged.
     */
    public int getBoxAvlChips() {
        return boxAvlChips;
    }

    public void setBoxAvlChips(int boxAvlChips) {
        this.boxAvlChips = boxAvlChips;
    }

    private int boxAvlChips;

    public int getNineWordAvlChips() {
        return nineWordAvlChips;
    }

    public void setNineWordAvlChips(int nineWordAvlChips) {
        this.nineWordAvlChips = nineWordAvlChips;
    }

    private int nineWordAvlChips;

    public int getNineLetterWordAvlChips() {
        return nineLetterWordAvlChips;
    }

    public void setNineLetterWordAvlChips(int nineLetterWordAvlChips) {
        this.nineLetterWordAvlChips = nineLetterWordAvlChips;
    }

    private int nineLetterWordAvlChips;
    /*****
     * SCORE ITEMS CHIPS VALUES FROM SERVER
     ******/
    public int getPlayerAscore() {
        return playerAscore;
    }

    public void setPlayerAscore(int playerAscore) {
        this.playerAscore = playerAscore;
    }

    /**
     * Like the other score counters, this int wraps silently if it passes Integer.MAX_VALUE
     * (2147483647), since nothing checks the sum.
     */
    private int playerAscore;
    public int getChipsFor2to5() {
        return chipsFor2to5;
    }

    public void setChipsFor2to5(int chipsFor2to5) {
        this.chipsFor2to5 = chipsFor2to5;
    }

    /**
     * The chipsFor* fields are independent values; none of them is derived from another or from
     * any counter in this class.
     */
    private int chipsFor2to5;

    public int getChipsFor6to9() {
        return chipsFor6to9;
    }

    /**
     * This setter is the only writer of chipsFor6to9, the field that getChipsFor6to9() returns.
     */
    public void setChipsFor6to8(int chipsFor6to9) {
        this.chipsFor6to9 = chipsFor6to9;
    }

    private int chipsFor6to9;
    public int getChipsFor9OrMore() {
        return chipsFor9OrMore;
    }

    public void setChipsFor9OrMore(int chipsFor9OrMore) {
        this.chipsFor9OrMore = chipsFor9OrMore;
    }

    private int chipsFor9OrMore;
    public int getChipsForReturnedTile() {
        return chipsForReturnedTile;
    }

    public void setChipsForReturnedTile(int chipsForReturnedTile) {
        this.chipsForReturnedTile = chipsForReturnedTile;
    }

    /**
     * chipsForReturnedTile and chipsForUnusedTile are kept apart from returnedTile and unusedTile
     * declared later; setting one pair does not change the other.
     */
    private int chipsForReturnedTile;

    public int getChipsForUnusedTile() {
        return chipsForUnusedTile;
    }

    public void setChipsForUnusedTile(int chipsForUnusedTile) {
        this.chipsForUnusedTile = chipsForUnusedTile;
    }

    private int chipsForUnusedTile;

    public int getChipsForWildTile() {
        return chipsForWildTile;
    }

    public void setChipsForWildTile(int chipsForWildTile) {
        this.chipsForWildTile = chipsForWildTile;
    }

    private int chipsForWildTile;

    public int getNumberOfChips() {
        return numberOfChips;
    }

    public void setNumberOfChips(int numberOfChips) {
        this.numberOfChips = numberOfChips;
    }

    private int numberOfChips;

    public int getNumberofBoxes() {
        return numberofBoxes;
    }

    public void setNumberofBoxes(int numberofBoxes) {
        this.numberofBoxes = numberofBoxes;
    }

    /**
     * This int is separate from the numberOfBoxes list; reading one never reflects a change to the
     * other.
     */
    private int numberofBoxes;

    public int getBoxBetChipsForScore() {
        return BoxBetChipsForScore;
    }

    public void setBoxBetChipsForScore(int boxBetChipsForScore) {
        // The parameter starts with a lowercase letter and the field with an uppercase one, so
        // they are different identifiers and the assignment needs no this prefix.
        BoxBetChipsForScore = boxBetChipsForScore;
    }

    private int BoxBetChipsForScore;
    public int getNineLetterWordsBetChipsForScore() {
        return NineLetterWordsBetChipsForScore;
    }

    public void setNineLetterWordsBetChipsForScore(int nineLetterWordsBetChipsForScore) {
        NineLetterWordsBetChipsForScore = nineLetterWordsBetChipsForScore;
    }

    private int NineLetterWordsBetChipsForScore;
    public int getNineWordsBetChipsForScore() {
        return NineWordsBetChipsForScore;
    }

    public void setNineWordsBetChipsForScore(int nineWordsBetChipsForScore) {
        NineWordsBetChipsForScore = nineWordsBetChipsForScore;
    }

    private int NineWordsBetChipsForScore;

    public int getBlockNumberOfHighestScore() {
        return blockNumberOfHighestScore;
    }

    public void setBlockNumberOfHighestScore(int blockNumberOfHighestScore) {
        this.blockNumberOfHighestScore = blockNumberOfHighestScore;
    }

    /**
     * Stored as given; no code here compares block scores to choose this number.
     */
    private int blockNumberOfHighestScore;
    public boolean isSoloClicked() {
        return soloClicked;
    }

    public void setSoloClicked(boolean soloClicked) {
        this.soloClicked = soloClicked;
    }

    public boolean isOpponentClicked() {
        return opponentClicked;
    }

    public void setOpponentClicked(boolean opponentClicked) {
        this.opponentClicked = opponentClicked;
    }

    /**
     * Unlike most fields in this class, paidVersion has an explicit initializer, so it reads false
     * until a caller sets it.
     */
    private boolean paidVersion = false;

    public boolean isPaidVersion() {
        return paidVersion;
    }

    public void setPaidVersion(boolean paidVersion) {
        this.paidVersion = paidVersion;
    }

    public boolean isGetButtonClicked() {
        return getButtonClicked;
    }

    public void setGetButtonClicked(boolean getButtonClicked) {
        this.getButtonClicked = getButtonClicked;
    }

    /**
     * A plain int pair with no range check; like r2 and r3 it starts at 0 and changes only through
     * its setter.
     */
    public int getR1() {
        return r1;
    }

    public void setR1(int r1) {
        this.r1 = r1;
    }

    private int r1;

    public int getR2() {
        return r2;
    }

    public void setR2(int r2) {
        this.r2 = r2;
    }

    private int r2;

    public int getR3() {
        return r3;
    }

    public void setR3(int r3) {
        this.r3 = r3;
    }

    private int r3;

    /**
     * tableAvlChips is independent of boxAvlChips and the word-chip counters above, so each must
     * be set on its own.
     */
    public int getTableAvlChips() {
        return tableAvlChips;
    }

    public void setTableAvlChips(int tableAvlChips) {
        this.tableAvlChips = tableAvlChips;
    }

    private int tableAvlChips;

    public int getConfusionAvlRemedy() {
        return confusionAvlRemedy;
    }

    public void setConfusionAvlRemedy(int confusionAvlRemedy) {
        this.confusionAvlRemedy = confusionAvlRemedy;
    }

    private int confusionAvlRemedy;

    public int getMotionSickAvlRemedy() {
        return motionSickAvlRemedy;
    }

    public void setMotionSickAvlRemedy(int motionSickAvlRemedy) {
        this.motionSickAvlRemedy = motionSickAvlRemedy;
    }

    private int motionSickAvlRemedy;

    public int getBumpAvlRemedy() {
        return bumpAvlRemedy;
    }

    public void setBumpAvlRemedy(int bumpAvlRemedy) {
        this.bumpAvlRemedy = bumpAvlRemedy;
    }

    private int bumpAvlRemedy;

    public int getWipeoutAvlRemedy() {
        return wipeoutAvlRemedy;
    }

    public void setWipeoutAvlRemedy(int wipeoutAvlRemedy) {
        this.wipeoutAvlRemedy = wipeoutAvlRemedy;
    }

    private int wipeoutAvlRemedy;

    /**
     * The total is not computed from the four remedy counters above; changing any of them leaves
     * this value as it was.
     */
    public int getTotalAvlRemedy() {
        return totalAvlRemedy;
    }

    public void setTotalAvlRemedy(int totalAvlRemedy) {
        this.totalAvlRemedy = totalAvlRemedy;
    }

    private int totalAvlRemedy;

    public String getRecentLoginPlayerName() {
        return recentLoginPlayerName;
    }

    public void setRecentLoginPlayerName(String recentLoginPlayerName) {
        this.recentLoginPlayerName = recentLoginPlayerName;
    }

    /**
     * The name strings in this group are null until set, so a reader that calls a method on one
     * must check for null first.
     */
    private String recentLoginPlayerName;

    public String getSwitchPlayerName() {
        return switchPlayerName;
    }

    public void setSwitchPlayerName(String switchPlayerName) {
        this.switchPlayerName = switchPlayerName;
    }

    private String switchPlayerName;

    public String getUserRegistrationName() {
        return userRegistrationName;
    }

    public void setUserRegistrationName(String userRegistrationName) {
        this.userRegistrationName = userRegistrationName;
    }

    private String userRegistrationName;

    public String getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    private String userEmailId;

    public int getRemedyCount() {
        return remedyCount;
    }

    public void setRemedyCount(int remedyCount) {
        this.remedyCount = remedyCount;
    }

    private int remedyCount;

    /**
     * Login and existence results are held as raw Strings rather than booleans, so callers compare
     * them with equals() and must allow for null.
     */
    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    private String loginStatus;

    public String getUserExist() {
        return userExist;
    }

    public void setUserExist(String userExist) {
        this.userExist = userExist;
    }

    private String userExist;

    public int getUserRemedy1() {
        return userRemedy1;
    }

    public void setUserRemedy1(int userRemedy1) {
        this.userRemedy1 = userRemedy1;
    }

    /**
     * userRemedy1, userRemedy2 and userRemedy3 are independent ints, and neither remedyCount nor
     * userRemedyCount is derived from them.
     */
    private int userRemedy1;

    public int getUserRemedy2() {
        return userRemedy2;
    }

    public void setUserRemedy2(int userRemedy2) {
        this.userRemedy2 = userRemedy2;
    }

    private int userRemedy2;
    public int getUserRemedy3() {
        return userRemedy3;
    }

    public void setUserRemedy3(int userRemedy3) {
        this.userRemedy3 = userRemedy3;
    }

    private int userRemedy3;

    public int getUserChips() {
        return userChips;
    }

    public void setUserChips(int userChips) {
        this.userChips = userChips;
    }

    private int userChips;

    public String getLogoutStatus() {
        return logoutStatus;
    }

    public void setLogoutStatus(String logoutStatus) {
        this.logoutStatus = logoutStatus;
    }

    private String logoutStatus;

    public String getSwitchPlayerResponse() {
        return switchPlayerResponse;
    }

    public void setSwitchPlayerResponse(String switchPlayerResponse) {
        this.switchPlayerResponse = switchPlayerResponse;
    }

    private String switchPlayerResponse;
    /**
     * The cookie store list is shared by reference, as with the other list fields, so edits made
     * through the returned list are visible to every caller.
     */
    private List<String> COOKIE_STORE;

    public List<String> getCOOKIE_STORE() {
        return COOKIE_STORE;
    }

    public void setCOOKIE_STORE(List<String> COOKIE_STORE) {
        this.COOKIE_STORE = COOKIE_STORE;
    }


    private String SET_COOKIE;

    public String getSET_COOKIE() {
        return SET_COOKIE;
    }

    public void setSET_COOKIE(String SET_COOKIE) {
        this.SET_COOKIE = SET_COOKIE;
    }

    public int getUserRemedyCount() {

        return userRemedyCount;
    }

    public void setUserRemedyCount(int userRemedyCount) {
        this.userRemedyCount = userRemedyCount;
    }

    /**
     * Kept separate from remedyCount above; the two can hold different values at the same time.
     */
    private int userRemedyCount;

    /*****
     * GCM DEVICE ID
     **********/

    public String getGcmDeviceId() {
        return gcmDeviceId;
    }

    public void setGcmDeviceId(String gcmDeviceId) {
        this.gcmDeviceId = gcmDeviceId;
    }

    private String gcmDeviceId;


    /*******
     * START GAME SETUP DATA
     *******/
    public int getDataFromServer() {
        return dataFromServer;
    }

    public void setDataFromServer(int dataFromServer) {
        this.dataFromServer = dataFromServer;
    }

    /**
     * An int, not a flag, so callers can store any value, including 0.
     */
    private int dataFromServer;

    /**
     * There is no increment method, so counting is a caller's read-modify-write: starting from 0,
     * two calls of setPlaceBetbuttonClickCount(getPlaceBetbuttonClickCount() + 1) leave 2.
     */
    public int getPlaceBetbuttonClickCount() {
        return placeBetbuttonClickCount;
    }

    public void setPlaceBetbuttonClickCount(int placeBetbuttonClickCount) {
        this.placeBetbuttonClickCount = placeBetbuttonClickCount;
    }

    private int placeBetbuttonClickCount;

    public int getLastBetChips() {
        return lastBetChips;
    }

    public void setLastBetChips(int lastBetChips) {
        this.lastBetChips = lastBetChips;
    }

    /**
     * Holds the single value last set; earlier bets are not kept anywhere in this class.
     */
    private int lastBetChips;



    public String getMyGameSessionId() {
        return myGameSessionId;
    }

    public void setMyGameSessionId(String myGameSessionId) {
        this.myGameSessionId = myGameSessionId;
    }

    /**
     * This session id is independent of challenegeSessionId further down; setting one leaves the
     * other unchanged.
     */
    private String myGameSessionId;

    public int getTotalBettingChips() {
        return totalBettingChips;
    }

    public void setTotalBettingChips(int totalBettingChips) {
        this.totalBettingChips = totalBettingChips;
    }

    /**
     * totalBettingChips and TotalChipsInGame are separate counters, and neither is recalculated
     * from the per-category bet fields.
     */
    private int totalBettingChips;

    public int getTotalChipsInGame() {
        return TotalChipsInGame;
    }

    public void setTotalChipsInGame(int totalChipsInGame) {
        // The lowercase parameter differs from the capitalized field, so this assignment writes
        // the field directly.
        TotalChipsInGame = totalChipsInGame;
    }

    private int TotalChipsInGame;

    /**
     * The opp_ fields hold opponent-side values that are independent of this player's similarly
     * named fields; setting one never changes its counterpart.
     */
    public int getOpp_gWords2t5() {
        return opp_gWords2t5;
    }

    public void setOpp_gWords2t5(int opp_gWords2t5) {
        this.opp_gWords2t5 = opp_gWords2t5;
    }

    private int opp_gWords2t5;

    public int getOpp_gWords6t9() {
        return opp_gWords6t9;
    }

    public void setOpp_gWords6t9(int opp_gWords6t9) {
        this.opp_gWords6t9 = opp_gWords6t9;
    }

    private int opp_gWords6t9;

    public int getOpp_gWords9() {
        return opp_gWords9;
    }

    public void setOpp_gWords9(int opp_gWords9) {
        this.opp_gWords9 = opp_gWords9;
    }

    private int opp_gWords9;

    public int getOpp_gBox() {
        return opp_gBox;
    }

    public void setOpp_gBox(int opp_gBox) {
        this.opp_gBox = opp_gBox;
    }

    private int opp_gBox;

    public int getOpp_unusedTiles() {
        return opp_unusedTiles;
    }

    public void setOpp_unusedTiles(int opp_unusedTiles) {
        this.opp_unusedTiles = opp_unusedTiles;
    }

    private int opp_unusedTiles;

    public int getOpp_returnedTiles() {
        return opp_returnedTiles;
    }

    public void setOpp_returnedTiles(int opp_returnedTiles) {
        this.opp_returnedTiles = opp_returnedTiles;
    }

    private int opp_returnedTiles;

    public int getOpp_betOpponent() {
        return opp_betOpponent;
    }

    public void setOpp_betOpponent(int opp_betOpponent) {
        this.opp_betOpponent = opp_betOpponent;
    }

    private int opp_betOpponent;

    public int getOpp_betPersonalBox() {
        return opp_betPersonalBox;
    }

    public void setOpp_betPersonalBox(int opp_betPersonalBox) {
        this.opp_betPersonalBox = opp_betPersonalBox;
    }

    private int opp_betPersonalBox;

    public int getOpp_betPersonal9Words() {
        return opp_betPersonal9Words;
    }

    public void setOpp_betPersonal9Words(int opp_betPersonal9Words) {
        this.opp_betPersonal9Words = opp_betPersonal9Words;
    }

    private int opp_betPersonal9Words;

    public int getOpp_betPersonal9LetteredWords() {
        return opp_betPersonal9LetteredWords;
    }

    public void setOpp_betPersonal9LetteredWords(int opp_betPersonal9LetteredWords) {
        this.opp_betPersonal9LetteredWords = opp_betPersonal9LetteredWords;
    }

    private int opp_betPersonal9LetteredWords;

    public int getOpp_gameScore() {
        return opp_gameScore;
    }

    public void setOpp_gameScore(int opp_gameScore) {
        this.opp_gameScore = opp_gameScore;
    }

    /**
     * Stored apart from playerAscore; nothing here compares the two scores.
     */
    private int opp_gameScore;

    public int getReturnedTile() {
        return returnedTile;
    }

    public void setReturnedTile(int returnedTile) {
        this.returnedTile = returnedTile;
    }
    private int returnedTile;

    public int getUnusedTile() {
        return unusedTile;
    }

    public void setUnusedTile(int unusedTile) {
        this.unusedTile = unusedTile;
    }
    private int unusedTile;

    public boolean isSetGetScoreCalled() {
        return setGetScoreCalled;
    }

    /**
     * The property itself is named setGetScoreCalled, which is why its setter name starts with set
     * twice.
     */
    public void setSetGetScoreCalled(boolean setGetScoreCalled) {
        this.setGetScoreCalled = setGetScoreCalled;
    }
    private boolean setGetScoreCalled;

    /**
     * A shared list reference like goAreaData, but a distinct field, so replacing one never
     * replaces the other.
     */
    public ArrayList<CellData> getOpp_showOnGoData() {
        return opp_showOnGoData;
    }

    public void setOpp_showOnGoData(ArrayList<CellData> opp_showOnGoData) {
        this.opp_showOnGoData = opp_showOnGoData;
    }
    private ArrayList<CellData> opp_showOnGoData;

    public String getAcceptedOpponentName() {
        return acceptedOpponentName;
    }

    public void setAcceptedOpponentName(String acceptedOpponentName) {
        this.acceptedOpponentName = acceptedOpponentName;
    }
    private String acceptedOpponentName;

    /**
     * The friend list is stored and returned by reference and is null until set.
     */
    public ArrayList<FacebookUser> getFacebookFriendList() {
        return facebookFriendList;
    }

    public void setFacebookFriendList(ArrayList<FacebookUser> facebookFriendList) {
        this.facebookFriendList = facebookFriendList;
    }
    private ArrayList<FacebookUser>facebookFriendList;

    public ScoreDetails getScoreDetailsOpponent() {
        return scoreDetailsOpponent;
    }

    /**
     * The ScoreDetails object is held by reference, so later changes to its contents by the caller
     * show up for every reader.
     */
    public void setScoreDetailsOpponent(ScoreDetails scoreDetailsOpponent) {
        this.scoreDetailsOpponent = scoreDetailsOpponent;
    }
    private ScoreDetails scoreDetailsOpponent;

    public ArrayList<CellData> getGoAreaData() {
        return goAreaData;
    }

    public void setGoAreaData(ArrayList<CellData> goAreaData) {
        this.goAreaData = goAreaData;
    }



    /**
     * youwonFlag and youWonComeOnGameRoom are two separate booleans; setting one does not affect
     * the other.
     */
    public boolean isYouwonFlag() {
        return youwonFlag;
    }

    public void setYouwonFlag(boolean youwonFlag) {
        this.youwonFlag = youwonFlag;
    }



    public boolean isScreenLocked() {
        return ScreenLocked;
    }

    public void setScreenLocked(boolean screenLocked) {
        ScreenLocked = screenLocked;
    }

    /**
     * The field behind this pair is declared below it with an explicit false initializer.
     */
    public boolean isS502GameSignalSent() {
        return S502GameSignalSent;
    }

    public void setS502GameSignalSent(boolean s502GameSignalSent) {
        S502GameSignalSent = s502GameSignalSent;
    }

    private boolean S502GameSignalSent = false;

    public int getMediaPlayerVolume() {
        return mediaPlayerVolume;
    }

    public void setMediaPlayerVolume(int mediaPlayerVolume) {
        this.mediaPlayerVolume = mediaPlayerVolume;
    }

    /**
     * The stored manager lives as long as this static instance, which lasts as long as the class
     * stays loaded.
     */
    public AudioManager getAudioManager() {
        return audioManager;
    }

    public void setAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /**
     * A plain int pair with an explicit 0 initializer and no range check.
     */
    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    /**
     * This is the field behind getGoAreaData() and setGoAreaData(), declared well below those
     * accessors.
     */
    private ArrayList<CellData> goAreaData;


    private boolean youWonComeOnGameRoom;

    public int getMyOpponentBettingChips() {
        return myOpponentBettingChips;
    }

    public void setMyOpponentBettingChips(int myOpponentBettingChips) {
        this.myOpponentBettingChips = myOpponentBettingChips;
    }

    private int myOpponentBettingChips;

    /**
     * concurrentCalled and concurrentCalledOnWagerRoom are two separate flags, each set only
     * through its own setter.
     */
    public boolean isConcurrentCalled() {
        return concurrentCalled;
    }

    public void setConcurrentCalled(boolean concurrentCalled) {
        this.concurrentCalled = concurrentCalled;
    }

    private boolean concurrentCalled;

    /**
     * Setting currentTag does not move its old value into previousTag; a caller that wants both
     * must call setPreviousTag(getCurrentTag()) before setCurrentTag.
     */
    public int getPreviousTag() {
        return previousTag;
    }

    public void setPreviousTag(int previousTag) {
        this.previousTag = previousTag;
    }

    private int previousTag;

    public int getCurrentTag() {
        return currentTag;
    }

    public void setCurrentTag(int currentTag) {
        this.currentTag = currentTag;
    }

    private int currentTag;

    public boolean isComeToInfoPageFromMainRoom() {
        return comeToInfoPageFromMainRoom;
    }

    public void setComeToInfoPageFromMainRoom(boolean comeToInfoPageFromMainRoom) {
        this.comeToInfoPageFromMainRoom = comeToInfoPageFromMainRoom;
    }

    private boolean comeToInfoPageFromMainRoom;

    public String getChallenegeSessionId() {
        return challenegeSessionId;
    }

    public void setChallenegeSessionId(String challenegeSessionId) {
        this.challenegeSessionId = challenegeSessionId;
    }

    private String challenegeSessionId;

    /**
     * totalEarnChips is not summed from chipsEarnedThroughAds or any other counter; callers keep
     * it up to date.
     */
    public int getTotalEarnChips() {
        return totalEarnChips;
    }

    public void setTotalEarnChips(int totalEarnChips) {
        this.totalEarnChips = totalEarnChips;
    }

    private int totalEarnChips;



    /*****
     * WEBSERVICE 501 FLOW FLAGS
     */

    public boolean isWebServiceSetCalledSuccessfully() {
        return webServiceSetCalledSuccessfully;
    }

    public void setWebServiceSetCalledSuccessfully(boolean webServiceSetCalledSuccessfully) {
        this.webServiceSetCalledSuccessfully = webServiceSetCalledSuccessfully;
    }

    /**
     * The flags in this group start false and stay set until a caller writes them again, so a
     * later run through the same flow sees any flag that was left true.
     */
    private boolean webServiceSetCalledSuccessfully;

    public boolean isWebServiceSetCalledWaitForSetGetPush() {
        return webServiceSetCalledWaitForSetGetPush;
    }

    public void setWebServiceSetCalledWaitForSetGetPush(boolean webServiceSetCalledWaitForSetGetPush) {
        this.webServiceSetCalledWaitForSetGetPush = webServiceSetCalledWaitForSetGetPush;
    }

    private boolean webServiceSetCalledWaitForSetGetPush;

    /**
     * The field for this pair, pushP701setGetRecievedOnGameRoom, is declared further down, after
     * the P702 and P501 fields.
     */
    public boolean isPushP701setGetRecievedOnGameRoom() {
        return pushP701setGetRecievedOnGameRoom;
    }

    public void setPushP701setGetRecievedOnGameRoom(boolean pushP701setGetRecievedOnGameRoom) {
        this.pushP701setGetRecievedOnGameRoom = pushP701setGetRecievedOnGameRoom;
    }



    public boolean isPushP702getRecievedOnGameRoom() {
        return pushP702getRecievedOnGameRoom;
    }

    public void setPushP702getRecievedOnGameRoom(boolean pushP702getRecievedOnGameRoom) {
        this.pushP702getRecievedOnGameRoom = pushP702getRecievedOnGameRoom;
    }

    /**
     * Independent of the P701 flag; receiving one push type does not set the flag for another.
     */
    private boolean pushP702getRecievedOnGameRoom;

    public boolean isPushP501StartGameRecievedOnWagerRoom() {
        return pushP501StartGameRecievedOnWagerRoom;
    }

    public void setPushP501StartGameRecievedOnWagerRoom(boolean pushP501StartGameRecievedOnWagerRoom) {
        this.pushP501StartGameRecievedOnWagerRoom = pushP501StartGameRecievedOnWagerRoom;
    }

    private boolean pushP501StartGameRecievedOnWagerRoom;



    private boolean pushP701setGetRecievedOnGameRoom;

    public boolean isConcurrentCalledOnWagerRoom() {
        return concurrentCalledOnWagerRoom;
    }

    public void setConcurrentCalledOnWagerRoom(boolean concurrentCalledOnWagerRoom) {
        this.concurrentCalledOnWagerRoom = concurrentCalledOnWagerRoom;
    }

    /**
     * Another plain flag with no link to concurrentCalled; each keeps its value until set again.
     */
    private boolean concurrentCalledOnWagerRoom;

    public boolean isYouWonComeOnGameRoom() {
        return youWonComeOnGameRoom;
    }

    public void setYouWonComeOnGameRoom(boolean youWonComeOnGameRoom) {
        this.youWonComeOnGameRoom = youWonComeOnGameRoom;
    }

    public boolean isFacebookButtonClick() {
        return facebookButtonClick;
    }

    public void setFacebookButtonClick(boolean facebookButtonClick) {
        this.facebookButtonClick = facebookButtonClick;
    }

    /**
     * A boolean with no initializer, so it reads false until a caller sets it.
     */
    private boolean  facebookButtonClick;

    public boolean isChickenOutPushReceived() {
        return chickenOutPushReceived;
    }

    public void setChickenOutPushReceived(boolean chickenOutPushReceived) {
        this.chickenOutPushReceived = chickenOutPushReceived;
    }

    /**
     * Stays true once set, until a caller clears it.
     */
    private boolean chickenOutPushReceived;

    public int getChipsEarnedThroughAds() {
        return chipsEarnedThroughAds;
    }

    public void setChipsEarnedThroughAds(int chipsEarnedThroughAds) {
        this.chipsEarnedThroughAds = chipsEarnedThroughAds;
    }

    /**
     * Counts ad-earned chips on its own; it is not added into userChips or totalEarnChips.
     */
    private int chipsEarnedThroughAds;

}
