/*
 * Carries a session cookie between requests: before each request goes out, it adds cookies
 * remembered in the repository from GGGCommonRepository.getInstance(), and after the response
 * arrives it hands any Set-Cookie values back to that repository. Requests that already carry a
 * Cookie header are sent unchanged. A connection timeout is logged and rethrown to the caller.
 */
package co.brivatro.getgotgo.rest.client;

import android.util.Log;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.RestClientException;

public class ClientRequestInterceptor implements ClientHttpRequestInterceptor {

	private static final String COOKIE = "Cookie";
	private static final String SET_COOKIE = "Set-Cookie";

	/**
	 * Obtained once per interceptor; cookie state lives in the repository rather than in this
	 * object, so it outlasts any single interceptor.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {

		Log.d(getClass().getSimpleName(), ">>> entering intercept");

		List<String> cookies =  request.getHeaders().get(COOKIE);

		Log.d("List<String> cookies", "List<String> cookies");

		// Cookies are added only when the caller set none, so an explicit Cookie header is never
		// overwritten or doubled.
		if (cookies == null) {

			Log.d("inside cookies null", "inside cookies null");

			// The whole stored list is preferred; only when it is null is the single value from
			// getCOOKIE() added instead.
			if (gggCommonRepository.getCOOKIE_STORE() != null) {

				Log.d("inside if (COOKIE_STORE != null)", "inside if (COOKIE_STORE != null)");
				
				for (String cookie : gggCommonRepository.getCOOKIE_STORE()) {
					
					Log.d("inside for (String cookie : COOKIE_STORE)", "inside for (String cookie : COOKIE_STORE)");
					
					Log.d("cookies added to request", "cookies added to request");

					request.getHeaders().add(COOKIE, cookie);
				}

			} 

			else {

				request.getHeaders().add(COOKIE, gggCommonRepository.getCOOKIE());
			}
		}
		
		Log.d("inside before execution", "inside before execution");

		ClientHttpResponse response = null;

		try{ response = execution
				.execute(request, body);

		Log.d("inside after execution", "inside after execution");

		// Read from the response's Set-Cookie header; when the header is absent, the repository is
		// not updated and keeps what it held before.
		cookies = response.getHeaders().get(SET_COOKIE);

		Log.d("response cookies from ClientRequestInterceptor", "cookies list size: "
				+ (cookies == null ? "null" : String.valueOf(cookies.size())));

		if (cookies != null) {

			gggCommonRepository.setCOOKIE_STORE(cookies);

			for (String cookie : cookies) {
				Log.d(getClass().getSimpleName(),
						">>> response cookie received");
			}

			int i = 0;

			for (i = 0; i < cookies.size(); i++) {

				gggCommonRepository
				.setCOOKIE(cookies.get(0).trim());

				Log.d("value of cookies", "value of cookies : index " + i);
			}
		}

		Log.d(getClass().getSimpleName(), ">>> leaving intercept");

		HttpStatus httpStatus = response.getStatusCode();

		Log.d("http status code httpStatus", "http status code httpStatus : " +httpStatus );
		} catch (ConnectTimeoutException e) {
			
			e.printStackTrace();
		
			Log.d("inside catch ConnectTimeoutException", "inside catch ConnectTimeoutException" );
			
			// Rethrown so the caller sees the timeout instead of receiving a response.
			throw e;

		}

		catch(ResourceAccessException rae){

			Log.d("inside catch ResourceAccessException " ,"inside catch ResourceAccessException  " );

		}
		
		return response;
	}

	/**
	 * Inner, non-static exception type extending Spring's RestClientException; the catch clause
	 * above refers to this type, not to any Spring class of the same simple name.
	 */
	public class ResourceAccessException extends RestClientException {

		private static final long serialVersionUID = 6071407754535996480L;

		/**
		 * Construct a new instance of ResourceAccessException with the given
		 * message and exception.
		 * @param msg the message
		 * @param ex the exception
		 */
		public ResourceAccessException(String msg, IOException ex) {
			super(msg, ex);
		}

		/**
		 * Construct a new instance of ResourceAccessException with the given
		 * message.
		 * @param msg the message
		 */
		public ResourceAccessException(String msg) {
			super(msg);
		}

	}
}
