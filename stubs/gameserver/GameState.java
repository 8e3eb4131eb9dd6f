/*
 * Stand-in for the game's REST server: its state and rules. Players, the opponent pool,
 * challenges, games and a push queue per device id; every answer is computed from the requests
 * and this state.
 */
package gameserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import co.brivatro.getgotgo.rest.dto.*;
import co.brivatro.getgotgo.rest.dto.LoginStatus;
import co.brivatro.getgotgo.rest.webservice.status.*;

class GameState {

	static final long CHALLENGE_MS = 45000, HOLD_MS = 30000;

	/** What one request produced besides its answer: a new session token and pushes {key, gcm, gameID, msgData}. */
	static class Call {
		String cookie;
		final List<String[]> pushes = new ArrayList<String[]>();
	}

	static class User {
		String name, email, unique, device, fb, game;
		boolean pro, in, pool, fbBounty, twBounty;
		int chips, r1, r2, r3, rc;
	}

	static class Challenge {
		String id, from, to, state = "PENDING";
		long time = System.currentTimeMillis();
	}

	static class Game {
		String id;
		String[] p;
		int[] bet = new int[2];
		boolean[] chicken = new boolean[2];
		SwitchGameContext[] board = new SwitchGameContext[2];
		ScoreDetails[] score = new ScoreDetails[2];
		int winner = -1;
		boolean settled;
	}

	private final Map<String, User> users = new LinkedHashMap<String, User>();
	private final Map<String, Challenge> challenges = new HashMap<String, Challenge>();
	private final Map<String, Game> games = new HashMap<String, Game>();
	private final Map<String, List<Map<String, String>>> queues = new HashMap<String, List<Map<String, String>>>();
	private int ids;

	private static boolean empty(String s) {
		return s == null || s.length() == 0;
	}

	private User user(Player p) {
		User u = p == null || p.getUserName() == null ? null : users.get(p.getUserName());
		if (u != null && !empty(p.getDeviceID()))
			u.device = p.getDeviceID();
		return u;
	}

	private void push(Call call, User u, String gcm, String gameID, String msgData) {
		call.pushes.add(new String[] { empty(u.device) ? u.name : u.device, gcm, gameID, msgData });
	}

	/** Queues the pushes of a call once its answer is out, and wakes held requests. */
	synchronized void deliver(Call call) {
		for (String[] p : call.pushes) {
			List<Map<String, String>> q = queues.get(p[0]);
			if (q == null)
				queues.put(p[0], q = new ArrayList<Map<String, String>>());
			Map<String, String> m = new LinkedHashMap<String, String>();
			m.put("gcm", p[1]);
			m.put("gameID", p[2]);
			m.put("msgData", p[3] == null ? "" : p[3]);
			q.add(m);
		}
		notifyAll();
	}

	synchronized List<Map<String, String>> poll(String regId) {
		List<Map<String, String>> q = queues.remove(regId);
		return q == null ? new ArrayList<Map<String, String>>() : q;
	}

	private PlayerRemedyChipsDetails details(User u) {
		PlayerRemedyChipsDetails d = new PlayerRemedyChipsDetails();
		d.setChips(u.chips);
		d.setRemedy_1(u.r1);
		d.setRemedy_2(u.r2);
		d.setRemedy_3(u.r3);
		d.setRemedyCount(u.rc);
		return d;
	}

	private void logIn(User u, Call call) {
		u.in = true;
		call.cookie = UUID.randomUUID().toString();
	}

	private void logOut(User u) {
		u.in = false;
		u.pool = false;
	}

