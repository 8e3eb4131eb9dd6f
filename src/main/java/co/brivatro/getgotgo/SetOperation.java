/*
 * Unions two ValidWord sets into a new HashSet and leaves both inputs unchanged.
 */
package co.brivatro.getgotgo;

import java.util.HashSet;
import java.util.Set;

public class SetOperation {

	public Set<ValidWord> union(Set<ValidWord> setA, Set<ValidWord> setB) {
		Set<ValidWord> tmp = new HashSet<ValidWord>(setA);
		tmp.addAll(setB);
		return tmp;
	}

}
