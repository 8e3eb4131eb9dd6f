/*
 * Models a bag of tiles as a list of lowercase face strings, one entry per tile, filled at
 * construction with 210 tiles in fixed counts per face. getTile only peeks at a random tile, so a
 * caller that draws one must follow up with removeTile, and returnToTileBank puts a letter back.
 * switchTilesBank swaps in an outside list, normalising it to lowercase. toUpperCase rewrites the
 * stored list in place, and the case-sensitive remove and return methods then stop matching until
 * the list is lowercased again.
 */
package co.brivatro.getgotgo.tiles;

import java.util.ArrayList;
import java.util.Random;

public class TilesBank {
	
	/**
	 * Duplicates carry the odds: each copy of a face is one tile, and list order does not matter
	 * because draws use a random index.
	 */
	private ArrayList<String> tilesBank = null;	
	
	public TilesBank() {
		this.tilesBank = new ArrayList<String>();
		setTilesBank();		
	}
	
	/**
	 * Uniform over entries, so faces are weighted by copy count; in a fresh bank "e" comes up 24
	 * times in 210. The tile stays in the list, and an empty bank returns "".
	 */
	public String getTile() {		
		if(tilesBank.isEmpty()) {
			return "";
		}	
		Random generator = new Random();
		int index = generator.nextInt(tilesBank.size());
		return tilesBank.get(index);
		
	}
	
	/**
	 * List.remove(Object) drops only the first equal entry, so one call removes one tile. The
	 * match is case-sensitive: "A", "wild " or an absent face leaves the list unchanged. A null
	 * faceValue throws NullPointerException.
	 */
	public void removeTile(String faceValue) {
		if(faceValue.contentEquals("a")) {
			tilesBank.remove("a");
		} else if(faceValue.contentEquals("b")) {
			tilesBank.remove("b");
		} else if(faceValue.contentEquals("c")) {
			tilesBank.remove("c");
		} else if(faceValue.contentEquals("d")) {
			tilesBank.remove("d");
		} else if(faceValue.contentEquals("e")) {
			tilesBank.remove("e");
		} else if(faceValue.contentEquals("f")) {
			tilesBank.remove("f");
		} else if(faceValue.contentEquals("g")) {
			tilesBank.remove("g");
		} else if(faceValue.contentEquals("h")) {
			tilesBank.remove("h");
		} else if(faceValue.contentEquals("i")) {
			tilesBank.remove("i");
		} else if(faceValue.contentEquals("j")) {
			tilesBank.remove("j");
		} else if(faceValue.contentEquals("k")) {
			tilesBank.remove("k");
		} else if(faceValue.contentEquals("l")) {
			tilesBank.remove("l");
		} else if(faceValue.contentEquals("m")) {
			tilesBank.remove("m");
		} else if(faceValue.contentEquals("n")) {
			tilesBank.remove("n");
		} else if(faceValue.contentEquals("o")) {
			tilesBank.remove("o");
		} else if(faceValue.contentEquals("p")) {
			tilesBank.remove("p");
		} else if(faceValue.contentEquals("q")) {
			tilesBank.remove("q");
		} else if(faceValue.contentEquals("r")) {
			tilesBank.remove("r");
		} else if(faceValue.contentEquals("s")) {
			tilesBank.remove("s");
		} else if(faceValue.contentEquals("t")) {
			tilesBank.remove("t");
		} else if(faceValue.contentEquals("u")) {
			tilesBank.remove("u");
		} else if(faceValue.contentEquals("v")) {
			tilesBank.remove("v");
		} else if(faceValue.contentEquals("w")) {
			tilesBank.remove("w");
		} else if(faceValue.contentEquals("x")) {
			tilesBank.remove("x");
		} else if(faceValue.contentEquals("y")) {
			tilesBank.remove("y");
		} else if(faceValue.contentEquals("z")) {
			tilesBank.remove("z");
		} else if(faceValue.contentEquals("wild")) {
			tilesBank.remove("wild");
		} else if(faceValue.contentEquals("wipeout")) {
			tilesBank.remove("wipeout");
		}
		
	}
	
