// Stand-in for Twitter's sign-in and status service, which can't be reached here. It signs in
// the user named by the system property twitter.user, hands out access tokens, keeps each user's
// statuses and, as Twitter does, refuses a status that repeats the user's last one.
package twitter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class TwitterService {

	private static final Map<String, String> USERS = new HashMap<String, String>();
	private static final Map<String, String> LAST_STATUS = new HashMap<String, String>();

	private TwitterService() {
	}

	/**
	 * Both consumer arguments are ignored, so any key and secret sign in, whereas Twitter rejects
	 * invalid consumer credentials.
	 */
	public static synchronized String authorize(String consumerKey, String consumerSecret) {
		String token = UUID.randomUUID().toString();
		USERS.put(token, System.getProperty("twitter.user", "player"));
		return token;
	}

	public static synchronized void updateStatus(String token, String status) {
		String user = USERS.get(token);
		if (user == null) {
			throw new IllegalStateException("Invalid or expired token");
		}
		if (status.equals(LAST_STATUS.get(user))) {
			throw new IllegalStateException("Status is a duplicate.");
		}
		LAST_STATUS.put(user, status);
	}
}
