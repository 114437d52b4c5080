package org.fossify.calendar.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.provider.CalendarContract;

import unnamed.CalendarSyncHelper;
import unnamed.ConfigProvider;
import unnamed.Notifier;
import unnamed.TaggedRunnable;

/**
 * The job the system starts when the device's calendars change: it syncs the selected provider
 * calendars into the app's database in the background, then reports itself finished and, while
 * CalDAV sync is on, waits for the next change.
 */
public class CalDAVUpdateListener extends JobService {
    public static final int JOB_ID = 1_000_001;
    public JobParameters params;

    @Override
    public boolean onStartJob(JobParameters params) {
        this.params = params;
        Notifier.post(() -> {
            new TaggedRunnable(this, (byte) 8).run();
            if (ConfigProvider.getConfig(this).getCaldavSync()) {
                scheduleJob(this);
            }
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    /** Syncs the selected provider calendars, changed ones only. */
    public static void updateCalendars(CalDAVUpdateListener listener) {
        new CalendarSyncHelper(listener, (byte) 14).syncCalDavCalendars(false, false, () -> kotlin.Unit.INSTANCE);
    }

    /** Asks the system to start this job at the next change of the device's calendars. */
    public static void scheduleJob(Context context) {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, CalDAVUpdateListener.class))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(CalendarContract.CONTENT_URI,
                        JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
                .build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }

    /** Whether the job waits for (or is handling) a change. */
    public static boolean isScheduled(Context context) {
        return context.getSystemService(JobScheduler.class).getPendingJob(JOB_ID) != null;
    }
}
