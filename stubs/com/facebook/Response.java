// Stand-in for com.facebook.Response of the Facebook Android SDK 3.x: the answer the stand-in
// Request computed, or its error.
package com.facebook;

import com.facebook.android.FacebookError;
import com.facebook.model.GraphObject;

public class Response {

	private final GraphObject graphObject;
	private final FacebookError error;

	Response(GraphObject graphObject, FacebookError error) {
		this.graphObject = graphObject;
		this.error = error;
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}

	/**
	 * Gives a FacebookError, where the SDK's Response gives a FacebookRequestError.
	 */
	public FacebookError getError() {
		return error;
	}

	@Override
	public String toString() {
		return "{Response: " + (error != null ? "error: " + error.getMessage() : graphObject.getInnerJSONObject()) + "}";
	}
}
