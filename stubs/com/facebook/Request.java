// Stand-in for com.facebook.Request of the Facebook Android SDK 3.x. Requests are answered on the
// main looper from the session and settings: "me" gives the session's user; a status post
// ("me/feed", needs publish_actions) succeeds and echoes the message; "/fql" (the friends query)
// lists the friends in the system property facebook.friends (comma-separated "id:name", none by
// default) as uid, name, pic_square (empty: no pictures). An unopened session gets an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.android.FacebookError;
import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private static int posts;

	private final Session session;
	private final String graphPath;
	private final Bundle parameters;
	private final HttpMethod httpMethod;
	private final Callback callback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters != null ? parameters : new Bundle();
		this.httpMethod = httpMethod;
		this.callback = callback;
	}

	public static Request newMeRequest(Session session, final GraphUserCallback callback) {
		return new Request(session, "me", null, HttpMethod.GET, new Callback() {
			public void onCompleted(Response response) {
				callback.onCompleted((GraphUser) response.getGraphObject(), response);
			}
		});
	}

	public static Request newStatusUpdateRequest(Session session, String message, Callback callback) {
		Bundle parameters = new Bundle();
		parameters.putString("message", message);
		return new Request(session, "me/feed", parameters, HttpMethod.POST, callback);
	}

	/**
	 * Returns nothing, unlike the SDK, whose executeAsync returns a RequestAsyncTask.
	 */
	public void executeAsync() {
		executeBatchAsync(this);
	}

	/**
	 * All requests are answered in one main-looper task, in order, without any network call,
	 * whereas the SDK sends them to the Graph API and returns a RequestAsyncTask.
	 */
	public static void executeBatchAsync(final Request... requests) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (Request request : requests) {
					Response response = request.execute();
					if (request.callback != null) {
						request.callback.onCompleted(response);
					}
				}
			}
		});
	}

	/** "id:name" or "name" (the name is then the id too). */
	static String[] person(String entry) {
		int colon = entry.indexOf(':');
		return colon < 0 ? new String[] { entry, entry } : new String[] { entry.substring(0, colon), entry.substring(colon + 1) };
	}

	private Response execute() {
		String path = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
		try {
			if (session == null || !session.isOpened()) {
				throw new FacebookError("Session is not open");
			}
			JSONObject json = new JSONObject();
			if (path.equals("me") && httpMethod == HttpMethod.GET) {
				json.put("id", session.userId).put("name", session.userName);
			} else if (path.equals("me/feed") && httpMethod == HttpMethod.POST) {
				if (!session.getPermissions().contains("publish_actions")) {
					throw new FacebookError("(#200) The user hasn't authorized the application to perform this action");
				}
				json.put("id", session.userId + "_" + (++posts)).put("message", parameters.getString("message"));
			} else if (path.equals("fql") && httpMethod == HttpMethod.GET) {
				JSONArray data = new JSONArray();
				for (String friend : System.getProperty("facebook.friends", "").split(",")) {
					if (friend.trim().length() > 0) {
						String[] p = person(friend.trim());
						data.put(new JSONObject().put("uid", p[0]).put("name", p[1]).put("pic_square", ""));
					}
				}
				json.put("data", data);
			} else {
				// Any other path or method gets an error here, where the SDK would send it to the
				// Graph API.
				throw new FacebookError("Unsupported request: " + httpMethod + " " + graphPath);
			}
			return new Response(new Graph(json), null);
		} catch (FacebookError e) {
			return new Response(null, e);
		} catch (JSONException e) {
			return new Response(null, new FacebookError(e.toString()));
		}
	}

	private static class Graph implements GraphUser {
		private final JSONObject json;

		Graph(JSONObject json) {
			this.json = json;
		}

		public JSONObject getInnerJSONObject() {
			return json;
		}

		public String getId() {
			return json.optString("id", null);
		}

		public String getName() {
			return json.optString("name", null);
		}
	}
}