	/* #1 */
	synchronized RegistrationStatus register(Player b) {
		if (empty(b.getUserName()))
			return RegistrationStatus.REGISTRATION_FAILURE;
		User u = users.get(b.getUserName());
		if (u != null) {
			if (!(u.email != null && u.email.equals(b.getEmailAddress())) && !(u.unique != null && u.unique.equals(b.getDeviceUniqueID())))
				return RegistrationStatus.USER_ALREADY_REGISTERED_WITH_THIS_USER_NAME;
			return u.pro ? RegistrationStatus.YOU_ARE_ALREADY_REGISTERED_PRO_PLAYER : RegistrationStatus.YOU_ARE_ALREADY_REGISTERED;
		}
		u = new User();
		u.name = b.getUserName();
		u.email = b.getEmailAddress();
		u.unique = b.getDeviceUniqueID();
		u.device = b.getDeviceID();
		u.pro = b.isProVersionPlayer();
		u.chips = b.getChips();
		u.r1 = b.getRemedy_1();
		u.r2 = b.getRemedy_2();
		u.r3 = b.getRemedy_3();
		u.rc = b.getRemedyCount();
		users.put(u.name, u);
		return RegistrationStatus.REGISTRATION_SUCCESS;
	}

	/* #2 */
	synchronized LoginResponseContext login(LoginRequestContext c, Call call) {
		LoginResponseContext r = new LoginResponseContext();
		User clean = user(c.getPlayerToClean());
		if (clean != null)
			logOut(clean);
		User u = user(c.getPlayer());
		if (u == null)
			r.setLoginStatus(LoginStatus.LOGIN_FAILURE);
		else if (u.pro != c.getPlayer().isProVersionPlayer())
			r.setLoginStatus(u.pro ? LoginStatus.YOU_ARE_PRO_PLAYER : LoginStatus.YOU_ARE_FREE_PLAYER);
		else if (u.in)
			r.setLoginStatus(LoginStatus.ALREADY_LOGGEDIN);
		else {
			logIn(u, call);
			u.unique = c.getPlayer().getDeviceUniqueID();
			r.setLoginStatus(LoginStatus.LOGIN_SUCCESS);
			r.setPlayerRemedyChipsDetails(details(u));
		}
		return r;
	}

	/* #3 */
	synchronized LogoutStatus logout(Player b) {
		User u = user(b);
		if (u == null)
			return LogoutStatus.LOGOUT_FAILURE;
		if (!u.in)
			return LogoutStatus.ALREADY_LOGOUT;
		u.chips = b.getChips();
		u.r1 = b.getRemedy_1();
		u.r2 = b.getRemedy_2();
		u.r3 = b.getRemedy_3();
		u.rc = b.getRemedyCount();
		logOut(u);
		return LogoutStatus.LOGOUT_SUCCESS;
	}

	/* #4 */
	synchronized CommonStatus switchPlayer(SwitchPlayerContext c, Call call) {
		User out = user(c.getPlayerToLogout()), in = user(c.getPlayerToLogin());
		if (in == null)
			return CommonStatus.FAILURE;
		if (out != null)
			logOut(out);
		logIn(in, call);
		return CommonStatus.SUCCESS;
	}

	/* #5 */
	synchronized PlayerRemedyChipsDetailsContext credit(UserChipRequestContext c) {
		PlayerRemedyChipsDetailsContext r = new PlayerRemedyChipsDetailsContext();
		User u = c.getUserName() == null ? null : users.get(c.getUserName());
		if (u == null) {
			r.setCommonStatus(CommonStatus.FAILURE);
			return r;
		}
		u.chips = Math.max(0, u.chips + c.getExtraChipsToUpdate());
		r.setCommonStatus(CommonStatus.SUCCESS);
		r.setPlayerRemedyChipsDetails(details(u));
		return r;
	}

