/*
 * Picks a random remedy value from the fixed set 2, 3, 4 and 1, each equally likely. Draws never
 * remove values, and an empty bank yields 0.
 */
package co.brivatro.getgotgo.tiles;

import java.util.ArrayList;
import java.util.Random;

public class RemedyBank {
	
	private ArrayList<Integer> remedyBank = null;	
	
	public RemedyBank() {
		this.remedyBank = new ArrayList<Integer>();
		setRemedyBank();		
	}
	

	
	public int getRemedyBank() {		
		if(remedyBank.isEmpty()) {
			return 0;
		}	
		Random generator = new Random();
		int index = generator.nextInt(remedyBank.size());
		return remedyBank.get(index);
		
	}
	
	public void setRemedyBank() {
		remedyBank.add(2);
		remedyBank.add(3);
		remedyBank.add(4);
		remedyBank.add(1);
	}	

}
