package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Activity that turns word adjacency data into valid blocks and a box count per block, then stores
 * both in the common repository.
 */
public class GameRoom extends Activity {
	/**
	 * Keys are ValidBlock_ plus a number, read back as ValidBlock_1 up to ValidBlock_size. The map
	 * must be non-null before calculationOfWordsForSecondLevel runs.
	 */
	public HashMap<String, ArrayList<ValidWord>> validBlockDictionary = null;
	/**
	 * Number given to the next valid block added from the split sets.
	 */
	int validBlockNumber;
	/**
	 * Keyed InvalidBlock_n, where n matches Block_n.
	 */
	HashMap<String, ArrayList<ValidWord>> invalidBlockValidWordDictionary;
	/**
	 * Keyed InvalidBlockInvalidWords_n, where n matches Block_n.
	 */
	HashMap<String, ArrayList<ValidWord>> invalidBlockInvalidWordDictionary;

	HashMap<ValidWord, ArrayList<ValidWord>> logicalAdjacentDictionary;
	HashMap<String, HashMap<ValidWord, ArrayList<ValidWord>>> logicalAdjacentBlockDictionary;

	/**
	 * Only blocks whose Block_n key is listed here get adjacency data.
	 */
	ArrayList<String> arrayOfInvalidWordBlockKey;

	ArrayList<ArrayList<ValidWord>> finalSetArray;

	HashMap<String, HashMap<String, ArrayList<ValidWord>>> logicalAdjacentInvalidBlockDictionary;

	HashMap<String, ArrayList<ValidWord>> logicalAdjacentInvalidDictionary;

	public ProgressDialog p;

	/**
	 * Every loop in this method declares its own j, so this field is not read here.
	 */
	int j = 3;

	ArrayList<Integer> arrayOfNumberOfBoxes;

	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	int numberOfBoxes;

	/**
	 * Only its size is used here, as the block count n running from 1 to size.
	 */
	HashMap<String, ArrayList<BlockTile>> physicalBlockDictionary = new HashMap<>();

