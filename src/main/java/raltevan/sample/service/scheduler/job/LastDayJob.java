/*
 * Acts only on the last business day of the scheduled date's month. doIt compares the scheduled
 * date with the result of getLastDay. getLastDay walks back from the month's final day, skipping
 * Saturdays, Sundays and dates listed in that year's holiday CSV. main registers one instance with
 * a cron scheduler. doIt prints any exception instead of throwing it.
 */
package raltevan.sample.service.scheduler.job;

import raltevan.service.scheduler.LCronScheduler;
import raltevan.service.scheduler.LScheduler;
import raltevan.service.scheduler.LSchedulerException;
import raltevan.service.scheduler.calendar.LCalendar;
import raltevan.service.scheduler.calendar.LDate;
import raltevan.service.scheduler.calendar.reader.LDateReader;
import raltevan.service.scheduler.job.LJob;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 해당 날짜의 마지막 영업일날 실행하는 JOB입니다.
 */
public class LastDayJob extends LJob {

    public LastDayJob() {
        super();
    }

    /**
     * @param dataMap
     */
    public LastDayJob(HashMap dataMap) {
        super(dataMap);
    }

    /**
     * @param name
     * @param dataMap
     */
    public LastDayJob(String name, HashMap dataMap) {
        super(name, dataMap);
    }

    /**
     * @param name
     */
    public LastDayJob(String name) {
        super(name);
    }

    public void doIt(LCalendar reservedXCalendar) {
        LDate reservedXDate = reservedXCalendar.getLDate();
        System.out.println("before processing JOB");
        try {
            // Any other day prints only the before and after lines; the holiday file is read again
            // on every call.
            if (!reservedXDate.equals(getLastDay(reservedXDate))) {
                // 마지막 영업일이 아니면 종료합니다.
            } else {
                System.out.println("processing JOB ");
                System.out.println("JOB  ID  : " + getJobID());
                System.out.println("JOB NAME : " + getName());
                System.out.println("Do something. ");
            }
            System.out.println("after processing JOB");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public LDate getLastDay(LDate reservedXDate) throws LSchedulerException {
        int year = reservedXDate.getYear();
        int month = reservedXDate.getMonth();
        // Resolved against the working directory, so year 2006 reads ./2006Holiday.csv; a read
        // failure raises LSchedulerException, which doIt catches and prints.
        List list = LDateReader.read(new File("./" + year + "Holiday.csv"));
        int inx = reservedXDate.getLastDay();
        // Example: if the 31st is a Sunday, the 30th a Saturday and the 29th not a holiday, the
        // 29th is returned.
        for (; inx > 0; inx--) {
            LDate xDate = new LDate(year, month, inx);
            if (!xDate.isExistIn(list) && !xDate.isSunday()
                    && !xDate.isSaturday()) {
                return xDate;
            }
        }
        // Reached only when every day from the last day down to the 1st is a weekend or a listed
        // holiday.
        return null;
    }

    /**
     * @param args
     */
    public static void main(String[] args) {
        try {
            // The cron expression only decides when doIt is called; the last-business-day check is
            // done inside doIt.
            LCronScheduler scheduler = new LCronScheduler(
                    "0 0 * * 2-6");
            scheduler.setDebug(true);
            scheduler.setScheduleLevel(LScheduler.SCHEDULE_EXECUTE_ALL);
            scheduler.setName("Last Day Scheduler");
            List jobList = new ArrayList();
            jobList.add(new LastDayJob("Last Day Job"));
            scheduler.schedule(jobList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
