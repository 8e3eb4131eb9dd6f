/*
 * Stand-in for the game's REST server (the 25 calls under AppConstant's paths, any first path
 * segment such as /ggg or /api) and for the sending side of GCM: pushes wait per device id until
 * GET /<any>/gcm/poll?regId=<id> takes them. Start: main(), or start(port) in-process.
 */
package gameserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import co.brivatro.getgotgo.rest.dto.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class GameServer implements HttpHandler {

	private final HttpServer server;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final ObjectMapper mapper = new ObjectMapper();
	private final GameState state = new GameState();

	private GameServer(int port) throws IOException {
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.setExecutor(executor);
		server.start();
	}

	public static GameServer start(int port) throws IOException {
		return new GameServer(port);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		GameServer s = start(Integer.getInteger("gameserver.port", 8080));
		System.out.println("Game server at http://127.0.0.1:" + s.getPort() + "/ggg");
	}

	private <T> T body(HttpExchange ex, Class<T> type) throws IOException {
		return mapper.readValue(ex.getRequestBody(), type);
	}

	private static String query(String q, String name) throws UnsupportedEncodingException {
		if (q != null)
			for (String kv : q.split("&"))
				if (kv.startsWith(name + "="))
					return URLDecoder.decode(kv.substring(name.length() + 1), "UTF-8");
		return null;
	}

	/** Answers one call: the path after the first segment names it. */
	private Object answer(String path, HttpExchange ex, GameState.Call call) throws Exception {
		if (path.equals("/gcm/poll"))
			return state.poll(query(ex.getRequestURI().getRawQuery(), "regId"));
		if (path.startsWith("/scoreAnalysis/setGet/score/"))
			return state.setGetScore(body(ex, ScoreAnalysisRequestContext.class), call);
		if (path.startsWith("/scoreAnalysis/get/score/"))
			return state.getScore(body(ex, GamePlayerContext.class));
		if (path.equals("/playerReg/register"))
			return state.register(body(ex, Player.class));
		if (path.equals("/playerLogin/login"))
			return state.login(body(ex, LoginRequestContext.class), call);
		if (path.equals("/playerLogout/logout"))
			return state.logout(body(ex, Player.class));
		if (path.equals("/playerSwitch/switch"))
			return state.switchPlayer(body(ex, SwitchPlayerContext.class), call);
		if (path.equals("/playerGameCredit/setGet"))
			return state.credit(body(ex, UserChipRequestContext.class));
		if (path.equals("/socialNetwork/update/socialNetwork/status/signal"))
			return state.bounty(body(ex, GameSignal.class));
		if (path.equals("/player/opponentRoom/available"))
			return state.enterPool(body(ex, Player.class));
		if (path.equals("/player/opponentRoom/available/remove"))
			return state.leavePool(body(ex, Player.class));
		if (path.equals("/player/opponentRoom/randomService"))
			return state.random(body(ex, Player.class), call);
		if (path.equals("/player/opponentRoom/opponent/search"))
			return state.search(body(ex, PlayerSearchContext.class), call);
		if (path.equals("/player/opponentRoom/challenge/signal"))
			return state.challengeSignal(body(ex, ChallengeSignal.class), call);
		if (path.equals("/socialNetwork/update/facebookID"))
			return state.facebookID(body(ex, FacebookIDRequestContext.class));
		if (path.equals("/player/opponentRoom/opponent/facebook/search"))
			return state.facebookSearch(body(ex, FacebookIDRequestContext.class), call);
		if (path.equals("/gameSignal/signal/send") || path.equals("/gameSignal/signal/opponent/startGamePushConfirmation"))
			return state.gameSignal(body(ex, GameSignal.class), call);
		if (path.equals("/gameSignal/concurrentSignal/send"))
			return state.concurrentSignal(body(ex, ConcurrentGameSignal.class), call);
		if (path.equals("/player/gameRoom/common/effect"))
			return state.commonEffect(body(ex, GameEffectCommonContext.class), call);
		if (path.equals("/player/gameRoom/remedy/effect/signal"))
			return state.remedyEffect(body(ex, GameEffectRemedyContext.class), call);
		if (path.equals("/player/gameRoom/switch/effect/set"))
			return state.switchSet(body(ex, SwitchGameRequestContext.class), call);
		if (path.equals("/player/gameRoom/switch/effect/setGet"))
			return state.switchSetGet(body(ex, SwitchGameRequestContext.class), call);
		if (path.equals("/player/gameRoom/switch/effect/get"))
			return state.switchGet(body(ex, GameSignal.class));
		if (path.equals("/scoreAnalysis/set/score"))
			return state.setScore(body(ex, ScoreAnalysisRequestContext.class), call);
		if (path.equals("/scoreAnalysis/finalize/score"))
			return state.finalizeScore(body(ex, ScoreAnalysisRequestContext.class));
		return null;
	}

	public void handle(HttpExchange ex) throws IOException {
		GameState.Call call = new GameState.Call();
		try {
			String path = ex.getRequestURI().getPath();
			int cut = path.indexOf('/', 1);
			int code = 200;
			Object out;
			try {
				out = answer(cut < 0 ? "" : path.substring(cut), ex, call);
				if (out == null) {
					code = 404;
					out = "No such call: " + path;
				}
			} catch (JsonProcessingException e) {
				code = 400;
				out = "Bad request body: " + e.getMessage();
			} catch (Exception e) {
				e.printStackTrace();
				code = 500;
				out = "Server error: " + e;
			}
			byte[] bytes = mapper.writeValueAsBytes(out);
			ex.getResponseHeaders().set("Content-Type", "application/json");
			if (call.cookie != null)
				ex.getResponseHeaders().set("Set-Cookie", "GGG=" + call.cookie);
			ex.sendResponseHeaders(code, bytes.length);
			OutputStream os = ex.getResponseBody();
			os.write(bytes);
			os.close();
		} finally {
			ex.close();
			state.deliver(call);
		}
	}
}
