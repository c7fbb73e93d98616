/*
 * Acts only on the pay day: the last business day on or before the 25th of the scheduled date's
 * month. doIt compares the scheduled date with the result of getPayDay. getPayDay walks back from
 * the 25th, skipping weekends and dates in that year's holiday CSV. main registers one instance
 * with a cron scheduler. doIt prints any exception instead of throwing it.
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
 * 25일 이전의 마지막 영업일(급여일)에 실행하는 JOB입니다.
 */
public class PayDayJob extends LJob {

    public PayDayJob(HashMap dataMap) {
        super(dataMap);
    }
    
    public PayDayJob(String name, HashMap dataMap) {
        super(name, dataMap);
    }
    
    public PayDayJob(String name) {
        super(name);
    }
    
    public PayDayJob() {
        super();
    }
    
    public void doIt(LCalendar reservedXCalendar) {
        LDate reservedXDate = reservedXCalendar.getLDate();
        System.out.println("before processing JOB");
        try {
            // Any other day prints only the before and after lines; getPayDay reads the holiday
            // file again on each call.
            if (!reservedXDate.equals(getPayDay(reservedXDate))) {
                // 급여일이 아니면 종료합니다.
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
    
    
    public LDate getPayDay(LDate reservedXDate) throws LSchedulerException {
        int year = reservedXDate.getYear();
        int month = reservedXDate.getMonth();
        // Resolved against the working directory, e.g. ./2006Holiday.csv for 2006; a read failure
        // raises LSchedulerException, which doIt catches.
        List list = LDateReader.read(new File("./" + year + "Holiday.csv"));
        // The fixed start of 25 fits every month. Example: if the 25th is a Saturday and the 24th
        // a Friday not in the list, the 24th is returned.
        int inx = 25;
        for (; inx > 0; inx--) {
            LDate xDate = new LDate(year, month, inx);
            if (!xDate.isExistIn(list) && !xDate.isSunday() && !xDate.isSaturday()) {
                return xDate;
            }
        }
        // Reached only when every day from the 25th down to the 1st is a weekend or a listed
        // holiday.
        return null;
    }
    
    /**
     * @param args
     */
    public static void main(String[] args) {
        try {
            // The cron expression only decides when doIt is called; whether the day is the pay day
            // is decided inside doIt.
            LCronScheduler scheduler = new LCronScheduler("0 0 * * 2-6");
            scheduler.setDebug(true);
            scheduler.setScheduleLevel(LScheduler.SCHEDULE_EXECUTE_ALL);
            scheduler.setName("Pay Day Scheduler");
            List jobList = new ArrayList();
            jobList.add(new PayDayJob("Pay Day Job"));
            scheduler.schedule(jobList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
