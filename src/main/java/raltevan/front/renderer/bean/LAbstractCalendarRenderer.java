package raltevan.front.renderer.bean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 달력을 한 주에 한 줄씩 Rendering하는 Renderer.
 * 한 달, 또는 시작일부터 종료일까지를 보여준다.
 */
public abstract class LAbstractCalendarRenderer extends LAbstractRenderer {
	private Calendar startDate = null;
	private Calendar endDate = null;

	/**
	 * 이번 달
	 */
	public LAbstractCalendarRenderer() {
		this(Calendar.getInstance());
	}

	/**
	 * 이번 달
	 * 
	 * @param ctx context
	 */
	public LAbstractCalendarRenderer(HashMap ctx) {
		super(ctx);
		setMonth(Calendar.getInstance());
	}

	/**
	 * @param theDate yyyyMMdd, 그 날짜의 달
	 */
	public LAbstractCalendarRenderer(String theDate) {
		this(new GregorianCalendar(Integer.parseInt(theDate.substring(0, 4)),
				Integer.parseInt(theDate.substring(4, 6)) - 1,
				Integer.parseInt(theDate.substring(6, 8))));
	}

	/**
	 * @param theDate 그 날짜의 달
	 */
	public LAbstractCalendarRenderer(Calendar theDate) {
		setMonth(theDate);
	}

	/**
	 * @param startDate 시작 날짜
	 * @param endDate 종료 날짜
	 */
	public LAbstractCalendarRenderer(Calendar startDate, Calendar endDate) {
		this.startDate = dayOf(startDate);
		this.endDate = dayOf(endDate);
	}

	private void setMonth(Calendar theDate) {
		startDate = dayOf(theDate);
		startDate.set(Calendar.DAY_OF_MONTH, 1);
		endDate = (Calendar) startDate.clone();
		endDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	private static Calendar dayOf(Calendar cal) {
		return new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
	}

	public int getYear() {
		return startDate.get(Calendar.YEAR);
	}

	/**
	 * @return 1 ~ 12
	 */
	public int getMonth() {
		return startDate.get(Calendar.MONTH) + 1;
	}

	protected String doRender() {
		StringBuffer tagBuffer = new StringBuffer();
		Calendar day = (Calendar) startDate.clone();
		day.add(Calendar.DATE, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
		while (!day.after(endDate)) {
			tagBuffer.append(renderWeek((Calendar) day.clone()));
			for (int idx = 0; idx < 7; idx++) {
				boolean inRange = !day.before(startDate) && !day.after(endDate);
				tagBuffer.append(renderDay((Calendar) day.clone(), inRange));
				day.add(Calendar.DATE, 1);
			}
			tagBuffer.append("</TR>\n");
		}
		return tagBuffer.toString();
	}

	/**
	 * @param cal 그 주의 일요일
	 */
	protected abstract String renderWeek(Calendar cal);

	/**
	 * @param cal 날짜
	 * @param inRange 보여줄 달 또는 기간 안이면 true
	 */
	protected abstract String renderDay(Calendar cal, boolean inRange);
}
