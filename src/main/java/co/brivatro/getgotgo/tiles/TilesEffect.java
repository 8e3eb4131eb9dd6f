/*
 * Builds a pool of effect codes "1" to "6", adding "7" to "12" only when the shared repository
 * reports that solo play is not selected at construction time. getTileEffect returns a random code
 * without removing it, and "" when the pool is empty. The mode is read only once, so a later mode
 * change needs a new instance.
 */
package co.brivatro.getgotgo.tiles;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.util.ArrayList;
import java.util.Random;

public class TilesEffect {

	/**
	 * The field initialiser runs before the constructor body, so the repository is set before
	 * setTilesEffect reads it.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	private ArrayList<String> tilesEffect = null;

	public TilesEffect() {
		this.tilesEffect = new ArrayList<String>();
		setTilesEffect();

	}

	public String getTileEffect() {
		if (tilesEffect.isEmpty()) {
			return "";
		}
		Random generator = new Random();
		int index = generator.nextInt(this.tilesEffect.size());
		return tilesEffect.get(index);
	}

	public void setTilesEffect() {
		tilesEffect.add("1");
		tilesEffect.add("2");
		tilesEffect.add("3");
		tilesEffect.add("4");
		tilesEffect.add("5");
		tilesEffect.add("6");

		// further effects only outside solo play
		if (!gggCommonRepository.isSoloClicked()) {
			tilesEffect.add("8");
			tilesEffect.add("10");
			tilesEffect.add("9");
			tilesEffect.add("11");
			tilesEffect.add("7");
			tilesEffect.add("12");
		}

	}

	/**
	 * Only "12" can be removed, and since it is added at most once, removing it takes it out of
	 * every later draw.
	 */
	public void removeTileEffect(String faceValue) {

		if (faceValue.equals("12")) {
			tilesEffect.remove("12");
		}
	}

}