	/**
	 * Appends without clearing, so a second call doubles every count. The counts sum to
	 * 14+5+5+6+24+5+5+8+11+4+4+6+5+11+13+5+4+9+10+19+5+4+5+4+5+4+9+1 = 210.
	 */
	public void setTilesBank() {
			
			for(int i=0; i< 14; i++) {
				
				tilesBank.add("a");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("b");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("c");
			}
			
			for(int i=0; i< 6; i++) {
				
				tilesBank.add("d");
			}
			
			// "e" is the most common face, at 24 of 210.
			for(int i=0; i< 24; i++) {
				
				tilesBank.add("e");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("f");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("g");
			}
			
			for(int i=0; i< 8; i++) {
				
				tilesBank.add("h");
			}
			
			for(int i=0; i< 11; i++) {
				
				tilesBank.add("i");
			}
			
			for(int i=0; i< 4; i++) {
				
				tilesBank.add("j");
			}
			
			for(int i=0; i< 4; i++) {
				
				tilesBank.add("k");
			}
			
			for(int i=0; i< 6; i++) {
				
				tilesBank.add("l");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("m");
			}
			
			for(int i=0; i< 11; i++) {
				
				tilesBank.add("n");
			}
			
			for(int i=0; i< 13; i++) {
				
				tilesBank.add("o");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("p");
			}
			
			for(int i=0; i< 4; i++) {
				
				tilesBank.add("q");
			}
			
			for(int i=0; i< 9; i++) {
				
				tilesBank.add("r");
			}
			
			for(int i=0; i< 10; i++) {
				
				tilesBank.add("s");
			}
			
			for(int i=0; i< 19; i++) {
				
				tilesBank.add("t");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("u");
			}
			
			for(int i=0; i< 4; i++) {
				
				tilesBank.add("v");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("w");
			}
			
			for(int i=0; i< 4; i++) {
				
				tilesBank.add("x");
			}
			
			for(int i=0; i< 5; i++) {
				
				tilesBank.add("y");
			}
			
			for(int i=0; i< 4; i++) {
				
				tilesBank.add("z");
			}
			
			// Nine wild tiles sit alongside the letters.
			for(int i=0; i< 9; i++) {
				
				tilesBank.add("wild");
			}
			
			// Only a single "wipeout" tile exists, so after one removeTile("wipeout") getTile can
			// no longer return it.
			for(int i=0; i< 1; i++) {
				
				tilesBank.add("wipeout");
			}
			
			
		}
	
	/**
	 * Only the letters a to z are matched. "wild", "wipeout", uppercase faces and other strings
	 * fall through and are not added back. A matched tile goes to the end of the list, which does
	 * not affect random draws.
	 */
	public void returnToTileBank(String faceValue) {
		if (faceValue.contentEquals("a")) {
			tilesBank.add("a");
		} else if (faceValue.contentEquals("b")) {
			tilesBank.add("b");
		} else if (faceValue.contentEquals("c")) {
			tilesBank.add("c");
		} else if (faceValue.contentEquals("d")) {
			tilesBank.add("d");
		} else if (faceValue.contentEquals("e")) {
			tilesBank.add("e");
		} else if (faceValue.contentEquals("f")) {
			tilesBank.add("f");
		} else if (faceValue.contentEquals("g")) {
			tilesBank.add("g");
		} else if (faceValue.contentEquals("h")) {
			tilesBank.add("h");
		} else if (faceValue.contentEquals("i")) {
			tilesBank.add("i");
		} else if (faceValue.contentEquals("j")) {
			tilesBank.add("j");
		} else if (faceValue.contentEquals("k")) {
			tilesBank.add("k");
		} else if (faceValue.contentEquals("l")) {
			tilesBank.add("l");
		} else if (faceValue.contentEquals("m")) {
			tilesBank.add("m");
		} else if (faceValue.contentEquals("n")) {
			tilesBank.add("n");
		} else if (faceValue.contentEquals("o")) {
			tilesBank.add("o");
		} else if (faceValue.contentEquals("p")) {
			tilesBank.add("p");
		} else if (faceValue.contentEquals("q")) {
			tilesBank.add("q");
		} else if (faceValue.contentEquals("r")) {
			tilesBank.add("r");
		} else if (faceValue.contentEquals("s")) {
			tilesBank.add("s");
		} else if (faceValue.contentEquals("t")) {
			tilesBank.add("t");
		} else if (faceValue.contentEquals("u")) {
			tilesBank.add("u");
		} else if (faceValue.contentEquals("v")) {
			tilesBank.add("v");
		} else if (faceValue.contentEquals("w")) {
			tilesBank.add("w");
		} else if (faceValue.contentEquals("x")) {
			tilesBank.add("x");
		} else if (faceValue.contentEquals("y")) {
			tilesBank.add("y");
		} else if (faceValue.contentEquals("z")) {
			tilesBank.add("z");
		}
	}
	
	/**
	 * Returns the live list rather than a copy, so any change the caller makes alters the bank's
	 * draws directly.
	 */
	public ArrayList<String> getTilesBank() {
		return this.tilesBank;
	}
	
	/**
	 * Adopts the caller's list object itself and lowercases it in place, so the caller's list
	 * changes too. Lowercasing is needed because removeTile and returnToTileBank match only
	 * lowercase faces.
	 */
	public void switchTilesBank(ArrayList<String> tiles) {
		this.tilesBank = tiles;
		toLowerCase();
	}
	
	/**
	 * Mutates the stored list and returns the same reference. After this call removeTile("a") no
	 * longer finds "A", and returnToTileBank adds lowercase entries beside the uppercase ones.
	 */
	public ArrayList<String> toUpperCase() {
		for(int i = 0 ; i <  tilesBank.size(); i ++) {
			tilesBank.set(i, tilesBank.get(i).toUpperCase());
		}
		return tilesBank;		
	}
	
	/**
	 * Only switchTilesBank calls this, putting adopted lists back into the lowercase form that the
	 * matching methods expect.
	 */
	private void toLowerCase() {
		for(int i = 0 ; i <  tilesBank.size(); i ++) {
			tilesBank.set(i, tilesBank.get(i).toLowerCase());
		}
			
	}
}