	/* #6 */
	synchronized SocialNetworkBountyStatus bounty(GameSignal s) {
		User u = user(s.getPlayer());
		if (u == null)
			return SocialNetworkBountyStatus.SOCIAL_NETWORK_BOUNTY_FAILURE;
		if ("S301".equals(s.getSignalType())) {
			if (u.fbBounty)
				return SocialNetworkBountyStatus.FACEBOOK_BOUNTY_ALREADY_SET;
			u.fbBounty = true;
			u.chips += 9;
			return SocialNetworkBountyStatus.FACEBOOK_BOUNTY_SUCCESS;
		}
		if ("S302".equals(s.getSignalType())) {
			if (u.twBounty)
				return SocialNetworkBountyStatus.TWITTER_BOUNTY_ALREADY_SET;
			u.twBounty = true;
			u.chips += 9;
			return SocialNetworkBountyStatus.TWITTER_BOUNTY_SUCCESS;
		}
		return SocialNetworkBountyStatus.SOCIAL_NETWORK_BOUNTY_FAILURE;
	}

	/* #7 */
	synchronized AvailablePoolStatus enterPool(Player b) {
		User u = user(b);
		if (u == null)
			return AvailablePoolStatus.ADD_TO_AVAILABLE_POOL_FAILURE;
		u.pool = true;
		return AvailablePoolStatus.ADD_TO_AVAILABLE_POOL_SUCCESS;
	}

	/* #8 */
	synchronized AvailablePoolStatus leavePool(Player b) {
		User u = user(b);
		if (u == null)
			return AvailablePoolStatus.REMOVE_FROM_AVAILABLE_POOL_FAILURE;
		u.pool = false;
		return AvailablePoolStatus.REMOVE_FROM_AVAILABLE_POOL_SUCCESS;
	}

	private boolean pending(Challenge ch) {
		if (ch.state.equals("PENDING") && System.currentTimeMillis() - ch.time > CHALLENGE_MS)
			ch.state = "EXPIRED";
		return ch.state.equals("PENDING");
	}

	private boolean idle(User u) {
		if (!u.in || !u.pool)
			return false;
		for (Challenge ch : challenges.values())
			if ((u.name.equals(ch.from) || u.name.equals(ch.to)) && pending(ch))
				return false;
		return true;
	}

	private Challenge challenge(User from, User to) {
		Challenge ch = new Challenge();
		ch.id = "c" + ++ids;
		ch.from = from.name;
		ch.to = to.name;
		challenges.put(ch.id, ch);
		return ch;
	}

	/** Random pairing: P402/P404 with a new challenge, or P403 when nobody is free. */
	private void pair(User u, String not, Call call) {
		for (User v : users.values())
			if (v != u && !v.name.equals(not) && idle(v)) {
				Challenge ch = challenge(u, v);
				push(call, u, "P402", ch.id, v.name);
				push(call, v, "P404", ch.id, u.name);
				return;
			}
		push(call, u, "P403", "", "");
	}

	/* #9 */
	synchronized RandomPoolStatus random(Player b, Call call) {
		User u = user(b);
		if (u == null || !u.in)
			return RandomPoolStatus.ADD_TO_RANDOM_POOL_FAILURE;
		u.pool = true;
		pair(u, null, call);
		return RandomPoolStatus.ADD_TO_RANDOM_POOL_SUCCESS;
	}

	/** By-name and Facebook challenge: the new challenge id, or null when the player can't be challenged. */
	private String challengeTo(User u, User v, Call call) {
		if (u == null || v == null || v == u || !idle(v))
			return null;
		Challenge ch = challenge(u, v);
		push(call, v, "P405", ch.id, u.name);
		return ch.id;
	}

	/* #10 */
	synchronized SearchByNameResponseContext search(PlayerSearchContext c, Call call) {
		SearchByNameResponseContext r = new SearchByNameResponseContext();
		Player to = c.getChallenged();
		String id = challengeTo(user(c.getChallenger()), to == null || to.getUserName() == null ? null : users.get(to.getUserName()), call);
		r.setSearchByNameStatus(id == null ? SearchByNameStatus.SEARCH_FAILURE : SearchByNameStatus.SEARCH_SUCCESS);
		r.setChallengeSessionID(id);
		return r;
	}

