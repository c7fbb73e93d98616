/*
 * Runs a job on fixed dates. main gives LDDayScheduler a list of two LCalendar instances and one
 * MemorialDayJob to run. doIt prints the job's ID and name each time it is called.
 */
package raltevan.sample.service.scheduler.job;

import raltevan.service.scheduler.LDDayScheduler;
import raltevan.service.scheduler.LScheduler;
import raltevan.service.scheduler.calendar.LCalendar;
import raltevan.service.scheduler.job.LJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 기념일 JOB을 작성한 예제입니다.
 */
public class MemorialDayJob extends LJob {

    public MemorialDayJob() {
        super();
    }
    
    /**
     * @param dataMap
     */
    public MemorialDayJob(HashMap dataMap) {
        super(dataMap);
    }
    /**
     * @param name
     * @param dataMap
     */
    public MemorialDayJob(String name, HashMap dataMap) {
        super(name, dataMap);
    }
    /**
     * @param name
     */
    public MemorialDayJob(String name) {
        super(name);
    }
    
    /**
     * Ignores the calendar passed in and does no date check of its own; it relies on the scheduler
     * to call it only on the listed dates.
     */
    public void doIt(LCalendar reservedXCalendar) {
        System.out.println("processing JOB ");
        System.out.println("JOB  ID  : " + getJobID());
        System.out.println("JOB NAME : " + getName());
        System.out.println("Do something. ");
    }

    /**
     * @param args
     */
    public static void main(String[] args) {
        try {
            List list = new ArrayList();
            // Each entry is one moment handed to the scheduler; the job cannot tell which entry
            // triggered it.
            list.add(LCalendar.getInstance(2006,1,20,10,33,0));
            list.add(LCalendar.getInstance(2006,4,29,12,0,0));
            LScheduler scheduler = new LDDayScheduler(list);
            scheduler.setDebug(true);
            scheduler.setScheduleLevel(LScheduler.SCHEDULE_EXECUTE_ALL);
            scheduler.setName("Memorial Day Scheduler");
            List jobList = new ArrayList();
            jobList.add(new MemorialDayJob("Memorial Day Job"));
            scheduler.schedule(jobList);
        } catch (Exception e) {
            // Any failure in building or starting the scheduler is printed, and main then returns.
            e.printStackTrace();
        }
    }
}
