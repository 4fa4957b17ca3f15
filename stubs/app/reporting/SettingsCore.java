// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController (Firebase Crashlytics): reports are
// neither kept nor sent on this machine.
package app.reporting;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.tasks.Task;

public class SettingsCore {
    /** SessionReportingCoordinator */
    public static final class Reports {
        public void sendReports(String sessionId, Executor executor) {
        }
    }

    /** the report sender */
    public static final class Sender {
        public void sendAll(Object settings) {
        }
    }

    /** CrashlyticsBackgroundWorker: runs the callables one after the other. */
    public static final class Worker {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public Task chain(Callable callable) {
            return app.taskutil.Tasks.call(executor, callable);
        }
    }

    public final Reports cachedReports = new Reports();
    public final Sender reportSender = new Sender();
    public final Worker tasks = new Worker();

    /** logAnalyticsAppExceptionEvents: no analytics here. */
    public static void initialize(SettingsCore core) {
    }
}