	/* #12 */
	synchronized FacebookStatus facebookID(FacebookIDRequestContext c) {
		User u = user(c.getPlayer());
		if (u == null || empty(c.getFacebookID()))
			return FacebookStatus.FACEBOOKID_FAILURE;
		for (User v : users.values())
			if (v != u && c.getFacebookID().equals(v.fb))
				return FacebookStatus.FACEBOOKID_FAILURE;
		u.fb = c.getFacebookID();
		return FacebookStatus.FACEBOOKID_SUCCESS;
	}

	/* #13 */
	synchronized FaceBookSearchResponseContext facebookSearch(FacebookIDRequestContext c, Call call) {
		FaceBookSearchResponseContext r = new FaceBookSearchResponseContext();
		User v = null;
		int n = 0;
		for (User w : users.values())
			if (w.fb != null && w.fb.equals(c.getFacebookID())) {
				v = w;
				n++;
			}
		String id = n == 1 ? challengeTo(user(c.getPlayer()), v, call) : null;
		r.setFaceBookSearchStatus(n == 0 ? FaceBookSearchStatus.FACEBOOK_PLAYER_NOT_FOUND_IN_DB : n > 1 ? FaceBookSearchStatus.MULTIPLE_FACEBOOK_PLAYER_FOUND_IN_DB
				: id == null ? FaceBookSearchStatus.FACEBOOK_PLAYER_SEARCH_FAILURE : FaceBookSearchStatus.FACEBOOK_PLAYER_SEARCH_SUCCESS);
		r.setChallengeSessionID(id);
		return r;
	}

	/* #11 */
	synchronized ChallengeStatus challengeSignal(ChallengeSignal s, Call call) {
		Challenge ch = s.getChallengedSessionID() == null ? null : challenges.get(s.getChallengedSessionID());
		String sig = s.getSignalType() == null ? "" : s.getSignalType();
		if (ch == null)
			return ChallengeStatus.CHALLENGE_SESSION_EXPIRED;
		if (!pending(ch)) {
			if (ch.state.equals("ACCEPTED"))
				return ChallengeStatus.CHALLENGE_FINALIZED;
			if (ch.state.equals("REJECTED"))
				return ChallengeStatus.CHALLENGE_REJECTED;
			if (ch.state.equals("RECALLED") && !sig.startsWith("S401"))
				return ChallengeStatus.CHALLENGE_RECALLED;
			return ChallengeStatus.CHALLENGE_SESSION_EXPIRED;
		}
		User from = users.get(ch.from), to = users.get(ch.to);
		if (sig.equals("S404")) {
			ch.state = "RECALLED";
			return ChallengeStatus.CHALLENGE_RECALLED;
		}
		if (sig.equals("S401A") || sig.equals("S401B")) {
			ch.state = "ACCEPTED";
			Game g = new Game();
			g.id = "g" + ++ids;
			g.p = new String[] { ch.from, ch.to };
			games.put(g.id, g);
			from.pool = to.pool = false;
			from.game = to.game = g.id;
			push(call, from, "P401", g.id, to.name);
			push(call, to, "P401", g.id, from.name);
			return ChallengeStatus.CHALLENGE_ACCEPTED;
		}
		if (sig.equals("S402")) {
			ch.state = "REJECTED";
			push(call, from, "P406", ch.id, to.name);
			pair(from, to.name, call);
			return ChallengeStatus.CHALLENGE_REJECTED;
		}
		if (sig.equals("S403")) {
			ch.state = "REJECTED";
			push(call, from, "P407", ch.id, to.name);
			return ChallengeStatus.CHALLENGE_REJECTED;
		}
		return ChallengeStatus.FAILURE;
	}

	private static BetAndGameResponseContext answer(CommonStatus s) {
		BetAndGameResponseContext r = new BetAndGameResponseContext();
		r.setCommonStatus(s);
		return r;
	}

