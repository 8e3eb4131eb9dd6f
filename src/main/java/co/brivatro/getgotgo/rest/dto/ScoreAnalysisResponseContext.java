package co.brivatro.getgotgo.rest.dto;

/**
 * Inherits commonStatus and data, so data reads -7777 here unless setData is called.
 */
public class ScoreAnalysisResponseContext extends BetAndGameResponseContext {
	private ScoreDetails	scoreDetails;
	private String			winner;

	/**
	 * @return the scoreDetails
	 */
	public ScoreDetails getScoreDetails() {
		return scoreDetails;
	}

	/**
	 * @param scoreDetails the scoreDetails to set
	 */
	public void setScoreDetails(final ScoreDetails scoreDetails) {
		this.scoreDetails = scoreDetails;
	}

	/**
	 * @return the winner
	 */
	public String getWinner() {
		return winner;
	}

	/**
	 * @param winner the winner to set
	 */
	public void setWinner(final String winner) {
		this.winner = winner;
	}
}
