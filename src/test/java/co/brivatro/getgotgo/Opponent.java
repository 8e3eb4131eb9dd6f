/*
 * Drives a second player from the test side, talking to the server through Host.call. The
 * constructor registers the player and logs it in, and send passes further requests through.
 * awaitPush polls the push queue for this device until a push with the given code appears. Pushes
 * that came after the match stay in a list kept between calls, so the next awaitPush looks at them
 * before polling again.
 */
package co.brivatro.getgotgo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Another player on another device, against the stand-in server through Host.call: it registers,
 * logs in and sends what its app would send, and reads the pushes queued for its device id.
 */
public class Opponent {

	/**
	 * One mapper is shared by every Opponent to turn each poll's JSON array into a list of string
	 * maps.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	public final String name;
	public final String device;
	/**
	 * The pushes not yet consumed, in the order they were polled: take appends at the end and
	 * removes from the front.
	 */
	private final List<Map<String, String>> pushes = new ArrayList<Map<String, String>>();

	/** Registers the player with 999 chips and three remedies and logs it in. */
	public Opponent(String name) throws Exception {
		this.name = name;
		// The same id serves as deviceID, as deviceUniqueID and as the regId that take polls with,
		// so this player's pushes are found by it.
		this.device = "device-" + name;
		Host.call("POST", "/playerReg/register", "{\"userName\":\"" + name + "\",\"emailAddress\":\"" + name
				+ "@other.com\",\"deviceUniqueID\":\"" + device + "\",\"deviceID\":\"" + device
				+ "\",\"proVersionPlayer\":false,\"chips\":999,\"remedy_1\":1,\"remedy_2\":2,\"remedy_3\":3,\"remedyCount\":3}");
		// Login comes after registration and sends the same player stub that player() builds, with
		// an empty playerToClean name.
		Host.call("PUT", "/playerLogin/login", "{\"player\":" + player() + ",\"playerToClean\":{\"userName\":\"\"}}");
	}

	/** The player stub that its app puts in a request. */
	public String player() {
		return "{\"userName\":\"" + name + "\",\"devicePlatformID\":2,\"deviceID\":\"" + device
				+ "\",\"deviceUniqueID\":\"" + device + "\",\"proVersionPlayer\":false}";
	}

	/** Sends a request of its app; answers the response body. */
	public String send(String method, String path, String json) throws Exception {
		return Host.call(method, path, json);
	}

	/**
	 * Runs the app until a push with the given code reaches this device, and answers it; the pushes
	 * read before it are dropped, the later ones kept.
	 */
	public Map<String, String> awaitPush(String code, long millis) throws Exception {
		// A one-element array lets the lambda hand the matched push out, since a lambda cannot
		// assign a local variable.
		Map<String, String>[] found = new Map[1];
		// Each check of the condition polls once through take; if no push matches in time,
		// found[0] is still null and null is answered.
		Host.waitFor(() -> (found[0] = take(code)) != null, millis);
		return found[0];
	}

	private Map<String, String> take(String code) {
		try {
			// Each call fetches this device's queue once and appends whatever it answers behind
			// the pushes already held.
			pushes.addAll(JSON.<List<Map<String, String>>> readValue(Host.call("GET", "/gcm/poll?regId=" + device, ""),
					new TypeReference<List<Map<String, String>>>() {
					}));
		} catch (Exception e) {
			// A failed poll or parse ends the wait with an exception instead of counting as no
			// push.
			throw new IllegalStateException(e);
		}
		// Scans from the front and drops each push that doesn't match: with [P402, P405, P407] and
		// code P405, P402 is dropped, P405 is answered and P407 is kept.
		while (!pushes.isEmpty()) {
			Map<String, String> push = pushes.remove(0);
			if (push.get("gcm").equals(code)) {
				return push;
			}
		}
		return null;
	}
}