	private static BetAndGameResponseContext answer(int data) {
		BetAndGameResponseContext r = answer(CommonStatus.SUCCESS);
		r.setData(data);
		return r;
	}

	/** The caller's seat in game g (0 challenger, 1 challenged), or -1. */
	private int seat(Game g, Player p) {
		User u = user(p);
		if (g != null && u != null)
			for (int i = 0; i < 2; i++)
				if (g.p[i].equals(u.name))
					return i;
		return -1;
	}

	/** The player at seat i has left the game: chickened out, logged out, or went on to another game. */
	private boolean gone(Game g, int i) {
		User u = users.get(g.p[i]);
		return g.chicken[i] || u == null || !u.in || !g.id.equals(u.game);
	}

	/** Common checks of the in-game calls: null when they pass. */
	private CommonStatus check(Game g, int i) {
		if (g == null)
			return CommonStatus.GAME_SESSION_EXPIRED;
		if (i < 0)
			return CommonStatus.FAILURE;
		if (gone(g, 1 - i) || g.winner >= 0)
			return CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM;
		return null;
	}

	private void bet(Game g, int i, Player p, Call call) {
		g.bet[i] = p.getOpponetGameBetChips();
		push(call, users.get(g.p[1 - i]), "P501", g.id, p.getUserName());
	}

	/** S505: the game starts for seat i; its bet leaves its chips. Answers the opponent's bet. */
	private int start(Game g, int i, Player p) {
		User u = users.get(g.p[i]);
		g.bet[i] = p.getOpponetGameBetChips();
		u.chips = Math.max(0, p.getChips() - g.bet[i]);
		u.r1 = p.getRemedy_1();
		u.r2 = p.getRemedy_2();
		u.r3 = p.getRemedy_3();
		u.rc = p.getRemedyCount();
		return g.bet[1 - i];
	}

	/* #14, #16 */
	synchronized BetAndGameResponseContext gameSignal(GameSignal s, Call call) {
		Game g = games.get(s.getGameSessionID());
		int i = seat(g, s.getPlayer());
		if (g == null || i >= 0 && g.chicken[1 - i])
			return answer(CommonStatus.GAME_SESSION_EXPIRED);
		if (i < 0)
			return answer(CommonStatus.FAILURE);
		if ("S502".equals(s.getSignalType())) {
			bet(g, i, s.getPlayer(), call);
			return answer(CommonStatus.SUCCESS);
		}
		if ("S505".equals(s.getSignalType()))
			return answer(start(g, i, s.getPlayer()));
		if ("S503".equals(s.getSignalType())) {
			g.chicken[i] = true;
			push(call, users.get(g.p[1 - i]), "P507", g.id, g.p[i]);
			return answer(CommonStatus.SUCCESS);
		}
		return answer(CommonStatus.FAILURE);
	}

	/* #15 */
	synchronized BetAndGameResponseContext concurrentSignal(ConcurrentGameSignal s, Call call) {
		Game g = games.get(s.getGameSessionID());
		int i = seat(g, s.getPlayer());
		SignalContext sc = s.getSignalContext();
		if (g == null || i >= 0 && g.chicken[1 - i])
			return answer(CommonStatus.GAME_SESSION_EXPIRED);
		if (i < 0 || sc == null || !"S502".equals(sc.getFirstSignal()) || !"S505".equals(sc.getSecondSignal()))
			return answer(CommonStatus.FAILURE);
		bet(g, i, s.getPlayer(), call);
		return answer(start(g, i, s.getPlayer()));
	}

