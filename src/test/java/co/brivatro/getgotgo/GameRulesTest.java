/*
 * Robolectric tests of the game rules, each starting from the fresh repository that Host.setUp
 * leaves. The tile tests use TilesBank directly. The score tests fill the shared
 * GGGCommonRepository through round() with a solo game and accepted bets, run
 * ScoreCalculation.calculationOfScore, and read the chips and score back from the same repository.
 * The dictionary test opens the word database through DataBaseHelper and has GameRoom validate
 * words.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.TilesBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the game's jobs rest on: the tile bank, the end-of-round score and the dictionary. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	/**
	 * The process-wide singleton: round() writes the inputs here and the assertions read the
	 * results back from this same instance.
	 */
	private final GGGCommonRepository repo = GGGCommonRepository.getInstance();

	@Before
	public void setUp() throws Exception {
		// Resets the repository, since the singleton would otherwise carry one test's state into
		// the next.
		Host.setUp();
	}

	@Test
	public void tileBankHolds200LettersNineWildAndOneWipeout() {
		ArrayList<String> bank = new TilesBank().getTilesBank();
		// Expected copies of a to z, in order. They add up to 200, and with 9 wild and 1 wipeout
		// the bank holds 210.
		int[] counts = { 14, 5, 5, 6, 24, 5, 5, 8, 11, 4, 4, 6, 5, 11, 13, 5, 4, 9, 10, 19, 5, 4, 5, 4, 5, 4 };
		assertEquals(210, bank.size());
		for (char c = 'a'; c <= 'z'; c++) {
			// Collections.frequency matches exact strings, so this also checks that the letters
			// are stored in lowercase.
			assertEquals("count of " + c, counts[c - 'a'], Collections.frequency(bank, "" + c));
		}
		assertEquals(9, Collections.frequency(bank, "wild"));
		assertEquals(1, Collections.frequency(bank, "wipeout"));
	}

	@Test
	public void tilesAreTakenAndReturnedOneLowercaseCopyAtATime() {
		TilesBank tiles = new TilesBank();
		ArrayList<String> bank = tiles.getTilesBank();
		// Removal is one copy per call and case-sensitive: "e" takes e from 24 to 23 and the
		// single wipeout goes, while "E" removes nothing, so 210 becomes 208.
		tiles.removeTile("e");
		tiles.removeTile("wipeout");
		tiles.removeTile("E");
		assertEquals(208, bank.size());
		assertEquals(23, Collections.frequency(bank, "e"));
		assertEquals(0, Collections.frequency(bank, "wipeout"));
		// Only the lowercase letter goes back: q rises from 4 to 5, while "Q" and "wild" leave the
		// bank unchanged, so 208 becomes 209.
		tiles.returnToTileBank("q");
		tiles.returnToTileBank("Q");
		tiles.returnToTileBank("wild");
		assertEquals(209, bank.size());
		assertEquals(5, Collections.frequency(bank, "q"));
		// toUpperCase converts the bank in place and returns the same list, so bank and upper are
		// one object.
		ArrayList<String> upper = tiles.toUpperCase();
		assertSame(bank, upper);
		assertEquals(23, Collections.frequency(upper, "E"));
		// The bank now holds uppercase letters, so removing lowercase "e" finds nothing and the
		// size stays 209.
		tiles.removeTile("e");
		assertEquals(209, upper.size());
		// After switchTilesBank the bank reads lowercase again: 23 copies of e, and still 9 wild
		// because the returned "wild" was never added.
		tiles.switchTilesBank(upper);
		assertEquals(23, Collections.frequency(tiles.getTilesBank(), "e"));
		assertEquals(9, Collections.frequency(tiles.getTilesBank(), "wild"));
	}

	/** A word on the grid as GameRoom stores it: one CellPosition per letter. */
	private static ValidWord word(int letters) {
		// Each word gets its own CellPosition objects; words share a cell only where a test puts
		// the same object into both.
		ValidWord word = new ValidWord();
		word.positionArray = new ArrayList<CellPosition>();
		for (int i = 0; i < letters; i++) {
			word.positionArray.add(new CellPosition());
		}
		word.noOfLetters = letters;
		return word;
	}

	/** Fills the repository as GameRoom does before calculationOfScore, with a solo game and accepted bets. */
	private void round(ArrayList<ArrayList<ValidWord>> blocks, Integer[] boxes, int tilesOnGrid, boolean... rack) {
		// Keys run ValidBlock_1, ValidBlock_2 and so on, so list entry i becomes ValidBlock_(i+1),
		// and getBlockNumberOfHighestScore answers that number.
		HashMap<String, ArrayList<ValidWord>> valid = new HashMap<String, ArrayList<ValidWord>>();
		for (int i = 0; i < blocks.size(); i++) {
			valid.put("ValidBlock_" + (i + 1), blocks.get(i));
		}
		repo.setValidBlockDictionaryContent(valid);
		repo.setValidBlockDictionarySize(valid.size());
		// One box count per block, in block order.
		repo.setNumberOfBoxes(new ArrayList<Integer>(Arrays.asList(boxes)));
		// Tiles placed on the grid. Subtracting the winning block's distinct cells gives the tiles
		// lying off it.
		repo.setGameTileBankSize(tilesOnGrid);
		ArrayList<TileInfo> tileInfo = new ArrayList<TileInfo>();
		// One TileInfo per rack slot; true marks a slot that still holds a tile.
		for (boolean has : rack) {
			TileInfo tile = new TileInfo();
			tile.setHasTile(has);
			tileInfo.add(tile);
		}
		repo.setContentOfTileInfo(tileInfo);
		repo.setSizeOfTileInfoArray(tileInfo.size());
		repo.setGetButtonClicked(true);
		repo.setSoloClicked(true);
		repo.setButtonAccept(true);
		// Bet stakes: 5 box chips, 4 nine-word chips and 3 nine-letter-word chips, against a game
		// total of 100.
		repo.setBoxAvlChips(5);
		repo.setNineWordAvlChips(4);
		repo.setNineLetterWordAvlChips(3);
		repo.setTotalChipsInGame(100);
	}

	@Test
	public void bestBlockScoresByWordLengthAndBoxesAndWinsEveryBet() {
		ArrayList<ValidWord> small = new ArrayList<ValidWord>(Arrays.asList(word(5)));
		ArrayList<ValidWord> best = new ArrayList<ValidWord>(Arrays.asList(word(9), word(8), word(6), word(5)));
		for (int i = 0; i < 5; i++) {
			best.add(word(2));
		}
		// Makes the 9- and 8-letter words share one cell, so the block covers 37 distinct cells
		// instead of 9+8+6+5+5×2 = 38.
		best.get(1).positionArray.set(0, best.get(0).positionArray.get(0));
		// Boxes 0 and 2 go to blocks 1 and 2. 42 tiles on the grid minus 37 cells leaves 5 off the
		// block, and the rack has four tiles and one empty slot.
		round(new ArrayList<ArrayList<ValidWord>>(Arrays.asList(small, best)), new Integer[] { 0, 2 }, 42,
				true, true, true, true, false);
		ScoreCalculation score = new ScoreCalculation();
		// Of these two calls only the letter counts, so the tally below has one returned tile.
		score.returnTiles("q");
		score.returnTiles("wild");
		score.calculationOfScore();
		// The nine-word block beats the lone five-letter word; its key is ValidBlock_2.
		assertEquals(2, repo.getBlockNumberOfHighestScore());
		assertEquals(6, repo.getChipsFor2to5());
		assertEquals(12, repo.getChipsFor6to9());
		assertEquals(9, repo.getChipsFor9OrMore());
		assertEquals(2, repo.getNumberofBoxes());
		// 5 tiles off the block, 4 in the rack and 1 returned: 10 unused cost (10 - 1) / 5 = 1.
		assertEquals(1, repo.getChipsForReturnedTile());
		// The score comes to 28, and it is also added to the chip total.
		assertEquals(9 + 6 + 6 + 1 + 5 + 2 - 1, repo.getPlayerAscore());
		// Every bet wins: the block has nine words, a nine-letter word and two boxes, so the
		// stakes 5, 4 and 3 pay 10, 8 and 9.
		assertEquals(10, repo.getBoxBetChipsForScore());
		assertEquals(8, repo.getNineWordsBetChipsForScore());
		assertEquals(9, repo.getNineLetterWordsBetChipsForScore());
		// Game total 100, plus the score 28, plus the payouts 10 + 8 + 9 = 27, gives 155.
		assertEquals(100 + 28 + 10 + 8 + 9, repo.getTotalChipsInGame());
	}

	@Test
	public void usingEveryTileEarnsThreeAndBetsWithoutTheirConditionPayNothing() {
		// 8 + 3 + 6×2 = 23 letters. With the shared cell set below they cover 22 cells, exactly
		// the 22 tiles on the grid, and both rack slots are empty, so no tile is left unused.
		ArrayList<ValidWord> block = new ArrayList<ValidWord>(Arrays.asList(word(8), word(3)));
		for (int i = 0; i < 6; i++) {
			block.add(word(2));
		}
		block.get(1).positionArray.set(0, block.get(0).positionArray.get(0));
		round(new ArrayList<ArrayList<ValidWord>>(Arrays.asList(block)), new Integer[] { 0 }, 22, false, false);
		new ScoreCalculation().calculationOfScore();
		// No unused tile earns 3 chips, and with nothing returned nothing is charged.
		assertEquals(3, repo.getChipsForUnusedTile());
		assertEquals(0, repo.getChipsForReturnedTile());
		assertEquals(6 + 1 + 6 + 3, repo.getPlayerAscore());
		// Zero boxes, eight words and no nine-letter word, so none of the three bets pays; the
		// total is 100 + 16 = 116.
		assertEquals(0, repo.getBoxBetChipsForScore());
		assertEquals(0, repo.getNineWordsBetChipsForScore());
		assertEquals(0, repo.getNineLetterWordsBetChipsForScore());
		assertEquals(116, repo.getTotalChipsInGame());
	}

	@Test
	public void dictionaryFindsAWordInTheTableForItsFirstLetterOnly() throws Exception {
		// The activity is built but never created; only its db field and validationOfWord are
		// used.
		GameRoom room = Robolectric.buildActivity(GameRoom.class).get();
		DataBaseHelper helper = new DataBaseHelper(room);
		// createDataBase must run before openDataBase, which answers true when the open succeeds.
		helper.createDataBase();
		assertTrue(helper.openDataBase());
		room.db = helper.getWritableDatabase();
		// The table and column are chosen by first letter: tree is found in the T table, the
		// misspelling is not, and the S table does not hold tree.
		assertTrue(room.validationOfWord("T_WORD_RT", "WORD_RT", "tree"));
		assertFalse(room.validationOfWord("T_WORD_RT", "WORD_RT", "trez"));
		assertFalse(room.validationOfWord("T_WORD_S", "WORD_S", "tree"));
		helper.close();
	}
}
