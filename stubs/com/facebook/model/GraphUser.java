// Stand-in for com.facebook.model.GraphUser of the Facebook Android SDK 3.x.
package com.facebook.model;

/**
 * Has only id and name; the SDK's GraphUser also has getters such as first name, last name and
 * birthday.
 */
public interface GraphUser extends GraphObject {
	String getId();

	String getName();
}