	/**
	 * Groups valid words into blocks, splits blocks where two words touch the same invalid word,
	 * regroups by adjacency, then counts the boxes closed by crossing right and bottom words.
	 */
	public void calculationOfWordsForSecondLevel() {

		Log.d("inside calculationOfWordsForSecondLevel()",
				"inside calculationOfWordsForSecondLevel()");
		String wordKey = "Word_";
		String block = "Block_";

		String invalidBlock = "InvalidBlock_";
		String validBlock = "ValidBlock_";

		String rightWords = "RightWords";
		String bottomWordsKey = "BottomWords";

		String invalidBlockInvalidWords = "InvalidBlockInvalidWords_";

		logicalAdjacentBlockDictionary = new HashMap<String, HashMap<ValidWord, ArrayList<ValidWord>>>();

		// For each listed block, maps each valid word to the other valid words of that block it is
		// logically adjacent to.
		for (int i = 0; i < physicalBlockDictionary.size(); i++) {

			String tempKey = block + (i + 1);

			if (arrayOfInvalidWordBlockKey.contains(tempKey)) {

				logicalAdjacentDictionary = new HashMap<ValidWord, ArrayList<ValidWord>>();

				if (!(invalidBlockValidWordDictionary.isEmpty())
						&& invalidBlockValidWordDictionary != null) {

					ArrayList<ValidWord> array = invalidBlockValidWordDictionary
							.get(invalidBlock + (i + 1));

					if (array != null) {

						for (int j = 0; j < array.size(); j++) {

							ArrayList<ValidWord> arrayOfLogicalAdjacentWords = new ArrayList<ValidWord>();
							ValidWord word1 = array.get(j);

							for (int k = 0; k < array.size(); k++) {

								if (j != k) {

									ValidWord word2 = array.get(k);

									boolean result = word1
											.isLogicalAdjacent(word2);

									if (result) {

										arrayOfLogicalAdjacentWords.add(word2);

									}

								}

							}

							// a word without neighbours forms its own group
							if (arrayOfLogicalAdjacentWords.size() == 0) {

								arrayOfLogicalAdjacentWords.add(word1);
							}

							// Keyed by the word object; later lookups use objects taken from the
							// same list.
							logicalAdjacentDictionary.put(word1,
									arrayOfLogicalAdjacentWords);
						}

						logicalAdjacentBlockDictionary.put(block + (i + 1),
								logicalAdjacentDictionary);

					}

				}
			}

		}

		// Only walks the map and logs; index j lines up with the block's valid-word list.
		for (int i = 0; i < physicalBlockDictionary.size(); i++) {

			if (!(logicalAdjacentBlockDictionary.isEmpty())) {

				HashMap<ValidWord, ArrayList<ValidWord>> dic = logicalAdjacentBlockDictionary
						.get(block + (i + 1));

				if (dic != null && !dic.isEmpty()) {

					for (int j = 0; j < dic.size(); j++) {

						ArrayList<ValidWord> array1 = invalidBlockValidWordDictionary
								.get(invalidBlock + (i + 1));

						ValidWord word1 = array1.get(j);

						Log.d("Array Of  word", "Array Of  word  " + word1.wordValue);

						ArrayList<ValidWord> array = dic.get(word1);

						for (int k = 0; k < array.size(); k++) {
							ValidWord word = array.get(k);

						}
					}
				}
			}
		}

		logicalAdjacentInvalidBlockDictionary = new HashMap<String, HashMap<String, ArrayList<ValidWord>>>();

		// For each invalid word, lists the block's valid words adjacent to it. The list may be
		// empty.
		for (int i = 0; i < physicalBlockDictionary.size(); i++) {

			logicalAdjacentInvalidDictionary = new HashMap<String, ArrayList<ValidWord>>();

			String tempKey = block + (i + 1);

			if (arrayOfInvalidWordBlockKey.contains(tempKey)) {

				if (!(invalidBlockInvalidWordDictionary.isEmpty())
						&& !(invalidBlockValidWordDictionary.isEmpty())) {

					ArrayList<ValidWord> array = invalidBlockInvalidWordDictionary
							.get(invalidBlockInvalidWords + (i + 1));

					ArrayList<ValidWord> validWordArray = invalidBlockValidWordDictionary
							.get(invalidBlock + (i + 1));

					if (validWordArray != null) {

						for (int j = 0; j < array.size(); j++) {

							ArrayList<ValidWord> arrayOfLogicalInvalidAdjacentWords = new ArrayList<ValidWord>();

							ValidWord invalidWord = array.get(j);

							for (int k = 0; k < validWordArray.size(); k++) {

								ValidWord validWord = validWordArray.get(k);
								boolean result = invalidWord
										.isLogicalAdjacent(validWord);

								if (result) {

									arrayOfLogicalInvalidAdjacentWords
											.add(validWord);

								}

							}

							// Word_(j+1) matches index j of the invalid-word list, which the later
							// reads rely on.
							logicalAdjacentInvalidDictionary.put(wordKey
									+ (j + 1), arrayOfLogicalInvalidAdjacentWords);

						}

						logicalAdjacentInvalidBlockDictionary.put(block
								+ (i + 1), logicalAdjacentInvalidDictionary);

					}

				}

			}

		}

		// Holds one list per invalid word across all blocks, used to split merged sets.
		ArrayList<ArrayList<ValidWord>> finalInvalidSetArray = new ArrayList<ArrayList<ValidWord>>();

		if (!physicalBlockDictionary.isEmpty()) {

			for (int i = 0; i < physicalBlockDictionary.size(); i++) {

				if (!(logicalAdjacentInvalidBlockDictionary.isEmpty())) {

					HashMap<String, ArrayList<ValidWord>> dic = logicalAdjacentInvalidBlockDictionary
							.get(block + (i + 1));

					if (dic != null && !dic.isEmpty()) {

						for (int j = 0; j < dic.size(); j++) {

							ArrayList<ValidWord> array = dic.get(wordKey + (j + 1));

							finalInvalidSetArray.add(array);

							ArrayList<ValidWord> array1 = invalidBlockInvalidWordDictionary
									.get(invalidBlockInvalidWords + (i + 1));

							ValidWord word = array1.get(j);

							for (int k = 0; k < array.size(); k++) {
								ValidWord word1 = array.get(k);

							}
						}
					}
				}
			}
		}

		// Holds one set per valid word, built from its neighbour list merged with the lists of
		// those neighbours.
		ArrayList<HashSet<ValidWord>> setArray = new ArrayList<HashSet<ValidWord>>();

		if (!physicalBlockDictionary.isEmpty()) {

			for (int i = 0; i < physicalBlockDictionary.size(); i++) {

				if (!(logicalAdjacentBlockDictionary.isEmpty())) {

					HashMap<ValidWord, ArrayList<ValidWord>> dic = logicalAdjacentBlockDictionary
							.get(block + (i + 1));

					if (dic != null && !dic.isEmpty()) {

						for (int j = 0; j < dic.size(); j++) {

							ArrayList<ValidWord> array = invalidBlockValidWordDictionary
									.get(invalidBlock + (i + 1));

							ValidWord word1 = array.get(j);

							ArrayList<ValidWord> array1 = dic.get(word1);

							HashSet<ValidWord> set1 = new HashSet<ValidWord>();
							HashSet<ValidWord> unionSet1 = null;
							set1.addAll(array1);

							Iterator<ValidWord> setIterator = set1.iterator();

							while (setIterator.hasNext()) {

								ValidWord key = setIterator.next();

								ArrayList<ValidWord> array2 = dic.get(key);

								HashSet<ValidWord> set2 = new HashSet<ValidWord>();

								set2.addAll(array2);

								SetOperation setOperation = new SetOperation();

								unionSet1 = (HashSet<ValidWord>) setOperation
										.union(set1, set2);

							}
							// array1 always holds at least one word, so the loop runs and
							// unionSet1 is set here.
							setArray.add(unionSet1);

						}
					}
				}

			}
		}

		ArrayList<ArrayList<ValidWord>> finalUnionSet = new ArrayList<ArrayList<ValidWord>>();

		if (!setArray.isEmpty()) {

			for (int i = 0; i < setArray.size(); i++) {

				// Order within each list follows HashSet iteration and is unspecified.
				ArrayList<ValidWord> array = new ArrayList<ValidWord>(
						setArray.get(i));

				finalUnionSet.add(array);

				for (int k = 0; k < array.size(); k++) {
					ValidWord word = array.get(k);

				}

			}

		}

		// merge sets that share a word until no set intersects another
		if (!finalUnionSet.isEmpty()) {

			ArrayList<ValidWord> array1 = finalUnionSet.get(0);

			finalSetArray = new ArrayList<ArrayList<ValidWord>>();

			finalSetArray.add(array1);

			boolean finalCondition = true;

			while (finalCondition) {

				finalCondition = false;
				boolean result = false;

				for (int i = 1; i < finalUnionSet.size(); i++) {

					boolean isIntersectWithSet = false;

					ArrayList<ValidWord> array11 = finalUnionSet.get(i);

					// Each set is merged into every collected set it shares a word with. array2 is
					// the same list object held in finalUnionSet, so words are added in place.
					for (int j = 0; j < finalSetArray.size(); j++) {

						ArrayList<ValidWord> array2 = finalSetArray.get(j);

						for (int k = 0; k < array11.size(); k++) {

							ValidWord word = array11.get(k);
							result = array2.contains(word);
							if (result)
								break;

						}

						if (result) {

							for (int k = 0; k < array11.size(); k++) {

								ValidWord word = array11.get(k);
								result = array2.contains(word);
								if (!result) {

									array2.add(word);
								}
							}

							// Any merge forces another pass. A merged set is never appended, so
							// the number of sets falls and the loop ends.
							finalCondition = true;
							isIntersectWithSet = true;

						}

					}

					// A set that shares no word with any collected set becomes a new collected
					// set.
					if (!isIntersectWithSet) {

						finalSetArray.add(array11);
					}

				}
				// The next pass starts again from the merged sets, with the first one as the seed.
				finalUnionSet = new ArrayList<ArrayList<ValidWord>>();

				finalUnionSet.addAll(finalSetArray);
				array1 = finalUnionSet.get(0);

				finalSetArray = new ArrayList<ArrayList<ValidWord>>();

				finalSetArray.add(array1);
			}
		}

		if (!finalUnionSet.isEmpty()) {

			for (int i = 0; i < finalUnionSet.size(); i++) {

				ArrayList<ValidWord> array = finalUnionSet.get(i);

				for (int j = 0; j < array.size(); j++) {

					ValidWord word = array.get(j);

				}

			}
		}

		// split sets that hold more than one word adjacent to the same invalid word
		ArrayList<ArrayList<ValidWord>> finalUnionSeperatorSet = new ArrayList<ArrayList<ValidWord>>();

		finalUnionSeperatorSet.addAll(finalUnionSet);

		if (!finalUnionSeperatorSet.isEmpty()) {

			boolean doseSeperationCheckRequired = true;

			ArrayList<ArrayList<ValidWord>> tempFinalUnionSeperatedSet = new ArrayList<ArrayList<ValidWord>>();

			while (doseSeperationCheckRequired) {

				for (int i = 0; i < finalUnionSeperatorSet.size(); i++) {

					boolean isAddedToFinalSeperatedSet = false;
					doseSeperationCheckRequired = false;

					ArrayList<ValidWord> validSet = finalUnionSeperatorSet
							.get(i);

					for (int j = 0; j < finalInvalidSetArray.size(); j++) {

						ArrayList<ValidWord> invalidSet = finalInvalidSetArray
								.get(j);

						// A list with fewer than two valid words cannot put two words of one set
						// against the same invalid word.
						if (invalidSet.size() == 0 || invalidSet.size() == 1)
							continue;

						ArrayList<ValidWord> validWordsPresentInValidSet = new ArrayList<ValidWord>();

						for (int k = 0; k < invalidSet.size(); k++) {

							ValidWord wordInInvalidSet = invalidSet.get(k);

							boolean result = validSet
									.contains(wordInInvalidSet);

							if (result) {

								validWordsPresentInValidSet
										.add(wordInInvalidSet);
							}
						}

						// Only the first invalid list that hits the set more than once is used for
						// this set; the break below stops the search.
						if (validWordsPresentInValidSet.size() > 1) {

							doseSeperationCheckRequired = true;

							ArrayList<ValidWord> arrayToAdd = new ArrayList<ValidWord>();

							// arrayToAdd is the set minus every word adjacent to this invalid
							// word. remove uses equals and drops one occurrence.
							arrayToAdd.addAll(validSet);

							for (int k = 0; k < validSet.size(); k++) {
								ValidWord wordInValidSet = validSet.get(k);

								boolean result = invalidSet
										.contains(wordInValidSet);

								if (result) {
									arrayToAdd.remove(wordInValidSet);
								}

							}

							if (!arrayToAdd.isEmpty()) {

								ValidWord invalidWord = validWordsPresentInValidSet
										.get(0);

								ArrayList<ValidWord> array = new ArrayList<ValidWord>();

								array.addAll(arrayToAdd);
								// Each split set is the remaining words plus exactly one of the
								// words that clash on this invalid word. The first split set
								// reuses the original word objects.
								array.add(invalidWord);

								tempFinalUnionSeperatedSet.add(array);

								isAddedToFinalSeperatedSet = true;

								for (int l = 1; l < validWordsPresentInValidSet
										.size(); l++) {

									// each further set gets its own copies of the shared words
									ArrayList<ValidWord> tempArrayToAdd = new ArrayList<ValidWord>();

									for (int index = 0; index < arrayToAdd
											.size(); index++) {

										ValidWord tempWord = arrayToAdd
												.get(index);

										// Copies get fresh positions but share the tile objects.
										// edge is not copied; it is set later for every word.
										ValidWord word = new ValidWord();

										word.noOfLetters = tempWord.noOfLetters;
										word.wordValue = tempWord.wordValue;

										word.positionArray = new ArrayList<CellPosition>();

										for (int p = 0; p < tempWord.positionArray
												.size(); p++) {
											CellPosition position_ = new CellPosition();
											CellPosition tempPosition = tempWord.positionArray
													.get(p);
											position_.setRow(tempPosition
													.getRow());
											position_.setCol(tempPosition
													.getCol());
											word.positionArray.add(position_);
										}

										word.tileArray = new ArrayList<>();

										word.tileArray.addAll(tempWord.tileArray);

										word.isAddedToBlock = tempWord.isAddedToBlock;

										word.isConsiderForRightValidWord = tempWord.isConsiderForRightValidWord;
										word.isConsiderForBottomValidWord = tempWord
												.isConsiderForBottomValidWord;

										tempArrayToAdd.add(word);

									}

									invalidWord = validWordsPresentInValidSet
											.get(l);

									ArrayList<ValidWord> array1 = new ArrayList<ValidWord>();

									array1.addAll(tempArrayToAdd);
									array1.add(invalidWord);

									tempFinalUnionSeperatedSet.add(array1);

									isAddedToFinalSeperatedSet = true;
								}

							}
							break;

						}

					}

					// A set with no clash passes through unchanged.
					if (!isAddedToFinalSeperatedSet)
						tempFinalUnionSeperatedSet.add(validSet);

				}

				finalUnionSeperatorSet = new ArrayList<ArrayList<ValidWord>>();

				finalUnionSeperatorSet.addAll(tempFinalUnionSeperatedSet);

				tempFinalUnionSeperatedSet = new ArrayList<ArrayList<ValidWord>>();

			}

		}

		if (!finalUnionSeperatorSet.isEmpty()) {
			for (int setCount = 0; setCount < finalUnionSeperatorSet.size(); setCount++) {

				ArrayList<ValidWord> array = finalUnionSeperatorSet
						.get(setCount);

				// Numbering continues from validBlockNumber, after any blocks already present.
				validBlockDictionary
						.put(validBlock + validBlockNumber, array);

				for (ValidWord word : array) {
				}
				validBlockNumber++;
			}
		}

		// split each valid block into groups of logically adjacent words
		HashMap<String, ArrayList<ValidWord>> finalTempDic = new HashMap<String, ArrayList<ValidWord>>();

		int finalKey = 1;

		if (!validBlockDictionary.isEmpty()) {

			for (int i = 0; i < validBlockDictionary.size(); i++) {

				ArrayList<ValidWord> array = validBlockDictionary
						.get(validBlock + (i + 1));

				HashMap<String, ArrayList<ValidWord>> linkedArrayDic = new HashMap<String, ArrayList<ValidWord>>();

				int key = 1;

				ValidWord word = array.get(0);

				ArrayList<ValidWord> tempArray = new ArrayList<ValidWord>();

				tempArray.add(word);

				linkedArrayDic.put(validBlock + (key), tempArray);

				if (!array.isEmpty()) {

					// Index 0 already seeds group 1.
					for (int j = 1; j < array.size(); j++) {

						ValidWord word1 = array.get(j);

						boolean logicalAdjacentFound = false;

						if (!linkedArrayDic.isEmpty()) {

							for (int l = 0; l < linkedArrayDic.size(); l++) {

								ArrayList<ValidWord> tempArray1 = linkedArrayDic
										.get(validBlock + (l + 1));

								if (!tempArray1.isEmpty()) {

									for (int k = 0; k < tempArray1.size(); k++) {
										ValidWord word2 = tempArray1.get(k);

										boolean result = word2
												.isLogicalAdjacent(word1);
										if (result) {

											// A word adjacent to several groups pulls them
											// together: each later matching group is emptied into
											// the group recorded by setArrayNumber.
											if (word1.isInArray()) {
												// the word already sits in a group: merge this group into it
												logicalAdjacentFound = true;
												ArrayList<ValidWord> mergeArray = linkedArrayDic
														.get(validBlock
																+ word1.getArrayNumber());
												mergeArray.addAll(tempArray1);

												tempArray1.clear();
												// The break ends only the scan of this group; later
												// groups are still checked.
												break;
											} else {

												logicalAdjacentFound = true;
												tempArray1.add(word1);
												linkedArrayDic.put(validBlock
														+ (l + 1), tempArray1);

												word1.setInArray(true);
												word1.setArrayNumber(l + 1);
												break;
											}
										}

									}
								}

							}
						}

						// With no adjacent group, the word starts group key, so keys run from 1 to
						// key without gaps.
						if (!logicalAdjacentFound) {
							key++;

							ArrayList<ValidWord> tempArray2 = new ArrayList<ValidWord>();

							tempArray2.add(word1);

							linkedArrayDic.put(validBlock + (key), tempArray2);

						}

					}
				}

				if (!linkedArrayDic.isEmpty()) {

					for (int m = 0; m < linkedArrayDic.size(); m++) {

						ArrayList<ValidWord> finalArray = linkedArrayDic
								.get(validBlock + (m + 1));

						// Groups emptied by a merge are dropped here.
						if (finalArray != null) {
							if (!finalArray.isEmpty()) {

								// finalKey numbers the groups across all blocks from ValidBlock_1
								// with no gaps, which the index-based lookups rely on.
								finalTempDic.put(validBlock + finalKey,
										finalArray);
								finalKey++;
							}

						}
					}

				}

			}

		}

		// Clearing and refilling keeps the same map object, so holders of validBlockDictionary see
		// the regrouped blocks.
		validBlockDictionary.clear();
		validBlockDictionary.putAll(finalTempDic);

		if (!(validBlockDictionary.isEmpty())) {

			for (int i = 0; i < validBlockDictionary.size(); i++) {

				ArrayList<ValidWord> array = validBlockDictionary
						.get(validBlock + (i + 1));

				Log.d("Final valid block...", "Final valid block... " + (i + 1));

				String Str = "";

				for (int j = 0; j < array.size(); j++) {
					ValidWord word = array.get(j);

					Str = Str + word.wordValue;

					Log.d("Set word is", "Set word is : " + Str);
				}

			}

		}

		ArrayList<HashMap<String, ArrayList<ValidWord>>> blockBox = new ArrayList<HashMap<String, ArrayList<ValidWord>>>();

		if (!validBlockDictionary.isEmpty()) {

			for (int i = 0; i < validBlockDictionary.size(); i++) {

				ArrayList<ValidWord> array = validBlockDictionary
						.get(validBlock + (i + 1));

				HashMap<String, ArrayList<ValidWord>> boxDictionary = new HashMap<String, ArrayList<ValidWord>>();

				ArrayList<ValidWord> rightWord = new ArrayList<ValidWord>();
				ArrayList<ValidWord> bottomWords = new ArrayList<ValidWord>();

				if (!array.isEmpty()) {

					for (int j = 0; j < array.size(); j++) {

						ValidWord word = array.get(j);

						// Both groups get a fresh edge, so edge data left from an earlier run is
						// dropped.
						if (word.isConsiderForRightValidWord) {

							word.edge = new BoxEdge();
							word.edge.startPoint = new BoxPoint();
							// -1 marks an end that has not been matched. Node counting only takes
							// an end whose two indices are both set.
							word.edge.startPoint.rightIndex = -1;
							word.edge.startPoint.bottomIndex = -1;
							word.edge.endPoint = new BoxPoint();
							word.edge.endPoint.rightIndex = -1;
							word.edge.endPoint.bottomIndex = -1;
							word.edge.intersectionPointArray = new ArrayList<BoxPoint>();

							rightWord.add(word);

						} else {

							word.edge = new BoxEdge();
							word.edge.startPoint = new BoxPoint();
							word.edge.startPoint.rightIndex = -1;
							word.edge.startPoint.bottomIndex = -1;
							word.edge.endPoint = new BoxPoint();
							word.edge.endPoint.rightIndex = -1;
							word.edge.endPoint.bottomIndex = -1;
							word.edge.intersectionPointArray = new ArrayList<BoxPoint>();

							bottomWords.add(word);

						}

					}

				}

				boxDictionary.put(rightWords, rightWord);
				boxDictionary.put(bottomWordsKey, bottomWords);

				blockBox.add(boxDictionary);
			}
		}

		// edge points of the bottom words where right words cross them

		if (!blockBox.isEmpty()) {

			for (int i = 0; i < blockBox.size(); i++) {

				HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
						.get(i);

				ArrayList<ValidWord> rightWordsArray = boxDictionary
						.get(rightWords);

				if (!rightWordsArray.isEmpty()) {

					for (int j = 0; j < rightWordsArray.size(); j++) {

						ValidWord w1 = rightWordsArray.get(j);

						ArrayList<CellPosition> rightWordPositionArray = w1.positionArray;

						if (!rightWordPositionArray.isEmpty()) {

							for (int k = 0; k < rightWordPositionArray.size(); k++) {

								CellPosition position1 = rightWordPositionArray
										.get(k);

								ArrayList<ValidWord> bottomWordsArray = boxDictionary
										.get(bottomWordsKey);
								if (!bottomWordsArray.isEmpty()) {
									for (int l = 0; l < bottomWordsArray.size(); l++) {

										ValidWord w2 = bottomWordsArray.get(l);

										ArrayList<CellPosition> bottomWordPositionArray = w2.positionArray;

										for (int m = 0; m < bottomWordPositionArray
												.size(); m++) {
											CellPosition position2 = bottomWordPositionArray
													.get(m);

											if (m == 0) {

												if (position1
														.equals(position2)) {
													w2.edge.startPoint.rightIndex = j;
													w2.edge.startPoint.bottomIndex = l;

													w2.edge.startPoint.position = position2;
													// position1 is the right word's own cell object.
													// This flag lets the right-word recount skip a
													// crossing that is already counted as a bottom-word
													// node.
													position1.isAddedAsNode = true;

												} else {
													w2.edge.startPoint.rightIndex = l;
													w2.edge.startPoint.bottomIndex = l;

													w2.edge.startPoint.position = position2;
												}

											} else if (m == bottomWordPositionArray
													.size() - 1) {

												if (position1
														.equals(position2)) {
													w2.edge.endPoint.rightIndex = j;
													w2.edge.endPoint.bottomIndex = l;

													w2.edge.endPoint.position = position2;
													position1.isAddedAsNode = true;

												} else {
													w2.edge.endPoint.rightIndex = l;
													w2.edge.endPoint.bottomIndex = l;

													w2.edge.endPoint.position = position2;
												}

											} else {

												if (position1
														.equals(position2)) {
													position1.isAddedAsNode = true;

													BoxPoint intersectPoint = new BoxPoint();
													intersectPoint.rightIndex = j;
													intersectPoint.bottomIndex = l;

													intersectPoint.position = position2;
													w2.edge.intersectionPointArray
															.add(intersectPoint);

												}

											}

										}

									}
								}

							}
						}

					}
				}

			}

		}

		// bottom node calc

		if (!blockBox.isEmpty()) {

			for (int i = 0; i < blockBox.size(); i++) {

				HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
						.get(i);

				ArrayList<ValidWord> bottomWordsArray = boxDictionary
						.get(bottomWordsKey);

				if (!bottomWordsArray.isEmpty()) {

					for (int j = 0; j < bottomWordsArray.size(); j++) {

						ArrayList<CellPosition> nodeArray = new ArrayList<CellPosition>();

						ValidWord word = bottomWordsArray.get(j);
						// disconnectedCount is zeroed here for every word and never raised, so it
						// adds nothing to the totals.
						word.disconnectedCount = 0;
						word.nodeCount = 0;

						if (word.edge.startPoint.rightIndex != -1
								&& word.edge.startPoint.bottomIndex != -1) {

							nodeArray.add(word.edge.startPoint.position);

						}

						for (int k = 0; k < word.edge.intersectionPointArray
								.size(); k++) {

							BoxPoint intersectionPoint = word.edge.intersectionPointArray
									.get(k);

							nodeArray.add(intersectionPoint.position);

						}

						if (word.edge.endPoint.rightIndex != -1
								&& word.edge.endPoint.bottomIndex != -1) {

							nodeArray.add(word.edge.endPoint.position);

						}

						// A word with a start, one crossing and an end has 3 nodes and 2 edges. A
						// word with no nodes gets -1 edges, which the box count later clamps.
						word.nodeCount = nodeArray.size();
						word.nodeEdgeCount = word.nodeCount - 1;

					}

				}

			}

		}

		// edge points of the right words where bottom words cross them

		for (int i = 0; i < blockBox.size(); i++) {

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> bottomWordsArray = boxDictionary
					.get(bottomWordsKey);

			for (int j = 0; j < bottomWordsArray.size(); j++) {

				ValidWord w1 = bottomWordsArray.get(j);

				ArrayList<CellPosition> bottomWordPositionArray = w1.positionArray;

				for (int k = 0; k < bottomWordPositionArray.size(); k++) {

					CellPosition position1 = bottomWordPositionArray.get(k);

					ArrayList<ValidWord> rightWordsArray = boxDictionary
							.get(rightWords);

					for (int l = 0; l < rightWordsArray.size(); l++) {

						ValidWord w2 = rightWordsArray.get(l);

						ArrayList<CellPosition> rightWordPositionArray = w2.positionArray;

						for (int m = 0; m < rightWordPositionArray.size(); m++) {

							CellPosition position2 = rightWordPositionArray
									.get(m);

							if (m == 0) {

								if (position2.equals(position1)) {

									Log.d("start point : " + j, "start point : " + l);

									w2.edge.startPoint.rightIndex = j;
									w2.edge.startPoint.bottomIndex = l;

									w2.edge.startPoint.position = position2;

									if (position2.isAddedAsNode) {
										w2.edge.startPoint.position.isAddedAsNode = true;
									}

								} else {

									w2.edge.startPoint.rightIndex = l;
									w2.edge.startPoint.bottomIndex = l;

									w2.edge.startPoint.position = position2;

								}

							} else if (m == rightWordPositionArray.size() - 1) {

								if (position2.equals(position1)) {

									w2.edge.endPoint.rightIndex = j;
									w2.edge.endPoint.bottomIndex = l;

									w2.edge.endPoint.position = position2;

									if (position2.isAddedAsNode) {
										w2.edge.endPoint.position.isAddedAsNode = true;
									}

								} else {

									w2.edge.endPoint.rightIndex = l;
									w2.edge.endPoint.bottomIndex = l;

									w2.edge.endPoint.position = position2;

								}

							} else {

								if (position2.equals(position1)) {

									BoxPoint intersectionPoint = new BoxPoint();
									intersectionPoint.rightIndex = j;
									intersectionPoint.bottomIndex = l;

									intersectionPoint.position = position2;

									if (position2.isAddedAsNode) {
										intersectionPoint.position.isAddedAsNode = true;
									}

									w2.edge.intersectionPointArray
											.add(intersectionPoint);
								}

							}

						}

					}
				}

			}

		}

		// Unlike the recount below, this pass counts every node of a right word, and the edge
		// count it sets is the one used for boxes.
		for (int i = 0; i < blockBox.size(); i++) {

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> rightWordsArray = boxDictionary
					.get(rightWords);

			for (int j = 0; j < rightWordsArray.size(); j++) {

				ArrayList<CellPosition> nodeArray = new ArrayList<CellPosition>();

				ValidWord word = rightWordsArray.get(j);
				word.disconnectedCount = 0;
				word.nodeCount = 0;

				if (word.edge.startPoint.rightIndex != -1
						&& word.edge.startPoint.bottomIndex != -1) {

					nodeArray.add(word.edge.startPoint.position);

				}

				for (int k = 0; k < word.edge.intersectionPointArray.size(); k++) {

					BoxPoint intersectionPoint = word.edge.intersectionPointArray
							.get(k);

					nodeArray.add(intersectionPoint.position);

					Log.d("intersection Rightindex : "
							+ intersectionPoint.rightIndex,
							"intersection bottomindex : "
									+ intersectionPoint.bottomIndex);

				}

				if (word.edge.endPoint.rightIndex != -1
						&& word.edge.endPoint.bottomIndex != -1) {

					nodeArray.add(word.edge.endPoint.position);

				}

				word.nodeCount = nodeArray.size();
				word.nodeEdgeCount = word.nodeCount - 1;

			}
		}

		// recount right word nodes, leaving out those already counted for bottom words
		for (int i = 0; i < blockBox.size(); i++) {

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> rightWordsArray = boxDictionary
					.get(rightWords);

			for (int j = 0; j < rightWordsArray.size(); j++) {

				ArrayList<CellPosition> nodeArray = new ArrayList<CellPosition>();

				ValidWord word = rightWordsArray.get(j);

				word.nodeCount = 0;

				// Nodes flagged on this right word's cells are skipped, so each shared crossing is
				// counted once across both word groups. The edge count from the earlier pass is
				// kept unchanged.
				if (word.edge.startPoint.rightIndex != -1
						&& word.edge.startPoint.bottomIndex != -1
						&& word.edge.startPoint.position.isAddedAsNode == false) {

					nodeArray.add(word.edge.startPoint.position);

				}

				for (int k = 0; k < word.edge.intersectionPointArray.size(); k++) {

					BoxPoint intersectionPoint = word.edge.intersectionPointArray
							.get(k);
					if (intersectionPoint.position.isAddedAsNode == false) {

						nodeArray.add(intersectionPoint.position);

					}

				}

				if (word.edge.endPoint.rightIndex != -1
						&& word.edge.endPoint.bottomIndex != -1
						&& word.edge.endPoint.position.isAddedAsNode == false) {

					nodeArray.add(word.edge.endPoint.position);

				}

				word.nodeCount = nodeArray.size();
			}
		}

		// DICTONARY FOR NUMBER OF BOXES IN THE BLOCK
		// boxes = edges - nodes + 1, never below zero

		arrayOfNumberOfBoxes = new ArrayList<Integer>();

		// Boxes per block follow Euler's formula for a connected plane graph: inner faces = edges
		// - nodes + 1. For example, two bottom words and two right words forming a square give
		// bottom nodes 2 + 2, right nodes 0 after the recount, and edges 1 + 1 + 1 + 1, so 4 - 4 +
		// 1 = 1 box.
		for (int i = 0; i < blockBox.size(); i++) {

			int nodeCount = 0;
			int nodeEdgeCount = 0;
			int disconnectedCount = 0;

			HashMap<String, ArrayList<ValidWord>> boxDictionary = blockBox
					.get(i);

			ArrayList<ValidWord> bottomWordsArray = boxDictionary
					.get(bottomWordsKey);

			for (int j = 0; j < bottomWordsArray.size(); j++) {

				ValidWord word = bottomWordsArray.get(j);

				nodeCount = nodeCount + word.nodeCount;
				nodeEdgeCount = nodeEdgeCount + word.nodeEdgeCount;
				disconnectedCount = disconnectedCount + word.disconnectedCount;

			}

			ArrayList<ValidWord> rightWordsArray = boxDictionary
					.get(rightWords);

			for (int j = 0; j < rightWordsArray.size(); j++) {

				ValidWord word = rightWordsArray.get(j);

				nodeCount = nodeCount + word.nodeCount;
				nodeEdgeCount = nodeEdgeCount + word.nodeEdgeCount;

				Log.d("nodeEdgeCount", "nodeEdgeCount : " + nodeEdgeCount);

				disconnectedCount = disconnectedCount + word.disconnectedCount;

				Log.d("disconnectedCount", "disconnectedCount : "
						+ disconnectedCount);

				Log.d("nodeCount", "nodeCount : " + nodeCount);
			}

			// A block with no edges has no boxes, whatever its node count.
			if (nodeEdgeCount == 0) {

				numberOfBoxes = 0;
			} else {

				numberOfBoxes = new Integer(nodeEdgeCount - nodeCount + 1);
			}

			// Negative results, such as from words whose edge count is -1, become zero.
			if (numberOfBoxes <= 0)
				numberOfBoxes = new Integer(0);

			arrayOfNumberOfBoxes.add(Integer.valueOf(numberOfBoxes));

			Log.d("Number of boxes", "Number of boxes : " + numberOfBoxes);

			// Called for every block with the same list object.
			gggCommonRepository.setNumberOfBoxes(arrayOfNumberOfBoxes);
		}

		gggCommonRepository.setValidBlockDictionarySize(validBlockDictionary
				.size());
		// Passes the live map.
		gggCommonRepository.setValidBlockDictionaryContent(validBlockDictionary);
	}

}