	/* #17 */
	synchronized BetAndGameResponseContext commonEffect(GameEffectCommonContext c, Call call) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		CommonStatus bad = check(g, i);
		if (bad != null)
			return answer(bad);
		User u = users.get(g.p[i]), o = users.get(g.p[1 - i]);
		int t = c.getGameEffectType();
		if (t == 1 || t == 6)
			u.chips += t == 1 ? 1 : 2;
		else if (t == 7) {
			u.chips++;
			o.chips = Math.max(0, o.chips - 1);
		} else if (t == 11) {
			u.chips = Math.max(0, u.chips - 1);
			o.chips++;
		}
		push(call, o, String.format("P6%02d", t), g.id, u.name);
		return answer(CommonStatus.SUCCESS);
	}

	/* #18 */
	synchronized BetAndGameResponseContext remedyEffect(GameEffectRemedyContext c, Call call) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		CommonStatus bad = check(g, i);
		if (bad != null)
			return answer(bad);
		User u = users.get(g.p[i]);
		if ("6R1".equals(c.getRemedyIndexSignal()))
			u.r1 = 0;
		else if ("6R2".equals(c.getRemedyIndexSignal()))
			u.r2 = 0;
		else if ("6R3".equals(c.getRemedyIndexSignal()))
			u.r3 = 0;
		else
			return answer(CommonStatus.FAILURE);
		u.rc = Math.max(0, u.rc - 1);
		push(call, users.get(g.p[1 - i]), "P6" + c.getGameEffectType(), g.id, u.name);
		return answer(CommonStatus.SUCCESS);
	}

	private static <T> ArrayList<T> list(ArrayList<T> l) {
		return l == null ? new ArrayList<T>() : l;
	}

	private static SwitchGameResponseContext board(CommonStatus s, SwitchGameContext b) {
		SwitchGameResponseContext r = new SwitchGameResponseContext();
		r.setCommonStatus(s);
		if (s == CommonStatus.SUCCESS) {
			r.setGoAreaData(list(b == null ? null : b.getGoAreaData()));
			r.setGotAreaData(list(b == null ? null : b.getGotAreaData()));
			r.setTileBank(list(b == null ? null : b.getTileBank()));
		}
		return r;
	}

	/* #19: a game that is unknown or over (solo play keeps the last game's id) takes the board with no push. */
	synchronized BetAndGameResponseContext switchSet(SwitchGameRequestContext c, Call call) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		if (g == null || i < 0 || g.settled || g.winner >= 0 || g.chicken[0] || g.chicken[1])
			return answer(CommonStatus.SUCCESS);
		CommonStatus bad = check(g, i);
		if (bad != null)
			return answer(bad);
		g.board[i] = c.getSwitchGameContext();
		push(call, users.get(g.p[1 - i]), "P612", g.id, g.p[i]);
		return answer(CommonStatus.SUCCESS);
	}

	/* #20 */
	synchronized SwitchGameResponseContext switchSetGet(SwitchGameRequestContext c, Call call) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		CommonStatus bad = check(g, i);
		if (bad != null)
			return board(bad, null);
		g.board[i] = c.getSwitchGameContext();
		push(call, users.get(g.p[1 - i]), "P613", g.id, g.p[i]);
		return board(CommonStatus.SUCCESS, g.board[1 - i]);
	}

	/* #21 */
	synchronized SwitchGameResponseContext switchGet(GameSignal s) {
		Game g = games.get(s.getGameSessionID());
		int i = seat(g, s.getPlayer());
		CommonStatus bad = check(g, i);
		return board(bad == null ? CommonStatus.SUCCESS : bad, bad == null ? g.board[1 - i] : null);
	}

	private static ScoreAnalysisResponseContext score(CommonStatus s, ScoreDetails d, String winner) {
		ScoreAnalysisResponseContext r = new ScoreAnalysisResponseContext();
		r.setCommonStatus(s);
		r.setScoreDetails(d);
		r.setWinner(winner);
		return r;
	}

	private void store(Game g, int i, ScoreDetails d) {
		if (g.score[i] != null || d == null)
			return;
		d.setShowOnGoData(list(d.getShowOnGoData()));
		d.setValidBlockCellPosition(list(d.getValidBlockCellPosition()));
		g.score[i] = d;
		if (g.score[1 - i] == null || g.winner >= 0)
			return;
		// Both scores in: settle as the Score screen does, on top of the chips after the bet.
		g.settled = true;
		for (int k = 0; k < 2; k++) {
			int s = g.score[k].getGameScore(), o = g.score[1 - k].getGameScore();
			users.get(g.p[k]).chips += s > o ? g.bet[k] * 2 + 3 + g.bet[1 - k] + s : s < o ? s : g.bet[k] + s;
		}
	}

	private String winner(Game g) {
		if (g.winner >= 0)
			return g.p[g.winner];
		if (!g.settled)
			return null;
		int a = g.score[0].getGameScore(), b = g.score[1].getGameScore();
		return a == b ? null : g.p[a > b ? 0 : 1];
	}

	/** Ends the game by forfeit: the first seat to finalize wins bet x2 + 3 + the opponent's bet. */
	private CommonStatus finalizeFor(Game g, int i) {
		if (g.settled)
			return g.p[i].equals(winner(g)) ? CommonStatus.YOU_WON : CommonStatus.GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST;
		if (g.winner < 0) {
			g.winner = i;
			users.get(g.p[i]).chips += g.bet[i] * 2 + 3 + g.bet[1 - i];
		}
		return g.winner == i ? CommonStatus.YOU_WON : CommonStatus.GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST;
	}

	/* #22 */
	synchronized BetAndGameResponseContext setScore(ScoreAnalysisRequestContext c, Call call) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		CommonStatus bad = check(g, i);
		if (bad == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM && g.score[1 - i] != null && g.winner < 0)
			bad = null;
		if (bad != null)
			return answer(bad);
		store(g, i, c.getScoreDetails());
		if (g.score[1 - i] == null)
			return answer(CommonStatus.SUCCESS);
		push(call, users.get(g.p[i]), "P701", g.id, g.p[1 - i]);
		return answer(CommonStatus.OPPONENT_ALREADY_SET_SCORE_DATA_WAIT_FOR_SET_GET_PUSH);
	}

	/* #23 */
	synchronized ScoreAnalysisResponseContext setGetScore(ScoreAnalysisRequestContext c, Call call) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		CommonStatus bad = check(g, i);
		if (bad == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM && g.score[1 - i] != null && g.winner < 0)
			bad = null;
		if (bad != null)
			return score(bad, null, null);
		if (g.score[1 - i] == null)
			return score(CommonStatus.FAILURE, null, null);
		store(g, i, c.getScoreDetails());
		push(call, users.get(g.p[1 - i]), "P702", g.id, g.p[i]);
		return score(CommonStatus.SUCCESS, g.score[1 - i], winner(g));
	}

	/* #24: holds the request (up to HOLD_MS) until the opponent's score arrives or the opponent leaves. */
	synchronized ScoreAnalysisResponseContext getScore(GamePlayerContext c) throws InterruptedException {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		if (g == null)
			return score(CommonStatus.GAME_SESSION_EXPIRED, null, null);
		if (i < 0)
			return score(CommonStatus.FAILURE, null, null);
		long end = System.currentTimeMillis() + HOLD_MS;
		while (g.score[1 - i] == null && g.winner < 0 && !gone(g, 1 - i) && System.currentTimeMillis() < end)
			wait(Math.max(1, end - System.currentTimeMillis()));
		if (g.winner < 0 && g.score[1 - i] != null)
			return score(CommonStatus.SUCCESS, g.score[1 - i], winner(g));
		return score(finalizeFor(g, i), null, winner(g));
	}

	/* #25 */
	synchronized BetAndGameResponseContext finalizeScore(ScoreAnalysisRequestContext c) {
		Game g = games.get(c.getGameSessionID());
		int i = seat(g, c.getPlayer());
		if (g == null)
			return answer(CommonStatus.GAME_SESSION_EXPIRED);
		if (i < 0)
			return answer(CommonStatus.FAILURE);
		return answer(finalizeFor(g, i));
	}
}
