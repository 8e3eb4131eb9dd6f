/*
 * Base for background tasks that call the game server: the constructor builds JSON request headers
 * and a RestTemplate wired with the cookie interceptor, and subclasses supply the AsyncTask work
 * that uses them. Each instance builds its own template, and cookies reach it only through the
 * shared repository.
 */
package co.brivatro.getgotgo.rest.client;

import android.os.AsyncTask;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * The Spring RestTemplate and Message converters requires to be initialised .
 */
public abstract class RestTemplateSupport extends AsyncTask<String, Void, Object> {

	protected GGGCommonRepository gggCommonRepository = GGGCommonRepository
			.getInstance();

	protected HttpHeaders requestHeaders;
	protected RestTemplate restTemplate;

	public RestTemplateSupport() {
		requestHeaders = new HttpHeaders();
		requestHeaders.setContentType(new MediaType("application", "json"));

		// Asks the server to close the connection after each response, so every request opens a
		// fresh connection.
		requestHeaders.set("Connection", "Close");

		restTemplate= new RestTemplate();
		restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
		List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
		interceptors.add(new ClientRequestInterceptor());
		restTemplate.setInterceptors(interceptors);
		// Converters are appended after RestTemplate's defaults, and the first one able to handle
		// a type is used, so these two act only where no default applies.
		restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
		restTemplate.getMessageConverters().add(
				new StringHttpMessageConverter());

	}


}
