/*
 * Describes an edge by start and end BoxPoint plus a list of intersection points; fields are
 * public, setters store the given references, and the list is null until set.
 */
package co.brivatro.getgotgo;

import java.util.ArrayList;

public class BoxEdge {

	public BoxPoint startPoint;
	public BoxPoint endPoint;
	public ArrayList<BoxPoint> intersectionPointArray;

	public BoxPoint getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(BoxPoint startPoint) {
		this.startPoint = startPoint;
	}

	public BoxPoint getEndPoint() {
		return endPoint;
	}

	public void setEndPoint(BoxPoint endPoint) {
		this.endPoint = endPoint;
	}

	public ArrayList<BoxPoint> getIntersectionPointArray() {
		return intersectionPointArray;
	}

	public void setIntersectionPointArray(
			ArrayList<BoxPoint> intersectionPointArray) {
		this.intersectionPointArray = intersectionPointArray;
	}

	
}
