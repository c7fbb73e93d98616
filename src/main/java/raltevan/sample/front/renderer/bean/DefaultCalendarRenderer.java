/*
 * Supplies the cell markup for a calendar drawn by LAbstractCalendarRenderer: renderDay writes one
 * TD per day and renderWeek opens a row. initContext publishes the year and month as strings. The
 * constructors only pass a date, a date range or a context to the parent.
 */
package raltevan.sample.front.renderer.bean;

import raltevan.front.renderer.bean.LAbstractCalendarRenderer;

import java.util.Calendar;
import java.util.HashMap;

/**
 * DefaultCalendarRenderer.
 * 
 */
public final class DefaultCalendarRenderer extends LAbstractCalendarRenderer {

	/**
     * default constructor
     * 
     */
	public DefaultCalendarRenderer() {
	}

	/**
     * Constructor
     * 
     * @param ctx context
     */
	public DefaultCalendarRenderer(HashMap ctx) {
		super(ctx);
	}

	/**
     * constructor
     * 
     * @param theDate String형의 날짜
     */
	public DefaultCalendarRenderer(String theDate) {
		super(theDate);
	}

	/**
     * constructor
     * 
     * @param theDate Calendar형의 날짜
     */
	public DefaultCalendarRenderer(Calendar theDate) {
		super(theDate);
	}

	/**
     * constructor
     * 
     * @param startDate Calendar형의 시작 날짜
     * @param endDate Calendar형의 종료 날짜
     */
	public DefaultCalendarRenderer(Calendar startDate, Calendar endDate) {
		super(startDate, endDate);
	}

	public void initContext() {
		this.putToContext("year", String.valueOf(this.getYear()));
		this.putToContext("month", String.valueOf(this.getMonth()));
	}

	protected String renderDay(Calendar cal, boolean terminated) {
		StringBuffer tagBuffer = new StringBuffer();

		tagBuffer.append("<TD>");
		if (!terminated)
			tagBuffer.append("&nbsp;");
		else {
			// Calendar.MONTH counts from 0, hence the +1; with the zero-padding below, March 5
			// prints as 3.05, while the month itself is never padded.
			tagBuffer.append((cal.get(Calendar.MONTH) + 1)).append(".");
			if (cal.get(Calendar.DAY_OF_MONTH) < 10)
				tagBuffer.append("0");
			tagBuffer.append(cal.get(Calendar.DAY_OF_MONTH));
		}
		tagBuffer.append("</TD>");

		return tagBuffer.toString();
	}

	protected String renderWeek(Calendar cal) {
		StringBuffer tagBuffer = new StringBuffer();
		// Returns only the opening TR tag; nothing here closes it.
		tagBuffer.append("<TR>");
		return tagBuffer.toString();
	}
}
