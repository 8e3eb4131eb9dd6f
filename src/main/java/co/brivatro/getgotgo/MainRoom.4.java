package co.brivatro.getgotgo;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

/**
 * One ImageView per chip position, six colours by nine positions. A count is drawn as stacks of
 * chips, one colour per decimal place.
 */
public class MainRoom extends Activity{
	/**
	 * All 54 views must be assigned before showChips runs, because the hiding pass touches every
	 * one of them unconditionally. A single unassigned field throws NullPointerException on the
	 * first call, whatever the chip count. Suffix n marks the nth chip of a stack, and stacks fill
	 * from _1 upward.
	 */
	ImageView yellow_1, yellow_2, yellow_3, yellow_4, yellow_5, yellow_6, yellow_7, yellow_8, yellow_9;
	ImageView orange_1, orange_2, orange_3, orange_4, orange_5, orange_6, orange_7, orange_8, orange_9;
	ImageView green_1, green_2, green_3, green_4, green_5, green_6, green_7, green_8, green_9;
	ImageView red_1, red_2, red_3, red_4, red_5, red_6, red_7, red_8, red_9;
	ImageView blue_1, blue_2, blue_3,blue_4, blue_5, blue_6, blue_7, blue_8, blue_9;
	ImageView white_1, white_2, white_3, white_4, white_5, white_6, white_7, white_8, white_9;
	/**
	 * showChips only reads this value and never changes it. Each decimal digit selects how many
	 * chips of one colour to show, so there are up to 9 per colour and 54 in total.
	 */
	int chips;
	//hides every chip, then shows one stack per decimal digit of the chip count
	//(yellow 100000s, orange 10000s, green 1000s, red 100s, blue 10s, white 1s)
	public void showChips(){
		// Every chip is hidden before any is shown, because everything below only ever sets
		// VISIBLE. Without this pass, a stack from an earlier, larger count would stay on screen.
		// Going from 9 white chips to 3 would still show white_4 through white_9. INVISIBLE,
		// unlike GONE, keeps each view's layout space, so the remaining chips do not shift when
		// others disappear.
		yellow_1.setVisibility(View.INVISIBLE);
		yellow_2.setVisibility(View.INVISIBLE);
		yellow_3.setVisibility(View.INVISIBLE);
		yellow_4.setVisibility(View.INVISIBLE);
		yellow_5.setVisibility(View.INVISIBLE);
		yellow_6.setVisibility(View.INVISIBLE);
		yellow_7.setVisibility(View.INVISIBLE);
		yellow_8.setVisibility(View.INVISIBLE);
		yellow_9.setVisibility(View.INVISIBLE);
		orange_1.setVisibility(View.INVISIBLE);
		orange_2.setVisibility(View.INVISIBLE);
		orange_3.setVisibility(View.INVISIBLE);
		orange_4.setVisibility(View.INVISIBLE);
		orange_5.setVisibility(View.INVISIBLE);
		orange_6.setVisibility(View.INVISIBLE);
		orange_7.setVisibility(View.INVISIBLE);
		orange_8.setVisibility(View.INVISIBLE);
		orange_9.setVisibility(View.INVISIBLE);
		green_1.setVisibility(View.INVISIBLE);
		green_2.setVisibility(View.INVISIBLE);
		green_3.setVisibility(View.INVISIBLE);
		green_4.setVisibility(View.INVISIBLE);
		green_5.setVisibility(View.INVISIBLE);
		green_6.setVisibility(View.INVISIBLE);
		green_7.setVisibility(View.INVISIBLE);
		green_8.setVisibility(View.INVISIBLE);
		green_9.setVisibility(View.INVISIBLE);
		red_1.setVisibility(View.INVISIBLE);
		red_2.setVisibility(View.INVISIBLE);
		red_3.setVisibility(View.INVISIBLE);
		red_4.setVisibility(View.INVISIBLE);
		red_5.setVisibility(View.INVISIBLE);
		red_6.setVisibility(View.INVISIBLE);
		red_7.setVisibility(View.INVISIBLE);
		red_8.setVisibility(View.INVISIBLE);
		red_9.setVisibility(View.INVISIBLE);
		blue_1.setVisibility(View.INVISIBLE);
		blue_2.setVisibility(View.INVISIBLE);
		blue_3.setVisibility(View.INVISIBLE);
		blue_4.setVisibility(View.INVISIBLE);
		blue_5.setVisibility(View.INVISIBLE);
		blue_6.setVisibility(View.INVISIBLE);
		blue_7.setVisibility(View.INVISIBLE);
		blue_8.setVisibility(View.INVISIBLE);
		blue_9.setVisibility(View.INVISIBLE);
		white_1.setVisibility(View.INVISIBLE);
		white_2.setVisibility(View.INVISIBLE);
		white_3.setVisibility(View.INVISIBLE);
		white_4.setVisibility(View.INVISIBLE);
		white_5.setVisibility(View.INVISIBLE);
		white_6.setVisibility(View.INVISIBLE);
		white_7.setVisibility(View.INVISIBLE);
		white_8.setVisibility(View.INVISIBLE);
		white_9.setVisibility(View.INVISIBLE);
		// Both log lines run on every call before any chip is shown. The second records the count
		// the digits below are taken from, which helps match a wrong stack to its input.
		Log.d("inside showChips","inside showChips");
		Log.d("total available chips in showChips","total available chips in showChips : " + chips);
		// The six top-level tests run from the largest place value down and are chained with
		// else-if. So exactly one of them runs: the one for the highest non-zero digit of chips.
		// The order matters. If the >= 10 test came first, it would also catch 357,246 and compute
		// a tens "digit" of 35,724, which no rung matches.
		if (chips>=100000){
			// x is the hundred-thousands count, with no upper bound. The rungs below cover 1 to 9,
			// which holds only while chips stays under 1,000,000. At 1,250,000, x is 12 and no
			// rung matches, so the yellow stack stays hidden while the lower colours still show
			// the remainder 50,000. Example: 357,246 gives x = 3.
			int x = chips/100000;
			// y carries everything below the hundred-thousands place into the nested tests;
			// 357,246 leaves y = 57,246. Since chips is at least 100,000 here, y is never
			// negative, so every later remainder is non-negative too.
			int y = chips%100000;
			//set the yellow chip visibility
			if(x==9){
				// For a digit n, each rung shows chips _1 up to _n, so a stack always grows from
				// the first position and positions above n keep the INVISIBLE state set at the
				// top. Rung order does not matter: the equality tests exclude each other, and only
				// one rung of an else-if ladder runs.
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
				yellow_7.setVisibility(View.VISIBLE);
				yellow_8.setVisibility(View.VISIBLE);
				yellow_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				// For a digit of 8, yellow_9 is simply not touched, which leaves it hidden. No
				// rung ever hides a chip, so a rung only needs to list the chips it shows.
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
				yellow_7.setVisibility(View.VISIBLE);
				yellow_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
				yellow_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
				yellow_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
				yellow_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
				yellow_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
				yellow_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				yellow_1.setVisibility(View.VISIBLE);
				yellow_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				// A digit of 1 shows only the first chip. With chips at least 100,000, x is never
				// 0 here, so some rung runs whenever x is 1 to 9.
				yellow_1.setVisibility(View.VISIBLE);
			}
			// At this point y is 0 to 99,999. Logging it shows what the orange and lower tests are
			// about to work from.
			Log.d("value of y","value of y : " + y);
			// Every inner level repeats one pattern. If the remainder reaches this place value,
			// the code shows that digit and divides further. Otherwise an else-if falls through to
			// the next lower place value, so a zero digit shows no chips of its colour. The whole
			// lower tree is copied under each of these branches, which is why the blue and white
			// ladders appear many times. A change to one colour must be made in every copy, or
			// some counts will render differently from others.
			if (y>=10000){
				// x is always 1 to 9 here, because y is at least 10,000 and, as a remainder of
				// 100,000, below 100,000. With y = 57,246, x is 5 and y becomes 7,246.
				x = y/10000;
				// y now holds the thousands and below, 0 to 9,999; in the running example it is
				// 7,246.
				y = y%10000;
				//set the orange chip visibility
				if(x==9){
					// Nine orange chips stand for 90,000 of the count. A stack's height is the
					// digit, not the value, so only the colour tells the place value.
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
					orange_7.setVisibility(View.VISIBLE);
					orange_8.setVisibility(View.VISIBLE);
					orange_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
					orange_7.setVisibility(View.VISIBLE);
					orange_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
					orange_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
					orange_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
					orange_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
					orange_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
					orange_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					orange_1.setVisibility(View.VISIBLE);
					orange_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					orange_1.setVisibility(View.VISIBLE);
				}
				// Thousands level inside the yellow-and-orange branch, reached only when both of
				// those digits were non-zero.
				if (y>=1000){
					// x is 1 to 9 for the same reason as above: y is at least 1,000 and below
					// 10,000. 7,246 gives x = 7 and y = 246.
					x = y/1000;
					y = y%1000;
					//set the green chip visibility
					if(x==9){
						// Green counts thousands. With 7,246 left, x = 7 takes the seven-chip
						// rung, two rungs below this one.
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
						green_7.setVisibility(View.VISIBLE);
						green_8.setVisibility(View.VISIBLE);
						green_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
						green_7.setVisibility(View.VISIBLE);
						green_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
						green_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
						green_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
						green_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
						green_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
						green_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						green_1.setVisibility(View.VISIBLE);
						green_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						green_1.setVisibility(View.VISIBLE);
					}
					// Hundreds level on the path where yellow, orange and green are all non-zero.
					if (y>=100){
						// 246 gives x = 2 and y = 46. x again cannot be 0 or above 9.
						x = y/100;
						y = y%100;
						//set the red chip visibility
						if(x==9){
							// Red counts hundreds. The digit 2 from 246 takes the two-chip rung
							// near the end of this ladder.
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
							red_7.setVisibility(View.VISIBLE);
							red_8.setVisibility(View.VISIBLE);
							red_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
							red_7.setVisibility(View.VISIBLE);
							red_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
							red_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
							red_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
							red_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
							red_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
							red_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							red_1.setVisibility(View.VISIBLE);
							red_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							red_1.setVisibility(View.VISIBLE);
						}
						// Tens level on the path where every higher digit is non-zero.
						if (y>=10){
							// 46 gives x = 4 and y = 6, so 357,246 ends as 3 yellow, 5 orange, 7
							// green, 2 red, 4 blue and 6 white.
							x = y/10;
							y = y%10;
							//set the blue chip visibility
							if(x==9){
								// Blue counts tens. Like every ladder in this method, it lists
								// each rung in full rather than looping, so the rungs must stay
								// cumulative: rung n sets exactly blue_1 to blue_n.
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
								blue_7.setVisibility(View.VISIBLE);
								blue_8.setVisibility(View.VISIBLE);
								blue_9.setVisibility(View.VISIBLE);
							}
							else if(x==8){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
								blue_7.setVisibility(View.VISIBLE);
								blue_8.setVisibility(View.VISIBLE);
							}
							else if(x==7){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
								blue_7.setVisibility(View.VISIBLE);
							}
							else if(x==6){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
								blue_6.setVisibility(View.VISIBLE);
							}
							else if(x==5){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
								blue_5.setVisibility(View.VISIBLE);
							}
							else if(x==4){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
								blue_4.setVisibility(View.VISIBLE);
							}
							else if(x==3){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
								blue_3.setVisibility(View.VISIBLE);
							}
							else if(x==2){
								blue_1.setVisibility(View.VISIBLE);
								blue_2.setVisibility(View.VISIBLE);
							}
							else if(x==1){
								blue_1.setVisibility(View.VISIBLE);
							}
							// y was just reduced with % 10 from a non-negative value, so it is
							// already 0 to 9 and this test always passes. The ones digit is never
							// skipped here.
							if (y<10){//set the white chip visibility
								if(y==9){
									// White counts ones. Nine chips is the largest rung possible,
									// since y here is at most 9.
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
									white_7.setVisibility(View.VISIBLE);
									white_8.setVisibility(View.VISIBLE);
									white_9.setVisibility(View.VISIBLE);
								}
								else if(y==8){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
									white_7.setVisibility(View.VISIBLE);
									white_8.setVisibility(View.VISIBLE);
								}
								else if(y==7){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
									white_7.setVisibility(View.VISIBLE);
								}
								else if(y==6){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
									white_6.setVisibility(View.VISIBLE);
								}
								else if(y==5){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
									white_5.setVisibility(View.VISIBLE);
								}
								else if(y==4){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
									white_4.setVisibility(View.VISIBLE);
								}
								else if(y==3){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
									white_3.setVisibility(View.VISIBLE);
								}
								else if(y==2){
									white_1.setVisibility(View.VISIBLE);
									white_2.setVisibility(View.VISIBLE);
								}
								else if(y==1){
									// y of 1 shows white_1 alone. A ones digit of 0 matches no
									// rung and leaves the white stack hidden, so 357,240 shows no
									// white chips.
									white_1.setVisibility(View.VISIBLE);
								}
							}
						}
						else if (y<10){//set the white chip visibility
							// Reached when the tens digit is zero. The y >= 10 test above failed,
							// so y is 0 to 9 and only white chips remain. Example: 123,405 shows 1
							// yellow, 2 orange, 3 green, 4 red, no blue and 5 white.
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y>=10){
						// Reached when the hundreds digit is zero under yellow, orange and green,
						// so y is 10 to 99 here. Example: 123,045 leaves y = 45 after green, which
						// gives 4 blue and then 5 white.
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// As at the other white ladders, y is already 0 to 9 after % 10, so this
						// test always passes.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when hundreds and tens are both zero under yellow, orange and
						// green, so only the ones digit is left in y. Example: 123,005 shows 1
						// yellow, 2 orange, 3 green and 5 white, with no red or blue.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y>=100){
					// Reached when the thousands digit is zero under yellow and orange, so green
					// stays hidden. Example: 120,345 leaves y = 345 after orange, which gives x =
					// 3 and y = 45.
					x = y/100;
					y = y%100;
					//set the red chip visibility
					if(x==9){
						// Red is reached directly under orange here; 120,345 takes the three-chip
						// rung.
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
						red_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						red_1.setVisibility(View.VISIBLE);
					}
					// Tens level under yellow, orange and red, with green skipped. Continuing
					// 120,345, y is 45.
					if (y>=10){
						// 45 gives x = 4 for blue and leaves y = 5 for white.
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// y is 0 to 9 after % 10, so this block always runs.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when thousands and tens are zero under yellow and orange.
						// 120,305 shows 1 yellow, 2 orange, 3 red and 5 white.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y>=10){
					// Reached when thousands and hundreds are both zero under yellow and orange.
					// Example: 120,045 leaves y = 45 here, which gives 4 blue and 5 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						// Blue is reached directly under orange; 120,045 takes the four-chip rung.
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// This test always passes, because y was reduced with % 10 just above.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when only the ones digit is left under yellow and orange. 120,005
					// shows 1 yellow, 2 orange and 5 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y>=1000){
				// Reached when the ten-thousands digit is zero under yellow, so orange stays
				// hidden and y is 1,000 to 9,999. Example: 103,456 gives x = 3 and y = 456.
				x = y/1000;
				y = y%1000;
				//set the green chip visibility
				if(x==9){
					// Green is reached directly under yellow; 103,456 takes the three-chip rung.
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
					green_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					green_1.setVisibility(View.VISIBLE);
				}
				// Hundreds level under yellow and green, with orange skipped.
				if (y>=100){
					// Continuing 103,456, y = 456 gives x = 4 red and y = 56.
					x = y/100;
					y = y%100;
					//set the red chip visibility
					if(x==9){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
						red_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						red_1.setVisibility(View.VISIBLE);
					}
					// Tens level: 56 gives 5 blue and leaves 6 for white.
					if (y >= 10){
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// Always true after the % 10 above.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when the tens digit is zero on the yellow-green-red path.
						// 103,406 shows 1 yellow, 3 green, 4 red and 6 white.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y>=10){
					// Reached when the orange and red digits are both zero under yellow. 103,056
					// leaves y = 56 after green, which gives 5 blue and 6 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after the % 10 above.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when only the ones digit is left under yellow and green. 103,006
					// shows 1 yellow, 3 green and 6 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y>=100){
				// Reached when both the ten-thousands and thousands digits are zero under yellow.
				// 100,456 leaves y = 456, which gives x = 4 and y = 56.
				x = y/100;
				y = y%100;
				//set the red chip visibility
				if(x==9){
					// Red is reached directly under yellow; 100,456 takes the four-chip rung.
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
					red_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					red_1.setVisibility(View.VISIBLE);
				}
				// Tens level under yellow and red only: 56 gives 5 blue and 6 white.
				if (y>=10){
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when tens is zero on the yellow-red path. 100,406 shows 1 yellow, 4
					// red and 6 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y>=10){
				// Reached when only tens and ones remain under yellow. 100,056 gives x = 5 and y =
				// 6.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					// Blue is reached directly under yellow; 100,056 takes the five-chip rung.
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when every digit between yellow and ones is zero. 100,006 shows 1 yellow
				// and 6 white. Exactly 100,000 leaves y = 0, so only the single yellow chip shows.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=10000){
			// This branch runs only for 10,000 to 99,999, so x is 1 to 9 and the yellow stack
			// stays hidden. Example: 45,678 gives x = 4 and y = 5,678.
			int x = chips/10000;
			int y = chips%10000;
			//set the orange chip visibility
			if(x==9){
				// Orange is the highest colour in this branch; 45,678 takes the four-chip rung.
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
				orange_7.setVisibility(View.VISIBLE);
				orange_8.setVisibility(View.VISIBLE);
				orange_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
				orange_7.setVisibility(View.VISIBLE);
				orange_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
				orange_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
				orange_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
				orange_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
				orange_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
				orange_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				orange_1.setVisibility(View.VISIBLE);
				orange_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				orange_1.setVisibility(View.VISIBLE);
			}
			// From here the tree repeats the one below orange in the yellow branch, without
			// yellow. The two copies must stay in step.
			if (y >= 1000){
				// 5,678 gives x = 5 for green and y = 678.
				x = y/1000;
				y = y%1000;
				//set the green chip visibility
				if(x==9){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
					green_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
					green_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
					green_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
					green_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
					green_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
					green_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
					green_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					green_1.setVisibility(View.VISIBLE);
					green_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					green_1.setVisibility(View.VISIBLE);
				}
				// Hundreds level, with orange and green both non-zero.
				if (y >= 100){
					// 678 gives x = 6 for red and y = 78.
					x = y/100;
					y = y%100;
					//set the red chip visibility
					if(x==9){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
						red_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
						red_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
						red_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
						red_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
						red_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
						red_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
						red_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						red_1.setVisibility(View.VISIBLE);
						red_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						red_1.setVisibility(View.VISIBLE);
					}
					// Tens level, with every higher digit of this branch non-zero.
					if (y >= 10){
						// 78 gives x = 7 blue and y = 8 white, so 45,678 shows 4 orange, 5 green,
						// 6 red, 7 blue and 8 white.
						x = y/10;
						y = y%10;
						//set the blue chip visibility
						if(x==9){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
							blue_9.setVisibility(View.VISIBLE);
						}
						else if(x==8){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
							blue_8.setVisibility(View.VISIBLE);
						}
						else if(x==7){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
							blue_7.setVisibility(View.VISIBLE);
						}
						else if(x==6){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
							blue_6.setVisibility(View.VISIBLE);
						}
						else if(x==5){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
							blue_5.setVisibility(View.VISIBLE);
						}
						else if(x==4){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
							blue_4.setVisibility(View.VISIBLE);
						}
						else if(x==3){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
							blue_3.setVisibility(View.VISIBLE);
						}
						else if(x==2){
							blue_1.setVisibility(View.VISIBLE);
							blue_2.setVisibility(View.VISIBLE);
						}
						else if(x==1){
							blue_1.setVisibility(View.VISIBLE);
						}
						// Always true after % 10.
						if (y<10){//set the white chip visibility
							if(y==9){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
								white_9.setVisibility(View.VISIBLE);
							}
							else if(y==8){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
								white_8.setVisibility(View.VISIBLE);
							}
							else if(y==7){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
								white_7.setVisibility(View.VISIBLE);
							}
							else if(y==6){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
								white_6.setVisibility(View.VISIBLE);
							}
							else if(y==5){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
								white_5.setVisibility(View.VISIBLE);
							}
							else if(y==4){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
								white_4.setVisibility(View.VISIBLE);
							}
							else if(y==3){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
								white_3.setVisibility(View.VISIBLE);
							}
							else if(y==2){
								white_1.setVisibility(View.VISIBLE);
								white_2.setVisibility(View.VISIBLE);
							}
							else if(y==1){
								white_1.setVisibility(View.VISIBLE);
							}
						}
					}
					else if (y<10){//set the white chip visibility
						// Reached when the tens digit is zero. 45,608 shows 4 orange, 5 green, 6
						// red and 8 white.
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y >= 10){
					// Reached when the hundreds digit is zero. 45,078 leaves y = 78 after green,
					// which gives 7 blue and 8 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when hundreds and tens are zero. 45,008 shows 4 orange, 5 green and
					// 8 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y >= 100){
				// Reached when the thousands digit is zero, so green stays hidden. 40,678 leaves y
				// = 678, which gives 6 red and y = 78.
				x = y/100;
				y = y%100;
				//set the red chip visibility
				if(x==9){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
					red_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					red_1.setVisibility(View.VISIBLE);
				}
				// Tens level under orange and red only.
				if (y >= 10){
					// 78 gives 7 blue and 8 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when thousands and tens are zero. 40,608 shows 4 orange, 6 red and 8
					// white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y >= 10){
				// Reached when thousands and hundreds are zero. 40,078 gives 7 blue and 8 white
				// under 4 orange.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when only the ones digit is left. 40,008 shows 4 orange and 8 white, and
				// exactly 40,000 shows the 4 orange chips alone.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=1000){
			// Runs only for 1,000 to 9,999, so x is 1 to 9 and yellow and orange stay hidden.
			// Example: 5,678 gives x = 5 and y = 678.
			int x = chips/1000;
			int y = chips%1000;
			//set the green chip visibility
			if(x==9){
				// Green is the highest colour for counts of 1,000 to 9,999; 5,678 takes the
				// five-chip rung.
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
				green_7.setVisibility(View.VISIBLE);
				green_8.setVisibility(View.VISIBLE);
				green_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
				green_7.setVisibility(View.VISIBLE);
				green_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
				green_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
				green_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
				green_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
				green_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
				green_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				green_1.setVisibility(View.VISIBLE);
				green_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				green_1.setVisibility(View.VISIBLE);
			}
			// Hundreds level under green. This tree repeats the levels found under green in the
			// two branches above, and all copies must match.
			if (y >= 100){
				// 678 gives 6 red and y = 78.
				x = y/100;
				y = y%100;
				//set the red chip visibility
				if(x==9){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
					red_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
					red_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
					red_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
					red_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
					red_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
					red_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
					red_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					red_1.setVisibility(View.VISIBLE);
					red_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					red_1.setVisibility(View.VISIBLE);
				}
				// Tens level, with green and red non-zero.
				if (y >= 10){
					// 78 gives 7 blue and 8 white.
					x = y/10;
					y = y%10;
					//set the blue chip visibility
					if(x==9){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
						blue_9.setVisibility(View.VISIBLE);
					}
					else if(x==8){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
						blue_8.setVisibility(View.VISIBLE);
					}
					else if(x==7){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
						blue_7.setVisibility(View.VISIBLE);
					}
					else if(x==6){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
						blue_6.setVisibility(View.VISIBLE);
					}
					else if(x==5){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
						blue_5.setVisibility(View.VISIBLE);
					}
					else if(x==4){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
						blue_4.setVisibility(View.VISIBLE);
					}
					else if(x==3){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
						blue_3.setVisibility(View.VISIBLE);
					}
					else if(x==2){
						blue_1.setVisibility(View.VISIBLE);
						blue_2.setVisibility(View.VISIBLE);
					}
					else if(x==1){
						blue_1.setVisibility(View.VISIBLE);
					}
					// Always true after % 10.
					if (y<10){//set the white chip visibility
						if(y==9){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
							white_9.setVisibility(View.VISIBLE);
						}
						else if(y==8){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
							white_8.setVisibility(View.VISIBLE);
						}
						else if(y==7){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
							white_7.setVisibility(View.VISIBLE);
						}
						else if(y==6){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
							white_6.setVisibility(View.VISIBLE);
						}
						else if(y==5){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
							white_5.setVisibility(View.VISIBLE);
						}
						else if(y==4){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
							white_4.setVisibility(View.VISIBLE);
						}
						else if(y==3){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
							white_3.setVisibility(View.VISIBLE);
						}
						else if(y==2){
							white_1.setVisibility(View.VISIBLE);
							white_2.setVisibility(View.VISIBLE);
						}
						else if(y==1){
							white_1.setVisibility(View.VISIBLE);
						}
					}
				}
				else if (y<10){//set the white chip visibility
					// Reached when the tens digit is zero. 5,608 shows 5 green, 6 red and 8 white.
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y >= 10){
				// Reached when the hundreds digit is zero. 5,078 gives 7 blue and 8 white under 5
				// green.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when hundreds and tens are zero. 5,008 shows 5 green and 8 white, and
				// 5,000 shows the green stack alone.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=100){
			// Runs only for 100 to 999, so x is 1 to 9. 678 gives x = 6 and y = 78.
			int x = chips/100;
			int y = chips%100;
			//set the red chip visibility
			if(x==9){
				// Red is the highest colour for counts of 100 to 999; 678 takes the six-chip rung.
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
				red_7.setVisibility(View.VISIBLE);
				red_8.setVisibility(View.VISIBLE);
				red_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
				red_7.setVisibility(View.VISIBLE);
				red_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
				red_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
				red_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
				red_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
				red_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
				red_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				red_1.setVisibility(View.VISIBLE);
				red_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				red_1.setVisibility(View.VISIBLE);
			}
			// Tens level under red.
			if (y >= 10){
				// 78 gives 7 blue and 8 white.
				x = y/10;
				y = y%10;
				//set the blue chip visibility
				if(x==9){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
					blue_9.setVisibility(View.VISIBLE);
				}
				else if(x==8){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
					blue_8.setVisibility(View.VISIBLE);
				}
				else if(x==7){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
					blue_7.setVisibility(View.VISIBLE);
				}
				else if(x==6){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
					blue_6.setVisibility(View.VISIBLE);
				}
				else if(x==5){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
					blue_5.setVisibility(View.VISIBLE);
				}
				else if(x==4){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
					blue_4.setVisibility(View.VISIBLE);
				}
				else if(x==3){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
					blue_3.setVisibility(View.VISIBLE);
				}
				else if(x==2){
					blue_1.setVisibility(View.VISIBLE);
					blue_2.setVisibility(View.VISIBLE);
				}
				else if(x==1){
					blue_1.setVisibility(View.VISIBLE);
				}
				// Always true after % 10.
				if (y<10){//set the white chip visibility
					if(y==9){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
						white_9.setVisibility(View.VISIBLE);
					}
					else if(y==8){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
						white_8.setVisibility(View.VISIBLE);
					}
					else if(y==7){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
						white_7.setVisibility(View.VISIBLE);
					}
					else if(y==6){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
						white_6.setVisibility(View.VISIBLE);
					}
					else if(y==5){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
						white_5.setVisibility(View.VISIBLE);
					}
					else if(y==4){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
						white_4.setVisibility(View.VISIBLE);
					}
					else if(y==3){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
						white_3.setVisibility(View.VISIBLE);
					}
					else if(y==2){
						white_1.setVisibility(View.VISIBLE);
						white_2.setVisibility(View.VISIBLE);
					}
					else if(y==1){
						white_1.setVisibility(View.VISIBLE);
					}
				}
			}
			else if (y<10){//set the white chip visibility
				// Reached when the tens digit is zero. 608 shows 6 red and 8 white, and 600 shows
				// the red stack alone.
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips>=10){
			// Runs only for 10 to 99. 78 gives x = 7 blue and y = 8 white; 70 leaves y = 0, so no
			// white chips show.
			int x = chips/10;
			int y = chips%10;
			//set the blue chip visibility
			if(x==9){
				// Blue is the highest colour for 10 to 99. x is at least 1 here, so some rung
				// always runs.
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
				blue_7.setVisibility(View.VISIBLE);
				blue_8.setVisibility(View.VISIBLE);
				blue_9.setVisibility(View.VISIBLE);
			}
			else if(x==8){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
				blue_7.setVisibility(View.VISIBLE);
				blue_8.setVisibility(View.VISIBLE);
			}
			else if(x==7){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
				blue_7.setVisibility(View.VISIBLE);
			}
			else if(x==6){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
				blue_6.setVisibility(View.VISIBLE);
			}
			else if(x==5){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
				blue_5.setVisibility(View.VISIBLE);
			}
			else if(x==4){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
				blue_4.setVisibility(View.VISIBLE);
			}
			else if(x==3){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
				blue_3.setVisibility(View.VISIBLE);
			}
			else if(x==2){
				blue_1.setVisibility(View.VISIBLE);
				blue_2.setVisibility(View.VISIBLE);
			}
			else if(x==1){
				blue_1.setVisibility(View.VISIBLE);
			}
			// y is chips % 10 of a value of at least 10, so it is 0 to 9 and this test always
			// passes.
			if (y<10){//set the white chip visibility
				if(y==9){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
					white_9.setVisibility(View.VISIBLE);
				}
				else if(y==8){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
					white_8.setVisibility(View.VISIBLE);
				}
				else if(y==7){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
					white_7.setVisibility(View.VISIBLE);
				}
				else if(y==6){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
					white_6.setVisibility(View.VISIBLE);
				}
				else if(y==5){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
					white_5.setVisibility(View.VISIBLE);
				}
				else if(y==4){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
					white_4.setVisibility(View.VISIBLE);
				}
				else if(y==3){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
					white_3.setVisibility(View.VISIBLE);
				}
				else if(y==2){
					white_1.setVisibility(View.VISIBLE);
					white_2.setVisibility(View.VISIBLE);
				}
				else if(y==1){
					white_1.setVisibility(View.VISIBLE);
				}
			}
		}
		else if (chips<10){//set the white chip visibility
			// The last branch takes every count below 10, including 0 and negative values. Only 1
			// to 9 match a rung, so 0 or a negative count leaves all 54 chips hidden by the pass
			// at the top of the method.
			if(chips==9){
				// For counts of 1 to 9, this ladder tests chips directly rather than a remainder,
				// since no division was needed.
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
				white_7.setVisibility(View.VISIBLE);
				white_8.setVisibility(View.VISIBLE);
				white_9.setVisibility(View.VISIBLE);
			}
			else if(chips==8){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
				white_7.setVisibility(View.VISIBLE);
				white_8.setVisibility(View.VISIBLE);
			}
			else if(chips==7){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
				white_7.setVisibility(View.VISIBLE);
			}
			else if(chips==6){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
				white_6.setVisibility(View.VISIBLE);
			}
			else if(chips==5){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
				white_5.setVisibility(View.VISIBLE);
			}
			else if(chips==4){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
				white_4.setVisibility(View.VISIBLE);
			}
			else if(chips==3){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
				white_3.setVisibility(View.VISIBLE);
			}
			else if(chips==2){
				white_1.setVisibility(View.VISIBLE);
				white_2.setVisibility(View.VISIBLE);
			}
			else if(chips==1){
				// A count of 1 shows white_1 alone. Any count that reaches this ladder without
				// matching a rung leaves every chip hidden.
				white_1.setVisibility(View.VISIBLE);
			}
		}
	}
}
