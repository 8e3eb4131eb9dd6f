package co.brivatro.getgotgo.rest.dto;

import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;

public class BetAndGameResponseContext {
	private CommonStatus	commonStatus;
	/**
	 * Starts at -7777, not 0, so a response whose data was never set can be told apart from a real
	 * 0.
	 */
	private int				data	= -7777;

	/**
	 * @return the commonStatus
	 */
	public CommonStatus getCommonStatus() {
		return commonStatus;
	}

	/**
	 * @param commonStatus the commonStatus to set
	 */
	public void setCommonStatus(final CommonStatus commonStatus) {
		this.commonStatus = commonStatus;
	}

	/**
	 * @return the data
	 */
	public int getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(final int data) {
		this.data = data;
	}
}
